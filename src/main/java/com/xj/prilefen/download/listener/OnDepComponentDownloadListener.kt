package com.xj.prilefen.download.listener

import com.prilefen.core.DependencyManager
import com.xj.prilefen.api.bean.EnvLayerEntity
import java.io.File

/** Progress of the dependency components of one game and of the child files of each component. */
interface OnDepComponentDownloadListener {
    fun onStart()

    fun onChildProgress(
        component: EnvLayerEntity,
        entry: DependencyManager.Companion.DownloadEntry,
        current: Long,
        total: Int
    )

    fun onChildComplete(component: EnvLayerEntity, entry: DependencyManager.Companion.DownloadEntry, file: File)

    fun onComponentComplete(entity: EnvLayerEntity)

    fun onComponentProgress(entity: EnvLayerEntity, current: Long, progress: Int)

    fun onAllComplete()

    /** [netErr] true: a download failed; false: a dependency could not be opened or installed. */
    fun onError(e: Throwable?, netErr: Boolean)
}
