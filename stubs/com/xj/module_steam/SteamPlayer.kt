// Stands in for the app's Player service calls over the Steam session (owned games, level). No Steam
// server can be reached here, so a request fails.
package com.xj.module_steam

import com.xj.steam.api.bean.player.OwnedGame
import `in`.dragonbra.javasteam.types.SteamID

class SteamPlayer {
    fun getOwnedGames(steamID: SteamID): OwnedGame =
        throw IllegalStateException("No Steam server can be reached")

    fun getSteamLevel(): Int =
        throw IllegalStateException("No Steam server can be reached")
}
