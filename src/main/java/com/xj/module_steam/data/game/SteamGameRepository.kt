/*
 * Loads Steam game data for the logged-in account on the IO dispatcher. getUserSteamGames checks
 * login, then returns the owned-games list from the session's per-account cache, or fetches it
 * from the player API and stores it in that cache. getLicenseApps reads the session's licenses and
 * requests PICS product info for their package IDs, awaiting the JavaSteam job as a coroutine.
 * testDlc fetches one app's product info and passes it to saveGameKvViaRepository, which writes
 * its key-values as pretty JSON under the external app files directory.
 */
package com.xj.module_steam.data.game

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.drake.net.utils.withIO
import com.therouter.TheRouter
import com.xj.common.utils.LogA
import com.xj.common.utils.XjLog
import com.xj.module_steam.KeyValuePrintUtils
import com.xj.module_steam.core.SteamAPI
import com.xj.prilefen.data.repository.IRepository
import com.xj.steam.api.ISteamService
import com.xj.steam.api.bean.player.OwnedGame
import `in`.dragonbra.javasteam.steam.handlers.steamapps.PICSProductInfo
import `in`.dragonbra.javasteam.steam.handlers.steamapps.PICSRequest
import kotlinx.coroutines.future.await
import java.io.File

class SteamGameRepository : IRepository {


    /**
     * 获取当前账号已拥有的游戏列表
     */
    suspend fun getUserSteamGames(): List<OwnedGame.Game> = withIO {
        // 判断是否已登录了
        val steamService = TheRouter.get(ISteamService::class.java)
        val session = SteamAPI.getDefaultApi().session
        // A missing routed service is treated as logged out, so callers get an empty list rather
        // than an exception.
        if (!(steamService?.isLoggedIn() ?: false) || session.steamID == null) {
            XjLog.info("SteamGameRepository", "Steam 未登录")
            return@withIO emptyList()
        }
        XjLog.info("SteamGameRepository", "Steam 已登录")

        val steamPlayer = session.steamPlayer
        // The non-null assertion relies on the check above. The cache is keyed by the account ID,
        // not the full SteamID.
        val accountId = session.steamID!!.accountID
        // On a cache hit, no network request is made.
        val cache = session.getOwnedGame(accountId)
        if (cache != null) {
            return@withIO cache.games
        }
        val ownedGame = steamPlayer.getOwnedGames(session.steamID!!)
        val games = ownedGame.games
        // Storing the fetched result here means the next call for the same account returns from
        // the cache lookup above.
        session.updateOwnedGameCache(accountId, ownedGame)
        games
    }

    suspend fun getLicenseApps(): List<OwnedGame.Game> = withIO {
        // This check uses the session's isLoggedOn flag instead of the routed ISteamService used
        // by getUserSteamGames.
        if (!SteamAPI.getDefaultApi().session.isLoggedOn || SteamAPI.getDefaultApi().session.steamID == null) {
            LogA.error("getLicenseApps，未登录或steamId为空")
            return@withIO emptyList()
        }
        val licenses = SteamAPI.getDefaultApi().session.licenses
        if (licenses.isEmpty()) {
            LogA.error("暂未获取License列表数据")
            return@withIO emptyList()
        }
        val steamApps = SteamAPI.getDefaultApi().session.steamApps

        val packageIds = licenses.map { it.packageID }

        LogA.error("getLicenseApps,size = ${licenses.size}")

        // The first list holds app requests and the second holds package requests. Here only
        // packages are requested, with one PICSRequest per license package ID.
        val packageInfo = steamApps.picsGetProductInfo(
            emptyList(), packageIds.map { PICSRequest(it) },
        ).toDeferred().await()
        // The complete and failed flags are logged so an empty result can be told apart from a
        // failed request.
        if (packageInfo.results.isNullOrEmpty()) {
            LogA.error("getLicenseApps packageInfo is empty (${packageInfo.complete},${packageInfo.failed})")
            return@withIO emptyList()
        }

        LogA.error("getLicenseApps , package result size = ${packageInfo.results.size}")

        val lastMsg = packageInfo.results.last()
        val appIds = ArrayList<Int>()

        if (appIds.isEmpty()) {
            LogA.error("getLicenseApps appIds is empty")
            return@withIO emptyList()
        }

        LogA.error("getLicenseApps , appIds size = ${appIds.size}")

        // This call reverses the order used above: apps are requested and the package list is
        // empty.
        val appInfo = steamApps.picsGetProductInfo(
            appIds.map { PICSRequest(it) },
            emptyList()
        ).toDeferred().await()
        LogA.error("appResult size = = ${appInfo?.results?.size}")

        ArrayList<OwnedGame.Game>()
    }

    suspend fun testDlc(): Unit = withIO {
        val appInfo = SteamAPI.getDefaultApi().session.getAppInfo(1164250)
        saveGameKvViaRepository(1164250, appInfo)
    }


    /**
     * When info is null, the method only logs and nothing is written.
     */
    private fun saveGameKvViaRepository(gameId: Int, info: PICSProductInfo?) {
        if (info == null) {
            XjLog.info("SteamDownloadManager","-------- getSteamGameKv null info with $gameId --------")
            return
        }
        val keyValue = info.keyValues
        val json = KeyValuePrintUtils.toPrettyJson(keyValue)
        XjLog.info("SteamDownloadManager","getSteamGameKv： $json ")
        val baseDir = PathUtils.getExternalAppFilesPath() + File.separator + "steam_kv"
        // mkdir creates only the last directory level, so the parent external files directory must
        // already exist.
        if (!FileUtils.isFileExists(baseDir)) {
            File(baseDir).mkdir()
        }
        // The file is named "<gameId>-kv.json", for example "1164250-kv.json". writeText
        // overwrites any earlier dump for the same ID.
        File(baseDir, "$gameId-kv.json")
            .writeText(json)
        XjLog.info("SteamDownloadManager","-------- getSteamGameKv $json --------")
    }
}
