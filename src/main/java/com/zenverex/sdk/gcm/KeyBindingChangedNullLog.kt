package com.zenverex.sdk.gcm

import com.zenverex.sdk.utils.XjLogUtil

/**
 * Logs, through logIfEnabledOnly, that a key-binding change notification arrived without a key
 * binding.
 */
internal object KeyBindingChangedNullLog : () -> Unit {
    override fun invoke() {
        XjLogUtil.logIfEnabledOnly("GcmProtocol", "onKeyBindingChangedNotify keyBinding: null")
    }
}
