package com.xj.landscape.launcher.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.FriendInfoEntity
import com.xj.landscape.launcher.data.model.entity.UserProfileEntity

/**
 * 个人资料与好友资料页
 */
class UserInfoVM : BaseViewModel() {
    val userProfileLiveData = MutableLiveData<UserProfileEntity>()
    val friendLiveData = MutableLiveData<FriendInfoEntity?>()

    /** The answer of a friend deletion; null when it failed. */
    val deleteLiveData = MutableLiveData<String?>()

    fun fetchUserProfile() {
        scopeNetLife {
            userProfileLiveData.value = Post<UserProfileEntity>("/uc/user/info") {
                json(mapOf("token" to UserManager.getToken()))
            }.await()
        }
    }

    /** Another user's profile as a friend sees it (POST social/friendInfo). */
    fun loadFriend(uid: String) {
        scopeNetLife {
            friendLiveData.value = Post<FriendInfoEntity>("social/friendInfo") {
                json(mapOf("uid" to uid, "token" to UserManager.getToken()))
            }.await()
        }
    }

    fun deleteFriend(friendId: String) {
        scopeNetLife {
            deleteLiveData.value = Post<String>("social/deleteFriend") {
                json(mapOf("friend_id" to friendId, "token" to UserManager.getToken()))
            }.await()
        }.catch {
            deleteLiveData.value = null
        }
    }
}
