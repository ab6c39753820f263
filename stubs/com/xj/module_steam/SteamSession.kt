// Stands in for the app's session with Steam's connection-manager servers (over the Steam client
// library). No Steam server can be reached here, so the session answers from a small in-process
// Steam: its accounts (SteamSession.Steam). Connecting ends disconnected. A password log-on with a
// non-empty account name and password succeeds (an account it has not seen is created with that
// password), a wrong password is refused, and an account with Steam Guard asks for its code first.
// A log-on hands out a refresh token, which later logs the same account on again. Steam's own
// accounts, their games and the apps' info are seeded from steam-seed.json beside this class; a
// test may add accounts, games and apps of its own.
package com.xj.module_steam

import com.xj.module_steam.contentdownloader.ContentDownloader
import com.xj.module_steam.contentdownloader.SteamDownloadConfig
import `in`.dragonbra.javasteam.enums.EAccountType
import `in`.dragonbra.javasteam.enums.EResult
import `in`.dragonbra.javasteam.enums.EUniverse
import com.xj.steam.api.bean.player.OwnedGame
import `in`.dragonbra.javasteam.steam.handlers.steamapps.License
import `in`.dragonbra.javasteam.steam.handlers.steamapps.PICSProductInfo
import `in`.dragonbra.javasteam.steam.handlers.steamapps.PICSRequest
import `in`.dragonbra.javasteam.types.SteamID
import `in`.galtano.javasteam.steam.handlers.steamapps.SteamApps
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay

class SteamSession(val configuration: SessionConfiguration) {
    private val callbacks = CopyOnWriteArrayList<SessionCallback>()

    var isLoggedOn: Boolean = false
        private set

    /** Set by a log-on. */
    var steamID: SteamID? = null
        private set

    /** The refresh token of the last successful log-on. */
    var refreshToken: String? = null
        private set

    /** The store's price queries are answered by [SteamStore]. */
    val httpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(SteamStore).build()

    val downloadConfig = SteamDownloadConfig()

    val contentDownloader = ContentDownloader(this)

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

    /** A log-on with a saved refresh token: it succeeds when Steam handed out that token to the account. */
    fun logOn(accountName: String, refreshToken: String) {
        val account = Steam.accounts[accountName]
        val result = if (account != null && refreshToken.isNotEmpty() && refreshToken in account.refreshTokens) {
            EResult.OK
        } else {
            EResult.AccessDenied
        }
        finishLogOn(account, result, refreshToken)
        logOnResult = result
    }

    /**
     * A log-on with a password. An account with Steam Guard answers AccountLogonDenied (code sent by
     * e-mail) or AccountLoginDeniedNeedTwoFactor (code from the mobile app) until [authCode] is its
     * code; a wrong code gives InvalidLoginAuthCode or TwoFactorCodeMismatch.
     */
    suspend fun logOnWithPassword(accountName: String, password: String, authCode: String? = null): EResult {
        val result: EResult
        var account: Steam.Account? = null
        if (accountName.isEmpty() || password.isEmpty()) {
            result = EResult.InvalidPassword
        } else {
            account = Steam.accounts.getOrPut(accountName) { Steam.Account(accountName, password) }
            result = when {
                account.password != password -> EResult.InvalidPassword
                account.guard == Steam.Guard.EMAIL && authCode.isNullOrEmpty() -> EResult.AccountLogonDenied
                account.guard == Steam.Guard.EMAIL && authCode != account.guardCode -> EResult.InvalidLoginAuthCode
                account.guard == Steam.Guard.MOBILE && authCode.isNullOrEmpty() -> EResult.AccountLoginDeniedNeedTwoFactor
                account.guard == Steam.Guard.MOBILE && authCode != account.guardCode -> EResult.TwoFactorCodeMismatch
                else -> EResult.OK
            }
        }
        val token = if (result == EResult.OK) "rt-" + UUID.randomUUID() else ""
        if (result == EResult.OK) {
            account!!.refreshTokens.add(token)
        }
        finishLogOn(account, result, token)
        return result
    }

    private fun finishLogOn(account: Steam.Account?, result: EResult, token: String) {
        logOnEnded = true
        if (result != EResult.OK || account == null) {
            callbacks.forEach { it.onLogonFailed(result) }
            return
        }
        steamID = SteamID(account.accountId, EUniverse.Public, EAccountType.Individual)
        refreshToken = token
        steamFriends.personaName = account.name
        steamPlayer.account = account
        isLoggedOn = true
        callbacks.forEach { it.onLoggedOn() }
    }

    private var logOnResult: EResult? = null

    /** Set when a log-on has been answered, either way. */
    @Volatile
    private var logOnEnded = false

    /** The result of the log-on that follows; each result is handed out once. */
    suspend fun waitForLogOn(): EResult {
        while (logOnResult == null) {
            delay(50)
        }
        return logOnResult!!.also { logOnResult = null }
    }

