package com.zenverex.sdk.device.config.base

import com.zenverex.sdk.gcm.parameters.GcmCmdParameters

/**
 * Gyroscope mapping of command 0x27 sub 1: response curve mode (1–4), curve strength and dead
 * zone compensation, bytes 4–6 of the reply.
 */
class GyrosMappingCfg : GcmCmdParameters {
    var responseCurveMode: Int = 1
    var responseCurve: Int = 0
    var deadZoneCompensation: Int = 0

    fun from(data: ByteArray) {
        if (data.size > 4) responseCurveMode = data[4].toInt() and 0xFF
        if (data.size > 5) responseCurve = data[5].toInt() and 0xFF
        if (data.size > 6) deadZoneCompensation = data[6].toInt() and 0xFF
    }

    override fun toByteArray(): ByteArray =
        byteArrayOf(responseCurveMode.toByte(), responseCurve.toByte(), deadZoneCompensation.toByte())

    override fun toString(): String =
        "GyrosMappingCfg(responseCurveMode=$responseCurveMode, responseCurve=$responseCurve, deadZoneCompensation=$deadZoneCompensation)"
}
