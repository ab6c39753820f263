package com.zenverex.sdk.callback

/**
 * One setter per joystick field, with left and right kept separate. Every value is nullable, so
 * implementations must accept null for each.
 */
interface JoystickCfgCallback : ModifyCfgCallback {
    fun setJoystickLeftInvertX(value: Boolean?)
    fun setJoystickLeftInvertY(value: Boolean?)
    fun setJoystickLeftInnerDeadZone(value: Int?)
    fun setJoystickRightInvertX(value: Boolean?)
    fun setJoystickRightInvertY(value: Boolean?)
    fun setJoystickRightInnerDeadZone(value: Int?)
    fun setJoystickLeftOuterDeadZone(value: Int?)
    fun setJoystickRightOuterDeadZone(value: Int?)
    /**
     * Applies to both sticks, so it has no left or right variant.
     */
    fun setJoystickSwapSticks(value: Boolean?)
    fun setJoystickLeftSwapXY(value: Boolean?)

    fun setJoystickLeftSensitivity(value: Int?)
    fun setJoystickRightSwapXY(value: Boolean?)
    fun setJoystickRightSensitivity(value: Int?)
    fun setJoystickLeftDeadZoneEnabled(value: Boolean?)
    fun setJoystickRightDeadZoneEnabled(value: Boolean?)
    fun setJoystickLeftCurveEnabled(value: Boolean?)
    fun setJoystickRightCurveEnabled(value: Boolean?)
    fun setJoystickLeftAntiDeadZoneEnabled(value: Boolean?)
    fun setJoystickLeftAntiDeadZone(value: Int?)
    fun setJoystickRightAntiDeadZone(value: Int?)
    fun setJoystickRightAntiDeadZoneEnabled(value: Boolean?)
    fun setJoystickLeftAsDPad(value: Boolean?)
    fun setJoystickLeftCurveType(value: Int?)
    fun setJoystickRightAsDPad(value: Boolean?)
    fun setJoystickLeftCircularOutput(value: Boolean?)
    fun setJoystickRightCurveType(value: Int?)
    fun setJoystickRightCircularOutput(value: Boolean?)
    fun setJoystickLeftMaxRange(value: Int?)
    fun setJoystickRightMaxRange(value: Int?)
    /**
     * A single flag shared by both sticks.
     */
    fun setJoystickCalibrationEnabled(value: Boolean?)
}
