/*
 * Builds the key-mode commands for the GCM protocol and parses their replies. Two wire formats are
 * involved: V1 is a two-byte 0x09 command carrying a single mode number, and V2 is a frame built
 * by GcmProtocol.buildCommand(8, 2, …) carrying a whole KeyModeV2Cfg.
 * GcmProtocol.isKeyModeCommandV2Supported chooses the format in the build, query and parse paths
 * alike, so the flag should not change between sending a command and parsing its reply.
 * switchDeviceMode turns a device type and a requested switch into one of these commands.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.device.config.base.KeyModeV1Cfg
import com.zenverex.sdk.device.config.base.KeyModeV2Cfg
import com.zenverex.sdk.utils.XjLogUtil

/**
 * GCM protocol key mode commands and responses.
 */
object GcmDevModeUtil {

    private val TAG = GcmDevModeUtil::class.java.simpleName

    fun buildModeCommand(mode: Int): ByteArray {
        return byteArrayOf(0x09, mode.toByte())
    }

    /**
     * Returns a fixed constant frame, as a new array on each call, so callers may modify it.
     */
    fun buildDefaultModeCommand(): ByteArray {
        return byteArrayOf(
            0x02, 0x00, 0x04,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte()
        )
    }

    /**
     * Reduces the V2 config to its V1 mode number. For the two listed name prefixes
     * (case-insensitive), mode 3 is sent as 6; otherwise the mode passes through unchanged.
     */
    fun resolveKeyMode(v2Config: KeyModeV2Cfg): Int {
        val mode = KeyModeV1Cfg().from(v2Config).currentKeyMode
        val devName = GcmProtocol.devName
        return if (devName != null && (devName.startsWith("Gamesir-X2_", ignoreCase = true) || devName.startsWith("Gamesir-G4pro", ignoreCase = true)) && mode == 3) 6 else mode
    }

    fun buildModeQuery(): ByteArray {
        // V1 has no separate query, so the mode-0 command is sent in its place.
        return if (GcmProtocol.isKeyModeCommandV2Supported) buildModeQueryV2() else buildModeResetCommand()
    }

    /**
     * Only the listed (type, deviceType) pairs produce a command. The second KeyModeV2Cfg argument
     * is 1, 2 or 3 depending on the pair. Unsupported pairs return an empty array, so callers
     * should check isEmpty before sending.
     */
    fun switchDeviceMode(deviceType: Int, type: Int): ByteArray {
        var command = ByteArray(0)
        when (type) {
            1 -> {
                if (deviceType == 0 || deviceType == 1 || deviceType == 2 || deviceType == 3 || deviceType == 5 || deviceType == 6 || deviceType == 12) {
                    XjLogUtil.logIfEnabled("GcmProtocol", "switchDeviceModeToEnterKeyTest")
                    command = if (deviceType == 2) {
                        buildKeyModeCommand(KeyModeV2Cfg(deviceType, 1))
                    } else {
                        buildKeyModeCommand(KeyModeV2Cfg(deviceType, 2))
                    }
                }
            }
            2, 3 -> {
                if (deviceType == 1 || deviceType == 12 || deviceType == 5 || deviceType == 6) {
                    XjLogUtil.logIfEnabled("GcmProtocol", "switchDeviceModeToController")
                    command = buildKeyModeCommand(KeyModeV2Cfg(deviceType, 1))
                }
            }
            4 -> {
                if (deviceType == 2 || deviceType == 3) {
                    XjLogUtil.logIfEnabled("GcmProtocol", "switchDeviceModeToEnableGTouch")
                    command = buildKeyModeCommand(KeyModeV2Cfg(deviceType, 1))
                }
            }
            5 -> {
                if (deviceType == 3) {
                    XjLogUtil.logIfEnabled("GcmProtocol", "switchDeviceModeToDisableGTouch GCM")
                    command = buildKeyModeCommand(KeyModeV2Cfg(deviceType, 2))
                } else if (deviceType == 2 && GcmProtocol.subModeEnabled) {
                    XjLogUtil.logIfEnabled("GcmProtocol", "switchDeviceModeToDisableGTouch GAME_HUB")
                    command = buildKeyModeCommand(KeyModeV2Cfg(deviceType, 3))
                }
            }
            6 -> {
                // Type 6 has no device-type filter: device type 2 gets value 1 and every other
                // device type gets 2.
                command = if (deviceType == 2) {
                    buildKeyModeCommand(KeyModeV2Cfg(deviceType, 1))
                } else {
                    buildKeyModeCommand(KeyModeV2Cfg(deviceType, 2))
                }
            }
            7 -> {
                if (deviceType == 1 || deviceType == 2 || deviceType == 5 || deviceType == 6 || deviceType == 12) {
                    XjLogUtil.logIfEnabled("GcmProtocol", "switchDeviceModeToEnableVTouch")
                    command = buildKeyModeCommand(KeyModeV2Cfg(deviceType, 1))
                }
            }
            else -> Unit
        }
        return command
    }

