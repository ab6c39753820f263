package com.zenverex.sdk.gcm.check

/** Trigger quick mode replies: COMMAND, TYPE, left, right. */
class TriggerModeCommandCheck : BaseCheck(4) {
    override fun verify(cmd: ByteArray, result: ByteArray): Int {
        if (result[0] != cmd[0]) return 3
        if (result.size < minLength) return 6
        return if (result[1] != cmd[1]) 4 else 0
    }
}
