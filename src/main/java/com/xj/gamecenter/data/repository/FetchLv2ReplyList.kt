/*
 * Requests one page of Post.replyList results for a post, narrowed by replyId, and passes the
 * decoded Lv2ReplyEntity to the callback.
 */
package com.xj.gamecenter.data.repository

import com.drake.net.Post
import com.xj.gamecenter.data.model.Lv2ReplyEntity
import kotlinx.coroutines.coroutineScope

internal suspend fun PostRepository.fetchLv2ReplyList(
    postId: Int,
    replyId: Int,
    currentPage: Int,
    block: (Lv2ReplyEntity) -> Unit,
) {
    coroutineScope {
        val netDeferred = Post<Lv2ReplyEntity>("") {
            // The body differs from fetchLv1ReplyList only by the replyId field.
            json(
                mapOf(
                    "method" to "Post.replyList",
                    "postId" to postId,
                    "replyId" to replyId,
                    "currentPage" to currentPage,
                    "prePageCount" to prePageCount,
                )
            )
        }
        // A failed request throws from await, so block runs only with a successful result.
        block(netDeferred.await())
    }
}
