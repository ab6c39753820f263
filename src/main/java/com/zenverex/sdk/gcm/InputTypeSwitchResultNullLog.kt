package com.zenverex.sdk.gcm

import com.zenverex.sdk.utils.XjLogUtil

/**
 * Logs, through logIfEnabledOnly, that a switch-input-type request returned no result value.
 */
internal object InputTypeSwitchResultNullLog : () -> Unit {
    override fun invoke() {
        XjLogUtil.logIfEnabledOnly("GcmProtocol", "onSwitchInputType result: null")
    }
}
