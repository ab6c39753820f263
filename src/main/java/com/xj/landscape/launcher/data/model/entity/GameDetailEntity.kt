/*
 * Holds the details of one game, joining catalog data such as images, videos, release facts and
 * recommended cards with local launch data such as the exe path, local game ID, Steam app ID and
 * compatibility settings. Many properties are var, so callers can fill in or replace local and
 * startup data after construction. Whether the game is local is not stored: each call asks the
 * ExeFileUtils singleton, using the current localGameId.
 */
package com.xj.landscape.launcher.data.model.entity

import com.xj.common.data.model.GameType
import com.xj.prilefen.utils.ExeFileUtils

/**
 * When omitted, id is -1, gameType is GameType.DEFAULT.value, exeFileBgType is 0, and the startup
 * and channel lists start empty. As a data class, equals and copy cover every constructor
 * property, and copy shares these mutable lists rather than duplicating them.
 */
data class GameDetailEntity(
    val back_image: String,
    var cover_image: String,
    var description: String,
    val game_open_param: List<GameOpenParam>,
    var subStartType: String? = "",
    val game_video_list: List<GameVideo>,
    var id: Int = -1,
    val logo: String,
    val name: String,
    val other_desc: String,
    var package_str: String,
    val screenshot: List<String>,
    val title_desc: String,
    val video_url: String,
    val jump_type: Int,     //  跳转类型
    val jump_url: String,
    val age_rating: String,
    val company: String,
    val release_date: String,
    val game_category: String,
    val game_mode: String,
    val game_lang: List<String>,
    val friend_list: List<Friend>,
    val recommend_game: List<HomeInfoEntity.CardInfo>,
    val channel_icon: String,
    var share_link: String,
    var game_startup_params: MutableList<GameStartupParams> = mutableListOf(),
    val game_channel_params: MutableList<GameChannelParams> = mutableListOf(),
    var curStartupParams: GameStartupParams? = null,

    var localGameId: String, //  本地游戏ID
    var filePath: String, //  本地exe文件路径
    var steam_appid: String?,
    val file_size: String?, //  游戏的大小，可能为null
    val file_md5: String?,
    var exeFileBgType: Int = 0, //  exe文件启动器背景类型
    var localGameIconPath: String? = "",
    var compatibility: GameCompatibilityParams? = null,
    var steam_game_info: String? = "", //  Steam游戏的信息
    //  如果是Steam游戏库里面的游戏，会有该标记
    var isFromSteamLib: Boolean = false,

    var gameType: Int = GameType.DEFAULT.value    //  游戏类型
) {

    /**
     * 是否是本地游戏
     */
    fun isLocalGame() = ExeFileUtils.instance.isLocalGame(localGameId)
}
