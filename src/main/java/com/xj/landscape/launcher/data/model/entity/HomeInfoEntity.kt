/*
 * Describes one home-screen block and its cards, serializable both with kotlinx.serialization and
 * as Java objects. HomeInfoEntity holds the block settings and a nullable list of CardInfo, and
 * each CardInfo holds display, jump and launch data, with helpers that turn null lists into empty
 * ones.
 */
package com.xj.landscape.launcher.data.model.entity

import kotlinx.serialization.Serializable

/**
 * id, card_type, is_all_game and size_type have no defaults, so decoding input that lacks any of
 * them fails.
 */
@Serializable
data class HomeInfoEntity(
    var id: Int,
    var name: String? = "",
    var card_type: Int, // 卡片类型
    var is_all_game: Int,// 是否展现全部游戏
    var size_type: Int, // 区块大小
    var list: MutableList<CardInfo>? = mutableListOf()
) : java.io.Serializable {

    /**
     * Every property has a default, so absent fields decode to it; jump_type falls back to -1 and
     * tag_colour_type to 1.
     */
    @Serializable
    data class CardInfo(
        var type: Int = 0,
        var id: Int = 0,
        var name: String? = "",
        val logo: String? = "",
        val cover_image: String? = "",
        val back_image: String? = "",
        val video_url: String? = "",
        var package_str: String? = "",
        var game_open_param: MutableList<GameOpenParam>? = mutableListOf(),
        val jump_type: Int = -1,
        val jump_url: String? = "",
        val game_name: String? = "",
        val created_time: String? = "",
        val user_nickname: String? = "",
        var is_like: Int = 0,
        val total_game_num: String? = "",
        val tag_name: String? = "",
        val tag_colour_type: Int = 1,
        val menu_list: MutableList<GameMenu>? = mutableListOf(),
        val channel_icon: String? = "", // 渠道Icon
        var isSelect: Boolean = false,
        var game_startup_params: MutableList<GameStartupParams>? = mutableListOf(),
        val game_channel_params: MutableList<GameChannelParams>? = mutableListOf(),
        var localPcEmuGameId: String? = "", // Pc 模拟器游戏 id
    ) : java.io.Serializable {
        /**
         * A null field yields a new empty list that is not stored back, so additions to it are
         * lost.
         */
        fun gGameChannelParams(): MutableList<GameChannelParams> = game_channel_params ?: mutableListOf()
        fun gGameStartupParams(): List<GameStartupParams> = game_startup_params ?: mutableListOf()

        fun isLocalPcEmuGame(): Boolean {
            // Only the first startup param is checked; a null or empty list, or a null flag, gives
            // false.
            return game_startup_params?.firstOrNull()?.isLocalGame ?: false
        }
    }

    // 游戏菜单
    @Serializable
    data class GameMenu(
        var type: Int, // 菜单类型
        var title: String? = ""
    ) : java.io.Serializable
}
