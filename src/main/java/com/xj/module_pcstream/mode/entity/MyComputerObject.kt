package com.xj.module_pcstream.mode.entity

import com.teldalio.nvstream.http.ComputerDetails

/**
 * One tile of the host grid: a host, or (type -1) the trailing "add device" tile. hasFocus follows
 * the tile's focus.
 */
class MyComputerObject(var details: ComputerDetails, val type: Int = 0) {
    var hasFocus: Boolean = false
}
