package com.zenverex.sdk.gcm.check

import com.zenverex.sdk.gcm.GcmProtocol

/**
 * Checks the command byte, the minimum reply length and the trailing checksum.
 * @param minLength shortest accepted reply, 0 for any
 */
open class BaseCheck(protected val minLength: Int = 0) : CommandCheck {

    override fun verify(cmd: ByteArray, result: ByteArray): Int {
        if (result.isEmpty() || cmd.isEmpty()) return 2
        if (result[0] != cmd[0]) return 3
        if (result.size < minLength) return 6
        return checkBody(cmd, result).takeIf { it != 0 } ?: checkSum(result)
    }

    /** Checks between the command byte and the checksum; 0 when they pass. */
    protected open fun checkBody(cmd: ByteArray, result: ByteArray): Int = 0

    protected fun checkSum(result: ByteArray): Int {
        if (result.size < 2) return 0
        return if (GcmProtocol.calcChecksum(result) == result[result.size - 1]) 0 else 8
    }
}
