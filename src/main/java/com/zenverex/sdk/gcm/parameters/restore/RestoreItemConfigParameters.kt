/*
 * Sends configBytes as the payload as it is, and configBytes must be assigned before serializing.
 */
package com.zenverex.sdk.gcm.parameters.restore

import com.zenverex.sdk.gcm.parameters.GcmCmdParameters

class RestoreItemConfigParameters : GcmCmdParameters {
    lateinit var configBytes: ByteArray

    override fun toByteArray(): ByteArray {
        return configBytes
    }
}
