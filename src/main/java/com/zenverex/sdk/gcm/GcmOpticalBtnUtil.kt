/*
 * Turns optical-button report frames into key codes, trigger states and per-mode configs, and
 * pushes them to registered OpticalBtnCfgCallback listeners. Each parser reads the key at byte 3
 * through KeyCodeUtil.mapToKeyCode, skips byte 4 and reads its mode fields from byte 5 on. When no
 * data is available it returns defaults: key 0 and a freshly built config. dispatchResult picks
 * the parser from byte 1 and then byte 4, and fans the result out to every listener. The public
 * callbacks list is the only shared state, and listeners are added to or removed from it directly.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.callback.OpticalBtnCfgCallback
import com.zenverex.sdk.device.config.base.OpticalBtnSlideKeyMappingModeCfg
import com.zenverex.sdk.device.config.base.OpticalBtnSlideMappingJoystickModeCfg
import com.zenverex.sdk.device.config.base.OpticalBtnSlideMouseModeCfg
import com.zenverex.sdk.utils.KeyCodeUtil

object GcmOpticalBtnUtil {

    private val tag = "GcmOpticalBtnUtil"
    /**
     * These are the listeners notified by dispatchResult, which parses nothing at all while this
     * list is empty.
     */
    var callbacks = mutableListOf<OpticalBtnCfgCallback>()

    /**
     * 解析输入的读返回数据
     */
    fun parseKeyCode(request: ByteArray?, response: ByteArray?): Int {
        // The key code comes from byte 3, and a null from either source gives 0.
        val data = if (request != null) {
            GcmProtocol.verifyReadData(request, response)
        } else {
            response
        }
        data?.let {
            return KeyCodeUtil.mapToKeyCode(it[3])
        } ?: run {
            return 0
        }
    }

    fun parseTriggerState(request: ByteArray?, response: ByteArray?): Pair<Int, Boolean> {
        val data = if (request != null) {
            GcmProtocol.verifyReadData(request, response)
        } else {
            response
        }
        var keycode = 0
        var isPress = false
        data?.let {
            keycode = KeyCodeUtil.mapToKeyCode(it[3])
            // isPress is true only when byte 4 is exactly 0. The byte is compared signed, so 0xFF
            // reads as -1 and counts as not pressed.
            isPress = it[4].toInt() == 0
        }
        return Pair(keycode, isPress)
    }

    fun parseKeyMappingMode(request: ByteArray?, response: ByteArray?): Pair<Int, OpticalBtnSlideKeyMappingModeCfg> {
        val cfg = OpticalBtnSlideKeyMappingModeCfg()
        val data = if (request != null) {
            GcmProtocol.verifyReadData(request, response)
        } else {
            response
        }
        var keyCode = 0
        data?.let {
            keyCode = KeyCodeUtil.mapToKeyCode(it[3])
            // Byte 4 holds the mode selector that dispatchResult branches on, so the fields start
            // at byte 5. The eight direction targets at bytes 8..15 run clockwise from left, which
            // needs a 16-byte frame.
            cfg.triggerMode = it[5].toInt() and 0xFF
            cfg.directionMode = it[6].toInt() and 0xFF

            cfg.triggerSensitivity = it[7].toInt() and 0xFF

            cfg.leftToBtn = KeyCodeUtil.buildKeyCode(it[8])
            cfg.upLeftToBtn = KeyCodeUtil.buildKeyCode(it[9])
            cfg.upToBtn = KeyCodeUtil.buildKeyCode(it[10])
            cfg.upRightToBtn = KeyCodeUtil.buildKeyCode(it[11])
            cfg.rightToBtn = KeyCodeUtil.buildKeyCode(it[12])
            cfg.downRightToBtn = KeyCodeUtil.buildKeyCode(it[13])
            cfg.downToBtn = KeyCodeUtil.buildKeyCode(it[14])
            cfg.downLeftToBtn = KeyCodeUtil.buildKeyCode(it[15])
        }
        return Pair(keyCode, cfg)
    }

    fun parseJoystickMode(request: ByteArray?, response: ByteArray?): Pair<Int, OpticalBtnSlideMappingJoystickModeCfg> {
        val cfg = OpticalBtnSlideMappingJoystickModeCfg()
        val data = if (request != null) {
            GcmProtocol.verifyReadData(request, response)
        } else {
            response
        }

        var keyCode = 0

        data?.let {
            keyCode = KeyCodeUtil.mapToKeyCode(it[3])

            // Bytes 5..11 are read as unsigned values, ending with the three dead-zone settings,
            // so the frame needs 12 bytes.
            cfg.triggerMode = it[5].toInt() and 0xFF
            cfg.joystickType = it[6].toInt() and 0xFF

            cfg.outputType = it[7].toInt() and 0xFF

            cfg.triggerSensitivity = it[8].toInt() and 0xFF
            cfg.innerDeadZone = it[9].toInt() and 0xFF
            cfg.outerDeadZone = it[10].toInt() and 0xFF
            cfg.reverseDeadZone = it[11].toInt() and 0xFF
        }
        return Pair(keyCode, cfg)
    }

    fun parseMouseMode(request: ByteArray?, response: ByteArray?): Pair<Int, OpticalBtnSlideMouseModeCfg> {
        val cfg = OpticalBtnSlideMouseModeCfg()

        val data = if (request != null) {
            GcmProtocol.verifyReadData(request, response)
        } else {
            response
        }

        var keyCode = 0

        data?.let {
            keyCode = KeyCodeUtil.mapToKeyCode(it[3])
            // Four unsigned fields at bytes 5..8 make up the mouse config, so the frame needs 9
            // bytes.
            cfg.triggerMode = it[5].toInt() and 0xFF
            cfg.outputType = it[6].toInt() and 0xFF
            cfg.triggerSensitivity = it[7].toInt() and 0xFF
            cfg.outputSensitivity = it[8].toInt() and 0xFF
        }
        return Pair(keyCode, cfg)
    }

    fun parseSlideMode(request: ByteArray?, response: ByteArray?): Pair<Int, Int> {

        val data = if (request != null) {
            GcmProtocol.verifyReadData(request, response)
        } else {
            response
        }

        var keyCode = 0
        var hotKey = 0

        data?.let {
            keyCode = KeyCodeUtil.mapToKeyCode(it[3])
            // Unlike the key at byte 3, the hot key at byte 5 goes through buildKeyCode, the same
            // decoder used for the direction targets.
            hotKey = KeyCodeUtil.buildKeyCode(it[5])
        }

        return Pair(keyCode, hotKey)
    }

    fun dispatchResult(resultData: ByteArray) {
        try {
            if (callbacks.isNotEmpty()) {
                // Byte 1 values 1..3 are trigger events and are told apart again for each
                // listener. Every other value is classified by byte 4. For example, byte 1 = 0x05
                // with byte 4 = 0x02 goes to parseJoystickMode and then onJoystickModeCfg.
                when (resultData[1].toInt()) {
                    0x01, 0x02, 0x03 -> {
                        // A trigger frame is parsed once, and the same pair goes to every
                        // listener.
                        val pair = parseTriggerState(null, resultData)
                        // 遍历副本，回调中可增删监听
                        callbacks.toList().forEach {
                            when (resultData[1].toInt()) {
                                0x01 -> it.onTriggerState(pair.first, pair.second)
                                //弹起
                                0x02 -> it.onTriggerReleaseState(pair.first, pair.second)
                                //按下
                                else -> it.onTriggerPressState(pair.first, pair.second)
                            }
                        }
                    }
                    else -> {
                        // Byte 4 is read as signed, so only 0x01..0x04 select a mode config. Any
                        // other value, including 0x80 and above, falls to the plain key-code
                        // report.
                        when (resultData[4].toInt()) {
                            0x01 -> {
                                //滑动模式
                                val pair = parseSlideMode(null, resultData)
                                callbacks.toList().forEach {
                                    it.onSlideMode(pair.first, pair.second)
                                }
                            }
                            0x02 -> {
                                //摇杆映射模式
                                val pair = parseJoystickMode(null, resultData)
                                callbacks.toList().forEach {
                                    it.onJoystickModeCfg(pair.first, pair.second)
                                }
                            }
                            0x03 -> {
                                //鼠标映射模式
                                val pair = parseMouseMode(null, resultData)
                                callbacks.toList().forEach {
                                    it.onMouseModeCfg(pair.first, pair.second)
                                }
                            }
                            0x04 -> {
                                //按键映射模式
                                val pair = parseKeyMappingMode(null, resultData)
                                callbacks.toList().forEach {
                                    it.onKeyMappingModeCfg(pair.first, pair.second)
                                }
                            }
                            else -> {
                                val keyCode = parseKeyCode(null, resultData)
                                callbacks.toList().forEach {
                                    it.onKeyCode(keyCode)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, such as an index past the end of a short frame or one thrown by a
            // callback, is printed here and stops notification of the remaining listeners.
            e.printStackTrace()
        }
    }
}
