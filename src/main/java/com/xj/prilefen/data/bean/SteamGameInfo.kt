package com.xj.prilefen.data.bean

import androidx.annotation.Keep

/**
 * Steam data of a library game, stored as JSON in GameInfoEntity.steam_game_info: the app id, its
 * install path, the Steam account (64-bit id and name) and the launch arguments.
 */
@Keep
data class SteamGameInfo(
    val steamAppId: Long,
    val gamePath: String,
    val steamId: String,
    val steamName: String,
    val arguments: String = ""
)
