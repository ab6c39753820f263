/*
 * Declares trigger reply hooks on top of ModifyCfgCallback: inner and outer dead zones for each
 * trigger as Int, the swap of each trigger with its bumper as Boolean, and quick mode flags for
 * both triggers at once.
 */
package com.zenverex.sdk.callback

/**
 * Trigger replies as GcmProtocol dispatches them; quick mode replies come through DispatchTriggerQuickMode (left, right). Empty defaults.
 */
interface TriggerCfgCallback : ModifyCfgCallback {
    fun onGetLtInnerDeadZone(value: Int?) {}
    fun onSetLtInnerDeadZone(value: Int?) {}
    fun onGetRtInnerDeadZone(value: Int?) {}
    fun onSetRtInnerDeadZone(value: Int?) {}
    fun onGetLtOuterDeadZone(value: Int?) {}
    fun onSetLtOuterDeadZone(value: Int?) {}
    fun onGetRtOuterDeadZone(value: Int?) {}
    fun onSetRtOuterDeadZone(value: Int?) {}
    fun onGetLtAndLbSwap(value: Boolean?) {}
    fun onSetLtAndLbSwap(value: Boolean?) {}
    fun onGetRtAndRbSwap(value: Boolean?) {}
    fun onSetRtAndRbSwap(value: Boolean?) {}
    /**
     * These change hooks for the two swaps are kept apart from the get and set reply pairs above.
     */
    fun onLtAndLbSwapChanged(value: Boolean?) {}
    fun onRtAndRbSwapChanged(value: Boolean?) {}
    fun onTriggerQuickModeQuery(left: Boolean?, right: Boolean?) {}
    fun onTriggerQuickModeSet(left: Boolean?, right: Boolean?) {}
    fun onTriggerQuickModeReset(left: Boolean?, right: Boolean?) {}
}
