/*
 * Starts a HID game from the config's package and channel packages, or sends the user to download
 * it. A connected, whitelisted device in a main mode other than 1 or -1 is first switched to mode
 * 1, and the call ends with Failure. If a candidate is installed, it is launched, mode 1 is
 * applied and Success is returned. Otherwise a download event is sent, a store or URL is opened
 * and Failure is returned.
 */
package com.xj.landscape.launcher.launcher.strategy

import com.drake.channel.sendEvent
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.event.SendDownLoadGameEvent
import com.xj.landscape.launcher.event.SendStartGameEvent
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.LauncherHelper
import com.xj.landscape.launcher.launcher.config.LauncherConfig

/**
 * HID启动策略
 * 
 * - 已安装：启动游戏
 * - 未安装：按配置跳转下载
 */
class HidLaunchStrategy : LaunchStrategy {

    override fun launch(config: LauncherConfig): AppLauncher.Result<Any> {
        val finalPkgName = config.packageName
        var pkgList = LauncherHelper.collectPkgNames(finalPkgName, config.channelParamsList)

        // 设备已连接且处于其他主模式时，先切换模式并提示
        if (DeviceManager.isDeviceConnected() && !DeviceWhiteListManager.getMatchedDeviceId().isBlank() && DeviceManager.getDeviceInfo().mainMode != -1 && DeviceManager.getDeviceInfo().mainMode != 1) {
            AppLauncher.setGameHubEnabled(true)
            AppLauncher.applyMode(1)
            CustomToastUtils.showToast(R.string.llauncher_switching_modes_tips)
            // Nothing is launched or opened on this path; only the mode switch and the tip happen.
            return AppLauncher.Result.Failure(Exception("Failed to launch or redirect to any app store"))
        }

        val appLauncher = AppLauncher
        // 已下载，直接启动游戏
        if (appLauncher.launchFirstInstalled(pkgList)) {
            appLauncher.applyMode(1)
            sendEvent(SendStartGameEvent(config.gameName,"hid"))
            // launchFirstInstalled has already started the installed package.
            return AppLauncher.Result.Success(Unit)
        }
        // 未下载，按配置跳转下载
        sendEvent(SendDownLoadGameEvent(config.gameName,""))
        if(config.launchType==7){
            // params is a non-null String, so this reduces to an empty check plus the literal
            // "null"; either one sends the user to the market page.
            if(config.params.isNullOrEmpty()||config.params.length <= 0||config.params.equals("null")){
                LauncherHelper.jumpToMarket(finalPkgName)
            }else {
                LauncherHelper.openUrl(config.params)
            }
        }else{
            // Types other than 7, such as 1301, pick the redirect from jump_type and start_res.
            LauncherHelper.jumpByType(config.launcherParams.jump_type, finalPkgName,config.launcherParams.start_ext?.start_res)
        }
        return AppLauncher.Result.Failure(Exception("Failed to launch or redirect to any app store"))
    }

}
