package com.zenverex.sdk.device.config.base

import com.zenverex.sdk.gcm.parameters.GcmCmdParameters

/** Main and sub mode of the V2 key mode command (08 02 len action main sub checksum). */
class KeyModeV2Cfg(var keyMainMode: Int = 0, var keySubMode: Int = 0) : GcmCmdParameters {

    override fun toByteArray(): ByteArray = byteArrayOf(keyMainMode.toByte(), keySubMode.toByte())

    /** Reads a V2 reply; a command 9 reply carries only the main mode in byte 1. */
    fun from(data: ByteArray) {
        if (data[0].toInt() == 9) {
            if (data.size >= 2) keyMainMode = data[1].toInt() and 0xFF
            if (data.size >= 3) keySubMode = data[2].toInt() and 0xFF
        } else if (data.size >= 6) {
            keyMainMode = data[4].toInt() and 0xFF
            keySubMode = data[5].toInt() and 0xFF
        }
    }

    fun from(v1: KeyModeV1Cfg) {
        keyMainMode = v1.keyMainMode
        keySubMode = v1.currentKeyMode
    }

    override fun toString(): String = "KeyModeV2Cfg(keyMainMode=$keyMainMode, keySubMode=$keySubMode)"
}
