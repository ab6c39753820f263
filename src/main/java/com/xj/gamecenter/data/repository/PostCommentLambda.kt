/*
 * Sends a game review (star rating, text and file list) as a JSON request with method Post.addPost
 * and passes the outcome to the stored callback. The callback runs after the request either
 * returns or throws ResponseException; any other exception escapes before it is called.
 */
package com.xj.gamecenter.data.repository

import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.xj.gamecenter.data.model.NoDataResultEntity
import kotlinx.coroutines.CoroutineScope

class PostCommentLambda (
    private val block: (NoDataResultEntity) -> Unit,
    private val gameId: Int,
    private val star: Int,
    private val content: String,
    private val files: List<String>
){
    suspend fun CoroutineScope.postComment(){
        var result = NoDataResultEntity()
        try {
            result = Post<NoDataResultEntity>("") {
                json(
                    mapOf(
                        "method" to "Post.addPost",
                        "gameId" to gameId,
                        "star" to star,
                        "content" to content,
                        "files" to files
                    )
                )
            }.await()
            result.successful = true

        } catch (responseException: ResponseException) {
            responseException.printStackTrace()
            // On failure the result is still the freshly built empty entity, so only successful
            // and errorMsg carry meaning for the callback.
            result.successful = false
            result.errorMsg = responseException.message
        }
        block(result)

    }
}
