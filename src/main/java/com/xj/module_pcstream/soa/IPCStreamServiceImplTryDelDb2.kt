package com.xj.module_pcstream.soa

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.teldalio.nvstream.http.NvHTTP
import com.teldalio.utils.CacheHelper
import com.xj.common.data.db.GameSirUxDB
import java.io.File
import java.io.StringReader

private suspend inline fun tryDelDb2() {
    val folder = FileUtils.listFilesInDir(File(Utils.getApp().cacheDir, "applist").absolutePath)
    // With no cached app-list folder there is nothing to compare against, so return early.
    if (folder.isNullOrEmpty()) return

    for (f in folder) {
        val pcDeviceId = f.name
        val appListFile = CacheHelper.cacheFile(Utils.getApp().cacheDir, "applist", pcDeviceId)
        val appListStr = CacheHelper.readText(appListFile)
        // Each file under the applist cache is named by a PC device id and holds that PC's app
        // list.
        val appList = NvHTTP.getAppListByReader(StringReader(appListStr))

        // An empty or unreadable list leaves library entries as they are.
        if (appList.isNotEmpty()) {

            val appNameSet = HashSet<String>()
            appList.forEach {
                // Keys take the "deviceId|appName" form that packageName is compared against
                // below.
                appNameSet.add("${pcDeviceId}|${it.appName}")
            }

            /**
             * 删除应用列表中没有的应用
             */
            val delApps = GameSirUxDB.getInstance().gameLibraryDao()
                .findByLaunchType(1402).filter {
                    appNameSet.contains(it.packageName).not()
                }

            delApps.forEach {
                GameSirUxDB.getInstance().gameLibraryDao().findByUserId(it.packageName)
            }
        }
    }
}
