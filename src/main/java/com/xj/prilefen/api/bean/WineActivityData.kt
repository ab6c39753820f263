package com.xj.prilefen.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the game session is started with: the game, the Windows exe path, the set-up background,
 * and whether it opens explorer.exe instead of the game.
 */
@Parcelize
class WineActivityData(
    var gameId: String = "",
    var exeName: String = "",
    var setUpBg: String = "",
    var launchMode: Int = 0,
    var launchExplorer: Boolean = false,
    var isLocalGame: Boolean = false,
    var steamAppId: String = "",
    var gameName: String = "",
    var fromSettings: Boolean = false
) : Parcelable {
    /** The argument the in-game sidebar pages are created with: the game id. */
    fun fragmentArgument(): String = gameId
}
