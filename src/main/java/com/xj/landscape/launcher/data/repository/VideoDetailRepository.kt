/*
 * Sends like and unlike requests for a video inside the view model's network scope and hands the
 * parsed result to a caller callback. buildLikeParams fills the JSON body with the user token and
 * the video id.
 */
package com.xj.landscape.launcher.data.repository

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.gamecenter.data.model.NoDataResultEntity

class VideoDetailRepository(vm: BaseViewModel) {
    private val viewModel: BaseViewModel = vm

    /**
     * 点赞；取消点赞
     */
    fun likeOrUnLikeVideo(
        block: (NoDataResultEntity) -> Unit,
        isLike: Boolean,
        videoId: Int
    ) {
        viewModel.scopeNetLife {
            // A true isLike selects the cancel endpoint, and false selects the like endpoint.
            val path =
                if (isLike)
                    "/uc/game/cancelLikeVideo"
                else "/uc/game/likeVideo"
            val entity = Post<NoDataResultEntity>(path) {
                buildLikeParams(videoId, this)
            }.await()
            // Reached only after await returns a parsed entity, so a failed request never calls
            // the callback.
            block(entity)
        }
    }

    private fun buildLikeParams(videoId: Int, requestBuilder: BodyRequest) {
        val paramsMap = hashMapOf<String, String>()

        // token
        paramsMap["token"] = UserManager.getToken()

        // video_id
        paramsMap["video_id"] = videoId.toString()

        requestBuilder.json(paramsMap)
    }
}
