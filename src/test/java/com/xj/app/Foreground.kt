@file:JvmName("Foreground")

package com.xj.app

import android.app.usage.UsageStatsManager
import android.content.Context
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowUsageStatsManager

private var used = 0L

/** Puts a package in front, as the usage stats (which the app reads) tell it: it becomes the last used. */
fun bringToFront(context: Context, pkg: String) {
    val usage = shadowOf(context.getSystemService(UsageStatsManager::class.java)) as ShadowUsageStatsManager
    usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
        .setPackageName(pkg).setFirstTimeStamp(0).setLastTimeStamp(Long.MAX_VALUE / 2)
        .setLastTimeUsed(ShadowSystem.currentTimeMillis() + ++used).build())
}
