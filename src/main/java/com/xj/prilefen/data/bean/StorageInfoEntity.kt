package com.xj.prilefen.data.bean

import com.blankj.utilcode.util.ConvertUtils

/** Bytes of the shared storage: its total, what is free, what games and media take. */
data class StorageInfoEntity(
    var totalSize: Long = 0L,
    var availableSize: Long = 0L,
    var gameSize: Long = 0L,
    var mediaSize: Long = 0L
) {
    /** What is used by neither games nor media. */
    val otherSize: Long get() = totalSize - availableSize - gameSize - mediaSize

    val gameSizeStr: String get() = ConvertUtils.byte2FitMemorySize(gameSize, 1)
    val mediaSizeStr: String get() = ConvertUtils.byte2FitMemorySize(mediaSize, 1)
    val otherSizeStr: String get() = ConvertUtils.byte2FitMemorySize(otherSize, 1)
    val availableSizeStr: String get() = ConvertUtils.byte2FitMemorySize(availableSize, 1)

    /** Shares of the total, 0f to 1f, as the storage bar draws them. */
    val gamePercent: Float get() = shareOf(gameSize)
    val mediaSizePercent: Float get() = shareOf(mediaSize)
    val otherSizePercent: Float get() = shareOf(otherSize)

    private fun shareOf(size: Long): Float = if (totalSize > 0) size.toFloat() / totalSize else 0f
}
