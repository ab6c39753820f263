package com.xj.prilefen.download.action

import com.arialyy.aria.core.download.DownloadEntity
import com.blankj.utilcode.util.FileUtils
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.bean.DownloadArgs
import com.xj.prilefen.data.bean.GameEnvConfigEntity
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.getDownloadExtendInfo
import com.xj.prilefen.download.listener.OnGameConfigDownloadListener
import kotlinx.coroutines.launch

/**
 * Downloads the runtime files that a game's config names (image-fs, Wine) and that are not on the
 * device yet, and reports them one by one, then all at once; one failed file fails the action.
 */
internal class GameConfigDownloadAction(
    val config: GameEnvConfigEntity,
    var listener: OnGameConfigDownloadListener?,
) : BaseDependOnAction() {
    override val isSingleRun: Boolean
        get() = false

    // 4：下载中，1：完成，0：失败
    override val handledStates: IntArray
        get() = intArrayOf(4, 1, 0)

    /** The layers still downloading, with their downloads (file type 2 image-fs, 3 Wine). */
    private val toDownload = listOf(
        config.imagefs to DownloadArgs.createDownloadImageFsArgs(config.imagefs),
        config.container to DownloadArgs.createDownloadWineArgs(config.container),
    ).filter { !FileUtils.isFileExists(PrileFenDownloadManager.savePathOf(it.second)) }.toMap(mutableMapOf())

    init {
        if (toDownload.isEmpty()) scope.launch { onAllComplete() }
        toDownload.values.forEach { PrileFenDownloadManager.addDownload(it) }
    }

    private fun release() {
        listener = null
        PrileFenDownloadManager.unregisterAction(this)
    }

    private fun onAllComplete() {
        listener?.onAllDownloaded(config)
        release()
    }

    override fun onAction(task: DownloadEntity?) {
        val info = task?.getDownloadExtendInfo() ?: return
        val target = toDownload.entries.firstOrNull { it.key.id == info.fileId && it.value.fileType == info.fileType }?.key ?: return
        when (task.state) {
            4 -> listener?.onDownloadProgress(target, task.fileSize, task.percent)
            0 -> {
                listener?.onDownloadError(Throwable(target.name))
                release()
            }
            1 -> {
                toDownload.remove(target)
                listener?.onEntityDownloaded(target)
                if (toDownload.isEmpty()) onAllComplete()
            }
        }
    }
}
