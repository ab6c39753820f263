package com.xj.module_steam.core

import com.xj.module_steam.contentdownloader.DepotDownloadStats

/**
 * Progress and failures of a depot download, reported by the content downloader.
 */
interface InternalDownloadCallback {
    fun onDownloadProgress(parentAppId: Int, curDownloadAppId: Int, depotStats: DepotDownloadStats)
    fun onDownloadFail(parentAppId: Int, curDownloadAppId: Int, throwable: Throwable)
}
