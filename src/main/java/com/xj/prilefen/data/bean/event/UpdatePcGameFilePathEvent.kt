package com.xj.prilefen.data.bean.event

/** The exe path of a library game changed; id is the server id or the local game id. */
data class UpdatePcGameFilePathEvent(
    val id: String,
    val newFilePath: String,
    val isLocalGame: Boolean
)
