package com.zenverex.sdk.device.config.base

/** Grip and trigger motor strengths (command 0x25, bytes 4–11). */
class VibrationCfg {
    var leftGrip: Int = 0
    var leftTrigger: Int = 0
    var leftTriggerPressed: Boolean = false
    var leftTriggerSync: Boolean = false
    var rightGrip: Int = 0
    var rightTrigger: Int = 0
    var rightTriggerPressed: Boolean = false
    var rightTriggerSync: Boolean = false

    override fun toString(): String =
        "VibrationCfg(leftGrip=$leftGrip, leftTrigger=$leftTrigger, leftTriggerPressed=$leftTriggerPressed, leftTriggerSync=$leftTriggerSync, rightGrip=$rightGrip, rightTrigger=$rightTrigger, rightTriggerPressed=$rightTriggerPressed, rightTriggerSync=$rightTriggerSync)"
}
