/*
 * Identifies one controller model by the name it reports and opens its USB connection once the
 * user grants permission. The companion's name checks need no instance, so a caller can classify a
 * device name before building this class around the UsbDevice. connect() then asks the shared
 * USBMonitor for permission and forwards the result to the caller's listener.
 */
package com.xj.bussiness.devicemanagement.device.set.x5lite

import android.hardware.usb.UsbDevice
import com.xj.bussiness.devicemanagement.device.BaseDeviceConnection
import com.xj.devicemanagement.usbmodule.USBMonitor
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener

class GameSirX5LiteManagement(usbDevice: UsbDevice) : BaseDeviceConnection(usbDevice) {

    companion object {
        private val defaultName = "GameSir-X5 Lite"
        private val knownNames = arrayListOf("GameSir-X5 Lite", "X5 LITE USB DFU", "GameSir-X5 Lite_S")

        /**
         * Returns the same text that isDfuName matches as a prefix.
         */
        fun getDfuName(): String {
            return "X5 LITE USB DFU"
        }

        fun getDefaultName(): String {
            return defaultName
        }

        fun getPrimaryName(): String {
            return getDefaultName()
        }

        /**
         * Known names must match exactly, ignoring case, while a DFU name only needs the right
         * prefix. For example, "x5 lite usb dfu 2" equals none of the three known names, but
         * isDfuName accepts it, so the result is true.
         */
        fun matchesKnownName(deviceName: String): Boolean {
            val normalized = deviceName.lowercase()
            return knownNames.any { candidate ->
                candidate.lowercase() == normalized
            } || isDfuName(deviceName)
        }

        fun isDfuName(name: String): Boolean {
            return name.startsWith("X5 LITE USB DFU", ignoreCase = true)
        }
    }

    override fun supportsDfu(): Boolean = false

    override fun connect(listener: UsbPermissionReceiverListener?) {
        val usbMonitor = USBMonitor.getInstance()
        // If USBMonitor has no instance, neither callback reaches the listener.
        // isOpened() runs before the caller's onPermissionGranted, so the connection is already
        // set up when the caller hears of the grant.
        usbMonitor?.requestPermission(getDevice(), -1, object : UsbPermissionReceiverListener {
            override fun onPermissionGranted() {
                isOpened()
                listener?.onPermissionGranted()
            }

            // On a denial, the message is passed on unchanged and the connection is not opened.
            override fun onPermissionDenied(msg: String?) {
                listener?.onPermissionDenied(msg)
            }
        })
    }

}
