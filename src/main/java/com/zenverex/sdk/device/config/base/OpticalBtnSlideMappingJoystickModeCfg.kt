package com.zenverex.sdk.device.config.base

/** Optical slide button mapped to a stick. */
class OpticalBtnSlideMappingJoystickModeCfg {
    var triggerMode: Int = 0
    var joystickType: Int = 0
    var outputType: Int = 0
    var triggerSensitivity: Int = 0
    var innerDeadZone: Int = 0
    var outerDeadZone: Int = 0
    var reverseDeadZone: Int = 0
}
