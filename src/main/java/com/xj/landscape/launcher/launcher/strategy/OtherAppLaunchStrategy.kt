/*
 * Chooses how to start an external app from config.launcherParams.jump_type. It passes the package
 * name to the matching LauncherHelper call, plus the start_res deep link for types 3 and 4, and
 * returns that call's result; any other type fails immediately.
 */
package com.xj.landscape.launcher.launcher.strategy

import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.LauncherHelper
import com.xj.landscape.launcher.launcher.config.LauncherConfig

/**
 * 其他应用启动策略（外部App游戏/链接）
 * 根据 jump_type 委托给 LauncherHelper 执行。
 */
class OtherAppLaunchStrategy : LaunchStrategy {
    override fun launch(config: LauncherConfig): AppLauncher.Result<Any> {
        val startExt = config.launcherParams.start_ext
        // A missing start_ext or pkg_name becomes an empty string, so every branch receives a
        // non-null package name.
        val pkgName = startExt?.pkg_name ?: ""

        return when (config.launcherParams.jump_type) {
            1 -> {
                LauncherHelper.launchOrDownloadGame(config, pkgName, true)
            }
            2 -> {
                LauncherHelper.launchByPackage(config, pkgName)
            }
            3, 4 -> {
                val deepLink = startExt?.start_res ?: ""
                LauncherHelper.launchAppOrOpenLink(pkgName, deepLink)
            }
            else -> {
                AppLauncher.Result.Failure(Exception("jump_type is error"))
            }
        }
    }
}
