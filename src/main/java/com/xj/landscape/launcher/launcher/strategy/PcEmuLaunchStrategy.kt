/*
 * Launches a Wine-based PC game, or drives its download and unzip flow when its files are not
 * ready. launch runs LauncherHelper.fetchStartTypeInfoAndSwitchMode in a scope coroutine, and only
 * if that returns true does launchPcEmu check readiness, game fields, download state and files, in
 * that order, on appCoroutineScope. Outcomes are reported through config.callback, and the
 * synchronous Result is a Failure placeholder whenever gameInfo is non-null. startWineActivity
 * hands a WineActivityData to the IPrileFenService obtained from TheRouter, and onStartResult
 * forwards only failed starts to the callback.
 */
package com.xj.landscape.launcher.launcher.strategy

import com.blankj.utilcode.util.Utils
import com.drake.net.utils.scope
import com.therouter.TheRouter
import com.xj.common.trace.PcEmuGameTraceEvent
import com.xj.common.utils.LogA
import com.xj.common.utils.appCoroutineScope
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.LauncherHelper
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import com.xj.prilefen.api.bean.IPrileFenService
import com.xj.prilefen.api.bean.WineActivityData
import com.xj.prilefen.bean.DownloadArgs
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.PrileFenFileExplorer
import com.xj.prilefen.download.PrileFenFilePaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wine 电脑模拟器启动策略
 * 启动游戏，或校验下载/解压状态
 */
class PcEmuLaunchStrategy : LaunchStrategy {

    override fun launch(config: LauncherConfig): AppLauncher.Result<Any> {
        val context = Utils.getApp()
        // The scope block runs asynchronously, so this method returns before canLaunch is known
        // and callers must rely on config.callback.
        scope {
            val canLaunch = LauncherHelper.fetchStartTypeInfoAndSwitchMode(
                context, 
                config, 
                this
            )
            // When canLaunch is false, this method invokes no callback itself.
            if (canLaunch) {
                launchPcEmu(config)
            }
        }
        return AppLauncher.Result.Failure(Exception("Start asynchronous processing,The result is retrieved from callback"))
    }

