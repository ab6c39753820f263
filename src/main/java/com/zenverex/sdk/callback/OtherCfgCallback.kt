package com.zenverex.sdk.callback

/**
 * Every value is nullable. Time, speed and rate arrive as plain Int, and no range is enforced
 * here.
 */
interface OtherCfgCallback: ModifyCfgCallback {

    fun setOtherAutoSleepEnabled(value: Boolean?)
    fun setOtherTurboEnabled(value: Boolean?)
    fun setOtherAutoSleepTime(value: Int?)
    fun setOtherTurboSpeed(value: Int?)
    fun setOtherKeyLockEnabled(value: Boolean?)
    fun setOtherPollingRate(value: Int?)
    fun setOtherStartupVibrationEnabled(value: Boolean?)
    fun setOtherLowPowerModeEnabled(value: Boolean?)
    fun setOtherIndicatorEnabled(value: Boolean?)
}
