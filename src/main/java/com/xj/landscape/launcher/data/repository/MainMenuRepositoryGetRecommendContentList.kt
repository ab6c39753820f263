/*
 * Sends the given phone list string and the user's token to the recommendation endpoint, then
 * passes the awaited friend entries to the callback without switching dispatcher.
 */
package com.xj.landscape.launcher.data.repository

import com.drake.net.Post
import com.xj.common.user.FriendEntity
import com.xj.common.user.UserManager
import kotlinx.coroutines.CoroutineScope

/**
 * 获取推荐列表
 */
suspend fun CoroutineScope.getRecommendContentList(block: (List<FriendEntity>) -> Unit, phoneList: String){
    block.invoke(Post<List<FriendEntity>>("social/getRecommendation") {
        json(mapOf(
            "address_book" to phoneList,
            "token" to UserManager.token
        ))
    }.await())
}
