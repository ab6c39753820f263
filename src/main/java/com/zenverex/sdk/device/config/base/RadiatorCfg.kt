package com.zenverex.sdk.device.config.base

import com.zenverex.sdk.gcm.parameters.GcmCmdParameters

/** Radiator (fan) power mode, command 0x26 sub 2: 0 off, 1 mute, 2 overclock. */
class RadiatorCfg : GcmCmdParameters {
    var power: Int = 0

    /** Reads the mode from byte 4 of a reply frame (26 02 len action power checksum). */
    fun fromByteArray(data: ByteArray) {
        if (data.size > 4) power = data[4].toInt() and 0xFF
    }

    override fun toByteArray(): ByteArray = byteArrayOf(power.toByte())

    override fun toString(): String = "RadiatorCfg(power=$power)"
}
