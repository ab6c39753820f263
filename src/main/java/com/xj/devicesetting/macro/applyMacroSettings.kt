/*
 * Loads device macro settings into the activity's loop flag, cycle time and trigger mode fields.
 */
package com.xj.devicesetting.macro

import com.zenverex.sdk.device.config.base.KeyCfg
import com.zenverex.sdk.gcm.GcmBtnMacroUtil

internal suspend fun MacroRecordActivity.applyMacroSettings(settings: KeyCfg.MacroSettings) {
    loopStatus = settings.loopEnable

    cycleTime = GcmBtnMacroUtil.adjustToMacroTimeUnit(settings.loopIntervalTime)
    // Keeps the shown time within minTime..maxTime.
    cycleTime = cycleTime.coerceIn(minTime, maxTime)
    mDataBind.edCycleTime.setText(cycleTime.toString() + "ms")
    refreshList()
    triggerMode = settings.triggerMode
    // Device mode 0 becomes 1, and every other value becomes 2.
    if (settings.triggerMode == 0) {
        triggerMode = 1
    } else {
        triggerMode = 2
    }
    checkMainButton()
}
