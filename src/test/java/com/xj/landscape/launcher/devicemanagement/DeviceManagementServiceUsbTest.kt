package com.xj.landscape.launcher.devicemanagement

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.bussiness.devicemanagement.RecordingUsbManager
import com.xj.bussiness.devicemanagement.UsbControllerLink
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.MatchDeviceUtils
import com.xj.devicemanagement.usbmodule.USBPermissionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.device.GcmControllerStandIn

/**
 * The running device management service connects a whitelisted controller plugged in over USB, once
 * its permission is granted, and the device manager's matched devices list it. A sandbox of its
 * own: the USB monitor and the service's started flag are static.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class, shadows = [RecordingUsbManager::class], instrumentedPackages = ["com.xj.landscape.launcher.devicemanagement"])
class DeviceManagementServiceUsbTest {

    @Test
    fun aWhitelistedControllerPluggedInIsConnectedAndListed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        BackendSession.signIn(app)
        val name = "Legion Gaming Controller G9"
        SPUtils.getInstance().put("gameHub_device_white_list", GsonUtils.toJson(listOf(DeviceItemEntity(id = 1, name = "G9", device_name = name))))
        val service = Robolectric.buildService(DeviceManagementService::class.java).create()
        val link = UsbControllerLink(app, GcmControllerStandIn(name))
        try {
            link.plugIn()
            link.serve()
            waitUntil { shadowOf(app).hasReceiverForIntent(Intent(USBPermissionUtil.ACTION_USB_PERMISSION)) }
            link.answerPermission(true)
            BackendSession.awaitRequests(1)
            assertTrue(DeviceManager.isDeviceConnected())
            waitUntil { MatchDeviceUtils.getMatchDeviceByName(name) != null }
            assertEquals("G9", MatchDeviceUtils.getMatchDeviceByName(name)?.name)
        } finally {
            link.unplug()
            BackendSession.awaitRequests(2)
            service.destroy()
            UsbControllerLink.forgetMonitor()
        }
    }

    @Test
    fun aG8InItsBootLoaderIsConnectedAndItsCardTakesTheEditionOfItsColour() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        BackendSession.signIn(app)
        SPUtils.getInstance().put("gameHub_device_white_list", GsonUtils.toJson(listOf(DeviceItemEntity(id = 1, name = "G8", device_name = "GameSir-G8"))))
        val service = Robolectric.buildService(DeviceManagementService::class.java).create()
        // In its boot loader the G8 is "G8 USB DFU"; it answers 20 9F and 50 (UUID) with its colour, 3.
        val link = UsbControllerLink(app, GcmControllerStandIn("G8 USB DFU", colorId = 3))
        try {
            link.plugIn()
            link.serve()
            waitUntil { shadowOf(app).hasReceiverForIntent(Intent(USBPermissionUtil.ACTION_USB_PERMISSION)) }
            link.answerPermission(true)
            waitUntil { MatchDeviceUtils.getMatchDeviceByName("GameSir-G8")?.name == "G8 Crimson" }
            assertTrue(MatchDeviceUtils.getMatchDeviceByName("GameSir-G8")!!.devices_img.endsWith("/files/covers/device-1-3.png"))
        } finally {
            link.unplug()
            waitUntil { synchronized(BackendSession.requests) { BackendSession.requests.count { it == "uc/social/userDeviceConnect 200" } } >= 2 }
            service.destroy()
            UsbControllerLink.forgetMonitor()
        }
    }
}
