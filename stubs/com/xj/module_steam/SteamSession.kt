// Stands in for the app's session with Steam's connection-manager servers (over the Steam client
// library). No Steam server can be reached here, so connecting ends disconnected, a log-on is
// refused, the session never counts as logged on, and app info and access tokens are not found.
package com.xj.module_steam

import com.xj.module_steam.contentdownloader.ContentDownloader
import com.xj.module_steam.contentdownloader.SteamDownloadConfig
import `in`.dragonbra.javasteam.enums.EResult
import `in`.dragonbra.javasteam.steam.handlers.steamapps.PICSProductInfo
import `in`.dragonbra.javasteam.steam.handlers.steamapps.PICSRequest
import `in`.dragonbra.javasteam.types.SteamID
import okhttp3.OkHttpClient
import java.util.concurrent.CopyOnWriteArrayList

class SteamSession(val configuration: SessionConfiguration) {
    private val callbacks = CopyOnWriteArrayList<SessionCallback>()

    var isLoggedOn: Boolean = false
        private set

    /** Set by a log-on; stays null as none succeeds. */
    var steamID: SteamID? = null
        private set

    val httpClient: OkHttpClient = OkHttpClient()

    val downloadConfig = SteamDownloadConfig()

    val contentDownloader = ContentDownloader()

    fun addCallback(callback: SessionCallback) {
        callbacks.addIfAbsent(callback)
    }

    /** Tries the connection managers; none answers, so the callbacks hear of a disconnect. */
    fun connect2() {
        callbacks.forEach { it.onDisconnected() }
    }

    /** A log-on with a saved refresh token; refused, as no Steam server answers. */
    fun logOn(accountName: String, refreshToken: String) {
        callbacks.forEach { it.onLogonFailed(EResult.Fail) }
    }

    fun logOff() {
        isLoggedOn = false
        callbacks.forEach { it.onLoggedOff() }
    }

    /** PICS product info of an app; none, as no Steam server answers. */
    suspend fun getAppInfo(appId: Int): PICSProductInfo? = null

    /** The account's access token for an app; none without a log-on. */
    suspend fun getAppTokenInfo(appId: Int): PICSRequest? = null
}
