/*
 * Builds and parses GCM commands for key layouts (0x1E), per-key mapping (0x1F) and key bindings,
 * and fans d-pad replies out to the callbacks registered on GcmProtocol. The builders fill
 * fixed-size arrays and end with GcmProtocol.fillChecksum, so every byte must be set before that
 * call. The parsers share one pattern. If a sent command is given, the reply goes through
 * verifyReadData and a null result means failure. Fields are then read at fixed offsets, and key
 * bytes are turned into key codes through KeyCodeUtil. Layout parsing also reads the layout type
 * stored in the current device config.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.device.config.base.KeyBinding
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.utils.KeyCodeUtil

object GcmKeyUtil {

    /** Command byte of the d-pad replies dispatched by dispatchKeyResult (0x29). */
    fun getCommand(): Byte = 0x29
    val TAG: String = GcmKeyUtil::class.java.getSimpleName()
    val COMMAND_ID: Byte = 0x57


    /**
     * 组GCM协议的键位布局命令
     *
     * @param layout  布局类型，null表示查询
     * @return GCM命令的字节数组
     */
    fun buildKeyLayoutCmd(layout: Int?): ByteArray {
        // 构建3字节命令
        val cmd = ByteArray(3)

        // CMD_ID 0x1E
        cmd[0] = 0x1E

        // 传入的 layout 是目标布局，currentLayout 是设备当前布局
        cmd[1] = if (layout == null) {
            0x00.toByte() // 查询
        } else {
            // The target is compared with the layout GcmProtocol reports. Asking for the current
            // layout (1 while 1 is current) gives type 0x10, and any other value gives 0x04. The
            // command carries only this type byte, not the layout number.
            val currentLayout = GcmProtocol.getInstance().getLayoutType()
            if (layout == currentLayout) {
                0x10.toByte() // 当前布局命令类型
            } else {
                0x04.toByte() // 布局切换命令类型
            }
        }

        // 填充校验码
        GcmProtocol.getInstance().fillChecksum(cmd)

        return cmd
    }

    /**
     * 查询当前键位布局
     *
     * @return 查询布局的命令字节数组
     */
    fun buildKeyLayoutQueryCmd(): ByteArray = buildKeyLayoutCmd(null)

    /**
     * 获取当前键位布局
     *
     * @return 查询布局的命令字节数组
     */
    fun buildKeyLayoutCurrentCmd(): ByteArray = buildKeyLayoutCmd(GcmProtocol.getInstance().getLayoutType())

    /**
     * 设置/切换当前键位布局
     *
     * @param layout 布局类型值
     * @return 切换布局的命令字节数组
     */
    fun buildKeyLayoutSetCmd(layout: Int): ByteArray = buildKeyLayoutCmd(layout)


    /**
     * 组GCM的键位映射/取消映射/重置命令
     *
     * @param mode       操作模式: 0-取消映射, 1-映射, 2-重置
     * @param keyCode    物理按键索引
     * @param value1     映射值1
     * @param value2     映射值2
     * @param flag    长按连发: 0-关闭, 1-打开
     * @return GCM的字节数组
     */
    fun buildKeyMappingCmd(
        mode: Byte,
        keyCode: Byte,
        value1: Byte?,
        value2: Byte?,
        flag: Boolean?
    ): ByteArray {
        // 构建命令：基础长度为6字节，如果flag不为null则增加1字节
        val cmdSize = if (flag == null) 6 else 7
        // With a null flag the array is 6 bytes. With a flag it is 7 bytes, and in mapping mode
        // the flag is written at index 5.
        val cmd = ByteArray(cmdSize)

        // CMD_ID 0x1F
        cmd[0] = 0x1F

        // CMD_VALUE = 操作模式 + 物理按键索引
        cmd[1] = mode
        cmd[2] = keyCode

        // 事件参数部分
        if (mode.toInt() == 1) {
            // 映射模式，设置事件参数
            if (value1 != null) {
                // A null value leaves its byte at the array's initial 0.
                cmd[3] = value1
            }
            if (value2 != null) {
                cmd[4] = value2
            }
            if (flag != null) {
                cmd[5] = if (flag) 0x01.toByte() else 0x00.toByte()
            }
        } else {
            // 非映射模式（取消映射/重置），事件参数全部填充0
            cmd[3] = 0x00
            // Bytes 3 and 4 already start at 0, so these writes only make the zero fill explicit.
            // In this branch a non-null flag still grows the array but is never written.
            cmd[4] = 0x00
        }

        // 填充校验码
        GcmProtocol.getInstance().fillChecksum(cmd)

        return cmd
    }

    /**
     * 取消按键映射
     *
     * @param keyCode 要取消映射的按键码
     * @return 取消映射的命令字节数组
     */
    fun buildKeyUnmapCmd(keyCode: Int): ByteArray {
        val keyIndex = KeyCodeUtil.keyCodeToIndex(keyCode)
        // Mode 0 with no values and no flag gives a 6-byte command whose bytes 3 and 4 are zero.
        return buildKeyMappingCmd(0x00, keyIndex, null, null, null)
    }

    /**
     * 重置按键映射
     *
     * @param keyCode 要重置的按键码
     * @return 重置映射的命令字节数组
     */
    fun buildKeyResetCmd(keyCode: Int): ByteArray {
        val keyIndex = KeyCodeUtil.keyCodeToIndex(keyCode)
        // Same shape as unmapping but with mode 2, so only the mode byte differs between the two
        // commands.
        return buildKeyMappingCmd(0x02, keyIndex, null, null, null)
    }

    /**
     * 映射按键（单按键模式）
     *
     * @param keyCode          要映射的按键码
     * @param targetKey        映射到的目标按键码（255表示取消映射）
     * @param isLongPressRepeat true-长按连发, false-长按不连发
     * @return 映射按键的命令字节数组
     */
    fun buildKeyBindingCmd(
        keyCode: Int,
        targetKey: Int,
        isLongPressRepeat: Boolean?
    ): ByteArray {
        // 转换按键码为索引
        val keyIndex = KeyCodeUtil.keyCodeToIndex(keyCode)

        var value: Byte = 0x00
        var value2: Byte = 0x00

        // 255 is the unmap marker: value stays 0 and value2 becomes 0xFF. Any other target puts
        // its HID code in value and leaves value2 at 0.
        if (targetKey == 255) {
            value2 = 0xFF.toByte()
        } else {
            // 转换目标按键码为HID码
            value = KeyCodeUtil.toHidCode(targetKey)
        }

        // A null isLongPressRepeat drops the flag byte and yields a 6-byte command.
        return buildKeyMappingCmd(0x01.toByte(), keyIndex, value, value2, isLongPressRepeat)
    }


    /**
     * 解析发送命令和响应数据，按响应的命令值分发到各个回调
     */
    fun dispatchKeyResult(sentCmd: ByteArray?, readResult: ByteArray): Int? {
        // Without a sent command the raw reply is taken as is. Otherwise a failed verification
        // leaves verifiedData null.
        val verifiedData = if (sentCmd == null) readResult else GcmProtocol.getInstance().verifyReadData(sentCmd, readResult)

        // Byte 3 is read signed, so 0xFF becomes -1. The value is null after a failed
        // verification, and the callbacks still run and receive that null.
        val value = if (verifiedData != null) verifiedData[3].toInt() else null
        val dpadCallbacks = GcmProtocol.getInstance().dPadCallbacks

        // Iterates over a copy, so changes to the callback collection made during dispatch do not
        // affect this loop.
        for (cb in dpadCallbacks.toList()) {
            // The mode comes from the unverified readResult at byte 1. 0xFF sets the offset, 0 the
            // sensitivity, 1 reversed (true only when value is 0, so a null value gives false) and
            // 2 the mode. Any other mode calls nothing, but value is still returned.
            val mode = readResult[1]
            when (mode) {
                (-1).toByte() -> cb.setDPadOffset(value)
                0x00.toByte() -> cb.setDPadSensitivity(value)
                0x01.toByte() -> cb.setDPadReversed(if (value == 0) true else false)
                0x02.toByte() -> cb.setDPadMode(value)
            }
        }

        return value
    }


    /**
     * 解析按键绑定通知数据，数据长度不足14字节时返回null
     */
    fun parseKeyBindingNotify(notifyData: ByteArray): KeyBinding? {
        if (notifyData.size < 14) return null
        // Notifications carry no sent command, so a 0x56 query command is built to verify against.
        return parseKeyBinding(GcmProtocol.getInstance().buildCommand(0x56, 0x01, 0xFF.toByte(), null), notifyData)
    }

    /**
     * 解析按键绑定数据
     */
    fun parseKeyBinding(sentCmd: ByteArray?, readResult: ByteArray?): KeyBinding? {
        var data = readResult
        if (sentCmd != null) {
            data = GcmProtocol.getInstance().verifyReadData(sentCmd, data)
        }

        if (data != null) {
            // Byte 4 is the source key, byte 5 the repeat flag and byte 6 the unsigned repeat
            // rate. Reading up to byte 12 needs at least 13 bytes, and only parseKeyBindingNotify
            // checks the length first.
            val keyCode = KeyCodeUtil.buildKeyCode(data[4])
            val keyBinding = KeyBinding(keyCode)
            keyBinding.isContinue = data[5].toInt() != 0
            keyBinding.autoRepeatRate = data[6].toInt() and 0xFF
            // Each pair is passed in reverse order, with the second byte as the key and the first
            // byte (unsigned) as the extra argument. Bytes 7–8 give the first bound key, 9–10 the
            // second and 11–12 the third.
            val mappedKeyCode1 = KeyCodeUtil.buildKeyCode(data[8], data[7].toInt() and 0xFF)
            val mappedKeyCode2 = KeyCodeUtil.buildKeyCode(data[10], data[9].toInt() and 0xFF)
            val mappedKeyCode3 = KeyCodeUtil.buildKeyCode(data[12], data[11].toInt() and 0xFF)

            // A built code of 0 marks an empty slot and is skipped, so the list gains 0 to 3
            // entries.
            if (mappedKeyCode1 != 0) {
                keyBinding.bindingKeyList.add(mappedKeyCode1)
            }
            if (mappedKeyCode2 != 0) {
                keyBinding.bindingKeyList.add(mappedKeyCode2)
            }
            if (mappedKeyCode3 != 0) {
                keyBinding.bindingKeyList.add(mappedKeyCode3)
            }

            return keyBinding
        }
        return null
    }


    /**
     * 解析设置结果，data[4]为0表示成功
     */
    fun parseKeySwitchState(sentCmd: ByteArray?, readResult: ByteArray?): Pair<Boolean, Int>? {
        var data = readResult
        if (sentCmd != null) {
            data = GcmProtocol.getInstance().verifyReadData(sentCmd, data)
        }
        // Needs at least 6 bytes. Byte 5 is returned unsigned as the second value.
        return if (data != null && data.size >= 6) {
            Pair(data[4] == 0x00.toByte(), data[5].toInt() and 0xFF)
        } else {
            null
        }
    }

    /**
     * Uses the same checks and result as parseKeySwitchState: at least 6 bytes, true when byte 4
     * is 0, and byte 5 returned unsigned.
     */
    fun parseKeyRepeatState(sentCmd: ByteArray?, readResult: ByteArray?): Pair<Boolean, Int>? {
        var data = readResult
        if (sentCmd != null) {
            data = GcmProtocol.getInstance().verifyReadData(sentCmd, data)
        }
        return if (data != null && data.size >= 6) {
            Pair(data[4] == 0x00.toByte(), data[5].toInt() and 0xFF)
        } else {
            null
        }
    }

    /**
     * 解析键位布局命令结果
     *
     * @param sentCmd     发送的命令
     * @param readResult  设备响应数据
     * @return 键位布局类型，null=失败
     */
    fun parseKeyLayoutType(sentCmd: ByteArray?, readResult: ByteArray): Int? {
        var data: ByteArray? = readResult
        if (sentCmd != null) {
            data = GcmProtocol.getInstance().verifyReadData(sentCmd, data)
        }

        val result = if (data != null) {
            // The reply's type byte is read against the stored config, not as a layout number.
            // Types 0x00 and 0x10 return the stored layoutType, or 0 without a keyCfg. Type 0x04
            // returns 1 only when the stored layout is 0, so stored 1 gives 0. Any other type
            // gives null.
            when (data[1]) {
                0x00.toByte(),0x10.toByte() -> {
                    val keyCfg = GcmProtocol.getInstance().currentDevConfig?.keyCfg
                    if (keyCfg != null) {
                        return keyCfg.layoutType
                    }
                    0
                }
                0x04.toByte() -> {
                    val keyCfg = GcmProtocol.getInstance().currentDevConfig?.keyCfg
                    if (keyCfg != null && keyCfg.layoutType == 0) {
                        return 1
                    }
                    0
                }

                else -> null  // 失败
            }
        }else{
            null
        }
        return result
    }

    /**
     * 解析按键布局切换通知数据
     *
     * 通知数据为4字节，[1]为0xFF，[2]为命令值
     *
     * @param notifyData GCM键位布局通知数据
     * @return 成功返回当前布局类型，解析失败返回null
     */
    fun parseKeyLayoutNotify(notifyData: ByteArray): Int? {
        if (notifyData.size == 4 && notifyData[1] == 0xFF.toByte()) {
            // 构建3字节命令（仅用于解析）
            val cmd = ByteArray(3)
            // The notification's byte 2 moves into byte 1 so parseKeyLayoutType reads it as the
            // type byte. No verification runs because sentCmd is null. For example, {0x1E, 0xFF,
            // 0x04, x} is parsed as a switch.
            cmd[0] = notifyData[0]
            cmd[1] = notifyData[2]

            // 填充校验码
            GcmProtocol.getInstance().fillChecksum(cmd)

            return parseKeyLayoutType(null, cmd)
        }
        return null
    }

    /**
     * 解析按键映射数据
     *
     * @param sentCmd     发送的命令
     * @param readResult  设备响应数据
     * @return KeyMapping 对象，如果解析失败返回 null
     */
    fun parseKeyMapping(sentCmd: ByteArray?, readResult: ByteArray): KeyMapping? {
        var data: ByteArray? =readResult
        if (sentCmd != null) {
            data = GcmProtocol.getInstance().verifyReadData(sentCmd, data) ?: return null
        }

        val keyMappingData = if (data != null){
            // Byte 2 is the source key. A byte 4 of 0xFF marks type 1 and 0xFE type 2. Otherwise
            // the type is 0 and byte 3 becomes the first mapped key.
            val originalKeyCode = KeyCodeUtil.mapToKeyCode(data[2])
            val keyMapping = KeyMapping(originalKeyCode)

            if (data[4]  == (-1).toByte()) {
                keyMapping.mappingType = 1.toByte()
            } else if (data[4]  == (-2).toByte()) {
                keyMapping.mappingType = 2.toByte()
            } else {
                keyMapping.mappingType = 0.toByte()
                val mappingKeyCode = KeyCodeUtil.buildKeyCode(data[3])
                keyMapping.addMappingKeyCode(mappingKeyCode)
            }

            // The macro-loop flag in byte 5 is read only when the reply is longer than 6 bytes.
            if (data.size > 6) {
                keyMapping.setMacroLoop(data[5].toInt() != 0)
            }
            // Byte 4 is added as a second mapped key only when the list is non-empty and its first
            // code is nonzero. For example, a type-0 reply whose byte 3 gives a nonzero code also
            // gets byte 4.
            if (keyMapping.mappingKeyCodeList.isNotEmpty() && keyMapping.mappingKeyCodeList
                    .first() != 0
            ) {
                val mappingKeyCode = KeyCodeUtil.buildKeyCode(data[4])
                keyMapping.addMappingKeyCode(mappingKeyCode)
            }
            keyMapping
        }else{
            null
        }

        return keyMappingData
    }
}
