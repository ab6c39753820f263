/*
 * Parses vibration-motor and audio-vibration replies from the gamepad and passes the results to
 * registered listeners. Each parse method can first check the reply against the command that was
 * sent, using GcmProtocol.instance.verifyReadData, and then reads status or config bytes at fixed
 * offsets. Each dispatch method checks the sub-command at byte 1 and calls the matching callback
 * on every listener. Both callback lists are shared mutable state, and the dispatch methods loop
 * over a toList() snapshot, so a listener that adds or removes listeners during a callback does
 * not disturb the loop.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.callback.AudioVibrationCfgCallback
import com.zenverex.sdk.callback.VibrationMotorCfgCallback
import com.zenverex.sdk.device.config.base.AudioVibrationCfg

/**
 * 游戏手柄（GCM）震动 + 音震配置协议工具类
 */
object GcmAudioVibrationUtil {

    /**
     * 震动马达结果监听
     */
    var vibrationMotorCallbacks = mutableListOf<VibrationMotorCfgCallback>()

    /**
     * 音震配置结果监听
     */
    var audioVibrationCallbacks = mutableListOf<AudioVibrationCfgCallback>()

    /**
     * 解析震动马达返回结果
     */
    fun parseMotorResult(sent: ByteArray?, readResult: ByteArray?): Boolean {
        // If sent is given, the reply is checked against it, and a null from verification counts
        // as failure. If sent is null, the raw reply is used without a check.
        val data = if (sent != null) GcmProtocol.instance.verifyReadData(sent, readResult) else readResult
        // Success only when the status byte at index 4 is zero.
        return data != null && data[4] == 0x00.toByte()
    }

    /**
     * 解析震动配置返回结果
     */
    fun parseAudioVibrationResult(sent: ByteArray?, readResult: ByteArray?): Boolean {
        val data = if (sent != null) GcmProtocol.instance.verifyReadData(sent, readResult) else readResult
        // Audio-vibration command replies keep their status at index 3 instead of 4.
        return data != null && data[3] == 0x00.toByte()
    }

    /**
     * 解析音震配置返回值
     */
    fun parseAudioVibrationCfg(sent: ByteArray?, readResult: ByteArray?): AudioVibrationCfg? {
        val data = if (sent != null) GcmProtocol.instance.verifyReadData(sent, readResult) else readResult
        data?.let {
            val audioVibrationCfg = AudioVibrationCfg()
            // Byte 3 equal to 1 means enabled. Otherwise strength and range keep their
            // AudioVibrationCfg defaults.
            audioVibrationCfg.isOpen = data[3] == 0x01.toByte()
            if(audioVibrationCfg.isOpen){
                audioVibrationCfg.strength = data[4]
                // Range bounds are 16-bit big-endian. The 0xFF masks stop sign extension: bytes
                // 0x01, 0x90 give 256 + 144 = 400.
                audioVibrationCfg.rangeMin=((data[5].toInt() and 0xFF) shl 8) or (data[6].toInt() and 0xFF)
                audioVibrationCfg.rangeMax=((data[7].toInt() and 0xFF) shl 8) or (data[8].toInt() and 0xFF)
            }
            return audioVibrationCfg
        }

        // Reached when verification fails or readResult is null.
        return null
    }

    /**
     * 派发音震
     */
    fun dispatchAudioVibrationResult(resultData: ByteArray) {
        try{
            // With no listeners, the reply is not parsed at all.
            if (audioVibrationCallbacks.isEmpty()) {
                return
            }

            // Sub-commands 0x00, 0x02 and 0x03 carry a full config. Sub-commands 0x01 and 0x04
            // carry only a status byte.
            if (resultData[1] == 0x00.toByte() || resultData[1] == 0x02.toByte()||resultData[1] == 0x03.toByte()) {
                val audioVibrationCfg = GcmAudioVibrationUtil.parseAudioVibrationCfg(null, resultData)
                // The config is parsed once and the same object goes to every listener.
                audioVibrationCallbacks.toList().forEach { l ->
                    when (resultData[1]) {
                        0x00.toByte() -> {
                            l.onVibrationCfgChanged(audioVibrationCfg)
                        }

                        0x02.toByte() -> {
                            l.onVibrationCfgLoaded(audioVibrationCfg)
                        }

                        0x03.toByte() -> {
                            l.onVibrationCfgSaved(audioVibrationCfg)
                        }
                    }
                }
            } else if (resultData[1] == 0x01.toByte() || resultData[1] == 0x04.toByte()) {
                // The value passed on is true when byte 3 is zero, which is the same test
                // parseAudioVibrationResult uses for success.
                val isAudioVibrationOpen = GcmAudioVibrationUtil.parseAudioVibrationResult(null, resultData)
                audioVibrationCallbacks.toList().forEach { l ->
                    when (resultData[1]) {
                        0x01.toByte() -> {
                            l.onVibrationEnabled(isAudioVibrationOpen)
                        }

                        0x04.toByte() -> {
                            l.onVibrationSwitchChanged(isAudioVibrationOpen)
                        }
                    }
                }
            }
        }catch (e:Exception){
            // Any exception, such as an index error on a short reply, is printed and swallowed, so
            // listeners may receive no call.
            e.printStackTrace()
        }
    }

    /**
     * 派发震动马达
     */
    fun dispatchVibrationMotorResult(resultData: ByteArray) {
        try{
            if (vibrationMotorCallbacks.isEmpty()) {
                return
            }

            // Parsed once before the loop, but used only for replies whose sub-command is not
            // 0x01.
            val isVibrationEnable = GcmAudioVibrationUtil.parseMotorResult(null, resultData)
            vibrationMotorCallbacks.toList().forEach { l ->
                if (resultData[1] == 0x01.toByte()) {
                    l.setVibrationMotorData(resultData)
                } else {
                    l.setVibrationMotorEnabled(isVibrationEnable)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
