package com.zenverex.sdk.callback

/**
 * Stick replies as GcmProtocol dispatches them: onGet… for a query reply, onSet… for a set reply; a value is null when the reply could not be parsed. Every method has an empty default, so implementers override only what they use.
 */
interface JoystickCfgCallback : ModifyCfgCallback {
    fun onGetLJsInnerDeadZone(value: Int?) {}
    fun onSetLJsInnerDeadZone(value: Int?) {}
    fun onGetRJsInnerDeadZone(value: Int?) {}
    fun onSetRJsInnerDeadZone(value: Int?) {}
    fun onGetJsInnerDeadZone(value: Int?) {}
    fun onSetJsInnerDeadZone(value: Int?) {}
    fun onGetLJsOuterDeadZone(value: Int?) {}
    fun onSetLJsOuterDeadZone(value: Int?) {}
    fun onGetRJsOuterDeadZone(value: Int?) {}
    fun onSetRJsOuterDeadZone(value: Int?) {}
    fun onGetJsOuterDeadZone(value: Int?) {}
    fun onSetJsOuterDeadZone(value: Int?) {}
    fun onGetJoystickSwap(value: Boolean?) {}
    fun onSetJoystickSwap(value: Boolean?) {}
    fun onGetLJsSwapDPad(value: Boolean?) {}
    fun onSetLJsSwapDPad(value: Boolean?) {}
    fun onGetJsInversionXYAxis(value: Boolean?) {}
    fun onSetJsInversionXYAxis(value: Boolean?) {}
    fun onGetLJsInversionXAxis(value: Boolean?) {}
    fun onSetLJsInversionXAxis(value: Boolean?) {}
    fun onGetLJsInversionYAxis(value: Boolean?) {}
    fun onSetLJsInversionYAxis(value: Boolean?) {}
    fun onGetRJsInversionXAxis(value: Boolean?) {}
    fun onSetRJsInversionXAxis(value: Boolean?) {}
    fun onGetRJsInversionYAxis(value: Boolean?) {}
    fun onSetRJsInversionYAxis(value: Boolean?) {}
    fun onGetLJsOriginal(value: Boolean?) {}
    fun onSetLJsOriginal(value: Boolean?) {}
    fun onGetRJsOriginal(value: Boolean?) {}
    fun onSetRJsOriginal(value: Boolean?) {}
}
