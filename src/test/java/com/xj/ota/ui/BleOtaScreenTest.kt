package com.xj.ota.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.bussiness.devicemanagement.BleControllerLink
import com.xj.bussiness.devicemanagement.UsbControllerLink
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.landscape.launcher.ui.device.comfig.DeviceMenuNav
import com.xj.ota.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.device.GcmControllerStandIn
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(AppTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.xj.ota"])
class BleOtaScreenTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        BackendSession.signIn(app)
        UsbControllerLink.startDeviceLayer(app)
        DeviceManager.initBle(app)
        val link = BleControllerLink(app, GcmControllerStandIn("GameSir-Nova 2 Lite"))
        assertTrue(runBlocking { DeviceManager.connect(app, link.address) })
        waitUntil { DeviceManager.getDeviceInfo().firmwareVersion == "501" }
    }

    @After
    fun tearDown() {
        DeviceManager.disconnect()
        DeviceManager.stopBleMonitor(app)
        UsbControllerLink.forgetMonitor()
    }

    /** The device menu's upgrade row (menu 10) opens the model's screen; it is built from that intent. */
    private fun openFromDeviceMenu(): Nova2LiteOTAActivity {
        DeviceMenuNav.navigate(10, null, app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Nova2LiteOTAActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(Nova2LiteOTAActivity::class.java, intent).setup().get()
    }

    private fun pick(activity: Activity, name: String, entry: String = "update.ufw"): File {
        val zip = File(app.cacheDir, name)
        ZipOutputStream(FileOutputStream(zip)).use {
            it.putNextEntry(ZipEntry(entry))
            it.write(ByteArray(64) { i -> i.toByte() })
            it.closeEntry()
        }
        activity.findViewById<View>(R.id.tv_local_file).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FileActivity::class.java.name, picker.intent.component?.className)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(FileActivity.EXTRA_FILENAME, zip.path))
        return zip
    }

    /** Update firmware, then Confirm. */
    private fun upgrade(activity: Nova2LiteOTAActivity) {
        activity.findViewById<View>(R.id.tv_up_dfu).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.findFragmentByTag("device_ota_default") as DialogFragment
        confirm.dialog!!.findViewById<View>(com.xj.common.R.id.confirm_layout).performClick()
    }

    @Test
    fun upgradeRowOpensTheNova2LiteScreenWhichFlashesAPickedImage() {
        val activity = openFromDeviceMenu()
        assertEquals("Current firmware version: 501", activity.findViewById<TextView>(R.id.tv_current_dfu_version).text.toString())

        pick(activity, "Nova2Lite-firmware-502.zip")
        waitUntil { ShadowToast.getTextOfLatestToast()?.toString()?.endsWith("502") == true }

        upgrade(activity)
        // The JieLi OTA stand-in takes the .ufw image out of the zip and reports it written.
        waitUntil { activity.isFinishing }
        assertEquals(app.getString(R.string.ota_updata_success_hint1), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anImageOfAnotherModelIsRefused() {
        val activity = openFromDeviceMenu()
        pick(activity, "T4NLite-firmware-3.zip")
        waitUntil { ShadowToast.getTextOfLatestToast()?.toString()?.startsWith(app.getString(R.string.ota_select_firmware_error_1)) == true }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun theServersNewerFirmwareIsOfferedAndFlashed() {
        val activity = openFromDeviceMenu()
        waitUntil { activity.findViewById<TextView>(R.id.tv_new_dfu_version).text.endsWith("502") }
        upgrade(activity)
        // The zip is downloaded from the backend, checked against its SHA-256, unpacked and its .ufw flashed.
        waitUntil { activity.isFinishing }
        assertEquals(app.getString(R.string.ota_updata_success_hint1), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedUpgradeToastGivesItsCode() {
        val activity = openFromDeviceMenu()
        pick(activity, "Nova2Lite-firmware-503.zip", entry = "notes.txt")
        waitUntil { ShadowToast.getTextOfLatestToast()?.toString()?.endsWith("503") == true }
        upgrade(activity)
        // The zip holds no .ufw image.
        waitUntil { activity.isFinishing }
        assertEquals("Upgrade failed (101)", ShadowToast.getTextOfLatestToast())
    }
}
