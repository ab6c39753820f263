package com.xj.common.download.bean

/** The state of a download, whichever downloader runs it. */
enum class CommonDownloadTaskState {
    Normal, Waiting, Downloading, Paused, Fail, Cancel, Completed
}
