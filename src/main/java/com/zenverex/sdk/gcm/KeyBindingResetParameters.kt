/*
 * Serializes one settable value as a single-byte parameter array, keeping only the value's low
 * byte.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.gcm.parameters.GcmCmdParameters

class KeyBindingResetParameters : GcmCmdParameters {

    var value = 0x00

    override fun toByteArray(): ByteArray {
        return byteArrayOf(value.toByte())
    }
}
