package com.zenverex.sdk.device.config.base

/** Stick dead zones and switches (function ids 3–9, 16, 17 of command 0x23). */
class JoystickCfg {
    var lInnerDeadZone: Int = 0
    var rInnerDeadZone: Int = 0
    var lOuterDeadZone: Int = 0
    var rOuterDeadZone: Int = 0
    var lReverseDeadZone: Int = 0
    var rReverseDeadZone: Int = 0
    var lrSwap: Boolean = false
    var lSwapDPad: Boolean = false
    var inversionXYAxis: Boolean = false
    var LInversionXAxis: Boolean = false
    var LInversionYAxis: Boolean = false
    var RInversionXAxis: Boolean = false
    var RInversionYAxis: Boolean = false
    var LOriginal: Boolean = false
    var ROriginal: Boolean = false
}