    fun buildKeyModeCommand(keyModeCfg: KeyModeV2Cfg): ByteArray {
        return if (GcmProtocol.isKeyModeCommandV2Supported) buildKeyModeCommandV2(keyModeCfg) else buildKeyModeCommandV1(keyModeCfg)
    }

    fun buildModeResetCommand(): ByteArray = buildModeCommand(0)

    fun buildKeyModeCommandV1(keyModeCfg: KeyModeV2Cfg): ByteArray = buildModeCommand(resolveKeyMode(keyModeCfg))

    fun buildModeQueryV2(): ByteArray = GcmProtocol.buildCommand(8, 2, 0, null)

    fun buildKeyModeCommandV2(keyModeCfg: KeyModeV2Cfg): ByteArray = GcmProtocol.buildCommand(8, 2, 1, keyModeCfg)

    /**
     * Returns a fixed constant, as a new array on each call.
     */
    fun buildDefaultKeyModeBytes(): ByteArray = byteArrayOf(
        0x01, 0x01, 0x00, 0x01, 0x40, 0x40, 0x00, 0x01, 0x40, 0x40, 0x30, 0x01, 0x00, 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte()
    )

    fun parseKeyModeCfg(sent: ByteArray?, read: ByteArray?): KeyModeV2Cfg {
        return if (GcmProtocol.isKeyModeCommandV2Supported) parseKeyModeV2(sent, read) else parseKeyModeV1(sent, read)
    }

    /**
     * Byte 1 is the current mode. For modes 0 and 1 the main mode comes from byte 2 when present;
     * otherwise it equals the current mode. For example, [x, 4] gives main mode 4, and [x, 1, 3]
     * gives main mode 3. A failed verification returns a default KeyModeV2Cfg.
     */
    fun parseKeyModeV1(sent: ByteArray?, read: ByteArray?): KeyModeV2Cfg {
        val keyModeCfg = KeyModeV2Cfg()
        val verified = if (sent != null) GcmProtocol.verifyReadData(sent, read) else read
        verified?.let {
            val modeV1Cfg = KeyModeV1Cfg()
            val currentKeyMode = it[1]
            XjLogUtil.logIfEnabled(TAG, "parseModeV1: currentMode=${currentKeyMode.toInt()}")
            modeV1Cfg.currentKeyMode = currentKeyMode.toInt()
            if (currentKeyMode.toInt() == 0 || currentKeyMode.toInt() == 1) {
                if (it.size >= 3) {
                    modeV1Cfg.keyMainMode = it[2].toInt()
                }
            } else {
                modeV1Cfg.keyMainMode = currentKeyMode.toInt()
            }
            XjLogUtil.logIfEnabled(TAG, "parseModeV1: keyMainMode=${modeV1Cfg.keyMainMode}")
            keyModeCfg.from(modeV1Cfg)
        }
        return keyModeCfg
    }

    /**
     * The whole verified reply is handed to KeyModeV2Cfg.from. On failure a default config is
     * returned rather than null.
     */
    fun parseKeyModeV2(sent: ByteArray?, read: ByteArray?): KeyModeV2Cfg {
        val keyModeCfg = KeyModeV2Cfg()
        val verified = if (sent != null) GcmProtocol.verifyReadData(sent, read) else read
        verified?.let { keyModeCfg.from(it) }
        return keyModeCfg
    }
}
