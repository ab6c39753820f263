package com.xj.common.data.model

import androidx.annotation.Keep

/**
 * One app (the game or a sub app owning depots) of a Steam download, stored in
 * SteamDownloadExtend.subTask.
 */
@Keep
data class AppMetadata(
    val id: Int,
    val name: String,
    val iconHash: String,
    val launchInfo: LaunchInfo?,
    var installPath: String = "",
    var size: Long = 0,
    var downloadSize: Long = 0,
    var status: Int = 0,
    var downloadInfo: AppDownloadInfo? = null
)
