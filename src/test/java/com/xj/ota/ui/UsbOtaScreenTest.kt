package com.xj.ota.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.bussiness.devicemanagement.RecordingUsbManager
import com.xj.bussiness.devicemanagement.UsbControllerLink
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.ota.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.device.GcmControllerStandIn
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(AppTestRunner::class)
@Config(application = Application::class, shadows = [RecordingUsbManager::class], instrumentedPackages = ["com.xj.ota"])
class UsbOtaScreenTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        BackendSession.signIn(app)
        UsbControllerLink.startDeviceLayer(app)
    }

    @After
    fun tearDown() = UsbControllerLink.forgetMonitor()

    @Test
    fun g3InDfuModeIsUpgradedFromAPickedLocalImage() {
        val controller = GcmControllerStandIn("Legion Gaming Controller-G3_DFU")
        val link = UsbControllerLink(app, controller, vid = 0x3537, pid = 0x2001)
        link.connect()
        waitUntil { DeviceManager.isDeviceConnected() }
        val image = ByteArray(150) { (it * 7).toByte() }
        val zip = File(app.cacheDir, "legion-g3_firmware_2.zip")
        ZipOutputStream(FileOutputStream(zip)).use {
            it.putNextEntry(ZipEntry("ota.bin"))
            it.write(image)
            it.closeEntry()
        }
        try {
            val activity = Robolectric.buildActivity(G3TypeCOtaActivity::class.java).setup().get()
            // The local-file button opens the picker; it answers with the zip.
            activity.findViewById<View>(R.id.tv_local_file).performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(FileActivity::class.java.name, picker.intent.component?.className)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().putExtra(FileActivity.EXTRA_FILENAME, zip.path))
            waitUntil { activity.getGamepadInfor().getOtaInfor()?.getFilePath() == zip.path }
            assertEquals("2", activity.getGamepadInfor().getOtaInfor()!!.getUpFirmwareVer())

            activity.findViewById<View>(R.id.tv_up_dfu).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val confirm = activity.supportFragmentManager.findFragmentByTag("BaseUSBOTAActivity") as DialogFragment
            confirm.dialog!!.findViewById<View>(com.xj.common.R.id.confirm_layout).performClick()
            // The flasher writes the image to the stand-in's HID bootloader; the result dialog follows.
            waitUntil { activity.supportFragmentManager.findFragmentByTag("BaseUSBOTAActivity") is DialogFragment && controller.flashed.size() == image.size && !DeviceManager.firmwareUpgrading }
            assertArrayEquals(image, controller.flashed.toByteArray())
        } finally {
            DeviceManager.syncEnabled = true
            link.unplug()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
