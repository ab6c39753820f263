/*
 * Requests one page of the post list for a game, filtered by orderBy and type, and hands the
 * decoded PostListEntity to the callback once the response arrives.
 */
package com.xj.gamecenter.data.repository

import com.drake.net.Post
import com.xj.gamecenter.data.model.PostListEntity
import kotlinx.coroutines.coroutineScope

internal suspend fun PostRepository.fetchCommentList(
    currentPage: Int,
    orderBy: Int,
    type: Int,
    gameId: Int,
    block: (PostListEntity) -> Unit,
) {
    coroutineScope {
        val netDeferred = Post<PostListEntity>("") {
            json(
                mapOf(
                    "method" to "Post.postList",
                    "prePageCount" to prePageCount,
                    "currentPage" to currentPage,
                    "orderBy" to orderBy,
                    "type" to type,
                    "gameId" to gameId,
                )
            )
        }
        // If the request fails, await rethrows out of coroutineScope, so block is not called for
        // that page.
        block(netDeferred.await())
    }
}
