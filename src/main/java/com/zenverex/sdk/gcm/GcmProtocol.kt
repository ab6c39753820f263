/*
 * Keeps the state of the connected game controller and implements its command protocol. Outgoing
 * frames carry a length byte and a trailing additive checksum. They are sent through a registered
 * WriteDataInterface, over BLE or another link as the device's DevConfig says, and each reply is
 * verified by a CommandCheck chosen from the sent command, sub-command and action bytes. Incoming
 * frames enter parseDevData, which routes them by byte 0 (command), byte 1 (sub-command) and
 * mostly byte 3 (action) to the parser utilities and then to the matching registered listener
 * lists. Connection state from onDeviceConnectStatusChanged or applyDeviceConnection, plus
 * setConnectionState, feeds both the writers and the mode-switch helpers. Writes do nothing until
 * setWriteDataInterface has been called and a connection has installed a DevConfig.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.callback.BtnMacroCfgCallback
import com.zenverex.sdk.callback.DPadCfgCallback
import com.zenverex.sdk.callback.DevInfoCallback
import com.zenverex.sdk.callback.DevInputTypeCallback
import com.zenverex.sdk.callback.GyrosCfgCallback
import com.zenverex.sdk.callback.JoystickCfgCallback
import com.zenverex.sdk.callback.KeyBindingCallback
import com.zenverex.sdk.callback.LightingCfgV1Callback
import com.zenverex.sdk.callback.LightingCfgV2BtnCallback
import com.zenverex.sdk.callback.LightingCfgV2StripCallback
import com.zenverex.sdk.callback.LightingCfgV3BtnCallback
import com.zenverex.sdk.callback.LightingCfgV3StripCallback
import com.zenverex.sdk.callback.OtherCfgCallback
import com.zenverex.sdk.callback.RadiatorCfgCallback
import com.zenverex.sdk.callback.RestoreCfgCallback
import com.zenverex.sdk.callback.TriggerCfgCallback
import com.zenverex.sdk.callback.VibrationCfgCallback
import com.zenverex.sdk.callback.WriteDataInterface
import com.zenverex.sdk.callback.v2.DevModeCallbackV2
import com.zenverex.sdk.callback.v2.KeyCfgCallbackV2
import com.zenverex.sdk.constants.DeviceName
import com.zenverex.sdk.debug.GcmDebug
import com.zenverex.sdk.device.config.C3DevCfg
import com.zenverex.sdk.device.config.G8BluetoothDevCfg
import com.zenverex.sdk.device.config.G8DevCfg
import com.zenverex.sdk.device.config.G8PlusMFiDevCfg
import com.zenverex.sdk.device.config.G8SEDevCfg
import com.zenverex.sdk.device.config.Nova2LiteDevCfg
import com.zenverex.sdk.device.config.Nova2SmartDevCfg
import com.zenverex.sdk.device.config.NovaLiteDevCfg
import com.zenverex.sdk.device.config.Pocket1DevCfg
import com.zenverex.sdk.device.config.T4cDevCfg
import com.zenverex.sdk.device.config.T4nProDevCfg
import com.zenverex.sdk.device.config.TarantulaProDevCfg
import com.zenverex.sdk.device.config.X2ProXboxDevCfg
import com.zenverex.sdk.device.config.X2TypeCDevCfg
import com.zenverex.sdk.device.config.X2sBluetoothDevCfg
import com.zenverex.sdk.device.config.X3ProDevCfg
import com.zenverex.sdk.device.config.X4aDevCfg
import com.zenverex.sdk.device.config.X5LiteDevCfg
import com.zenverex.sdk.device.config.X5sDevCfg
import com.zenverex.sdk.device.config.base.DevBasicInfo
import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.DevHostBatteryInfo
import com.zenverex.sdk.device.config.base.DevRadiatorDynamicInfo
import com.zenverex.sdk.device.config.base.DevSlaveInfo
import com.zenverex.sdk.device.config.base.DevTouchPadInfo
import com.zenverex.sdk.device.config.base.GyrosMappingCfg
import com.zenverex.sdk.device.config.base.KeyBinding
import com.zenverex.sdk.device.config.base.KeyCfg
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.device.config.base.KeyModeV2Cfg
import com.zenverex.sdk.device.config.base.LightingCfgV1
import com.zenverex.sdk.device.config.base.LightingCfgV2
import com.zenverex.sdk.device.config.base.LightingCfgV3
import com.zenverex.sdk.device.config.base.RadiatorCfg
import com.zenverex.sdk.device.config.base.VibrationCfg
import com.zenverex.sdk.device.config.thirdparty.LegionG3DevCfg
import com.zenverex.sdk.device.config.thirdparty.LegionG7DevCfg
import com.zenverex.sdk.device.config.thirdparty.LegionG9DevCfg
import com.zenverex.sdk.device.config.thirdparty.LegionG9ProDevCfg
import com.zenverex.sdk.device.config.thirdparty.LegionG9_2026DevCfg
import com.zenverex.sdk.gcm.check.BaseCheck
import com.zenverex.sdk.gcm.check.BaseInfoCheck
import com.zenverex.sdk.gcm.check.BtnMacroCommandCheck
import com.zenverex.sdk.gcm.check.CommandCheck
import com.zenverex.sdk.gcm.check.ModeCommandCheck
import com.zenverex.sdk.gcm.check.NormalCommandWithActionCheck
import com.zenverex.sdk.gcm.check.NormalCommandWithoutActionCheck
import com.zenverex.sdk.gcm.check.OpticalBtnCommandCheck
import com.zenverex.sdk.gcm.check.TriggerModeCommandCheck
import com.zenverex.sdk.gcm.check.VirtualKeyMappingCommandCheck
import com.zenverex.sdk.gcm.parameters.GcmCmdParameters
import com.zenverex.sdk.utils.BitConverter
import com.zenverex.sdk.utils.StringUtils
import com.zenverex.sdk.utils.VerCompareUtil
import com.zenverex.sdk.utils.XjLogUtil

/**
 * Being a Kotlin object, there is one shared instance; getInstance() and the instance property
 * both hand it to Java callers, and all fields and listener lists below are shared by every
 * caller.
 */
object GcmProtocol {
    private const val TAG = "GcmProtocol"

    /**
     * Read data
     * @param cmd ByteArray
     * @param result ByteArray
     * @return Int
     */
    fun checkReadDataResult(cmd: ByteArray, result: ByteArray?): Int {
        // Returns 0 when the reply passes. It returns 2 when the reply is null or empty, the code
        // getErrorMessage words as empty returned data. Otherwise it returns whatever the
        // CommandCheck chosen for cmd reports. verifyReadData treats any non-zero value as
        // failure.
        XjLogUtil.logIfEnabled(TAG, "ReadData verify start " + StringUtils.toHexString(result))
        if (result == null) {
            return 2
        }
        if (result.isEmpty()) {
            XjLogUtil.logIfEnabledOnly(TAG, "ReadData verify Error: result.isEmpty")
            return 2
        }

        // The checker is chosen from the sent command, not from the reply, so cmd must be the
        // exact frame that was written; the reply only enters through verify.
        return getCommandCheck(cmd).verify(cmd, result)
    }

    /**
     * Chooses a verifier from byte 0 of the sent command and, for several commands, from byte 1
     * (sub-command), byte 3 (action) or byte 4. The integer handed to each checker differs per
     * case. Bytes are signed here, so an action of 0xFF reads as -1 and a sub-command of 0xFB as
     * -5.
     */
    fun getCommandCheck(cmd: ByteArray): CommandCheck {
        // Reads byte 1 for commands 5, 8, 83, 84 and 86, byte 3 for 41 and some sub-commands of 5,
        // 8 and 86, and byte 4 for 83 sub-command -3 and 84 sub-commands 0 and 4. Shorter arrays
        // throw ArrayIndexOutOfBoundsException, and an empty cmd throws at byte 0. Frames from
        // buildCommand are at least 5 bytes long, enough for all of these reads.
        return when (cmd[0].toInt()) {
            1 -> {
                BaseInfoCheck()
            }
            9 -> {
                ModeCommandCheck()
            }
            36 -> {
                NormalCommandWithoutActionCheck()
            }
            41 -> {
                // Only action 0 gets the argument 7; actions 1 and -1 (0xFF) and any other action
                // all get the default NormalCommandWithActionCheck().
                val action = cmd[3].toInt()
                if (action == 0) {
                    NormalCommandWithActionCheck(7)
                } else if (action == 1 || action == -1) {
                    NormalCommandWithActionCheck()
                } else {
                    NormalCommandWithActionCheck()
                }
            }
            8 -> {
                // Example: a frame 08 03 05 01 xx takes sub-command 3 with action 1 and gets
                // NormalCommandWithActionCheck(7). The same frame with action 00 or FF gets 6, and
                // any other action gets 5. Sub-command 1 gets 6, sub-command 2 gets 7, and any
                // other sub-command gets the default.
                val subCommand = cmd[1].toInt()
                if (subCommand == 1) {
                    NormalCommandWithActionCheck(6)
                } else if (subCommand == 2) {
                    NormalCommandWithActionCheck(7)
                } else if (subCommand == 3) {
                    val action = cmd[3].toInt()
                    if (action == 0 || action == -1) {
                        NormalCommandWithActionCheck(6)
                    } else if (action == 1) {
                        NormalCommandWithActionCheck(7)
                    } else {
                        NormalCommandWithActionCheck(5)
                    }
                } else {
                    NormalCommandWithActionCheck()
                }
            }
            21 -> {
                NormalCommandWithoutActionCheck(5)
            }
            30 -> {
                // Command 30 uses the base checker with argument 3 rather than one of the
                // action-aware checkers.
                BaseCheck(3)
            }
            31 -> {
                VirtualKeyMappingCommandCheck()
            }
            35 -> {
                NormalCommandWithActionCheck()
            }
            7 -> {
                NormalCommandWithActionCheck()
            }
            37 -> {
                NormalCommandWithActionCheck(13)
            }
            33 -> {
                TriggerModeCommandCheck()
            }
            5 -> {
                // The sub-command selects the argument. Sub-command 3 gives 19, 4 gives 16, 5 or 6
                // gives 20, and 8 gives 10. Sub-command 12 gives 7 when the action byte is 1 and
                // 12 otherwise. Sub-commands 7 and 13 hand off to the joystick and dead-zone
                // selectors, which look at the action byte. The lighting sub-commands 3, 4, 5, 6,
                // 8 and 12 are the same ones parseDevData splits for command 5.
                val subCommand = cmd[1].toInt()
                if (subCommand == 3) {
                    NormalCommandWithActionCheck(19)
                } else if (subCommand == 5 || subCommand == 6) {
                    NormalCommandWithActionCheck(20)
                } else if (subCommand == 4) {
                    NormalCommandWithActionCheck(16)
                } else if (subCommand == 12) {
                    if (cmd[3].toInt() == 1) {
                        NormalCommandWithActionCheck(7)
                    } else {
                        NormalCommandWithActionCheck(12)
                    }
                } else if (subCommand == 8) {
                    NormalCommandWithActionCheck(10)
                } else if (subCommand == 7) {
                    getJoystickCommandCheck(cmd)
                } else if (subCommand == 13) {
                    getDeadZoneCommandCheck(cmd)
                } else {
                    NormalCommandWithActionCheck()
                }
            }
            38 -> {
                NormalCommandWithActionCheck()
            }
            39 -> {
                NormalCommandWithActionCheck(17)
            }
            80 -> {
                BaseCheck(16)
            }
            81 -> {
                BaseCheck(13)
            }
            83 -> {
                // Macro command: the sub-commands are signed, so -5 is 0xFB, -2 is 0xFE and -3 is
                // 0xFD. For -3 the deciding byte is 4, not 3: 1 gives 7, anything else 11. This
                // matches parseDevData, which also reads byte 4 to tell a set (1) from a get or
                // reset.
                val subCommand = cmd[1].toInt()
                if (subCommand == -5) {
                    BtnMacroCommandCheck(6)
                } else if (subCommand == -2) {
                    BtnMacroCommandCheck(5)
                } else if (subCommand == -3) {
                    if (cmd[4].toInt() == 1) {
                        BtnMacroCommandCheck(7)
                    } else {
                        BtnMacroCommandCheck(11)
                    }
                } else {
                    BtnMacroCommandCheck(6)
                }
            }
            84 -> {
                val subCommand = cmd[1].toInt()
                if (subCommand == 0 || subCommand == 4) {
                    // For sub-commands 0 and 4, byte 4 (held in g) picks the argument: 1 gives 7,
                    // 2 gives 13, 3 gives 10 and 4 gives 17. Any other value of that byte, and any
                    // other sub-command, uses the default OpticalBtnCommandCheck().
                    val g = cmd[4].toInt()
                    if (g == 1) {
                        OpticalBtnCommandCheck(7)
                    } else if (g == 2) {
                        OpticalBtnCommandCheck(13)
                    } else if (g == 3) {
                        OpticalBtnCommandCheck(10)
                    } else if (g == 4) {
                        OpticalBtnCommandCheck(17)
                    } else {
                        OpticalBtnCommandCheck()
                    }
                } else {
                    OpticalBtnCommandCheck()
                }
            }
            86 -> {
                // Command 86 only varies for sub-command 1, the one parseDevData passes to the
                // key-binding dispatcher. There, action 0 or 0xFF gives 14, action 1 gives 7 and
                // anything else 5. Every other sub-command also gets 5.
                val subCommand = cmd[1].toInt()
                if (subCommand == 1) {
                    val action = cmd[3].toInt()
                    if (action == 0 || action == -1) {
                        NormalCommandWithActionCheck(14)
                    } else if (action == 1) {
                        NormalCommandWithActionCheck(7)
                    } else {
                        NormalCommandWithActionCheck(5)
                    }
                } else {
                    NormalCommandWithActionCheck(5)
                }
            }
            85 -> {
                NormalCommandWithoutActionCheck(5)
            }
            else -> {
                // Any command byte not listed above, including the signed ones such as 0xA0 or
                // 0xFF, falls back to the default BaseCheck().
                BaseCheck()
            }
        }
    }

