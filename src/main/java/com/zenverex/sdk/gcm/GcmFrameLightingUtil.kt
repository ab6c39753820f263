/*
 * Turns raw colour bytes into a "#RRGGBB" string and maps lighting result codes to readable status
 * text, without touching any protocol state.
 */
package com.zenverex.sdk.gcm

object GcmFrameLightingUtil {

    /**
     * Reads only the first three bytes and masks each to 0..255, so {0x12, -1, 0x05} becomes
     * "#12FF05". Fewer than three bytes throws an index error.
     */
    fun toColorHex(rgb: ByteArray): String {
        val color = listOf(
            rgb[0].toInt() and 0xFF, // R
            rgb[1].toInt() and 0xFF, // G
            rgb[2].toInt() and 0xFF  // B
        )
        return StringBuilder().apply {
            append("#")
            for (c in color) {
                append(c.toString(16).padStart(2, '0').uppercase()) // 补零，保证两位长度
            }
        }.toString()
    }

    /**
     * 获取灯效状态描述
     */
    fun describeState(state: Int): String {
        val message = when (state) {
            0 -> "成功"
            1 -> "失败：SLOT ID错误"
            2 -> "失败：FRAME INDEX错误"
            3 -> "失败：COLOR ID错误"
            4 -> "失败：FRAME_COUNT错误"
            5 -> "失败：LIGHTNESS错误"
            6 -> "失败：SPEED错误"
            7 -> "失败：FRAME_TARGET_INDEX错误"
            else -> "其他/未知错误"
        }
        // Codes outside 0..7 fall to the unknown-error text, so state 9 gives "state:9（其他/未知错误）".
        return "state:$state（$message）"
    }
}
