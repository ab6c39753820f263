/*
 * Opens a cloud game screen. Inside a coroutine scope,
 * LauncherHelper.fetchStartTypeInfoAndSwitchMode decides whether to go on. If it does, fields from
 * the first startup params entry plus the package and game names are encoded into the route's
 * query, and the route is opened through TheRouter.
 */
package com.xj.landscape.launcher.launcher.strategy

import android.net.Uri
import com.blankj.utilcode.util.Utils
import com.drake.net.utils.scope
import com.therouter.TheRouter
import com.xj.landscape.launcher.data.model.entity.GameStartupParams
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.LauncherHelper
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class VelteTroLaunchStrategy : LaunchStrategy {
    override fun launch(config: LauncherConfig): AppLauncher.Result<Any> {
        val context = Utils.getApp()
        scope {
            // The route is opened only when this returns true. The first element of
            // startupParamsList must exist and be a GameStartupParams, or the index or the cast
            // throws.
            if (LauncherHelper.fetchStartTypeInfoAndSwitchMode(context!!, config, this)) {
                // start_res is form-encoded (space becomes '+'). exe_path, sent as cover_image,
                // uses Uri.encode (space becomes %20). packageName and gameName use Uri.encode too.
                val cloudGameId = URLEncoder.encode((config.startupParamsList[0] as GameStartupParams).start_ext?.start_res, StandardCharsets.UTF_8.toString())
                // The query keys differ from their values: cloud_game_id gets start_res, game_id
                // gets the package name and cover_image gets exe_path.
                TheRouter
                    .build(
                        "/cloud/ui/LauncherCloudGameActivity" +
                                "?cloud_game_id=" +
                                cloudGameId +
                                "&game_id=" +
                                Uri.encode(config.packageName) +
                                "&cover_image=" +
                                Uri.encode((config.startupParamsList[0] as GameStartupParams).start_ext?.exe_path) +
                                "&game_name=" +
                                Uri.encode(config.gameName)
                    )
                    .navigation(Utils.getApp())
            }

        }
        // Success is returned at once, before the scope block has run, so it says nothing about
        // whether the screen opened.
        return AppLauncher.Result.Success(Unit)
    }
}
