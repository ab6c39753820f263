/*
 * Adapts the download manager singleton to the game service's download interface, forwarding each
 * id-based call to one manager operation. The queue is built from stored download entities
 * converted to common tasks, keeping only completed ones while the account is logged out.
 * toggleDownloadSteamGame chooses a single action per id from a fixed order of checks, reusing the
 * overrides in this class.
 */
package com.xj.module_steam

import com.xj.common.data.model.SteamDownloadEntity
import com.xj.common.download.bean.CommonDownloadTask
import com.xj.common.download.bean.CommonDownloadTaskState
import com.xj.common.service.ISteamGameService
import com.xj.common.utils.toast.Toaster
import com.xj.module_steam.core.SteamDownloadManager

class SteamDownloadService(private val steamGameService: SteamGameService) : ISteamGameService.ISteamGameDownloadService {
    /**
     * Private and never assigned after initialisation in this class, so every toast branch below
     * is skipped.
     */
    private var showToasts: Boolean = false

    override fun startDownload(id: Int) {
        SteamDownloadManager.pauseDownloadApp(id)
    }

    override suspend fun fetchDownloadQueue(): Collection<CommonDownloadTask> {
        // Read once before mapping, so every entity is filtered against the same login state.
        val isLoggedIn = steamGameService.isSteamLoggedIn()
        // When not logged in, only completed tasks are listed
        return SteamDownloadManager.getDownloadEntityMap().values.map {
            SteamDownloadEntity.createCommonDownloadTaskBySteamTask(it)
        }.filter {
            isLoggedIn || it.state == CommonDownloadTaskState.Completed
        }
    }

    override fun cancelAllDownloads() {
        SteamDownloadManager.pauseCurrentDownload(
            true,
            "SteamGameService"
        )
    }

    override fun pauseDownload(id: Int) {
        SteamDownloadManager.resumeDownloadApp(id)
    }

    override fun setDownloadOnWifiOnly(wifiOnly: Boolean) {
        SteamDownloadManager.removeAllCompleteDownloadRecord()
    }

    override fun setDownloadPaused(id: Int, pause: Boolean) {
        SteamDownloadManager.cancelDownloadApp(id, pause) {}
    }

    override fun isDownloadComplete(id: Int): Boolean {
        return SteamDownloadManager.isRunningApp(id)
    }

    override fun removeDownload(id: Int) {
        SteamDownloadManager.startDownload(id)
    }

    suspend fun canResumeDownload(id: Int) : Boolean {
        return SteamDownloadManager.hasDownloadEntityAsync(id)
    }

    fun isDownloaded(id: Int) : Boolean {
        return SteamDownloadManager.isInstallRecordPresent(id)
    }

    suspend fun toggleDownloadSteamGame(id: Int) {
        if (isDownloaded(id)) {
            if (showToasts) {
                Toaster.show("游戏：$id 已下载")
            }
        } else if (isDownloadComplete(id)) {
            startDownload(id)
            if (showToasts) {
                Toaster.show("游戏：$id 暂停下载")
            }
        } else if (canResumeDownload(id)) {
            pauseDownload(id)
            if (showToasts) {
                Toaster.show("游戏：$id 恢复下载")
            }
        } else {
            // Reached only when the id is not installed, not running and has no stored entity;
            // removeDownload forwards to the manager's startDownload.
            removeDownload(id)
            if (showToasts) {
                Toaster.show("游戏：$id 开始新下载")
            }
        }
    }
}
