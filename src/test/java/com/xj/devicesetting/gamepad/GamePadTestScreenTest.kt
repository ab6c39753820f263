package com.xj.devicesetting.gamepad

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.bussiness.devicemanagement.RecordingUsbManager
import com.xj.bussiness.devicemanagement.UsbControllerLink
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.devicesetting.R
import com.xj.landscape.launcher.ui.device.comfig.DeviceMenuNav
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.device.GcmControllerStandIn

@RunWith(AppTestRunner::class)
@Config(application = Application::class, shadows = [RecordingUsbManager::class], qualifiers = "w640dp-h360dp-land")
class GamePadTestScreenTest {
    @After
    fun tearDown() = UsbControllerLink.forgetMonitor()

    @Test
    fun testRowOpensTheControllerTestWhichLightsKeysAndShowsSticks() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        BackendSession.signIn(app)
        UsbControllerLink.startDeviceLayer(app)
        val controller = GcmControllerStandIn("Legion Gaming Controller G7")
        val link = UsbControllerLink(app, controller)
        link.connect()
        waitUntil { DeviceManager.isDeviceConnected() }
        try {
            // The device menu's test row: a controller that is no G9 gets the generic test screen.
            DeviceMenuNav.navigate(1, null, app)
            val intent = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == GamePadTestActivity::class.java.name }
            val activity = Robolectric.buildActivity(GamePadTestActivity::class.java, intent).setup().get()
            val b = activity.mDataBind

            // A and the right trigger pressed, left stick pushed right.
            link.report(controller.inputReport(buttons = 0x0001, lx = 255, r2 = 255))
            waitUntil { b.keyRtTv.text.toString() == "255" }
            assertEquals(R.drawable.llauncher_gamepad_test_check_a, shadowOf(b.keyAIv.drawable).createdFromResId)
            assertEquals(View.VISIBLE, b.leftRedCrossIv.visibility)

            link.report(controller.inputReport())
            waitUntil { b.keyRtTv.text.toString() == "0" }
            assertEquals(R.drawable.llauncher_gamepad_test_uncheck_a, shadowOf(b.keyAIv.drawable).createdFromResId)
            assertEquals(View.VISIBLE, b.leftGrayCrossIv.visibility)
        } finally {
            link.unplug()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
