package com.xj.devicesetting.devicefunctions

import com.zenverex.sdk.callback.JoystickCfgCallback
import com.zenverex.sdk.callback.OtherCfgCallback

/**
 * 摇杆回复按设置页的叫法分发：查询结果 *Queried，设置结果 *Set。
 * 反向死区是死区命令的 9（左）与 10（右），SDK 以 Js 内/外死区回调报告。
 */
open class SimpleJoystickCfgCallback : JoystickCfgCallback {
    open fun onLjsInnerDeadZoneQueried(ljsInner: Int?) {}
    open fun onLjsInnerDeadZoneSet(ljsInner: Int?) {}
    open fun onRjsInnerDeadZoneQueried(rjsInner: Int?) {}
    open fun onRjsInnerDeadZoneSet(rjsInner: Int?) {}
    open fun onLjsOuterDeadZoneQueried(ljsOuter: Int?) {}
    open fun onLjsOuterDeadZoneSet(ljsOuter: Int?) {}
    open fun onRjsOuterDeadZoneQueried(rjsOuter: Int?) {}
    open fun onRjsOuterDeadZoneSet(rjsOuter: Int?) {}
    open fun onLjsReverseDeadZoneQueried(ljsReverse: Int?) {}
    open fun onLjsReverseDeadZoneSet(ljsReverse: Int?) {}
    open fun onRjsReverseDeadZoneQueried(rjsReverse: Int?) {}
    open fun onRjsReverseDeadZoneSet(rjsReverse: Int?) {}
    open fun onLjsSwapDpadQueried(ljsSwapDpad: Boolean?) {}
    open fun onLjsSwapDpadSet(ljsSwapDpad: Boolean?) {}

    override fun onGetLJsInnerDeadZone(value: Int?) = onLjsInnerDeadZoneQueried(value)
    override fun onSetLJsInnerDeadZone(value: Int?) = onLjsInnerDeadZoneSet(value)
    override fun onGetRJsInnerDeadZone(value: Int?) = onRjsInnerDeadZoneQueried(value)
    override fun onSetRJsInnerDeadZone(value: Int?) = onRjsInnerDeadZoneSet(value)
    override fun onGetLJsOuterDeadZone(value: Int?) = onLjsOuterDeadZoneQueried(value)
    override fun onSetLJsOuterDeadZone(value: Int?) = onLjsOuterDeadZoneSet(value)
    override fun onGetRJsOuterDeadZone(value: Int?) = onRjsOuterDeadZoneQueried(value)
    override fun onSetRJsOuterDeadZone(value: Int?) = onRjsOuterDeadZoneSet(value)
    override fun onGetJsInnerDeadZone(value: Int?) = onLjsReverseDeadZoneQueried(value)
    override fun onSetJsInnerDeadZone(value: Int?) = onLjsReverseDeadZoneSet(value)
    override fun onGetJsOuterDeadZone(value: Int?) = onRjsReverseDeadZoneQueried(value)
    override fun onSetJsOuterDeadZone(value: Int?) = onRjsReverseDeadZoneSet(value)
    override fun onGetLJsSwapDPad(value: Boolean?) = onLjsSwapDpadQueried(value)
    override fun onSetLJsSwapDPad(value: Boolean?) = onLjsSwapDpadSet(value)
}

/**
 * 其他设置回复（休眠时间、边充边玩、底座自动开关机）按设置页的叫法分发
 */
open class SimpleOtherCfgCallback : OtherCfgCallback {
    open fun onAutoSleepTimeQueried(status: Int?) {}
    open fun onAutoSleepTimeSet(status: Int?) {}
    open fun onPlayWhileChargingQueried(play: Boolean?) {}
    open fun onPlayWhileChargingSet(play: Boolean?) {}
    open fun onAutoOnOffOnDockQueried(auto: Boolean?) {}
    open fun onAutoOnOffOnDockSet(auto: Boolean?) {}
    open fun onOtherCfgIntResult(value: Int?) {}

    override fun onGetAutoSleepTime(value: Int?) = onAutoSleepTimeQueried(value)
    override fun onSetAutoSleepTime(value: Int?) = onAutoSleepTimeSet(value)
    override fun onGetPlayingWhileCharging(value: Boolean?) = onPlayWhileChargingQueried(value)
    override fun onSetPlayingWhileCharging(value: Boolean?) = onPlayWhileChargingSet(value)
    override fun onGetAutoOnOffOnDock(value: Boolean?) = onAutoOnOffOnDockQueried(value)
    override fun onSetAutoOnOffOnDock(value: Boolean?) = onAutoOnOffOnDockSet(value)
    override fun onGetOpenedTimes(value: Int?) = onOtherCfgIntResult(value)
}