    /**
     * 获取错误消息
     * @param result Int
     * @return String
     */
    fun getErrorMessage(result: Int): String {
        // Translates the codes from checkReadDataResult into text. 0 is success, 1 a write failure
        // and 2 an empty reply. 3 to 5 mean a wrong COMMAND, TYPE or LENGTH field, 6 a wrong
        // overall length, 7 a wrong Action value and 8 a wrong checksum. Any other code is echoed
        // inside a generic failure text.
        return when (result) {
            0 -> "成功"
            1 -> "失败：写入失败"
            2 -> "失败：返回的数据为空"
            3 -> "失败：返回的数据中COMMAND值不正确"
            4 -> "失败：返回的数据中TYPE值不正确"
            5 -> "失败：返回的数据中LENGTH值不正确"
            6 -> "失败：返回的数据长度不正确"
            7 -> "失败：返回的数据Action值不正确"
            8 -> "失败：返回的数据校验和不正确"
            else -> "失败($result)：请检查返回数据"
        }
    }

    /**
     * 按ACTION获取命令校验
     * @param cmd ByteArray
     * @return CommandCheck
     */
    fun getJoystickCommandCheck(cmd: ByteArray): CommandCheck {
        // Used for command 5 sub-command 7 and keyed on the action byte. Actions 0 and 6 give 7;
        // 1, 4 and 5 give 8; 2 and 3 give 10; 7 and 8 give 12. Anything else, 0xFF included, gives
        // 6.
        return when (cmd[3]) {
            0x00.toByte() -> {
                NormalCommandWithActionCheck(7)
            }
            0x01.toByte() -> {
                NormalCommandWithActionCheck(8)
            }
            0x02.toByte() -> {
                NormalCommandWithActionCheck(10)
            }
            0x03.toByte() -> {
                NormalCommandWithActionCheck(10)
            }
            0x04.toByte() -> {
                NormalCommandWithActionCheck(8)
            }
            0x05.toByte() -> {
                NormalCommandWithActionCheck(8)
            }
            0x06.toByte() -> {
                NormalCommandWithActionCheck(7)
            }
            0x07.toByte() -> {
                NormalCommandWithActionCheck(12)
            }
            0x08.toByte() -> {
                NormalCommandWithActionCheck(12)
            }
            else -> {
                NormalCommandWithActionCheck(6)
            }
        }
    }

    /**
     * 按ACTION获取命令校验
     * @param cmd ByteArray
     * @return CommandCheck
     */
    fun getDeadZoneCommandCheck(cmd: ByteArray): CommandCheck {
        // Used for command 5 sub-command 13. Actions 0, 0xFF and 2 give 9 and action 3 gives 7;
        // action 1 and any other value give 6. 0xff.toByte() is the byte other branches in this
        // object test as -1.
        return when (cmd[3]) {
            0x00.toByte(), 0xff.toByte() -> {
                NormalCommandWithActionCheck(9)
            }
            0x01.toByte() -> {
                NormalCommandWithActionCheck(6)
            }
            0x02.toByte() -> {
                NormalCommandWithActionCheck(9)
            }
            0x03.toByte() -> {
                NormalCommandWithActionCheck(7)
            }
            else -> {
                NormalCommandWithActionCheck(6)
            }
        }
    }

    /**
     * 校验和
     * @param cmd ByteArray
     * @return Byte
     */
    fun calcChecksum(cmd: ByteArray): Byte {
        // Adds every byte except the last as signed bytes and keeps the low 8 bits, since each
        // toByte() wraps modulo 256. The last position is skipped because it is the checksum slot
        // itself. Example: 09 01 05 00 00 gives 0x0F. For 80 80 01 00, 0x80 plus 0x80 wraps to
        // 0x00, adding 0x01 gives 0x01, and the final 00 is not counted.
        var sum: Byte = 0
        val len = cmd.size
        // For an empty array len is 0, so the loop does not run and 0 is returned; a one-byte
        // array also sums nothing and returns 0.
        for (i in 0 until len) {
            if (i < cmd.size - 1) {
                sum = (sum + cmd[i]).toByte()
            }
        }
        XjLogUtil.logIfEnabled(TAG, "sum = " + StringUtils.bytesToHex(byteArrayOf(sum), true))
        return sum
    }

    /**
     * 填充校验和
     * @param command ByteArray
     */
    fun fillChecksum(command: ByteArray) {
        // Overwrites the final byte in place, so the array must already reserve that slot. On an
        // empty array the index is -1 and the assignment throws ArrayIndexOutOfBoundsException.
        command[command.size - 1] = calcChecksum(command)
    }

    /**
     * 检测是否是返回数据
     * @return ByteArray?
     */
    fun verifyReadData(cmd: ByteArray, result: ByteArray?): ByteArray? {
        // On success it returns the same array it was given, not a copy; on any failure code it
        // returns null. To learn which check failed, use checkReadDataResult with getErrorMessage
        // instead.
        val check = checkReadDataResult(cmd, result)
        XjLogUtil.logIfEnabled(TAG, "verifyReadData: result = $check")
        return if (check != 0) null else result
    }

    /**
     * 构建命令
     * @param command Byte
     * @param subCmd Byte
     * @param action Byte
     * @param cfgParameters GcmCmdParameters?
     * @return ByteArray
     */
    fun buildCommand(command: Byte, subCmd: Byte, action: Byte,
                     cfgParameters: GcmCmdParameters?): ByteArray {
        // Frame layout: command, sub-command, length, action, the parameter bytes if any, then one
        // checksum byte. The length counts the whole frame: 4 header bytes, plus 1 checksum byte,
        // plus the parameters. Example: 3 parameter bytes give length 8 and an 8-byte array. With
        // no parameters the length is 5 and the array holds 5 bytes.
        val parameters = cfgParameters?.toByteArray()
        val cmd: ByteArray
        if (parameters != null) {
            // The length byte holds up to 255, which allows up to 250 parameter bytes. Larger
            // sizes wrap through toByte(): 251 parameters give 256, stored as 0.
            val cmdTop = byteArrayOf(command, subCmd, (5 + parameters.size).toByte(), action)
            // The trailing 0x00 reserves the checksum slot that fillChecksum overwrites below.
            // calcChecksum skips that slot, so its placeholder value does not affect the sum.
            cmd = BitConverter.concat(cmdTop, parameters, byteArrayOf(0x00))
        } else {
            val cmdTop = byteArrayOf(command, subCmd, 5.toByte(), action)
            cmd = BitConverter.concat(cmdTop, byteArrayOf(0x00))
        }
        fillChecksum(cmd)
        return cmd
    }


    /**
     * 配置信息内容
     */
    var devName: String? = null
        private set
    /**
     * Set only by updateDevBasicInfo and cleared by clearDevState. supportGcmKeyModeCommandV2
     * compares it with 02.00 on every call.
     */
    var gcmVersion: String? = null
        private set
    /**
     * Replaced by updateDevBasicInfo. clearDevState leaves it as it was, so after a disconnect it
     * still holds the previous device's info until new info arrives.
     */
    var devBasicInfo: DevBasicInfo? = null
        private set
    /**
     * Taken from the deviceId argument on connect; it stays null when the caller passes none.
     */
    var devId: String? = null
        private set
    /**
     * Chosen by device name in onDeviceConnectStatusChanged, or supplied directly to
     * applyDeviceConnection. The writers do nothing while it is null. mainModeSwitchMethod falls
     * back to name rules or 0, and the key getters return an empty list or 0.
     */
    var devConfig: DevConfig? = null
        private set
    /**
     * Set by setConnectionState. When true, the mode-switch helpers send sub-mode 3 with the
     * chosen main mode; otherwise they send sub-mode 1.
     */
    var subModeEnabled = false
        private set
    /**
     * Raw value from setConnectionState. Only isGameMode reads it, and it is true for the value 1
     * alone.
     */
    private var gameModeState = 0

    val currentDevConfig: DevConfig?
        get() = devConfig

    /**
     * Returns this object for callers that expect a singleton accessor.
     */
    fun getInstance(): GcmProtocol = this

    /**
     * The JVM getter of a property named instance would be getInstance(), clashing with the
     * function above; renaming it to instance() lets both exist.
     */
    @get:JvmName("instance")
    val instance: GcmProtocol
        get() = this

    /** Called by GcmDevInfoUtil once a basic info reply is parsed. */
    fun onDevInfoReceived(info: DevBasicInfo, gcmVer: String) = updateDevBasicInfo(info, gcmVer)

    /** The SDK runs on Android here, never on iOS. */
    fun isIOSPlatform(): Boolean = false

    /**
     * Recomputed on every read, so it follows the current gcmVersion and writes a log line each
     * time it is read.
     */
    val isKeyModeCommandV2Supported: Boolean
        get() = supportGcmKeyModeCommandV2()

    /**
     * 清除配置信息内容，用于断开连接时
     */
    fun clearDevState() {
        // Resets only name, id, config and GCM version. devBasicInfo, subModeEnabled, the
        // game-mode state, the writer and all registered listeners survive, so listeners stay
        // attached across reconnects.
        devName = null
        devId = null
        devConfig = null
        gcmVersion = null
    }

    fun setConnectionState(mode: Boolean, gameMode: Int, isLog: Boolean) {
        // The three settings are independent. mode is the sub-mode switch read by the mode-switch
        // helpers, gameMode feeds isGameMode, and isLog turns XjLogUtil's conditional logging on
        // or off.
        subModeEnabled = mode
        gameModeState = gameMode
        XjLogUtil.setLogEnabled(isLog)
    }

    /**
     * 获取到设备基础信息后更新
     * @param devBasicInfo DevBasicInfo
     * @param gcmVer String
     */
    fun updateDevBasicInfo(devBasicInfo: DevBasicInfo, gcmVer: String) {
        // Stores the version and info before calling updateAfterGotDevInfo, so the config's hook
        // can already read them through this object. If no config is installed yet, the hook is
        // skipped, and applyDeviceConnection does not call it later.
        gcmVersion = gcmVer
        this.devBasicInfo = devBasicInfo
        devConfig?.updateAfterGotDevInfo()
        XjLogUtil.logIfEnabled(TAG, "GCM ver: $gcmVer")
    }

