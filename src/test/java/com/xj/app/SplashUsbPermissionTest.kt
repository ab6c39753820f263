package com.xj.app

import android.app.Application
import android.content.Intent
import android.hardware.input.InputManager
import android.os.Looper
import android.view.InputDevice
import androidx.test.core.app.ApplicationProvider
import com.xj.bussiness.devicemanagement.UsbControllerLink
import com.xj.devicemanagement.usbmodule.USBPermissionUtil
import com.xj.landscape.launcher.devicemanagement.DeviceManagementService
import com.xj.landscape.launcher.ui.guide.GuideLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import stubs.device.GcmControllerStandIn

/**
 * The splash with a whitelisted controller plugged in over USB and no permission for it yet. The
 * splash lists USB devices through the USBMonitor that DeviceManagementService brings up, and App's
 * start starts that service once the whitelist has come and a whitelisted controller is among the
 * input devices: so the controller is plugged in as both, and the started service is created as the
 * system would. A sandbox of its own: the monitor and the service's started flag are static.
 */
@RunWith(AppTestRunner::class)
@Config(instrumentedPackages = ["com.xj.app", "com.xj.devicemanagement.usbmodule"])
class SplashUsbPermissionTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val link by lazy { UsbControllerLink(app, GcmControllerStandIn("GameSir-G8")) }
    private var service: ServiceController<DeviceManagementService>? = null

    private fun splashAsksForPermission(): ActivityController<SplashActivity> {
        link.plugIn()
        shadowOf(app.getSystemService(InputManager::class.java)).addInputDevice(
            InputDevice.Builder().setId(7).setName("GameSir-G8").setExternal(true)
                .setSources(InputDevice.SOURCE_GAMEPAD or InputDevice.SOURCE_JOYSTICK).build()
        )
        var started: Intent? = null
        waitUntil { shadowOf(app).nextStartedService?.also { started = it } != null }
        service = Robolectric.buildService(DeviceManagementService::class.java, started).create().startCommand(0, 1)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The service has asked for the controller as it connects it; the splash asks as well.
        waitUntil { shadowOf(app).getReceiversForIntent(Intent(USBPermissionUtil.ACTION_USB_PERMISSION)).size == 2 }
        return splash
    }

    @After
    fun tearDown() {
        service?.destroy()
        UsbControllerLink.forgetMonitor()
    }

    @Test
    fun deniedPermissionClosesTheSplash() {
        val splash = splashAsksForPermission()
        link.answerPermission(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.get().isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun grantedPermissionGoesOnToTheNextScreen() {
        splashAsksForPermission()
        link.answerPermission(true)
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(GuideLoginActivity::class.java.name, next?.component?.className)
    }
}
