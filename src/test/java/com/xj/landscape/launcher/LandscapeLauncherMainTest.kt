package com.xj.landscape.launcher

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.xj.app.App
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.bussiness.devicemanagement.UsbControllerLink
import com.xj.landscape.launcher.devicemanagement.BluetoothConnectionReceiver
import com.xj.landscape.launcher.ui.LandscapeLauncherMainActivity
import com.xj.landscape.launcher.ui.checkDeviceUpgrade
import com.xj.landscape.launcher.ui.device.DeviceManagerActivity
import com.xj.landscape.launcher.ui.menu.HomeLeftMenuDialog
import com.xj.landscape.launcher.utils.ApkUpdateUtils
import com.xj.ota.ui.G9_2026TypeCOtaActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import stubs.device.GcmControllerStandIn

/** The launcher module as App starts it, and its home screen over the backend stand-in. */
@RunWith(AppTestRunner::class)
// A sandbox of its own: earlier tests leave dialogs and static state behind that the START-menu test would pick up.
@Config(qualifiers = "w640dp-h360dp-land-xhdpi", instrumentedPackages = ["com.xj.landscape.launcher.ui.menu"])
class LandscapeLauncherMainTest {

    private lateinit var app: Application

    @Before
    fun signIn() {
        app = ApplicationProvider.getApplicationContext()
        // A device has a shared storage volume; Robolectric starts without one.
        ShadowEnvironment.addExternalDir("sdcard")
        BackendSession.signIn(app)
    }

