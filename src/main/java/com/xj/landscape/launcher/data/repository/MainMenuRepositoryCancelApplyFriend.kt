/*
 * Posts the numeric uid with the current UserManager token as JSON to social/cancelApplyFriend;
 * coroutineScope supplies the scope that Post runs in, and block gets the unparsed response after
 * await.
 */
package com.xj.landscape.launcher.data.repository

import com.drake.net.Post
import com.xj.common.user.UserManager
import kotlinx.coroutines.coroutineScope

/**
 * @param block 接收服务端返回的原始响应
 */
suspend fun MainMenuRepository.cancelApplyFriend(
    uid: Int,
    block: (String) -> Unit
) {
    coroutineScope {
        Post<String>("social/cancelApplyFriend") {
            json(
                mapOf(
                    "uid" to uid,
                    "token" to UserManager.token
                )
            )
        }.await().let(block)
    }
}
