/*
 * Fetches a game entity from the repository on the IO dispatcher by a single resolved ID.
 */
package com.xj.landscape.launcher.utils

import androidx.annotation.WorkerThread
import com.xj.prilefen.data.bean.GameInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 根据 ID 获取游戏实体信息
 */
@WorkerThread
suspend fun getGameEntityInfo(
    gameSrvId: String,
    localPcEmuGameId: String?
): GameInfoEntity? = withContext(Dispatchers.IO) {
    // "12" keeps the server ID; "0", "-3" or "abc" use localPcEmuGameId.
    val realId = if (gameSrvId.toIntOrNull()?.let { it > 0 } == true) gameSrvId else localPcEmuGameId
    val id = realId ?: ""
    UninstallGameHelper.repository.getGameEntityByGameId(id)
}
