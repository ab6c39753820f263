package com.xj.landscape.launcher.launcher.strategy

import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.LauncherHelper
import com.xj.landscape.launcher.launcher.config.LauncherConfig

/**
 * Strategy for launching general URLs.
 *
 * This strategy extracts the URL from the start_ext field and opens it.
 */
class UrlLaunchStrategy : LaunchStrategy {
    override fun launch(config: LauncherConfig): AppLauncher.Result<Any> {
        // A null start_ext passes null to openUrl, which decides how that is reported.
        return LauncherHelper.openUrl(config.launcherParams.start_ext?.start_res)
    }
}
