package com.xj.prilefen.sidebar

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.prilefen.ui.HUDConfig
import com.prilefen.ui.HUDPosition

/**
 * The display settings of the running game that the sidebar starts from, saved as JSON under SP
 * "pc_emu_local_config" as the session changes them; defaults until one was saved.
 */
object PcEmuGameLocalConfigHelper {
    private const val KEY = "game_local_config"

    data class GameLocalConfig(
        var hdrEnabled: Boolean = false,
        var crtEnabled: Boolean = false,
        var casEnabled: Boolean = false,
        var sharpness: Float = 0f,
        var hudShow: Boolean = false,
        var hudConfig: HUDConfig = HUDConfig(),
        var hudPosition: HUDPosition = HUDPosition.TOP_LEFT,
        var fpsLimitEnable: Boolean = false,
        var fpsLimit: Int = 60
    )

    fun getGameLocalConfig(): GameLocalConfig {
        val json = SPUtils.getInstance("pc_emu_local_config").getString(KEY, "")
        return runCatching { GsonUtils.fromJson(json, GameLocalConfig::class.java) }.getOrNull() ?: GameLocalConfig()
    }

    /** Changes the saved config and returns it. */
    fun updateGameLocalConfig(change: GameLocalConfig.() -> Unit): GameLocalConfig =
        getGameLocalConfig().apply(change).also {
            SPUtils.getInstance("pc_emu_local_config").put(KEY, GsonUtils.toJson(it))
        }
}
