package com.zenverex.sdk.gcm.check

/** Frames laid out as COMMAND, TYPE, LENGTH, …, checksum. */
open class NormalCommandWithoutActionCheck(minLength: Int = 5) : BaseCheck(minLength) {
    override fun checkBody(cmd: ByteArray, result: ByteArray): Int {
        if (cmd.size > 1 && result.size > 1 && result[1] != cmd[1]) return 4
        if (result.size > 2 && (result[2].toInt() and 0xFF) != result.size) return 5
        return 0
    }
}
