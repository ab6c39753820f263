package com.zenverex.sdk.device.config.base

/** Trigger dead zones, quick (hair) mode and the LT/LB, RT/RB swaps. */
class TriggerCfg {
    var lFrontDeadZone: Int = 0
    var rFrontDeadZone: Int = 0
    var lBackDeadZone: Int = 0
    var rBackDeadZone: Int = 0
    var lQuickMode: Boolean = false
    var rQuickMode: Boolean = false
    var ltAndLbSwap: Boolean = false
    var rtAndRbSwap: Boolean = false
}
