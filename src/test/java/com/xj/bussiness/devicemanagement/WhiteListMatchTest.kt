package com.xj.bussiness.devicemanagement

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.xj.bussiness.devicemanagement.entity.DeviceInfo
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.bussiness.devicemanagement.utils.GCMUtils
import com.xj.bussiness.devicemanagement.utils.MatchDeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhiteListMatchTest {

    private var result = ""
    private val listener = object : MatchDeviceUtils.AddDeviceListener {
        override fun onSuccess() { result = "ok" }
        override fun onError(error: String) { result = error }
    }

    @Test
    fun whitelistMatchesTheConnectedDeviceAndBleNamesByModel() {
        Utils.init(ApplicationProvider.getApplicationContext<Application>())
        MatchDeviceUtils.matchWhiteListDevice("GameSir-G8", listener)
        assertEquals("设备白名单为空", result)

        SPUtils.getInstance().put("gameHub_device_white_list", GsonUtils.toJson(listOf(
            DeviceItemEntity(id = 3, name = "Nova 2 Lite", device_name = "GameSir-Nova 2 Lite"),
            DeviceItemEntity(id = 7, name = "G8 Galileo", device_name = "GameSir-G8 Galileo")
        )))
        assertEquals(2, DeviceWhiteListManager.whiteList.size)
        // Nothing connected: an empty name matches no entry.
        DeviceManager.setConnectChannel(-1)
        assertEquals("", DeviceWhiteListManager.getMatchedDeviceId())
        DeviceManager.setConnectChannel(0)
        GCMUtils.getInstance().deviceInfo = DeviceInfo().apply { deviceName = "GameSir-G8" }
        assertEquals("7", DeviceWhiteListManager.getMatchedDeviceId())
        assertEquals("G8 Galileo", DeviceWhiteListManager.getMatchedDeviceName())

        // A BLE name carries a MAC suffix; the match list keeps the model name.
        MatchDeviceUtils.matchWhiteListDevice("GameSir-Nova 2 Lite_A1B2", listener)
        assertEquals("ok", result)
        assertEquals(3, MatchDeviceUtils.getMatchDeviceByName("GameSir-Nova 2 Lite_G")?.id)
        assertNull(MatchDeviceUtils.getMatchDeviceByName("GameSir-X2 Type-C"))
        DeviceManager.setConnectChannel(-1)
    }
}
