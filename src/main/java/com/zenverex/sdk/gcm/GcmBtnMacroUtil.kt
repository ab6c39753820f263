/*
 * Builds and parses the gamepad's button-macro frames. Every frame starts with 0x53, then byte 1
 * holds a sub-command (0xfc clear, 0xfd start/stop/settings, 0xfe switch) or, for event frames, a
 * package index. Byte 2 holds the total frame length and byte 3 the button index from KeyCodeUtil,
 * followed by the payload. The final byte is left unwritten for GcmProtocol.instance.fillChecksum,
 * and parseMacroEvents skips it as the checksum. The parse methods optionally verify a reply
 * against the sent frame and read the same offsets back. The event-count limit and the time unit
 * come from GcmProtocol.instance.devConfig, so they depend on a config having been loaded.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.device.config.base.KeyCfg
import com.zenverex.sdk.utils.KeyCodeUtil
import com.zenverex.sdk.utils.StringUtils
import com.zenverex.sdk.utils.XjLogUtil

/**
 * 游戏手柄（GCM）按键宏功能协议工具类，所有方法支持 sent 参数自动校验。
 */
object GcmBtnMacroUtil {
    /**
     * Tag passed to XjLogUtil.logIfEnabled.
     */
    private const val logTag = "GcmKeyMacroUtil"

    /**
     * Four fixed bytes (marker, sub-command or package index, length, button) plus the checksum
     * byte.
     */
    private const val headerLength = 5
    /**
     * Each macro event is 5 bytes: a 2-byte interval, a 1-byte HID code and a 2-byte duration.
     */
    private const val eventSize = 5

    /**
     * 将给定的时间（毫秒）调整为宏执行时间单位的整数倍
     * @param timeInMs 原始时间（毫秒）
     * @return 调整后的时间（毫秒），是宏执行时间单位的整数倍
     */
    fun adjustToMacroTimeUnit(
        timeInMs: Long
    ): Long {
        // Falls back to 1 when no config is loaded. With that unit, whole-millisecond input comes
        // back unchanged.
        val macroTimeUnit = GcmProtocol.instance.devConfig?.keyCfg?.macroTimeUnit ?: 1

        // Rounds to the nearest multiple, with halves rounding up. With a unit of 8: 11 ms gives
        // 1.875, truncated to 1, so 8; 12 ms gives 2.0, so 16; 13 ms gives 2.125, so 16.
        val adjustedTime = ((timeInMs.toDouble() / macroTimeUnit + 0.5).toLong() * macroTimeUnit)

        return adjustedTime
    }

    /**
     * 生成停止执行宏指令
     * @param originalKeyCode
     * @return byte数组指令
     */
    fun buildStopMacroCmd(
        originalKeyCode: Int
    ): ByteArray {
        // Six bytes: the four header bytes, one action byte and the checksum.
        val data = ByteArray(headerLength + 1)
        data[0] = 0x53
        data[1] = 0xfd.toByte()
        data[2] = data.size.toByte()
        data[3] = KeyCodeUtil.keyCodeToIndex(originalKeyCode)
        // Action 0x00 means stop. The same 0xfd sub-command uses 0x02 for start and 0x01 for a
        // settings block.
        data[4] = 0x00.toByte()

        // 填充校验字段
        GcmProtocol.instance.fillChecksum(data)

        return data
    }

    /**
     * 解析宏停止执行回包
     * @param sent 原始命令（为 null 时不校验）
     * @param readResult 回包数据
     * @return Pair<originalKeyCode, success>
     */
    fun parseMacroStateResult(sent: ByteArray?, readResult: ByteArray): Pair<Int, Boolean> {
        val data = if (sent != null) GcmProtocol.instance.verifyReadData(sent, readResult) else readResult
        data?.let {
            val originalKeyCode = KeyCodeUtil.mapToKeyCode(it[3])
            // Success requires an exactly 6-byte frame with status zero at index 4. The button is
            // reported even when the command failed.
            val result = (it.size == headerLength + 1) && (it[4] == 0x00.toByte())

            return Pair(originalKeyCode, result)
        }

        // Returned only when verification against sent fails.
        return Pair(0, false)
    }


