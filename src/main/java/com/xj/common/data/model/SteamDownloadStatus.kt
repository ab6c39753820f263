package com.xj.common.data.model

/**
 * These values are saved in the status column, so existing numbers must not change.
 */
object SteamDownloadStatus {
    const val Pending = 0 // 等待下载
    const val Preparing = 1 //准备中
    const val Downloading = 2 // 下载中
    const val Paused = 3 // 暂停中
    const val Cancel = 4 // 取消下载
    const val Finished = 5 // 下载完成
    const val Fail = 6 // 下载失败
}
