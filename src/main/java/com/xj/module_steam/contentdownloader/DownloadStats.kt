package com.xj.module_steam.contentdownloader

import java.util.concurrent.atomic.AtomicLong

/**
 * Byte counters shared by every depot of the running task: bytes fetched from the CDN and bytes
 * written to the install dir.
 */
class GlobalDownloadStats {
    val downloadedBytes = AtomicLong(0)
    val progressBytes = AtomicLong(0)
}

/**
 * Counters of one sub-task's depots, filled by the content downloader.
 */
class DepotDownloadStats

/**
 * Asked by the content downloader whether the task may go on.
 */
interface DownloadChecker
