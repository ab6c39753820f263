package com.zenverex.sdk.gcm.parameters

/**
 * Parameter block of a GCM command: the bytes placed between the 4-byte header and the checksum.
 */
interface GcmCmdParameters {
    fun toByteArray(): ByteArray
}
