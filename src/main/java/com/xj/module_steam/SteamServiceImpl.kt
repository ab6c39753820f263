/*
 * Implements the Steam service contract on top of SteamAPI, which hands out a default API and
 * per-account APIs whose sessions hold the log-on state. Token logins go through loginSync, which
 * starts waiters for the log-on result and a second session signal before calling logOn, so
 * neither signal is missed. Password and callback logins launch their work on GlobalScope's IO
 * dispatcher and return at once. Prices come from the public store appdetails endpoint, using the
 * app ids and a region-derived country code, fetched with the session's HTTP client and parsed
 * with Gson. saveAccountSession stores the account as current, marks the default session logged on
 * and posts a login event.
 */
package com.xj.module_steam

import com.drake.channel.sendEvent
import com.drake.net.utils.withIO
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.therouter.inject.ServiceProvider
import com.xj.common.data.model.SteamAccountTable
import com.xj.common.utils.LogA
import com.xj.common.utils.RegionUtils
import com.xj.common.utils.SteamUrlHelper
import com.xj.module_steam.core.SteamAPI
import com.xj.module_steam.data.game.SteamGameRepository
import com.xj.steam.api.AuthResult
import com.xj.steam.api.ISteamService
import com.xj.steam.api.bean.SteamLoginStateEvent
import com.xj.steam.api.bean.SteamUserInfo
import com.xj.steam.api.bean.player.OwnedGame
import com.xj.steam.api.bean.price.Data
import com.xj.steam.api.bean.price.DataDeserializer
import com.xj.steam.api.bean.price.ResponseData
import `in`.dragonbra.javasteam.enums.EResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.Request

@ServiceProvider
class SteamServiceImpl : ISteamService {


    /**
     * Only the default API's session is connected; sessions created per account by getOrCreateApi
     * are not touched here.
     */
    override suspend fun connect() {
        SteamAPI.getDefaultApi().session.connect2()
    }

    /**
     * A refused log-on is reported through onFail.
     */
    override fun loginWithPassword(accountName: String, password: String, onFail: (EResult) -> Unit) {
        // The work is fire-and-forget: this returns before log-on finishes, success produces no
        // callback, and onFail runs on an IO thread.
        GlobalScope.launch(Dispatchers.IO) {
            val result = SteamAPI.getOrCreateApi(accountName).session.logOnWithPassword(accountName, password)
            if (result != EResult.OK) {
                onFail(result)
            }
        }
    }

    /**
     * The cached list when given, else the owned games of the logged-in account.
     */
    override suspend fun fetchGameInfo(caches: List<OwnedGame.Game>?): List<OwnedGame.Game> {
        // Only null triggers a fetch; an empty cached list is returned as it is.
        return caches ?: getUserSteamGames()
    }

    override suspend fun authenticate(userName: String, refreshToken: String): AuthResult {
        val ok = loginSync(userName, refreshToken)
        // The token is echoed back only on success; failure yields Fail with a null token, because
        // loginSync reports just a Boolean and the specific EResult is lost.
        return AuthResult(if (ok) EResult.OK else EResult.Fail, refreshToken.takeIf { ok })
    }

    /**
     * Logs the current account on again with its saved refresh token.
     */
    override suspend fun refreshSession(): Boolean {
        val account = SteamAPI.getCurrentAccount() ?: return false
        val token = account.refreshToken
        // A missing or empty token returns false without any network call.
        if (token.isNullOrEmpty()) {
            return false
        }
        return loginSync(account.accountName, token)
    }

    override fun isLoggedIn(): Boolean {
        return SteamAPI.getDefaultApi().session.isLoggedOn
    }

    override fun getUserInfo(): SteamUserInfo {

        val session = SteamAPI.getDefaultApi().session
        // When not logged on, this returns a user with empty id and name rather than null.
        if (session.isLoggedOn && session.steamID != null) {
            val uuid64 = session.steamID?.convertToUInt64()
            LogA.debug("getSteamUserInfo ,from service = $uuid64")
            return SteamUserInfo(
                userId = uuid64.toString(),
                userName = session.steamFriends.personaName ?: ""
            )
        }
        return SteamUserInfo(
            userId = "",
            userName = ""
        )
    }

