package com.xj.prilefen.data.bean

import androidx.annotation.Keep

/** The last computed storage sizes, kept as JSON with the time they were computed. */
@Keep
data class ComputeStorageCache(
    var totalSize: Long = 0L,
    var availableSize: Long = 0L,
    var totalGameSize: Long = 0L,
    var mediaSize: Long = 0L,
    var lastComputeTime: Long = 0L
)
