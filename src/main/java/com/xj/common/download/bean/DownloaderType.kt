package com.xj.common.download.bean

/** The downloader that runs a task: Aria (files over HTTP) or Steam. */
enum class DownloaderType {
    Aria, Steam
}
