package com.xj.ota.set

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.bussiness.devicemanagement.RecordingUsbManager
import com.xj.bussiness.devicemanagement.UsbControllerLink
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.USBManager
import com.xj.ota.OTAInfor
import com.xj.ota.util.OTAUtils
import com.xj.ota.util.SHA256Util
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.device.GcmControllerStandIn
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(AppTestRunner::class)
@Config(application = Application::class, shadows = [RecordingUsbManager::class])
class UsbOtaTest {
    private lateinit var app: Application
    private val results = LinkedBlockingQueue<String>()
    private val progress = mutableListOf<Float>()
    private val listener = object : IUpListener {
        override fun onDownloadProgress(step: Float) {}
        override fun onUpFail(state: Int) { results.add("fail $state") }
        override fun onUpSuccess() { results.add("success") }
        override fun onUpState(state: Int) {}
        override fun onUpProgress(step: Float) { progress.add(step) }
    }

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        BackendSession.signIn(app)
        DeviceManager.initManagers(app)
        USBManager.usbDevice = null
    }

    @After
    fun tearDown() = UsbControllerLink.forgetMonitor()

    private fun firmwareZip(image: ByteArray): File {
        val zip = File(app.cacheDir, "legion-g3_firmware_2.0.zip")
        ZipOutputStream(FileOutputStream(zip)).use {
            it.putNextEntry(ZipEntry("ota.bin"))
            it.write(image)
            it.closeEntry()
        }
        return zip
    }

    private fun localOta(file: File, sha256: String) = OTAInfor().apply {
        setOtaType(1)
        setFilePath(file.path)
        setSha256(sha256)
    }

    private fun awaitResult(): String {
        waitUntil { results.isNotEmpty() }
        return results.poll()!!
    }

    @Test
    fun g3InDfuModeIsFlashedWithTheImageFromTheZip() {
        val controller = GcmControllerStandIn("Legion Gaming Controller-G3_DFU")
        val link = UsbControllerLink(app, controller, vid = 0x3537, pid = 0x2001)
        // As the upgrade screens do: the controller's reports are read by the flasher, not synced.
        DeviceManager.syncEnabled = false
        link.connect()
        waitUntil { DeviceManager.isDeviceConnected() }
        val image = ByteArray(150) { it.toByte() }
        val zip = firmwareZip(image)
        try {
            OTAUtils.startOta(app, localOta(zip, SHA256Util.computeFileHash(zip.path)), "Legion Gaming Controller-G3", listener)
            assertEquals("success", awaitResult())
            assertArrayEquals(image, controller.flashed.toByteArray())
            assertEquals(100f, progress.last())
        } finally {
            DeviceManager.syncEnabled = true
            link.unplug()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun g9_2026IsSwitchedToItsBootLoaderThenFlashed() {
        val controller = GcmControllerStandIn("Legion Gaming Controller G9 2026")
        var link = UsbControllerLink(app, controller, vid = 0x3537, pid = 0x1136)
        link.connect()
        val image = ByteArray(150) { (it * 3).toByte() }
        val zip = firmwareZip(image)
        try {
            OTAUtils.startOta(app, localOta(zip, ""), "Legion Gaming Controller G9 2026", listener)
            waitUntil {
                // On the switch command (03 01) the controller leaves the bus and comes back in its boot loader.
                if (controller.bootloader && !controller.name.endsWith("_DFU")) {
                    link.unplug()
                    controller.name += "_DFU"
                    link = UsbControllerLink(app, controller, vid = 0x3537, pid = 0x2003).apply { plugIn(); answerPermission(true); serve() }
                }
                results.isNotEmpty()
            }
            assertEquals("success", results.poll())
            assertArrayEquals(image, controller.flashed.toByteArray())
        } finally {
            DeviceManager.syncEnabled = true
            link.unplug()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aFileWhoseHashDiffersIsRefusedBeforeAnythingIsWritten() {
        val zip = firmwareZip(ByteArray(10))
        OTAUtils.startOta(app, localOta(zip, "00"), "Legion Gaming Controller-G3", listener)
        assertEquals("fail ${BaseOTA.ERROR_SHA256}", awaitResult())
    }

    @Test
    fun g7WithoutAnAttachedControllerFailsWithCode10() {
        val dir = File(app.cacheDir, "g7").apply { mkdirs() }
        OTAUtils.startOta(app, localOta(dir, ""), "Legion Gaming Controller G7", listener)
        assertEquals("fail 10", awaitResult())
        assertTrue(progress.isEmpty())
    }
}
