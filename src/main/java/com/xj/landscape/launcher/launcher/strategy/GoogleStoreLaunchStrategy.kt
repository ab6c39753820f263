/*
 * Launches a Google Play game by passing the config's package name to
 * LauncherHelper.launchOrDownloadGame with jump set to true.
 */
package com.xj.landscape.launcher.launcher.strategy

import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.LauncherHelper
import com.xj.landscape.launcher.launcher.config.LauncherConfig

/**
 * Google Play商店游戏启动策略
 */
class GoogleStoreLaunchStrategy : LaunchStrategy {

    override fun launch(config: LauncherConfig): AppLauncher.Result<Any> {
        return LauncherHelper.launchOrDownloadGame(config,config.packageName, jump = true)
    }

}
