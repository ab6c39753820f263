package com.xj.prilefen.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Steam data of a library game, stored as JSON in GameInfoEntity.steam_game_info: the app id, its
 * install path, the Steam account (64-bit id and name) and the launch arguments.
 */
@Keep
@Parcelize
data class SteamGameInfo(
    val steamAppId: Long,
    val gamePath: String,
    val steamId: String,
    val steamName: String,
    val arguments: String = ""
) : Parcelable
