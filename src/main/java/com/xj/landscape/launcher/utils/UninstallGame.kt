/*
 * Uninstalls a game on the IO dispatcher: it resolves the entity, deletes the local copy,
 * optionally removes it from the game library, then uninstalls through the detected source. Any
 * exception becomes a failed Result and is logged; a missing entity or unknown source yields a
 * successful Result holding false, while success holds Unit.
 */
package com.xj.landscape.launcher.utils

import androidx.annotation.WorkerThread
import com.xj.common.utils.GameLibraryTableHelper
import com.xj.common.utils.XjLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 卸载游戏
 *
 * @param gameSrvId 服务器游戏 ID
 * @param localPcEmuGameId 本地 PC-EMU ID
 * @param steamAppId Steam 应用 ID
 * @param alsoRemoveFromGameLib 是否同步从个人游戏库中移除
 * @return 成功时为 Unit；未找到游戏或无法识别来源时为 false
 */
@WorkerThread
suspend fun uninstallGame(
    gameSrvId: String,
    localPcEmuGameId: String?,
    steamAppId: String?,
    alsoRemoveFromGameLib: Boolean
): Result<Any> = withContext(Dispatchers.IO) {
    // Built before runCatching so the failure log can include all three IDs.
    val args = "id = (${gameSrvId} ,${localPcEmuGameId} , ${steamAppId})"
    val lnTag = "uninstallGame"
    runCatching {
        //1. 获取对应的entity
        val realId = if (gameSrvId.toIntOrNull()?.let { it > 0 } == true) gameSrvId else localPcEmuGameId
        val id = realId ?: ""
        val entity = UninstallGameHelper.resolveGameInfo(
            gameSrvId = gameSrvId,
            localPcEmuGameId = localPcEmuGameId,
            steamAppId = steamAppId
        )
        //2. 卸载游戏
        XjLog.d("UninstallGameHelper", "uninstallGame 卸载游戏")
        // Returning false inside runCatching still gives Result.success(false), not a failure.
        if (entity == null) {
            return@runCatching false
        }
        //.1 删除本地本
        //.2 需不需要 同步卸载个人游戏库里的
        UninstallGameHelper.uninstallLocalGame(id)
        if (alsoRemoveFromGameLib) {
            GameLibraryTableHelper.removeFromGameLibById(gameSrvId, localPcEmuGameId)
        }

        //.3 识别游戏来源
        val from = UninstallGameHelper.detectGameFrom(entity, steamAppId)
            ?: run {
                // Local uninstall and library removal have already run by this point.
                XjLog.w("UninstallGameHelper", "未识别的游戏来源，不进行卸载操作")
                return@runCatching false
            }

        //.4 卸载游戏
        UninstallGameHelper.uninstallFrom(from, id, steamAppId)
        Unit
    }.onFailure {
        XjLog.d(lnTag, "msg = $args , err = $it")
    }
}
