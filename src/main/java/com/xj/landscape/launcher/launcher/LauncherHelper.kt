package com.xj.landscape.launcher.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.GameChannelParams
import com.xj.landscape.launcher.data.model.entity.StartupParamsBean
import com.xj.landscape.launcher.event.SendDownLoadGameEvent
import com.xj.landscape.launcher.event.SendStartGameEvent
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import kotlinx.coroutines.CoroutineScope

/**
 * 启动策略共用的步骤：包名收集、启动已安装应用、跳转商店或链接、切换手柄模式
 */
object LauncherHelper {

    private fun context(): Context = ActivityUtils.getTopActivity() ?: Utils.getApp()

    /**
     * The main package followed by the channel packages, blanks and duplicates dropped.
     */
    fun collectPkgNames(pkgName: String?, params: List<StartupParamsBean>?): List<String> {
        val names = mutableListOf<String>()
        if (!pkgName.isNullOrBlank()) names.add(pkgName)
        params?.forEach {
            if (it is GameChannelParams && it.pkg_name.isNotBlank()) names.add(it.pkg_name)
        }
        return names.distinct()
    }

    /**
     * With a whitelisted controller connected in another main mode, switches it to launcher mode
     * (1) and tells the user. Returns whether the launch may go on.
     */
    suspend fun fetchStartTypeInfoAndSwitchMode(
        context: Context,
        config: LauncherConfig,
        scope: CoroutineScope
    ): Boolean {
        if (!DeviceManager.isDeviceConnected() || DeviceWhiteListManager.getMatchedDeviceId().isBlank()) {
            return true
        }
        val mainMode = DeviceManager.getDeviceInfo().mainMode
        if (mainMode != -1 && mainMode != 1) {
            AppLauncher.setGameHubEnabled(true)
            AppLauncher.switchMode(1)
            CustomToastUtils.showToast(R.string.llauncher_switching_modes_tips)
        }
        return true
    }

    /**
     * Starts the installed app; when it is missing and [jump] is set, opens its store page.
     */
    fun launchOrDownloadGame(config: LauncherConfig, pkgName: String, jump: Boolean): AppLauncher.Result<Any> {
        if (AppLauncher.isPackageInstalled(context(), pkgName)) {
            return launchByPackage(config, pkgName)
        }
        sendEvent(SendDownLoadGameEvent(config.gameName, ""))
        if (!jump) return AppLauncher.Result.Failure(Exception("App not installed"))
        return jumpToMarket(pkgName)
    }

    fun launchByPackage(config: LauncherConfig, pkgName: String): AppLauncher.Result<Any> {
        val result = AppLauncher.launchPackage(context(), pkgName)
        if (result is AppLauncher.Result.Success) {
            sendEvent(SendStartGameEvent(config.gameName, "app"))
        }
        return result
    }

    /** Starts the installed app, else opens the link. */
    fun launchAppOrOpenLink(pkgName: String, deepLink: String): AppLauncher.Result<Any> {
        if (AppLauncher.isPackageInstalled(context(), pkgName)) {
            return AppLauncher.launchPackage(context(), pkgName)
        }
        return openUrl(deepLink)
    }

    fun openUrl(url: String?): AppLauncher.Result<Any> {
        if (url.isNullOrBlank() || url == "null") {
            return AppLauncher.Result.Failure(Exception("url is empty"))
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val context = context()
        if (!AppLauncher.canResolveIntent(context, intent)) {
            return AppLauncher.Result.Failure(Exception("No app can open $url"))
        }
        context.startActivity(intent)
        return AppLauncher.Result.Success(Unit)
    }

    /** Google Play first, then each alternate store until one opens. */
    fun jumpToMarket(pkgName: String): AppLauncher.Result<Any> {
        val context = context()
        val play = AppLauncher.openGooglePlay(context, pkgName)
        if (play is AppLauncher.Result.Success) return play
        LauncherConfig.fallbackLinks.forEach { (urlFormat, _) ->
            val result = AppLauncher.openStoreUri(context, urlFormat.format(pkgName))
            if (result is AppLauncher.Result.Success) return result
        }
        return AppLauncher.Result.Failure(Exception("Failed to launch or redirect to any app store"))
    }

    /** jump_type 2 opens the link in start_res; any other type opens the store page. */
    fun jumpByType(jumpType: Int, pkgName: String, startRes: String?): AppLauncher.Result<Any> {
        return if (jumpType == 2 && !startRes.isNullOrBlank()) openUrl(startRes) else jumpToMarket(pkgName)
    }

    /** For a game that is not installed: opens its download link or store page. */
    fun launchFromConfig(config: LauncherConfig): AppLauncher.Result<Any> {
        sendEvent(SendDownLoadGameEvent(config.gameName, ""))
        return AppLauncher.launchOrRedirect(
            context(),
            config.packageName,
            config.launchType,
            config.launcherParams.start_ext?.start_res ?: ""
        )
    }
}
