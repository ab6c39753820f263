/*
 * Posts the user's token to the room endpoint and passes the awaited list straight to the
 * callback, on whatever dispatcher the caller is using.
 */
package com.xj.landscape.launcher.data.repository

import com.drake.net.Post
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.OfficialRoomEntity
import kotlinx.coroutines.CoroutineScope

/**
 * 获取官方房间列表
 */
suspend fun CoroutineScope.getOfficeRoomList(block: (List<OfficialRoomEntity>) -> Unit) {
    block.invoke(Post<List<OfficialRoomEntity>>("social/getRoom") {
        json(mapOf(
            "token" to UserManager.token
        ))
    }.await())
}
