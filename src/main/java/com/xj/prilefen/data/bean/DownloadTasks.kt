package com.xj.prilefen.data.bean

/** The old download page's three lists. */
data class DownloadTasks(
    val downloadingTasks: List<DownloadTaskWrapper>,
    val downloadSoonTasks: List<DownloadTaskWrapper>,
    val completedTasks: List<DownloadTaskWrapper>
)
