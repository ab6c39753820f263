/*
 * Describes per-key and per-strip lighting, with a default of five keys by HID code, each blue
 * with effect 1. Key effect and rate may be null. The class is open so subclasses add their own
 * lists.
 */
package com.zenverex.sdk.device.config.base

/**
 * 灯光配置（多颜色按键）
 */
open class LightingCfgV3 {

    class LightingCfgV3Btn {
        /** HID 按键编码 */
        var hidKeyCode: Int = 0

        /** 灯光颜色 */
        var color = floatArrayOf(0f, 0f, 1f)

        /** 灯光效果模式 */
        var effect: Int? = 1

        /** 频率 */
        var rate: Int? = null

        constructor()

        /**
         * Leaves rate null.
         */
        constructor(hidKeyCode: Int, color: FloatArray, effect: Int?) {
            this.hidKeyCode = hidKeyCode
            this.color = color
            this.effect = effect
        }

        constructor(hidKeyCode: Int, color: FloatArray, effect: Int?, rate: Int?) {
            this.hidKeyCode = hidKeyCode
            this.color = color
            this.effect = effect
            this.rate = rate
        }

        override fun toString(): String {
            return "LightingCfgV3(hidKeyCode=$hidKeyCode, color=${color.contentToString()}, effect=$effect), rate=$rate"
        }
    }

    /**
     * Defaults to strip 0, color [0, 0, 1], effect 1, and zero speed and brightness.
     */
    class LightingCfgV3Strip {
        var stripId: Int = 0x0
        var color = floatArrayOf(0f, 0f, 1f)
        var effect = 1
        var speed: Int = 0
        var brightness: Int = 0

        constructor()

        /**
         * Keeps the caller's color array itself, not a copy.
         */
        constructor(stripId: Int, color: FloatArray, effect: Int, speed: Int, brightness: Int) {
            this.stripId = stripId
            this.color = color
            this.effect = effect
            this.speed = speed
            this.brightness = brightness
        }

        override fun toString(): String {
            return "LightingCfgV3Strip(stripId=$stripId, color=${color.contentToString()}, effect=$effect, speed=$speed, brightness=$brightness)"
        }
    }

    // 默认支持灯光的按键
    var btnLightingCfgList = listOf(
        LightingCfgV3Btn(0x01C2, floatArrayOf(0f, 0f, 1.0f), 1),
        LightingCfgV3Btn(0x01B4, floatArrayOf(0f, 0f, 1.0f), 1),
        LightingCfgV3Btn(0x01B5, floatArrayOf(0f, 0f, 1.0f), 1),
        LightingCfgV3Btn(0x01B7, floatArrayOf(0f, 0f, 1.0f), 1),
        LightingCfgV3Btn(0x01B8, floatArrayOf(0f, 0f, 1.0f), 1)
    )

    /**
     * Same five codes in the same order as the default button list, but a separate property:
     * replacing one list does not update the other.
     */
    var supportHidKeyCodeList = listOf(
        0x01C2,
        0x01B4,
        0x01B5,
        0x01B7,
        0x01B8
    )

    /**
     * Effect values 1 to 5 plus 255.
     */
    var supportEffectList = listOf(
        1,
        2,
        3,
        4,
        5,
        255
    )
}
