/*
 * Serializes its single settable byte, which defaults to 0, as a one-byte parameter array.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.gcm.parameters.GcmCmdParameters

class KeyBindingQueryParameters : GcmCmdParameters {
    var value: Byte = 0x00

    override fun toByteArray(): ByteArray {
        return byteArrayOf(value)
    }
}
