package com.xj.prilefen.download.explorer

/** Told how the unpacking of a downloaded archive ended. */
interface UnZipComponent {
    fun onUnZipSuccess(zipFilePath: String, destDirPath: String)

    fun onUnZipFailure(zipFilePath: String, destDirPath: String)

    fun onUnZipCancel(zipFilePath: String, destDirPath: String)
}
