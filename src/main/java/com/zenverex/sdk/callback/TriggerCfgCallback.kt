package com.zenverex.sdk.callback

/**
 * Per-trigger fields come as left and right pairs, and every value is nullable.
 */
interface TriggerCfgCallback : ModifyCfgCallback {
    fun setTriggerLeftDeadZoneStart(value: Int?)
    fun setTriggerLeftDeadZoneEnd(value: Int?)
    fun setTriggerRightDeadZoneStart(value: Int?)
    fun setTriggerLeftHairEnabled(value: Boolean?)
    fun setTriggerRightDeadZoneEnd(value: Int?)
    fun setTriggerLeftSensitivity(value: Int?)
    fun setTriggerRightHairEnabled(value: Boolean?)
    fun setTriggerRightSensitivity(value: Int?)
    fun setTriggerLeftVibrationStrength(value: Int?)
    fun setTriggerLeftVibrationEnabled(value: Boolean?)
    /**
     * Hair mode, vibration mode and invert take both values in one call instead of separate left
     * and right setters.
     */
    fun setTriggerHairMode(first: Boolean?, second: Boolean?)
    fun setTriggerRightVibrationEnabled(value: Boolean?)
    fun setTriggerSwapEnabled(value: Boolean?)
    fun setTriggerDigitalMode(value: Boolean?)
    fun setTriggerVibrationMode(first: Boolean?, second: Boolean?)
    fun setTriggerRightVibrationStrength(value: Int?)
    fun setTriggerInvert(first: Boolean?, second: Boolean?)
}
