/*
 * Fetches the user's video count from /uc/game/userVideoNum with the token in a JSON body, stores
 * it in RecordCountUtil and triggers its callback.
 */
package com.xj.landscape.launcher.utils

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.UserVideoNumEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun requestVideoNumberCount(util: RecordCountUtil, scope: CoroutineScope) {
    // A Job in the context becomes the parent of this async in place of the scope's job, so a
    // failed request does not cancel the scope's other work.
    val def = scope.async(Dispatchers.IO + SupervisorJob()) {
        postUserVideoNum<UserVideoNumEntity>(this, "/uc/game/userVideoNum") {
            addTokenParam()
        }
    }

    NetDeferred(def).await()
        .let { useData ->

            util.setVideoCount(useData.video_num)

            util.notifyCountChanged()
        }
}

/**
 * Sends a one-entry JSON object keyed token, holding UserManager.token, as the request body.
 */
private fun BodyRequest.addTokenParam() {
    val map = HashMap<String, Any?>()
    map["token"] = UserManager.token
    json(map)
}
