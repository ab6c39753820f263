package com.xj.module_steam.core.data

import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.SteamDownloadEntity
import com.xj.module_steam.core.SteamAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Steam download records of the logged-on Steam account, on the IO dispatcher. Records are keyed
 * by the account id that SteamDownloadManager stores in steamAccount.
 */
class SteamDownloadDBMgr {

    private val dao get() = GameSirUxDB.getInstance().steamDownloadDao()

    private fun steamAccount(): String =
        (SteamAPI.getDefaultApi().session.steamID?.accountID ?: 0L).toString()

    suspend fun queryAll(): List<SteamDownloadEntity> = withContext(Dispatchers.IO) {
        dao.queryAll(steamAccount = steamAccount())
    }

    suspend fun insertEntity(entity: SteamDownloadEntity) = withContext(Dispatchers.IO) {
        dao.insert(entity)
    }

    suspend fun updateEntity(entity: SteamDownloadEntity) = withContext(Dispatchers.IO) {
        dao.update(entity)
    }

    suspend fun updateExtend(steamAppId: Long, extend: String) = withContext(Dispatchers.IO) {
        dao.updateSteamExtendInfo(steamAppId = steamAppId, extend = extend)
    }

    suspend fun deleteByAppId(steamAppId: Long) = withContext(Dispatchers.IO) {
        dao.deleteBySteamAppId(steamAppId = steamAppId, steamAccount = steamAccount())
    }
}
