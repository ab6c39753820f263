package com.zenverex.sdk.device.config.base

/** Optical slide button mapped to the mouse. */
class OpticalBtnSlideMouseModeCfg {
    var triggerMode: Int = 0
    var outputType: Int = 0
    var triggerSensitivity: Int = 0
    var outputSensitivity: Int = 0
}