    /**
     * 生成开始执行宏指令
     * @param originalKeyCode
     * @return byte数组指令
     */
    fun buildStartMacroCmd(
        originalKeyCode: Int
    ): ByteArray {
        val data = ByteArray(headerLength + 1)
        data[0] = 0x53
        data[1] = 0xfd.toByte()
        data[2] = data.size.toByte()
        data[3] = KeyCodeUtil.keyCodeToIndex(originalKeyCode)
        // Action 0x02 selects start within the same 0xfd frame used for stop.
        data[4] = 0x02.toByte()

        // 填充校验字段
        GcmProtocol.instance.fillChecksum(data)

        return data
    }

    /**
     * 生成开关指令，设置按键宏开关状态
     *
     * @param originalKeyCode 按钮ID
     * @param onOff 状态值（如开关标志）
     * @return 二进制指令数组
     */
    fun buildMacroEnableCmd(originalKeyCode: Int, onOff: Int): ByteArray {
        val data = ByteArray(headerLength + 1) // 固定长度 6

        data[0] = 0x53
        data[1] = 0xfe.toByte() // 子指令：设置开关状态
        data[2] = data.size.toByte()
        data[3] = KeyCodeUtil.keyCodeToIndex(originalKeyCode)
        // Only the low byte of onOff is written, so values above 255 wrap.
        data[4] = onOff.toByte()

        GcmProtocol.instance.fillChecksum(data)

        return data
    }

    /**
     * 生成按键宏事件指令
     * @param originalKeyCode 按钮ID
     * @param packageIndex 第几个数据包
     * @param eventList 按键宏事件数据集合
     * @return 二进制数据包（带校验字段）
     */
    fun buildMacroEventsCmd(
        originalKeyCode: Int,
        packageIndex: Int,
        eventList: List<KeyCfg.MacroEvent>
    ): ByteArray {
        //数据集合有效
        val isValid = eventList.isNotEmpty() && eventList.size <= (GcmProtocol.instance.devConfig?.keyCfg?.macroOnePackageEventCountMax ?: 0)
        // An empty list, or more events than macroOnePackageEventCountMax, returns an empty array
        // instead of a frame. That limit is 0 when no config is loaded, so every list is rejected.
        // Callers must check for an empty result.
        if (!isValid) {
            return byteArrayOf()
        }

        XjLogUtil.logIfEnabled(logTag, "getMacroCMD_Set: originalKeyCode=$originalKeyCode, packageIndex=$packageIndex, eventList=$eventList")

        // Frame length is 5 + 5 × event count; three events give 20 bytes.
        val data = ByteArray(headerLength + eventSize * eventList.size)

        // 构造数据包：包头 + 包序号 + 长度 + 按钮ID

        data[0] = 0x53
        // The package index takes the place of the 0xfc–0xfe sub-command codes.
        // parseMacroClearResult tells the two kinds apart by this byte.
        data[1] = packageIndex.toByte()
        data[2] = data.size.toByte()
        data[3] = KeyCodeUtil.keyCodeToIndex(originalKeyCode)

        // 遍历事件数据，写入字节流（从 4 开始：间隔时间高位在前、按键码、持续时间高位在前）
        for (i in eventList.indices) {
            // Event i fills bytes 4+5i to 8+5i: interval at 4 and 5 (high byte first), HID code at
            // 6, duration at 7 and 8. An interval of 300 (0x012C) writes 0x01 at byte 4 and 0x2C
            // at byte 5. Only the low 16 bits of each time are kept.
            data[eventSize * i + 5] = (eventList[i].intervalTime and 0xFF).toByte()
            data[eventSize * i + 4] = ((eventList[i].intervalTime shr 8) and 0xFF).toByte()
            data[eventSize * i + 6] = KeyCodeUtil.toHidCode(eventList[i].keyCode)
            data[eventSize * i + 8] = (eventList[i].durationTime and 0xFF).toByte()
            data[eventSize * i + 7] = ((eventList[i].durationTime shr 8) and 0xFF).toByte()
        }

        // 填充校验字段
        GcmProtocol.instance.fillChecksum(data)

        return data
    }

    /**
     * 生成清除指定按钮事件的指令
     *
     * @param originalKeyCode 按钮ID
     * @return 二进制指令数组
     */
    fun buildClearMacroCmd(originalKeyCode: Int): ByteArray {
        // Five bytes with no payload: the header and the checksum.
        val data = ByteArray(headerLength) // 固定长度 5

        data[0] = 0x53
        data[1] = 0xfc.toByte() // 子指令：清除事件
        data[2] = data.size.toByte()
        data[3] = KeyCodeUtil.keyCodeToIndex(originalKeyCode)

        GcmProtocol.instance.fillChecksum(data)

        return data
    }

