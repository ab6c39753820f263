/*
 * Deletes the install folders of the PC emulator games returned by the repository and clears each
 * game's saved state once its folder is gone. The result is success(true) when nothing failed, or
 * the first problem recorded.
 */
package com.xj.prilefen.download.explorer.uninstaller

import com.blankj.utilcode.util.FileUtils
import com.xj.common.utils.GameStateMgr
import com.xj.common.utils.XjLog
import com.xj.prilefen.data.repository.GameLibraryRepository
import com.xj.prilefen.download.PrileFenFilePaths

class PcGamesUninstaller : IPcEmuUninstaller {

    private val repository = GameLibraryRepository()

    override suspend fun uninstall(): Result<Boolean> {
        val games = repository.fetchPcEmuGames()
        val resultList = mutableListOf<Result<Boolean>>()
        games.filterNotNull().forEach {
            XjLog.info("IPcEmuUninstaller", "game = ${it.name} , isLocalGame = ${it.isLocalGame()}")
            // Local games are skipped, so their files and state stay untouched.
            if (it.isLocalGame()) return@forEach
            val gameDir = PrileFenFilePaths.gameInstallPath(it.id.toString())
            XjLog.info("IPcEmuUninstaller", "gameInstallPath = $gameDir")
            val deleteResult = runCatching {
                FileUtils.delete(gameDir)
            }.onFailure {
                XjLog.d("PcGameUninstaller", "msg =  , err = $it")
            }
            XjLog.info("IPcEmuUninstaller", "uninstall result = $deleteResult")
            // A delete that returns false without throwing is also recorded, as success(false),
            // and the game state is kept.
            if (deleteResult.isFailure || deleteResult.getOrNull() != true) {
                resultList.add(deleteResult)
            } else {
                GameStateMgr.getInstance().removeGameState(it.id.toString())
            }
        }
        if (resultList.isEmpty()) return Result.success(true)
        // This can be success(false) rather than a failure. PcEmuAllDataUninstaller turns that
        // into a failure.
        return resultList.first()
    }
}
