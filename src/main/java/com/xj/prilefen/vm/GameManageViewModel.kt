/*
 * Loads the emulator game list and storage figures from the repository and exposes them, with
 * removal results and per-game size updates, as LiveData. fetchPageInfos sets the list first, then
 * storage info from a valid cache or a full recompute, and only then starts the per-game size
 * pass. That pass runs on IO and fills sizes into the same entity objects held in the list,
 * pushing each one through gameUpdates and saving size caches through the repository. Sorting
 * replaces the list with a sorted copy built on IO.
 */
package com.xj.prilefen.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.XjLog
import com.xj.prilefen.data.bean.ComputeStorageCache
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.bean.GamesSizeCache
import com.xj.prilefen.data.bean.StorageInfoEntity
import com.xj.prilefen.data.repository.GameManageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.util.Comparator

class GameManageViewModel : BaseViewModel() {
    private val storageInfo = MutableLiveData<StorageInfoEntity>()
    private val games = MutableLiveData<List<GameInfoEntity>>()
    private val removeResult = MutableLiveData<Result<GameInfoEntity>>()
    private val gameUpdates = MutableLiveData<GameInfoEntity?>()
    private val repository = GameManageRepository()


    fun getComparator(type: Int): Comparator<GameInfoEntity> =
        object : Comparator<GameInfoEntity> {
            override fun compare(o1: GameInfoEntity?, o2: GameInfoEntity?): Int {
                if (o1 == null) return -1
                if (o2 == null) return 1
                // type：0 按大小升序，1 按名称，其他按时间（新的在前）
                return when (type) {
                    0 -> o1.size.compareTo(o2.size)
                    1 -> o1.name.compareTo(o2.name)
                    else -> o2.time?.compareTo(o1.time) ?: -1
                }
            }
        }

    fun getRemoveResult(): LiveData<Result<GameInfoEntity>> {
        return removeResult
    }

    fun setRemoveResult(info: GameInfoEntity) {
        // The value is set from a coroutine on the scope's dispatcher rather than directly in the
        // caller.
        viewModelScope.launch {
            removeResult.value = Result.success(info)
        }
    }


    fun getGames(): LiveData<List<GameInfoEntity>> {
        return games
    }

    fun getGameUpdates(): LiveData<GameInfoEntity?> {
        return gameUpdates
    }


    fun getStorageInfo(): LiveData<StorageInfoEntity> = storageInfo


    fun sortByName() {
        sortGames(getComparator(1))
    }

    fun sortBySize() {
        sortGames(getComparator(0))
    }

    /**
     * 根据提供的比较器对游戏列表进行排序。
     * 比较器将决定游戏列表中项目的排列顺序。
     * @param comparator 用于比较游戏列表中两个项目的比较器。它定义了一个负数、零或正数，分别表示第一个项目小于、等于或大于第二个项目。
     */
    fun sortGames(comparator: Comparator<GameInfoEntity>) {
        // The list is read once before the coroutine starts, and the sort works on that snapshot.
        val value = games.value ?: emptyList()
        if (value.isNullOrEmpty()) {
            return
        }
        this.scopeNetLife {
            games.value = com.drake.net.utils.withIO {
                // sortedWith returns a new list, so observers get a new instance instead of seeing
                // the old one change in place.
                value.sortedWith(comparator)
            } ?: emptyList()
        }
    }

    fun sortByTime() {
        sortGames(getComparator(2))
    }