    /** Waits for the persona state that Steam sends after a log-on; a refused log-on sends none. */
    suspend fun awaitUnit() {
        while (!isLoggedOn && !logOnEnded) {
            delay(50)
        }
    }

    /** Set once a log-on has been saved as the current account. */
    fun markLoggedOn() {
        isLoggedOn = true
    }

    /** The account's persona: Steam gives the account name here, and no avatar. */
    val steamFriends = SteamFriends()

    class SteamFriends {
        var personaName: String? = null
        var personaAvatar: ByteArray? = null
    }

    fun logOff() {
        isLoggedOn = false
        steamPlayer.account = null
        callbacks.forEach { it.onLoggedOff() }
    }

    /** PICS product info of an app Steam knows (the seeded apps and those a test added). */
    suspend fun getAppInfo(appId: Int): PICSProductInfo? = Steam.appInfo(appId)

    /** The account's access token for an app: Steam gives none for DLC licences here. */
    suspend fun getAppTokenInfo(appId: Int): PICSRequest? = null

    /**
     * The Steam this session talks to: its accounts and apps, kept in this process and seeded from
     * steam-seed.json. A test sets up accounts with Steam Guard, gives games to accounts and adds
     * apps; [reset] goes back to the seed.
     */
    object Steam {
        enum class Guard { NONE, EMAIL, MOBILE }

        class Account(val name: String, val password: String) {
            val accountId: Long = (name.hashCode().toLong() and 0x7fffffffL) + 1
            var guard = Guard.NONE
            var guardCode = ""
            val refreshTokens = mutableSetOf<String>()
            val ownedApps = LinkedHashMap<Int, String>()
            /** Minutes played, by app. */
            val playtime = HashMap<Int, Int>()
        }

        val accounts = ConcurrentHashMap<String, Account>()
        private val apps = ConcurrentHashMap<Int, String>()

        /** The store's prices, by app id, that SteamStore answers from. */
        var storePrices = com.google.gson.JsonObject()
            private set

        init {
            seed()
        }

        /** Steam's seeded apps (their PICS key values, kept as Steam's text format) and accounts owning them. */
        private fun seed() {
            val text = Steam::class.java.getResourceAsStream("steam-seed.json")!!.reader().use { it.readText() }
            val seed = com.google.gson.JsonParser.parseString(text).asJsonObject
            storePrices = seed.getAsJsonObject("store")
            seed.getAsJsonObject("apps").entrySet().forEach { (id, app) ->
                app.asJsonObject.addProperty("appid", id)
                addApp(id.toInt(), keyValues("appinfo", app))
            }
            seed.getAsJsonArray("accounts").map { it.asJsonObject }.forEach { a ->
                val account = addAccount(a["name"].asString, a["password"].asString)
                a.getAsJsonArray("games").map { it.asJsonObject }.forEach { g ->
                    val appId = g["appid"].asInt
                    giveGame(account.name, appId, appInfo(appId)!!.keyValues["common"]["name"].value)
                    account.playtime[appId] = g["playtime_forever"].asInt
                }
            }
        }

        private fun keyValues(key: String, e: com.google.gson.JsonElement): String =
            if (e.isJsonObject) "\"$key\" {\n" + e.asJsonObject.entrySet().joinToString("") { (k, v) -> keyValues(k, v) } + "}\n"
            else "\"$key\" \"${e.asString}\"\n"

        fun addAccount(name: String, password: String, guard: Guard = Guard.NONE, guardCode: String = ""): Account =
            Account(name, password).also {
                it.guard = guard
                it.guardCode = guardCode
                accounts[name] = it
            }

        /** The account buys the app. */
        fun giveGame(accountName: String, appId: Int, name: String) {
            accounts[accountName]?.ownedApps?.put(appId, name)
        }

        /** Adds an app to Steam's catalogue: its PICS key values as Steam's text format. */
        fun addApp(appId: Int, keyValuesText: String) {
            apps[appId] = keyValuesText
        }

        fun appInfo(appId: Int): PICSProductInfo? {
            val text = apps[appId] ?: return null
            val appInfo = `in`.dragonbra.javasteam.protobufs.steamclient.SteammessagesClientserverAppinfo
                .CMsgClientPICSProductInfoResponse.AppInfo.newBuilder()
                .setAppid(appId)
                .setBuffer(com.google.protobuf.ByteString.copyFromUtf8(text + "\u0000"))
                .build()
            val response = `in`.dragonbra.javasteam.protobufs.steamclient.SteammessagesClientserverAppinfo
                .CMsgClientPICSProductInfoResponse.newBuilder()
            return PICSProductInfo(response, appInfo)
        }

        /** The info of the app whose depots list this one. */
        fun appOfDepot(depotId: Int): PICSProductInfo? = apps.keys.firstNotNullOfOrNull { id ->
            appInfo(id)?.takeIf { it.keyValues["depots"][depotId.toString()] != `in`.dragonbra.javasteam.types.KeyValue.INVALID }
        }

        fun reset() {
            accounts.clear()
            apps.clear()
            seed()
        }
    }
}
