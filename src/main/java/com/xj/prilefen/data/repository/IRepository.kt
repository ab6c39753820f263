/*
 * Gives body requests a shared way to send arguments as a JSON map, with the user's token added by
 * default.
 */
package com.xj.prilefen.data.repository

import com.drake.net.request.BodyRequest
import com.xj.common.user.UserManager

interface IRepository {
    /**
     * 追加请求参数
     */
    fun BodyRequest.appendRequestArgs(vararg paramPairs: Pair<String, Any>, withToken: Boolean = true) {
        // The token goes in first, so a pair also named token replaces it.
        val argsMap = mutableMapOf<String, Any?>().apply {
            if (withToken) {
                this += "token" to UserManager.token
            }
            paramPairs.forEach {
                this += it.first to it.second
            }
        }
        json(argsMap)
    }
}
