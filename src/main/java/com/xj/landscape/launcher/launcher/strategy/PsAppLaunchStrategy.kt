package com.xj.landscape.launcher.launcher.strategy

import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.xj.landscape.launcher.event.SendStartGameEvent
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.config.LauncherConfig

/**
 * Strategy for launching the PlayStation app.
 */
class PsAppLaunchStrategy : LaunchStrategy {
    /**
     * The store URI is opened whether or not the package is installed.
     */
    override fun launch(config: LauncherConfig): AppLauncher.Result<Any> {
        val context = Utils.getApp()
        val psPackageName = "com.scee.psxandroid"

        // Check if PS package is installed then switch to that mode
        val isPackageInstalled = AppLauncher.isPackageInstalled(context, psPackageName)
        // The mode switches only when the package is installed; the start event is always sent.
        if (isPackageInstalled) {
            AppLauncher.switchMode(6)
        }
        // Send start game event
        sendEvent(SendStartGameEvent(config.gameName, "ps"))
        // Open the configured URI
        return AppLauncher.openStoreUri(context, config.params)
    }
}
