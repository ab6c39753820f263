/*
 * Reports the package with the newest last-used time among UsageStatsManager records from the last
 * ten seconds. The singleton remembers the last non-null answer, so an empty or failed query
 * repeats it. The method returns null only while no query has ever produced a name.
 */
package com.xj.common.utils

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.util.Log
import java.util.TreeMap

object AppUsageUtils {
    @JvmField
    val instance: AppUsageUtils = this

    var enabled = false
    private var lastPackageName: String? = null

    fun queryTopPackageName(context: Context): String? {
        // 查询最近10秒内的使用记录
        val thresholdInMillis = 10000L
        var packageName: String?
        val usageStatsManager =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val endTime = System.currentTimeMillis()
        val beginTime = endTime - thresholdInMillis
        val stats = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            beginTime,
            endTime
        )
        if (stats == null) {
            Log.w("AppUsageUtils", "UsageStatsManager is null")
            packageName = null
        } else if (stats.isEmpty()) {
            Log.w("AppUsageUtils", "UsageStatsList is empty")
            packageName = null
        } else {
            // The TreeMap sorts by lastTimeUsed, so lastKey is the newest entry. For example, A at
            // 1000 and B at 1500 gives B. Entries with equal times keep the later one in the list,
            // and zero times are skipped.
            val treeMap = TreeMap<Long, UsageStats>()
            for (usageStats in stats) {
                if (usageStats.lastTimeUsed > 0L) {
                    treeMap[usageStats.lastTimeUsed] = usageStats
                }
            }
            if (treeMap.isEmpty()) {
                packageName = null
            } else {
                packageName = treeMap[treeMap.lastKey()]!!.packageName
                Log.d("AppUsageUtils", "Top activity package name = $packageName")
            }
        }
        // A found name replaces the remembered one; a null result falls back to it.
        if (packageName == null) {
            //当前返回null，用最后的app值
            packageName = lastPackageName
        } else {
            lastPackageName = packageName
        }
        return packageName
    }
}
