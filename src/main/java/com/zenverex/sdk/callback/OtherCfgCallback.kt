package com.zenverex.sdk.callback

/**
 * Replies of the other switches and values (battery warning, play while charging, dock power, auto sleep time, opened times). Empty defaults.
 */
interface OtherCfgCallback : ModifyCfgCallback {
    fun onGetLowBatteryWarning(value: Boolean?) {}
    fun onSetLowBatteryWarning(value: Boolean?) {}
    fun onGetPlayingWhileCharging(value: Boolean?) {}
    fun onSetPlayingWhileCharging(value: Boolean?) {}
    fun onGetAutoOnOffOnDock(value: Boolean?) {}
    fun onSetAutoOnOffOnDock(value: Boolean?) {}
    fun onGetAutoSleepTime(value: Int?) {}
    fun onSetAutoSleepTime(value: Int?) {}
    fun onGetOpenedTimes(value: Int?) {}
}
