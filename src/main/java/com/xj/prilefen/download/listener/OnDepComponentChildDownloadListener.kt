package com.xj.prilefen.download.listener

import com.prilefen.core.DependencyManager
import java.io.File

/** Progress of the child files that one dependency component still lacks. */
interface OnDepComponentChildDownloadListener {
    fun onStart(entries: List<DependencyManager.Companion.DownloadEntry>)

    fun onProgress(entry: DependencyManager.Companion.DownloadEntry, current: Long, total: Long)

    fun onChildComplete(entry: DependencyManager.Companion.DownloadEntry, file: File)

    fun onComplete()

    /** [isDownloadFail] true: a file failed to download; false: the dependency could not be opened. */
    fun onError(e: Throwable?, isDownloadFail: Boolean)
}
