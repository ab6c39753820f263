package com.xj.bussiness.devicemanagement

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.xj.bussiness.devicemanagement"])
class WhiteListMatchTest {

    private var result = ""
    private val listener = object : MatchDeviceUtils.AddDeviceListener {
        override fun onSuccess() { result = "ok" }
        override fun onError(error: String) { result = error }
    }

    @Test
    fun serverWhitelistMatchesTheConnectedDeviceAndBleNamesByModel() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        BackendSession.signIn(app)
        MatchDeviceUtils.matchWhiteListDevice("GameSir-G8", listener)
        assertEquals("设备白名单为空", result)

        var fetched: List<DeviceItemEntity>? = null
        DeviceWhiteListManager.setWhiteListFromService(object : DeviceWhiteListManager.OnWhiteListListener {
            override fun onSuccess(devices: List<DeviceItemEntity>) { fetched = devices }
            override fun onError(msg: String) { result = msg }
        })
        waitUntil { fetched != null }
        shadowOf(Looper.getMainLooper()).idle()
        // A macro-capable USB controller and a BLE model with its upgrade screen are listed too.
        assertEquals(listOf("GameSir-G8", "GameSir-X2s", "Legion Gaming Controller G9 2026", "GameSir-Nova 2 Lite"), fetched?.map { it.device_name })
        assertEquals(listOf("uc/devices/getDevicesList 200"), BackendSession.requests)
        assertEquals(4, DeviceWhiteListManager.whiteList.size)

        // Nothing connected: an empty name matches no entry.
        DeviceManager.setConnectChannel(-1)
        assertEquals("", DeviceWhiteListManager.getMatchedDeviceId())
        DeviceManager.setConnectChannel(0)
        GCMUtils.getInstance().deviceInfo = DeviceInfo().apply { deviceName = "GameSir-G8" }
        assertEquals("1", DeviceWhiteListManager.getMatchedDeviceId())
        assertEquals("G8", DeviceWhiteListManager.getMatchedDeviceName())

        // A BLE name carries a MAC suffix; the match list keeps the model name.
        MatchDeviceUtils.matchWhiteListDevice("GameSir-X2s_A1B2", listener)
        assertEquals("ok", result)
        assertEquals(2, MatchDeviceUtils.getMatchDeviceByName("GameSir-X2s_G")?.id)
        assertNull(MatchDeviceUtils.getMatchDeviceByName("GameSir-X2 Type-C"))
        DeviceManager.setConnectChannel(-1)
    }
}
