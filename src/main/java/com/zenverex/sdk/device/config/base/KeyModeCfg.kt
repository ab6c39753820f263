package com.zenverex.sdk.device.config.base

/**
 * How a device switches modes: mainModeSwitchMethod 0 none, 1 no soft switch, 2 write and wait
 * for reconnect, 3 write only; gTouchMode and ds5Mode are the main modes used for those games.
 */
class KeyModeCfg {
    var supportMainModeList: MutableList<Int> = mutableListOf()
    var mainModeSwitchMethod: Int = 0
    var gTouchMode: Int = 3
    var ds5Mode: Int = 8
}
