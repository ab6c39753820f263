package com.zenverex.sdk.gcm

import com.zenverex.sdk.utils.XjLogUtil

/**
 * Logs, through logIfEnabledOnly, that a get-key-binding response carried no key binding.
 */
internal object KeyBindingGetNullLog : () -> Unit {
    override fun invoke() {
        XjLogUtil.logIfEnabledOnly("GcmProtocol", "onGetKeyBinding keyBinding: null")
    }
}