    fun supportGcmKeyModeCommandV2(): Boolean {
        // Returns true when compareVersions gives 0 or more, that is, gcmVersion equal to or above
        // 02.00; a negative result gives false. Any exception thrown by the comparison is printed
        // and also gives false. The relation text only feeds the log.
        var support = false
        try {
            val result = VerCompareUtil.compareVersions(gcmVersion, "02.00")
            val relation = when (result) {
                0 -> "等于"
                1 -> "高于"
                else -> "低于"
            }
            XjLogUtil.logIfEnabled(TAG, "supportGcmKeyModeCommandV2: GcmVer=$gcmVersion $relation V2")
            if (result >= 0) {
                support = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return support
    }

    /**
     * The transport for all writes. Each call to setWriteDataInterface replaces it, and
     * clearDevState does not clear it, so one writer serves successive connections.
     */
    private var writeDataInterface: WriteDataInterface? = null
    fun setWriteDataInterface(writeDataInterface: WriteDataInterface) {
        this.writeDataInterface = writeDataInterface
    }

    /**
     * 写入命令
     * @param cmd ByteArray
     */
    fun writeCommand(cmd: ByteArray) {
        // Empty arrays are logged and dropped. A missing writer or missing DevConfig drops the
        // command silently, and no error reaches the caller. BLE links get the config's write type
        // and notify flag; other links use the plain writeData.
        if (cmd.isEmpty()) {
            XjLogUtil.logIfEnabledOnly(TAG, "writeCMD: cmd isEmpty")
            return
        }
        XjLogUtil.logIfEnabled(TAG, "writeCMD: " + StringUtils.toHexString(cmd))
        writeDataInterface?.also { writer ->
            devConfig?.also { config ->
                if (config.isCommunicationViaBLE) {
                    writer.writeBleData(cmd, config.bleWriteType, config.bleIsNotifyCallback)
                } else {
                    writer.writeData(cmd)
                }
            }
        }
    }

    /**
     * 写入无需回复的命令
     * @param cmd ByteArray
     * @param writeType Int? 为空时使用配置中的BLE写入方式
     */
    fun writeCommandNonReply(cmd: ByteArray, writeType: Int? = null) {
        // Unlike writeCommand, there is no empty-array check here. The writeType argument only
        // matters on BLE and is ignored otherwise. Example: writeCommandNonReply(cmd, 1) with a
        // non-BLE config still calls writeDataNonReply(cmd).
        XjLogUtil.logIfEnabled(TAG, "writeCMD_NonReply: " + StringUtils.toHexString(cmd))
        writeDataInterface?.also { writer ->
            devConfig?.also { config ->
                if (config.isCommunicationViaBLE) {
                    if (writeType == null) {
                        writer.writeBleDataNonReply(cmd, config.bleWriteType)
                    } else {
                        writer.writeBleDataNonReply(cmd, writeType)
                    }
                } else {
                    writer.writeDataNonReply(cmd)
                }
            }
        }
    }

    fun isDs5Mode(pid: Int, vid: Int): Boolean {
        // True only for the single pid and vid pair tested here, and both must match. The method
        // reads no connection state and logs its result on each call.
        val ret = pid == 0x0ce6 && vid == 0x054c
        XjLogUtil.logIfEnabled(TAG, "isDS5Mode: $ret")
        return ret
    }

    fun isSwitchMode(pid: Int, vid: Int): Boolean {
        // Same shape as isDs5Mode with a different pid and vid pair.
        val ret = pid == 0x2009 && vid == 0x057e
        XjLogUtil.logIfEnabled(TAG, "isSwitchMode: $ret")
        return ret
    }

    fun onDeviceConnectStatusChanged(isConnected: Boolean, devName: String, deviceId: String?) {
        // On connect, a DevConfig subclass is picked from the advertised name. On disconnect cfg
        // stays null and applyDeviceConnection clears the state. Branches are tried top to bottom
        // and the first match wins, so specific names must stay above the broader prefixes that
        // would also match them.
        var cfg: DevConfig? = null
        XjLogUtil.logIfEnabled(TAG, "deviceConnectStatusChanged: GCM_SDK_VER = 0.1.4")
        if (isConnected) {
            // Most tests pass true to ignore case. The first two use the DeviceName helpers as
            // prefixes, so any name beginning with those strings is accepted.
            cfg = if (devName.startsWith(DeviceName.g8SeName(), true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=G8 SE")
                G8SEDevCfg()
            } else if (devName.startsWith(DeviceName.g8PlusMFiName(), true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=G8+MFi")
                G8PlusMFiDevCfg()
            } else if (devName.equals("GameSir-G8+", true)
                    || devName.equals("GameSir-G8+_G", true)) {
                // The exact names GameSir-G8+ and GameSir-G8+_G are tested before the GameSir-G8
                // prefix below. With the order swapped, they would get G8DevCfg.
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=G8 Bluetooth")
                G8BluetoothDevCfg()
            } else if (devName.startsWith("GameSir-G8", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=G8")
                G8DevCfg()
            } else if (devName.equals("GameSir-Cyclone 3", true)
                    || devName.equals("GameSir-Cyclone 3_G", true)) {
                // The exact Cyclone 3 names are likewise tested before the GameSir-Cyclone prefix.
                // That prefix sends every other Cyclone name, such as GameSir-Cyclone 2, to
                // T4cDevCfg.
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=C3")
                C3DevCfg()
            } else if (devName.startsWith("GameSir-Cyclone", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=T4c")
                T4cDevCfg()
            } else if (devName.startsWith("GameSir-X2s Bluetooth", true)
                    || devName.startsWith("GameSir-X2s_G", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=X2s Bluetooth")
                // Both the GameSir-X2s Bluetooth prefix and the GameSir-X2s_G prefix select this
                // config.
                X2sBluetoothDevCfg()
            } else if (devName.startsWith("GameSir-X2 Pro-Xbox", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=X2 Pro Xbox")
                X2ProXboxDevCfg()
            } else if (devName.startsWith("GameSir-X2 Type-C", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=X2 TypeC")
                X2TypeCDevCfg()
            } else if (devName.startsWith("GameSir-X4A for Xbox", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=X4A Xbox")
                X4aDevCfg()
            } else if (devName.equals("GameSir-Tarantula Pro", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=Tarantula Pro")
                TarantulaProDevCfg()
            } else if (devName.equals("GameSir-X3 Pro", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=X3 PRO")
                X3ProDevCfg()
            } else if (devName.equals("GameSir-Nova Lite", true)
                    || devName.equals("GameSir-Nova Lite-G", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=NovaLite")
                NovaLiteDevCfg()
            } else if (devName == "GameSir-Nova Pro"
                    || devName == "GameSir-Nova Pro_G") {
                // This branch compares with ==, so unlike its neighbours it is case-sensitive:
                // GameSir-nova pro would reach the generic DevConfig.
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=T4nPro")
                T4nProDevCfg()
            } else if (devName.equals("GameSir-X5 Lite", true)
                    || devName.equals("GameSir-X5 Lite_S", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=X5Lite")
                X5LiteDevCfg()
            } else if (devName.equals("GameSir-X5s", true)
                    || devName.equals("GamePad05", true)
                    || devName.equals("GameSir-X5s_G", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=X5S")
                X5sDevCfg()
            } else if (devName.equals("GameSir-Nova 2 Lite", true)
                    || devName.startsWith("GameSir-Nova 2 Lite_", true)
                    || devName.equals("GameSir-Nova 2 Lite_G", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=Nova2Lite")
                // Besides the exact names, any name starting with GameSir-Nova 2 Lite_ is
                // accepted, in any case.
                Nova2LiteDevCfg()
            } else if (devName.equals("Legion Gaming Controller G7", true)
                    || devName.equals("Legion Gaming Controller G7 USB DFU", true)) {
                // The partner names are matched exactly, and each model's DFU-suffixed name maps
                // to the same config as its plain name.
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=PartnerG7")
                LegionG7DevCfg()
            } else if (devName.equals("Legion Gaming Controller G9", true)
                    || devName.equals("Legion Gaming Controller G9 DFU", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=PartnerG9")
                LegionG9DevCfg()
            } else if (devName.equals("Legion Gaming Controller G9 Pro", true)
                    || devName.equals("Legion Gaming Controller G9 Pro DFU", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=PartnerG9 Pro")
                LegionG9ProDevCfg()
            } else if (devName.equals("Legion Gaming Controller-G3", true)
                    || devName.equals("Legion Gaming Controller-G3_DFU", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=G3")
                LegionG3DevCfg()
            } else if (devName.equals("Legion Gaming Controller G9 2026", true)
                    || devName.equals("Legion Gaming Controller G9 2026_DFU", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=PartnerG9_2026")
                LegionG9_2026DevCfg()
            } else if (devName.equals("GameSir-Nova 2 Smart", true)
                    || devName.startsWith("GameSir-Nova 2 Smart_", true)
                    || devName.equals("GameSir-Nova 2 Smart_G", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=Nova2Smart")
                Nova2SmartDevCfg()
            } else if (devName.equals("GameSir-Pocket 1", true)
                    || devName.startsWith("GameSir-Pocket 1_", true)
                    || devName.equals("GameSir-Pocket 1_G", true)) {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=Pocket1")
                Pocket1DevCfg()
            } else {
                XjLogUtil.logUnconditional(TAG, "$devName 默认配置实体=通用")
                // Names matching nothing above get the generic DevConfig rather than null, so
                // every connect installs some config.
                DevConfig()
            }
        }
        // Called for both connect and disconnect; on disconnect cfg is still null here.
        applyDeviceConnection(isConnected, devName, deviceId, cfg)
    }

    fun applyDeviceConnection(
        isConnected: Boolean,
        deviceName: String?,
        deviceId: String?,
        config: DevConfig?
    ) {
        // Can be called directly to install a caller-built DevConfig without the name table. On
        // connect it overwrites name, id and config but leaves gcmVersion and devBasicInfo
        // untouched until updateDevBasicInfo runs. Passing a null config keeps both writers
        // inactive.
        XjLogUtil.logIfEnabled(TAG, "deviceConnectStatusChanged: GCM_SDK_VER = 0.1.4")
        if (isConnected) {
            devName = deviceName
            XjLogUtil.logIfEnabled(TAG, "deviceConnectStatusChanged: devName = $devName")
            devId = deviceId
            devConfig = config
        } else {
            clearDevState()
        }
    }

    val mainModeSwitchMethod: Int
        get() {
            // Name rules come first and override the config. The Cyclone, T4pro and Nova G, W and
            // Lite prefixes return 0; the LeadJoy-M1C, X2s Type-C and X2 Pro-Xbox prefixes return
            // 2. Otherwise the value comes from the config's keyModeCfg, or 0 without one.
            // switchDeviceMainMode maps 0 to status 101, and 2 to a write plus 201.
            var method = 0
            devName?.also { devName ->
                if (devName.startsWith("GameSir-Cyclone Pro", true) ||
                        devName.startsWith("GameSir-Cyclone", true) ||
                        devName.startsWith("Gamesir-T4pro", true) ||
                        devName.startsWith("GameSir-Nova G", true) ||
                        devName.startsWith("GameSir-Nova W", true) ||
                        devName.startsWith("GameSir-Nova Lite", true)) {
                    // The return exits the getter itself, not just the also block, because also is
                    // an inline function.
                    return 0
                }
                if (devName.startsWith("LeadJoy-M1C", true) || devName.startsWith("GameSir-X2s Type-C", true)) {
                    return 2
                }
                if (devName.startsWith("GameSir-X2 Pro-Xbox", true)) {
                    return 2
                }
            }
            devConfig?.also {
                it.keyModeCfg?.also {
                    method = it.mainModeSwitchMethod
                }
            }
            return method
        }
    /**
     * Key layout list
     * @return List<KeyMapping>
     */
    val keyMappingList: List<KeyMapping>
        get() {
        // Returns the config's own list object when present, otherwise a fresh empty ArrayList on
        // each read, so callers get an empty list rather than null before a device is connected.
        devConfig?.also {
            it.keyCfg?.also {
                it.mappingList?.also {
                    return it
                }
            }
        }
        return ArrayList()
    }
    /**
     * Supported key layout type
     * @return List<Int>
     */
    fun getKeys(): List<Int> {
        // Same fallback as keyMappingList: the config's keys list itself, or a new empty list.
        devConfig?.also {
            it.keys?.also {
                return it
            }
        }
        return ArrayList()
    }
    /**
     * Supported available for maping keys.
     * @return List<Int>
     */
    val canUsedForMappingKeys: List<Int>
        get() {
        devConfig?.also {
            it.canUsedForMappingKeys?.also {
                return it
            }
        }
        return ArrayList()
    }
    /**
     * Key layout type, 0 when no key config is available
     * @return Int
     */
    fun getLayoutType(): Int {
        devConfig?.also {
            it.keyCfg?.also {
                return it.layoutType
            }
        }
        return 0
    }

    val isGTouchMode: Boolean
        get() {
            // True only when the config's keyModeCfg.gTouchMode equals 2; a missing config or
            // keyModeCfg gives false.
            devConfig?.also {
                it.keyModeCfg?.also {
                    val gTouchMode = it.gTouchMode
                    if (gTouchMode == 2) { //02:G-Touch模式
                        return true
                    } else {
                        return false
                    }
                }
            }
            return false
        }
    val isGameMode: Boolean
        get() {
            return gameModeState == 1
        }
    /**
     * GCM命令回调内容
     */
    internal var devInfoCallbacks = mutableListOf<DevInfoCallback>()
    /**
     * Each list holds listeners for one reply family. parseDevData skips parsing a family entirely
     * while its list is empty. It iterates over a toList() copy, so a listener may add or remove
     * listeners while being called.
     */
    private var devModeCallbacks = mutableListOf<DevModeCallbackV2>()
    private var keyCfgCallbacks = mutableListOf<KeyCfgCallbackV2>()
    private var joystickCallbacks = mutableListOf<JoystickCfgCallback>()
    internal var triggerCallbacks = mutableListOf<TriggerCfgCallback>()
    /**
     * Readable from outside but assignable only here. The add and remove methods change this list
     * in place, so a caller holding it sees those changes.
     */
    var dPadCallbacks = mutableListOf<DPadCfgCallback>()
        private set
    private var lightingV1Callbacks = mutableListOf<LightingCfgV1Callback>()
    private var lightingV2BtnCallbacks = mutableListOf<LightingCfgV2BtnCallback>()
    private var lightingV3StripCallbacks = mutableListOf<LightingCfgV3StripCallback>()
    private var lightingV3BtnCallbacks = mutableListOf<LightingCfgV3BtnCallback>()
    private var lightingV2StripCallbacks = mutableListOf<LightingCfgV2StripCallback>()
    private var radiatorCallbacks = mutableListOf<RadiatorCfgCallback>()
    private var vibrationCallbacks = mutableListOf<VibrationCfgCallback>()
    private var otherCfgCallbacks = mutableListOf<OtherCfgCallback>()
    private var gyrosCallbacks = mutableListOf<GyrosCfgCallback>()
    private var btnMacroCallbacks = mutableListOf<BtnMacroCfgCallback>()
    private var restoreCfgCallbacks = mutableListOf<RestoreCfgCallback>()
    private var devInputTypeCallbacks = mutableListOf<DevInputTypeCallback>()
    private var keyBindingCallbacks = mutableListOf<KeyBindingCallback>()
    /**
     * 添加信息内容回调
     * @param cb DevInfoCallback
     */
    fun addDevInfoCallback(cb: DevInfoCallback) {
        // Duplicates are ignored. contains uses equals, so a listener already present, or one
        // equal to it, is not stored twice and is called once per reply. Listeners are called in
        // the order they were added.
        if (!devInfoCallbacks.contains(cb)) {
            XjLogUtil.logIfEnabled(TAG, "addDevInfoCallback: ${cb.hashCode()}")
            devInfoCallbacks.add(cb)
        }
    }
    /**
     * 添加模式内容回调
     * @param cb DevModeCallbackV2
     */
    fun addDevModeCallback(cb: DevModeCallbackV2) {
        // Mode listeners receive command 9 replies and the get and set results of command 8
        // sub-command 2.
        if (!devModeCallbacks.contains(cb)) {
            devModeCallbacks.add(cb)
        }
    }
    /**
     * 添加按键内容回调
     * @param cb KeyCfgCallbackV2
     */
    fun addKeyCfgCallback(cb: KeyCfgCallbackV2) {
        // Key listeners receive layout replies under command 30 and key-mapping replies under
        // command 31.
        if (!keyCfgCallbacks.contains(cb)) {
            keyCfgCallbacks.add(cb)
        }
    }
    /**
     * 添加摇杆内容回调
     * @param cb JoystickCfgCallback
     */
    fun addJoystickCallback(cb: JoystickCfgCallback) {
        // Joystick listeners get the stick dead-zone results under command 7 and the stick
        // switches under command 35, sub-commands 3 to 9, 16 and 17.
        if (!joystickCallbacks.contains(cb)) {
            joystickCallbacks.add(cb)
        }
    }
    /**
     * 添加扳机内容回调
     * @param cb TriggerCfgCallback
     */
    fun addTriggerCallback(cb: TriggerCfgCallback) {
        // Trigger listeners are the gate for command 33. They also get the trigger dead zones
        // under command 7 sub-commands 5 to 8, and the two swap switches under command 35.
        if (!triggerCallbacks.contains(cb)) {
            triggerCallbacks.add(cb)
        }
    }
    /**
     * 添加D-Pad内容回调
     * @param cb DPadCfgCallback
     */
    fun addDPadCallback(cb: DPadCfgCallback) {
        if (!dPadCallbacks.contains(cb)) {
            // D-pad listeners only receive command 35 sub-command 1.
            dPadCallbacks.add(cb)
        }
    }

    /**
     * 添加灯效V3按键内容回调
     * @param cb LightingCfgV3BtnCallback
     */
    fun addLightingV3BtnCallback(cb: LightingCfgV3BtnCallback) {
        // Receives command 5 sub-command 8 results for actions 0, 1 and 2.
        if (!lightingV3BtnCallbacks.contains(cb)) {
            lightingV3BtnCallbacks.add(cb)
        }
    }

    /**
     * 添加灯效V3灯条内容回调
     * @param cb LightingCfgV3StripCallback
     */
    fun addLightingV3StripCallback(cb: LightingCfgV3StripCallback) {
        // Receives command 5 sub-command 12: a status pair for action 1, and a parsed strip for
        // actions 0 and 2.
        if (!lightingV3StripCallbacks.contains(cb)) {
            lightingV3StripCallbacks.add(cb)
        }
    }

    /**
     * 添加散热内容回调
     * @param cb RadiatorCfgCallback
     */
    fun addRadiatorCallback(cb: RadiatorCfgCallback) {
        // Receives command 38 sub-command 2.
        if (!radiatorCallbacks.contains(cb)) {
            radiatorCallbacks.add(cb)
        }
    }
    /**
     * 添加震动内容回调
     * @param cb VibrationCfgCallback
     */
    fun addVibrationCallback(cb: VibrationCfgCallback) {
        // Receives command 37, including changes reported with action 0xFF.
        if (!vibrationCallbacks.contains(cb)) {
            vibrationCallbacks.add(cb)
        }
    }
    /**
     * 添加其它功能回调
     * @param cb OtherCfgCallback
     */
    fun addOtherCfgCallback(cb: OtherCfgCallback) {
        // Receives the low-battery, charging and dock switches of command 35, and the auto-sleep
        // and opened-times replies of command 38.
        if (!otherCfgCallbacks.contains(cb)) {
            otherCfgCallbacks.add(cb)
        }
    }
    /**
     * 添加体感信息内容回调
     * @param cb GyrosCfgCallback
     */
    fun addGyrosCallback(cb: GyrosCfgCallback) {
        // Receives command 39 for actions 0 and 1.
        if (!gyrosCallbacks.contains(cb)) {
            gyrosCallbacks.add(cb)
        }
    }
    /**
     * 添加按键宏内容回调
     * @param cb BtnMacroCfgCallback
     */
    fun addBtnMacroCallback(cb: BtnMacroCfgCallback) {
        // Receives every command 83 sub-command while registered.
        if (!btnMacroCallbacks.contains(cb)) {
            btnMacroCallbacks.add(cb)
        }
    }

    /**
     * 移除信息内容回调
     * @param cb DevInfoCallback
     */
    fun removeDevInfoCallback(cb: DevInfoCallback) {
        // Removing a listener that is not registered does nothing. Because add never stores
        // duplicates, one call fully unregisters it.
        if (devInfoCallbacks.contains(cb)) {
            XjLogUtil.logIfEnabled(TAG, "removeDevInfoCallback: ${cb.hashCode()}")
            devInfoCallbacks.remove(cb)
        }
    }
    /**
     * 移除模式内容回调
     * @param cb DevModeCallbackV2
     */
    fun removeDevModeCallback(cb: DevModeCallbackV2) {
        // Can be called from inside a callback: the running dispatch loop walks a copy, so the
        // change takes effect from the next reply.
        if (devModeCallbacks.contains(cb)) {
            devModeCallbacks.remove(cb)
        }
    }
    /**
     * 移除按键内容回调
     * @param cb KeyCfgCallbackV2
     */
    fun removeKeyCfgCallback(cb: KeyCfgCallbackV2) {
        if (keyCfgCallbacks.contains(cb)) {
            keyCfgCallbacks.remove(cb)
        }
    }
    /**
     * 移除摇杆内容回调
     * @param cb JoystickCfgCallback
     */
    fun removeJoystickCallback(cb: JoystickCfgCallback) {
        if (joystickCallbacks.contains(cb)) {
            joystickCallbacks.remove(cb)
        }
    }
    /**
     * 移除扳机内容回调
     * @param cb TriggerCfgCallback
     */
    fun removeTriggerCallback(cb: TriggerCfgCallback) {
        if (triggerCallbacks.contains(cb)) {
            triggerCallbacks.remove(cb)
        }
    }
    /**
     * 移除D-Pad内容回调
     * @param cb DPadCfgCallback
     */
    fun removeDPadCallback(cb: DPadCfgCallback) {
        if (dPadCallbacks.contains(cb)) {
            dPadCallbacks.remove(cb)
        }
    }

    /**
     * 移除灯效V3按键内容回调
     * @param cb LightingCfgV3BtnCallback
     */
    fun removeLightingV3BtnCallback(cb: LightingCfgV3BtnCallback) {
        if (lightingV3BtnCallbacks.contains(cb)) {
            lightingV3BtnCallbacks.remove(cb)
        }
    }

    /**
     * 移除灯效V3灯条内容回调
     * @param cb LightingCfgV3StripCallback
     */
    fun removeLightingV3StripCallback(cb: LightingCfgV3StripCallback) {
        if (lightingV3StripCallbacks.contains(cb)) {
            lightingV3StripCallbacks.remove(cb)
        }
    }

    /**
     * 移除散热内容回调
     * @param cb RadiatorCfgCallback
     */
    fun removeRadiatorCallback(cb: RadiatorCfgCallback) {
        if (radiatorCallbacks.contains(cb)) {
            radiatorCallbacks.remove(cb)
        }
    }
    /**
     * 移除震动内容回调
     * @param cb VibrationCfgCallback
     */
    fun removeVibrationCallback(cb: VibrationCfgCallback) {
        if (vibrationCallbacks.contains(cb)) {
            vibrationCallbacks.remove(cb)
        }
    }
    /**
     * 移除其它功能回调
     * @param cb OtherCfgCallback
     */
    fun removeOtherCfgCallback(cb: OtherCfgCallback) {
        if (otherCfgCallbacks.contains(cb)) {
            otherCfgCallbacks.remove(cb)
        }
    }
    /**
     * 移除体感信息内容回调
     * @param cb GyrosCfgCallback
     */
    fun removeGyrosCallback(cb: GyrosCfgCallback) {
        if (gyrosCallbacks.contains(cb)) {
            gyrosCallbacks.remove(cb)
        }
    }
    /**
     * 移除按键宏内容回调
     * @param cb BtnMacroCfgCallback
     */
    fun removeBtnMacroCallback(cb: BtnMacroCfgCallback) {
        if (btnMacroCallbacks.contains(cb)) {
            btnMacroCallbacks.remove(cb)
        }
    }

    /**
     * 分发设备输入类型命令的结果
     * @param data ByteArray
     */
    private fun onInputDeviceTypeOperateCallback(data: ByteArray) {
        // Reached from parseDevData for command 8 sub-command 3 frames of at least 5 bytes. Byte 3
        // selects the event: 0 is the selected type, 1 an update result pair, and -1 (0xFF) a slot
        // change. Any other action is ignored. Parsing is repeated inside the loop, once per
        // listener.
        if (devInputTypeCallbacks.isEmpty()) {
            return
        }
        for (callback in devInputTypeCallbacks.toList()) {
            try {
                when (data[3].toInt()) {
                    0 -> {
                        val inputType = GcmInputTypeUtil.parseInputType(null, data)
                        // A null parse result means nothing is delivered to this listener, but the
                        // loop continues with the next one.
                        if (inputType != null) {
                            callback.onInputTypeSelected(inputType.toInt())
                        }
                    }
                    1 -> {
                        val result = GcmInputTypeUtil.parseInputTypeResult(null, data)
                        if (result != null) {
                            callback.onInputTypeUpdated(result.first, result.second.toInt())
                        }
                    }
                    -1 -> {
                        // The slot-change parser takes only the frame, without the null first
                        // argument the other two parsers get.
                        val inputType = GcmInputTypeUtil.parseSlotChanged(data)
                        if (inputType != null) {
                            callback.onInputTypeChanged(inputType.toInt())
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 分发按键绑定命令的结果
     * @param data ByteArray
     */
    private fun onKeyBindingOperateCallback(data: ByteArray) {
        // Reached for command 86 sub-command 1 frames of at least 5 bytes. Action 0 delivers a
        // loaded binding; 1 and 2 deliver pairs from the switch-state and repeat-state parsers; -1
        // (0xFF) delivers a binding reported as saved. Exceptions are printed per listener, not
        // rethrown.
        if (keyBindingCallbacks.isEmpty()) {
            return
        }
        for (callback in keyBindingCallbacks.toList()) {
            try {
                when (data[3].toInt()) {
                    0 -> {
                        val binding: KeyBinding? = GcmKeyUtil.parseKeyBinding(null, data)
                        if (binding != null) {
                            callback.onKeyBindingLoaded(binding)
                        }
                    }
                    1 -> {
                        val result = GcmKeyUtil.parseKeySwitchState(null, data)
                        // The pair's first element is passed through as is, and the second is
                        // converted to Int before delivery.
                        if (result != null) {
                            callback.onKeyBindingStateChanged(result.first, result.second.toInt())
                        }
                    }
                    2 -> {
                        val result = GcmKeyUtil.parseKeyRepeatState(null, data)
                        if (result != null) {
                            callback.onKeyBindingToggled(result.first, result.second.toInt())
                        }
                    }
                    -1 -> {
                        val binding: KeyBinding? = GcmKeyUtil.parseKeyBindingNotify(data)
                        if (binding != null) {
                            callback.onKeyBindingSaved(binding)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 解析设备返回的数据，并分发给对应的回调
     * @param data ByteArray?
     */
    fun parseDevData(data: ByteArray?) {
        // Entry point for every frame received from the device. Byte 0 is the command, byte 1 the
        // sub-command and byte 3 usually the action. Action 0 leads to get or loaded callbacks, 1
        // to set callbacks, 2 to reset callbacks, and -1 (0xFF) to the changed or notify
        // callbacks.
        if (data == null || data.isEmpty()) {
            XjLogUtil.logIfEnabledOnly(TAG, "parseDevData: param data is empty")
            return
        }
        // Works on a copy, so listeners and parsers do not see later changes the caller makes to
        // its buffer, and changes they make do not reach the caller.
        val resultData = data.copyOf()
        if (resultData.isEmpty()) {
            XjLogUtil.logIfEnabledOnly(TAG, "parseDevData: clone data is empty")
            return
        }
        XjLogUtil.logIfEnabled(TAG, "parseDevData: " + StringUtils.toHexString(resultData))
        // The debug hook sees every non-empty frame before any routing, including frames that end
        // up as unknown commands.
        if (GcmDebug.needDebugCallback()) {
            GcmDebug.dispatchResult(resultData)
        }
        // The basic-info check does not return, so a frame recognised here also continues into the
        // command switch below. Results arrive through the DispatchBasicAndBatteryInfo dispatcher
        // rather than a return value.
        if (GcmDevInfoUtil.isDevBasicData(resultData)) {
            XjLogUtil.logIfEnabled(TAG, "is basic")
            if (devInfoCallbacks.isNotEmpty()) {
                GcmDevInfoUtil.parseDevBasicInfo(null, resultData, DispatchBasicAndBatteryInfo)
            }
        }
        if (resultData.isEmpty()) {
            XjLogUtil.logIfEnabledOnly(TAG, "parseDevData: Non-basic data is empty")
            return
        }
        // Commands are compared as signed Ints: -96 is 0xA0, -113 is 0x8F and -1 is 0xFF.
        val command = resultData[0].toInt()
        when (command) {
            32 -> {
                if (devInfoCallbacks.isNotEmpty()) {
                    GcmDevInfoUtil.parseVersionWithTagAlt(resultData, DispatchSlaveFirmwareVer)
                }
            }
            -96 -> {
                if (devInfoCallbacks.isNotEmpty()) {
                    GcmDevInfoUtil.parseVersionWithTag(resultData, DispatchDfuMainFirmwareVer)
                }
            }
            -113 -> {
                if (devInfoCallbacks.isNotEmpty()) {
                    GcmDevInfoUtil.parseVersionPair(resultData, DispatchPdFirmwareVer)
                }
            }
            80 -> {
                if (devInfoCallbacks.isNotEmpty()) {
                    GcmDevInfoUtil.parseGcmUuid(null, resultData, DispatchUuid)
                }
            }
            // Commands 9 and 8 share this branch. The mode config is parsed for any 9 or 8 frame
            // while mode listeners exist. Command 9 goes to onGetDevMode. For command 8, only
            // sub-command 2 reaches the mode listeners, with action 0 as a query result and 1 as a
            // set result.
            9, 8 -> {
                if (devModeCallbacks.isNotEmpty()) {
                    val cfg: KeyModeV2Cfg? = GcmDevModeUtil.parseKeyModeV2(null, resultData)
                    XjLogUtil.logIfEnabled(TAG, "mode: $cfg")
                    for (callback in devModeCallbacks.toList()) {
                        try {
                            val cmd = resultData[0].toInt()
                            if (cmd == 9) {
                                callback.onGetDevMode(cfg)
                            } else if (cmd == 8 && resultData[1].toInt() == 2) {
                                when (resultData[3].toInt()) {
                                    0 -> callback.onGetDevMode(cfg)
                                    1 -> callback.onSetDevMode(cfg)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // After the mode listeners, command 8 frames shorter than 5 bytes stop here.
                // Sub-command 3 goes on to the input-type listeners. Example: 08 03 06 00 02 xx
                // reaches onInputDeviceTypeOperateCallback with action 0.
                if (resultData[0].toInt() == 8) {
                    if (resultData.size < 5) {
                        XjLogUtil.logIfEnabledOnly(TAG, "parseDevData key protocol error: resultData.size < 5")
                        return
                    }
                    if (resultData[1].toInt() == 3) {
                        onInputDeviceTypeOperateCallback(resultData)
                    }
                }
            }
            30 -> {
                // A 4-byte frame with sub-command 0xFF is a layout notification. Every other
                // command 30 frame, of any length, is treated as a layout-changed reply. The two
                // use different parsers and different callbacks.
                if (resultData.size == 4 && resultData[1].toInt() == -1) {
                    if (keyCfgCallbacks.isNotEmpty()) {
                        val type = GcmKeyUtil.parseKeyLayoutNotify(resultData)
                        XjLogUtil.logIfEnabled(TAG, "keyLayout notify type: $type")
                        for (callback in keyCfgCallbacks.toList()) {
                            try {
                                callback.onKeyLayoutNotify(type)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else if (keyCfgCallbacks.isNotEmpty()) {
                    val type = GcmKeyUtil.parseKeyLayoutType(null, resultData)
                    XjLogUtil.logIfEnabled(TAG, "keyLayout changed type: $type")
                    for (callback in keyCfgCallbacks.toList()) {
                        try {
                            callback.onKeyLayoutChanged(type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            31 -> {
                if (keyCfgCallbacks.isNotEmpty()) {
                    // The mapping is parsed once and the same object, possibly null, is handed to
                    // every listener.
                    val mapping: KeyMapping? = GcmKeyUtil.parseKeyMapping(null, resultData)
                    XjLogUtil.logIfEnabled(TAG, "keyMapping: $mapping")
                    for (callback in keyCfgCallbacks.toList()) {
                        try {
                            // For key mapping the operation is in byte 1, not byte 3: 0 get, 1
                            // set, 2 reset, -1 (0xFF) changed.
                            when (resultData[1].toInt()) {
                                0 -> callback.onGetKeyMapping(mapping)
                                1 -> callback.onSetKeyMapping(mapping)
                                2 -> callback.onResetKeyMapping(mapping)
                                -1 -> callback.onKeyMappingChanged(mapping)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            5 -> {
                // Lighting replies are split by sub-command into formats: 3 is V1, 4 the V2 strip,
                // 5 and 6 the V2 buttons, 8 the V3 buttons and 12 the V3 strip. Other sub-commands
                // are dropped without a log.
                when (resultData[1].toInt()) {
                    3 -> {
                        if (lightingV1Callbacks.isNotEmpty()) {
                            // For V1 and both V2 formats, action 0 means loaded and 1 means
                            // changed; other actions reach no listener.
                            val cfg: LightingCfgV1? = GcmLightingUtil.parseLightingCfgV1(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "lightingCfgV1: $cfg")
                            for (callback in lightingV1Callbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.setLightingV1Loaded(cfg)
                                        1 -> callback.setLightingV1Changed(cfg)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    5, 6 -> {
                        if (lightingV2BtnCallbacks.isNotEmpty()) {
                            val btn: LightingCfgV2.LightingCfgV2Btn? =
                                GcmLightingUtil.parseLightingCfgV2Btn(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "lightingCfgV2Btn: $btn")
                            for (callback in lightingV2BtnCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.setLightingV2BtnLoaded(btn)
                                        1 -> callback.setLightingV2BtnChanged(btn)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    4 -> {
                        if (lightingV2StripCallbacks.isNotEmpty()) {
                            val strip: LightingCfgV2.LightingCfgV2Strip? =
                                GcmLightingUtil.parseLightingCfgV2Strip(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "lightingCfgV2Strip: $strip")
                            for (callback in lightingV2StripCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.setLightingV2StripLoaded(strip)
                                        1 -> callback.setLightingV2StripChanged(strip)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    12 -> {
                        if (lightingV3StripCallbacks.isNotEmpty()) {
                            // For the V3 strip the parser depends on the action. Action 1 carries
                            // a status pair whose first element goes out as an Int; actions 0 and
                            // 2 carry a full strip config.
                            when (resultData[3].toInt()) {
                                1 -> {
                                    val result = GcmLightingUtil.parseLightingStatus(null, resultData)
                                    XjLogUtil.logIfEnabled(TAG, "lightingCfgV3StripSetResult: $result")
                                    for (callback in lightingV3StripCallbacks.toList()) {
                                        try {
                                            callback.onSetLightingCfgV3Strip(result.first.toInt(), result.second)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                0 -> {
                                    val strip: LightingCfgV3.LightingCfgV3Strip? =
                                        GcmLightingUtil.parseLightingCfgV3Strip(null, resultData)
                                    XjLogUtil.logIfEnabled(TAG, "lightingCfgV3Strip get: $strip")
                                    for (callback in lightingV3StripCallbacks.toList()) {
                                        try {
                                            callback.onGetLightingCfgV3Strip(strip)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                2 -> {
                                    val strip: LightingCfgV3.LightingCfgV3Strip? =
                                        GcmLightingUtil.parseLightingCfgV3Strip(null, resultData)
                                    XjLogUtil.logIfEnabled(TAG, "lightingCfgV3Strip reset: $strip")
                                    for (callback in lightingV3StripCallbacks.toList()) {
                                        try {
                                            callback.onResetLightingCfgV3Strip(strip)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    8 -> {
                        // The V3 button format is the only lighting format here with a reset
                        // result, on action 2.
                        if (lightingV3BtnCallbacks.isNotEmpty()) {
                            val btn: LightingCfgV3.LightingCfgV3Btn? =
                                GcmLightingUtil.parseLightingCfgV3Btn(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "lightingCfgV3Btn: $btn")
                            for (callback in lightingV3BtnCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetLightingCfgV3Btn(btn)
                                        1 -> callback.onSetLightingCfgV3Btn(btn)
                                        2 -> callback.onResetLightingCfgV3Btn(btn)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
            7 -> {
                // Sub-commands follow the dead-zone selector of GcmDeadZoneUtil: 1, 2 and 9 go to
                // the LJs, RJs and Js inner dead-zone callbacks, 3, 4 and 10 to the matching outer
                // ones. Sub-commands 5 to 8 go to the trigger callbacks instead: 5 and 6 are the Lt
                // and Rt inner (front) zones, 7 and 8 the outer (back) ones.
                when (resultData[1].toInt()) {
                    1 -> {
                        if (joystickCallbacks.isNotEmpty()) {
                            // The dead-zone value is parsed the same way for every sub-command of
                            // command 7; only the listener method differs. Actions other than 0
                            // and 1 reach no listener.
                            val deadZone = GcmDeadZoneUtil.parseDeadZoneResult(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "deadZone: $deadZone")
                            XjLogUtil.logIfEnabled(TAG, "deadZone CallbackList.isEmpty=" + joystickCallbacks.isEmpty())
                            for (callback in joystickCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> {
                                            XjLogUtil.logIfEnabled(TAG, "deadZone Callback.hashCode=" + callback.hashCode()
                                                    + " onGetLJsInnerDeadZone")
                                            callback.onGetLJsInnerDeadZone(deadZone)
                                        }
                                        1 -> {
                                            XjLogUtil.logIfEnabled(TAG, "deadZone Callback.hashCode=" + callback.hashCode()
                                                    + " onSetLJsInnerDeadZone")
                                            callback.onSetLJsInnerDeadZone(deadZone)
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    2 -> {
                        if (joystickCallbacks.isNotEmpty()) {
                            val deadZone = GcmDeadZoneUtil.parseDeadZoneResult(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "deadZone: $deadZone")
                            for (callback in joystickCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetRJsInnerDeadZone(deadZone)
                                        1 -> callback.onSetRJsInnerDeadZone(deadZone)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    9 -> {
                        if (joystickCallbacks.isNotEmpty()) {
                            val deadZone = GcmDeadZoneUtil.parseDeadZoneResult(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "deadZone: $deadZone")
                            for (callback in joystickCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetJsInnerDeadZone(deadZone)
                                        1 -> callback.onSetJsInnerDeadZone(deadZone)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    3 -> {
                        if (joystickCallbacks.isNotEmpty()) {
                            val deadZone = GcmDeadZoneUtil.parseDeadZoneResult(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "deadZone: $deadZone")
                            for (callback in joystickCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetLJsOuterDeadZone(deadZone)
                                        1 -> callback.onSetLJsOuterDeadZone(deadZone)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    4 -> {
                        if (joystickCallbacks.isNotEmpty()) {
                            val deadZone = GcmDeadZoneUtil.parseDeadZoneResult(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "deadZone: $deadZone")
                            for (callback in joystickCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetRJsOuterDeadZone(deadZone)
                                        1 -> callback.onSetRJsOuterDeadZone(deadZone)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    10 -> {
                        if (joystickCallbacks.isNotEmpty()) {
                            val deadZone = GcmDeadZoneUtil.parseDeadZoneResult(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "deadZone: $deadZone")
                            for (callback in joystickCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetJsOuterDeadZone(deadZone)
                                        1 -> callback.onSetJsOuterDeadZone(deadZone)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    5 -> {
                        if (triggerCallbacks.isNotEmpty()) {
                            val deadZone = GcmDeadZoneUtil.parseDeadZoneResult(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "deadZone: $deadZone")
                            for (callback in triggerCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetLtInnerDeadZone(deadZone)
                                        1 -> callback.onSetLtInnerDeadZone(deadZone)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    6 -> {
                        if (triggerCallbacks.isNotEmpty()) {
                            val deadZone = GcmDeadZoneUtil.parseDeadZoneResult(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "deadZone: $deadZone")
                            for (callback in triggerCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetRtInnerDeadZone(deadZone)
                                        1 -> callback.onSetRtInnerDeadZone(deadZone)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    7 -> {
                        if (triggerCallbacks.isNotEmpty()) {
                            val deadZone = GcmDeadZoneUtil.parseDeadZoneResult(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "deadZone: $deadZone")
                            for (callback in triggerCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetLtOuterDeadZone(deadZone)
                                        1 -> callback.onSetLtOuterDeadZone(deadZone)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    8 -> {
                        if (triggerCallbacks.isNotEmpty()) {
                            val deadZone = GcmDeadZoneUtil.parseDeadZoneResult(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "deadZone: $deadZone")
                            for (callback in triggerCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetRtOuterDeadZone(deadZone)
                                        1 -> callback.onSetRtOuterDeadZone(deadZone)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
            33 -> {
                if (triggerCallbacks.isNotEmpty()) {
                    // Parsing and delivery are handed to parseTriggerCfg together with a
                    // DispatchTriggerQuickMode built from the same frame; no loop over
                    // triggerCallbacks runs here.
                    GcmTriggerUtil.parseTriggerCfg(null, resultData, DispatchTriggerQuickMode(resultData))
                }
            }
            35 -> {
                // Command 35 carries on and off switches, and the sub-command picks both the
                // feature and the listener family. 1 is D-pad; 2, 18 and 19 other settings; 3 to
                // 9, 16 and 17 joystick; 21 and 22 trigger. Each branch parses one enabled flag
                // with parseFuncEnable, and unlisted sub-commands are dropped.
                when (resultData[1].toInt()) {
                    1 -> {
                        if (dPadCallbacks.isNotEmpty()) {
                            val enabled = GcmFuncEnableUtil.parseFuncEnable(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "DPAD_OBLIQUE_LOCK $enabled")
                            for (callback in dPadCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetDPadObliqueLock(enabled)
                                        1 -> callback.onSetDPadObliqueLock(enabled)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    2 -> {
                        if (otherCfgCallbacks.isNotEmpty()) {
                            val enabled = GcmFuncEnableUtil.parseFuncEnable(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "LOW_BATTERY_WARNING $enabled")
                            for (callback in otherCfgCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetLowBatteryWarning(enabled)
                                        1 -> callback.onSetLowBatteryWarning(enabled)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    3 -> {
                        if (joystickCallbacks.isNotEmpty()) {
                            val enabled = GcmFuncEnableUtil.parseFuncEnable(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "JOYSTICK_SWAP $enabled")
                            for (callback in joystickCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetJoystickSwap(enabled)
                                        1 -> callback.onSetJoystickSwap(enabled)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    4 -> {
                        if (joystickCallbacks.isNotEmpty()) {
                            val enabled = GcmFuncEnableUtil.parseFuncEnable(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "LJS_SWAP_DPAD $enabled")
                            for (callback in joystickCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetLJsSwapDPad(enabled)
                                        1 -> callback.onSetLJsSwapDPad(enabled)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    5 -> {
                        if (joystickCallbacks.isNotEmpty()) {
                            val enabled = GcmFuncEnableUtil.parseFuncEnable(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "JS_INVERSION_XYAXIS $enabled")
                            for (callback in joystickCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetJsInversionXYAxis(enabled)
                                        1 -> callback.onSetJsInversionXYAxis(enabled)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    6 -> {
                        if (joystickCallbacks.isNotEmpty()) {
                            val enabled = GcmFuncEnableUtil.parseFuncEnable(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "LJS_INVERSION_XAXIS $enabled")
                            for (callback in joystickCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetLJsInversionXAxis(enabled)
                                        1 -> callback.onSetLJsInversionXAxis(enabled)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    7 -> {
                        if (joystickCallbacks.isNotEmpty()) {
                            val enabled = GcmFuncEnableUtil.parseFuncEnable(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "LJS_INVERSION_YAXIS $enabled")
                            for (callback in joystickCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetLJsInversionYAxis(enabled)
                                        1 -> callback.onSetLJsInversionYAxis(enabled)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    8 -> {
                        if (joystickCallbacks.isNotEmpty()) {
                            val enabled = GcmFuncEnableUtil.parseFuncEnable(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "RJS_INVERSION_XAXIS $enabled")
                            for (callback in joystickCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetRJsInversionXAxis(enabled)
                                        1 -> callback.onSetRJsInversionXAxis(enabled)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    9 -> {
                        if (joystickCallbacks.isNotEmpty()) {
                            val enabled = GcmFuncEnableUtil.parseFuncEnable(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "RJS_INVERSION_YAXIS $enabled")
                            for (callback in joystickCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetRJsInversionYAxis(enabled)
                                        1 -> callback.onSetRJsInversionYAxis(enabled)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    16 -> {
                        if (joystickCallbacks.isNotEmpty()) {
                            val enabled = GcmFuncEnableUtil.parseFuncEnable(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "LJS_ORIGINAL $enabled")
                            for (callback in joystickCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetLJsOriginal(enabled)
                                        1 -> callback.onSetLJsOriginal(enabled)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    17 -> {
                        if (joystickCallbacks.isNotEmpty()) {
                            val enabled = GcmFuncEnableUtil.parseFuncEnable(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "RJS_ORIGINAL $enabled")
                            for (callback in joystickCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetRJsOriginal(enabled)
                                        1 -> callback.onSetRJsOriginal(enabled)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    18 -> {
                        if (otherCfgCallbacks.isNotEmpty()) {
                            val enabled = GcmFuncEnableUtil.parseFuncEnable(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "PLAYING_WHILE_CHARGING $enabled")
                            for (callback in otherCfgCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetPlayingWhileCharging(enabled)
                                        1 -> callback.onSetPlayingWhileCharging(enabled)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    19 -> {
                        if (otherCfgCallbacks.isNotEmpty()) {
                            val enabled = GcmFuncEnableUtil.parseFuncEnable(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "AUTO_ON_OFF_ON_DOCK $enabled")
                            for (callback in otherCfgCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetAutoOnOffOnDock(enabled)
                                        1 -> callback.onSetAutoOnOffOnDock(enabled)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    21 -> {
                        if (triggerCallbacks.isNotEmpty()) {
                            val enabled = GcmFuncEnableUtil.parseFuncEnable(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "LT_AND_LB_SWAP $enabled")
                            for (callback in triggerCallbacks.toList()) {
                                try {
                                    // Only the two swap switches also forward action -1 (0xFF), as
                                    // a change event.
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetLtAndLbSwap(enabled)
                                        1 -> callback.onSetLtAndLbSwap(enabled)
                                        -1 -> callback.onLtAndLbSwapChanged(enabled)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    22 -> {
                        if (triggerCallbacks.isNotEmpty()) {
                            val enabled = GcmFuncEnableUtil.parseFuncEnable(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "RT_AND_RB_SWAP $enabled")
                            for (callback in triggerCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetRtAndRbSwap(enabled)
                                        1 -> callback.onSetRtAndRbSwap(enabled)
                                        -1 -> callback.onRtAndRbSwapChanged(enabled)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
            36 -> {
                // Command 36 carries information reports; the action byte is not consulted.
                // Listeners are called only when the parser returns non-null. Sub-commands 1 to 5
                // are host battery, slave, MAC list, radiator dynamic and touch pad info.
                when (resultData[1].toInt()) {
                    1 -> {
                        if (devInfoCallbacks.isNotEmpty()) {
                            val info: DevHostBatteryInfo? = GcmDevInfoUtil.parseHostBatteryInfo(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "hostInfo: $info")
                            if (info != null) {
                                for (callback in devInfoCallbacks.toList()) {
                                    try {
                                        callback.onHostBatteryInfo(info)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                    2 -> {
                        if (devInfoCallbacks.isNotEmpty()) {
                            val info: DevSlaveInfo? = GcmDevInfoUtil.parseSlaveInfo(null, resultData)
                            if (info != null) {
                                for (callback in devInfoCallbacks.toList()) {
                                    try {
                                        callback.onSlaveInfo(info)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                    3 -> {
                        if (devInfoCallbacks.isNotEmpty()) {
                            val macList = GcmDevInfoUtil.parseMacInfoList(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "MacInfo: $macList")
                            if (macList != null) {
                                for (callback in devInfoCallbacks.toList()) {
                                    try {
                                        callback.onMacInfo(macList)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                    4 -> {
                        if (devInfoCallbacks.isNotEmpty()) {
                            val info: DevRadiatorDynamicInfo? =
                                GcmDevInfoUtil.parseRadiatorDynamicInfo(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "radiatorDynamicInfo: $info")
                            if (info != null) {
                                for (callback in devInfoCallbacks.toList()) {
                                    try {
                                        callback.onRadiatorDynamicInfo(info)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                    5 -> {
                        if (devInfoCallbacks.isNotEmpty()) {
                            val info: DevTouchPadInfo? = GcmDevInfoUtil.parseTouchPadInfo(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "touchPadInfo: $info")
                            if (info != null) {
                                for (callback in devInfoCallbacks.toList()) {
                                    try {
                                        callback.onTouchPadInfo(info)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            38 -> {
                // Command 38 mixes families. Sub-command 1 goes to the other-settings listeners as
                // an auto-sleep time, and 2 to the radiator listeners. Sub-command 3 goes to the
                // other-settings listeners as an opened-times count, delivered for action 0 only.
                when (resultData[1].toInt()) {
                    1 -> {
                        if (otherCfgCallbacks.isNotEmpty()) {
                            val sleepTime = GcmOtherUtil.parseOpenedTimesValue(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "autoSleepTime: $sleepTime")
                            for (callback in otherCfgCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.onGetAutoSleepTime(sleepTime)
                                        1 -> callback.onSetAutoSleepTime(sleepTime)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    2 -> {
                        if (radiatorCallbacks.isNotEmpty()) {
                            val cfg: RadiatorCfg? = GcmRadiatorUtil.parseRadiatorCfg(null, resultData)
                            XjLogUtil.logIfEnabled(TAG, "radiatorCfg: $cfg")
                            for (callback in radiatorCallbacks.toList()) {
                                try {
                                    when (resultData[3].toInt()) {
                                        0 -> callback.setRadiatorCfgLoaded(cfg)
                                        1 -> callback.setRadiatorCfgChanged(cfg)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    3 -> {
                        if (otherCfgCallbacks.isNotEmpty()) {
                            val openedTimes = GcmOtherUtil.parseOpenedTimes(resultData)
                            XjLogUtil.logIfEnabled(TAG, "openedTimes: $openedTimes")
                            for (callback in otherCfgCallbacks.toList()) {
                                try {
                                    if (resultData[3].toInt() == 0) {
                                        callback.onGetOpenedTimes(openedTimes)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
            37 -> {
                // Unlike most families, action 1 reports a save here and -1 (0xFF) a change.
                if (vibrationCallbacks.isNotEmpty()) {
                    val cfg: VibrationCfg? = GcmVibrationUtil.parseVibrationCfg(null, resultData)
                    XjLogUtil.logIfEnabled(TAG, "vibrationCfg: $cfg")
                    for (callback in vibrationCallbacks.toList()) {
                        try {
                            when (resultData[3].toInt()) {
                                0 -> callback.setVibrationCfgLoaded(cfg)
                                1 -> callback.setVibrationCfgSaved(cfg)
                                -1 -> callback.setVibrationCfgChanged(cfg)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            85 -> {
                // Command 85 is passed to GcmAudioVibrationUtil without checking any local
                // listener list.
                GcmAudioVibrationUtil.dispatchAudioVibrationResult(resultData)
            }
            39 -> {
                if (gyrosCallbacks.isNotEmpty()) {
                    val cfg: GyrosMappingCfg? = GcmGyrosUtil.parseGyrosMapping(null, resultData)
                    XjLogUtil.logIfEnabled(TAG, "gyrosCfg: $cfg")
                    for (callback in gyrosCallbacks.toList()) {
                        try {
                            when (resultData[3].toInt()) {
                                0 -> callback.setGyrosMappingCfgLoaded(cfg)
                                1 -> callback.setGyrosMappingCfgChanged(cfg)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            83 -> {
                if (btnMacroCallbacks.isNotEmpty()) {
                    // Macro replies branch on the signed sub-command. -5 (0xFB) is a recording
                    // status and -4 (0xFC) a clear result; -3 (0xFD) is macro settings, split by
                    // byte 4. Any other sub-command is an event page, told apart by length:
                    // exactly 6 bytes is a set-event result, and anything else a queried event
                    // list.
                    val type = resultData[1].toInt()
                    if (type == -5) {
                        val status = GcmBtnMacroUtil.parseMacroStateResult(null, resultData)
                        XjLogUtil.logIfEnabled(TAG, "recordingStatus: $status")
                        for (callback in btnMacroCallbacks.toList()) {
                            try {
                                callback.onRecordingStatus(status.first.toInt(), status.second)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (type == -4) {
                        val result = GcmBtnMacroUtil.parseMacroClearResult(null, resultData)
                        XjLogUtil.logIfEnabled(TAG, "clearMacroEvent: $result")
                        for (callback in btnMacroCallbacks.toList()) {
                            try {
                                callback.onClearMacroEvent(result.first.toInt(), result.third)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (type == -3) {
                        // For settings the operation is in byte 4, matching getCommandCheck: 1
                        // set, 0 get, 2 reset. Set uses parseMacroCommandResult, while get and
                        // reset share parseMacroSettingsResult. Other values are ignored.
                        when (resultData[4].toInt()) {
                            1 -> {
                                val result = GcmBtnMacroUtil.parseMacroCommandResult(null, resultData)
                                XjLogUtil.logIfEnabled(TAG, "setMacroSettings: $result")
                                for (callback in btnMacroCallbacks.toList()) {
                                    try {
                                        callback.onSetMacroSettings(result.first.toInt(), result.second)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            0 -> {
                                val result = GcmBtnMacroUtil.parseMacroSettingsResult(null, resultData)
                                XjLogUtil.logIfEnabled(TAG, "queryMacroSettings: $result")
                                for (callback in btnMacroCallbacks.toList()) {
                                    try {
                                        callback.onGetMacroSettings(result.first.toInt(), result.second)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            2 -> {
                                val result = GcmBtnMacroUtil.parseMacroSettingsResult(null, resultData)
                                XjLogUtil.logIfEnabled(TAG, "resetMacroSettings: $result")
                                for (callback in btnMacroCallbacks.toList()) {
                                    try {
                                        callback.onResetMacroSettings(result.first.toInt(), result.second)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else if (resultData.size == 6) {
                        // The set-event result reuses parseMacroClearResult. Here all three
                        // elements are forwarded, while the -4 branch forwards only the first and
                        // third.
                        val result = GcmBtnMacroUtil.parseMacroClearResult(null, resultData)
                        XjLogUtil.logIfEnabled(TAG, "setMacroEvent: $result")
                        for (callback in btnMacroCallbacks.toList()) {
                            try {
                                callback.onSetMacroEvent(result.first.toInt(), result.second.toInt(), result.third)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        val result = GcmBtnMacroUtil.parseMacroEvents(null, resultData)
                        XjLogUtil.logIfEnabled(TAG, "queryMacroEvent: $result")
                        for (callback in btnMacroCallbacks.toList()) {
                            try {
                                callback.onGetMacroEvent(result.first.toInt(), result.second.toInt(), result.third)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            21 -> {
                if (restoreCfgCallbacks.isNotEmpty()) {
                    // Success means a zero action byte. Sub-command 1 reports a default restore
                    // and 2 a factory restore; other sub-commands reach no listener.
                    val success = resultData[3].toInt() == 0
                    for (callback in restoreCfgCallbacks.toList()) {
                        try {
                            when (resultData[1].toInt()) {
                                1 -> callback.onRestoreDefaultCfg(success)
                                2 -> callback.onRestoreFactoryCfg(success)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            84 -> {
                // Command 84 is passed whole to GcmOpticalBtnUtil.dispatchResult, with no local
                // listener check.
                GcmOpticalBtnUtil.dispatchResult(resultData)
            }
            -1 -> {
                // A 0xFF command with action 1 goes to the motor dispatcher; with any other action
                // the frame is ignored without a log.
                if (resultData[3].toInt() == 1) {
                    GcmAudioVibrationUtil.dispatchVibrationMotorResult(resultData)
                }
            }
            else -> {
                // The key command byte comes from GcmKeyUtil.getCommand() rather than a constant
                // here. The fixed cases above take precedence over it, and it is tested before 86.
                if (command == GcmKeyUtil.getCommand().toInt()) {
                    GcmKeyUtil.dispatchKeyResult(null, resultData)
                } else if (command == 86) {
                    // Command 86 frames shorter than 5 bytes return early. Only sub-command 1 is
                    // dispatched, to the key-binding listeners.
                    if (resultData.size < 5) {
                        XjLogUtil.logIfEnabledOnly(TAG, "parse key mapping data error: resultData.size < 5")
                        return
                    }
                    if (resultData[1].toInt() == 1) {
                        onKeyBindingOperateCallback(resultData)
                    }
                } else {
                    XjLogUtil.logIfEnabledOnly(TAG, "Unknown command: " + StringUtils.toHexString(resultData))
                }
            }
        }
    }

    /**
     * 查询模式内容
     */
    fun sendDevModeQuery() {
        // Both mode queries go through writeCommandNonReply. They skip the empty-command guard
        // and, on BLE, use the config's write type without the notify flag.
        writeCommandNonReply(GcmDevModeUtil.buildModeQuery())
    }
    /**
     * 查询所有模式内容
     */
    fun sendDevModeQueryAll() {
        writeCommandNonReply(GcmDevModeUtil.buildModeQueryV2())
    }

    /**
     * Send key mode command.
     * @param keyModeV2Cfg KeyModeV2Cfg
     */
    fun writeKeyModeV2Cfg(keyModeV2Cfg: KeyModeV2Cfg) {
        // The mode-switch helpers below write their KeyModeV2Cfg through this method, so all of
        // them share writeCommand's checks.
        writeCommand(GcmDevModeUtil.buildKeyModeCommand(keyModeV2Cfg))
    }

    /**
     * 保存模式设置
     */
    fun sendDevModeSave() {
        writeCommand(GcmDevModeUtil.buildDefaultModeCommand())
    }
    /**
     * 设置主模式和子模式
     */
    fun sendDevModeParam(mainMode: Int, subMode: Int) {
        // Builds the same frame as writeKeyModeV2Cfg from a bare main and sub-mode pair, without
        // consulting subModeEnabled.
        writeCommand(GcmDevModeUtil.buildKeyModeCommand(KeyModeV2Cfg(mainMode, subMode)))
    }
    /**
     * 查询按键布局内容
     */
    fun sendKeyCfgQuery() {
        // The key senders only build and send; any reply comes back asynchronously through
        // parseDevData.
        writeCommand(GcmKeyUtil.buildKeyLayoutQueryCmd())
    }
    /**
     * 查询按键功能对应信息的列表
     */
    fun sendKeyMappingQuery() {
        writeCommand(GcmKeyUtil.buildKeyLayoutCurrentCmd())
    }
    /**
     * 查询按键当前功能
     * @param keyCode Int
     */
    fun sendKeyFunctionQuery(keyCode: Int) {
        writeCommand(GcmKeyUtil.buildKeyUnmapCmd(keyCode))
    }
    /**
     * 设置按键布局
     * @param index Int
     */
    fun sendKeyLayoutSetting(index: Int) {
        writeCommand(GcmKeyUtil.buildKeyLayoutSetCmd(index))
    }
    /**
     * 设置按键功能
     * @param keyCode Int
     */
    fun sendKeyFunctionSetting(keyCode: Int) {
        writeCommand(GcmKeyUtil.buildKeyResetCmd(keyCode))
    }
    /**
     * 设置按键绑定功能
     * @param sourcekey Int
     * @param targetkey Int
     */
    fun sendKeyBindingSetting(sourcekey: Int, targetkey: Int, enable: Boolean? = null) {
        // enable defaults to null and goes, with both key codes, unchanged to buildKeyBindingCmd.
        writeCommand(GcmKeyUtil.buildKeyBindingCmd(sourcekey, targetkey, enable))
    }
    /**
     * 查询灯效信息
     */
    fun sendLightingQuery(mode: Int) {
        writeCommand(GcmLightingUtil.buildOffCommand(mode))
    }
    /**
     * 设置灯效信息
     */
    fun sendLightingSetting(mode: Int) {
        writeCommand(GcmLightingUtil.buildBreathCommand(mode))
    }
    /**
     * 设置灯效颜色
     */
    fun sendLightingColor(step: Int, color: FloatArray, light: Int?, speed: Int?) {
        // color, light and speed are forwarded unchanged; light and speed may be null.
        writeCommand(GcmLightingUtil.buildHsbColorCommand(step, color, light, speed))
    }
    /**
     * 设置灯效
     */
    fun sendLightingEffect(step: Int) {
        writeCommand(GcmLightingUtil.buildSetStateCommand(step))
    }
    /**
     * 设置灯效状态和速度
     */
    fun sendLightingSpeed(mode: Int) {
        writeCommand(GcmLightingUtil.buildSetModeCommand(mode))
    }
    /**
     * 设置灯条效果
     */
    fun sendLightingV3Strip(stripCfg: LightingCfgV3.LightingCfgV3Strip) {
        writeCommand(GcmLightingUtil.buildStripCommand(stripCfg))
    }
    /**
     * 用于查询摇杆校准数值
     */
    fun sendDeadZoneQuery(method: Int) {
        // The three dead-zone senders forward method to GcmDeadZoneUtil, and the value form also
        // forwards values. None of them checks for a device beyond writeCommand's own guards.
        writeCommand(GcmDeadZoneUtil.buildClearDeadZoneCmd(method))
    }
    /**
     * 设置摇杆校准数值
     */
    fun sendDeadZoneSetting(method: Int) {
        writeCommand(GcmDeadZoneUtil.buildDeadZoneCmdFromConfig(method))
    }
    /**
     * 用于直接设置摇杆校准数值
     */
    fun sendDeadZoneValues(method: Int, values: Int) {
        writeCommand(GcmDeadZoneUtil.buildDeadZoneCmdForValue(method, values))
    }
    /**
     * 查询功能开关
     */
    fun sendFuncEnableQuery(funcType: Int) {
        // The three function-switch senders share funcType; only the setting form carries an
        // enable flag.
        writeCommand(GcmFuncEnableUtil.buildFuncQueryCmd(funcType))
    }
    /**
     * 重置功能开关
     */
    fun sendFuncEnableReset(funcType: Int) {
        writeCommand(GcmFuncEnableUtil.buildFuncCmdFromConfig(funcType))
    }
    /**
     * 设置功能开关
     */
    fun sendFuncEnableSetting(funcType: Int, enable: Boolean) {
        writeCommand(GcmFuncEnableUtil.buildFuncEnableCmd(funcType, enable))
    }
    /**
     * 查询扳机配置
     */
    fun sendTriggerQuery() {
        writeCommand(GcmTriggerUtil.buildDefaultTriggerCommand())
    }
    /**
     * 更新扳机配置
     */
    fun sendTriggerSetting() {
        writeCommand(GcmTriggerUtil.buildCurrentTriggerCommand())
    }
    /**
     * 查询扳机快速模式 (sub-command 0xFF); the reply reaches onTriggerQuickModeQuery.
     */
    fun sendQuickModeQuery() {
        // The two null arguments leave the frame without a parameter block chosen here; the
        // builder receives them as given.
        writeCommand(GcmTriggerUtil.buildTriggerCommand(0xFF.toByte(), null, null))
    }
    /**
     * 扳机快速模式
     * @param isCrossed Boolean
     * @param isEnabled Boolean
     */
    fun sendTriggerSwap(isCrossed: Boolean, isEnabled: Boolean) {
        writeCommand(GcmTriggerUtil.buildQuickModeCommand(isCrossed, isEnabled))
    }
    /**
     * 读取按键宏事件
     * @param macroId Int
     */
    fun sendBtnMacroEventQuery(macroId: Int) {
        // The macro senders all key on macroId. sendBtnMacroEvents also sends a page number with
        // its event list, and sendBtnMacroSetting a play mode.
        writeCommand(GcmBtnMacroUtil.buildStartMacroCmd(macroId))
    }
    /**
     * 写入按键宏事件列表
     * @param macroId Int
     */
    fun sendBtnMacroEvents(macroId: Int, page: Int, eventList: List<KeyCfg.MacroEvent>) {
        writeCommand(GcmBtnMacroUtil.buildMacroEventsCmd(macroId, page, eventList))
    }
    /**
     * 读取按键宏模式
     * @param macroId Int
     */
    fun sendBtnMacroSetting(macroId: Int, playMode: Int) {
        writeCommand(GcmBtnMacroUtil.buildMacroEnableCmd(macroId, playMode))
    }
    /**
     * 读取按键宏设置
     * @param macroId Int
     */
    fun sendBtnMacroQuery(macroId: Int) {
        writeCommand(GcmBtnMacroUtil.buildClearMacroCmd(macroId))
    }
    /**
     * 写入按键宏设置
     * @param macroId Int
     */
    fun sendBtnMacroSettings(macroId: Int, settings: KeyCfg.MacroSettings) {
        writeCommand(GcmBtnMacroUtil.buildMacroSettingsCmd(macroId, settings))
    }
    /**
     * 重置按键宏设置
     * @param macroId Int
     */
    fun sendBtnMacroReset(macroId: Int) {
        writeCommand(GcmBtnMacroUtil.buildStopMacroCmd(macroId))
    }
    /**
     * 发送震动数据
     */
    fun sendVibration(value1: Int, value2: Int, value3: Int, value4: Int,
                      value5: Int, value6: Int, value7: Int, value8: Int) {
        // Vibration data goes through writeCommandNonReply, as does the stop command below. On BLE
        // it uses the config's write type without the notify flag, and the eight values are
        // forwarded in order.
        writeCommandNonReply(GcmVibrationUtil.buildVibrationCommand(value1, value2, value3, value4,
                value5, value6, value7, value8))
    }
    /**
     * 停止震动
     */
    fun sendVibrationStop() {
        writeCommandNonReply(GcmVibrationUtil.buildZeroVibrationCommand())
    }
    /**
     * 读取震动信息
     */
    fun sendVibrationCfgQuery() {
        // Vibration configuration reads and writes use writeCommand, unlike the vibration data
        // above.
        writeCommand(GcmVibrationUtil.buildResetVibrationCommand())
    }
    /**
     * 设置震动信息
     */
    fun sendVibrationCfg(cfg: VibrationCfg) {
        writeCommand(GcmVibrationUtil.buildVibrationCommandFromCfg(cfg))
    }
    /**
     * 回复震动信息
     */
    fun sendVibrationReset() {
        writeCommand(GcmVibrationUtil.buildCurrentVibrationCommand())
    }
    /**
     * 读取散热配置
     */
    fun sendRadiatorQuery() {
        writeCommand(GcmRadiatorUtil.buildQueryCommand())
    }
    /**
     * 设置散热配置
     */
    fun sendRadiatorSetting() {
        // Takes no argument, so the frame content comes entirely from the builder; sendRadiatorCfg
        // below sends a caller-given RadiatorCfg instead.
        writeCommand(GcmRadiatorUtil.buildCurrentRadiatorCommand())
    }
    /**
     * 设置散热配置
     */
    fun sendRadiatorCfg(radiatorCfg: RadiatorCfg) {
        writeCommand(GcmRadiatorUtil.buildSetRadiatorCommand(radiatorCfg))
    }
    /**
     * 查询其它配置
     */
    fun sendOtherQuery() {
        writeCommand(GcmOtherUtil.buildQueryOpenedTimesCommand())
    }
    /**
     * 设置其它配置
     */
    fun sendOtherSetting(autoOffTime: Int) {
        // autoOffTime is forwarded unchanged to the builder.
        writeCommand(GcmOtherUtil.buildSetOpenedTimesCommand(autoOffTime))
    }
    /**
     * 查询体感配置
     */
    fun sendGyrosQuery() {
        writeCommand(GcmGyrosUtil.buildGyrosGetCmd())
    }
    /**
     * 设置体感配置
     */
    fun sendGyrosSetting() {
        // buildGyrosSetCmd is called with no argument here and with a GyrosMappingCfg in
        // sendGyrosMappingCfg.
        writeCommand(GcmGyrosUtil.buildGyrosSetCmd())
    }
    /**
     * 设置体感映射配置
     */
    fun sendGyrosMappingCfg(cfg: GyrosMappingCfg) {
        writeCommand(GcmGyrosUtil.buildGyrosSetCmd(cfg))
    }
    /**
     * 查询信息
     */
    fun sendDevInfoQuery() {
        // The info senders differ only in the GcmDevInfoUtil builder they call;
        // buildInfoCommandFromInt takes 0 in one and 4 in the other.
        writeCommand(GcmDevInfoUtil.subVersionQuery())
    }
    /**
     * 设置信息
     */
    fun sendDevInfoSetting() {
        writeCommand(GcmDevInfoUtil.macListQuery())
    }
    /**
     * 获取无线适配器信息
     */
    fun sendDevInfoFetch() {
        writeCommand(GcmDevInfoUtil.mainVersionQuery())
    }
    /**
     * 查询Byte开头的部分信息
     */
    fun sendDevInfoRequestDefault() {
        writeCommand(GcmDevInfoUtil.buildInfoCommandFromInt(0))
    }
    /**
     * 查询Byte开头的部分信息
     */
    fun sendDevInfoRequestByType() {
        writeCommand(GcmDevInfoUtil.buildInfoCommandFromInt(4))
    }
    /**
     * 查询Byte开头的部分信息扩展类型
     */
    fun sendDevInfoExtraQuery() {
        writeCommand(GcmDevInfoUtil.basicInfoQuery())
    }
    /**
     * 跳转游戏模式（HID）
     */
    fun switchToHidPlayGame(curMainMode: Int, curSubMode: Int, callback: ((Int) -> Unit)?) {
        // Status codes passed to callback here and in the other switch helpers follow the log
        // labels. 200 means success, 201 written and waiting for reconnect, and 202 command
        // written. 100 is a generic failure, 101 an unsupported mode and 102 an unsupported soft
        // switch.
        when (curMainMode) {
            1, 5, 6, 12 -> {
                // Example: curMainMode 5 with subModeEnabled false writes KeyModeV2Cfg(5, 1) and
                // reports 200 right away, without waiting for a reply.
                writeKeyModeV2Cfg(KeyModeV2Cfg(curMainMode, if (!subModeEnabled) 1 else 3))
                callback?.also {
                    XjLogUtil.logIfEnabled(TAG, "switchDeviceModeToHIDPlayGame: callback2 SWITCH_MODE_SUCCESS")
                    it.invoke(200)
                }
            }
            7, 8, 9, 11 -> {
                // With sub-modes on, a current sub-mode other than 3 triggers the default switch.
                if (subModeEnabled && curSubMode != 3) {
                    // Example: curMainMode 8 with curSubMode 1 and sub-modes on switches to the
                    // default mode, and the callback gets whatever switchDeviceMainMode reports.
                    switchToDefaultMode(callback)
                    return
                }
                callback?.also {
                    XjLogUtil.logIfEnabled(TAG, "switchDeviceModeToHIDPlayGame: callback1 SWITCH_MODE_SUCCESS")
                    it.invoke(200)
                }
            }
            else -> {
                // Any other main mode, for instance 2 or 3, goes straight to the default switch.
                switchToDefaultMode(callback)
            }
        }
    }
    /**
     * 跳转游戏模式（VTOUCH）
     */
    fun switchToVTouchPlayGame(curMainMode: Int, curSubMode: Int, callback: ((Int) -> Unit)?) {
        // Unlike the HID path, this never writes a mode itself for main modes 1, 5, 6, 12, 2 and 7
        // to 11. For those it either reports 200 or falls back to switchToDefaultMode.
        XjLogUtil.logIfEnabled(TAG, "switchDeviceModeToVTouchPlayGame: curMainMode:$curMainMode curSubMode:$curSubMode")
        when (curMainMode) {
            1, 5, 6, 12 -> {
                // With sub-modes on, sub-modes 2 and 3 are accepted and any other sub-mode
                // triggers the default switch. With sub-modes off, every sub-mode is accepted.
                if (subModeEnabled && curSubMode != 3 && curSubMode != 2) {
                    switchToDefaultMode(callback)
                    return
                }
                callback?.also {
                    XjLogUtil.logIfEnabled(TAG, "switchDeviceModeToVTouchPlayGame: callback2 SWITCH_MODE_SUCCESS")
                    it.invoke(200)
                }
                return
            }
            2 -> {
                callback?.also {
                    XjLogUtil.logIfEnabled(TAG, "switchDeviceModeToVTouchPlayGame: callback1 SWITCH_MODE_SUCCESS")
                    it.invoke(200)
                }
                return
            }
            7, 8, 9, 10, 11 -> {
                callback?.also {
                    XjLogUtil.logIfEnabled(TAG, "switchDeviceModeToVTouchPlayGame: callback3 SWITCH_MODE_SUCCESS")
                    it.invoke(200)
                }
                return
            }
            else -> {
            }
        }
        // Reached only from the else branch, since every other branch returns first.
        switchToDefaultMode(callback) //其它情况默认切换
    }
    /**
     * 跳转游戏模式（GTOUCH）
     */
    fun switchToGTouchPlayGame(curMainMode: Int, curSubMode: Int, callback: ((Int) -> Unit)?) {
        // Main modes 3 and 2 report 200 with no write. Any other mode requests the config's
        // gTouchMode, or 3 without a config, and switchDeviceMainMode decides whether it is
        // written.
        when (curMainMode) {
            3 -> {
                callback?.also {
                    XjLogUtil.logIfEnabled(TAG, "switchDeviceModeToGTouchPlayGame: callback1 SWITCH_MODE_SUCCESS")
                    it.invoke(200)
                }
                return
            }
            2 -> {
                callback?.also {
                    XjLogUtil.logIfEnabled(TAG, "switchDeviceModeToGTouchPlayGame: callback2 SWITCH_MODE_SUCCESS")
                    it.invoke(200)
                }
                return
            }
            else -> {
            }
        }
        // 其它情况切换到配置中的G-Touch模式
        val gTouchMode = devConfig?.keyModeCfg?.gTouchMode ?: 3
        // Example: curMainMode 1 with a config whose gTouchMode is 4 requests main mode 4; without
        // a config or keyModeCfg it requests 3.
        switchDeviceMainMode(gTouchMode, callback)
    }

    /**
     * 跳转游戏模式（默认）
     */
    fun switchToDefaultMode(callback: ((Int) -> Unit)?) {
        // The default target is main mode 1, except for names starting with LeadJoy-M1C in any
        // case, which get 6. With no device name the target is 1.
        devName?.also { devName ->
            if (devName.startsWith("LeadJoy-M1C", true)) {
                switchDeviceMainMode(6, callback)
                return
            }
        }
        switchDeviceMainMode(1, callback)
    }


    /**
     * 跳转游戏模式（DS5）
     */
    fun switchToDs5PlayGame(curMainMode: Int, curSubMode: Int, callback: ((Int) -> Unit)?) {
        // Main mode 8 reports 200 with no write. Mode 6 is rewritten with its sub-mode chosen from
        // subModeEnabled and reports 200. Any other mode requests the config's ds5Mode, or 8
        // without one.
        when (curMainMode) {
            8 -> {
                callback?.also {
                    XjLogUtil.logIfEnabled(TAG, "switchDeviceModeToDS5PlayGame: callback1 SWITCH_MODE_SUCCESS")
                    it.invoke(200)
                }
                return
            }
            6 -> {
                writeKeyModeV2Cfg(KeyModeV2Cfg(curMainMode, if (subModeEnabled) 3 else 1))
                callback?.also {
                    XjLogUtil.logIfEnabled(TAG, "switchDeviceModeToDS5PlayGame: callback2 SWITCH_MODE_SUCCESS")
                    it.invoke(200)
                }
                return
            }
            else -> {
            }
        }
        // 其它情况切换到配置中的DS5模式
        val ds5Mode = devConfig?.keyModeCfg?.ds5Mode ?: 8
        switchDeviceMainMode(ds5Mode, callback)
    }

    /**
     * Send switch mode command.
     * COMMAND：09
     * @param mainMode Int
     * @param callback ((Int) -> Unit)?
     */
    fun switchDeviceMainMode(mainMode: Int, callback: ((Int) -> Unit)?) {
        // The sub-mode is fixed by subModeEnabled, 3 or 1. mainModeSwitchMethod then decides
        // whether anything is written: 0 and 1 report 101 and 102 without writing, and 2 and 3
        // write and report 201 or 202. Example: a GameSir-X2 Pro-Xbox name gives method 2, so
        // switchDeviceMainMode(1, cb) writes the frame and calls cb(201).
        XjLogUtil.logIfEnabled(TAG, "switchDeviceMainMode: mainMode=$mainMode")
        val keyModeCfg: KeyModeV2Cfg = if (subModeEnabled) { //子模式
            KeyModeV2Cfg(mainMode, 3)
        } else { //普通
            KeyModeV2Cfg(mainMode, 1)
        }
        // Any method value outside 0 to 3 reports 100 without writing.
        when (mainModeSwitchMethod) {
            0 -> {
                callback?.also {
                    XjLogUtil.logIfEnabled(TAG, "switchDeviceMainMode: callback SWITCH_MODE_FAILED_NOT_SUPPORT_MODE")
                    it.invoke(101)
                }
            }
            1 -> {
                callback?.also {
                    XjLogUtil.logIfEnabled(TAG, "switchDeviceMainMode: callback SWITCH_MODE_FAILED_NOT_SUPPORT_SOFT_SWITCH")
                    it.invoke(102)
                }
            }
            2 -> {
                writeKeyModeV2Cfg(keyModeCfg)
                callback?.also {
                    XjLogUtil.logIfEnabled(TAG, "switchDeviceMainMode: callback SWITCH_MODE_SUCCESS_WAIT_RECONNECT")
                    it.invoke(201)
                }
            }
            3 -> {
                writeKeyModeV2Cfg(keyModeCfg)
                callback?.also {
                    XjLogUtil.logIfEnabled(TAG, "switchDeviceMainMode: callback SWITCH_MODE_SUCCESS_JUST_WRITE_CMD_SUCCESS")
                    it.invoke(202)
                }
            }
            else -> {
                callback?.also {
                    XjLogUtil.logIfEnabled(TAG, "switchDeviceMainMode: callback SWITCH_MODE_FAILED")
                    it.invoke(100)
                }
            }
        }
    }

    /**
     * 跳转游戏模式统一接口
     * 通用跳转函数，会根据当前主模式和子模式进行判断，确保顺利跳入游戏模式
     * @param curMainMode Int
     * @param curSubMode Int
     * @param playGameMethod Int
     * @param callback ((Int) -> Unit)?
     */
    fun switchToPlayGame(
        curMainMode: Int, curSubMode: Int,
        playGameMethod: Int, callback: ((Int) -> Unit)?
    ) {
        // playGameMethod 1 to 4 select HID, VTOUCH, GTOUCH and DS5. Any other value does nothing,
        // and the callback is not invoked.
        XjLogUtil.logIfEnabled(TAG, "switchDeviceModeToPlayGame: curMainMode:$curMainMode curSubMode:$curSubMode playGameMethod:$playGameMethod")
        when (playGameMethod) {
            1 -> { //HID
                switchToHidPlayGame(curMainMode, curSubMode, callback)
            }
            2 -> { //VTOUCH
                switchToVTouchPlayGame(curMainMode, curSubMode, callback)
            }
            3 -> { //GTOUCH
                switchToGTouchPlayGame(curMainMode, curSubMode, callback)
            }
            4 -> { //DS5
                switchToDs5PlayGame(curMainMode, curSubMode, callback)
            }
            else -> {
            }
        }
    }

    /**
     * 按玩游戏方式检测当前主模式下是否能跳转游戏模式
     * @param mainMode Int
     * @param playGameMethod String
     * @param callback Function1<Boolean, Unit>
     */
    fun checkPlayGameSupport(mainMode: Int, playGameMethod: String, callback: (Boolean) -> Unit) {
        // Only the three exact strings below are recognised; any other string leaves the callback
        // uncalled. Answers are delivered synchronously through the callback.
        when (playGameMethod) {
            "PLAY_GAME_METHOD_HID" -> checkHidSupport(mainMode, callback)
            "PLAY_GAME_METHOD_VTOUCH" -> checkVTouchSupport(mainMode, callback)
            "PLAY_GAME_METHOD_GTOUCH" -> checkGTouchSupport(mainMode, callback)
        }
    }

    /**
     * 检测HID模式下是否能跳转游戏模式
     * @param mainMode Int
     * @param checkSupportCallback Function1<Boolean, Unit>
     */
    fun checkHidSupport(mainMode: Int, checkSupportCallback: (Boolean) -> Unit) {
        // HID is allowed from any main mode except 0, 2 and 3. Example: mainMode 5 gives true and
        // mainMode 2 gives false.
        if (mainMode != 0 && mainMode != 3 && mainMode != 2) {
            checkSupportCallback.invoke(true)
        } else {
            checkSupportCallback.invoke(false)
        }
    }

    /**
     * 检测(VTOUCH)模式下是否能跳转游戏模式
     * @param mainMode Int
     * @param checkSupportCallback Function1<Boolean, Unit>
     */
    fun checkVTouchSupport(mainMode: Int, checkSupportCallback: (Boolean) -> Unit) {
        // VTOUCH is allowed from any main mode except 0 and 3, so mode 2 passes here although it
        // fails the HID check.
        if (mainMode != 0 && mainMode != 3) {
            checkSupportCallback.invoke(true)
        } else {
            checkSupportCallback.invoke(false)
        }
    }

    /**
     * 检测(GTOUCH)模式下是否能跳转游戏模式
     * @param mainMode Int
     * @param checkSupportCallback Function1<Boolean, Unit>
     */
    fun checkGTouchSupport(mainMode: Int, checkSupportCallback: (Boolean) -> Unit) {
        // The test is reversed from the other two: only main modes 2 and 3 report true, and every
        // other mode, 0 included, reports false.
        if (mainMode != 3 && mainMode != 2) {
            checkSupportCallback.invoke(false)
        } else {
            checkSupportCallback.invoke(true)
        }
    }
}
