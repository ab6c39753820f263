/*
 * Loads one PC-emulator game by its local id and tracks whether that game is in the library,
 * exposing both as read-only LiveData for a detail screen. Each action launches on viewModelScope,
 * runs the repository call inside withIO, and then sets the LiveData back on the main thread. The
 * in-library flag starts true and changes only after an add or remove returns a usable result.
 */
package com.xj.prilefen.ui.gamelibrary.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drake.net.utils.withIO
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.repository.GameLibraryRepository
import kotlinx.coroutines.launch

class LocalGameDetailViewModel : BaseViewModel() {
    private val repository = GameLibraryRepository()
    private val gameLiveData = MutableLiveData<GameInfoEntity>()
    private val inLibraryLiveData = MutableLiveData<Boolean>(true)

    fun fetchGameByLocalGameId(localGameId: String) {
        viewModelScope.launch {
            val result = withIO { repository.fetchPcEmuGames().filterNotNull() }
            // If no game matches the id, currentGame is null and observers receive null.
            val currentGame = result.firstOrNull { it.checkIsCurrentGameInfo(localGameId) }
            gameLiveData.value = currentGame
        }
    }

    fun addToGameLib(info: GameInfoEntity) {
        viewModelScope.launch {
            val result = withIO { repository.addPcGame(info) }
            // A null result from the repository leaves the in-library flag unchanged.
            if (result != null) {
                inLibraryLiveData.value = result.isValidGameInfo()
            }
        }
    }

    fun removeFormGameLib(info: GameInfoEntity) {
        viewModelScope.launch {
            val result = withIO {
                // -1 stands for a mobile-installed app
                val flag = if (info.isMobileInstallApp) {
                    -1L
                } else {
                    info.id
                }
                repository.removeGameById(flag, info.localGameId, false)
            }
            // A false result leaves the in-library flag as it was.
            if (result) {
                inLibraryLiveData.value = false
            }
        }
    }

    fun getGameLiveData(): LiveData<GameInfoEntity> {
        return gameLiveData
    }

    fun getInLibraryLiveData(): LiveData<Boolean> {
        return inLibraryLiveData
    }

    fun deleteGameRecord(info: GameInfoEntity) {
        // This runs directly on the calling thread, outside any coroutine, and throws if
        // localGameId is null.
        repository.postRemoveGameLibraryEvent(info.localGameId!!, emptyList(), info.package_str)
    }
}
