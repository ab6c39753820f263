/*
 * Logs the PD firmware version, then passes it to every device-info callback only when it is
 * non-null, with each call guarded separately.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.utils.XjLogUtil

internal object DispatchPdFirmwareVer :
    (String?) -> Unit {

    override fun invoke(pdFirmwareVer: String?) {
        XjLogUtil.logIfEnabled("GcmProtocol", "PdFirmwareVer: $pdFirmwareVer")

        pdFirmwareVer?.let {
            GcmProtocol.devInfoCallbacks.toList().forEach { callback ->
                try {
                    callback.onGetPdFirmwareVer(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
