/*
 * Opens the PlayStation home activity inside a coroutine scope, but only when
 * LauncherHelper.fetchStartTypeInfoAndSwitchMode returns true. When params parse as JSON, the
 * shortcut flag and id from them go to the activity as extras.
 */
package com.xj.landscape.launcher.launcher.strategy

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.utils.scope
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.LauncherHelper
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import com.xj.psplay.ui.home.HomePSActivity
import org.json.JSONObject

/**
 * Strategy for opening the PlayStation home page.
 *
 * When the config params carry shortcut data, the shortcut flag and id
 * are passed on to the home page.
 */
class PsLinkLaunchStrategy : LaunchStrategy {
    override fun launch(config: LauncherConfig): AppLauncher.Result<Any> {
        val context = Utils.getApp()
        // The returned Success is unconditional, so it does not report whether the mode check
        // passed or the activity started.
        scope {
            val checkMode = LauncherHelper.fetchStartTypeInfoAndSwitchMode(
                context,
                config,
                this
            )
            if (checkMode) {
                if (LauncherConfig.isValidJson(config.params)) {
                    val jsonObject = JSONObject(config.params)
                    // Both keys must be present, because org.json's getBoolean and getString throw
                    // when a key is absent.
                    val isShortcut = jsonObject.getBoolean("isShortcut")
                    val id = jsonObject.getString("id")
                    val intent = Intent(context, HomePSActivity::class.java)
                    intent.putExtra("isShortcut",isShortcut)
                    intent.putExtra("id",id)
                    ActivityUtils.startActivity(intent)
                } else {
                    ActivityUtils.startActivity(HomePSActivity::class.java)
                }
            }
        }
        return AppLauncher.Result.Success(Unit)
    }
}
