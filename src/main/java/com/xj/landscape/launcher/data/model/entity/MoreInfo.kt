/*
 * Holds one block of game details under an integer type code, and lazily joins its mutable
 * language list into one comma-separated string for display.
 */
package com.xj.landscape.launcher.data.model.entity

data class MoreInfo(
    val infoType: Int,
    var game_name: String = "",
    var company: String = "",
    var descriptor: String = "",
    var age_rating: String = "",
    var game_lang: MutableList<String> = mutableListOf(),
    var isSelect: Boolean = false,
) {
    /**
     * Built once on first read without locking, so later changes to game_lang do not show here;
     * for example ["en","ja"] gives "en,ja" and an empty list gives "".
     */
    val gameLanguages: String by lazy(LazyThreadSafetyMode.NONE) {
        if (game_lang.isEmpty())
            return@lazy ""
        return@lazy buildString {
            for ((i, g) in game_lang.withIndex()) {
                append(g)
                if (i != game_lang.lastIndex) {
                    append(",")
                }
            }
        }
    }

    companion object {
        /**
         * 游戏信息
         */
        const val GAME_INFO = 1

        /**
         * 游戏介绍
         */
        const val GAME_DES = 2

        /**
         * 游戏语言
         */
        const val GAME_LANGUAGE = 3
    }
}
