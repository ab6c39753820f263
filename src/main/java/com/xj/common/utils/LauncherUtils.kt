package com.xj.common.utils

import com.blankj.utilcode.util.SPUtils
import com.drake.net.Post
import com.drake.net.utils.scope
import com.google.gson.JsonObject
import com.xj.common.http.GsonConverter

/**
 * The launcher's base settings from the server (uxapi method Base.baseInfo), kept in the SP file
 * "launcher_utils" so that the last answer is at hand before the next one comes.
 */
object LauncherUtils {
    @JvmField
    val instance: LauncherUtils = this

    /** The switches of the base settings; cloud_game_switch 1 turns the cloud-game entries on. */
    data class BaseLauncherInfo(val cloud_game_switch: Int = 0)

    private const val KEY_BASE_INFO = "base_info"

    fun fetchBaseLauncherInfo() {
        scope {
            val data = Post<JsonObject>("/uxapi/") { json("method" to "Base.baseInfo") }.await()
            data.getAsJsonObject("result")?.let { SPUtils.getInstance("launcher_utils").put(KEY_BASE_INFO, it.toString()) }
        }.catch {
            LogA.error("fetchBaseLauncherInfo failed: $it")
        }
    }

    fun getCachedBaseLauncherInfo(): BaseLauncherInfo? =
        SPUtils.getInstance("launcher_utils").getString(KEY_BASE_INFO, null)
            ?.let { GsonConverter.gson.fromJson(it, BaseLauncherInfo::class.java) }
}
