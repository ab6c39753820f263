package com.xj.module_steam.core

import com.xj.common.data.model.SteamDownloadEntity
import com.xj.common.data.model.SteamDownloadStatus
import com.xj.module_steam.core.data.SteamDownloadDBMgr
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Installed Steam games: the finished download records, keyed by app id as text, loaded once from
 * the database and kept in memory.
 */
class SteamInstallGameRepo private constructor() {

    private val installed = ConcurrentHashMap<String, SteamDownloadEntity>()

    init {
        CoroutineScope(Dispatchers.IO).launch {
            SteamDownloadDBMgr().queryAll()
                .filter { it.status == SteamDownloadStatus.Finished }
                .forEach { installed.putIfAbsent(it.steamAppId.toString(), it) }
        }
    }

    fun getInstallApps(): Map<String, SteamDownloadEntity> = installed

    fun getInstalledEntity(appId: Long): SteamDownloadEntity? = installed[appId.toString()]

    fun isInstalled(appId: Int): Boolean = installed.containsKey(appId.toString())

    fun addInstalled(appId: Int, entity: SteamDownloadEntity) {
        installed[appId.toString()] = entity
    }

    fun removeInstalled(appId: Long) {
        installed.remove(appId.toString())
    }

    companion object {
        private val repo by lazy { SteamInstallGameRepo() }

        @JvmStatic
        fun getInstance(): SteamInstallGameRepo = repo
    }
}
