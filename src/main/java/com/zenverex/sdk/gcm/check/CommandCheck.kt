package com.zenverex.sdk.gcm.check

/**
 * Verifies a device reply against the command that asked for it. Result codes are the ones
 * GcmProtocol.getErrorMessage describes: 0 ok, 3 COMMAND, 4 TYPE, 5 LENGTH, 6 reply length,
 * 7 Action, 8 checksum.
 */
interface CommandCheck {
    fun verify(cmd: ByteArray, result: ByteArray): Int
}
