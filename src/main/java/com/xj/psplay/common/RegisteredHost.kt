package com.xj.psplay.common

import com.xj.psplay.lib.Target

/**
 * A console this device has registered with: its MAC, and the keys the registration gave.
 */
data class RegisteredHost(
    val target: Target,
    val serverMac: String,
    val serverNickname: String,
    val rpRegistKey: ByteArray,
    val rpKey: ByteArray
)
