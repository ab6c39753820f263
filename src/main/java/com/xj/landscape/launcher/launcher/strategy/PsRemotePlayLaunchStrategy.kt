package com.xj.landscape.launcher.launcher.strategy

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.xj.landscape.launcher.event.SendDownLoadGameEvent
import com.xj.landscape.launcher.event.SendStartGameEvent
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.config.LauncherConfig

/**
 * Strategy for launching PlayStation Remote Play.
 *
 * This strategy follows these steps:
 * 1. Check if Remote Play app is installed
 * 2. If installed, send the start game event and launch the app
 * 3. If not installed, try to open Google Play
 * 4. If Google Play fails, use alternate app stores
 */
class PsRemotePlayLaunchStrategy : LaunchStrategy {
    /**
     * Here config.params is both the package name to check and the value filled into each store
     * URL.
     */
    override fun launch(config: LauncherConfig): AppLauncher.Result<Any> {
        val context = Utils.getApp()

        // Check if app is installed
        val isPackageInstalled =
            AppLauncher.isPackageInstalled(context, config.params)
        if (isPackageInstalled) {
            AppLauncher.switchMode(6)
            // Send start game event
            sendEvent(SendStartGameEvent(config.gameName, "ps_remote"))
            AppLauncher.launchPackage(context, config.params)
            return AppLauncher.Result.Success(Unit)
        }

        // App is not installed, try to open Google Play
        val googlePlayResult = AppLauncher.openGooglePlay(context, config.params)

        // A download event is sent whichever way Google Play turns out.
        when (googlePlayResult) {
            is AppLauncher.Result.Success -> {
                // Google Play opened successfully
                sendEvent(SendDownLoadGameEvent(config.gameName, ""))
                return googlePlayResult
            }

            is AppLauncher.Result.Failure -> {
                // Google Play failed, try alternate app stores
                sendEvent(SendDownLoadGameEvent(config.gameName, ""))
                // The sequence is lazy, so alternate stores are opened in turn only up to the
                // first success. The first element of each entry is the format pattern.
                val results =
                    LauncherConfig.fallbackLinks.asSequence().map { (packageName, _) ->
                        val marketUrl = packageName.format(config.params)
                        AppLauncher.openStoreUri(context, marketUrl)
                    }

                // If any alternate store opened successfully, use that result
                val successResult =
                    results.firstOrNull { it is AppLauncher.Result.Success }

                // When at least one store opened, the caller gets Success(Unit), not that store's
                // own result.
                if (successResult != null) {
                    LogUtils.i(
                        "AppLauncher",
                        "Successfully redirected to alternate app store: ${(successResult as AppLauncher.Result.Success).value}"
                    )
                    return AppLauncher.Result.Success(Unit)
                }

                // All attempts failed
                return AppLauncher.Result.Failure(Exception("Failed to launch or redirect to any app store"))
            }
        }
    }
}
