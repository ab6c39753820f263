package com.xj.bussiness.devicemanagement

import android.app.Application
import android.bluetooth.BluetoothDevice
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.queue.Task
import com.xj.bussiness.devicemanagement.queue.WriteAndReadTask
import com.xj.bussiness.devicemanagement.utils.BLEManager
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.GCMUtils
import com.xj.devicemanagement.blemodule.BLEScanner
import com.zenverex.sdk.callback.DevInfoCallback
import com.zenverex.sdk.device.config.Nova2LiteDevCfg
import com.zenverex.sdk.device.config.base.DevBasicInfo
import com.zenverex.sdk.device.config.base.DevHostBatteryInfo
import com.zenverex.sdk.gcm.GcmProtocol
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.device.GcmControllerStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleConnectTest {
    private lateinit var app: Application
    private lateinit var link: BleControllerLink

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        DeviceManager.initManagers(app)
        DeviceManager.initBle(app)
        link = BleControllerLink(app, GcmControllerStandIn("GameSir-Nova 2 Lite", battery = 60))
    }

    @After
    fun tearDown() {
        DeviceManager.disconnect()
        DeviceManager.stopBleMonitor(app)
        UsbControllerLink.forgetMonitor()
    }

    private fun connect(firmware: String = "501") {
        assertTrue(runBlocking { DeviceManager.connect(app, link.address) })
        // The basic info reply brings the firmware version first, then the battery.
        waitUntil { DeviceManager.getDeviceInfo().firmwareVersion == firmware && DeviceManager.getDeviceInfo().battery != 0 }
    }

    @Test
    fun scannedControllerConnectsOverGattAndAnswersBasicInfo() {
        val found = mutableListOf<String>()
        DeviceManager.startBleScan(object : BLEScanner.ScanBleCallback {
            override fun onDeviceFound(bluetoothDevice: BluetoothDevice) { found.add(bluetoothDevice.name) }
        })
        link.advertise()
        link.advertise()
        assertEquals(listOf("GameSir-Nova 2 Lite"), found)

        connect()
        assertFalse(BLEScanner.isScanning())
        assertTrue(DeviceManager.isBleConnected())
        assertTrue(GcmProtocol.currentDevConfig is Nova2LiteDevCfg)
        // Basic info written, reply read back from the reply characteristic.
        assertEquals("501", DeviceManager.getDeviceInfo().firmwareVersion)
        assertEquals(60, DeviceManager.getDeviceInfo().battery)
        assertEquals(link.address, DeviceManager.getDeviceInfo().macAddress)

        DeviceManager.disconnect()
        assertFalse(DeviceManager.isDeviceConnected())
        assertEquals("", GcmProtocol.devName ?: "")
    }

    @Test
    fun connectToAControllerOutOfReachFailsAndRecordsNothing() {
        // No controller answers at this address, so the GATT connection times out.
        val absent = "66:55:44:33:22:11"
        assertFalse(runBlocking { DeviceManager.connect(app, absent) })
        assertEquals(-1, DeviceManager.getConnectTypeCode())
        assertNotEquals(absent, GCMUtils.getInstance().getDeviceInfo().macAddress)
    }

    @Test
    fun writeCommandReachesAControllerConnectedOverBle() {
        connect()
        val sent = link.controller.received.size
        DeviceManager.writeCommand(GcmProtocol.buildCommand(0x24, 0x01, 0x00, null))
        waitUntil { link.controller.received.drop(sent).any { it[0].toInt() == 0x24 } }
    }

    @Test
    fun notifyingControllerAnswersByNotification() {
        // The Nova Pro config expects replies as notifications: the app only writes.
        link = BleControllerLink(app, GcmControllerStandIn("GameSir-Nova Pro", firmwareMajor = 1, firmwareMinor = 17),
            address = "22:33:44:55:66:77", notifyReplies = true)
        connect(" 1.17")
        assertEquals(" 1.17", DeviceManager.getDeviceInfo().firmwareVersion)
        assertEquals(80, DeviceManager.getDeviceInfo().battery)
    }

    @Test
    fun writeAndReadTaskWritesAndParsesInQueueOrder() {
        connect()
        val events = mutableListOf<String>()
        val cb = object : DevInfoCallback {
            override fun onBasicInfoChanged(devInfo: DevBasicInfo) { events.add("basic") }
            override fun onHostBatteryInfo(hostBatteryInfo: DevHostBatteryInfo) { events.add("battery ${hostBatteryInfo.batteryList}") }
        }
        GcmProtocol.addDevInfoCallback(cb)
        try {
            val sent = link.controller.received.size
            link.controller.battery = 42
            WriteAndReadTask.addTask(Task(GcmProtocol.buildCommand(0x24, 0x01, 0x00, null)))
            WriteAndReadTask.addTask(Task(byteArrayOf(0x01, 0x01)))
            runBlocking { WriteAndReadTask.startProcessing() }
            // The basic info reply also carries the battery, reported after the basic info.
            assertEquals(listOf("battery [42]", "basic", "battery [42]"), events)
            // The key mode save (0x02) the first basic info set off may still be on its way.
            assertEquals(listOf(0x24, 0x01), link.controller.received.drop(sent).map { it[0].toInt() }.filter { it != 0x02 })
        } finally {
            GcmProtocol.removeDevInfoCallback(cb)
        }
    }
}
