/*
 * Converts colours between floating-point HSV and two three-byte device formats, one for
 * hue/saturation/brightness and one for RGB. The byte formats store values in signed Kotlin bytes,
 * so reads go through toUByte to recover 0..255. hsbToRgbBytes delegates to hsvToRgbInts, and
 * rgbBytesToHsv delegates to rgbToHsv, which fills an array the caller supplies. Wrong-length or
 * negative-hue inputs to the HSB paths return all-zero results, while the RGB-to-HSV path throws
 * on short arrays.
 */
package com.zenverex.sdk.utils

import kotlin.math.roundToInt

class ColorUtil {
    companion object {
        const val TAG = "ColorUtil"

        /**
         * 将hsv转换为手柄使用的hs数据格式
         * @param hsbFloats 0~360 0/1~1 0/1~1
         * @return 0~255 0/1~100 0/1~100
         */
        fun hsbToBytes(hsbFloats: FloatArray): ByteArray {
            val hsbBytes = ByteArray(3)
            // Any array that is not exactly three long returns three zero bytes.
            if (hsbFloats.size == 3) {
                // Hue 0..360 is scaled to 0..255 and rounded: for example, 180 gives 127.5, which
                // rounds to 128 and is stored as the signed byte -128. Saturation and brightness
                // become whole percents, so 0.5 becomes 50.
                hsbBytes[0] = (hsbFloats[0] / 360 * 255).roundToInt().toByte()
                hsbBytes[1] = (hsbFloats[1] * 100).roundToInt().toByte()
                hsbBytes[2] = (hsbFloats[2] * 100).roundToInt().toByte()
            }
            return hsbBytes
        }

        /**
         * 将手柄使用的hs数据格式转换为hsv
         * 0~255 0/1~100 0/1~100
         * @return 0~360 0/1~1 0/1~1
         */
        fun bytesToHsb(hsbBytes: ByteArray): FloatArray {
            val hsb = floatArrayOf(0f, 0f, 0f)
            if (hsbBytes.size == 3) {
                // This reverses hsbToBytes but loses precision: byte 128 maps back to 128/255*360,
                // about 180.7, not 180.
                hsb[0] = hsbBytes[0].toUByte().toFloat() / 255f * 360f
                hsb[1] = hsbBytes[1].toUByte().toFloat() / 100f
                hsb[2] = hsbBytes[2].toUByte().toFloat() / 100f
            }
            return hsb
        }

        fun hsbToRgbBytes(hsbFloats: FloatArray): ByteArray {
            var rgbBytes = ByteArray(3)
            if (hsbFloats.size == 3) {
                // hue范围0~360
                val hue = hsbFloats[0]
                // saturation，hue saturation value转换为rgb都范围为0/1~1
                val saturation = hsbFloats[1]
                // brightness
                val value = hsbFloats[2]

                // A negative hue skips conversion and leaves black, three zero bytes.
                if (hue >= 0f) {
                    val rgbInts = hsvToRgbInts(hue, saturation, value)

                    // Channel values 0..255 are stored as signed bytes, so 255 becomes -1.
                    rgbBytes[0] = rgbInts[0].toByte()
                    rgbBytes[1] = rgbInts[1].toByte()
                    rgbBytes[2] = rgbInts[2].toByte()
                }
            }
            return rgbBytes
        }

        /**
         * @param hue [Float] 色相，范围为0.0-360.0，大于等于360时按0处理
         * @param saturation [Float] 饱和度 或 hsv中的饱和度，范围为0.0-1.0
         * @param value [Float] 亮度 或 hsv中的明度，范围为0.0-1.0
         * @return IntArray[R,G,B], red green blue，一个值转换为二进制int，就是[0,255]
         */
        fun hsvToRgbInts(hue: Float, saturation: Float, value: Float): IntArray {
            val rgbInts = IntArray(3)

            // 色调所在的60度扇区
            val sector = if (hue >= 360f) 0f else hue / 60

            // A hue of 360 or more is treated as sector 0. hi is the whole sector number, 0 to 5,
            // and f is the fraction through that sector.
            val hi = sector.toInt()
            // 扇区内的小数部分
            val f = sector - hi
            // 亮度
            val v = (value * 255).toInt()
            // p, q and t are the lowest, falling and rising channel levels, each truncated toward
            // zero.
            val p = ((1 - saturation) * v).toInt()
            val q = ((1 - saturation * f) * v).toInt()
            val t = (v * (1 - saturation * (1 - f))).toInt()

            // Example: hue 90, saturation 1, value 1 gives sector 1.5, hi 1, f 0.5, v 255, p 0, q
            // 127 and t 127, so case 1 yields R 127, G 255, B 0.
            when (hi) {
                0 -> {
                    rgbInts[0] = v
                    rgbInts[1] = t
                    rgbInts[2] = p
                }
                1 -> {
                    rgbInts[0] = q
                    rgbInts[1] = v
                    rgbInts[2] = p
                }
                2 -> {
                    rgbInts[0] = p
                    rgbInts[1] = v
                    rgbInts[2] = t
                }
                3 -> {
                    rgbInts[0] = p
                    rgbInts[1] = q
                    rgbInts[2] = v
                }
                4 -> {
                    rgbInts[0] = t
                    rgbInts[1] = p
                    rgbInts[2] = v
                }
                else -> {
                    // This branch covers sector 5, hues from 300 up to 360.
                    rgbInts[0] = v
                    rgbInts[1] = p
                    rgbInts[2] = q
                }
            }

            return rgbInts
        }

        /**
         * 将手柄rgb的数据转换到hsv值
         * 0~255 0~255 0~255
         * @return FloatArray hsv,h[0,360),sv[0,1]，需要转换到hsb时，由于b是百分比，则需要*100/100f等等操作
         */
        fun rgbBytesToHsv(rgbBytes: ByteArray): FloatArray {
            val hsb = FloatArray(3)
            // Needs at least three bytes, and each byte is read as unsigned 0..255 before
            // conversion.
            rgbToHsv(rgbBytes[0].toUByte().toInt(), rgbBytes[1].toUByte().toInt(), rgbBytes[2].toUByte().toInt(), hsb)
            return hsb
        }

        /**
         * RGB转换为HSV，色相归一化到 0-360 的角度制。
         */
        fun rgbToHsv(red: Int, green: Int, blue: Int, hsv: FloatArray) {
            if (hsv.size < 3) throw IllegalArgumentException("hsv array must have at least 3 elements")

            // 归一到 0-1 范围
            val r = red / 255.0f
            val g = green / 255.0f
            val b = blue / 255.0f

            val max = maxOf(r, g, b)
            val min = minOf(r, g, b)
            val delta = max - min

            var h = 0.0f
            var s = 0.0f
            val v = max

            // For black (max 0), saturation stays 0, which avoids dividing by zero.
            if (max != 0.0f) {
                s = delta / max
            }
            // For grey (delta 0), hue stays 0.
            if (delta != 0.0f) {
                // When two channels tie for the maximum, red is checked first, then green.
                // Example: RGB (255, 128, 0) has max red and delta 1, so hue is about 0.502 * 60 =
                // 30.1, saturation 1, value 1.
                h = when (max) {
                    // The % 6 keeps the red-sector result within (-6, 6). A negative hue, such as
                    // about -30.1 for RGB (255, 0, 128), is wrapped to 329.9 below.
                    r -> (g - b) / delta % 6.0f
                    g -> (b - r) / delta + 2.0f
                    else -> (r - g) / delta + 4.0f
                }
                h *= 60.0f
            }

            // 确保色相值在0-360范围内
            if (h < 0.0f) {
                h += 360.0f
            }

            hsv[0] = h
            hsv[1] = s
            hsv[2] = v
        }

    }
}