    /**
     * 生成宏设置指令，用于配置单个按键的宏执行参数（如触发模式、循环、灵敏度等）。
     *
     * @param originalKeyCode 按钮id
     * @param settings        包含宏配置参数的实体类
     * @return 二进制指令数组
     */
    fun buildMacroSettingsCmd(
        originalKeyCode: Int,
        settings: KeyCfg.MacroSettings
    ): ByteArray {
        // 构造指令：包头 + 子指令 + 长度 + 按钮ID + 固定标志 + 参数（共6字节）
        val data = ByteArray(headerLength + 6)

        data[0] = 0x53  // 指令类型
        data[1] = 0xfd.toByte()            // 子指令码：宏设置
        data[2] = data.size.toByte()       // 数据总长度
        data[3] = KeyCodeUtil.keyCodeToIndex(originalKeyCode) // key id
        data[4] = 0x01                     // 固定标志位，表示设置参数块
        data[5] = settings.triggerMode.toByte()    // 触发模式
        data[6] = if (settings.loopEnable) 0x01.toByte() else 0x00.toByte()
        // The loop interval is stored in 16 bits; 1000 ms becomes 0x03, 0xE8.
        data[7] = ((settings.loopIntervalTime shr 8) and 0xFF).toByte() // 高位
        data[8] = (settings.loopIntervalTime and 0xFF).toByte()     // 低位
        data[9] = settings.sensitivity.toByte()    // 灵敏度参数

        // 填充校验字段
        GcmProtocol.instance.fillChecksum(data)

        return data
    }

    /**
     * 解析宏设置回包，返回对应的 originalKeyCode 及宏设置参数。
     *
     * @param sent      原始指令（为 null 时不校验）
     * @param readResult 设备返回的数据
     * @return Pair<Int, MacroSettings?> 表示 (originalKeyCode, 宏设置参数)，长度不符时参数为 null，若数据无效返回 (0, null)
     */
    fun parseMacroSettingsResult(
        sent: ByteArray?,
        readResult: ByteArray
    ): Pair<Int, KeyCfg.MacroSettings?> {
        // A null from verification falls through to the (0, null) result.
        val data = if (sent != null) GcmProtocol.instance.verifyReadData(sent, readResult) else readResult

        data?.let {
            val originalKeyCode = KeyCodeUtil.mapToKeyCode(it[3])
            // 校验数据长度
            if (it.size == headerLength + 6) {
                // Settings are returned only for an exactly 11-byte reply. For any other length
                // the button is still reported, with null settings.
                val macroSettings = KeyCfg.MacroSettings()

                macroSettings.triggerMode = it[5].toInt() and 0xFF
                macroSettings.loopEnable = it[6] == 0x01.toByte()
                // This mirrors the layout written by buildMacroSettingsCmd. The masks make trigger
                // mode and sensitivity unsigned values from 0 to 255.
                macroSettings.loopIntervalTime = (((it[7].toInt() and 0xFF) shl 8) or (it[8].toInt() and 0xFF)).toLong()
                macroSettings.sensitivity = it[9].toInt() and 0xFF

                return Pair(originalKeyCode, macroSettings)
            } else {
                return Pair(originalKeyCode, null)
            }
        }

        return Pair(0, null)
    }

    /**
     * 解析宏指令设置回包，判断命令是否成功。
     *
     * @param sent      原始指令（为 null 时不校验）
     * @param readResult 设备返回的数据
     * @return Pair<Int, Boolean> 表示 (originalKeyCode, 是否成功)，若数据无效返回 (0, false)
     */
    fun parseMacroCommandResult(sent: ByteArray?, readResult: ByteArray): Pair<Int, Boolean> {
        val data = if (sent != null) GcmProtocol.instance.verifyReadData(sent, readResult) else readResult

        data?.let {
            val originalKeyCode = KeyCodeUtil.mapToKeyCode(data[3])
            // A command reply counts as successful only when it is exactly 7 bytes with status
            // zero at index 5.
            val isSuccess = it.size == headerLength + 2 && data[5] == 0x00.toByte()

            return Pair(originalKeyCode, isSuccess)
        }

        return Pair(0, false)
    }

