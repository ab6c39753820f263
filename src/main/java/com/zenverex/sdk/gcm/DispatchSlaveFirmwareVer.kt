/*
 * Logs the slave firmware version and, only when it is non-null, passes it to each device-info
 * callback, catching every callback's exception on its own.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.utils.XjLogUtil

internal object DispatchSlaveFirmwareVer :
    (String?) -> Unit {

    override fun invoke(slaveFirmwareVer: String?) {
        XjLogUtil.logIfEnabled("GcmProtocol", "SlaveFirmwareVer: $slaveFirmwareVer")

        slaveFirmwareVer?.let {
            GcmProtocol.devInfoCallbacks.toList().forEach { callback ->
                try {
                    callback.onGetSlaveFirmwareVer(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
