package com.zenverex.sdk.gcm.check

/** Key mode (command 9) replies: only the command byte and a mode byte are required. */
class ModeCommandCheck : CommandCheck {
    override fun verify(cmd: ByteArray, result: ByteArray): Int {
        if (result[0] != cmd[0]) return 3
        return if (result.size < 2) 6 else 0
    }
}
