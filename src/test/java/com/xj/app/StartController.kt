// The host's part of a game controller plugged in for the start command (-Dstart.controller):
// the controller stand-in (stubs.device.GcmControllerStandIn) on USB or BLE, as the device tests
// plug it in, and the system's USB permission dialog, which the user allows; the user's hands on
// it (its keys, sticks and triggers, sent as its input reports).
package com.xj.app

import android.app.Application
import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.hardware.input.InputManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.os.Handler
import android.os.Looper
import android.view.InputDevice
import com.xj.bussiness.devicemanagement.BleControllerLink
import com.xj.bussiness.devicemanagement.RecordingUsbManager
import com.xj.bussiness.devicemanagement.UsbControllerLink
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbManager
import stubs.device.GcmControllerStandIn
import kotlin.concurrent.thread

object StartController {
    private var ble: BleControllerLink? = null
    private var usb: UsbControllerLink? = null
    private var found = listOf<Any>()

    /** What the controller's input reports hold: its keys held (a mask), the hat, LX, LY, RX, RY, L2, R2. */
    private var held = 0
    private var hat = 8
    private val axes = intArrayOf(128, 128, 128, 128, 0, 0)
    private val keys = listOf("A", "B", "X", "Y", "L1", "R1", "L2", "R2", "SELECT", "START", "L3", "R3", "HOME")
    private val hats = listOf("UP", "UP_RIGHT", "RIGHT", "DOWN_RIGHT", "DOWN", "DOWN_LEFT", "LEFT", "UP_LEFT")
    /** A model's USB product ids (vendor 0x3537), as its flasher knows them: normal and in its boot loader (G9_2026OTA). */
    private val productIds = mapOf("Legion Gaming Controller G9 2026" to (0x1136 to 0x2003))

    /** Plugs in `usb` or `ble`, optionally `:Device name` (default GameSir-G8, on the seeded whitelist). */
    @JvmStatic
    fun plugIn(app: Application, spec: String) {
        val name = spec.substringAfter(':', "GameSir-G8")
        // A G8 reports a three-digit firmware, here one newer than the 130.0 the app asks for (lower opens the forced upgrade).
        val controller = if (name == "GameSir-G8") GcmControllerStandIn(name, firmwareMajor = 131, firmwareMinor = 0)
            else GcmControllerStandIn(name).apply { bootloader = name.endsWith("_DFU") }
        println("[start] controller plugged in: $spec")
        // A controller in use is an input device of the system, on either link.
        shadowOf(app.getSystemService(InputManager::class.java)).addInputDevice(
            InputDevice.Builder().setId(7).setName(name).setExternal(true)
                .setSources(InputDevice.SOURCE_GAMEPAD or InputDevice.SOURCE_JOYSTICK).build()
        )
        when (spec.substringBefore(':')) {
            "usb" -> { plugUsb(app, controller); restartOnModeWrite(app, controller) }
            "ble" -> ble = BleControllerLink(app, controller)
            else -> throw IllegalArgumentException("start.controller is usb or ble, not $spec")
        }
    }

    /** `unplug:` pulls the USB controller out, as a user does: its USB device detaches and its input device goes. */
    @JvmStatic
    fun unplug(app: Application) {
        val link = usb ?: throw IllegalStateException("unplug: no USB controller is plugged in")
        println("[start] controller unplugged: ${link.controller.name}")
        usb = null
        link.unplug()
        shadowOf(app.getSystemService(InputManager::class.java)).removeInputDevice(7)
    }

    /**
     * A USB controller given a new mode restarts in it: it leaves the bus and comes back, as the app awaits after its mode write;
     * sent to its boot loader (03 01), it comes back as `<name>_DFU` with its boot loader's product id, as the flasher awaits.
     */
    private fun restartOnModeWrite(app: Application, controller: GcmControllerStandIn) = thread(isDaemon = true, name = "usb-controller-mode") {
        var mode = controller.mainMode to controller.subMode
        var bootloader = controller.bootloader
        while (true) {
            Thread.sleep(50)
            if (controller.mainMode to controller.subMode == mode && controller.bootloader == bootloader) continue
            mode = controller.mainMode to controller.subMode
            Thread.sleep(300)
            if (controller.bootloader != bootloader) {
                bootloader = controller.bootloader
                controller.name += "_DFU"
                println("[start] controller restarts in its boot loader: ${controller.name}")
            } else println("[start] controller restarts in mode ${mode.first}/${mode.second}")
            Handler(Looper.getMainLooper()).post {
                usb?.unplug()
                plugUsb(app, controller)
            }
        }
    }

    private fun plugUsb(app: Application, controller: GcmControllerStandIn) {
        val ids = productIds[controller.name.removeSuffix("_DFU")]
        usb = (if (ids == null) UsbControllerLink(app, controller) else UsbControllerLink(app, controller, pid = if (controller.bootloader) ids.second else ids.first))
            .apply { plugIn(); serve() }
    }

    /** A BLE controller advertises: each scan the app has started finds it once (a scan restarted with the same callback too). */
    @JvmStatic
    fun advertise(app: Application) {
        val link = ble ?: return
        val scanner = app.getSystemService(BluetoothManager::class.java).adapter.bluetoothLeScanner ?: return
        val scans = shadowOf(scanner).activeScans.toList()
        for (scan in scans) {
            if (found.none { it === scan }) scan.scanCallback()?.onScanResult(1, ScanResult(link.device, null, -50, System.nanoTime()))
        }
        found = scans
    }

    /** The USB controller's connection as the app reports it (DeviceManagementService connects it); true on BLE. */
    @JvmStatic
    fun connected(): Boolean = usb == null || DeviceManager.isDeviceConnected()

    /**
     * The controller's input, sent as its input report: `pad:A` holds a key (A, B, X, Y, L1, R1, L2, R2,
     * SELECT, START, L3, R3, HOME; UP, RIGHT, DOWN, LEFT… the hat), `pad:A=0` releases it;
     * `stick:L=100,0` (or R) pushes a stick, x right and y down from -100 to 100; `trigger:LT=255` (or RT) pulls a trigger 0–255.
     */
    @JvmStatic
    fun input(kind: String, arg: String) {
        val link = usb ?: throw IllegalStateException("$kind: needs -Dstart.controller=usb")
        val name = arg.substringBefore('=')
        val value = arg.substringAfter('=', "1")
        when (kind) {
            "pad" -> if (name in hats) hat = if (value == "0") 8 else hats.indexOf(name) else {
                val bit = 1 shl keys.indexOf(name).also { require(it >= 0) { "no controller key $name" } }
                held = if (value == "0") held and bit.inv() else held or bit
            }
            "stick" -> value.split(',').forEachIndexed { i, v -> axes[(if (name == "L") 0 else 2) + i] = 128 + v.trim().toInt() * 127 / 100 }
            "trigger" -> axes[if (name == "LT") 4 else 5] = value.toInt()
        }
        link.report(link.controller.inputReport(held, hat, axes[0], axes[1], axes[2], axes[3], axes[4], axes[5]))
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
