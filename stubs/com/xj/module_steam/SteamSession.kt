// Stands in for the app's session with Steam's connection-manager servers (over the Steam client
// library). No Steam server can be reached here, so connecting ends disconnected, a log-on is
// refused, the session never counts as logged on, and app info and access tokens are not found.
package com.xj.module_steam

import com.xj.module_steam.contentdownloader.ContentDownloader
import com.xj.module_steam.contentdownloader.SteamDownloadConfig
import `in`.dragonbra.javasteam.enums.EResult
import com.xj.steam.api.bean.player.OwnedGame
import `in`.dragonbra.javasteam.steam.handlers.steamapps.License
import `in`.dragonbra.javasteam.steam.handlers.steamapps.PICSProductInfo
import `in`.dragonbra.javasteam.steam.handlers.steamapps.PICSRequest
import `in`.dragonbra.javasteam.types.SteamID
import `in`.galtano.javasteam.steam.handlers.steamapps.SteamApps
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay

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

    val steamApps = SteamApps()

    val steamPlayer = SteamPlayer()

    /** The account's licences, sent by Steam after a log-on; none here. */
    val licenses: List<License> = emptyList()

    private val ownedGames = ConcurrentHashMap<Long, OwnedGame>()

    fun getOwnedGame(accountId: Long): OwnedGame? = ownedGames[accountId]

    fun updateOwnedGameCache(accountId: Long, ownedGame: OwnedGame) {
        ownedGames[accountId] = ownedGame
    }

    fun addCallback(callback: SessionCallback) {
        callbacks.addIfAbsent(callback)
    }

    /** Tries the connection managers; none answers, so the callbacks hear of a disconnect. */
    fun connect2() {
        callbacks.forEach { it.onDisconnected() }
    }

    /** A log-on with a saved refresh token; refused, as no Steam server answers. */
    fun logOn(accountName: String, refreshToken: String) {
        logOnResult = EResult.Fail
        callbacks.forEach { it.onLogonFailed(EResult.Fail) }
    }

    /** A log-on with a password; refused, as no Steam server answers. */
    suspend fun logOnWithPassword(accountName: String, password: String): EResult {
        logOn(accountName, "")
        return EResult.Fail
    }

    private var logOnResult: EResult? = null

    /** The result of the log-on that follows; a refusal here. */
    suspend fun waitForLogOn(): EResult {
        while (logOnResult == null) {
            delay(50)
        }
        return logOnResult!!
    }

    /** Waits for the persona state that Steam sends after a log-on; none comes here. */
    suspend fun awaitUnit() {
        while (!isLoggedOn) {
            delay(50)
        }
    }

    /** Set once a log-on has been saved as the current account. */
    fun markLoggedOn() {
        isLoggedOn = true
    }

    /** The account's persona; empty without a log-on. */
    val steamFriends = SteamFriends()

    class SteamFriends {
        var personaName: String? = null
        var personaAvatar: ByteArray? = null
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
