// The host's part of a game controller plugged in for the start command (-Dstart.controller):
// the controller stand-in (stubs.device.GcmControllerStandIn) on USB or BLE, as the device tests
// plug it in, and the system's USB permission dialog, which the user allows.
package com.xj.app

import android.app.Application
import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.hardware.input.InputManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.view.InputDevice
import com.xj.bussiness.devicemanagement.BleControllerLink
import com.xj.bussiness.devicemanagement.RecordingUsbManager
import com.xj.bussiness.devicemanagement.UsbControllerLink
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbManager
import stubs.device.GcmControllerStandIn

object StartController {
    private var ble: BleControllerLink? = null
    private val found = mutableSetOf<ScanCallback>()

    /** Plugs in `usb` or `ble`, optionally `:Device name` (default GameSir-G8, on the seeded whitelist). */
    @JvmStatic
    fun plugIn(app: Application, spec: String) {
        val name = spec.substringAfter(':', "GameSir-G8")
        // A G8 reports a three-digit firmware, here one newer than the 130.0 the app asks for (lower opens the forced upgrade).
        val controller = if (name == "GameSir-G8") GcmControllerStandIn(name, firmwareMajor = 131, firmwareMinor = 0)
            else GcmControllerStandIn(name)
        println("[start] controller plugged in: $spec")
        // A controller in use is an input device of the system, on either link.
        shadowOf(app.getSystemService(InputManager::class.java)).addInputDevice(
            InputDevice.Builder().setId(7).setName(name).setExternal(true)
                .setSources(InputDevice.SOURCE_GAMEPAD or InputDevice.SOURCE_JOYSTICK).build()
        )
        when (spec.substringBefore(':')) {
            "usb" -> UsbControllerLink(app, controller).apply { plugIn(); serve() }
            "ble" -> ble = BleControllerLink(app, controller)
            else -> throw IllegalArgumentException("start.controller is usb or ble, not $spec")
        }
    }

    /** A BLE controller advertises: each scan the app has started finds it once. */
    @JvmStatic
    fun advertise(app: Application) {
        val link = ble ?: return
        val scanner = app.getSystemService(BluetoothManager::class.java).adapter.bluetoothLeScanner ?: return
        for (callback in shadowOf(scanner).scanCallbacks.toList()) {
            if (found.add(callback)) callback.onScanResult(1, ScanResult(link.device, null, -50, System.nanoTime()))
        }
    }

    /** UsbManager whose permission dialog the user allows; its connections reach the USB controller. */
    @Implements(UsbManager::class)
    class AllowingUsbManager : ShadowUsbManager() {
        @Implementation
        override fun openDevice(device: UsbDevice): UsbDeviceConnection =
            super.openDevice(device).also { RecordingUsbManager.opened = it }

        @Implementation
        protected fun requestPermission(device: UsbDevice, pi: PendingIntent) {
            println("[start] USB permission allowed: ${device.productName}")
            addOrUpdateUsbDevice(device, true)
            pi.send(RuntimeEnvironment.getApplication(), 0, Intent().putExtra(UsbManager.EXTRA_DEVICE, device)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
        }
    }
}
