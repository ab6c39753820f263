/*
 * Requests one page of replies to a post and passes the decoded Lv1ReplyEntity to the callback
 * after the response arrives.
 */
package com.xj.gamecenter.data.repository

import com.drake.net.Post
import com.xj.gamecenter.data.model.Lv1ReplyEntity
import kotlinx.coroutines.coroutineScope

internal suspend fun PostRepository.fetchLv1ReplyList(
    postId: Int,
    currentPage: Int,
    block: (Lv1ReplyEntity) -> Unit,
) {
    coroutineScope {
        // Uses the same Post.replyList method as fetchLv2ReplyList but sends no replyId; the page
        // size comes from prePageCount.
        val netDeferred = Post<Lv1ReplyEntity>("") {
            json(
                mapOf(
                    "method" to "Post.replyList",
                    "postId" to postId,
                    "currentPage" to currentPage,
                    "prePageCount" to prePageCount,
                )
            )
        }
        block(netDeferred.await())
    }
}
