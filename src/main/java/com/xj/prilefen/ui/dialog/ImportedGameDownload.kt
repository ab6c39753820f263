package com.xj.prilefen.ui.dialog

import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.data.bean.GameEnvConfigEntity
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.PrileFenFileExplorer
import com.xj.prilefen.download.listener.OnGameConfigDownloadListener

/**
 * Starts fetching what a newly imported game needs to run (its config and the components it
 * names); onStarted runs once that download has begun.
 */
internal fun PrileFenDownloadManager.startDownload(
    gameId: String,
    autoStart: Boolean,
    showTips: Boolean,
    onStarted: () -> Unit
) {
    PrileFenFileExplorer.checkGameConfigIsDownloaded(gameId, object : OnGameConfigDownloadListener {
        override fun onDownloadStart() = onStarted()
        override fun onDownloadProgress(entity: EnvLayerEntity, bytes: Long, progress: Int) {}
        override fun onEntityDownloaded(entity: EnvLayerEntity) {}
        override fun onDownloadError(e: Throwable?) {}
        override fun onAllDownloaded(entity: GameEnvConfigEntity) {}
    })
}
