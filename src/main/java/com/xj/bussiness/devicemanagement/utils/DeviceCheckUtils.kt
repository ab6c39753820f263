package com.xj.bussiness.devicemanagement.utils

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import com.xj.bussiness.devicemanagement.device.set.g3.GameSirG3Management
import com.xj.bussiness.devicemanagement.device.set.g7.GameSirG7Management
import com.xj.bussiness.devicemanagement.device.set.g8.GameSirG8Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_2026Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_WujiManagement
import com.xj.bussiness.devicemanagement.device.set.x5lite.GameSirX5LiteManagement

/**
 * Device name helpers. A controller announces itself under its model name plus a suffix after
 * "_" (connection "_G"/"_S", "_DFU", or the end of its MAC address); [normalize] drops the suffix
 * so names from USB, BLE and the server whitelist compare equal.
 */
object DeviceCheckUtils {

    fun normalize(name: String?): String = trim(name).substringBefore('_').trim()

    fun normalizeName(name: String?): String = normalize(name)

    fun normalizeDeviceName(name: String?): String = normalize(name)

    fun formatDeviceName(name: String?): String = normalize(name)

    fun toSetName(name: String?): String = normalize(name)

    fun getSetName(name: String?): String = normalize(name)

    fun getDeviceModel(name: String?): String = normalize(name)

    /** The name trimmed; the G8's boot loader ("G8 USB DFU", no "_" suffix) goes by its model's name. */
    fun trim(name: String?): String = name?.trim()?.let { if (GameSirG8Management.isDfuName(it)) GameSirG8Management.getDeviceName() else it } ?: ""

    /**
     * The model name a USB product name belongs to (its *Management class's name), DFU names
     * included; an unknown name comes back normalised.
     */
    fun getDeviceType(name: String?): String {
        val trimmedName = trim(name)
        return when {
            GameSirG8Management.matchesDeviceName(trimmedName) -> GameSirG8Management.getDeviceName()
            GameSirX5LiteManagement.matchesKnownName(trimmedName) -> GameSirX5LiteManagement.getDefaultName()
            GameSirG7Management.matchesDeviceName(trimmedName) -> GameSirG7Management.getDeviceName()
            GameSirG3Management.isDeviceMatch(trimmedName) -> GameSirG3Management.getDisplayName()
            GameSirG9_WujiManagement.deviceNames.any { it.equals(trimmedName, true) } -> GameSirG9_WujiManagement.getDisplayName()
            GameSirG9_2026Management.deviceNames.any { it.equals(trimmedName, true) } -> GameSirG9_2026Management.getDisplayName()
            GameSirG9Management.deviceNames.any { it.equals(trimmedName, true) } -> GameSirG9Management.getDisplayName()
            else -> normalize(trimmedName)
        }
    }

    /**
     * The model (see [getDeviceType]) of the Bluetooth device at [address]; "" for a null or
     * malformed address or a device that reports no name.
     */
    @SuppressLint("MissingPermission")
    fun getDeviceId(address: String?): String {
        if (!BluetoothAdapter.checkBluetoothAddress(address)) return ""
        return getDeviceType(BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(address)?.name)
    }
}
