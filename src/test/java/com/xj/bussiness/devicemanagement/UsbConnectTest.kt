package com.xj.bussiness.devicemanagement

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import android.hardware.usb.UsbDevice
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.USBManager
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener
import com.zenverex.sdk.device.config.thirdparty.LegionG9DevCfg
import com.zenverex.sdk.gcm.GcmProtocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.landscape.launcher.devicemanagement.DeviceManagementService
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.device.GcmControllerStandIn

@RunWith(AppTestRunner::class)
@Config(application = Application::class, shadows = [RecordingUsbManager::class], instrumentedPackages = ["com.xj.bussiness.devicemanagement"])
class UsbConnectTest {
    private lateinit var app: Application
    private val answers = mutableListOf<String>()
    private val listener = object : UsbPermissionReceiverListener {
        override fun onPermissionGranted() { answers.add("granted") }
        override fun onPermissionDenied(message: String?) { answers.add("denied") }
    }
    private lateinit var service: ServiceController<DeviceManagementService>

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        BackendSession.signIn(app)
        // The device layer comes up as the program brings it up: the started service's onCreate.
        service = Robolectric.buildService(DeviceManagementService::class.java, Intent(app, DeviceManagementService::class.java)).create()
    }

    @After
    fun tearDown() {
        service.destroy()
        UsbControllerLink.forgetMonitor()
    }

    @Test
    fun attachedG9IsConnectedAsItsModelAndAnswersBasicInfo() {
        val link = UsbControllerLink(app, GcmControllerStandIn("Legion Gaming Controller G9", firmwareMajor = 1, firmwareMinor = 5))
        link.plugIn()
        link.serve()
        DeviceManager.connect(link.device, listener)
        link.answerPermission(true)
        waitUntil { DeviceManager.getDeviceInfo().firmwareVersion == "1.05" }
        try {
            assertTrue(GcmProtocol.currentDevConfig is LegionG9DevCfg)
            assertTrue(DeviceManager.isDeviceConnected())
            assertEquals("1.05", DeviceManager.getDeviceInfo().firmwareVersion)
            assertEquals("Legion Gaming Controller G9", DeviceManager.getDeviceInfo().deviceName)
            BackendSession.awaitRequests(1)
            assertEquals(listOf("uc/social/userDeviceConnect 200"), BackendSession.requests)
            // The grant is told once, though the connect goes on to the connected broadcast.
            assertEquals(listOf("granted"), answers)
        } finally {
            link.unplug()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Unplugging reports the disconnect as well.
        BackendSession.awaitRequests(2)
        assertEquals(2, BackendSession.requests.count { it == "uc/social/userDeviceConnect 200" })
        assertFalse(DeviceManager.isDeviceConnected())
    }

    @Test
    fun aRawDataListenerKeepsReceivingWhenAnotherIsUnregistered() {
        val link = UsbControllerLink(app, GcmControllerStandIn("Legion Gaming Controller G9"))
        link.connect()
        val received = mutableListOf<ByteArray>()
        val kept = object : DeviceManager.IDeviceGcmRawDataListener {
            override fun onRawData(macAddress: String, dataByteArray: ByteArray) { received.add(dataByteArray) }
        }
        val other = object : DeviceManager.IDeviceGcmRawDataListener {
            override fun onRawData(macAddress: String, dataByteArray: ByteArray) {}
        }
        try {
            DeviceManager.registerDeviceGcmRawDataListener(kept)
            DeviceManager.registerDeviceGcmRawDataListener(other)
            DeviceManager.unregisterDeviceGcmRawDataListener(other)
            link.report(link.controller.inputReport(buttons = 0x0001))
            waitUntil { received.isNotEmpty() }
        } finally {
            DeviceManager.unregisterDeviceGcmRawDataListener(kept)
            link.unplug()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun deniedPermissionLeavesNothingConnected() {
        val link = UsbControllerLink(app, GcmControllerStandIn("Legion Gaming Controller G9"))
        link.plugIn()
        // The splash screen's check: the attached devices by name.
        var attached: Map<String, UsbDevice?> = emptyMap()
        DeviceManager.setUsbDataCallback { attached = it }
        assertEquals(listOf("Legion Gaming Controller G9"), attached.values.map { it?.productName })
        DeviceManager.connect(link.device, listener)
        link.answerPermission(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("denied"), answers)
        assertFalse(DeviceManager.isDeviceConnected())
        assertEquals(-1, DeviceManager.getConnectTypeCode())
    }
}
