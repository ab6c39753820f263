package com.xj.devicesetting.devicefunctions

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.bussiness.devicemanagement.RecordingUsbManager
import com.xj.bussiness.devicemanagement.UsbControllerLink
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.devicesetting.bean.CmdEntity
import com.zenverex.sdk.callback.JoystickCfgCallback
import com.zenverex.sdk.gcm.GcmProtocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.device.GcmControllerStandIn

@RunWith(AppTestRunner::class)
@Config(application = Application::class, shadows = [RecordingUsbManager::class], instrumentedPackages = ["com.xj.devicesetting"])
class DeviceSettingCmdKeyTest {
    @After
    fun tearDown() = UsbControllerLink.forgetMonitor()

    @Test
    fun leftOuterDeadZoneIsWrittenToTheControllerAndReadBack() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        BackendSession.signIn(app)
        DeviceManager.initManagers(app)
        val controller = GcmControllerStandIn("Legion Gaming Controller G9")
        val link = UsbControllerLink(app, controller)
        link.connect()
        waitUntil { DeviceManager.getDeviceInfo().firmwareVersion == "1.05" }
        var set: Int? = null
        var read: Int? = null
        val callback = object : JoystickCfgCallback {
            override fun onSetLJsOuterDeadZone(value: Int?) { set = value }
            override fun onGetLJsOuterDeadZone(value: Int?) { read = value }
        }
        GcmProtocol.addJoystickCallback(callback)
        try {
            // The dead-zone row's slider sends its value; the page's first load queries it.
            DeviceSettingCmdKey.handleCmd(CmdEntity(DeviceSettingCmdKey.leftDeadZoneOuter(), 80))
            waitUntil { set != null }
            DeviceSettingCmdKey.handleCmd(CmdEntity(DeviceSettingCmdKey.KeyLeftDeadZone))
            waitUntil { read != null }
            assertEquals(80, controller.deadZones[3])
            assertEquals(80, set)
            assertEquals(80, read)
        } finally {
            GcmProtocol.removeJoystickCallback(callback)
            link.unplug()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