    private fun launchPcEmu(config: LauncherConfig): AppLauncher.Result<Any> {
        // A null gameInfo is the only outcome returned directly; later outcomes happen inside the
        // coroutine and are reported through the callback.
        val gameInfo = config.gameInfo ?: return AppLauncher.Result.Failure(Exception("pc emu game info is null"))

        appCoroutineScope().launch {
            // Local games without a server id (id <= 0) are keyed by localId, and other games by
            // their numeric id as text, e.g. id 42 gives "42". This key goes to tracing and to
            // WineActivityData.
            val localId = if (gameInfo.isLocalGame && gameInfo.id <= 0) gameInfo.localId else "${gameInfo.id}"
            // Readiness is checked by the numeric id, not localId, and the activity is started on
            // the main thread.
            if (PrileFenFileExplorer.isGameReady("${gameInfo.id}", gameInfo.name, "")) {
                withContext(Dispatchers.Main) {
                    startWineActivity(config, localId)
                }
                return@launch
            } else {
                // Each check below reports false and stops when it fails. An empty exePath fails
                // even for local games, because this check comes before the local-game shortcut.
                if (gameInfo.exePath.isEmpty()) {
                    CustomToastUtils.showToast(R.string.llauncher_pc_game_no_exe_path)
                    config.callback?.invoke(false, "pc emu game exePath is null")
                    // Trace codes 501, 502 and 503 mark a missing exe path, name and download URL
                    // respectively.
                    PcEmuGameTraceEvent.reportLaunch(localId, false, 501, gameInfo.exePath)
                    return@launch
                }
                
                // Local games skip the name, URL and download checks and start as soon as they
                // have an exe path.
                if (gameInfo.isLocalGame) {
                    withContext(Dispatchers.Main) {
                        startWineActivity(config, localId)
                    }
                    return@launch
                }
                
                if (gameInfo.name.isEmpty()) {
                    config.callback?.invoke(false, "pc emu game name is null")
                    PcEmuGameTraceEvent.reportLaunch(localId, false, 502, gameInfo.exePath)
                    return@launch
                }
                
                if (gameInfo.downloadUrl.isEmpty()) {
                    CustomToastUtils.showToast(R.string.llauncher_pc_game_no_link)
                    config.callback?.invoke(false, "pc emu down url is null")
                    PcEmuGameTraceEvent.reportLaunch(localId, false, 503, gameInfo.exePath)
                    return@launch
                }
                
                // An unzip in progress takes precedence over any download state.
                if (PrileFenFileExplorer.isGameUnzipping(gameInfo.id, gameInfo.name, "")) {
                    CustomToastUtils.showToast(R.string.llauncher_start_extracting)
                    config.callback?.invoke(false, "pc emu game is unzipping")
                    return@launch
                } else {
                    val downloadEntity = PrileFenDownloadManager.getDownloadEntity(gameInfo.id)
                    // 下载任务状态：4 表示正在下载，2 表示已暂停
                    val downloadSuccess = downloadEntity?.state == 4
                    val downloadStop = downloadEntity?.state == 2
                    // In state 4, a repeated launch request stops the running download and reports
                    // false.
                    if (downloadSuccess) {
                        PrileFenDownloadManager.stopDownload(downloadEntity!!.id, false)
                        config.callback?.invoke(false, "pc emu stop download")
                        return@launch
                    } else if (downloadStop) {
                        // A paused task with progress above 0 resumes, while one at 0 progress
                        // restarts.
                        if (downloadEntity!!.currentProgress > 0) {
                            PrileFenDownloadManager.resumeDownload(downloadEntity.id)
                        } else {
                            PrileFenDownloadManager.restartDownload(downloadEntity.id)
                        }
                        CustomToastUtils.showToast(R.string.llauncher_start_download)
                        LogA.debug("isDownloadStop , start")
                        config.callback?.invoke(false, "pc emu start download")
                        return@launch
                    } else {
                        // With no download entity in state 4 or 2, files missing on disk start a
                        // fresh silent download, and files already downloaded but not ready go to
                        // unzipping.
                        val checkDownload = PrileFenFileExplorer.isGameDownloaded("${gameInfo.id}", gameInfo.name, "")
                        if (!downloadSuccess && !checkDownload) {
                            val downloadArgs = DownloadArgs.createDownloadGameArgs(
                                gameInfo.id,
                                gameInfo.downloadUrl,
                                gameInfo.name,
                                gameInfo.coverImage,
                                gameInfo.exePath,
                                0,
                                "",
                                gameInfo.file_md5
                            )
                            // isSilentInstall is set before addDownload so that the queued task
                            // carries it.
                            downloadArgs.isSilentInstall = true
                            PrileFenDownloadManager.addDownload(downloadArgs)
                            CustomToastUtils.showToast(R.string.llauncher_start_download)
                            LogA.debug("!isDownloaded , start new download")
                            config.callback?.invoke(false, "pc emu game start download")
                            return@launch
                        } else if (downloadSuccess) {
                            CustomToastUtils.showToast(R.string.llauncher_start_downloading)
                            config.callback?.invoke(false, "pc emu game is downloading")
                            return@launch
                        } else {
                            CustomToastUtils.showToast(R.string.llauncher_start_extracting)
                            PrileFenFileExplorer.unzipGameByService(
                                gameInfo.id,
                                gameInfo.name,
                                gameInfo.file_md5,
                                "",
                                0
                            )
                            return@launch
                        }
                    }
                }
            }
        }
        return AppLauncher.Result.Failure(Exception("Start asynchronous processing,The result is retrieved from callback"))
    }
    
    private fun startWineActivity(config: LauncherConfig, localId: String) {
        // Success is reported before the activity is launched, so a later failure arrives as a
        // second, false callback through onStartResult.
        config.callback?.invoke(true, "")
        // The !! relies on launchPcEmu having already checked gameInfo for null.
        val gameInfo = config.gameInfo!!
        val windowsExePath = if (gameInfo.isLocalGame) {
            gameInfo.exePath
        } else {
            // The install path for the numeric id and the relative exePath are joined by plain
            // string concatenation, so any separator must come from one of the two parts.
            PrileFenFilePaths.getGameInstallPath("${gameInfo.id}") + gameInfo.exePath
        }
        val service = TheRouter.get(IPrileFenService::class.java)
        // If TheRouter returns no IPrileFenService, nothing is launched and only the earlier true
        // callback has been sent.
        service?.launchWineActivity(
            WineActivityData(
                localId,
                windowsExePath,
                gameInfo.setUpBg,
                0,
                false,
                gameInfo.isLocalGame,
                gameInfo.steamId,
                gameInfo.name
            ), {
                onStartResult(config, it)
            })
    }

    companion object {
        /**
         * 检查该游戏是否正在下载
         */
        fun isDownloadComplete(gameId: Int): Boolean {
            // A missing entity gives false; only state 4, which launchPcEmu treats as downloading,
            // gives true.
            val downloadEntity = PrileFenDownloadManager.getDownloadEntity(gameId)
            return downloadEntity?.state == 4
        }
        
        /**
         * 处理游戏启动结果
         * @param launchResult true=启动成功, false=启动失败
         */
        private fun onStartResult(config: LauncherConfig, launchResult: Boolean) {
            // Successful starts are not reported here because startWineActivity already invoked
            // the callback with true.
            if (!launchResult) {
                config.callback?.invoke(false, "游戏启动失败")
            }
        }
    }
}
