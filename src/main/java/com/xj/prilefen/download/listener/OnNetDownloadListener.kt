package com.xj.prilefen.download.listener

import java.io.File

/** Progress of one file fetched straight from the network. */
interface OnNetDownloadListener {
    fun onProgress(current: Long, total: Long)

    fun onComplete(file: File)

    fun onError(e: Throwable)
}
