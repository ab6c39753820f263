package com.xj.landscape.launcher

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.ThirdLoginEntity
import com.xj.landscape.launcher.devicemanagement.BluetoothConnectionReceiver
import com.xj.landscape.launcher.devicemanagement.DeviceManagementService
import com.xj.landscape.launcher.screen.record.ScreenRecordDataManager
import com.xj.landscape.launcher.screen.record.ScreenRecordVideoConfig
import com.xj.landscape.launcher.soa.PsStreamShortcutAction
import com.xj.landscape.launcher.utils.LoginHolder
import com.xj.landscape.launcher.view.popup.RadiatorTempDialogFragment
import com.xj.landscape.launcher.vm.NotificationVM
import com.zenverex.sdk.gcm.GcmProtocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LauncherCoreTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun init() {
        Utils.init(app)
    }

    @Test
    fun aclConnectStartsDeviceServiceOnlyWithBluetoothPermission() {
        val connected = Intent(BluetoothDevice.ACTION_ACL_CONNECTED)
        BluetoothConnectionReceiver().onReceive(app, connected)
        assertNull(shadowOf(app).nextStartedService)

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        BluetoothConnectionReceiver().onReceive(app, Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED))
        assertNull(shadowOf(app).nextStartedService)
        BluetoothConnectionReceiver().onReceive(app, connected)
        assertEquals(DeviceManagementService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    @Test
    fun loginInfoIsStoredAsTheSignedInUser() {
        LoginHolder.saveLoginInfo(ThirdLoginEntity(ThirdLoginEntity.UserInfo(id = 12, token = "t", username = "neo")))
        assertEquals("t", UserManager.token)
        assertEquals(12, UserManager.uid)
        assertEquals("neo", UserManager.username)
    }

    @Test
    fun noticeReadStatesWithinOneSecondGoOutAsOneBatch() {
        val vm = NotificationVM()
        vm.updateNoticeState("1")
        vm.updateNoticeState("2")
        assertEquals("1,2", vm.getPendingIds().joinToString(","))
    }

    @Test
    fun recordBitrateSurvivesAReload() {
        ScreenRecordVideoConfig.setBitRate(24_000_000)
        ScreenRecordVideoConfig.saveConfig()
        ScreenRecordVideoConfig.setBitRate(10_000_000)
        ScreenRecordVideoConfig.initConfig()
        assertEquals(24_000_000, ScreenRecordVideoConfig.getBitRate())
    }

    @Test
    fun recordFilesAreListedFromTheMoviesRecordDir() {
        val file = File(ScreenRecordDataManager.getRecordDir(), "clip.mp4").apply { writeText("x") }
        assertEquals(listOf(file.name), ScreenRecordDataManager.listRecordFiles().map { it.name })
    }

    @Test
    fun shortcutPermissionDialogOpensSettingsOnlyOnConfirm() {
        PsStreamShortcutAction.onAuthorizeDialogResult("t", app, 2)
        assertNull(shadowOf(app).nextStartedActivity)
        PsStreamShortcutAction.onAuthorizeDialogResult("t", app, 1)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun fanOverclockIsRefusedOnALowControllerVoltage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A controller on USB whose voltage is low (1..5).
        DeviceManager.disconnect()
        DeviceManager.setConnectChannel(0)
        DeviceManager.getDeviceInfo().voltage = 3
        val fan = RadiatorTempDialogFragment()
        fan.show(activity.supportFragmentManager, "radiator_temp")
        shadowOf(Looper.getMainLooper()).idle()
        // The controller's reply to the fan query: mode 1 (mute).
        GcmProtocol.parseDevData(byteArrayOf(38, 2, 2, 0, 1, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val view = { id: Int -> fan.dialog!!.findViewById<View>(id) }
        assertTrue(view(R.id.btn_mode_mute).isEnabled)
        assertFalse(view(R.id.btn_mode_overclock).isEnabled)
        view(R.id.view_block_overclock).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        DeviceManager.getDeviceInfo().voltage = 0
        DeviceManager.disconnect()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text
        assertEquals(app.getString(R.string.llanucher_radiator_setting_hint_low_power), toast.toString())
    }
}
