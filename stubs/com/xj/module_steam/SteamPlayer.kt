// Stands in for the app's Player service calls over the Steam session (owned games, level). No Steam
// server can be reached here: the session's in-process Steam answers. An account owns its seeded
// games and those a test gave it, with their minutes played and the icon of the app's info, and has
// level 0; without a log-on a request fails.
package com.xj.module_steam

import com.xj.steam.api.bean.player.OwnedGame
import `in`.dragonbra.javasteam.types.SteamID
import `in`.galtano.javasteam.protobufs.steamclient.SteammessagesPlayerSteamclient.CPlayer_GetOwnedGames_Response

class SteamPlayer {
    /** The logged-on account, set by the session. */
    internal var account: SteamSession.Steam.Account? = null

    fun getOwnedGames(steamID: SteamID): OwnedGame {
        val owner = account?.takeIf { it.accountId == steamID.accountID }
            ?: throw IllegalStateException("Not logged on to Steam")
        val builder = CPlayer_GetOwnedGames_Response.Builder()
        owner.ownedApps.forEach { (appId, name) ->
            builder.addGames(
                CPlayer_GetOwnedGames_Response.Game(
                    appId, name, 0, owner.playtime[appId] ?: 0,
                    SteamSession.Steam.appInfo(appId)?.keyValues?.get("common")?.get("icon")?.value ?: "",
                    false, 0, 0, 0, 0, 0, "", name,
                    false, false, false, false, emptyList(), 0
                )
            )
        }
        return OwnedGame(builder)
    }

    fun getSteamLevel(): Int {
        account ?: throw IllegalStateException("Not logged on to Steam")
        return 0
    }
}
