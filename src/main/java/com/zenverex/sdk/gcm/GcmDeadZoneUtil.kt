/*
 * Builds 6-byte dead-zone frames for sticks and triggers and reads the value back from replies.
 * Every builder goes through buildDeadZoneCmd. That method writes 0x07, the device type, the
 * length 6, a set/clear flag and the value, then leaves the last byte for
 * GcmProtocol.instance.fillChecksum. buildDeadZoneCmdFromConfig takes its value from
 * GcmProtocol.instance.currentDevConfig.
 */
package com.zenverex.sdk.gcm

object GcmDeadZoneUtil {
    /**
     * 构造摇杆或扳机死区指令（底层复用用）
     * @param deviceType 1~10 表示摇杆/扳机类型
     * @param oriHidOrNull 死区值，为 null 表示清除死区
     */
    fun buildDeadZoneCmd(deviceType: Int, oriHidOrNull: Int?): ByteArray {
        // The fixed size matches the length written at byte 2.
        val cmd = ByteArray(6)
        cmd[0] = 0x07
        cmd[1] = deviceType.toByte()
        cmd[2] = 0x06
        // A null value writes flag 0 and value 0, which clears the dead zone. Otherwise it writes
        // flag 1 and only the low byte of the value.
        if (oriHidOrNull == null) {
            cmd[3] = 0x00
            cmd[4] = 0x00
        } else {
            cmd[3] = 0x01
            cmd[4] = oriHidOrNull.toByte()
        }

        // 填充校验和
        GcmProtocol.instance.fillChecksum(cmd)

        return cmd
    }

    /**
     * 构造清除死区值指令
     */
    fun buildClearDeadZoneCmd(deviceType: Int): ByteArray {
        return buildDeadZoneCmd(deviceType, null)
    }

    /**
     * 构造当前配置的死区指令
     */
    fun buildDeadZoneCmdFromConfig(deviceType: Int): ByteArray {
        val keyConfig = GcmProtocol.instance.currentDevConfig

        // The value stays 0 when no config is loaded or the type is outside 1 to 10. Such calls
        // produce a set-to-0 frame, not a clear frame.
        var deadZone = 0
        keyConfig?.let {
            when (deviceType) {
                // Types 1–4 are stick inner and outer, 5–8 are trigger front and back, and 9–10
                // are stick reverse. In each pair the odd number is left and the even number is
                // right.
                1 -> deadZone = it.joystickCfg.lInnerDeadZone
                2 -> deadZone = it.joystickCfg.rInnerDeadZone
                3 -> deadZone = it.joystickCfg.lOuterDeadZone
                4 -> deadZone = it.joystickCfg.rOuterDeadZone
                5 -> deadZone = it.triggerCfg.lFrontDeadZone
                6 -> deadZone = it.triggerCfg.rFrontDeadZone
                7 -> deadZone = it.triggerCfg.lBackDeadZone
                8 -> deadZone = it.triggerCfg.rBackDeadZone
                9 -> deadZone = it.joystickCfg.lReverseDeadZone
                10 -> deadZone = it.joystickCfg.rReverseDeadZone
            }
        }

        return buildDeadZoneCmd(deviceType, deadZone)
    }

    /**
     * 构造设置指定死区值指令
     */
    fun buildDeadZoneCmdForValue(deviceType: Int, oriHid: Int): ByteArray {
        return buildDeadZoneCmd(deviceType, oriHid)
    }

    /**
     * 解析死区返回值
     */
    fun parseDeadZoneResult(sent: ByteArray?, readResult: ByteArray?): Int? {
        val data =
            if (sent != null) GcmProtocol.instance.verifyReadData(sent, readResult) else readResult
        // The value at byte 4 is returned as a signed Int, so bytes above 0x7F come back negative.
        // Null means verification failed or the reply was null.
        return data?.get(4)?.toInt()
    }

}
