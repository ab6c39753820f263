package com.xj.common.utils

import com.blankj.utilcode.util.SPUtils

/** The game-hub mode of the controller and the launch mode chosen with it, kept across starts. */
object GameHubModeUtils {
    private val sp: SPUtils
        get() = SPUtils.getInstance("game_hub_mode")

    fun isEnabled(): Boolean = sp.getBoolean("enabled", false)

    fun setGameHubEnabled(enabled: Boolean) = sp.put("enabled", enabled)

    fun setGameHubMode(enabled: Boolean) = setGameHubEnabled(enabled)

    fun setMType(mType: Int) = sp.put("m_type", mType)

    fun setSubMType(subMType: Int) = sp.put("sub_m_type", subMType)
}
