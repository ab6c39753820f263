package com.xj.landscape.launcher.ui.device

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.landscape.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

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
}