    /**
     * 计算列表中每个非本地游戏的大小，逐个更新到 UI，并保存大小缓存。
     *
     * @param gamesList 游戏信息实体的列表，包含每个游戏的详细信息。
     */
    private fun computeGamesSize(gamesList: List<GameInfoEntity>) {
        viewModelScope.launch {

            flow {
                // With no valid cache, every non-local game is measured and the cache is emitted
                // once at the end with a timestamp. With a cache, only paths missing from it are
                // measured, and the timestamp is left unchanged.
                val gamesSizeCache = repository.getValidGamesSizeCache()
                if (gamesSizeCache == null) {
                    val cache = GamesSizeCache()
                    gamesList.forEach {
                        if (!it.isLocalGame()) {
                            it.size = FileUtils.getLength(it.filePath)
                            cache.sizeMap[it.filePath] = it.size
                            emit(it)
                        }
                    }
                    cache.lastComputeTime = System.currentTimeMillis()
                    emit(cache)
                } else {
                    var needChange = false
                    gamesList.forEach foreach@{
                        if (it.isLocalGame()) return@foreach
                        if (gamesSizeCache.sizeMap.contains(it.filePath)) {
                            // The key is known to be present, but a stored null value still reads
                            // as 0.
                            it.size = gamesSizeCache.sizeMap[it.filePath] ?: 0L
                        } else {
                            it.size = FileUtils.getLength(it.filePath)
                            gamesSizeCache.sizeMap[it.filePath] = it.size
                            needChange = true
                        }
                        emit(it)
                        // needChange stays true after the first uncached path, so the cache is
                        // emitted after that game and after every later one. Each emission is a
                        // copy, as the main thread saves it while this loop goes on adding sizes.
                        if (needChange) {
                            emit(gamesSizeCache.copy(sizeMap = HashMap(gamesSizeCache.sizeMap)))
                        }
                    }
                }
            }.flowOn(Dispatchers.IO).buffer(gamesList.size).collect {
                if (it is GameInfoEntity) {
                    // The same mutated entity object is posted, so observers find it by reference
                    // or key and read its new size.
                    gameUpdates.value = it
                }
                if (it is GamesSizeCache) {
                    repository.saveGamesSizeCache(it)
                }
            }
        }
    }

    /**
     * 使用 viewModelScope 异步获取游戏列表，记录每个游戏的大小并设置到游戏列表的 LiveData，
     * 随后获取存储信息，最后计算各游戏的大小。
     */
    fun fetchPageInfos() {
        viewModelScope.launch {
            val list = repository.fetchPcEmuGames()
            list.forEach {
                XjLog.info("GameManageViewModel", "size = ${it.size}")
            }
            // The list is published before any sizes are computed, so its entries show repository
            // sizes until gameUpdates delivers new ones.
            games.value = list
            getTotalStorageInfo()
            // This runs only after storage info returns, which may include a full recompute.
            computeGamesSize(list)
        }
    }

    private suspend fun getTotalStorageInfo() {
        val sizeCache = com.drake.net.utils.withIO { repository.getValidComputeCache() }
        if (sizeCache != null) {
            storageInfo.value = StorageInfoEntity(
                sizeCache.totalSize,
                sizeCache.availableSize,
                sizeCache.totalGameSize,
                sizeCache.mediaSize
            )
        } else {
            recomputeStorageInfo()
        }
    }

    suspend fun recomputeStorageInfo() {
        val cache = ComputeStorageCache()
        val entity = com.drake.net.utils.withIO { repository.getStorageInfo() }
        // Total and available space are shown first, before the slower game and media scans run.
        storageInfo.value = entity

        val gameTotalSize = com.drake.net.utils.withIO { repository.computeEmuFilesSize() }
        entity.gameSize = gameTotalSize
        // The same instance is set again so observers are notified after its fields change.
        storageInfo.value = entity

        val mills = System.currentTimeMillis()
        val mediaSize = com.drake.net.utils.withIO { repository.computeMediaSize() }
        entity.mediaSize = mediaSize
        XjLog.info("GameManageViewModel", "media mills = ${System.currentTimeMillis() - mills}")

        cache.totalSize = entity.totalSize
        cache.availableSize = entity.availableSize
        cache.totalGameSize = entity.gameSize
        cache.mediaSize = entity.mediaSize
        cache.lastComputeTime = System.currentTimeMillis()
        storageInfo.value = entity
        // The cache is saved only after all three steps finish, so a run cancelled partway leaves
        // no new cache behind.
        repository.saveComputeStorageCache(cache)
    }
}
