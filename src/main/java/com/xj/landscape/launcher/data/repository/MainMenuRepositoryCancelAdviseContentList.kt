/*
 * Posts the given user id, as cancel_user_id, with the current UserManager token as JSON to
 * social/cancelAdviseFriend and passes the raw response string to block.
 */
package com.xj.landscape.launcher.data.repository

import com.drake.net.Post
import com.xj.common.user.UserManager
import kotlinx.coroutines.coroutineScope

/**
 * @param block 接收服务端返回的原始响应
 */
suspend fun MainMenuRepository.cancelAdviseContentList(
    uid: String,
    block: (String) -> Unit
) {
    coroutineScope {
        Post<String>("social/cancelAdviseFriend") {
            json(
                mapOf(
                    "cancel_user_id" to uid,
                    "token" to UserManager.token
                )
            )
        }.await().let(block)
    }
}
