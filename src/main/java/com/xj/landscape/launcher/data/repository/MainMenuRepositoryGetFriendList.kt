/*
 * Posts the user's token to the friend-list endpoint, suspends until the response is parsed into a
 * list, then hands that list to the callback.
 */
package com.xj.landscape.launcher.data.repository

import com.drake.net.Post
import com.xj.common.user.FriendEntity
import com.xj.common.user.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取好友列表
 */
suspend fun CoroutineScope.getFriendList(block: (List<FriendEntity>) -> Unit){
    val list = Post<List<FriendEntity>>("social/getFriendList") {
        json(mapOf(
            "token" to UserManager.token,
        ))
    }.await()
    // The callback runs on the main dispatcher, so it may update UI state.
    withContext(Dispatchers.Main) {
        block.invoke(list)
    }
}
