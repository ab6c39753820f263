/*
 * Plain data holder for an emulator game mode entry.
 */
package com.xj.prilefen.bean

data class PcEmuGameModeEntity(
    var id: Int,
    var name: String,
    var desc: String,
    var is_tj: Int,
    var tj_icon: String
)
