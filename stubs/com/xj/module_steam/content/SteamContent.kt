// Stands in for the app's Steam content-service calls (the content server directory and CDN auth
// tokens, asked of Steam over the session). No Steam server can be reached here, so both requests
// fail.
package com.xj.module_steam.content

import com.xj.module_steam.cdn.CDNServer
import `in`.galtano.javasteam.steam.cdn.AuthToken
import java.io.IOException

class SteamContent {
    /** The content servers for a cell; Steam's directory cannot be reached. */
    suspend fun getServerList(cellId: Int?): List<CDNServer> =
        throw IOException("No Steam content server directory can be reached (cell $cellId)")

    suspend fun getAuthToken(appId: Int, depotId: Int, host: String): AuthToken =
        throw IOException("No Steam content server can be reached for depot $depotId of app $appId")
}
