package com.xj.module_steam.contentdownloader

/**
 * Limits of a depot download: parallel chunk downloads and CDN servers in use.
 */
class SteamDownloadConfig(
    val maxDownloads: Int = 8,
    val maxServers: Int = 4
)
