/*
 * Builds vibration commands and parses vibration settings. The short form is a 9-byte frame with
 * opcode 4 and no checksum. The detailed and reset forms are 13-byte frames with opcode 37, where
 * byte 3 selects detailed (1) or reset (0), and they are finished by GcmProtocol.fillChecksum.
 * buildCurrentVibrationCommand reads GcmProtocol.currentDevConfig, and parseVibrationCfg reads
 * bytes 4 to 11 in the same layout the detailed builder writes.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.device.config.base.VibrationCfg

object GcmVibrationUtil {

    /**
     * 构建震动指令数据
     *
     * @param leftGrip 左手柄震动强度
     * @param leftTrigger 左扳机震动强度
     * @param leftTriggerPressed 左扳机按下参数
     * @param leftTriggerSync 左扳机同步参数
     * @param rightGrip 右手柄震动强度
     * @param rightTrigger 右扳机震动强度
     * @param rightTriggerPressed 右扳机按下参数
     * @param rightTriggerSync 右扳机同步参数
     */
    fun buildVibrationCommand(
        leftGrip: Int,
        leftTrigger: Int,
        leftTriggerPressed: Int,
        leftTriggerSync: Int,
        rightGrip: Int,
        rightTrigger: Int,
        rightTriggerPressed: Int,
        rightTriggerSync: Int
    ): ByteArray {
        val data = ByteArray(9)

        data[0] = 4.toByte()
        // toByte() keeps only the low 8 bits, so an intensity of 300 is sent as 44 and values are
        // not clamped.
        data[1] = leftGrip.toByte()
        data[2] = leftTrigger.toByte()
        data[3] = leftTriggerPressed.toByte()
        data[4] = leftTriggerSync.toByte()
        data[5] = rightGrip.toByte()
        data[6] = rightTrigger.toByte()
        data[7] = rightTriggerPressed.toByte()
        data[8] = rightTriggerSync.toByte()

        // Unlike the 13-byte commands, this frame gets no checksum.
        return data
    }

    // 零值震动指令
    fun buildZeroVibrationCommand(): ByteArray {
        return buildVibrationCommand(0, 0, 0, 0,
                                    0, 0, 0, 0)
    }

    // 恢复震动参数
    fun buildResetVibrationCommand(): ByteArray {
        // Byte 3 is 0 and the payload bytes are 0, which marks a reset. Byte 12 is not written
        // here and is left for fillChecksum.
        val data = ByteArray(13)
        data[0] = 37.toByte()
        data[1] = 0x01.toByte()
        data[2] = 0x0D.toByte()
        data[3] = 0x00.toByte()
        data[4] = 0x00.toByte()
        data[5] = 0x00.toByte()
        data[6] = 0x00.toByte()
        data[7] = 0x00.toByte()
        data[8] = 0x00.toByte()
        data[9] = 0x00.toByte()
        data[10] = 0x00.toByte()
        data[11] = 0x00.toByte()

        // The checksum must be filled last, after every other byte is final.
        GcmProtocol.fillChecksum(data)
        return data
    }

    fun buildDetailedVibrationCommand(
        leftGrip: Int,
        leftTrigger: Int,
        leftTriggerPressed: Boolean,
        leftTriggerSync: Boolean,
        rightGrip: Int,
        rightTrigger: Int,
        rightTriggerPressed: Boolean,
        rightTriggerSync: Boolean
    ): ByteArray {
        val data = ByteArray(13)

        data[0] = 37.toByte()
        data[1] = 0x01.toByte()
        data[2] = 0x0D.toByte()
        // Byte 3 is 1 here, which separates a detailed setting from the reset frame built above.
        data[3] = 0x01.toByte()
        data[4] = leftGrip.toByte()
        data[5] = leftTrigger.toByte()
        // Each flag is encoded as exactly 0x01 for true and 0x00 for false.
        data[6] = if (leftTriggerPressed) 0x01.toByte() else 0x00.toByte()
        data[7] = if (leftTriggerSync) 0x01.toByte() else 0x00.toByte()
        data[8] = rightGrip.toByte()
        data[9] = rightTrigger.toByte()
        data[10] = if (rightTriggerPressed) 0x01.toByte() else 0x00.toByte()
        data[11] = if (rightTriggerSync) 0x01.toByte() else 0x00.toByte()

        GcmProtocol.fillChecksum(data)
        return data
    }

    /**
     * Passes the config fields in the same order as the byte layout: left grip, trigger, pressed
     * and sync, then the same four for the right side.
     */
    fun buildVibrationCommandFromCfg(vibrationCfg: VibrationCfg) = buildDetailedVibrationCommand(
        vibrationCfg.leftGrip, vibrationCfg.leftTrigger,
        vibrationCfg.leftTriggerPressed, vibrationCfg.leftTriggerSync,
        vibrationCfg.rightGrip, vibrationCfg.rightTrigger,
        vibrationCfg.rightTriggerPressed, vibrationCfg.rightTriggerSync)

    fun buildCurrentVibrationCommand(): ByteArray {
        val gcm = GcmProtocol
        return if (gcm.currentDevConfig != null) {
            buildVibrationCommandFromCfg(
                gcm.currentDevConfig!!.vibrationCfg
            )
        } else {
            // An empty array signals that there is no current config, so nothing should be sent.
            ByteArray(0)
        }
    }

    fun parseVibrationCfg(frameData: ByteArray?, resultData: ByteArray?): VibrationCfg? {
        val data = if (frameData != null) GcmProtocol.verifyReadData(
            frameData, resultData) else resultData

        // The data must hold at least 12 bytes, otherwise indexing throws, and nothing here
        // catches it.
        return data?.let {
            val vibrationCfg = VibrationCfg()
            // Use bytes 4-11 for detailed parameters
            vibrationCfg.leftGrip = data[4].toInt()
            // toInt() on a byte is signed, so a stored value of 200 (0xC8) reads back as -56.
            vibrationCfg.leftTrigger = data[5].toInt()
            // Only exactly 0x01 reads as true, so any other nonzero byte becomes false.
            vibrationCfg.leftTriggerPressed = (data[6] == 0x01.toByte())
            vibrationCfg.leftTriggerSync = (data[7] == 0x01.toByte())
            vibrationCfg.rightGrip = data[8].toInt()
            vibrationCfg.rightTrigger = data[9].toInt()
            vibrationCfg.rightTriggerPressed = (data[10] == 0x01.toByte())
            vibrationCfg.rightTriggerSync = (data[11] == 0x01.toByte())
            vibrationCfg
        }
    }
}
