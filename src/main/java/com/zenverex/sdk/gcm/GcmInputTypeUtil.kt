/*
 * Builds the input-type query command (0x08, 0x03, 0xFF) and parses three kinds of data:
 * input-type answers, slot-changed notifications and set results. Each parser first checks the
 * data with GcmProtocol.verifyReadData against a command and returns null when that yields null.
 * It then reads fixed byte offsets as unsigned values.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.utils.XjLogUtil

object GcmInputTypeUtil {

    /**
     * 组查询当前输入类型的命令
     *
     * @return 查询输入类型的命令字节数组
     */
    fun buildInputTypeQueryCmd(): ByteArray {
        return GcmProtocol.getInstance().buildCommand(0x08, 0x03, 0xFF.toByte(), null)
    }

    /**
     * 解析槽位改变通知数据
     *
     * @param notifyData 通知数据
     * @return 当前插槽号，解析失败返回null
     */
    fun parseSlotChanged(notifyData: ByteArray): Int? {
        // A notification has no sent command, so the query command is rebuilt to serve as the
        // reference for verification. Byte 4 is read unsigned, so 0xFE gives 254.
        val result = GcmProtocol.getInstance().verifyReadData(buildInputTypeQueryCmd(), notifyData)
        return if (result != null) {
            result[4].toInt() and 0xFF
        } else {
            XjLogUtil.logIfEnabledOnly("GcmInputTypeUtil", "notifyData error:is not config slot changed notify data")
            null
        }
    }

    /**
     * 解析输入类型查询结果
     *
     * @param sentCmd    发送的命令
     * @param readResult 命令响应数据
     * @return 成功返回输入类型代码，解析失败返回null
     */
    fun parseInputType(sentCmd: ByteArray?, readResult: ByteArray?): Int? {
        var data = readResult
        if (sentCmd != null) {
            data = GcmProtocol.getInstance().verifyReadData(sentCmd, data)
        }
        return if (data != null) {
            data[4].toInt() and 0xFF
        } else {
            null
        }
    }


    /**
     * 解析输入类型设置结果
     *
     * @return 解析成功返回Pair(okMappingFlag, keepSenderSlot)，解析失败返回null
     */
    fun parseInputTypeResult(sentCmd: ByteArray?, readResult: ByteArray?): Pair<Boolean, Int>? {
        var data = readResult
        if (sentCmd != null) {
            data = GcmProtocol.getInstance().verifyReadData(sentCmd, data)
        }
        // Requires at least 7 bytes. A zero in byte 4 means the mapping succeeded, and byte 5 is
        // returned unsigned as the slot.
        if (data != null && data.size >= 7) {
            val okMappingFlag = data[4] == 0x00.toByte()
            val keepSenderSlot = data[5].toInt() and 0xFF
            return Pair(okMappingFlag, keepSenderSlot)
        }
        return null
    }
}
