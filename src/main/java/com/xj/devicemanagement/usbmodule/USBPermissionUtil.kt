package com.xj.devicemanagement.usbmodule

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build

/**
 * Asks the system for permission to use a USB device and reports the answer once.
 */
class USBPermissionUtil private constructor() {

    fun requestPermission(
        context: Context,
        usbManager: UsbManager,
        device: UsbDevice,
        listener: UsbPermissionReceiverListener?
    ) {
        if (usbManager.hasPermission(device)) {
            listener?.onPermissionGranted()
            return
        }
        val appContext = context.applicationContext
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) {
                val answered = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                if (answered != null && answered.deviceName != device.deviceName) return
                appContext.unregisterReceiver(this)
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    listener?.onPermissionGranted()
                } else {
                    listener?.onPermissionDenied("USB permission denied: ${device.productName}")
                }
            }
        }
        val filter = IntentFilter(ACTION_USB_PERMISSION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            appContext.registerReceiver(receiver, filter)
        }
        val intent = Intent(ACTION_USB_PERMISSION).setPackage(appContext.packageName)
        val pendingIntent = PendingIntent.getBroadcast(appContext, 0, intent, PendingIntent.FLAG_MUTABLE)
        usbManager.requestPermission(device, pendingIntent)
    }

    companion object {
        const val ACTION_USB_PERMISSION = "com.xj.devicemanagement.USB_PERMISSION"

        private val instance = USBPermissionUtil()

        @JvmStatic
        fun getInstance(): USBPermissionUtil = instance
    }
}
