package com.zenverex.sdk.device.config.base

/** Single-byte key mode of the V1 command (09 mode). */
class KeyModeV1Cfg {
    var currentKeyMode: Int = 0
    var keyMainMode: Int = 0

    fun from(v2: KeyModeV2Cfg): KeyModeV1Cfg {
        keyMainMode = v2.keyMainMode
        currentKeyMode = v2.keyMainMode
        return this
    }
}
