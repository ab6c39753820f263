/*
 * Holds a three-part lighting setup: one strip with left, center and right color segments, plus
 * two separate five-button color sets. Every color is a three-float array whose first element set
 * to -1 means "no color", so defaults start unset and each hasX check only tests index 0. The
 * strip counts as colored when any segment is set, but a button set only when all five are.
 */
package com.zenverex.sdk.device.config.base

/**
 * 灯光配置（三段式）
 */
class LightingCfgV2 {

    /**
     * Segment colors default to unset; effect defaults to 3 and speed to 50.
     */
    class LightingCfgV2Strip {
        var left = floatArrayOf(-1f, 0f, 0f)
        var center = floatArrayOf(-1f, 0f, 0f)
        var right = floatArrayOf(-1f, 0f, 0f)
        var effect = 3
        var speed = 50
        var supportEffectList = listOf<Int>(1, 2, 3, 4, 5, 255)

        /**
         * Defaults to the center layout; the five-argument constructor changes neither this nor
         * supportEffectList.
         */
        var lightingLayout: Int = STRIP_LIGHTING_LAYOUT_CENTER

        constructor()

        /**
         * Stores the given arrays themselves, not copies, so later writes to the caller's arrays
         * show up here.
         */
        constructor(left: FloatArray, center: FloatArray, right: FloatArray, effect: Int, speed: Int) {
            this.left = left
            this.center = center
            this.right = right
            this.effect = effect
            this.speed = speed
        }

        fun hasLeft(): Boolean {
            // Only index 0 is checked, so floatArrayOf(-1f, 0.5f, 1f) still counts as unset.
            return left[0] != -1f
        }

        fun hasCenter(): Boolean {
            return center[0] != -1f
        }

        fun hasRight(): Boolean {
            return right[0] != -1f
        }

        /**
         * True if at least one segment is set; for example, only the right segment set gives true.
         */
        fun hasColor(): Boolean {
            return hasLeft() || hasCenter() || hasRight()
        }

        override fun toString(): String {
            return "LightingCfgV2Strip(left=${left.contentToString()}, center=${center.contentToString()}, right=${right.contentToString()}, effect=$effect, speed=$speed)"
        }
    }


    class LightingCfgV2Btn {
        var btnAColor = floatArrayOf(-1f, 0f, 0f)
        var btnBColor = floatArrayOf(-1f, 0f, 0f)
        var btnXColor = floatArrayOf(-1f, 0f, 0f)
        var btnYColor = floatArrayOf(-1f, 0f, 0f)
        var btnHomeColor = floatArrayOf(-1f, 0f, 0f)

        constructor()

        constructor(
            aColor: FloatArray,
            bColor: FloatArray,
            xColor: FloatArray,
            yColor: FloatArray,
            homeColor: FloatArray,
        ) {
            this.btnAColor = aColor
            this.btnBColor = bColor
            this.btnXColor = xColor
            this.btnYColor = yColor
            this.btnHomeColor = homeColor
        }

        /**
         * Needs all five buttons set: a -1 at index 0 of any one array makes this false.
         */
        fun hasColor(): Boolean {
            return btnAColor[0] != -1f
                    && btnBColor[0] != -1f
                    && btnXColor[0] != -1f
                    && btnYColor[0] != -1f
                    && btnHomeColor[0] != -1f
        }

        /**
         * Fixed order A, B, X, Y, Home; returns the same arrays, so writing into them changes this
         * config.
         */
        fun getColors(): Array<FloatArray> {
            return arrayOf(btnAColor, btnBColor, btnXColor, btnYColor, btnHomeColor)
        }

        override fun toString(): String {
            return "LightingCfgV2Btn(btnAColor=${btnAColor.contentToString()}, btnBColor=${btnBColor.contentToString()}, btnXColor=${btnXColor.contentToString()}, btnYColor=${btnYColor.contentToString()}, btnHomeColor=${btnHomeColor.contentToString()})"
        }
    }

    companion object {
        /**
         * 以中间区域为中心亮起
         */
        const val STRIP_LIGHTING_LAYOUT_CENTER = 0x0

        /**
         * 从左右两边亮起
         */
        const val STRIP_LIGHTING_LAYOUT_LEFT_RIGHT = 0x1
    }

    /**
     * Each new instance starts with every strip and button color unset.
     */
    var stripColor = LightingCfgV2Strip()
    var xBoxBtnColor = LightingCfgV2Btn()
    var switchBtnColor = LightingCfgV2Btn()
}
