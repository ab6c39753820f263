/*
 * Recognises the G9 controller, in normal or DFU mode, from its USB product name and asks the
 * shared USBMonitor for permission to use it. connect() runs the DFU check on the device's product
 * name to choose the interface index. It then wraps the caller's listener so that the base class's
 * isOpened() runs before a grant is forwarded.
 */
package com.xj.bussiness.devicemanagement.device.set.g9

import android.hardware.usb.UsbDevice
import android.util.Log
import com.xj.bussiness.devicemanagement.device.BaseDeviceConnection
import com.xj.devicemanagement.usbmodule.USBMonitor
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener

class GameSirG9Management(usbDevice: UsbDevice) : BaseDeviceConnection(usbDevice) {
    companion object {
        val deviceNames = arrayListOf(
            "Legion Gaming Controller G9",
            "Legion Gaming Controller G9_DFU"
        )

        fun isDfuMode(name: String): Boolean {
            Log.d(GameSirG9Management::class.java.simpleName, "isDFUMode: $name == Legion Gaming Controller G9_DFU")
            return name.contains("Legion Gaming Controller G9_DFU", ignoreCase = true)
        }

        fun matchesAnyDevice(deviceName: String): Boolean {
            // This matches when a known name contains the argument, so a fragment such as "g9"
            // matches. "Legion Gaming Controller G9 2026" does not match, because neither entry
            // contains it.
            return deviceNames.any { it.contains(deviceName, ignoreCase = true) }
        }

        const val displayName = "Legion Gaming Controller G9"
        fun getDisplayName(): String = displayName
        fun getDeviceName(): String = getDisplayName()
        fun getDeviceType(): String = displayName
    }

    override fun supportsDfu(): Boolean = true

    override fun connect(listener: UsbPermissionReceiverListener?) {
        Log.i(GameSirG9Management::class.java.simpleName, "connect: ${getDevice()}")
        // A null product name becomes an empty string and counts as not DFU. DFU devices use
        // interface 0 and all others use -1, which the log text calls the last interface.
        val interfaceIndex = if (isDfuMode(getDevice().productName ?: "")) {
            Log.d(GameSirG9Management::class.java.simpleName, "connect: is DFU, find interface index 0")
            0
        } else {
            Log.d(GameSirG9Management::class.java.simpleName, "connect: find interface index last")
            -1
        }
        // If USBMonitor.getInstance() is null, nothing is requested and the listener never hears
        // back.
        USBMonitor.getInstance()?.requestPermission(getDevice(), interfaceIndex, object : UsbPermissionReceiverListener {
            override fun onPermissionDenied(message: String?) {
                listener?.onPermissionDenied(message)
            }

            override fun onPermissionGranted() {
                isOpened()
                listener?.onPermissionGranted()
            }
        })
    }
}
