/*
 * Turns a restore state code into text: 0x00 is success, 0x01 failure, and anything else unknown.
 */
package com.zenverex.sdk.gcm

object GcmConfigRestoreUtil {

    /**
     * 格式化输出状态码描述
     */
    fun describeRestoreState(state: Int): String {
        val result = when (state) {
            0x00 -> "成功"
            0x01 -> "失败"
            else -> "其他/未知错误"
        }
        return "state:$state（$result）"
    }
}
