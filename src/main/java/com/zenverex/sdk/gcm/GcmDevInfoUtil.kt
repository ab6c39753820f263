/*
 * Builds the device-information query commands for the GCM protocol and decodes the replies into
 * SDK info objects. Most parsers first pass the reply through GcmProtocol.verifyReadData against
 * the command that was sent, or use the raw reply when no command is given. They then read fixed
 * byte offsets from the result. The basic-info parser reads shared GcmProtocol state (devName,
 * devConfig, platform, devId) to pick a version layout and reports the result back through
 * GcmProtocol.onDevInfoReceived. The callback-style parsers always call back, with null or empty
 * values when the reply is missing or fails verification.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.device.config.base.DevBasicInfo
import com.zenverex.sdk.device.config.base.DevHostBatteryInfo
import com.zenverex.sdk.device.config.base.DevMacInfo
import com.zenverex.sdk.device.config.base.DevRadiatorDynamicInfo
import com.zenverex.sdk.device.config.base.DevSlaveInfo
import com.zenverex.sdk.device.config.base.DevTouchPadInfo
import com.zenverex.sdk.device.config.base.GcmUuid
import com.zenverex.sdk.utils.DeviceNameUtil
import com.zenverex.sdk.utils.StringUtils
import com.zenverex.sdk.utils.XjLogUtil

/**
 * GCM protocol device information command and response handling.
 */
object GcmDevInfoUtil {

    private val TAG = GcmDevInfoUtil::class.java.simpleName

    fun basicInfoQuery(): ByteArray = byteArrayOf(0x8f.toByte())

    /**
     * Type 0 gives the two-byte command [1, 1]. Any other type gives a four-byte frame [36, type,
     * 4, 0], where 4 is the frame length. That whole array is then handed to
     * GcmProtocol.fillChecksum. For example, type 5 yields 36, 5, 4 followed by whatever
     * fillChecksum writes into the last slot.
     */
    fun buildInfoCommand(type: Byte): ByteArray {
        val issueInfo: Int = if (type.toInt() == 0) 2 else 4
        val command = ByteArray(issueInfo)
        if (type.toInt() == 0) {
            command[0] = 1
            command[1] = 1
        } else {
            command[0] = 36
            command[1] = type
            command[2] = issueInfo.toByte()
            GcmProtocol.fillChecksum(command)
        }
        return command
    }

    fun buildInfoCommandFromInt(type: Int): ByteArray = buildInfoCommand(type.toByte())

    fun mainVersionQuery(): ByteArray = byteArrayOf(0xa0.toByte(), 0x9f.toByte())

    fun subVersionQuery(): ByteArray = byteArrayOf(0x20.toByte(), 0x9f.toByte())

    fun macListQuery(): ByteArray = byteArrayOf(0x50.toByte())

    /**
     * Accepts a 20-byte reply only when it starts with the 0xC9 header. A 19-byte reply is
     * headerless and is accepted outright on iOS. On other platforms it is accepted only if the
     * hex of its first six bytes appears, case-insensitively, inside devId with whitespace and
     * colons removed. For example, devId "AA:BB:CC:DD:EE:FF" is compared as "AABBCCDDEEFF". Any
     * other length is rejected.
     */
    fun isDevBasicData(data: ByteArray): Boolean {
        val protocol = GcmProtocol
        return if (data.size != 19) {
            data.size == 20 && data[0] == 0xc9.toByte()
        } else if (protocol.isIOSPlatform()) {
            XjLogUtil.logIfEnabled(
                TAG,
                "isDevBasicData: true, len = ${data.size}, isIOSPlatform = ${protocol.isIOSPlatform()}"
            )
            true
        } else {
            val devId = protocol.devId
            if (!devId.isNullOrEmpty()) {
                val dataMac = StringUtils.removeWhitespace(StringUtils.toHexString(data.copyOfRange(0, 6)))
                val devMac = StringUtils.removeWhitespace(protocol.devId).replace(":", "")
                XjLogUtil.logIfEnabled(TAG, "isDevBasicData: macOnData=$dataMac mac=${protocol.devId}=$devMac")
                devMac.contains(dataMac, ignoreCase = true)
            } else {
                false
            }
        }
    }

