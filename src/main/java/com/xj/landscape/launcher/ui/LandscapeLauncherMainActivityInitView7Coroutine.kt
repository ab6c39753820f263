package com.xj.landscape.launcher.ui

import com.xj.bussiness.devicemanagement.utils.DeviceManager

/**
 * 7.初始化扫描蓝牙
 */
internal class LandscapeLauncherMainActivityInitView7Coroutine(
    private val activity: LandscapeLauncherMainActivity
) {
    operator fun invoke() {
        // Each call starts a scan with a new callback bound to this activity.
        DeviceManager.startBleScan(LandscapeLauncherMainActivityBleScanCallback(activity))
    }

}
