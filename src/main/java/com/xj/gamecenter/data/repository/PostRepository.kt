/*
 * Wraps the post, comment, like, collect and follow calls, each sent as a Post to the empty path
 * with a JSON body whose "method" entry picks the server action. Each public function starts a
 * coroutine through the view model's scopeNetLife and awaits the typed reply. All functions except
 * fetchCommentDetails then mark the reply successful, or record the ResponseException message. The
 * reply goes to the caller's callback inside that same coroutine. The list fetches share the
 * pageSize field, and the returned NetCoroutineScope lets the caller cancel or follow the running
 * request.
 */
package com.xj.gamecenter.data.repository

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.scope.NetCoroutineScope
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.http.GsonConverter
import com.xj.gamecenter.data.model.NoDataResultEntity
import com.xj.gamecenter.data.model.PostInfoEntity
import com.xj.gamecenter.data.model.Lv1ReplyEntity
import com.xj.gamecenter.data.model.Lv2ReplyEntity
import com.xj.gamecenter.data.model.PostListEntity

/**
 * The view model is held only to supply scopeNetLife, which ties every request started here to its
 * lifecycle.
 */
class PostRepository(vm: BaseViewModel) {

    private val viewModel: BaseViewModel = vm

    /**
     * Sent as "pageSize" by the three list fetches, while the page number itself comes from the
     * caller.
     */
    private val pageSize = 10  //通用的页码查询值
    /**
     * Read-only view of pageSize for code in this module; it yields 10 items per page.
     */
    internal val prePageCount get() = pageSize


    //获取评论 Post.postList
    fun fetchCommentList(
        postId: Int,
        page: Int,
        sortType: Int,
        filterType: Int,
        block: ((PostListEntity?) -> Unit)
    ): NetCoroutineScope {
        // The callback runs inside this coroutine after the request ends, not when this function
        // returns, since the function only returns the scope.
        return viewModel.scopeNetLife {
            // Starts as null. If await throws a ResponseException, nothing is ever assigned, so
            // the safe-call writes in the catch do nothing and block receives null.
            var result: PostListEntity? = null
            try {
                // The page is passed through as given, and pageSize is fixed at 10.
                result = Post<PostListEntity?>("") {
                    json(
                        mapOf(
                            "method" to "Post.postList",
                            "postId" to postId,
                            "page" to page,
                            "pageSize" to pageSize,
                            "sortType" to sortType,
                            "filterType" to filterType,
                        )
                    )
                }.await()
                // successful is set on the client after parsing, and a null reply skips it.
                result?.successful = true
            } catch (e: ResponseException) {
                e.printStackTrace()
                result?.successful = false
                result?.errorMsg = e.message
            }
            // Reached after success or after a ResponseException. Any other exception leaves the
            // coroutine before this line, so block is not called.
            block(result)
        }
    }


    //获取评论详情 Post.postInfo
    // <editor-fold defaultstate="collapsed" desc="帖子详情 返回：PostInfoEntity">
    fun fetchCommentDetails(
        postId: Int,
        block: (PostInfoEntity?) -> Unit
    ): NetCoroutineScope {
        // Unlike the other functions there is no catch here, so when the request fails, block is
        // never called.
        return viewModel.scopeNetLife {

            // Here the result is neither marked successful nor given an errorMsg before it reaches
            // block.
            val result = Post<PostInfoEntity>("") {
                json(mapOf("method" to "Post.postInfo", "postId" to postId))
            }.await()
            block(result)
        }
    }
    // </editor-fold>

    //获取一级评论
    // <editor-fold defaultstate="collapsed" desc="一级评论 返回：PostListEntity">
    fun fetchLv1ReplyList(
        postId: Int,
        page: Int,
        block: ((Lv1ReplyEntity?) -> Unit)
    ): NetCoroutineScope {

        return viewModel.scopeNetLife {

            // On a ResponseException this stays null and block receives null, the same as in
            // fetchCommentList.
            var result: Lv1ReplyEntity? = null
            try {
                // Uses the same "Post.postList" method as fetchCommentList, but without sortType
                // and filterType.
                result = Post<Lv1ReplyEntity?>("") {
                    json(
                        mapOf(
                            "method" to "Post.postList",
                            "postId" to postId,
                            "page" to page,
                            "pageSize" to pageSize
                        )
                    )
                }.await()
                result?.successful = true
            } catch (e: ResponseException) {
                e.printStackTrace()
                result?.successful = false
                result?.errorMsg = e.message
            }
            block(result)

        }
    }
    // </editor-fold>

    //获取二级评论
    // <editor-fold defaultstate="collapsed" desc="二级评论 返回：PostListEntity">
    fun fetchLv2ReplyList(
        postId: Int,
        replyId: Int,
        page: Int,
        block: ((Lv2ReplyEntity?) -> Unit)
    ): NetCoroutineScope {

        return viewModel.scopeNetLife {

            // On a ResponseException this stays null and block receives null, the same as in
            // fetchLv1ReplyList.
            var result: Lv2ReplyEntity? = null
            try {
                // The reply being expanded is sent under the key "commentId", with its value taken
                // from replyId.
                result = Post<Lv2ReplyEntity?>("") {
                    json(
                        mapOf(
                            "method" to "Post.postList",
                            "postId" to postId,
                            "commentId" to replyId,
                            "page" to page,
                            "pageSize" to pageSize
                        )
                    )
                }.await()
                result?.successful = true
            } catch (e: ResponseException) {
                e.printStackTrace()
                result?.successful = false
                result?.errorMsg = e.message
            }

            block(result)
        }
    }
    // </editor-fold>

