// Stands in for a USB game controller plugged into the phone (the hardware and the system USB
// permission dialog) under Robolectric; the protocol answers come from stubs.device.GcmControllerStandIn.
package com.xj.bussiness.devicemanagement

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import com.therouter.TheRouter
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem
import com.therouter.router.initRouteMap
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.devicemanagement.usbmodule.USBMonitor
import com.xj.devicemanagement.usbmodule.USBPermissionUtil
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbManager
import stubs.device.GcmControllerStandIn
import java.io.IOException
import kotlin.concurrent.thread

/** UsbManager whose opened connections the plugged-in controller can reach. */
@Implements(UsbManager::class)
class RecordingUsbManager : ShadowUsbManager() {
    @Implementation
    override fun openDevice(device: UsbDevice): UsbDeviceConnection =
        super.openDevice(device).also { opened = it }

    companion object {
        @Volatile
        var opened: UsbDeviceConnection? = null
    }
}

/**
 * Plugs the GCM controller stand-in in as a USB HID device under Robolectric: the device appears
 * in UsbManager, answers the permission dialog, and serves each 64-byte report written to it.
 */
class UsbControllerLink(private val app: Application, val controller: GcmControllerStandIn, vid: Int = 0x3537, pid: Int = 0x1008) {
    private val usbManager = app.getSystemService(UsbManager::class.java)
    @Volatile
    private var running = true

    val device: UsbDevice = UsbDevice.Builder(
        "/dev/bus/usb/001/002", vid, pid, 3, 0, 0, "GameSir", controller.name, "1.0",
        arrayOf(UsbConfiguration(1, "hid", 0, 100).apply {
            setInterfaces(arrayOf(UsbInterface(0, 0, "hid", 3, 0, 0).apply {
                setEndpoints(arrayOf(
                    UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 1),
                    UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 1)
                ))
            }))
        }), "SN0001", false, false, false, false, false
    ).build(object : IUsbSerialReader.Stub() {
        override fun getSerial(packageName: String?): String = "SN0001"
    })

    fun plugIn() {
        RecordingUsbManager.opened = null
        shadowOf(usbManager).addOrUpdateUsbDevice(device, false)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
    }

    /** The user's answer in the system permission dialog. */
    fun answerPermission(granted: Boolean) {
        if (granted) shadowOf(usbManager).addOrUpdateUsbDevice(device, true)
        app.sendBroadcast(Intent(USBPermissionUtil.ACTION_USB_PERMISSION).setPackage(app.packageName)
            .putExtra(UsbManager.EXTRA_DEVICE, device)
            .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted))
    }

    /**
     * Plugs the controller in, serves it and has DeviceManager connect it, the permission granted;
     * returns once the app has reported the connect (signed in with [BackendSession]): a report
     * left pending would be sent in the next test, refused there, and end USBManager's scope.
     */
    fun connect() {
        plugIn()
        serve()
        DeviceManager.connect(device, object : UsbPermissionReceiverListener {
            override fun onPermissionGranted() {}
            override fun onPermissionDenied(message: String?) {}
        })
        answerPermission(true)
        waitUntil { synchronized(BackendSession.requests) { "uc/social/userDeviceConnect 200" in BackendSession.requests } }
    }

    /** Answers the reports written to the opened connection until [unplug]. */
    fun serve() = thread(isDaemon = true, name = "usb-controller") {
        // The connection's data pipes exist once the monitor has claimed its interface (on a replug, the new connection's).
        while (running && (USBMonitor.getInstance()?.isOpened(device) != true || RecordingUsbManager.opened == null)) Thread.sleep(5)
        val conn = RecordingUsbManager.opened ?: return@thread
        val shadow = shadowOf(conn)
        val input = shadow.outgoingDataStream
        val report = ByteArray(USBMonitor.REPORT_SIZE)
        while (running) {
            var got = 0
            while (running && got < report.size) {
                try {
                    // A blocked pipe read only wakes once a second: poll instead.
                    if (input.available() == 0) {
                        Thread.sleep(2)
                        continue
                    }
                    val n = input.read(report, got, report.size - got)
                    if (n < 0) return@thread
                    got += n
                } catch (e: IOException) {
                    Thread.sleep(5)
                }
            }
            if (!running) break
            val cmd = report.copyOfRange(1, 1 + (report[0].toInt() and 0xFF))
            val reply = controller.answer(cmd) ?: continue
            val out = ByteArray(USBMonitor.REPORT_SIZE)
            out[0] = reply.size.toByte()
            reply.copyInto(out, 1)
            synchronized(this@UsbControllerLink) {
                shadow.writeIncomingData(out)
                flushIncoming(shadow)
            }
        }
    }

    /** Sends a report the controller sends of its own accord (its input, see GcmControllerStandIn.inputReport). */
    fun report(data: ByteArray) {
        val shadow = shadowOf(RecordingUsbManager.opened!!)
        val out = ByteArray(USBMonitor.REPORT_SIZE)
        out[0] = data.size.toByte()
        data.copyInto(out, 1)
        synchronized(this) {
            shadow.writeIncomingData(out)
            flushIncoming(shadow)
        }
    }

    /** The request's pipe wakes its blocked reader once a second unless flushed. */
    private fun flushIncoming(shadow: org.robolectric.shadows.ShadowUsbDeviceConnection) {
        val listener = shadow.javaClass.getDeclaredField("dataListener").apply { isAccessible = true }.get(shadow) ?: return
        val request = listener.javaClass.getMethod("getUsbRequest").apply { isAccessible = true }.invoke(listener)
        val shadowRequest = org.robolectric.shadow.api.Shadow.extract<Any>(request)
        (shadowRequest.javaClass.getDeclaredField("incomingDataPipedOutputStream").apply { isAccessible = true }
            .get(shadowRequest) as java.io.OutputStream).flush()
    }

    companion object {
        /** Starts the device layer as the device management service does; its screens route back to the launcher. */
        fun startDeviceLayer(app: Application) {
            TheRouter.init(app)
            initRouteMap()
            addRouteItem(RouteItem("/landscapeLauncher/ui/LandscapeLauncherMainActivity", Activity::class.java.name, "", ""))
            DeviceManager.initManagers(app)
            DeviceManager.registerGcmCallbacks()
        }

        /**
         * Each test starts with a USBMonitor of its own Application: the app keeps one for good.
         * Without the device management service nothing tells DeviceManager of the unplug, so its USB channel is reset too: a later
         * test's disconnect would report it, unsigned, and the failed report ends USBManager's scope.
         */
        fun forgetMonitor() {
            DeviceManager.setConnectChannel(-1)
            USBMonitor.getInstance()?.let {
                it.disconnect()
                it.release()
            }
            USBMonitor::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    fun unplug() {
        running = false
        shadowOf(usbManager).removeUsbDevice(device)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
    }
}
