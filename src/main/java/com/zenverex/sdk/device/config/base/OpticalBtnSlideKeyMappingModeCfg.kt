package com.zenverex.sdk.device.config.base

/** Optical slide button mapped to keys, one target per direction. */
class OpticalBtnSlideKeyMappingModeCfg {
    var triggerMode: Int = 0
    var directionMode: Int = 0
    var triggerSensitivity: Int = 0
    var leftToBtn: Int = 0
    var upLeftToBtn: Int = 0
    var upToBtn: Int = 0
    var upRightToBtn: Int = 0
    var rightToBtn: Int = 0
    var downRightToBtn: Int = 0
    var downToBtn: Int = 0
    var downLeftToBtn: Int = 0
}
