/*
 * Sends a non-null main firmware version to every device-info callback, each inside its own try,
 * and logs the value even when it is null.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.utils.XjLogUtil

internal object DispatchDfuMainFirmwareVer :
    (String?) -> Unit {

    override fun invoke(firmwareVer: String?) {
        XjLogUtil.logIfEnabled("GcmProtocol", "DFUMainFirmwareVer: $firmwareVer")

        firmwareVer?.let {
            // toList() copies the callbacks, so the loop runs over a fixed snapshot of the
            // registered listeners.
            GcmProtocol.devInfoCallbacks.toList().forEach { callback ->
                try {
                    callback.onGetDFUMainFirmwareVer(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
