/*
 * Builds and parses the opened-times command. One 6-byte frame either queries the count (byte 3 =
 * 0) or sets it (byte 3 = 1). Two parsers read the reply either as a single byte or as a
 * multi-byte integer.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.utils.ConverterUtil
import com.zenverex.sdk.utils.StringUtils
import com.zenverex.sdk.utils.XjLogUtil

object GcmOtherUtil {

    /**
     * 创建打开次数命令，value为空时为查询，否则为设置
     */
    fun buildOpenedTimesCommand(value: Int?): ByteArray {
        val cmd = ByteArray(6)
        cmd[0] = 0x26
        cmd[1] = 0x01
        cmd[2] = 0x06
        if (value == null) {
            cmd[3] = 0x00
            cmd[4] = 0x00
        } else {
            cmd[3] = 0x01
            // The value is cut to its low 8 bits, so 300 is sent as 44.
            cmd[4] = value.toByte()
        }
        GcmProtocol.fillChecksum(cmd)
        return cmd
    }

    /**
     * 查询打开次数命令
     */
    fun buildQueryOpenedTimesCommand(): ByteArray {
        return buildOpenedTimesCommand(null)
    }

    /**
     * 设置打开次数命令
     */
    fun buildSetOpenedTimesCommand(value: Int): ByteArray {
        return buildOpenedTimesCommand(value)
    }

    /**
     * 解析打开次数命令的返回值
     */
    fun parseOpenedTimesValue(request: ByteArray?, response: ByteArray?): Int? {
        val data = if (request != null) {
            GcmProtocol.verifyReadData(request, response)
        } else {
            response
        }
        data?.let {
            // Only byte 4 is read, as an unsigned value, giving 0..255.
            return it[4].toInt() and 0xFF
        } ?: run {
            return null
        }
    }

    fun parseOpenedTimes(bs: ByteArray?): Int? {
        return bs?.let {
            if (it.size > 5) {
                // The 4-byte header is skipped and the final byte dropped, so an 8-byte frame
                // passes bytes 4..6 to ConverterUtil.bytesToInt. Frames of 5 bytes or fewer give
                // null.
                val preData = it.copyOfRange(4, bs.size - 1)
                XjLogUtil.logIfEnabled("GcmOtherUtil", "parseOpenedTimes: ${StringUtils.toHexString(preData)}")
                ConverterUtil.bytesToInt(preData)
            } else {
                null
            }
        }
    }
}
