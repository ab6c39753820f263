package com.xj.prilefen.download.listener

import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.data.bean.GameEnvConfigEntity

/** Progress of the runtime files (image-fs, Wine, components) that a game's config names. */
interface OnGameConfigDownloadListener {
    fun onDownloadStart()

    fun onDownloadProgress(entity: EnvLayerEntity, bytes: Long, progress: Int)

    fun onEntityDownloaded(entity: EnvLayerEntity)

    fun onDownloadError(e: Throwable?)

    fun onAllDownloaded(entity: GameEnvConfigEntity)
}
