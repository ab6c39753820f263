package com.xj.prilefen.data.bean

import com.xj.common.download.bean.CommonDownloadTask

/**
 * One row of the download manager: a task (Aria or Steam queue), or, without a task, a title row
 * carrying [subTitle].
 */
data class DownloadUIItem(
    val task: CommonDownloadTask? = null,
    var subTitle: String? = null
) {
    val isTask: Boolean get() = task != null
}
