package com.xj.common.utils

import com.blankj.utilcode.util.SPUtils

/** Whether the one-time guide of the game details page has been gone through. */
object GlobalGuideUtils {
    private const val SP_NAME = "global_guide"
    private const val KEY_GAME_DETAILS = "game_details_guide_shown"

    fun isGameDetailsGuideShown(): Boolean = SPUtils.getInstance(SP_NAME).getBoolean(KEY_GAME_DETAILS, false)

    fun finishGuide() {
        SPUtils.getInstance(SP_NAME).put(KEY_GAME_DETAILS, true)
    }
}
