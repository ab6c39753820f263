package com.xj.common.data.model

import androidx.annotation.Keep

/**
 * The depots (with manifests and keys) to download for one app and branch.
 */
@Keep
data class AppDownloadInfo(
    val appId: Int,
    val branch: String,
    val depots: List<DepotInfo>
)