    /**
     * 仅在传入回调时发起登录，并将登录结果回调出去
     */
    override fun login(
        accountName: String,
        refreshToken: String,
        function: ((Boolean) -> Unit)?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // The callback, when given, is invoked on an IO thread.
            if (function != null) {
                val result = loginSync(accountName, refreshToken)
                function.invoke(result)
            }
        }
    }

    override suspend fun getUserSteamGames(): List<OwnedGame.Game> {

        return withIO {
            gameRepository.getUserSteamGames()
        }
    }

    override fun getLanguage(): String {
        val region = RegionUtils.getDeviceRegion()
        // Simplified Chinese is checked before Traditional, and both before the region table;
        // unlisted regions fall back to the interface's default.
        return when {
            RegionUtils.isSimplifiedChinese(region) -> "schinese"
            RegionUtils.isTraditionalChinese(region) -> "tchinese"
            else -> when (region) {
                RegionUtils.DeviceRegion.JAPAN -> "japanese"
                RegionUtils.DeviceRegion.SOUTH_KOREA -> "koreana"
                RegionUtils.DeviceRegion.VIETNAM -> "vietnamese"
                RegionUtils.DeviceRegion.GERMANY -> "german"
                RegionUtils.DeviceRegion.RUSSIA -> "russian"
                RegionUtils.DeviceRegion.THAILAND -> "thai"
                else -> super.getLanguage()
            }
        }
    }

    /**
     * Created on first use, which is the first getUserSteamGames call.
     */
    private val gameRepository: SteamGameRepository by lazy { SteamGameRepository() }

    override suspend fun queryPrice(ids: MutableList<Int>): Map<String, ResponseData> {

        return withIO {
            // Example: ids [570, 730] print as "[570, 730]", and the brackets are stripped to
            // "570, 730"; the space after the comma stays in the query.
            val join =
                ids.toTypedArray().contentToString().replace("[", "").replace("]", "")
            LogA.debug("查询游戏价格-当前appid列表 $join")
            val priceAreaCode = getPriceAreaCode()
            LogA.debug("getPriceAreaCode : $priceAreaCode")

            val url_price =
                "https://store.steampowered.com/api/appdetails/?appids=APPID_LIST&cc=GH_LAN&filters=price_overview"
            val url_filter = url_price
                .replace("APPID_LIST", join)
                .replace("GH_LAN", priceAreaCode)
            val request: Request = Request.Builder().get().url(url_filter)
                .build()
            // 获取响应数据

            val newCall = SteamAPI.getDefaultApi().session.httpClient.newCall(request)
            // execute blocks, which is acceptable inside withIO; a non-success status or a missing
            // body yields "", and `use` closes both the response and the body.
            val result = newCall.execute().use { response ->
                if (response.isSuccessful) {
                    response.body?.use { it.string() } ?: ""
                } else {
                    ""
                }
            }
            LogA.trace("steam游戏价格请求结果 $result")

            // 使用 Gson 解析 JSON 数据
            val gsonBuilder = GsonBuilder()
            // Data needs the custom deserializer, and the top-level JSON is read as a map keyed by
            // app id strings.
            gsonBuilder.registerTypeAdapter(Data::class.java, DataDeserializer())
            val gson = gsonBuilder.create()
            val type = object : TypeToken<Map<String, ResponseData>>() {}.type

            if (result.isEmpty()) {
                emptyMap()
            } else {
                // Nothing here catches parse errors, so a malformed body makes fromJson throw out
                // of queryPrice.
                gson.fromJson(result, type)
            }
        }
    }


    // 查询价格的地区代码，未匹配的地区返回 us，检测失败返回 cn
    private fun getPriceAreaCode(): String {
        return try {
            val region = RegionUtils.getDeviceRegion()
            when {
                // Example: HONG_KONG gives "hk"; an unlisted region such as GERMANY gives "us";
                // any Simplified Chinese region gives "cn" before the table is consulted.
                RegionUtils.isSimplifiedChinese(region) -> "cn"
                else -> when (region) {
                    RegionUtils.DeviceRegion.CHINA_MAINLAND -> "cn"
                    RegionUtils.DeviceRegion.HONG_KONG,
                    RegionUtils.DeviceRegion.MACAU -> "hk"

                    RegionUtils.DeviceRegion.TAIWAN -> "tw"
                    RegionUtils.DeviceRegion.JAPAN -> "jp"
                    RegionUtils.DeviceRegion.VIETNAM -> "vn"
                    RegionUtils.DeviceRegion.RUSSIA -> "ru"
                    else -> "us"
                }
            }
        } catch (e: Throwable) {
            LogA.error("getPriceAreaCode failure : $e")
            "cn"
        }
    }

    override fun getAccountTable(): SteamAccountTable? {
        return SteamAPI.getCurrentAccount()
    }

    override fun saveAccountSession(
        accountName: String,
        accountId: Long,
        refreshToken: String,
        isLogin: Boolean
    ) {
        // Persona name and avatar are read from this account's own API, while markLoggedOn below
        // acts on the default API's session.
        val friends = SteamAPI.getOrCreateApi(accountName).session.steamFriends
        val personaName = friends.personaName
        val personaAvatar = friends.personaAvatar

        val fullAvatarUrl = SteamUrlHelper.buildAvatarUrl(personaAvatar)
        val account = SteamAccountTable().apply {
            this.id = accountId
            this.accountName = accountName
            this.refreshToken = refreshToken
            this.personalName = personaName
            this.avatarUrl = fullAvatarUrl
        }
        // isLogin only decides the saveDb flag passed along.
        SteamAPI.setCurrentAccount(account, saveDb = isLogin)
        SteamAPI.getDefaultApi().session.markLoggedOn()

        // 登录成功
        sendEvent(SteamLoginStateEvent(true))
        LogA.debug("$accountName 登录完成 $fullAvatarUrl")

    }

    override suspend fun loginSync(accountName: String, refreshToken: String): Boolean {
        return withIO {
            val api = SteamAPI.getOrCreateApi(accountName)

            val session = api.session
            // An already logged-on session returns true without using the given token.
            if(session.isLoggedOn) {
                LogA.debug("已登录 $accountName")
                return@withIO true
            }
            LogA.debug("触发登录-$accountName ${SteamAPI.getOrCreateApi(accountName)}")

            // Both waiters start before logOn so that a fast reply cannot be missed; they are
            // children of the withIO scope, which does not return until they finish or are
            // cancelled.
            val waitLoginJob = async {
                session.waitForLogOn()
            }
            LogA.debug("登录 waitLoginJob")
            val waitSetPersonaStateJob = launch {
                session.awaitUnit()
            }
            LogA.debug("登录 waitSetPersonaStateJob")
            session.logOn(accountName, refreshToken)

            waitLoginJob.await().let {
                LogA.debug("登录结果 $it")
                if (it != EResult.OK) {
                    LogA.debug("登录失败")
                    // Cancelling is required on failure, otherwise withIO would keep waiting on
                    // this child before returning false.
                    waitSetPersonaStateJob.cancel()
                    return@withIO false
                }
                LogA.debug("登录成功 等待waitSetPersonaStateJob")
                // On success the result is held until the second signal arrives, so true means
                // both the log-on result and that signal have been seen.
                waitSetPersonaStateJob.join()
                LogA.debug("登录成功 waitSetPersonaStateJob完成")
                return@withIO true
            }
        }
    }

    /**
     * 查看steam等级，未登录时返回 0
     */
    override suspend fun getSteamLevel(): Int {
        return withIO {
            val session = SteamAPI.getDefaultApi().session
            // A session that is not logged on returns 0 without making a request.
            if (!session.isLoggedOn) {
                return@withIO 0
            }
            val steamPlayer = session.steamPlayer
            val steamLevel = steamPlayer.getSteamLevel()

            steamLevel
        }
    }


    override fun setAuthCode(accountName: String) {
        // Only this account's session is logged off; no other state is changed here.
        SteamAPI.getOrCreateApi(accountName).session.logOff()
    }

}
