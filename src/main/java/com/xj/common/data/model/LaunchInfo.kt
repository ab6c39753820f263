package com.xj.common.data.model

import androidx.annotation.Keep

/**
 * One launch entry of a Steam app (config/launch); paths use forward slashes.
 */
@Keep
data class LaunchInfo(
    val executable: String = "",
    val workingDir: String = "",
    val description: String = "",
    val type: String = "",
    val arguments: String = "",
    val osList: String = "",
    val osArch: String = ""
)
