/*
 * Builds and parses the 6-byte 0x23 commands that switch a numbered controller function on or off
 * or query its state. buildFuncEnableCmd is the one builder. The query, set and config-driven
 * builders only pick its enable argument, and the config-driven one reads that value from the
 * GcmProtocol singleton's current device config. Each built command gets its checksum from
 * GcmProtocol.fillChecksum after every other byte is written. parseFuncEnable checks a reply
 * against the sent command with verifyReadData before reading the state byte.
 */
package com.zenverex.sdk.gcm

/**
 * 通用功能开关命令处理类
 */
object GcmFuncEnableUtil {

    /**
     * 组功能开关命令
     *
     * @param funcId 功能ID
     * @param enable 开关状态
     *        - true: 开启
     *        - false: 关闭
     *        - null: 查询开关状态
     * @return 返回组好的GCM命令
     */
    fun buildFuncEnableCmd(funcId: Int, enable: Boolean?): ByteArray {
        // 构建6字节命令：CMD_ID + CMD_VALUE + CMD_LEN + EVENT_ID + EVENT_VAL + CHECK_SUM
        val cmd = ByteArray(6)

        // CMD_ID 0x23
        cmd[0] = 0x23

        // EVENT_ID
        cmd[1] = when (funcId) {
            // Each listed ID is written as its own value (21 is 0x15, 16 is 0x10), so only
            // membership in the list matters. An unlisted ID such as 10 is sent as 0x00.
            21 -> 0x15.toByte()
            22 -> 0x16.toByte()
            1, 2, 3, 4, 5, 6, 7, 8, 9,
            18, 19 -> funcId.toByte()
            16 -> 0x10.toByte()
            17 -> 0x11.toByte()
            else -> 0x00.toByte() // 无效功能ID
        }

        // CMD_LEN
        cmd[2] = 0x06

        // Byte 3 tells a read from a write. A null enable gives 0 in bytes 3 and 4, and a Boolean
        // gives 1 in byte 3 with the value in byte 4.
        if (enable == null) {
            cmd[3] = 0x00
            cmd[4] = 0x00
        } else {
            cmd[3] = 0x01
            // EVENT_VAL
            cmd[4] = if (enable) 0x01.toByte() else 0x00.toByte()
        }

        // 填充校验码
        GcmProtocol.getInstance().fillChecksum(cmd)


        return cmd
    }

    /**
     * 组查询命令（参数为null）
     */
    fun buildFuncQueryCmd(funcId: Int): ByteArray {
        return buildFuncEnableCmd(funcId, null)
    }

    /**
     * 根据config中的配置组设置命令
     */
    fun buildFuncCmdFromConfig(funcId: Int): ByteArray {
        // A missing config or sub-config, or an ID outside this table, falls back to false. The
        // command then switches the function off rather than querying it.
        val config = GcmProtocol.getInstance().currentDevConfig
        val enable = when (funcId) {
            21 -> config?.triggerCfg?.ltAndLbSwap ?: false
            22 -> config?.triggerCfg?.rtAndRbSwap ?: false
            1 -> config?.dPadCfg?.obliqueLock ?: false
            2 -> config?.otherCfg?.lowBatteryWarning ?: false
            3 -> config?.joystickCfg?.lrSwap ?: false
            4 -> config?.joystickCfg?.lSwapDPad ?: false
            5 -> config?.joystickCfg?.inversionXYAxis ?: false
            6 -> config?.joystickCfg?.LInversionXAxis ?: false
            7 -> config?.joystickCfg?.LInversionYAxis ?: false
            8 -> config?.joystickCfg?.RInversionXAxis ?: false
            9 -> config?.joystickCfg?.RInversionYAxis ?: false
            16 -> config?.joystickCfg?.LOriginal ?: false
            17 -> config?.joystickCfg?.ROriginal ?: false
            18 -> config?.playingWhileRushingEnable ?: false
            19 -> config?.otherCfg?.autoOnOffOnDock ?: false
            else -> false
        }
        return buildFuncEnableCmd(funcId, enable)
    }

    /**
     * 组设置命令
     */
    fun buildFuncSetCmd(funcId: Int, enable: Boolean): ByteArray {
        return buildFuncEnableCmd(funcId, enable)
    }


    /**
     * When sentCmd is null the reply is used unverified. When verifyReadData returns null the
     * result is null. The result is true only when byte 4 is exactly 0x01, so any other value
     * reads as off. A reply shorter than 5 bytes throws.
     */
    fun parseFuncEnable(sentCmd: ByteArray?, readResult: ByteArray?): Boolean? {
        var data = readResult

        if (sentCmd != null) {
            data = GcmProtocol.getInstance().verifyReadData(sentCmd, data)
        }

        if (data != null) {
            return data[4].toInt() == 0x01
        }
        return null
    }
}
