package com.xj.mapping.play

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.xj.common.entity.StartInfoModel
import com.xj.mapping.play.dialog.NoSupportModelTipPopup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.xj.adb.wifiui.ui.AdbActivationActivity
import com.xj.adb.wifiui.ui.AdbActivationSuccessActivity
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.service.IMappingService
import com.xj.mapping.R
import com.xj.mapping.play.entity.BootDataEntity
import com.xj.mapping.play.entity.GameListItemEntity
import com.xj.mapping.soa.IMappingServiceImpl
import com.xj.mapping.utils.inject.EventInjectUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import stubs.inject.InjectorStandIn
import java.time.Duration

@RunWith(AppTestRunner::class)
class GameStartCheckTest {

    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun mappingServiceIsServedAndNoControllerStopsTheStart() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        DeviceManager.disconnect()
        val service = TheRouter.get(IMappingService::class.java)
        assertTrue(service is IMappingServiceImpl)
        assertFalse(service!!.isInjectServerStart())

        GameStartCheckController(app, BootDataEntity("com.example.game"))
            .tryStartGame(GameListItemEntity.MappingType.VTouch.value)
        waitUntil { latestToast() != null }
        assertEquals(app.getString(R.string.connect_device_tips), latestToast())
    }

    @Test
    fun theActivationStepMovesOnOnceTheInjectorAnswers() {
        val controller = Robolectric.buildActivity(AdbActivationActivity::class.java).setup()
        assertNull(shadowOf(controller.get()).nextStartedActivity)

        val injector = InjectorStandIn.start() // ADB starts the injector once wireless debugging is paired
        try {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            controller.pause().resume()
            assertEquals(AdbActivationSuccessActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)
        } finally {
            EventInjectUtil.getInjector().disconnect()
            injector.stop()
        }
    }

    @Test
    fun theNoSupportPopupFocusesUpdateFirmwareAndUpReachesClose() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tip = StartInfoModel.SupportTip("", "")
        val popup = NoSupportModelTipPopup(activity, StartInfoModel("com.example.racer", "Racer", GameListItemEntity.MappingType.GTouch.value, tip, tip))
        XPopup.Builder(activity).asCustom(popup).show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(popup.findViewById<View>(R.id.btn_update_firmware).isFocused)
        popup.dialog.window!!.decorView.viewRootImpl.apply { windowFocusChanged(true) }.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(popup.findViewById<View>(R.id.btn_close).isFocused)
    }

    @Test
    fun usbDebuggingOnCountsAsTheVtouchStartUsbInput() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1) // the ADB wizard's USB debugging step
        val controller = GameStartCheckController(app, BootDataEntity("com.example.game"))
        controller.checkPermissStatus()
        assertTrue(controller.usbInputGranted)
    }
}
