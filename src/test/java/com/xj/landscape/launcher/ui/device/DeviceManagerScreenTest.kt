package com.xj.landscape.launcher.ui.device

import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.bussiness.devicemanagement.BleControllerLink
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.ui.device.fragment.ProductDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.device.GcmControllerStandIn
import java.time.Duration

@RunWith(AppTestRunner::class)
@Config(application = Application::class, qualifiers = "w640dp-h360dp-land")
class DeviceManagerScreenTest {

    @Test
    fun aMatchedDeviceIsListedBeforeTheAddEntry() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        DeviceManager.setConnectChannel(-1) // a controller an earlier test connected: disconnecting it would report it, unsigned
        val g8 = DeviceItemEntity(id = 1, name = "G8", device_name = "GameSir-G8")
        SPUtils.getInstance().put("gameHub_user_match_device_list", GsonUtils.toJson(listOf(g8)))
        val activity = Robolectric.buildActivity(DeviceManagerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.dp_device)
        waitUntil { list.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_mine_device).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_empty_mine_device).visibility)
    }

    @Test
    fun aBoundControllerNotConnectedIsDeletedWithYOnceConfirmed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        DeviceManager.setConnectChannel(-1)
        val g8 = DeviceItemEntity(id = 1, name = "G8", device_name = "GameSir-G8")
        SPUtils.getInstance().put("gameHub_user_match_device_list", GsonUtils.toJson(listOf(g8)))
        val activity = Robolectric.buildActivity(DeviceManagerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.dp_device)
        waitUntil { list.childCount == 2 }
        list.getChildAt(0).requestFocus()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_Y))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_layout).performClick()
        waitUntil { SPUtils.getInstance().getString("gameHub_user_match_device_list").isEmpty() }
    }

    @Test
    fun aControllerTheScanConnectsIsListedAsConnected() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        DeviceManager.initManagers(app)
        DeviceManager.initBle(app)
        val link = BleControllerLink(app, GcmControllerStandIn("GameSir-G8"))
        val g8 = DeviceItemEntity(id = 1, name = "G8", device_name = "GameSir-G8", device_type = 1)
        SPUtils.getInstance().put("gameHub_user_match_device_list", GsonUtils.toJson(listOf(g8)))
        try {
            val scan = Robolectric.buildActivity(ScanDeviceActivity::class.java,
                Intent(app, ScanDeviceActivity::class.java).putExtra("device", g8)).setup().get()
            link.advertise()
            waitUntil { scan.isFinishing }
            val activity = Robolectric.buildActivity(DeviceManagerActivity::class.java).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.dp_device)
            waitUntil { list.childCount == 2 }
            assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.tv_device_no_connect).visibility)
        } finally {
            DeviceManager.disconnect()
            DeviceManager.stopBleMonitor(app)
        }
    }

    @Test
    fun nothingFoundShowsBothButtonsWholeAndPairManuallyOpensBluetoothSettings() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val g8 = DeviceItemEntity(id = 1, name = "G8", device_name = "GameSir-G8", device_type = 1)
        val scan = Robolectric.buildActivity(ScanDeviceActivity::class.java,
            Intent(app, ScanDeviceActivity::class.java).putExtra("device", g8)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        val manual = scan.findViewById<View>(R.id.manual_ble_pair_1_tv)
        assertTrue(manual.right <= (manual.parent as View).width)
        manual.performClick()
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(scan).nextStartedActivity.action)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so the error view fits the screen
    fun nothingFoundDownFromScanAgainLeavesCheckFirmwareUnfocused() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false) // driven by the controller
        val g8 = DeviceItemEntity(id = 1, name = "G8", device_name = "GameSir-G8", device_type = 1)
        val scan = Robolectric.buildActivity(ScanDeviceActivity::class.java,
            Intent(app, ScanDeviceActivity::class.java).putExtra("device", g8)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertTrue(scan.findViewById<View>(R.id.reconnect_tv).requestFocus())
        scan.window.decorView.viewRootImpl.apply { windowFocusChanged(true) }.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(scan.findViewById<View>(R.id.firmware_check_tv).isFocused)
    }

    @Test
    fun theProductDocsListTheirRowsAgainWhenTheScreenIsRecreated() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        BackendSession.signIn(app)
        val controller = Robolectric.buildActivity(ProductDocActivity::class.java,
            Intent(app, ProductDocActivity::class.java).putExtra("deviceId", "1")).setup()
        val shownRows = { controller.get().supportFragmentManager.fragments.filter { it.isVisible }
            .map { (it as ProductDetailFragment).binding.recyclerView.adapter?.itemCount } }
        waitUntil { shownRows() == listOf(2) } // "Getting started": two docs
        controller.recreate()
        waitUntil { shownRows() == listOf(2) }
    }
}
