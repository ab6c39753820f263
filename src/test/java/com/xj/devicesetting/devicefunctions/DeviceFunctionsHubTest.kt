package com.xj.devicesetting.devicefunctions

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.core.app.ApplicationProvider
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.bussiness.devicemanagement.RecordingUsbManager
import com.xj.bussiness.devicemanagement.UsbControllerLink
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.DeviceSettingEntity
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.databinding.ItemJoystickDieSpaceBinding
import com.drake.brv.BindingAdapter
import com.therouter.setContext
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
class DeviceFunctionsHubTest {
    @After
    fun tearDown() = UsbControllerLink.forgetMonitor()

    @Test
    fun hubListsTheServerMenusAndTheStickPageSendsADeadZone() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        BackendSession.signIn(app)
        setContext(app)
        DeviceManager.initManagers(app)
        val controller = GcmControllerStandIn("Legion Gaming Controller G9")
        val link = UsbControllerLink(app, controller)
        link.connect()
        waitUntil { DeviceManager.getDeviceInfo().firmwareVersion == "1.05" }
        try {
            // The device manager screen opens the hub by its route with these query values.
            val intent = Intent(app, DeviceFunctionsActivity::class.java)
                .putExtra("deviceId", "1").putExtra("deviceName", "Legion Gaming Controller G9").putExtra("menuId", "3")
            val activity = Robolectric.buildActivity(DeviceFunctionsActivity::class.java, intent).setup().get()
            waitUntil { activity.menuEntities.isNotEmpty() }
            // Seed device 1 offers button mapping, sticks, triggers, vibration, lights, functions and more.
            assertEquals(DeviceSettingEntity.TYPE_BUTTON_MAPPING, activity.menuEntities[0].id)
            val sticks = activity.menuEntities.first { it.id == DeviceSettingEntity.TYPE_JOYSTICK }
            activity.showItemFragment(sticks)
            val page = sticks.itemFragment!!
            waitUntil { page.view != null && page.mDataBind.recyclerView.childCount > 1 }
            val row = (0 until page.mDataBind.recyclerView.childCount)
                .map { page.mDataBind.recyclerView.getChildViewHolder(page.mDataBind.recyclerView.getChildAt(it)) as BindingAdapter.BindingViewHolder }
                .first { it.getModel<DeviceSettingItemEntity>().type == DeviceSettingItemEntity.TYPE_JOYSTICK_DIE_SPACE }
            // Choosing 12..90 on the left stick's bar sends both bounds to the controller.
            row.getBinding<ItemJoystickDieSpaceBinding>().leftSeekbar.apply {
                setDeadZone(12, 90)
                onSelectListener?.invoke(leftProcess, rightProcess)
            }
            waitUntil { controller.deadZones[1] == 12 && controller.deadZones[3] == 90 }
        } finally {
            link.unplug()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theButtonMappingRowBoundAgainKeepsOneLayoutModeObserver() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        BackendSession.signIn(app)
        UsbControllerLink.startDeviceLayer(app)
        setContext(app)
        val link = UsbControllerLink(app, GcmControllerStandIn("Legion Gaming Controller G9", firmwareMajor = 1, firmwareMinor = 5))
        link.connect()
        waitUntil { DeviceManager.getDeviceInfo().firmwareVersion == "1.05" }
        try {
            val activity = openHub("1", "Legion Gaming Controller G9", "3")
            // Button mapping, the first menu, is the page shown; its one row is bound, then bound again
            // (as each key mapping the controller reports rebinds it).
            val page = activity.menuEntities.first { it.id == DeviceSettingEntity.TYPE_BUTTON_MAPPING }
            waitUntil { page.itemFragment?.view != null && page.itemFragment!!.mDataBind.recyclerView.childCount > 0 }
            val rows = page.itemFragment!!.mDataBind.recyclerView
            rows.adapter!!.notifyItemChanged(0)
            waitUntil { !rows.hasPendingAdapterUpdates() && !rows.isLayoutRequested }
            val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
            assertEquals(1, (observers.get(page.itemFragment!!.mViewModel.macroLiveData) as SafeIterableMap<*, *>).size())
        } finally {
            link.unplug()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The hub of a signed-in user's device, driven by the controller: out of touch mode, the menu list keeps the focus (its rows take none). */
    private fun openHub(deviceId: String, deviceName: String, menuId: String): DeviceFunctionsActivity {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        BackendSession.signIn(app)
        setContext(app)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val intent = Intent(app, DeviceFunctionsActivity::class.java)
            .putExtra("deviceId", deviceId).putExtra("deviceName", deviceName).putExtra("menuId", menuId)
        val activity = Robolectric.buildActivity(DeviceFunctionsActivity::class.java, intent).setup().get()
        waitUntil { activity.menuEntities.isNotEmpty() && activity.mDataBind.rvSettingTitle.hasFocus() }
        return activity
    }

    /** Presses and releases each key in the hub's window, as the controller does. */
    private fun DeviceFunctionsActivity.press(vararg keys: Int) = keys.forEach { key ->
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            window.decorView.viewRootImpl.dispatchInputEvent(KeyEvent(action, key))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun dpadDownMovesTheMenuHighlight() {
        val activity = openHub("1", "Legion Gaming Controller G9", "3")
        val first = activity.menuEntities.indexOfFirst { it.selectStatus == 1 }
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(1, activity.menuEntities[first + 1].selectStatus)
    }

    @Test
    fun rightAndFourDownsReachTheNova2LiteFirmwareUpgradeRow() {
        val activity = openHub("4", "Nova 2 Lite", "16")
        activity.window.decorView.viewRootImpl.windowFocusChanged(true) // the window takes the keys
        // Functions is the fifth menu; its rows: sleep time, auto on/off, test, key mapping, firmware upgrade, restore.
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        val page = activity.menuEntities.first { it.id == DeviceSettingEntity.TYPE_FUNCTIONS }
        waitUntil { page.itemFragment?.view != null && page.itemFragment!!.mDataBind.recyclerView.childCount > 3 }
        activity.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        val rows = page.itemFragment!!.mDataBind.recyclerView
        val row = rows.getChildViewHolder(rows.focusedChild) as BindingAdapter.BindingViewHolder
        assertEquals(activity.getString(R.string.device_firmware_upgrade),
            row.getModel<DeviceSettingItemEntity>().getParams<String>(DeviceSettingItemEntity.PARAMS_TYPE_TITLE))
    }

    @Test
    fun theHubRecreatedShowsItsFirstPageAgain() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        BackendSession.signIn(app)
        setContext(app)
        val intent = Intent(app, DeviceFunctionsActivity::class.java)
            .putExtra("deviceId", "1").putExtra("deviceName", "Legion Gaming Controller G9").putExtra("menuId", "3")
        val controller = Robolectric.buildActivity(DeviceFunctionsActivity::class.java, intent).setup()
        waitUntil { controller.get().menuEntities.any { it.itemFragment?.view != null } }
        controller.recreate() // a configuration change: the page shown is restored, then the menu comes again
        waitUntil { controller.get().menuEntities.any { it.itemFragment?.view != null && it.itemFragment!!.mDataBind.recyclerView.childCount > 0 } }
    }
}
