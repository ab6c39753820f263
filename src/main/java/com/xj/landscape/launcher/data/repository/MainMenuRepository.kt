/*
 * Wraps the social endpoints used by the main menu, each as a POST request launched in the view
 * model's network scope, which is tied to that view model's lifecycle. Every method builds a JSON
 * body that holds the current user token from UserManager plus its own fields. It then awaits the
 * response as a raw string and passes it, unparsed, to the caller's callback. The callback runs
 * only after the request succeeds. Team creation and team invites add their own failure handling,
 * and the other calls leave failures to the scope.
 */
package com.xj.landscape.launcher.data.repository

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.trace.TraceEvent
import com.xj.common.user.UserManager
import com.xj.common.utils.toast.Toaster

/**
 * All requests are launched from the given view model, so they end with its lifecycle.
 */
class MainMenuRepository(private val vm: BaseViewModel){
    
    companion object {
        /**
         * Failure path for team creation: it records a CreateRoom trace event with fixed type and
         * result values, then toasts the error message.
         */
        private fun handleCreateRoomError(scope: AndroidScope, throwable: Throwable) {
            val params = HashMap<String, String>()
            params["type"] = "1"
            params["result"] = "0"
            TraceEvent.track("CreateRoom", params)
            Toaster.show(throwable.message)
        }

        /**
         * Failure path for team invites: it only toasts the error message and records no trace
         * event.
         */
        private fun handleInviteTeamError(scope: AndroidScope, throwable: Throwable) {
            Toaster.show(throwable.message)
        }

    }

    fun cancelAdviseContentList(uid: String, block: (String) -> Unit) =
        vm.scopeNetLife {
            val cancelAdviseListString =
                Post<String>("social/cancelAdviseContentList") {
                    // The uid string is converted to an Int while the body is built, so a
                    // non-numeric uid throws inside the scope before any request goes out, and the
                    // callback is not called.
                    json(
                        mapOf(
                            "id" to uid.toInt(),
                            "token" to UserManager.getToken(),
                        )
                    )
                }.await()
            block(cancelAdviseListString)
        }

    /**
     * 创建队伍
     */
    fun createUserTeam(block: (String) -> Unit) = vm.scopeNetLife {
         val addUserTeamString =
             Post<String>("social/addUserTeam") {
                 // Every created team is sent the same fixed name, and callers cannot choose it.
                 json(
                     mapOf(
                         "name" to "虚拟队伍名称",
                         "token" to UserManager.getToken()
                     )
                 )
             }.await()
         block(addUserTeamString)
    }.catch {
        // This catch block handles any failure in the block above, whether the request fails or
        // the callback throws.
        handleCreateRoomError(this, it)
    }

    /**
     * 邀请群
     */
    fun inviteUserJoinTeam(uid: String, block: (String) -> Unit) = vm.scopeNetLife {
        val inviteUserJoinTeamString =
            Post<String>("social/inviteUserJoinTeam") {
                // As in cancelAdviseContentList, uid must be a numeric string, or the conversion
                // fails and the catch below toasts that error.
                json(
                    mapOf(
                        "token" to UserManager.getToken(),
                        "uid" to uid.toInt()
                    )
                )
            }.await()
        block(inviteUserJoinTeamString)
    }.catch {
        handleInviteTeamError(this, it)
    }

    /**
     * 获取通信录列表
     *
     * @param phoneList 获取通信录列表字符串
     * @param block 获取通信录列表回调
     */
    fun getRecommendContentList(
        phoneList: String,
        block: (String) -> Unit
    ) = vm.scopeNetLife {
        val getRecommendListString =
            Post<String>("social/recommendContentList") {
                // phoneList is sent as one string, exactly as given, with no parsing or splitting
                // here.
                json(
                    mapOf(
                        "token" to UserManager.getToken(),
                        "phone_list" to phoneList
                    )
                )
            }.await()
        block(getRecommendListString)
    }

    /**
     * 获取好友列表
     *
     * @param block 获取好友列表字符串
     */
    fun getFriendList(block: (String) -> Unit) =
        vm.scopeNetLife {
            val getFriendListString =
                Post<String>("social/friendList") {
                    // The body holds only the token, and the callback receives the whole friend
                    // list response as one string.
                    json(
                        mapOf(
                            "token" to UserManager.getToken()
                        )
                    )
                }.await()
            block(getFriendListString)
        }

    /**
     * 添加好友
     *
     * @param friendId 好友id
     * @param block 添加好友字符串
     */
    fun addFriend(
        friendId: String, block: (String) -> Unit
    ) = vm.scopeNetLife {
        // friendId is converted to Int before sending, so a non-numeric id fails before the
        // request goes out.
        val addFriendString = Post<String>("social/addFriend") {
            json(
                mapOf(
                    "friend_id" to friendId.toInt(),
                    "token" to UserManager.getToken()
                )
            )
        }.await()
        block(addFriendString)
    }

    fun addApplyFriend(uid: Int, block: (String) -> Unit) =
        vm.scopeNetLife {

            // post所需的 参数字段名  "token"(用户token)    "friend_id" 好友id Int
            val applyUserFriendString = Post<String>("social/applyUserFriend") {
                // Unlike the String ids in the other methods, uid arrives here as an Int and is
                // sent without conversion.
                json(
                    mapOf(
                        "friend_id" to uid,
                        "token" to UserManager.getToken()
                    )
                )
            }.await()
            block(applyUserFriendString)
        }


    /**
     * 取消加好友申请
     *
     * @param block 取消加好友申请字符串
     */
    fun cancelApplyFriend(uid: Int, block: (String) -> Unit) =
        vm.scopeNetLife {
            val cancelApplyFriendString =
                Post<String>("social/cancelApplyFriend") {
                    // This uses the same friend_id and token body as addApplyFriend, sent to the
                    // cancel endpoint instead.
                    json(
                        mapOf(
                            "friend_id" to uid,
                            "token" to UserManager.getToken()
                        )
                    )
                }.await()
            block(cancelApplyFriendString)
        }

    /**
     * 获取好友申请列表
     *
     * @param block 获取好友申请列表字符串
     */
    fun getApplyFriendList(
        block: (String) -> Unit
    ) = vm.scopeNetLife {
        val getApplyFriendListString =
            Post<String>("social/applyFriendList") {
                // The body holds only the token, and the application list comes back as one raw
                // string.
                json(
                    mapOf(
                        "token" to UserManager.getToken()
                    )
                )
            }.await()
        block(getApplyFriendListString)
    }
}
