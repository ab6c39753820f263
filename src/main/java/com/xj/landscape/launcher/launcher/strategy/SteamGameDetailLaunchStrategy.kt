package com.xj.landscape.launcher.launcher.strategy

import com.xj.common.router.PageRouterUtils
import com.xj.common.utils.XjLog
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.config.LauncherConfig

/**
 * Strategy for launching Steam game detail page.
 *
 * This strategy builds a Steam store URL using the game's Steam ID
 * and routes to it.
 */
class SteamGameDetailLaunchStrategy : LaunchStrategy {
    override fun launch(config: LauncherConfig): AppLauncher.Result<Any> {
        val gameInfo = config.gameInfo
        // A missing game info is reported as Failure instead of throwing.
        if (gameInfo == null) {
            return AppLauncher.Result.Failure(NullPointerException("Null Game Info"))
        }

        // Format Steam URL with Steam ID
        val steamUrl = "https://store.steampowered.com/app/%s".format(gameInfo.steamId)
        XjLog.log("SteamGameDetailLaunchStrategy", "url = $steamUrl")

        PageRouterUtils.openCommonFragment(
            3,
            steamUrl
        )

        return AppLauncher.Result.Success(Unit)
    }
}
