/*
 * Wraps game-detail and play-record POST requests, each run in a coroutine tied to the ViewModel
 * passed in, and hands results to the caller through a callback. Both detail fetches send id, type
 * and the user token as JSON, add optional fields only when non-empty, and cache per game under
 * request-then-read mode. Failure handling differs: the first detail fetch logs and skips the
 * callback, while the Steam fetch calls back with null.
 */
package com.xj.landscape.launcher.data.repository

import androidx.lifecycle.scopeLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.data.model.GameType
import com.xj.common.user.UserManager
import com.xj.common.utils.XjLog
import com.xj.landscape.launcher.data.model.entity.GameDetailEntity
import kotlinx.coroutines.launch

/**
 * 游戏详情相关网络请求 <br>
 * 页面传参 vm  所在调用的页面 ViewModel 的上下文
 */
class GameDetailRepository(vm: BaseViewModel) {

    val viewModel: BaseViewModel = vm

    /**
     * 获取游戏详情
     * @param id Int                 游戏 id
     * @param type Int               游戏来源
     * @param localAppName String?   App 应用名
     * @param localPkg String?       App 安卓包
     * @param gameType Int           游戏类型
     * @param block                  详情回调
     */
    fun fetchGameDetailInfo(
        id: Int,
        type: Int,
        localAppName: String?,
        localPkg: String?,
        gameType: Int,
        block: (GameDetailEntity?) -> Unit
    ) = viewModel.scopeLife {
        // The start time is read before the request, so the logged duration covers the network
        // wait and any fallback cache read.
        val startTime = System.currentTimeMillis()
        val defResponse = Post<GameDetailEntity>("/uc/game/gameDetail") {
            // Net's request-then-read mode tries the network first and reads the cached copy only
            // if the request fails.
            setCacheMode(CacheMode.REQUEST_THEN_READ)
            val map = mutableMapOf(
                "id" to id.toString(),
                "type" to type.toString(),
                "token" to UserManager.token,
            )
            // Null or empty names and packages are left out of the body rather than sent as empty
            // strings.
            if (localAppName?.isNotEmpty() == true)
                map["game_name"] = localAppName
            if (localPkg?.isNotEmpty() == true)
                map["pkg_name"] = localPkg
            json(map)
            // Installed mobile apps are cached by package name and other games by id; for example,
            // id 42 gives the key "id =42".
            if (gameType == GameType.MOBILE_INSTALL_APP.value) {
                setCacheKey("id =$localPkg")
            } else {
                setCacheKey("id =$id")
            }
        }.await()
        XjLog.d("fetchGameDetailInfo", " 耗时 ： ${System.currentTimeMillis() - startTime} 毫秒")
        block(defResponse)
    }.catch {
        LogUtils.e("游戏详情获取失败 ${it.message}")
    }

    /**
     * 获取游戏详情，请求失败时回调 null
     * @param id Int                 游戏 id
     * @param type Int               游戏来源
     * @param steamAppId String?     Steam 应用Id
     * @param block                  详情回调
     */
    fun fetchGameDetailInfoBySteamId(
        id: Int,
        type: Int,
        steamAppId: String?,
        block: (GameDetailEntity?) -> Unit
    ) = viewModel.viewModelScope.launch {
        val startTime = System.currentTimeMillis()
        // runCatching turns any failure into null, so block runs on both success and failure.
        val deferredResponse = runCatching {
            Post<GameDetailEntity>("game/gameDetail") {
                setCacheMode(CacheMode.REQUEST_THEN_READ)
                val map = mutableMapOf(
                    "id" to id.toString(),
                    "type" to type.toString(),
                    "token" to UserManager.token,
                )
                if (steamAppId?.isNotEmpty() == true)
                    map["app_id"] = steamAppId
                json(map)
                // The id joins the key only when steamAppId is null or empty; for example, id 7
                // with no app id gives "app_id =null id =7", while app id "570" gives "app_id
                // =570" whatever the id.
                setCacheKey(if (steamAppId.isNullOrEmpty()) "app_id =$steamAppId id =$id" else "app_id =$steamAppId")
            }.await()
        }.getOrNull()
        XjLog.d("fetchGameDetailInfoBySteamId", " 耗时 ： ${System.currentTimeMillis() - startTime} 毫秒")
        block(deferredResponse)
    }

    /**
     * 上传游戏 时长 数据
     */
    fun upLoadGameStareDate(gameId: Int, block: (String) -> Unit) =
        viewModel.scopeLife {
            // game_id is sent as a number, not a string as in the detail requests, and no cache
            // mode is set here.
            val defResponse = Post<String>("/uc/game/userPlayedGame") {
                json(
                    mapOf(
                        "game_id" to gameId,
                        "token" to UserManager.token
                    )
                )
            }.await()
            // block receives the raw response string and runs only after the request succeeds.
            block(defResponse)
        }

}
