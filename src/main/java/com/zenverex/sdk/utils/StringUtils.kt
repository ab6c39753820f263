/*
 * Formats byte arrays as space-separated hex pairs and strips whitespace from strings. Both return
 * an empty string for null input.
 */
package com.zenverex.sdk.utils

class StringUtils {
    companion object {
        private val upperHexDigits = "0123456789ABCDEF".toCharArray()
        private val lowerHexDigits = "0123456789abcdef".toCharArray()

        /**
         * Always uses uppercase digits, and never returns null despite the nullable return type.
         */
        fun toHexString(bytes: ByteArray?): String? {
            return bytesToHex(
                bytes,
                true
            )
        }

        fun bytesToHex(bytes: ByteArray?, upper: Boolean): String {
            if (bytes == null) {
                return ""
            }
            val hexArray = if (upper) upperHexDigits else lowerHexDigits
            val length = bytes.size
            if (length <= 0) {
                return ""
            }
            // Needs two digits per byte plus one separator between bytes, so [0x0A, 0xFF] takes 5
            // chars and becomes "0A FF".
            val hexChars = CharArray(length * 3 - 1)
            for (i in 0..<length) {
                val v = bytes[i].toInt() and 0xFF
                hexChars[i * 3] = hexArray[v ushr 4]
                hexChars[i * 3 + 1] = hexArray[v and 0x0F]
                if (i != length - 1) {
                    hexChars[i * 3 + 2] = ' '
                }
            }

            return String(hexChars)
        }

        fun removeWhitespace(str: String?): String {
            if (str == null) return ""
            // \s matches a single whitespace character, so each space, tab or newline is removed
            // on its own.
            val whitespacePattern: kotlin.text.Regex = Regex("\\s")
            return whitespacePattern.replace(str, "")
        }
    }
}