    /**
     * Reads bytes 1 and 2 as unsigned values, so the reply [x, 1, 12] reports "1.12". Replies
     * shorter than three bytes report null.
     */
    fun parseVersionPair(read: ByteArray, callback: (String?) -> Unit) {
        if (read.size >= 3) {
            val major = read[1].toInt() and 0xff
            val minor = read[2].toInt() and 0xff
            callback("$major.$minor")
        } else {
            callback(null)
        }
    }

    /**
     * With a null sent command the reply is used unverified. If verification yields null, the
     * callback receives (null, null) and onDevInfoReceived is not called. Every later index
     * assumes the 20-byte layout, up to byte 19.
     */
    fun parseDevBasicInfo(sent: ByteArray?, read: ByteArray?, callback: (DevBasicInfo?, DevHostBatteryInfo?) -> Unit) {
        val protocol = GcmProtocol
        val verified = if (sent == null) read else protocol.verifyReadData(sent, read)
        var info: DevBasicInfo? = null
        var battery: DevHostBatteryInfo? = null
        if (verified != null) {
            info = DevBasicInfo()
            battery = DevHostBatteryInfo()
            var rawData = verified
            // A 19-byte response lacks the leading 0xC9 header byte
            if (rawData.size == 19) {
                // Prepending the 0xC9 header shifts a 19-byte reply to the same offsets as a
                // 20-byte one, so the indices below serve both lengths.
                val data = ByteArray(rawData.size + 1)
                data[0] = 0xc9.toByte()
                System.arraycopy(rawData, 0, data, 1, rawData.size)
                rawData = data
            }
            // Bytes 1 to 6 are the MAC address, in wire order.
            info.mac = StringUtils.toHexString(rawData.copyOfRange(1, 7))
            // The year is little-endian in bytes 13 and 14, computed as byte14 * 256 + byte13.
            // Month (byte 15) and day (byte 16) are zero-padded to two digits. The string keeps a
            // trailing space.
            info.productionData = "${(rawData[14].toInt() and 0xff) * 256 + (rawData[13].toInt() and 0xff)}/${(rawData[15].toInt() and 0xff).toString().padStart(2, '0')}/${(rawData[16].toInt() and 0xff).toString().padStart(2, '0')} "
            XjLogUtil.logIfEnabled(TAG, "parseDevBasicInfo: DevName = ${protocol.devName}")
            // The device-name prefix chooses how bytes 7 to 12 become version strings. In every
            // layout, byte 8 is the high part and byte 7 the low part of the hardware version. The
            // prefixes are checked in order and the first match wins.
            if (protocol.devName?.startsWith("GameSir-G4Pro_", ignoreCase = true) == true ||
                protocol.devName?.startsWith("Gamesir-X2_", ignoreCase = true) == true ||
                protocol.devName?.startsWith("GameSir-Cyclone", ignoreCase = true) == true ||
                protocol.devName?.startsWith("GameSir-Cyclone Pro", ignoreCase = true) == true
            ) {
                // In this layout each version is "high.low", taken from the byte pairs (8,7),
                // (10,9) and (12,11).
                info.hardwareVer = "${rawData[8].toInt() and 0xff}.${rawData[7].toInt() and 0xff}"
                info.btOrUsbVer = "${rawData[10].toInt() and 0xff}.${rawData[9].toInt() and 0xff}"
                info.firmwareVer = "${rawData[12].toInt() and 0xff}.${rawData[11].toInt() and 0xff}"
            } else if (protocol.devName?.startsWith("GameSir-X4A for Xbox", ignoreCase = true) == true) {
                info.hardwareVer = "${rawData[8].toInt() and 0xff}.${rawData[7].toInt() and 0xff}"
                info.btOrUsbVer = "${rawData[9].toInt() and 0xff}"
                info.firmwareVer = "${rawData[11].toInt() and 0xff}"
            } else if (protocol.devName?.startsWith("GameSir-X3 Pro", ignoreCase = true) == true) {
                info.hardwareVer = "${rawData[8].toInt() and 0xff}.${rawData[7].toInt() and 0xff}"
                info.btOrUsbVer = "${rawData[9].toInt() and 0xff}"
                // The firmware string is byte 11 followed by the bt/usb value with no separator.
                // For example, bytes 11 = 3 and 9 = 2 give "32".
                info.firmwareVer = "${rawData[11].toInt() and 0xff}${info.btOrUsbVer}"
            } else if (protocol.devName?.startsWith("GameSir-Nova Lite-G", ignoreCase = true) == true) {
                info.hardwareVer = "${rawData[8].toInt() and 0xff}.${rawData[7].toInt() and 0xff}"
                info.btOrUsbVer = "${rawData[9].toInt() and 0xff}"
                // The firmware string is byte 11 with a literal "00" appended, so 5 becomes "500".
                info.firmwareVer = "${rawData[11].toInt() and 0xff}00"
            } else if (DeviceNameUtil.isNova2LiteName() ||
                DeviceNameUtil.isNova2SmartName() ||
                DeviceNameUtil.isPrimaryDeviceName() ||
                DeviceNameUtil.isSecondaryDeviceName() ||
                DeviceNameUtil.isPocket1Name()
            ) {
                info.hardwareVer = "${rawData[8].toInt() and 0xff}.${rawData[7].toInt() and 0xff}"
                info.btOrUsbVer = "${rawData[9].toInt() and 0xff}"
                // The firmware is built from hex digits, with the low part zero-padded. For
                // example, byte 11 = 0x1 and byte 12 = 0x5 give "105", and 0x12 with 0x0A gives
                // "120a".
                val major = (rawData[11].toInt() and 0xff).toString(16)
                val minor = (rawData[12].toInt() and 0xff).toString(16).padStart(2, '0')
                info.firmwareVer = "$major$minor"
                XjLogUtil.logIfEnabled(
                    TAG,
                    "parseDevBasicInfo: ZhiWan: hardwareVer = ${info.hardwareVer}, btOrUsbVer = ${info.btOrUsbVer}, firmwareVer = ${info.firmwareVer}"
                )
            } else if (protocol.devName?.startsWith("GameSir-X5 Lite", ignoreCase = true) == true ||
                protocol.devName?.startsWith("Legion Gaming Controller-G3", ignoreCase = true) == true
            ) {
                info.hardwareVer = "${rawData[8].toInt() and 0xff}.${rawData[7].toInt() and 0xff}"
                info.btOrUsbVer = "${rawData[10].toInt() and 0xff}.${rawData[9].toInt() and 0xff}"
                val firmwareHigh = rawData[12]
                // A zero high byte leaves only byte 11. Otherwise the two decimal values are
                // joined without a dot, so 1 and 23 give "123".
                info.firmwareVer = if (firmwareHigh.toInt() == 0) {
                    "${rawData[11].toInt() and 0xff}"
                } else {
                    "${firmwareHigh.toInt() and 0xff}${rawData[11].toInt() and 0xff}"
                }
            } else if (protocol.devName?.startsWith("GameSir-X5s", ignoreCase = true) == true ||
                protocol.devName?.startsWith("GamePad05", ignoreCase = true) == true ||
                protocol.devName?.startsWith("GameSir-X5s_G", ignoreCase = true) == true
            ) {
                info.hardwareVer = "${rawData[8].toInt() and 0xff}.${rawData[7].toInt() and 0xff}"
                info.btOrUsbVer = "${rawData[10].toInt() and 0xff}.${rawData[9].toInt() and 0xff}"
                // The firmware is "byte12.byte11" with the low part zero-padded, so 2 and 7 give
                // "2.07".
                info.firmwareVer = "${rawData[12].toInt() and 0xff}.${(rawData[11].toInt() and 0xff).toString().padStart(2, '0')}"
            } else {
                // Any other device falls back to the two flags in devConfig. A null devConfig
                // counts as false for the hex flag, so the decimal branch is used. It also counts
                // as not false for the two-byte flag, so the firmware string uses both bytes.
                XjLogUtil.logIfEnabled(
                    TAG,
                    "parseDevBasicInfo: firmwareVer isHex=${protocol.devConfig?.firmwareVerIsHex},isTwoByte=${protocol.devConfig?.firmwareVerIsTwoByte}"
                )
                if (protocol.devConfig?.firmwareVerIsHex == true) {
                    // In this branch the high byte is left-padded with a space to two characters
                    // and joined to ".low". For example, bytes 8 = 3 and 7 = 5 give " 3.5".
                    info.hardwareVer =
                        "${(rawData[8].toInt() and 0xff).toString().padStart(2, ' ')}${".${rawData[7].toInt() and 0xff}".padStart(2, '0')}"
                    info.btOrUsbVer =
                        "${(rawData[10].toInt() and 0xff).toString().padStart(2, ' ')}${".${rawData[9].toInt() and 0xff}".padStart(2, '0')}"
                    info.firmwareVer = if (protocol.devConfig?.firmwareVerIsTwoByte == false) {
                        "${(rawData[11].toInt() and 0xff).toString().padStart(2, ' ')}"
                    } else {
                        "${(rawData[12].toInt() and 0xff).toString()
                            .padStart(2, ' ')}${".${rawData[11].toInt() and 0xff}".padStart(2, '0')}"
                    }
                    XjLogUtil.logIfEnabled(
                        TAG,
                        "parseDevBasicInfo: Hex firmwareVer = ${info.firmwareVer}, ${(rawData[11].toInt() and 0xff).toString().padStart(2, ' ')}"
                    )
                } else {
                    info.hardwareVer = "${rawData[8].toInt() and 0xff}.${rawData[7].toInt() and 0xff}"
                    info.btOrUsbVer = "${rawData[10].toInt() and 0xff}.${rawData[9].toInt() and 0xff}"
                    info.firmwareVer = if (protocol.devConfig?.firmwareVerIsTwoByte == false) {
                        "${rawData[11].toInt() and 0xff}"
                    } else {
                        "${rawData[12].toInt() and 0xff}.${(rawData[11].toInt() and 0xff).toString().padStart(2, '0')}"
                    }
                    XjLogUtil.logIfEnabled(
                        TAG,
                        "parseDevBasicInfo: Decimal firmwareVer = ${info.firmwareVer}, ${rawData[11].toInt() and 0xff}"
                    )
                }
            }
            // The GCM version comes from bytes 18 (high) and 17 (low).
            info.gcmVer = "${rawData[18].toInt() and 0xff}.${rawData[17].toInt() and 0xff}"
            if (protocol.devName?.contains("GameSir-G8", ignoreCase = true) == true) {
                // The integer before the first dot of firmwareVer is taken as the main version.
                // Any value below 130, for example "129.05", forces gcmVer to "1.0" before it is
                // reported.
                val mainVer = info.firmwareVer.subSequence(0, info.firmwareVer.indexOf(".")).toString().toInt()
                if (mainVer < 130) {
                    info.gcmVer = "1.0"
                }
                XjLogUtil.logIfEnabled(TAG, "parseDevBasicInfo: mainVer: $mainVer, gcmVer: ${info.gcmVer}")
            }
            // Shared protocol state is updated before the caller's callback runs, so the callback
            // already sees the final gcmVer.
            protocol.onDevInfoReceived(info, info.gcmVer)
            // Byte 19 carries the host battery value.
            battery.updateHostBattery(rawData[19])
        }
        XjLogUtil.logIfEnabled(TAG, "parseDevBasicInfo: $info, hostBatteryInfo: $battery")
        callback(info, battery)
    }

    /**
     * After three header bytes and before the final byte, the reply holds 7-byte records: a type
     * byte followed by a 6-byte MAC. For example, a 25-byte reply leaves 21 bytes, which make 3
     * entries. Leftover bytes that do not fill a record are ignored. A null verification result
     * gives null.
     */
    fun parseMacInfoList(sent: ByteArray?, read: ByteArray?): List<DevMacInfo>? {
        val verified = if (sent != null) GcmProtocol.verifyReadData(sent, read) else read
        return verified?.let {
            val entries = ArrayList<DevMacInfo>()
            val total = it.copyOfRange(3, it.size - 1)
            val count = total.size / 7
            for (i in 0 until count) {
                val info = DevMacInfo()
                info.type = total[i * 7]
                info.mac = StringUtils.toHexString(total.copyOfRange(i * 7 + 1, i * 7 + 7))
                entries.add(i, info)
            }
            entries
        }
    }

    /**
     * Byte 3 is the host battery. When the reply has at least six bytes, byte 4 (signed) is the
     * number of extra entries, and entry i is read from byte i + 4. For example, byte 4 = 2 reads
     * bytes 5 and 6.
     */
    fun parseHostBatteryInfo(sent: ByteArray?, read: ByteArray?): DevHostBatteryInfo? {
        val verified = if (sent != null) GcmProtocol.verifyReadData(sent, read) else read
        return verified?.let {
            val info = DevHostBatteryInfo()
            info.batteryList.clear()
            info.updateHostBattery(it[3])
            val size = if (it.size >= 6) it[4] + 1 else 1
            if (size > 1) {
                for (i in 1 until size) {
                    info.batteryList.add(i, it[i + 4].toInt())
                }
            }
            info
        }
    }

    /**
     * Accepts only replies of at least four bytes whose byte 1 is 0x9F, the value that ends both
     * version queries. Bytes 2 and 3 form "major.minor".
     */
    fun parseVersionWithTag(read: ByteArray, callback: (String?) -> Unit) {
        if (read.size < 4 || read[1] != 0x9f.toByte()) {
            callback(null)
        } else {
            val major = read[2].toInt() and 0xff
            val minor = read[3].toInt() and 0xff
            callback("$major.$minor")
        }
    }

    /**
     * Temperature is byte 3 and voltage is byte 4, both read as unsigned 0 to 255.
     */
    fun parseRadiatorDynamicInfo(sent: ByteArray?, read: ByteArray?): DevRadiatorDynamicInfo? {
        val verified = if (sent != null) GcmProtocol.verifyReadData(sent, read) else read
        return verified?.let {
            val info = DevRadiatorDynamicInfo()
            info.temp = it[3].toInt() and 0xff
            info.voltage = it[4].toInt() and 0xff
            info
        }
    }

    fun parseVersionWithTagAlt(read: ByteArray, callback: (String?) -> Unit) {
        if (read.size < 4 || read[1] != 0x9f.toByte()) {
            callback(null)
        } else {
            val major = read[2].toInt() and 0xff
            val minor = read[3].toInt() and 0xff
            callback("$major.$minor")
        }
    }

    /**
     * The device counts as connected only when byte 3 is exactly 1. The firmware is "byte5.byte4"
     * with the low part zero-padded, for example 2 and 7 give "2.07". Byte 6 is stored as the
     * battery value.
     */
    fun parseSlaveInfo(sent: ByteArray?, read: ByteArray?): DevSlaveInfo? {
        val verified = if (sent != null) GcmProtocol.verifyReadData(sent, read) else read
        val info = verified?.let {
            val slaveInfo = DevSlaveInfo()
            slaveInfo.connected = it[3].toInt() == 1
            slaveInfo.firmwareVer = "${it[5].toInt() and 0xff}.${(it[4].toInt() and 0xff).toString().padStart(2, '0')}"
            slaveInfo.battery = it[6].toByte()
            slaveInfo
        }
        XjLogUtil.logIfEnabled(TAG, "parseSlaveInfo: $info")
        return info
    }

    /**
     * Each resolution is a big-endian 16-bit pair starting at bytes 3, 5, 7 and 9. For example,
     * 0x04, 0x38 give 1080.
     */
    fun parseTouchPadInfo(sent: ByteArray?, read: ByteArray?): DevTouchPadInfo? {
        val verified = if (sent != null) GcmProtocol.verifyReadData(sent, read) else read
        return verified?.let {
            val info = DevTouchPadInfo()
            info.leftResolutionX = ((it[3].toInt() and 0xff) shl 8) or (it[4].toInt() and 0xff)
            info.leftResolutionY = ((it[5].toInt() and 0xff) shl 8) or (it[6].toInt() and 0xff)
            info.rightResolutionX = ((it[7].toInt() and 0xff) shl 8) or (it[8].toInt() and 0xff)
            info.rightResolutionY = ((it[9].toInt() and 0xff) shl 8) or (it[10].toInt() and 0xff)
            info
        }
    }

    /**
     * The callback always receives a GcmUuid. It is filled from the reply only when verification
     * yields data, and otherwise stays as newly constructed.
     */
    fun parseGcmUuid(sent: ByteArray?, read: ByteArray?, callback: (GcmUuid) -> Unit) {
        val uuid = GcmUuid()
        val verified = if (sent != null) GcmProtocol.verifyReadData(sent, read) else read
        verified?.let {
            uuid.from(it)
            XjLogUtil.logIfEnabled("GcmProtocol", uuid.toString())
        }
        callback(uuid)
    }
}
