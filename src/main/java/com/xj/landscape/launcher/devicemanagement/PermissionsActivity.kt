/*
 * Activity with no layout that runs a short start-up path and then finishes itself. It opens the
 * landscape settings, clears unrelated activities while the guide step is being checked, and
 * starts the device management service. It exits early and does nothing else while firmware is
 * upgrading, when a logged-in user already has the main launcher open, or when a cloud game
 * activity is alive.
 */
package com.xj.landscape.launcher.devicemanagement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.cloud.ui.LauncherCloudGameActivity
import com.xj.common.user.UserManager
import com.xj.common.utils.PermissionUtils
import com.xj.landscape.launcher.router.RouterUtils
import com.xj.landscape.launcher.ui.LandscapeLauncherMainActivity
import com.xj.landscape.launcher.ui.device.DeviceManagerActivity

class PermissionsActivity : AppCompatActivity() {

    private val logTag = "PermissionsActivity"

    private val delayMillis = 500L

    fun enableImmersionBar(
        enable: Boolean = true,
        barHide: BarHide = BarHide.FLAG_HIDE_BAR
    ) {
        ImmersionBar.with(this)
            .applySystemFits(true)
            .fullScreen(enable)
            .hideBar(barHide)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the full-screen, hidden-bar settings apply from the start.
        enableImmersionBar()
        super.onCreate(savedInstanceState)

        if (DeviceManager.firmwareUpgrading) {
            Log.d(logTag, "onCreate: onFirmwareUpgrade, just finish")
            finish()
            return
        }

        // 用户已登录且主页面已打开时，直接关闭该页面
        if (UserManager.isLogin()) {
            // Finishing here skips the settings route and the service start. Those run only when
            // the main page is not already open for a logged-in user.
            if (ActivityUtils.getActivityList().any { activity ->
                    activity is LandscapeLauncherMainActivity
                }) {
                finish()
                return
            }
        }

        if (ActivityUtils.getActivityList().any { activity ->
                activity is LauncherCloudGameActivity
            }) {
            finish()
            return
        }

        Log.d(logTag, "onCreate: ")

        RouterUtils.openLandscapeSettings(this)

        if (RouterUtils.isCheckingGuideStep()){
            // The filter keeps every activity other than the main, device manager and
            // permission pages.
            val activitiesToFinish = ActivityUtils.getActivityList()
                .map { it as Activity }
                .filter {
                    val isNotMain = it !is LandscapeLauncherMainActivity
                    val isNotManager = it !is DeviceManagerActivity
                    val isNotPermission = it !is PermissionsActivity

                    isNotMain && isNotManager && isNotPermission
                }

            activitiesToFinish.forEach { activity ->
                ActivityUtils.finishActivity(activity)
            }
        }

        // 启动设备管理服务
        val serviceIntent = Intent(this, DeviceManagementService::class.java)

        // 根据权限决定启动类型
        if (PermissionUtils.canStartForegroundService("DeviceManagementService")) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }

        // Every path through onCreate ends in finish, so this activity never stays on screen.
        finish()
    }
}
