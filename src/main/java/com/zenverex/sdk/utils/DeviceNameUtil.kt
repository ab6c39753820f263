/*
 * Identifies the connected device model by matching a prefix of GcmProtocol.devName, ignoring
 * case. The name is read fresh on every call. Two checks take their prefixes from DeviceName, and
 * the rest compare against fixed model strings. A null name makes every check return false.
 */
package com.zenverex.sdk.utils

import com.zenverex.sdk.constants.DeviceName
import com.zenverex.sdk.gcm.GcmProtocol

object DeviceNameUtil {
    fun isPrimaryDeviceName(): Boolean {
        val deviceName = GcmProtocol.devName
        // The == true comparison turns the safe call's null result into false.
        return deviceName?.startsWith(DeviceName.primaryName(), ignoreCase = true) == true
    }

    fun isSecondaryDeviceName(): Boolean {
        val deviceName = GcmProtocol.devName
        return deviceName?.startsWith(DeviceName.secondaryName(), ignoreCase = true) == true
    }

    fun isNova2LiteName(): Boolean {
        val deviceName = GcmProtocol.devName
        return deviceName?.startsWith("GameSir-Nova 2 Lite", ignoreCase = true) == true
    }

    fun isNova2SmartName(): Boolean {
        val deviceName = GcmProtocol.devName
        return deviceName?.startsWith("GameSir-Nova 2 Smart", ignoreCase = true) == true
    }

    fun isPocket1Name(): Boolean {
        val deviceName = GcmProtocol.devName
        return deviceName?.startsWith("GameSir-Pocket 1", ignoreCase = true) == true
    }
}
