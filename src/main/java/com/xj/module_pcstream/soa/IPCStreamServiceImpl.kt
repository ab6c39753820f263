package com.xj.module_pcstream.soa

import android.content.Intent
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.utils.scope
import com.drake.net.utils.withIO
import com.teldalio.nvstream.http.NvHTTP
import com.teldalio.utils.CacheHelper
import com.therouter.TheRouter
import com.therouter.inject.ServiceProvider
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.service.ILandscapeLauncherNavService
import com.xj.common.service.IPCStreamService
import org.json.JSONObject
import java.io.File
import java.io.StringReader

/**
 * PC streaming entry for the launcher: start() drops library games whose PC no longer lists them,
 * the open calls show the PC host screen.
 */
@ServiceProvider
class IPCStreamServiceImpl : IPCStreamService {

    override fun start() {
        scope {
            withIO { deleteGamesNoLongerOnPc() }
            showLauncherNav()
        }
    }

    override fun openPcStream() {
        Utils.getApp().startActivity(mainIntent())
    }

    /**
     * The JSON's fields (Name, UUID, AppName, AppId, HDR) go along as extras of the same names.
     */
    override fun openPcStreamWithParams(paramsJson: String) {
        val intent = mainIntent()
        val json = JSONObject(paramsJson)
        json.keys().forEach { key ->
            when (val value = json.get(key)) {
                is Boolean -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
        Utils.getApp().startActivity(intent)
    }

    // Named by class name: the host screen depends on the streaming client core.
    private fun mainIntent() = Intent().setClassName(
        Utils.getApp(), "com.xj.module_pcstream.activity.PcStreamMainActivity"
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    private suspend fun deleteGamesNoLongerOnPc() {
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
                        it.packageName.orEmpty().startsWith("${pcDeviceId}|") &&
                            appNameSet.contains(it.packageName).not()
                    }

                delApps.forEach {
                    GameSirUxDB.getInstance().gameLibraryDao().deleteByPackageNames(listOf(it.packageName))
                }
            }
        }
    }

    /**
     * Does nothing when TheRouter returns no ILandscapeLauncherNavService implementation.
     */
    private fun showLauncherNav() {
        TheRouter.get(ILandscapeLauncherNavService::class.java)?.showLandscapeNav()
    }

    /**
     * Yields null when no nav service is found, otherwise Unit.
     */
    private fun showLauncherNavOrNull(): Unit? {
        return TheRouter.get(ILandscapeLauncherNavService::class.java)?.showLandscapeNav()
    }
}
