/*
 * Asks social/createUserTeam to create a team using only the current token, pulls groupId and
 * channelId from the response, records a CreateRoom trace event with the outcome, then calls block
 * with the map.
 */
package com.xj.landscape.launcher.data.repository

import com.drake.net.Post
import com.xj.common.trace.TraceEvent
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/**
 * @param block 返回你创建的groupId和channelId
 */
suspend fun MainMenuRepository.createUserTeam(
    block: (HashMap<String, String>) -> Unit
) {
    coroutineScope {
        Post<String>("social/createUserTeam") {
            json(mapOf("token" to UserManager.token))
        }.await().let {
            val map = HashMap<String, String>()
            // 空响应或解析失败均视为创建失败
            var success = false
            if (it.isNotEmpty()) {
                try {
                    // Parses the body twice, taking the data object here and the top-level code
                    // next; success means the code is 200.
                    val jsonObject = JSONObject(it).optJSONObject("data")
                    val codeObject = JSONObject(it).optInt("code")
                    success = codeObject == 200
                    // Without a data object both ids become empty strings; if parsing throws, the
                    // map stays empty, yet block still receives it.
                    map["groupId"] = jsonObject?.optString("groupid") ?: ""
                    map["channelId"] = jsonObject?.optString("channelId") ?: ""
                } catch (e: Exception) {
                    LogA.error("创建队伍数据解析失败 ${e.localizedMessage}")
                }
            }
            val traceParams = HashMap<String, String>()
            traceParams["type"] = "1"
            traceParams["result"] = if (success) "1" else "0"
            TraceEvent.track("CreateRoom", traceParams)
            block(map)
        }
    }
}
