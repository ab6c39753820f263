package com.xj.adb.wifiui

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import com.xj.adb.wifiui.ui.DeveloperOptionsActivity
import com.xj.adb.wifiui.ui.SelectActivationTypeActivity
import com.xj.adb.wifiui.ui.UsbOptionsActivity
import com.xj.app.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AdbWizardTest {

    @Test
    fun wizardFollowsDeviceSettings() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        initXjaInjectControl(app)
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)

        val activity = Robolectric.buildActivity(DeveloperOptionsActivity::class.java).setup().get()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A))
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        showInjectControl(activity)
        assertEquals(UsbOptionsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        showInjectControl(activity)
        assertEquals(SelectActivationTypeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun usbStepOpensDeveloperSettingsOncePerPress() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        initXjaInjectControl(app)
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 0)
        val controller = Robolectric.buildActivity(UsbOptionsActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        controller.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A))
        controller.pause().stop().restart().resume() // back from developer settings, ADB still off
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
