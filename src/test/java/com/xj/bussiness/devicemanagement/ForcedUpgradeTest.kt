package com.xj.bussiness.devicemanagement

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.device.GcmControllerStandIn

@RunWith(AppTestRunner::class)
@Config(application = Application::class, shadows = [RecordingUsbManager::class], instrumentedPackages = ["com.xj.bussiness.devicemanagement"])
class ForcedUpgradeTest {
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

    /** Connects the controller over USB and returns the Force_Firmware_Upgrade of the screen it opens. */
    private fun forceModeAfterConnecting(controller: GcmControllerStandIn): Int? {
        val link = UsbControllerLink(app, controller)
        link.connect()
        var intent: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity.also { intent = it } != null }
        link.unplug()
        shadowOf(Looper.getMainLooper()).idle()
        return intent?.getIntExtra("Force_Firmware_Upgrade", -1)
    }

    @Test
    fun outdatedG8FirmwareOpensTheForcedUpgrade() {
        // G8 main firmware 129.0 is below the 130.0-2.0 the app needs.
        assertEquals(2, forceModeAfterConnecting(GcmControllerStandIn("GameSir-G8", firmwareMajor = 129, firmwareMinor = 0)))
        assertTrue(DeviceManager.getDeviceInfo().firmwareDataBeans.any { it.type == "pd" && it.ver == "2.0" })
    }

    @Test
    fun dfuDeviceOpensTheUpgradeScreen() {
        assertEquals(1, forceModeAfterConnecting(GcmControllerStandIn("Legion Gaming Controller G9_DFU")))
    }
}
