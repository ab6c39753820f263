/*
 * Computes a lowercase hex SHA-256 digest of a file by streaming it through the platform
 * MessageDigest, and the hex helpers turn the 32 digest bytes into a 64-character string.
 */
package com.xj.ota.util

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

object SHA256Util {

    private val roundConstants = intArrayOf(
        0x428a2f98, 0x71374491, -0x4a3f0431, -0x164a245b,
        0x3956c25b, 0x59f111f1, -0x6dc07d5c, -0x54e3a12b,
        -0x27f85568, 0x12835b01, 0x243185be, 0x550c7dc3,
        0x72be5d74, -0x7f214e02, -0x6423f959, -0x3e640e8c,
        -0x1b64963f, -0x1041b87a, 0x0fc19dc6, 0x240ca1cc,
        0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
        -0x67c1aeae, -0x57ce3993, -0x4ffcd838, -0x40a68039,
        -0x391ff40d, -0x2a586eb9, 0x06ca6351, 0x14292967,
        0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13,
        0x650a7354, 0x766a0abb, -0x7e3d36d2,
        -0x6d8dd37b, -0x5d40175f, -0x57e599b5, -0x3db47490,
        -0x3893ae5d, -0x2e6d17e7, -0x2966f9dc, -0xbf1ca7b,
        0x106aa070, 0x19a4c116, 0x1e376c08, 0x2748774c,
        0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f,
        0x682e6ff3, 0x748f82ee, 0x78a5636f, -0x7b3787ec,
        -0x7338fdf8, -0x6f410006, -0x5baf9315, -0x41065c09,
        -0x398e870e
    )

    private val initialHash = intArrayOf(
        0x6a09e667, -0x4498517b, 0x3c6ef372, -0x5ab00ac6,
        0x510e527f, -0x64fa9774, 0x1f83d9ab, 0x5be0cd19
    )

    /**
     * With a Byte argument, %x formats negative values as unsigned, so -1 becomes "ff" and every
     * byte yields exactly two digits.
     */
    private fun byteToHex(b: Byte): CharSequence {
        return String.format("%02x", b)
    }

    private fun toHexString(bytes: ByteArray): String {
        return bytes.joinToString("") { byteToHex(it) }
    }

    /**
     * 计算文件的 SHA-256 哈希值
     */
    fun computeFileHash(inputFile: String): String {
        val file = File(inputFile)
        // A missing path or a directory returns this marker text instead of a hash, and the same
        // text comes back after any read or digest failure, so no exception reaches the caller.
        if (!file.exists() || file.isDirectory) return "is a document folder"
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            // use closes the stream even if reading throws, and reading in 8192-byte chunks keeps
            // memory use fixed whatever the file size.
            FileInputStream(file).use { fis ->
                val buffer = ByteArray(8192)
                var bytesRead: Int
                // also stores the count before the comparison, and the loop stops at -1 (end of
                // stream); only bytesRead bytes are hashed because the last chunk is usually
                // short.
                while (fis.read(buffer).also { bytesRead = it } != -1) {
                    digest.update(buffer, 0, bytesRead)
                }
            }
            return toHexString(digest.digest())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "is a document folder"
    }
}
