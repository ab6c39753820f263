package com.xj.prilefen.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drake.channel.sendEvent
import androidx.lifecycle.scopeNetLife
import com.drake.net.utils.withIO
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.bean.ImportedGameEntity
import com.xj.prilefen.data.bean.ImportedGameEvent
import com.xj.prilefen.data.bean.LocalGameInfoSvrEntity
import com.xj.prilefen.data.repository.GameLibraryRepository

/**
 * Backs EditImportedGameInfoDialog: the server's record of an imported exe, and the saved game.
 */
class ImportGameViewModel : BaseViewModel() {
    private val repository by lazy { GameLibraryRepository() }

    private val serverInfoLiveData = MutableLiveData<LocalGameInfoSvrEntity?>()
    val serverInfo: LiveData<LocalGameInfoSvrEntity?> get() = serverInfoLiveData

    private val gameInfoLiveData = MutableLiveData<GameInfoEntity>()
    val gameInfo: LiveData<GameInfoEntity> get() = gameInfoLiveData

    /**
     * No service that recognises an exe by its path is known to this app, so the answer is null
     * and the dialog fills the fields from the exe itself.
     */
    fun fetchServerInfo(filePath: String) {
        serverInfoLiveData.value = null
    }

    /**
     * Stores the game in the library (a row for the same file is replaced) and tells the lists.
     */
    fun saveImportedGame(importedGame: ImportedGameEntity) {
        scopeNetLife {
            val added = withIO { repository.addImportGame(importedGame, from = "import") }
            if (added != null) {
                sendEvent(ImportedGameEvent(added))
            }
            gameInfoLiveData.value = added ?: importedGame.toGameInfo()
        }
    }
}
