/*
 * Switches to mode 1, sends a start-game event tagged "xbox", and opens XboxWebActivity with the
 * config params as the url_extra_key extra, then reports Success.
 */
package com.xj.landscape.launcher.launcher.strategy

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.xj.bussiness.devicemanagement.XboxWebActivity
import com.xj.landscape.launcher.event.SendStartGameEvent
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.config.LauncherConfig

/**
 * Strategy for launching Xbox games.
 */
class XboxLaunchStrategy : LaunchStrategy {
    override fun launch(config: LauncherConfig): AppLauncher.Result<Any> {
        val context: Context = Utils.getApp()

        // Switch to Xbox mode
        AppLauncher.switchMode(1)
        // Send start game event
        sendEvent(SendStartGameEvent(config.gameName, "xbox"))

        // Launch Xbox web activity
        val intent = Intent(context, XboxWebActivity::class.java)
        // The context here is the Application, not an Activity, so starting an activity from it
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("url_extra_key", config.params)
        context.startActivity(intent)
        
        return AppLauncher.Result.Success(Unit)
    }
}
