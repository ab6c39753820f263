/*
 * Launches a Steam game through the PC emulator path or, when the game is not yet playable, starts
 * or flips its download. launch checks the config synchronously, then always returns a Failure
 * while a coroutine on its own MainScope reads the game's state and reports the real outcome
 * through config.callback. Imported and downloaded games must pass LauncherHelper's start-type
 * check before gameInfo's local flag, exe path and local id are rewritten and the lazily built
 * PcEmuLaunchStrategy runs. Queued games go to toggleDownload, and any other state needs a Steam
 * login before a download starts or the user is told to buy the game.
 */
package com.xj.landscape.launcher.launcher.strategy

import com.blankj.utilcode.util.Utils
import com.drake.net.utils.scope
import com.therouter.TheRouter
import com.xj.common.router.PageRouterUtils
import com.xj.common.service.ISteamGameService
import com.xj.common.trace.SteamGameTraceEvent
import com.xj.common.utils.LogA
import com.xj.common.utils.XjLog
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.UserSteamGameState
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.LauncherHelper
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import com.xj.landscape.launcher.ui.steam.SteamGameManager
import com.xj.steam.api.ISteamService
import com.xj.prilefen.data.repository.GameLibraryRepository
import com.xj.prilefen.download.PrileFenDownloadManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SteamGameByPcEmuLaunchStrategy : LaunchStrategy {
    /**
     * Each launch call starts its work as a new coroutine here, so two quick calls can run side by
     * side on the main dispatcher.
     */
    private val scope = MainScope()
    private val pcEmuLauncher by lazy { PcEmuLaunchStrategy() }

    /**
     * Looked up once when the strategy is built and may be null; launch refuses to start while it
     * is null, and withSteamGameService looks it up again.
     */
    private var steamGameService =
        TheRouter.get(ISteamGameService::class.java)

    /**
     * Fails at once only for a missing gameInfo, an empty steamId or a null service; past those
     * checks the returned Failure is just a marker, and callers must wait for config.callback.
     */
    override fun launch(config: LauncherConfig): AppLauncher.Result<Any> {
        val gameInfo = config.gameInfo
            ?: return AppLauncher.Result.Failure(NullPointerException("没有游戏信息"))
        val steamId = gameInfo.steamId
        if (steamId.isNullOrEmpty()) {
            return AppLauncher.Result.Failure(IllegalArgumentException("没有steam游戏id"))
        }
        if (steamGameService == null) {
            return AppLauncher.Result.Failure(NullPointerException("ISteamGameService is null"))
        }
        scope.launch {
            LogA.instance.debug("SteamGameByPcEmuLaunchStrategy start launch")
            // A positive server id wins as a string, so id 123 gives "123"; an id of 0 or less
            // falls back to gameInfo.localId.
            val localId = gameInfo.id.takeIf { it > 0 }?.toString() ?: gameInfo.localId
            val state = SteamGameManager.querySteamGameState(
                gameInfo.id,
                gameInfo.localId,
                gameInfo.steamId
            )
            LogA.instance.debug("${this@SteamGameByPcEmuLaunchStrategy} - ${gameInfo.steamId}） state = $state")
            // Looked up by the id chosen above and may be null, so every use below reads it
            // through safe calls.
            val gameEntity = libraryRepository.getGameEntityByGameId(localId)
            when (state) {
                UserSteamGameState.ImportedByTool,
                UserSteamGameState.ImportedByUser -> {
                    //导入游戏启动仿真模式
                    fetchStartTypeInfoAndSwitchMode(config) {
                        gameInfo.apply {
                            // With no library entry this gives a non-local game with an empty exe
                            // path.
                            isLocalGame = gameEntity?.isLocalGame() == true
                            exePath = gameEntity?.filePath ?: ""
                            gameInfo.localId = localId
                        }
                        pcEmuLauncher.launch(config)
                        SteamGameTraceEvent.instance.traceLaunch(gameInfo.steamId, gameInfo.name)
                        config.callback?.invoke(true, "启动成功")
                    }
                }

                UserSteamGameState.Downloaded -> {
                    fetchStartTypeInfoAndSwitchMode(config) {
                        val gameDir =
                            SteamGameManager.getSteamGameLaunchPathByString(gameInfo.steamId)
                        if (gameEntity == null) {
                            LogA.instance.error("Steam游戏启动，游戏库信息获取失败")
                        }
                        // When the entry has no steam_game_info, it is refreshed and return@run
                        // skips the Steam64 check; otherwise a refresh is forced only if the
                        // stored id is not Steam64 and the Steam account is logged in with valid
                        // user info. Any exception here is logged and does not stop the launch.
                        run {
                            if (gameEntity?.steam_game_info.isNullOrEmpty()) {
                                SteamGameManager
                                    .updateSteamGameInfoFromSteamAppInLib(
                                        gameInfo.steamId,
                                        true
                                    )
                                return@run
                            }
                            if (!isSteam64Id(gameEntity?.steamInfo?.steamId.orEmpty())) {
                                runCatching {
                                    val account = TheRouter.get(ISteamService::class.java)
                                    val isSteamLogOn =
                                        account?.isLoggedIn() == true && account.getUserInfo()
                                            .isValid()
                                    LogA.instance.debug("启动已下载steam游戏，不是steam64位userId，刷新一下,isSteamLogOn =$isSteamLogOn")
                                    if (isSteamLogOn) {
                                        SteamGameManager
                                            .updateSteamGameInfoFromSteamAppInLib(
                                                gameInfo.steamId,
                                                true
                                            )
                                    }
                                }.onFailure { err ->
                                    XjLog.d("runFailure", "msg =  , err = $err")
                                }
                            }
                        }
                        // A downloaded game always launches as a local game from the Steam launch
                        // path, replacing whatever the library entry held; without a server id its
                        // session (container, settings) is named by its Steam app id, as its local
                        // id is empty or the library's folder, which names no game.
                        gameInfo.apply {
                            isLocalGame = true
                            exePath = gameDir
                            gameInfo.localId = if (gameInfo.id > 0) localId else steamId
                        }
                        pcEmuLauncher.launch(config)
                        SteamGameTraceEvent.instance.traceLaunch(gameInfo.steamId, gameInfo.name)
                        config.callback?.invoke(true, "启动成功 ,exePath = $gameDir")
                    }
                }

                UserSteamGameState.InDownloadQueue -> {
                    // steamId must parse as an Int here; a non-numeric or too large id makes toInt
                    // throw inside the coroutine.
                    toggleDownload(steamId.toInt())
                    config.callback?.invoke(false, "切换下载状态")
                }

                else -> {
                    // Any state not handled above, for example a game never downloaded, ends up
                    // here.
                    withSteamGameService {
                        if (!isSteamLoggedIn()) {
                            PageRouterUtils.openSteamLogin()
                            return@withSteamGameService
                        }
                        val steamId = steamId.toInt()
                        // Comparing with true turns a null result into false.
                        val steamDetailInfoInLib = fetchSteamGameDetail(steamId) == true
                        val isImportedByUser = fetchSteamGameInfo(steamId) == true
                        // The game is in neither the library detail nor a user import. The install
                        // tip is shown only when Steam itself does not report the game installed,
                        // and in both cases the callback reports "go buy".
                        if (!steamDetailInfoInLib && !isImportedByUser) {
                            if (!isSteamGameInstalled(steamId)) {
                                val message = Utils.getApp().resources
                                    .getString(R.string.llauncher_install_steam_tips)
                                CustomToastUtils.instance.show(message)
                            }
                            config.callback?.invoke(false, "去购买游戏")
                            return@withSteamGameService
                        }
                        PrileFenDownloadManager.instance.ensureStarted()
                        // Achievements are fetched only for library games that were not imported
                        // by the user, followed by a 50 ms pause before the download request.
                        if (steamDetailInfoInLib && !isImportedByUser) {
                            fetchSteamGameAchievements(steamId)   //先获取成就
                            delay(50L)
                        }
                        LogA.instance.debug("没有下载过，开始下载新的任务")
                        // SteamDownloadService (as the download manager uses it) pauses on
                        // startDownload and starts on removeDownload; the queued task is already
                        // running when isDownloadComplete (isRunningApp) holds.
                        getSteamGameDownloadService()?.run { if (!isDownloadComplete(steamId)) removeDownload(steamId) }
                        SteamGameTraceEvent.instance.traceDownloadStart(
                            gameInfo.steamId,
                            gameInfo.name
                        )
                        config.callback?.invoke(false, "开始下载游戏")
                    }
                }
            }
        }
        // Reaching this line only means the asynchronous work has been queued.
        return AppLauncher.Result.Failure(Exception("Start asynchronous processing,The result is retrieved from callback"))
    }

    /**
     * Looks the service up again when it is null and runs block only on a non-null service. If the
     * lookup still fails, block is skipped and the only trace is the error log, in which details
     * appears.
     */
    suspend fun withSteamGameService(details: String = "", block: suspend ISteamGameService.() -> Unit) {
        if (steamGameService == null) {
            LogA.instance.error("$this - steamGameService is null when $details , try to get it")
            steamGameService = TheRouter.get(ISteamGameService::class.java)
        }
        steamGameService?.block()
    }

    /**
     * block runs only when LauncherHelper.fetchStartTypeInfoAndSwitchMode returns true for this
     * config. That helper gets the app context and this scope. The trailing Unit makes the scope
     * lambda return Unit whatever the helper returns.
     */
    private suspend fun fetchStartTypeInfoAndSwitchMode(
        config: LauncherConfig,
        block: suspend () -> Unit
    ) {
        scope {
            val appContext = Utils.getApp()
            if (LauncherHelper.fetchStartTypeInfoAndSwitchMode(appContext, config, this)) {
                block()
            }
            Unit
        }
    }

    /**
     * One repository per strategy, used to find the library entry by local id.
     */
    private val libraryRepository: GameLibraryRepository = GameLibraryRepository()

    /**
     * Accepts only a numeric string of 17 or 18 digits that starts with "765" and is at least the
     * Steam64 base. For example, "76561197960265729" passes, while "12345" fails on length. Null
     * or empty input gives false, and so does a non-numeric or Long-overflowing string, which is
     * caught as NumberFormatException.
     */
    fun isSteam64Id(steamId: String?): Boolean {
        return try {
            if (!steamId.isNullOrEmpty()) {
                // 转换为 Long
                val idLong = steamId.toLong()
                // 检查长度
                val length = steamId.length

                // 检查范围
                val inRange = length in 17..18

                // Steam64 ID 的基数
                val baseId = 76561197960265728L

                // 检查是否大于基数
                val isGreaterThanBase = idLong >= baseId

                // 检查前缀（假设前缀为 "765"）
                val hasValidPrefix = steamId.startsWith("765")
                inRange && isGreaterThanBase && hasValidPrefix
            } else false
        } catch (e: NumberFormatException) {
            // 如果转换失败，说明不是纯数字
            false
        }
    }

    /**
     * Finds the queued task by app id and treats it as running only if isDownloading holds; an
     * entry that is missing from the queue is sent down the resume branch too.
     */
    private suspend fun toggleDownload(steamAppId: Int) {
        withSteamGameService("toggleDownload") {
            // A running download is paused and a paused one is resumed, so each call flips the
            // state (SteamDownloadService pauses on startDownload and resumes on pauseDownload, as
            // the download manager calls it).
            if (getSteamGameDownloadService()?.fetchDownloadQueue()?.any { it.steamAppId == steamAppId && it.isDownloading() } == true) {
                LogA.instance.debug("在下载队列，下载中，暂停")
                getSteamGameDownloadService()?.startDownload(steamAppId)
            } else {
                LogA.instance.debug("在下载队列，已被暂停，恢复")
                // Only the resume branch makes sure the download manager is running before asking
                // the service.
                PrileFenDownloadManager.instance.ensureStarted()
                getSteamGameDownloadService()?.pauseDownload(steamAppId)
            }
        }
    }

}
