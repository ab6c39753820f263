package com.zenverex.sdk.gcm

import com.zenverex.sdk.utils.XjLogUtil

/**
 * Logs, through logIfEnabledOnly, that a switch-input-type response carried no input type.
 */
internal object InputTypeSwitchNullLog : () -> Unit {
    override fun invoke() {
        XjLogUtil.logIfEnabledOnly("GcmProtocol", "onSwitchInputType inputType: null")
    }
}
