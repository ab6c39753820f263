package com.xj.devicesetting.devicefunctions

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import com.therouter.setContext
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.bussiness.devicemanagement.RecordingUsbManager
import com.xj.bussiness.devicemanagement.UsbControllerLink
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.devicesetting.bean.DeviceSettingEntity
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.R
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
class DeviceMenusSeedTest {
    @After
    fun tearDown() = UsbControllerLink.forgetMonitor()

    @Test
    fun theMotionAndFanPagesOpenAndItsFunctionAndGuideJumpRowsAreListed() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        BackendSession.signIn(app)
        setContext(app)
        DeviceManager.initManagers(app)
        val link = UsbControllerLink(app, GcmControllerStandIn("Legion Gaming Controller G9"))
        link.connect()
        waitUntil { DeviceManager.getDeviceInfo().firmwareVersion == "1.05" }
        try {
            val intent = Intent(app, DeviceFunctionsActivity::class.java)
                .putExtra("deviceId", "1").putExtra("deviceName", "Legion Gaming Controller G9").putExtra("menuId", "13")
            val activity = Robolectric.buildActivity(DeviceFunctionsActivity::class.java, intent).setup().get()
            waitUntil { activity.menuEntities.isNotEmpty() }
            fun rows(type: Int): List<DeviceSettingItemEntity> {
                val menu = activity.menuEntities.first { it.id == type }
                activity.showItemFragment(menu)
                val list = menu.itemFragment!!
                waitUntil { list.view != null && list.mDataBind.recyclerView.childCount > 1 }
                return (list.mDataBind.recyclerView.adapter as BindingAdapter).models!!.map { it as DeviceSettingItemEntity }
            }
            assertEquals(true, rows(DeviceSettingEntity.TYPE_MOTION).any { it.contentType == DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_SWITCH })
            assertEquals(true, rows(DeviceSettingEntity.TYPE_RADIATOR).any { it.contentType == DeviceSettingItemEntity.CONTENT_TYPE_RADIATOR_SETTING })
            val jumps = rows(DeviceSettingEntity.TYPE_FUNCTIONS).filter { it.type == DeviceSettingItemEntity.TYPE_JUMP_ITEM }
            assertEquals(listOf(R.string.device_test, R.string.device_key_mapping, R.string.device_firmware_upgrade, R.string.device_restore_default)
                .map { app.getString(it) }, jumps.map { it.contentName })
            assertEquals("/ota/ui/G9TypeCOtaActivity", jumps[2].getParams<String>(DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL))
            assertEquals(2, rows(DeviceSettingEntity.TYPE_PRODUCT_ENCYCLOPEDIA).count { it.type == DeviceSettingItemEntity.TYPE_JUMP_ITEM })
        } finally {
            link.unplug()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
