package com.xj.prilefen.data.bean

/** The download manager's three lists: running, waiting to download, completed. */
data class NewDownloadTasks(
    val downloadingTasks: List<DownloadUIItem>,
    val downloadSoonTasks: List<DownloadUIItem>,
    val completedTasks: List<DownloadUIItem>
)
