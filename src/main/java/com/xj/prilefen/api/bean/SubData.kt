package com.xj.prilefen.api.bean

import androidx.annotation.Keep

/** Extra data file that comes with a game or container download. */
@Keep
data class SubData(
    var downloadUrl: String = "",
    var fileName: String = "",
    var fileMd5: String? = null,
    var fileSize: Long = 0L
)
