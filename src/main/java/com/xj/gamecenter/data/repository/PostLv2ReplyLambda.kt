/*
 * Posts a reply aimed at an existing reply. It sends the same Post.replyPost request as a
 * first-level reply with replyId added and type still 1.
 */
package com.xj.gamecenter.data.repository

import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.xj.gamecenter.data.model.NoDataResultEntity
import kotlinx.coroutines.CoroutineScope

class PostLv2ReplyLambda (
    private val block: (NoDataResultEntity) -> Unit,
    private val postId: Int,
    private val replyId: Int,
    private val content: String
){
    suspend fun CoroutineScope.postReply(){
        var result = NoDataResultEntity()
        try {
            result= Post<NoDataResultEntity>("") {
                json(
                    mapOf("method" to "Post.replyPost",
                        "postId" to postId,
                        "replyId" to replyId,
                        "content" to content,
                        "type" to 1)
                )
            }.await()
            // Set only after await returns, so successful is true only when no ResponseException
            // was thrown, and block then receives the parsed server entity.
            result.successful = true
        } catch (responseException: ResponseException) {
            responseException.printStackTrace()
            result.successful = false
            result.errorMsg = responseException.message
        }
        block(result)
    }
}
