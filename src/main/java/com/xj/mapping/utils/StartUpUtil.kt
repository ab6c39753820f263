package com.xj.mapping.utils

import android.content.Context
import android.content.Intent

/** Starts games for the mapping modes. */
object StartUpUtil {
    /**
     * Opens key-mapping injection for the game (the foreground watcher cannot find it while a
     * G-Touch controller is connected), then launches it. Returns false when the package has no
     * launch activity.
     */
    @JvmStatic
    fun startInjectGame(context: Context, packageName: String): Boolean {
        ConfigUtil.setGamePackageName(context, packageName)
        context.startService(
            Intent("com.gamehub.eventmonitor.action.OPEN_INJECTION")
                .setClassName(context, "com.xj.mapping.interaction.InjectService")
        )
        val launch = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }
}
