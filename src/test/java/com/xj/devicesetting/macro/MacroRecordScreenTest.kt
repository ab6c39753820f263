package com.xj.devicesetting.macro

import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.therouter.setContext
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.bussiness.devicemanagement.RecordingUsbManager
import com.xj.bussiness.devicemanagement.UsbControllerLink
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ButtonSettingItemEntity
import com.xj.devicesetting.gamepad.ButtonModel
import com.xj.devicesetting.macro.util.KeyCodeSwitchUtil
import com.zenverex.sdk.device.config.base.KeyCfg
import com.zenverex.sdk.gcm.GcmBtnMacroUtil
import com.zenverex.sdk.gcm.GcmProtocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.device.GcmControllerStandIn
import java.time.Duration

@RunWith(AppTestRunner::class)
@Config(application = Application::class, shadows = [RecordingUsbManager::class], qualifiers = "w640dp-h360dp-land")
class MacroRecordScreenTest {
    private lateinit var app: Application
    private val controller = GcmControllerStandIn("Legion Gaming Controller G9 2026")
    private lateinit var link: UsbControllerLink

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        BackendSession.signIn(app)
        UsbControllerLink.startDeviceLayer(app)
        setContext(app)
        link = UsbControllerLink(app, controller)
        link.connect()
        waitUntil { DeviceManager.isDeviceConnected() && GcmProtocol.devConfig?.keyCfg?.isSupportMacro == true }
    }

    @After
    fun tearDown() {
        link.unplug()
        shadowOf(Looper.getMainLooper()).idle()
        UsbControllerLink.forgetMonitor()
    }

    /** The button-mapping page opens the recorder by its route for the button (here M1, 459). */
    private fun openRecorder(): MacroRecordActivity {
        TheRouter.build("/devicesetting/macro/MacroRecordActivity")
            .withString("buttonJson", GsonUtils.toJson(ButtonSettingItemEntity(ButtonModel(459))))
            .navigation(app)
        val intent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == MacroRecordActivity::class.java.name }
        return Robolectric.buildActivity(MacroRecordActivity::class.java, intent).setup().get()
    }

    private fun rows(activity: MacroRecordActivity) = activity.mDataBind.rvMacro.adapter!!.itemCount

    @Test
    fun twoRecordedPressesAreSavedToTheController() {
        val activity = openRecorder()
        activity.mDataBind.btnRecord.performClick()
        link.report(controller.inputReport(buttons = 0x0001)) // A down
        waitUntil { rows(activity) == 1 }
        link.report(controller.inputReport())
        Thread.sleep(60)
        link.report(controller.inputReport(buttons = 0x0002)) // B down
        waitUntil { rows(activity) == 2 }
        link.report(controller.inputReport())
        Thread.sleep(20)

        val sent = controller.received.size
        activity.mDataBind.btnSave.performClick()
        // The events page the controller gets is the one GcmBtnMacroUtil builds for M1.
        waitUntil { controller.received.drop(sent).any { it[0] == 0x53.toByte() && it[1] == 0.toByte() } }
        val page = controller.received.drop(sent).first { it[0] == 0x53.toByte() && it[1] == 0.toByte() }
        val a = KeyCodeSwitchUtil.mapKeyCode(KeyEvent.KEYCODE_BUTTON_A)
        val b = KeyCodeSwitchUtil.mapKeyCode(KeyEvent.KEYCODE_BUTTON_B)
        val events = listOf(a, b).mapIndexed { i, code ->
            KeyCfg.MacroEvent().apply {
                keyCode = code
                intervalTime = (((page[4 + 5 * i].toInt() and 0xFF) shl 8) or (page[5 + 5 * i].toInt() and 0xFF)).toLong()
                durationTime = (((page[7 + 5 * i].toInt() and 0xFF) shl 8) or (page[8 + 5 * i].toInt() and 0xFF)).toLong()
            }
        }
        assertEquals(GcmBtnMacroUtil.buildMacroEventsCmd(459, 0, events).toList(), page.toList())
        assertTrue(events[1].intervalTime >= 60)
        // The page shows the two actions and the gap between them.
        assertEquals(2, rows(activity))
        assertEquals(1, activity.mDataBind.rvTimeInterval.adapter!!.itemCount)
        assertEquals(app.getString(R.string.devicesetting_macro_dialog_save_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun keysPressedWhileRecordingAreRecorded() {
        val activity = openRecorder()
        activity.mDataBind.btnRecord.requestFocus()
        activity.mDataBind.btnRecord.performClick()
        for (key in listOf(KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_L1)) {
            activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
            shadowOf(Looper.getMainLooper()).idle()
        }
        waitUntil { rows(activity) == 3 }
    }

    @Test
    fun savingWithNoKeyRecordedIsRefused() {
        val activity = openRecorder()
        val sent = controller.received.size
        activity.mDataBind.btnSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.devicesetting_macro_dialog_message), ShadowToast.getTextOfLatestToast())
        assertTrue(controller.received.drop(sent).none { it[0] == 0x53.toByte() })
    }

    @Test
    fun aStoppedRecordingShowsNoTimeout() {
        val activity = openRecorder()
        activity.mDataBind.btnRecord.performClick()
        activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_X))
        activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_X))
        activity.mDataBind.btnRecord.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertNotEquals(app.getString(R.string.devicesetting_macro_dialog_record_timeout_hint), ShadowToast.getTextOfLatestToast())
    }
}
