// Stands in for the app's Steam content-service calls (the content server directory and CDN auth
// tokens, asked of Steam over the session). No Steam server can be reached here: the directory
// lists one content server, the CDN client stand-in (in.dragonbra.javasteam.steam.cdn.Client, which
// serves the in-process Steam's depots), and each depot gets a token valid for an hour.
package com.xj.module_steam.content

import com.xj.module_steam.cdn.CDNServer
import `in`.dragonbra.javasteam.enums.EResult
import `in`.dragonbra.javasteam.steam.cdn.AuthToken
import java.util.Date

class SteamContent {
    /** The content servers for a cell: the stand-in's one server. */
    suspend fun getServerList(cellId: Int?): List<CDNServer> =
        listOf(CDNServer("content.steam.stand-in", "CDN", isPrimaryCandidate = true))

    suspend fun getAuthToken(appId: Int, depotId: Int, host: String): AuthToken =
        AuthToken(EResult.OK, "cdn-$appId-$depotId", Date(System.currentTimeMillis() + 3_600_000))
}