    //收藏评论 Post.collectPost
    // <editor-fold defaultstate="collapsed" desc="收藏帖子 返回：NoDataResultEntity">
    fun collectTheComment(
        postId: Int,
        block: ((NoDataResultEntity?) -> Unit)
    ): NetCoroutineScope {
        return viewModel.scopeNetLife {

            // Starts as a default instance, so on a ResponseException block still gets an object
            // with successful false and errorMsg set, unlike the list fetches.
            var result = NoDataResultEntity()
            try {
                result = Post<NoDataResultEntity>("") {
                    json(
                        mapOf(
                            "method" to "Post.collectPost",
                            "postId" to postId
                        )
                    )
                }.await().apply {
                    // apply marks the parsed reply before it replaces the default instance.
                    successful = true
                }
            } catch (e: ResponseException) {
                e.printStackTrace()
                // These writes go to the default instance created above, because the failed await
                // never assigned result.
                result.successful = false
                result.errorMsg = e.message
            }

            // Any exception other than ResponseException skips this call.
            block(result)
        }
    }
    // </editor-fold>

    //点赞 Post.likePost
    // <editor-fold defaultstate="collapsed" desc="点赞帖子 返回：NoDataResultEntity">
    fun likeTheComment(
        postId: Int,
        block: ((NoDataResultEntity?) -> Unit)
    ): NetCoroutineScope {
        return viewModel.scopeNetLife {
            // Same default-then-replace pattern as collectTheComment; the like request carries
            // only postId besides the method.
            var result = NoDataResultEntity()
            try {
                result = Post<NoDataResultEntity>("") {
                    json(
                        mapOf(
                            "method" to "Post.likePost",
                            "postId" to postId
                        )
                    )
                }.await().apply {
                    successful = true
                }
            } catch (e: ResponseException) {
                e.printStackTrace()
                result.successful = false
                result.errorMsg = e.message
            }

            block(result)
        }
    }
    // </editor-fold>

    //关注 Follow.userFollow
    // <editor-fold defaultstate="collapsed" desc="关注用户 返回：NoDataResultEntity">
    fun followUser(
        followId: Int,
        block: ((NoDataResultEntity?) -> Unit)
    ): NetCoroutineScope {
        return viewModel.scopeNetLife {
            // Same default-then-replace pattern; followId is the only value sent besides the
            // method.
            var result = NoDataResultEntity()
            try {
                result = Post<NoDataResultEntity>("") {
                    json(
                        mapOf(
                            "method" to "Follow.userFollow",
                            "followId" to followId
                        )
                    )
                }.await().apply {
                    successful = true
                }
            } catch (e: ResponseException) {
                e.printStackTrace()
                result.successful = false
                result.errorMsg = e.message
            }

            block(result)
        }
    }
    // </editor-fold>

    //评论帖子 Post.commentPost
    // <editor-fold defaultstate="collapsed" desc="评论帖子 返回：NoDataResultEntity">
    fun postComment(
        postId: Int,
        commentId: Int,
        content: String,
        files: List<String>,
        block: ((NoDataResultEntity?) -> Unit)
    ): NetCoroutineScope {
        return viewModel.scopeNetLife {
            // Starts as a default instance, and postId, commentId and content are sent exactly as
            // passed in.
            var result = NoDataResultEntity()
            try {
                // The files entries are sent as the "pictures" array in JSON text: the signing
                // interceptor takes string values only.
                result = Post<NoDataResultEntity>("") {
                    // For example, files ["a.jpg", "b.jpg"] becomes the string
                    // "[\"a.jpg\",\"b.jpg\"]", and an empty list becomes "[]".
                    json(
                        mapOf(
                            "method" to "Post.commentPost",
                            "postId" to postId,
                            "commentId" to commentId,
                            "content" to content,
                            "pictures" to GsonConverter.gson.toJson(files)
                        )
                    )
                }.await().apply {
                    successful = true
                }
            } catch (e: ResponseException) {
                e.printStackTrace()
                result.successful = false
                result.errorMsg = e.message
            }

            block(result)
        }
    }
    // </editor-fold>

    //评论一级评论 Post.oneCommentPost
    // <editor-fold defaultstate="collapsed" desc="一级评论 返回：NoDataResultEntity">
    fun postLv1Reply(
        commentId: Int,
        content: String,
        block: ((NoDataResultEntity?) -> Unit)
    ): NetCoroutineScope {
        return viewModel.scopeNetLife {
            var result = NoDataResultEntity()
            // Only commentId and content go out with the method, and no postId is sent.
            try {
                result = Post<NoDataResultEntity>("") {
                    json(
                        mapOf(
                            "method" to "Post.oneCommentPost",
                            "commentId" to commentId,
                            "content" to content
                        )
                    )
                }.await().apply {
                    successful = true
                }
            } catch (e: ResponseException) {
                e.printStackTrace()
                result.successful = false
                result.errorMsg = e.message
            }

            block(result)
        }
    }
    // </editor-fold>

    //评论二级评论 Post.twoCommentPost
    // <editor-fold defaultstate="collapsed" desc="二级评论 返回：NoDataResultEntity">
    fun postLv2Reply(
        commentId: Int,
        replyId: Int,
        content: String,
        block: ((NoDataResultEntity?) -> Unit)
    ): NetCoroutineScope {
        return viewModel.scopeNetLife {
            var result = NoDataResultEntity()
            try {
                // replyId goes out under the key "commentsId", a separate key from "commentId".
                result = Post<NoDataResultEntity>("") {
                    json(
                        mapOf(
                            "method" to "Post.twoCommentPost",
                            "commentId" to commentId,
                            "commentsId" to replyId,
                            "content" to content
                        )
                    )
                }.await().apply {
                    successful = true
                }
            } catch (e: ResponseException) {
                e.printStackTrace()
                result.successful = false
                result.errorMsg = e.message
            }

            block(result)
        }
    }
    // </editor-fold>


}
