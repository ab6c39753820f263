/*
 * Posts a first-level reply to a post through the Post.replyPost method with type 1, then hands
 * the result to the callback.
 */
package com.xj.gamecenter.data.repository

import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.xj.gamecenter.data.model.NoDataResultEntity
import kotlinx.coroutines.CoroutineScope

class PostLv1ReplyLambda (
    private val block: (NoDataResultEntity) -> Unit,
    private val postId: Int,
    private val content: String,
){
    suspend fun CoroutineScope.postReply(){
        // Built up front so that a failed request still gives the callback an object, marked
        // unsuccessful and carrying the exception message.
        var result = NoDataResultEntity()
        try {
            result= Post<NoDataResultEntity>("") {
                json(
                    mapOf("method" to "Post.replyPost",
                    "postId" to postId,
                    "content" to content,
                    "type" to 1)
                )
            }.await()
            result.successful = true
        } catch (responseException: ResponseException) {
            responseException.printStackTrace()
            result.successful = false
            result.errorMsg = responseException.message
        }
        block(result)
    }
}
