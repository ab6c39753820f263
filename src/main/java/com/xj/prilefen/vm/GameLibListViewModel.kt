/*
 * Loads game lists for a library screen into one shared LiveData, from three sources: the library
 * repository for all games, local database rows decoded from JSON for mobile-installed apps, and
 * the repository's PC-emulator games. The all-games and PC-emulator loads then copy download id
 * and progress onto each game whose id matches a download task's fileId. Each fetch replaces the
 * whole list, so whichever fetch finishes last decides what observers see. Removing a game only
 * deletes it through the repository and does not reload the list.
 */
package com.xj.prilefen.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.data.dao.GameLibraryDao
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.GameType
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.repository.DownloadTaskRepository
import com.xj.prilefen.data.repository.GameLibraryRepository
import com.xj.prilefen.download.getDownloadExtendInfo
import kotlinx.coroutines.launch

class GameLibListViewModel : BaseViewModel() {
    private val gameListLiveData = MutableLiveData<List<GameInfoEntity>>()

    private val libraryRepository: GameLibraryRepository by lazy { GameLibraryRepository() }
    val downloadRepository: DownloadTaskRepository by lazy { DownloadTaskRepository() }

    val gameLibraryDao: GameLibraryDao = GameSirUxDB.getInstance().gameLibraryDao()

    val gameList: LiveData<List<GameInfoEntity>>
        get() = gameListLiveData


    fun fetchAllGames() {
        scopeNetLife {
            // Both the repository call and the download matching run on the IO dispatcher; only
            // the finished list is published back on the main thread.
            val games = com.drake.net.utils.withIO {
                val games = libraryRepository.fetchAllGames()
                setGameDownloadInfo(games)
                games
            }
            gameListLiveData.setValue(games)
        }
    }

    fun fetchMobileGames() {
        viewModelScope.launch {
            val gameInfoList = com.drake.net.utils.withIO {
                gameLibraryDao.findAllByGameType(GameType.MOBILE_INSTALL_APP.value).map {
                    GsonUtils.fromJson(it.data, GameInfoEntity::class.java)
                }

            }
            // The first sort key is the same for every entry, so the order comes from the
            // case-insensitive name alone, with null names treated as empty and sorted first.
            gameListLiveData.setValue(gameInfoList.sortedWith(compareBy<GameInfoEntity> { false }.thenBy(String.CASE_INSENSITIVE_ORDER) { it.name?:"" })
            )
        }


    }

    fun fetchPcEmuGames() {
        viewModelScope.launch {
            val games = com.drake.net.utils.withIO {
                libraryRepository.fetchPcEmuGames().filterNotNull()
            } ?: emptyList()
            setGameDownloadInfo(games)
            gameListLiveData.setValue(games)
        }
    }

    fun removeGame(gameInfoEntity: GameInfoEntity) {
        scopeNetLife {
            // Mobile-installed apps pass -1 as the server id, so only the local id and package
            // identify them for deletion.
            val serverId = if (gameInfoEntity.isMobileInstallApp) {
                -1L
            } else {
                gameInfoEntity.id
            }
            val localId = gameInfoEntity.localGameId

            // 删除游戏
            libraryRepository.removeGameById(serverId, localId, true, gameInfoEntity.package_str)
        }
    }


    //查询下载管理信息，放入游戏列表
    private suspend fun setGameDownloadInfo(list: List<GameInfoEntity>) {
        val downloadEntities = downloadRepository.getAriaDownloadEntities()

        // 创建一个映射，存储每个下载任务的 fileId 和对应的 DownloadEntity
        val fileIdToDownloadEntityMap = downloadEntities.mapNotNull { downloadEntity ->
            getDownloadExtendInfo(downloadEntity)?.let { extendInfo ->
                if (extendInfo.fileId > 0) {
                    extendInfo.fileId.toInt() to downloadEntity
                } else {
                    null
                }
            }
        }.toMap()

        // Entries are updated in place, e.g. a game with id 42 takes the id and percent of the
        // task whose fileId is 42; games with no matching task keep their current values.
        list.forEach { gameLibraryEntity ->
            val matchedEntity = fileIdToDownloadEntityMap[gameLibraryEntity.id.toInt()]
            matchedEntity?.let { downloadEntity ->
                gameLibraryEntity.downloadId = downloadEntity.id // 更新 downloadId
                gameLibraryEntity.downloadProgress = downloadEntity.percent // 更新下载进度
            }
        }

    }

}
