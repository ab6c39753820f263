package com.zenverex.sdk.gcm

import com.zenverex.sdk.utils.XjLogUtil

/**
 * Logs, through logIfEnabledOnly, that a get-input-type response carried no input type.
 */
internal object InputTypeGetNullLog : () -> Unit {
    override fun invoke() {
        XjLogUtil.logIfEnabledOnly("GcmProtocol", "onGetInputType inputType: null")
    }
}
