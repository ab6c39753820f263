package com.xj.prilefen.data.bean

/** Bytes of the shared storage: its total, what is free, what games and media take. */
data class StorageInfoEntity(
    var totalSize: Long = 0L,
    var availableSize: Long = 0L,
    var gameSize: Long = 0L,
    var mediaSize: Long = 0L
)
