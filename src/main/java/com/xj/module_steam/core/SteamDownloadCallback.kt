/*
 * Turns download manager callbacks into channel events. Each callback calls updateDownloadItem and
 * logs, and updateDownloadItem launches on mainScope, records the time and posts a common download
 * task built from the entity plus an error code. The code comes from the entity status and the
 * thrown error, and only onDownloadFailed passes an error.
 */
package com.xj.module_steam.core

import com.drake.channel.sendEvent
import com.xj.common.data.model.SteamDownloadEntity
import com.xj.module_steam.contentdownloader.NotEnoughSpaceException
import com.xj.module_steam.utils.SDL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 下载回调实现
 */
class SteamDownloadCallback(val mainScope: CoroutineScope, val timeoutMillis: Long = 1000) : SteamDownloadManager.DownloadCallback {

    private var lastTimestamp: Long = 0

    /**
     * Returns the launched Job; the timestamp and the event are set inside the coroutine, so they
     * run on mainScope's dispatcher rather than on the caller's thread.
     */
    fun updateDownloadItem(downloadItem: SteamDownloadEntity, error: Throwable? = null): Job = mainScope.launch {
        lastTimestamp = System.currentTimeMillis()
        sendDownloadEvent(downloadItem, error)
    }

    /**
     * 发送下载事件
     */
    private fun sendDownloadEvent(downloadItem: SteamDownloadEntity, error: Throwable? = null) {
        // 状态 6 表示下载出错
        val errorCode: Int = if (downloadItem.status == 6) {
            // Status 6 with a NotEnoughSpaceException gives code 2, status 6 with any other error
            // or none gives 1, and every other status gives 0; for example, an item at status 6
            // with a null error yields 1.
            if (error is NotEnoughSpaceException) {
                2
            } else {
                1
            }
        } else {
            0 // 没有错误
        }

        // The posted event is the converted common task, not the Steam entity itself.
        val gameDataMessage = SteamDownloadEntity.createCommonDownloadTaskBySteamTask(downloadItem, errorCode)
        sendEvent(gameDataMessage)
    }

    override fun onDownloadFinished(downloadItem: SteamDownloadEntity) {
        updateDownloadItem(downloadItem)
        SDL.logDebugIfEnabled("onDownloadFinished , id = ${downloadItem.steamAppId}, ${downloadItem.status}")

    }

    override fun onDownloadStart(downloadItem: SteamDownloadEntity, isResume: Boolean) {
        updateDownloadItem(downloadItem)
        SDL.logDebugIfEnabled("onDownloadStart , id = ${downloadItem.steamAppId}, ${downloadItem.status}")

    }

    override fun onDownloadCancel(downloadItem: SteamDownloadEntity) {
        updateDownloadItem(downloadItem)
        SDL.logDebugIfEnabled("onDownloadCancel , id = ${downloadItem.steamAppId}, ${downloadItem.status}")

    }

    override fun onDownloadFailed(downloadItem: SteamDownloadEntity, e: Throwable?) {
        // Only this callback forwards the throwable, so only a failure reported here can produce
        // code 2.
        updateDownloadItem(downloadItem, e)
        SDL.logError("onDownloadFailed , appId = ${downloadItem.steamAppId} , error = $e")

    }

    override fun onDownloadPaused(downloadItem: SteamDownloadEntity) {
        updateDownloadItem(downloadItem)
        SDL.logDebugIfEnabled("onDownloadPaused , id = ${downloadItem.steamAppId}, ${downloadItem.status}")

    }

    override fun onDownloadProgress(downloadItem: SteamDownloadEntity) {
        updateDownloadItem(downloadItem)
        SDL.logDebugIfEnabled("onDownloadProgress , id = ${downloadItem.steamAppId}, ${downloadItem.status}")

    }
}
