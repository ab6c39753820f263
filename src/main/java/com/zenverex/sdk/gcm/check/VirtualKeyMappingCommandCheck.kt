package com.zenverex.sdk.gcm.check

/** Key mapping (0x1F) replies echo the mode and the key index. */
class VirtualKeyMappingCommandCheck : BaseCheck(6) {
    override fun checkBody(cmd: ByteArray, result: ByteArray): Int {
        if (result[1] != cmd[1]) return 4
        return if (cmd.size > 2 && result[2] != cmd[2]) 7 else 0
    }
}
