package com.zenverex.sdk.constants

object XjStateCode {
    /** Default lighting colour: white, as R, G, B bytes. */
    fun defaultRgb(): ByteArray = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte())
}
