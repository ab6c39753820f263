package com.xj.landscape.launcher.launcher.strategy

import com.blankj.utilcode.util.Utils
import com.drake.net.utils.scope
import com.therouter.TheRouter
import com.xj.common.service.IPCStreamService
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.LauncherHelper
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import org.json.JSONObject

/**
 * Strategy for launching a PC stream via the IPCStreamService.
 *
 * This strategy first fetches the start type info and switches mode,
 * and then initiates the PC stream service using the provided configuration.
 */
class PcLinkLaunchStrategy : LaunchStrategy {
    /**
     * Success is returned at once, whatever checkMode turns out to be and whether a stream is
     * opened at all.
     */
    override fun launch(config: LauncherConfig): AppLauncher.Result<Any> {
        val context = Utils.getApp()
        
        // Launch PC stream service with proper mode and configuration
        scope {
            val checkMode = LauncherHelper.fetchStartTypeInfoAndSwitchMode(
                context,
                config,
                this
            )

            // Nothing is opened when the mode check returns false.
            if (checkMode) {
                if (LauncherConfig.isValidJson(config.params)) {
                    // Both keys are read before branching, so each must be present; a missing key
                    // makes getString throw JSONException.
                    val jsonObject = JSONObject(config.params)
                    val coverImage = jsonObject.getString("coverImage")
                    val pcStreamParamsJson = jsonObject.getString("pcStreamParamsJson")
                    // A cover image starting with "http" opens the stream without params; any
                    // other value passes the params JSON through.
                    if (coverImage.startsWith("http")) {
                        TheRouter.get(IPCStreamService::class.java)?.openPcStream()
                    } else {
                        pcStreamParamsJson.let {  
                            TheRouter.get(IPCStreamService::class.java)?.openPcStreamWithParams(it)
                        }
                    }
                } else {
                    TheRouter.get(IPCStreamService::class.java)?.openPcStream()
                }
            }
        }
        
        return AppLauncher.Result.Success(Unit)
    }
}
