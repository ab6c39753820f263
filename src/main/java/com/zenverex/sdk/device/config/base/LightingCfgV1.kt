package com.zenverex.sdk.device.config.base

import com.zenverex.sdk.constants.XjStateCode

/**
 * 灯光控制配置结构体
 */
class LightingCfgV1 {
    /**
     * 左侧灯光RGB值 ([0]-R, [1]-G, [2]-B)
     */
    var leftRGB = XjStateCode.defaultRgb().copyOf()

    /**
     * 右侧灯光RGB值 ([0]-R, [1]-G, [2]-B)
     */
    var rightRGB = XjStateCode.defaultRgb().copyOf()

    /**
     * 亮度
     */
    var brightness = 100

    /**
     * 闪烁频率
     */
    var speed: Int = 200

    /**
     * 灯光效果
     */
    var effect = 3

    /**
     * 设置左侧灯光颜色
     *
     * @param r 红色值
     * @param g 绿色值
     * @param b 蓝色值
     */
    fun setLeftColor(r: Int, g: Int, b: Int) {
        // toByte keeps only the low 8 bits, so 255 is stored as -1 and 256 wraps to 0. No range
        // check is made.
        leftRGB[0] = r.toByte()
        leftRGB[1] = g.toByte()
        leftRGB[2] = b.toByte()
    }

    /**
     * 设置右侧灯光颜色
     *
     * @param r 红色值
     * @param g 绿色值
     * @param b 蓝色值
     */
    fun setRightColor(r: Int, g: Int, b: Int) {
        rightRGB[0] = r.toByte()
        rightRGB[1] = g.toByte()
        rightRGB[2] = b.toByte()
    }

    /**
     * Bytes are printed through toUByte, so a stored -1 shows as 255 and colors read back in the
     * 0..255 range.
     */
    override fun toString(): String {
        return "LightingCfg(leftRGB=${leftRGB[0].toUByte()}/${leftRGB[1].toUByte()}/${leftRGB[2].toUByte()}, rightRGB=${rightRGB[0].toUByte()}/${rightRGB[1].toUByte()}/${rightRGB[2].toUByte()}, brightness=$brightness, speed=$speed, effect=$effect)"
    }
}
