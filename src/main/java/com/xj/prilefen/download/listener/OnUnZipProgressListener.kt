package com.xj.prilefen.download.listener

import java.io.File

/** Progress of unpacking an archive; sizes are the uncompressed bytes. */
interface OnUnZipProgressListener {
    fun onStart(totalSize: Long) {}

    fun onUnZipProgress(totalUnzipFileSize: Long, currentUnzipFileSize: Long)

    /** [targetDirentFiles] are the entries written at the top of the destination directory. */
    fun onFinish(totalSize: Long, targetDirentFiles: List<File>)

    fun onError(error: Throwable) {}
}
