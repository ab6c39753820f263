package com.xj.common.download.bean

import com.blankj.utilcode.util.ConvertUtils

/**
 * A download of either downloader, as the download lists show it. Steam code names the fields
 * differently (contentId, downloadUrl, downloadState, downloadedSize, size, progress, gameName,
 * iconUrl, type); those names read and write the same fields.
 */
data class CommonDownloadTask(
    val id: String,
    /** The business key: the file id of a game package, the Steam content id, else the url. */
    var biz: String = "",
    var url: String = "",
    var state: CommonDownloadTaskState = CommonDownloadTaskState.Normal,
    var current: Long = 0,
    var total: Long = 0,
    var percent: Int = 0,
    var title: String = "",
    var cover: String = "",
    var completeTime: Long = 0,
    var downloadType: DownloaderType = DownloaderType.Aria
) {
    constructor(
        id: String,
        contentId: String,
        downloadUrl: String,
        downloadState: CommonDownloadTaskState,
        downloadedSize: Long,
        size: Long,
        progress: Int,
        gameName: String,
        iconUrl: String,
        type: DownloaderType
    ) : this(id, contentId, downloadUrl, downloadState, downloadedSize, size, progress, gameName, iconUrl, 0, type)

    var speed: Long = 0
    var lastModifyTime: Long = 0
    var steamAppId: Int = 0
    var failCode: Int = 0
    var ariaTaskId: Long = 0
    var leftTimeFromAria: Int = 0

    var contentId: String by ::biz
    var downloadUrl: String by ::url
    var downloadState: CommonDownloadTaskState by ::state
    var downloadedSize: Long by ::current
    var size: Long by ::total
    var progress: Int by ::percent
    var gameName: String by ::title
    var iconUrl: String by ::cover
    var type: DownloaderType by ::downloadType

    fun copy(
        id: String = this.id,
        contentId: String = this.biz,
        downloadUrl: String = this.url,
        downloadState: CommonDownloadTaskState = this.state,
        downloadedSize: Long = this.current,
        size: Long = this.total,
        progress: Int = this.percent,
        gameName: String = this.title,
        iconUrl: String = this.cover,
        type: DownloaderType = this.downloadType
    ): CommonDownloadTask = copy(id, contentId, downloadUrl, downloadState, downloadedSize, size, progress, gameName, iconUrl, completeTime, type)

    fun isDownloading(): Boolean = state == CommonDownloadTaskState.Downloading

    fun isCompleteTask(): Boolean = state == CommonDownloadTaskState.Completed

    fun isSteamDownloader(): Boolean = downloadType == DownloaderType.Steam

    fun isAriaDownloader(): Boolean = downloadType == DownloaderType.Aria

    fun isPause(): Boolean = state == CommonDownloadTaskState.Paused

    fun isFail(): Boolean = state == CommonDownloadTaskState.Fail

    fun isWaiting(): Boolean = state == CommonDownloadTaskState.Waiting

    /** The same download across updates: its downloader and task id. */
    val key: String get() = "$downloadType-$id"

    val percentStr: String get() = "$percent%"
    val sizeStr: String get() = ConvertUtils.byte2FitMemorySize(total, 1)
    val downloadedSizeStr: String get() = ConvertUtils.byte2FitMemorySize(current, 1)
    val downloadSpeedStr: String get() = "${ConvertUtils.byte2FitMemorySize(speed, 1)} /s"
}
