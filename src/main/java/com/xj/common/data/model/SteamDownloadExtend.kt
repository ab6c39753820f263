/*
 * Pairs optional launch info with a list of sub-task app metadata; Keep stops shrinking from
 * removing the class.
 */
package com.xj.common.data.model

import androidx.annotation.Keep

@Keep
data class SteamDownloadExtend(
    val launchInfo: LaunchInfo?,
    val subTask: List<AppMetadata>
)
