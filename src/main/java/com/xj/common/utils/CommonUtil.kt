/*
 * Byte and int array conversion, hex formatting, IPv4 checking and Bluetooth address parsing, plus
 * locale and device checks. The four exemption queries all read the system-app flag, so they are
 * always true or false together.
 */
package com.xj.common.utils

import android.content.pm.ApplicationInfo
import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import java.util.Locale

/**
 * Describe: 提供一些JAVA系统转换方法
 */

object CommonUtil {
    @JvmField
    val instance: CommonUtil = this

    fun isValidIp(ip: String): Boolean = isValidIpv4Address(ip)

    /**
     * Where the app comes preinstalled as a system app, the system grants it overlay and
     * background starts, and games start directly without the permission steps.
     */
    private fun isSystemApp(): Boolean =
        Utils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0

    fun isOverlayExemptDevice(): Boolean = isSystemApp()

    fun isFloatPermissionExempt(): Boolean = isSystemApp()

    fun isBackgroundStartExempt(): Boolean = isSystemApp()

    fun isDirectLaunchDevice(): Boolean = isSystemApp()

    /**
     * 转换为带0x前缀、以逗号,分隔的十六进制字符串，空输入返回null
     */
    fun toHexLiteral(bs: ByteArray?): String? {
        // Masking with 0xFF stops negative bytes from sign-extending: {0x0A, -1} gives "0x0A,
        // 0xFF". A null or empty array gives null.
        val sb = StringBuilder("")
        var tmp: String
        if (bs != null && bs.isNotEmpty()) {
            val n = bs.size
            for (i in 0 until n) {
                if (i == 0) {
                    sb.append("0x")
                } else {
                    sb.append(", 0x")
                }

                // 每个字节由8个二进制位组成，但是通常我们把每4个二进制位用一个16进制数表示，
                // 所以一个字节用两个16进制数表示。当16进制数不足两位时，在前面补0
                tmp = Integer.toHexString(bs[i].toInt() and 0xFF).uppercase(Locale.getDefault())
                if (tmp.length < 2) {
                    sb.append(0)
                }
                sb.append(tmp)
            }
            return sb.toString()
        }
        return null
    }
    /**
     * 是否为rokid设备
     */
    val isRokidDevice: Boolean get() = TextUtils.equals("Rokid", SystemUtil.getBrand())

    /**
     * Describe: IntArray 转 ByteArray
     * p1       : 待转IntArray
     */
    fun intArrayToBytes(intArray: IntArray): ByteArray {
        // toByte keeps the low 8 bits, so 200 becomes -56. bytesToIntArray sign-extends and
        // returns -56, so a round trip does not restore 200.
        return intArray.map { it.toByte() }.toByteArray()
    }

    /**
     * Describe: ByteArray 转 IntArray
     * p1       : 待转ByteArray
     */
    fun bytesToIntArray(byteArray: ByteArray): IntArray {
        return byteArray.map { it.toInt() }.toIntArray()
    }

    /**
     * 判断地理
     */
    fun isChineseLocale(): Boolean {
        val locale = Locale.getDefault()
        LogA.debug("国家 " + locale.country + "-" + locale.language)
        // Only language zh with country CN passes; zh-TW, or zh with no country, gives false.
        return "zh" == locale.language && "CN" == locale.country
    }

    /**
     * 验证IP地址
     */
    fun isValidIpv4Address(input: String): Boolean {
        val parts = input.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (!Regex("^\\b(?:[0-9]{1,3}\\.){3}[0-9]{1,3}\\b$").matches(input)) {
            return false
        }

        for (part in parts) {
            val num = part.toIntOrNull() ?: return false
            if (num !in 0..255) {
                return false
            }
        }
        return true
    }
    /**
     * 转换BT地址
     */
    fun parseBtAddress(btaddr: String): ByteArray {
        // Reads two hex characters and then skips one separator character, filling at most 6
        // bytes. A short input leaves zero bytes at the end. An input that stops after one digit
        // of a pair throws StringIndexOutOfBoundsException, and non-hex characters throw
        // NumberFormatException.
        val bdAddress = ByteArray(6)
        val len: Int = btaddr.length
        var bdAddressIdx = 0
        var strIdx = 0
        while (strIdx < len && bdAddressIdx < bdAddress.size) {
            val s = btaddr.substring(strIdx, strIdx + 1) + btaddr.substring(strIdx + 1, strIdx + 2)
            bdAddress[bdAddressIdx] = s.toInt(16).toByte()
            bdAddressIdx++
            strIdx += 3
        }
        return bdAddress
    }

}