    private fun idle(ms: Long = 200) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
    }

    private fun startHome(): LandscapeLauncherMainActivity {
        val activity = Robolectric.buildActivity(LandscapeLauncherMainActivity::class.java).setup().get()
        waitUntil { activity.tabList.size > 1 }
        return activity
    }

    private fun key(activity: LandscapeLauncherMainActivity, code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        idle()
    }

    @Test
    fun appStartRegistersTheControllerReceiver() {
        assertTrue(app is App)
        val receivers = shadowOf(app).registeredReceivers
            .filter { it.broadcastReceiver is BluetoothConnectionReceiver }
        // The manifest's receiver and the one the module start registers.
        assertEquals(2, receivers.size)
        assertTrue(receivers.all { it.intentFilter.hasAction(BluetoothDevice.ACTION_ACL_CONNECTED) })
    }

    @Test
    fun homeTabsComeFromTheServer() {
        val activity = startHome()
        assertEquals(listOf("首页", "Games"), activity.tabList.map { it.name })
    }

    @Test
    fun homePageRowsShowTheirCards() {
        val rows = startHome().findViewById<RecyclerView>(R.id.rv_main_page)
        // Three rows come; two fit on the screen.
        waitUntil { rows.adapter!!.itemCount == 3 && rows.childCount == 2 }
        val titles = (0 until 2).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf("Recently played", "News"), titles)
        assertEquals(2, rows.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun shouldersMoveBetweenTabs() {
        val activity = startHome()
        key(activity, KeyEvent.KEYCODE_BUTTON_R1)
        assertEquals(1, LandscapeLauncherMainActivity.selectedTabId)
        key(activity, KeyEvent.KEYCODE_BUTTON_L1)
        assertEquals(0, LandscapeLauncherMainActivity.selectedTabId)
    }

    @Test
    fun backTwiceGoesHome() {
        val activity = startHome()
        shadowOf(activity).clearNextStartedActivities()
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun startOpensTheMenuAndDeviceOpensTheDeviceManager() {
        val activity = startHome()
        shadowOf(activity).clearNextStartedActivities()
        key(activity, KeyEvent.KEYCODE_BUTTON_START)
        assertTrue(HomeLeftMenuDialog.isShowing())
        // The home screen's upgrade dialog may come after it: take the menu, not the latest dialog.
        val menu = ShadowDialog.getShownDialogs().filterIsInstance<HomeLeftMenuDialog>().last()
        val rows = menu.mBinding.recyclerView
        val titles = (0 until rows.childCount).map {
            rows.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString()
        }
        assertEquals(4, titles.size)
        val device = titles.indexOf(app.getString(R.string.llauncher_device))
        rows.getChildAt(device).findViewById<android.view.View>(R.id.layout).performClick()
        idle()
        assertEquals(DeviceManagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theServerTabShowsItsIconAndEachResumeNoSecondUpgradeDialog() {
        val home = Robolectric.buildActivity(LandscapeLauncherMainActivity::class.java).setup()
        val activity = home.get()
        waitUntil { activity.tabList.size > 1 }
        // the Games tab's icon comes from the server's address
        waitUntil { activity.tabList[1].imageViewLogo?.drawable != null }
        fun dialogs() = activity.supportFragmentManager.fragments.filterIsInstance<ApkUpdateUtils.ApkUpdateDialog>().size
        waitUntil { dialogs() == 1 }
        // a return to the home (e.g. from the permission request) checks again: the dialog shown stays the only one
        home.pause().resume()
        BackendSession.awaitRequests(2)
        waitUntil { BackendSession.requests.count { it.startsWith("uc/upgrade/getAppUpgradeApk") } >= 2 }
        idle(500)
        assertEquals(1, dialogs())
    }

    @Test
    fun theUpgradeDialogShowsItsVersionAgainAfterTheActivityIsRecreated() {
        val home = Robolectric.buildActivity(LandscapeLauncherMainActivity::class.java).setup()
        fun title() = home.get().supportFragmentManager.fragments.filterIsInstance<ApkUpdateUtils.ApkUpdateDialog>().singleOrNull()
            ?.dialog?.findViewById<TextView>(R.id.title_tv)?.text?.toString()
        waitUntil { !title().isNullOrEmpty() }
        val version = title()
        home.recreate() // a rotation while the upgrade dialog is up
        waitUntil { BackendSession.requests.count { it.startsWith("uc/upgrade/getAppUpgradeApk") } >= 2 }
        idle(500)
        assertEquals(version, title())
    }

    @Test
    fun upgradeDialogOpensWithUpdateFocusedAndTheShortNoteOffTheDpadPath() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false) // driven by the controller
        val activity = startHome()
        fun dialog() = activity.supportFragmentManager.fragments.filterIsInstance<ApkUpdateUtils.ApkUpdateDialog>().firstOrNull()?.dialog
        waitUntil { dialog()?.window?.decorView?.findFocus() != null }
        val root = dialog()!!.window!!.decorView
        assertEquals(R.id.confirm_layout, root.findFocus().id)
        assertEquals(R.id.closeIv, root.findFocus().focusSearch(View.FOCUS_UP)?.id)
    }

    @Test
    fun aControllerInItsBootLoaderIsSentToItsForcedUpgrade() {
        val activity = startHome()
        // Plugged in in its boot loader, it answers no controller protocol and is not connected.
        val dfu = UsbControllerLink(app, GcmControllerStandIn("Legion Gaming Controller G9 2026_DFU"), pid = 0x2003).device
        shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(dfu, false)
        shadowOf(activity).clearNextStartedActivities()
        checkDeviceUpgrade(activity)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(G9_2026TypeCOtaActivity::class.java.name, intent.component?.className)
        assertEquals(1, intent.getIntExtra("Force_Firmware_Upgrade", -1))
    }

    @Test
    fun thePinnedConsoleShortcutOpensTheConsoleHomeForItsConsole() {
        com.therouter.TheRouter.get(com.xj.common.service.ILandscapeLauncherNavService::class.java)!!.openGameWebPage(app, "AABBCCDDEEFF", "Den", "PS5")
        val pinned = app.getSystemService(android.content.pm.ShortcutManager::class.java).pinnedShortcuts.single()
        Robolectric.buildActivity(LandscapeLauncherMainActivity::class.java, pinned.intent).setup() // as the device's launcher fires it
        waitUntil {
            generateSequence { shadowOf(app).nextStartedActivity }.any {
                it.component?.className == com.xj.psplay.ui.home.HomePSActivity::class.java.name && it.getBooleanExtra("isShortcut", false) && it.getStringExtra("id") == "AABBCCDDEEFF"
            }
        }
    }
}
