package com.xj.prilefen.data.bean

import androidx.annotation.Keep

/** The last computed size of each installed game, by its exe path, with the time computed. */
@Keep
data class GamesSizeCache(
    val sizeMap: HashMap<String, Long> = hashMapOf(),
    var lastComputeTime: Long = 0L
)
