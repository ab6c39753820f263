/*
 * Holds the colour of one light in one frame of a lighting set. It serializes the set, frame and
 * light indices as single bytes, followed by rgbBytes. rgbBytes must be assigned before
 * toByteArray or toString is called.
 */
package com.zenverex.sdk.gcm.parameters.lighting.frame

import com.zenverex.sdk.gcm.parameters.GcmCmdParameters

class ColorSetParameters : GcmCmdParameters {
    var setIndex = 0
    var frameIndex = 0
    var lightIndex = 0
    // 颜色RGB
    lateinit var rgbBytes: ByteArray

    /**
     * 将RGB字节数组转换为16进制颜色值的方法
     */
    fun toHexColor(
        rgb: ByteArray
    ) = "#" + listOf(
            rgb[0].toUByte().toInt(),
            rgb[1].toUByte().toInt(),
            rgb[2].toUByte().toInt()
        ).joinToString("") {
            // Example: bytes -1, 16, 0 give #FF1000. Only the first three bytes are read, each as
            // unsigned 0..255.
            it.toString(16).padStart(2, '0').uppercase()
        }

    override fun toByteArray(): ByteArray {
        return byteArrayOf(
            setIndex.toByte(),
            frameIndex.toByte(),
            lightIndex.toByte()
        ) + rgbBytes
    }

    override fun toString(): String {
        return "设置第${setIndex + 1}套配置第${frameIndex + 1}帧第${lightIndex + 1}个灯光的颜色为${toHexColor(rgbBytes)}"
    }
}
