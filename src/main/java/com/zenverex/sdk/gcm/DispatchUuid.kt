/*
 * Logs the received GcmUuid fields and passes the object unchanged to every device-info callback,
 * guarding each call with its own try.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.device.config.base.GcmUuid
import com.zenverex.sdk.utils.XjLogUtil

internal object DispatchUuid :
    (GcmUuid) -> Unit {

    override fun invoke(gcmUuid: GcmUuid) {
        XjLogUtil.logIfEnabled("GcmProtocol", "uuid: ${gcmUuid.uuid}, mainType: ${gcmUuid.deviceId}, subType: ${gcmUuid.colorId}")

        GcmProtocol.devInfoCallbacks.toList().forEach { callback ->
            try {
                callback.onGetUuid(gcmUuid)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
