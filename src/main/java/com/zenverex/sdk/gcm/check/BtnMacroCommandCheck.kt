package com.zenverex.sdk.gcm.check

/** Button macro (0x53) replies echo the sub-command and the key index. */
class BtnMacroCommandCheck(minLength: Int = 6) : BaseCheck(minLength) {
    override fun checkBody(cmd: ByteArray, result: ByteArray): Int {
        if (result[1] != cmd[1]) return 4
        return if (cmd.size > 3 && result[3] != cmd[3]) 7 else 0
    }
}
