package com.zenverex.sdk.gcm.check

/** Frames laid out as COMMAND, TYPE, LENGTH, ACTION, …, checksum; the action must be echoed. */
class NormalCommandWithActionCheck(minLength: Int = 5) : NormalCommandWithoutActionCheck(minLength) {
    override fun checkBody(cmd: ByteArray, result: ByteArray): Int {
        val ret = super.checkBody(cmd, result)
        if (ret != 0) return ret
        if (cmd.size > 3 && result.size > 3 && result[3] != cmd[3]) return 7
        return 0
    }
}
