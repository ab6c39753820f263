package com.xj.bussiness.devicemanagement

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem
import com.therouter.router.initRouteMap
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.USBManager
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.xj.app.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.device.GcmControllerStandIn
import java.time.Duration

@RunWith(AppTestRunner::class)
@Config(application = Application::class, shadows = [RecordingUsbManager::class], instrumentedPackages = ["com.xj.bussiness.devicemanagement"])
class ForcedUpgradeTest {
    private lateinit var app: Application
    private val none = object : UsbPermissionReceiverListener {
        override fun onPermissionGranted() {}
        override fun onPermissionDenied(message: String?) {}
    }

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        BackendSession.signIn(app)
        TheRouter.init(app)
        initRouteMap()
        addRouteItem(RouteItem("/landscapeLauncher/ui/LandscapeLauncherMainActivity", Activity::class.java.name, "", ""))
        // As the device management service starts the device layer.
        DeviceManager.initManagers(app)
        DeviceManager.registerGcmCallbacks()
    }

    @After
    fun tearDown() = UsbControllerLink.forgetMonitor()

    /** Connects the controller over USB and returns the Force_Firmware_Upgrade of the screen it opens. */
    private fun forceModeAfterConnecting(controller: GcmControllerStandIn): Int? {
        val link = UsbControllerLink(app, controller)
        link.plugIn()
        link.serve()
        DeviceManager.connect(link.device, none)
        link.answerPermission(true)
        val end = System.currentTimeMillis() + 5000
        var intent = shadowOf(app).nextStartedActivity
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            intent = shadowOf(app).nextStartedActivity
        }
        link.unplug()
        shadowOf(Looper.getMainLooper()).idle()
        // The connect and the disconnect are both reported to the server.
        BackendSession.awaitRequests(2)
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
