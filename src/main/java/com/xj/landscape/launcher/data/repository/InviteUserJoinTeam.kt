/*
 * Asks the server to invite a user to a team, then reduces the JSON reply to a map holding
 * "groupId" and "channelId" for the caller's block.
 */
package com.xj.landscape.launcher.data.repository

import com.drake.net.Post
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend inline fun CoroutineScope.inviteUserJoinTeam(
    uid: String,
    crossinline block: (HashMap<String, String>) -> Unit
) {
    val func = Post<String?>("social/userInviteTeam") {
        json(mapOf("friend_id" to uid, "token" to UserManager.token))
    }
    val data = func.await()
    val dic = HashMap<String, String>()
    if (!data.isNullOrEmpty()) {
        try {
            // 解析 JSON
            val jsonObject = JSONObject(data)
            val jsonData = jsonObject.optJSONObject("data")
            // A missing "data" object stores empty strings instead of nulls.
            dic["groupId"] = jsonData?.optString("groupid") ?: ""
            dic["channelId"] = jsonData?.optString("channelId") ?: ""
        } catch (e: Exception) {
            LogA.d("创建队伍数据解析失败 " + e.localizedMessage)
        }
    }
    // Runs even on an empty reply or a parse failure, then with an empty or partly filled map.
    block(dic)
}
