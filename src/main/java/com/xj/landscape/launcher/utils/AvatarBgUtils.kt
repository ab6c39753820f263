package com.xj.landscape.launcher.utils

/**
 * 头像背景色：文字头像底下的圆形底色
 */
object AvatarBgUtils {
    private const val DEFAULT_AVATAR_BG = "#FF3460"

    /** The colour (#RRGGBB) behind an avatar that has no colour of its own. */
    fun getDefaultAvatarBg(): String = DEFAULT_AVATAR_BG
}
