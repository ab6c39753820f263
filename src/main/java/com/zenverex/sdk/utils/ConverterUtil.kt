package com.zenverex.sdk.utils

object ConverterUtil {
    /** Big-endian unsigned value of up to four bytes. */
    fun bytesToInt(bytes: ByteArray): Int {
        var value = 0
        for (b in bytes.takeLast(4)) {
            value = (value shl 8) or (b.toInt() and 0xFF)
        }
        return value
    }
}
