/*
 * Sends a follow request for one user id and passes the outcome to the callback as a
 * NoDataResultEntity. The request runs in an async block on the IO dispatcher and is awaited. A
 * ResponseException becomes a failed entity instead of being thrown.
 */
package com.xj.gamecenter.data.repository

import com.drake.net.exception.ResponseException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.xj.gamecenter.data.model.NoDataResultEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

//关注用户
internal suspend fun CoroutineScope.followUser(userId: Int, block: (NoDataResultEntity) -> Unit) {

    var entity = NoDataResultEntity()

    try {
        entity = NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                postFollowUser("", null) {
                    setFollowUserParams(userId, this)
                }
            }
        ).await()
        entity.successful = true
    } catch (e: ResponseException) {
        e.printStackTrace()
        // Here entity is still the empty one created above, because the assignment never
        // completed.
        entity.successful = false
        entity.errorMsg = e.message
    }

    block.invoke(entity)
}

private fun setFollowUserParams(userId: Int, request: BodyRequest) {
    request.json(
        mapOf(
            "method" to "Post.followUser",
            "followId" to userId
        )
    )
}
