/*
 * Holds app-wide switches and the server environment in one singleton. The network flag lives only
 * in memory. env is read from the gh_env preferences file on every access. setEnvAndRelaunch
 * writes env there, then wipes local data and restarts the process.
 */
package com.xj.common.config

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.service.ILandscapeLauncherNavService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object Constants {
    /**
     * Starts true and is not persisted, so it goes back to true on each process start.
     */
    private var networkConnected = true


    /**
     * Returns 1 when no environment has been saved yet.
     */
    val env: Int
        get() =
            Utils.getApp().getSharedPreferences("gh_env", Context.MODE_PRIVATE).getInt("env", 1)


    fun setNetworkConnected(connected: Boolean) {
        this.networkConnected = connected
    }

    fun isNetworkConnected(): Boolean {
        return networkConnected
    }

    /* The same switches read as properties. */
    @get:JvmName("isNetworkConnectedValue")
    @set:JvmName("setNetworkConnectedValue")
    var isNetworkConnected: Boolean
        get() = isNetworkConnected()
        set(value) = setNetworkConnected(value)

    @get:JvmName("isAvailableValue")
    val isAvailable: Boolean
        get() = isAvailable()

    /**
     * 权限开关是否可用
     */
    fun isAvailable(): Boolean {
        return true
    }


    /**
     * 保存环境后清理数据并重启应用
     */
    fun setEnvAndRelaunch(env: Int) {
        GlobalScope.launch {
            // commit writes synchronously, so the new env is on disk before the process is killed.
            // gh_env is a separate file from the default SPUtils store, so the clear below does
            // not erase it.
            Utils.getApp().getSharedPreferences("gh_env", Context.MODE_PRIVATE).edit().putInt("env", env).commit()
            delay(200)
            val dao = GameSirUxDB.getInstance().gameLibraryDao()

            dao.deleteAll()
            SPUtils.getInstance().clear()


            // The nav service may not be registered, in which case this step is skipped.
            TheRouter.get(ILandscapeLauncherNavService::class.java)?.hideLandscapeNav()

            ActivityUtils.getActivityList().forEach {
                it.finish()
            }
            delay(200)
            // Passing true kills the current process after scheduling the restart.
            AppUtils.relaunchApp(true)
        }
    }


}
