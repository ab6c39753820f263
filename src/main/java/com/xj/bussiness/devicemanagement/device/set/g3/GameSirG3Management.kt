/*
 * Identifies the G3 controller by USB product name and asks the shared USBMonitor for permission
 * to use it. The companion's name checks are static, so they can run before an instance exists.
 * connect() needs the UsbDevice held by the base class, and it passes the permission result on to
 * the caller's listener.
 */
package com.xj.bussiness.devicemanagement.device.set.g3

import android.hardware.usb.UsbDevice
import com.xj.bussiness.devicemanagement.device.BaseDeviceConnection
import com.xj.devicemanagement.usbmodule.USBMonitor
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener

class GameSirG3Management(usbDevice: UsbDevice) : BaseDeviceConnection(usbDevice) {
    companion object {
        val deviceNames = arrayListOf(
            "Legion Gaming Controller-G3",
            "Legion Gaming Controller-G3_DFU",
            "Legion Gaming Controller-G3_S"
        )
        fun isDfuName(name: String): Boolean {
            return name.startsWith("Legion Gaming Controller-G3_DFU", ignoreCase = true)
        }

        fun getDfuName(): String {
            return "Legion Gaming Controller-G3_DFU"
        }

        const val displayName = "Legion Gaming Controller G3"
        fun getDisplayName(): String = "Legion Gaming Controller G3"
        fun getDeviceName(): String = getDisplayName()

        // Case-insensitive, whitespace-trimmed match against the known names, falling back to the DFU name check
        fun isDeviceMatch(deviceName: String): Boolean {
            var isMatch = deviceNames.any { it.lowercase().trim() == deviceName.lowercase().trim() }
            // A name that only starts with the DFU name still matches here. For example, "Legion
            // Gaming Controller-G3_DFU v2" fails the exact check above but passes this one, while
            // " legion gaming controller-g3_s " already passed above.
            isMatch = isMatch || isDfuName(deviceName)
            return isMatch
        }
    }

    override fun supportsDfu(): Boolean = true

    override fun connect(listener: UsbPermissionReceiverListener?) {
        // Interface index -1 is always used. If USBMonitor.getInstance() is null, no request is
        // made and the caller's listener is never called.
        USBMonitor.getInstance()?.requestPermission(getDevice(), -1, object : UsbPermissionReceiverListener {
            override fun onPermissionDenied(message: String?) {
                listener?.onPermissionDenied(message)
            }

            override fun onPermissionGranted() {
                // isOpened() runs before the grant is forwarded, and its result is not used.
                isOpened()
                listener?.onPermissionGranted()
            }
        })
    }
}
