package com.xj.steam.api

import com.xj.common.data.model.SteamAccountTable
import com.xj.steam.api.bean.SteamUserInfo
import com.xj.steam.api.bean.player.OwnedGame.Game
import com.xj.steam.api.bean.price.ResponseData
import `in`.dragonbra.javasteam.enums.EResult

interface ISteamService {

    suspend fun connect()

    fun isLoggedIn(): Boolean

    /**
     * The return type is non-null, so an absent user can only show up in the returned value, e.g.
     * an empty userId.
     */
    fun getUserInfo(): SteamUserInfo

    /**
     * 密码登录
     */
    fun loginWithPassword(
        accountName: String,
        password: String,
        onFail: (EResult) -> Unit
    )

    /**
     * Implementations that don't override this always report "english".
     */
    fun getLanguage(): String = "english"

    /**
     * 获取所有拥有且有资源的游戏
     */
    suspend fun fetchGameInfo(
        caches: List<Game>?
    ): List<Game>

    /**
     * 获取当前账号信息
     */
    fun getAccountTable(): SteamAccountTable?

    /**
     * 保存Steam账号/密码登录凭证
     */
    fun saveAccountSession(name: String, steamId: Long, token: String, isRemember: Boolean)

    /**
     * 自动恢复会话
     */
    suspend fun authenticate(
        userName: String,
        refreshToken: String
    ): AuthResult

    /**
     * 无密登录（自动恢复登录）
     */
    suspend fun refreshSession(): Boolean

    /**
     * Logs in with a saved refresh token; [function] gets the result. Without a callback no login
     * is made.
     */
    fun login(accountName: String, refreshToken: String, function: ((Boolean) -> Unit)?)

    suspend fun loginSync(accountName: String, refreshToken: String): Boolean

    /** The games the logged-in account owns. */
    suspend fun getUserSteamGames(): List<Game>

    /** Store prices of the apps, keyed by app id as text. */
    suspend fun queryPrice(ids: MutableList<Int>): Map<String, ResponseData>

    suspend fun getSteamLevel(): Int

    fun setAuthCode(code: String)

}
