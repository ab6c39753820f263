/*
 * Converts between three forms of a key: a packed code with a class in the high byte and a value
 * in the low byte, a single HID byte, and a readable name. toHidCode and buildKeyCode unpack and
 * pack class 1 and 2 codes, and both treat 255 as the macro key. mapToKeyCode and keyCodeToIndex
 * undo each other for index bytes 1 to 46. Everything sits in the companion object and keeps no
 * state.
 */
package com.zenverex.sdk.utils

/**
 * HID 键值管理工具类
 * 负责统一管理HID相关的键值映射和转换
 */
class KeyCodeUtil {
    companion object {

        /**
         * 将键值转换成标准的HID键值
         */
        fun toHidCode(keycode: Int) : Byte{
            // Both masks work on the raw Int: for 0x1A5 (421) the low byte is 0xA5 and the class
            // bits are 0x100, which is 256.
            val hidKeyCode = keycode and 0xFF
            val keyClass = keycode and 0xFF00
            // logAlways prints even when XjLogUtil logging is switched off, so every call writes a
            // line to standard output.
            XjLogUtil.logAlways("KeyCodeUtil", "hidKeyCode: " + keycode + ",keyClass: " + keyClass)
            // 键类 1、2 位于高 8 位，其余键值只识别宏键 255
            return when (keyClass) {
                // 256 and 512 are classes 1 and 2 shifted left by 8. The low byte becomes a signed
                // Byte, so 0xA5 returns -91. Any other class yields 0, except the macro code 255,
                // which returns -1 (0xFF).
                256 -> hidKeyCode.toByte()
                512 -> hidKeyCode.toByte()
                else -> if (keycode == 255) (-1).toByte() else 0.toByte()
            }
        }


        /**
         * Reverses toHidCode: byte -1 always becomes the macro code 255 whatever keyClass is, and
         * any class other than 1 or 2 gives 0.
         */
        fun buildKeyCode(keycode: Byte, keyClass: Int = 1): Int {
            return when (keycode) {
                (-1).toByte() -> 255
                else -> if (keyClass == 1 || keyClass == 2) {
                    // Masking with 0xFF undoes Byte sign extension, so byte 4 with class 2 gives
                    // 0x204 = 516, and byte -91 with class 1 gives 0x1A5 = 421.
                    keyClass shl 8 or (keycode.toInt() and 0xFF)
                } else {
                    0
                }
            }
        }
        /**
         * 将 HID 值映射到项目中实际使用的键值(手柄)
         */
        fun mapToKeyCode(hidKeyCode: Byte): Int {
            // toInt sign-extends, so bytes 0x80 to 0xFF arrive as negative numbers and, like 0 and
            // 47 to 127, fall to the else branch.
            return when (hidKeyCode.toInt()) {
                1 -> 459  // 1 → L4
                2 -> 461 // 2 → R4
                3 -> 462 // 3 → L5
                4 -> 463 // 4 → R5
                11 -> 436 // 11 → A
                12 -> 437 // 12 → B
                13 -> 439 // 13 → X
                14 -> 440 // 14 → Y
                in 5..10 -> hidKeyCode.toInt() // 5-10 原值返回

                in 15..46 -> hidKeyCode.toInt() + 1 // 15-46 → 16-47
                else -> 0 // 其他键值 → 0
            }
        }

        /**
         * Codes 16 to 47 are A, B, X and Y in eight directions each, 432 to 468 are buttons, and
         * 495 to 510 are stick directions. Any code not listed, such as 460, returns 未知 followed
         * by the number.
         */
        fun getKeyName(keyCode: Int): String {
            return when (keyCode) {
                1 -> "左摇杆归中"
                2 -> "右摇杆归中"
                255 -> "宏"

                16 -> "A左"
                17 -> "A左上"
                18 -> "A上"
                19 -> "A右上"
                20 -> "A右"
                21 -> "A右下"
                22 -> "A下"
                23 -> "A左下"

                24 -> "B左"
                25 -> "B左上"
                26 -> "B上"
                27 -> "B右上"
                28 -> "B右"
                29 -> "B右下"
                30 -> "B下"
                31 -> "B左下"

                32 -> "X左"
                33 -> "X左上"
                34 -> "X上"
                35 -> "X右上"
                36 -> "X右"
                37 -> "X右下"
                38 -> "X下"
                39 -> "X左下"

                40 -> "Y左"
                41 -> "Y左上"
                42 -> "Y上"
                43 -> "Y右上"
                44 -> "Y右"
                45 -> "Y右下"
                46 -> "Y下"
                47 -> "Y左下"

                432 -> "↑"
                433 -> "↓"
                434 -> "←"
                435 -> "→"

                436 -> "A"
                437 -> "B"
                438 -> "C"
                439 -> "X"
                440 -> "Y"
                441 -> "Z"
                442 -> "L1"
                443 -> "R1"
                444 -> "Select"
                445 -> "Start"
                446 -> "L2"
                447 -> "R2"
                448 -> "L3"
                449 -> "R3"
                450 ->  "Home"

                451 -> "B1"
                452 -> "B2"
                453 -> "B3"
                454 -> "B4"
                455 -> "B5"
                456 -> "B6"
                457 -> "B7"
                458 -> "B8"

                459 -> "L4"
                462 -> "L5"
                461 -> "R4"
                463 -> "R5"

                464 -> "Power"
                465 -> "Mode"
                466 -> "Turbo"
                467 -> "Mouse"
                468 -> "截图"

                495 -> "左摇杆左"
                496 -> "左摇杆左上"
                497 -> "左摇杆上"
                498 -> "左摇杆右上"
                499 -> "左摇杆右"
                500 -> "左摇杆右下"
                501 -> "左摇杆下"
                502 -> "左摇杆左下"

                503 -> "右摇杆左"
                504 -> "右摇杆左上"
                505 -> "右摇杆上"
                506 -> "右摇杆右上"
                507 -> "右摇杆右"
                508 -> "右摇杆右下"
                509 -> "右摇杆下"
                510 -> "右摇杆左下"
                else -> "未知($keyCode)"
            }
        }

        /**
         * Returns bits 8 to 15 only: 516 (0x204) gives 2, 436 (0x1B4) gives 1, and 255 gives 0.
         */
        fun getKeyClass(keyCode: Int): Int {
            return (keyCode and 0xFF00) shr 8
        }

        /**
         * 将项目中使用的键值映射回 HID 值
         */
        fun keyCodeToIndex(keyCode: Int): Byte {
            // Mirrors mapToKeyCode, so 459 maps back to 1 and 47 maps back to 46. Codes that
            // mapToKeyCode never returns give 0.
            return when (keyCode) {
                436 -> 11.toByte()
                437 -> 12.toByte()
                439 -> 13.toByte()
                440 -> 14.toByte()
                459 -> 1.toByte()
                461 -> 2.toByte()
                462 -> 3.toByte()
                463 -> 4.toByte()
                in 5..10 -> keyCode.toByte() // 5-10 原值返回

                // 16-47 范围的扩展键值 → 15-46
                in 16..47 -> {
                    (keyCode - 1).toByte()
                }

                else -> 0 // 其他键值 → 0
            }
        }
    }
}
