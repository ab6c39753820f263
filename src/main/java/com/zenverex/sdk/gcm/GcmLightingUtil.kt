/*
 * Builds lighting command frames for the controller's button lights and light strips, and parses
 * its lighting read replies into config objects. Every builder fills a fixed header and then the
 * key, strip or mode fields, and calls GcmProtocol.fillChecksum last, after every field is set.
 * Colours are encoded and decoded through ColorUtil in one of two forms, chosen by
 * GcmProtocol.devConfig.lightingColorMode, so that shared config must be set before a colour is
 * written or read. While it is null, colour bytes stay zero when building and the colour field is
 * left untouched when parsing. Each parser runs the reply through GcmProtocol.verifyReadData when
 * a request is given, and otherwise reads the response as it is.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.device.config.base.LightingCfgV1
import com.zenverex.sdk.device.config.base.LightingCfgV2.LightingCfgV2Btn
import com.zenverex.sdk.device.config.base.LightingCfgV2.LightingCfgV2Strip
import com.zenverex.sdk.device.config.base.LightingCfgV3.LightingCfgV3Btn
import com.zenverex.sdk.device.config.base.LightingCfgV3.LightingCfgV3Strip
import com.zenverex.sdk.utils.ColorUtil
import com.zenverex.sdk.utils.KeyCodeUtil
import com.zenverex.sdk.utils.StringUtils
import com.zenverex.sdk.utils.XjLogUtil

object GcmLightingUtil {

    private val tag = "GcmLightingUtil"

    /**
     * 创建关闭指定按键灯光命令
     */
    fun buildOffCommand(keyCode: Int): ByteArray {
        // Type 0x00 keeps the frame at 6 bytes, so only the header, the type and the key code at
        // byte 4 are written before the checksum call.
        return buildLightingCommand(0x00, keyCode, null, null, null)
    }

    /**
     * 创建指定按键灯光常亮命令
     */
    fun buildHsbColorCommand(keyCode: Int, hsbColor: FloatArray, mode: Int?, ext: Int?): ByteArray {
        // Type 0x01 is the only type that makes the long frame: 10 bytes, or 11 when ext is given.
        // A null mode writes 1 into byte 8. For example, mode null with ext 5 gives an 11-byte
        // frame with byte 2 = 11, byte 8 = 1 and byte 9 = 5.
        return buildLightingCommand(0x01, keyCode, hsbColor, ext, mode ?: 1)
    }

    /**
     * 创建指定按键灯光呼吸效果命令
     */
    fun buildBreathCommand(keyCode: Int): ByteArray {
        // This has the same 6-byte shape as the off command and differs only in type 0x02 at byte
        // 3.
        return buildLightingCommand(0x02, keyCode, null, null, null)
    }

    /**
     * 开关按键灯光
     */
    fun buildSetStateCommand(state: Int): ByteArray {
        val cmd = ByteArray(6)
        cmd[0] = 0x05
        cmd[1] = 0x0C
        cmd[2] = 0x06
        // Sub-command 0x00 selects on/off. buildSetModeCommand uses 0x02 with the same 05 0C 06
        // header, and in both only byte 4 carries the argument, cut to its low 8 bits.
        cmd[3] = 0x00
        cmd[4] = state.toByte()
        GcmProtocol.fillChecksum(cmd)
        return cmd
    }

    /**
     * 设置按键灯光模式
     */
    fun buildSetModeCommand(mode: Int): ByteArray {
        val cmd = ByteArray(6)
        cmd[0] = 0x05
        cmd[1] = 0x0C
        cmd[2] = 0x06
        cmd[3] = 0x02
        cmd[4] = mode.toByte()
        GcmProtocol.fillChecksum(cmd)
        return cmd
    }

    /**
     * 设置灯带
     */
    fun buildStripCommand(stripCfg: LightingCfgV3Strip): ByteArray {
        // The 12-byte strip frame holds the strip id at byte 4, colour at bytes 5..7, and effect,
        // speed and brightness at bytes 8..10. Each integer is cut to one byte.
        val cmd = ByteArray(12)
        cmd[0] = 0x05
        cmd[1] = 0x0C
        cmd[2] = 0x0C
        cmd[3] = 0x01
        cmd[4] = stripCfg.stripId.toByte()
        // Colour is written only for a 3-element HSB array with a non-null devConfig; otherwise
        // bytes 5..7 stay 0. lightingColorMode 1 sends HSB-encoded bytes, and any other value
        // converts the colour to RGB first.
        if (stripCfg.color.size == 3) {
            GcmProtocol.devConfig?.let { devConfig ->
                val colorBytes =
                    if (devConfig.lightingColorMode == 1) {
                        ColorUtil.hsbToBytes(stripCfg.color)
                    } else {
                        ColorUtil.hsbToRgbBytes(stripCfg.color)
                    }
                cmd[5] = colorBytes[0]
                cmd[6] = colorBytes[1]
                cmd[7] = colorBytes[2]
            }
        }
        cmd[8] = stripCfg.effect.toByte()
        cmd[9] = stripCfg.speed.toByte()
        cmd[10] = stripCfg.brightness.toByte()
        GcmProtocol.fillChecksum(cmd)
        return cmd
    }

    /**
     * 创建灯光命令
     * @param type 效果类型，仅针对按键
     * @param keyCode 按键码，仅针对按键
     * @param hsbColor1 灯光颜色(h, s, b)
     * @param ext 写入第9字节的值，不为空时命令长度为11
     * @param hsbColor2 写入第8字节的值
     */
    fun buildLightingCommand(type: Byte, keyCode: Int, hsbColor1: FloatArray?, ext: Int?, hsbColor2: Int?): ByteArray {
        // Only type 1 gets the long frame, and the length is also written into byte 2, so a
        // 10-byte frame carries 0x0A. hsbColor2 and ext index bytes 8 and 9, and the colour needs
        // bytes 5..7, which a 6-byte frame lacks. For any other type these arguments must
        // therefore be null.
        val len = if (type == 1.toByte())
            if (ext == null) 10 else 11
        else
            6
        val cmd = ByteArray(len)
        cmd[0] = 0x05
        cmd[1] = 0x08
        cmd[2] = len.toByte()
        cmd[3] = type
        //按键编码
        cmd[4] = KeyCodeUtil.toHidCode(keyCode)
        //灯光hsb颜色值
        if (hsbColor1 != null && hsbColor1.size == 3) {
            GcmProtocol.devConfig?.let { devConfig ->
                val colorBytes =
                    if (devConfig.lightingColorMode == 1) {
                        ColorUtil.hsbToBytes(hsbColor1)
                    } else {
                        ColorUtil.hsbToRgbBytes(hsbColor1)
                    }
                cmd[5] = colorBytes[0]
                cmd[6] = colorBytes[1]
                cmd[7] = colorBytes[2]
            }
        }
        //hsbColor2
        if (hsbColor2 != null) {
            cmd[8] = hsbColor2.toByte()
        }
        //ext
        if (ext != null) {
            cmd[9] = ext.toByte()
        }
        GcmProtocol.fillChecksum(cmd)
        return cmd
    }

    /**
     * 读取负载灯光配置命令 v1
     */
    fun parseLightingCfgV1(request: ByteArray?, response: ByteArray?): LightingCfgV1? {
        // A null request takes the response as it is; otherwise the result of verifyReadData is
        // used. A null from either path makes the method return null.
        val data = if (request != null) {
            GcmProtocol.verifyReadData(request, response)
        } else {
            response
        }
        data?.let {
            // The reply needs at least 18 bytes. Left and right RGB are copied raw from bytes 4..6
            // and 10..12, brightness sits at byte 9 between them, and speed and effect are at
            // bytes 16 and 17. A shorter array throws.
            val lightingCfgV1 = LightingCfgV1()
            //left
            lightingCfgV1.leftRGB = it.copyOfRange(4, 7)
            //right
            lightingCfgV1.rightRGB = it.copyOfRange(10, 13)

            lightingCfgV1.brightness = it[9].toInt() and 0xFF
            lightingCfgV1.speed = it[16].toInt() and 0xFF
            lightingCfgV1.effect = it[17].toInt() and 0xFF

            return lightingCfgV1
        } ?: run {
            return null
        }
    }

    /**
     * 读取负载灯光配置命令 v2 btn
     */
    fun parseLightingCfgV2Btn(request: ByteArray?, response: ByteArray?): LightingCfgV2Btn? {
        val data = if (request != null) {
            GcmProtocol.verifyReadData(request, response)
        } else {
            response
        }
        data?.let {
            // Five button colours sit in consecutive 3-byte groups from byte 4 in the order A, B,
            // X, Y, Home, ending at byte 18. They are always decoded as HSB bytes, whatever
            // lightingColorMode is.
            val lightenCfgv2Btn = LightingCfgV2Btn()
            //btn a
            lightenCfgv2Btn.btnAColor = ColorUtil.bytesToHsb(it.copyOfRange(4, 7))

            //btn b
            lightenCfgv2Btn.btnBColor = ColorUtil.bytesToHsb(it.copyOfRange(7, 10))

            //btn x
            lightenCfgv2Btn.btnXColor = ColorUtil.bytesToHsb(it.copyOfRange(10, 13))

            //btn y
            lightenCfgv2Btn.btnYColor = ColorUtil.bytesToHsb(it.copyOfRange(13, 16))

            //btn home
            lightenCfgv2Btn.btnHomeColor = ColorUtil.bytesToHsb(it.copyOfRange(16, 19))

            return lightenCfgv2Btn
        } ?: run {
            return null
        }
    }

    /**
     * 读取负载灯光配置命令 v2 strip
     */
    fun parseLightingCfgV2Strip(request: ByteArray?, response: ByteArray?): LightingCfgV2Strip? {
        val data = if (request != null) {
            GcmProtocol.verifyReadData(request, response)
        } else {
            response
        }
        data?.let {
            XjLogUtil.logIfEnabled(tag, "parseLightingCfgV2Strip: ${StringUtils.toHexString(it)}")
            // Left, centre and right colours are three 3-byte HSB groups at bytes 4..12, followed
            // by effect at byte 13 and speed at byte 14, so the reply needs 15 bytes.
            val lightCfgStrip = LightingCfgV2Strip()
            //left
            lightCfgStrip.left = ColorUtil.bytesToHsb(it.copyOfRange(4, 7))
            //center
            lightCfgStrip.center = ColorUtil.bytesToHsb(it.copyOfRange(7, 10))
            //right
            lightCfgStrip.right =
                ColorUtil.bytesToHsb(it.copyOfRange(10, 13))

            //effect
            lightCfgStrip.effect = it[13].toInt() and 0xFF
            //speed
            lightCfgStrip.speed = it[14].toInt() and 0xFF
            return lightCfgStrip
        } ?: run {
            return null
        }
    }

    /**
     * 读取负载灯光配置命令 v3 btn
     */
    fun parseLightingCfgV3Btn(request: ByteArray?, response: ByteArray?): LightingCfgV3Btn? {
        val data = if (request != null) {
            GcmProtocol.verifyReadData(request, response)
        } else {
            response
        }
        data?.let {
            // The key is rebuilt from the HID byte at 4, and the colour at bytes 5..7 is decoded
            // according to lightingColorMode. Effect at byte 8 and rate at byte 9 sit where
            // buildLightingCommand writes its mode and ext values. Rate is read only from an
            // 11-byte reply.
            val lightenCfgv3Btn = LightingCfgV3Btn()
            //按键编码
            lightenCfgv3Btn.hidKeyCode = KeyCodeUtil.buildKeyCode(it[4])
            //颜色
            GcmProtocol.devConfig?.let { devConfig ->
                lightenCfgv3Btn.color =
                    if (devConfig.lightingColorMode == 1) {
                        ColorUtil.bytesToHsb(it.copyOfRange(5, 8))
                    } else {
                        ColorUtil.rgbBytesToHsv(it.copyOfRange(5, 8))
                    }
            }
            //效果
            lightenCfgv3Btn.effect = it[8].toInt() and 0xFF
            //速度
            if (it.size == 11) {
                lightenCfgv3Btn.rate = it[9].toInt() and 0xFF
            }

            return lightenCfgv3Btn
        } ?: run {
            return null
        }
    }

    /**
     * 读取负载灯光配置命令 v3 strip
     */
    fun parseLightingCfgV3Strip(request: ByteArray?, response: ByteArray?): LightingCfgV3Strip? {
        val data = if (request != null) {
            GcmProtocol.verifyReadData(request, response)
        } else {
            response
        }
        data?.let {
            // This reads the same layout buildStripCommand writes: id at byte 4, colour at bytes
            // 5..7, and effect, speed and brightness at bytes 8..10.
            val lightCfgStrip = LightingCfgV3Strip()
            //灯带编码
            lightCfgStrip.stripId = it[4].toInt() and 0xFF

            //颜色
            GcmProtocol.devConfig?.let { devConfig ->
                lightCfgStrip.color =
                    if (devConfig.lightingColorMode == 1) {
                        ColorUtil.bytesToHsb(it.copyOfRange(5, 8))
                    } else {
                        ColorUtil.rgbBytesToHsv(it.copyOfRange(5, 8))
                    }
            }

            //effect
            lightCfgStrip.effect = it[8].toInt() and 0xFF
            //speed
            lightCfgStrip.speed = it[9].toInt() and 0xFF
            //brightness
            lightCfgStrip.brightness = it[10].toInt() and 0xFF
            return lightCfgStrip
        } ?: run {
            return null
        }
    }

    /**
     * 读取负载灯光总的状态
     */
    fun parseLightingStatus(request: ByteArray?, response: ByteArray?): Pair<Int, Boolean> {
        val data = if (request != null) {
            GcmProtocol.verifyReadData(request, response)
        } else {
            response
        }
        // The defaults (0, false) are returned when no data is available. enable is true only when
        // byte 5 is 0, so any non-zero value reads as disabled. For example, bytes 4..5 = 02 00
        // give (2, true).
        var mode = 0
        var enable = false
        data?.let {
            mode = it[4].toInt() and 0xFF
            enable = it[5].toInt() and 0xFF == 0
        }
        return Pair(mode, enable)
    }
}