    /**
     * 解析宏事件数据，提取按钮 ID、事件列表等信息。
     *
     * @param sent      原始指令（为 null 时不校验）
     * @param readResult 设备返回的数据
     * @return Triple<按钮ID, 包序号, 事件列表> ，若无事件数据事件列表为 null
     */
    fun parseMacroEvents(sent: ByteArray?, readResult: ByteArray): Triple<Int, Int, ArrayList<KeyCfg.MacroEvent>?> {
        XjLogUtil.logIfEnabled(logTag, "parseMacroEvent: readResult=${StringUtils.toHexString(readResult)}")
        val data = if (sent != null) GcmProtocol.instance.verifyReadData(sent, readResult) else readResult
        XjLogUtil.logIfEnabled(logTag, "parseMacroEvent: data=${StringUtils.toHexString(data)}")

        var originalKeyCode = 0
        // These defaults are returned when verification fails: button 0, package -1 and a null
        // event list.
        var packageIndex = -1
        var eventList: ArrayList<KeyCfg.MacroEvent>? = null

        data?.let {
            // 解析按钮 ID（ 3 偏移）和包序号（1 偏移）
            originalKeyCode = KeyCodeUtil.mapToKeyCode(data[3])
            packageIndex = it[1].toInt() and 0xFF

            // 如果数据足够长，则尝试解析事件数据
            XjLogUtil.logIfEnabled(logTag, "parseMacroEvent: data.size=${data.size}")
            // A reply of header length or shorter gives a null list. A longer reply gives a list,
            // which may still be empty.
            if (data.size > headerLength) {
                eventList = ArrayList()

                // 提取事件数据部分（从 4 开始，排除校验位）
                val eventData = data.copyOfRange(4, data.size - 1)
                XjLogUtil.logIfEnabled(logTag, "parseMacroEvent: eventData=${StringUtils.toHexString(eventData)}")
                // 按每事件 5 字节解析
                val eventCount = eventData.size / eventSize
                // Integer division drops leftover bytes that do not make a whole event. A 17-byte
                // reply gives 12 event bytes (indices 4 to 15), which makes 2 events, and the last
                // 2 bytes are ignored.
                XjLogUtil.logIfEnabled(logTag, "parseMacroEvent: eventCount=$eventCount")
                for (i in 0 until eventCount) {
                    // Decoding mirrors buildMacroEventsCmd. The HID byte is mapped back through
                    // KeyCodeUtil.buildKeyCode.
                    val dataItem = KeyCfg.MacroEvent()

                    // 时间间隔：高位在前
                    dataItem.intervalTime = (((eventData[eventSize * i].toInt() and 0xFF) shl 8) or (eventData[eventSize * i + 1].toInt() and 0xFF)).toLong()

                    // 按键码（通过映射函数转换）
                    dataItem.keyCode = (KeyCodeUtil.buildKeyCode(eventData[eventSize * i + 2]))

                    // 持续时间：高位在前
                    dataItem.durationTime = (((eventData[eventSize * i + 3].toInt() and 0xFF) shl 8) or (eventData[eventSize * i + 4].toInt() and 0xFF)).toLong()

                    eventList?.add(dataItem)
                }
            }
        }

        return Triple(originalKeyCode, packageIndex, eventList)
    }

    /**
     * 解析清除事件后的回包，判断清除是否成功，并返回按钮 ID 和包序号（如适用）。
     *
     * @param sent       原始发送的指令（为 null 时跳过校验）
     * @param readResult 设备返回的数据
     * @return Triple<按钮ID, 包序号, 是否成功> 包序号若不存在则为 -1，若解析失败返回 (0, -1, false)
     */
    fun parseMacroClearResult(sent: ByteArray?, readResult: ByteArray): Triple<Int, Int, Boolean> {
        val data = if (sent != null) GcmProtocol.instance.verifyReadData(sent, readResult) else readResult

        data?.let {
            val originalKeyCode = KeyCodeUtil.mapToKeyCode(it[3])
            // A byte 1 of 0xFC marks a clear reply, which has no package index, so -1 is reported.
            // Any other value is read unsigned as the package index, 0 to 255.
            val packageIndex = if (it[1] != 0xFC.toByte()) it[1].toInt() and 0xFF else -1
            // Success needs exactly 6 bytes with status zero at index 4.
            val isSuccess = it.size == headerLength + 1 && it[4] == 0x00.toByte()

            return Triple(originalKeyCode, packageIndex, isSuccess)
        }

        return Triple(0, -1, false)
    }

}
