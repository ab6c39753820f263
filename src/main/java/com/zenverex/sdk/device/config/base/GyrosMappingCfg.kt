package com.zenverex.sdk.device.config.base

import com.zenverex.sdk.gcm.parameters.GcmCmdParameters

/**
 * Gyroscope mapping of command 0x27 sub 1: response curve mode (1–4), curve strength and dead
 * zone compensation, bytes 4–6 of the reply; then the switch (enabled 1/0), the axis choice and the
 * X/Y/Z reversal flags that the settings screen toggles and the hot key that switches it
 * (key code, low byte first), bytes 7–13.
 */
class GyrosMappingCfg : GcmCmdParameters {
    var responseCurveMode: Int = 1
    var responseCurve: Int = 0
    var deadZoneCompensation: Int = 0
    var enabled: Int = 0
    var axis: Int = 0
    var axisXOrientation: Int = 0
    var axisYOrientation: Int = 0
    var axisZOrientation: Int = 0
    var openHotKey: Int = 0

    fun from(data: ByteArray) {
        if (data.size > 4) responseCurveMode = data[4].toInt() and 0xFF
        if (data.size > 5) responseCurve = data[5].toInt() and 0xFF
        if (data.size > 6) deadZoneCompensation = data[6].toInt() and 0xFF
        if (data.size > 7) enabled = data[7].toInt() and 0xFF
        if (data.size > 8) axis = data[8].toInt() and 0xFF
        if (data.size > 9) axisXOrientation = data[9].toInt() and 0xFF
        if (data.size > 10) axisYOrientation = data[10].toInt() and 0xFF
        if (data.size > 11) axisZOrientation = data[11].toInt() and 0xFF
        if (data.size > 13) openHotKey = (data[12].toInt() and 0xFF) or ((data[13].toInt() and 0xFF) shl 8)
    }

    override fun toByteArray(): ByteArray =
        byteArrayOf(responseCurveMode.toByte(), responseCurve.toByte(), deadZoneCompensation.toByte(), enabled.toByte(),
            axis.toByte(), axisXOrientation.toByte(), axisYOrientation.toByte(), axisZOrientation.toByte(), openHotKey.toByte(), (openHotKey shr 8).toByte())

    override fun toString(): String =
        "GyrosMappingCfg(responseCurveMode=$responseCurveMode, responseCurve=$responseCurve, deadZoneCompensation=$deadZoneCompensation, enabled=$enabled, axis=$axis)"
}
