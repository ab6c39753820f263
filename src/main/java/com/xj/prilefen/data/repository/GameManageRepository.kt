/*
 * Gathers storage figures for a game management screen: total and available space from StatFs, the
 * byte size of media files found by walking external storage, and the size of two emulator paths,
 * plus the PC game list from GameLibraryRepository. Two computed results are kept as JSON in
 * SPUtils under separate keys. Callers write them with the save methods and read them back through
 * the getValid methods, which return null once an entry is an hour old.
 */
package com.xj.prilefen.data.repository

import android.os.Environment
import android.os.StatFs
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.withIO
import com.xj.common.utils.XjLog
import com.xj.prilefen.data.bean.ComputeStorageCache
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.bean.GamesSizeCache
import com.xj.prilefen.data.bean.StorageInfoEntity
import com.xj.prilefen.download.PrileFenFilePaths
import com.xj.prilefen.ext.isEmptyText
import java.io.File

class GameManageRepository {
    companion object {
        // 缓存有效期 1 小时
        private val CACHE_VALIDITY_PERIOD = 1000 * 60 * 60L

        private val COMPUTE_CACHE_KEY = "prilefen_gm_compute_cache"
        private val COMPUTE_GAMES_CACHE_KEY = "prilefen_gm_compute_games_cache"
    }

    private val libraryRepository = GameLibraryRepository()

    /**
     * Lowercase extensions, each with its leading dot, that computeFileSize counts; an extension
     * not listed maps to null, so its file is not counted.
     */
    private val mediaExtensions = mapOf(
        ".jpg" to true,
        ".jpeg" to true,
        ".png" to true,
        ".webp" to true,
        ".bmp" to true,
        ".gif" to true,
        ".svg" to true,
        ".ico" to true,
        ".mp3" to true,
        ".mp4" to true,
        ".avi" to true,
        ".mov" to true,
        ".aac" to true,
        ".flv" to true,
        ".ogg" to true,
        ".amr" to true
    )

    /**
     * Reads the stored JSON; an empty string or any Gson parse failure yields null instead of an
     * exception, so callers treat both as no cache.
     */
    private fun loadComputeStorageCache(): ComputeStorageCache? {
        val cacheJson = SPUtils.getInstance().getString(COMPUTE_CACHE_KEY, "")
        if (isEmptyText(cacheJson)) return null
        return runCatching {
            GsonUtils.fromJson(cacheJson, ComputeStorageCache::class.java)
        }.getOrNull()
    }

    /**
     * Same as loadComputeStorageCache, but for the games size key and type.
     */
    private fun loadGamesSizeCache(): GamesSizeCache? {
        val cacheJson = SPUtils.getInstance().getString(COMPUTE_GAMES_CACHE_KEY, "")
        if (isEmptyText(cacheJson)) return null
        return runCatching {
            GsonUtils.fromJson(cacheJson, GamesSizeCache::class.java)
        }.getOrNull()
    }

    /**
     * Adds the lengths FileUtils reports for the bintools path and the WCP host path.
     */
    suspend fun computeEmuFilesSize():Long{
         val bintoolsSize = FileUtils.getLength(PrileFenFilePaths.getBintoolsPath())
        val wcpHostSize = FileUtils.getLength(PrileFenFilePaths.getWcpHostPath())
        return bintoolsSize+wcpHostSize
    }

    /**
     * Walks the whole external storage root through computeFileSize, so only files with media
     * extensions add to the total.
     */
    suspend fun computeMediaSize(): Long {
        XjLog.i("GameManageRepository", "start computeMediaSize")
        val mediaPath = Environment.getExternalStorageDirectory()
        val computeMediaSize = computeFileSize(mediaPath)
        XjLog.i("GameManageRepository", "finally mediaSize = ${ConvertUtils.byte2FitMemorySize(computeMediaSize, 0x1)}")
        return computeMediaSize
    }

    /**
     * Both sizes are block counts times the block size: 4096-byte blocks with 1,000,000 in total
     * give 4,096,000,000 bytes. availableSize counts only the blocks that are available.
     */
    suspend fun getStorageInfo(): StorageInfoEntity {
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        val blockSize = statFs.blockSizeLong
        val totalSize = blockSize * statFs.blockCountLong
        XjLog.i("GameManageRepository", "totalSize = ${ConvertUtils.byte2FitMemorySize(totalSize)}")
        val storageInfoEntity = StorageInfoEntity(
            totalSize = totalSize,
            availableSize = blockSize * statFs.availableBlocksLong
        )
        return storageInfoEntity
    }

    /**
     * Runs on the IO dispatcher, drops null entries from the library result and sets each
     * remaining entity's size to -2 before returning the list.
     */
    suspend fun fetchPcEmuGames(): List<GameInfoEntity> = withIO {
        val gameList = libraryRepository.fetchPcGames().filterNotNull()
        for (entity in gameList) {
            entity.size = -2L
        }
        gameList
    }

    /**
     * Returns the stored cache only if fewer than CACHE_VALIDITY_PERIOD milliseconds have passed
     * since lastComputeTime: a cache computed 30 minutes ago is returned, one computed 61 minutes
     * ago gives null.
     */
    suspend fun getValidComputeCache(): ComputeStorageCache? {
        var computeStorageCache = loadComputeStorageCache()
        if (computeStorageCache != null) {
            val intervalTime = System.currentTimeMillis()
            if (intervalTime - computeStorageCache.lastComputeTime < CACHE_VALIDITY_PERIOD) {
                return computeStorageCache
            }
        }
        return null
    }

    /**
     * Same one-hour check as getValidComputeCache, applied to the games size cache.
     */
    suspend fun getValidGamesSizeCache(): GamesSizeCache? {
        var gameSizeCache = loadGamesSizeCache()
        if (gameSizeCache != null) {
            val intervalTime = System.currentTimeMillis()
            if (intervalTime - gameSizeCache.lastComputeTime < CACHE_VALIDITY_PERIOD) {
                return gameSizeCache
            }
        }
        return null
    }

    /**
     * Recursive sum: a path that is not a directory returns its own length whatever its extension,
     * while inside directories only media files are counted.
     */
    private fun computeFileSize(filePath: File): Long {
        if (!filePath.isDirectory) {
            return FileUtils.getLength(filePath)
        } else {
            var totalSize = 0L
            // A null listing is treated as empty, so that directory counts 0.
            val fileList = FileUtils.listFilesInDir(filePath) ?: emptyList()
            if (fileList.isEmpty()) {
                return 0L
            }
            for (file in fileList) {
                if (file.isDirectory) {
                    totalSize += computeFileSize(file)
                } else {
                    // Non-directory entries whose extension is not in mediaExtensions are skipped and add nothing.
                    if (mediaExtensions[".${file.extension.lowercase()}"] != true) {
                        continue
                    }
                    totalSize += FileUtils.getLength(file)
                }
            }
            return totalSize
        }
    }

    /**
     * Serializes with Gson. On failure only a log is written and the stored value stays as it was;
     * on success the JSON replaces it under COMPUTE_CACHE_KEY.
     */
    fun saveComputeStorageCache(storageCache: ComputeStorageCache) {
        val result = runCatching {
            GsonUtils.toJson(storageCache)
        }
        result.onFailure {
            XjLog.e("GameManageRepository", "updateCache failure :${it}")
        }
        result.onSuccess {
            SPUtils.getInstance().put(COMPUTE_CACHE_KEY, it ?: "")
        }
    }

    /**
     * Same as saveComputeStorageCache, but writes under COMPUTE_GAMES_CACHE_KEY.
     */
    fun saveGamesSizeCache(cache: GamesSizeCache) {
        val result = runCatching {
            GsonUtils.toJson(cache)
        }
        result.onFailure {
            XjLog.e("GameManageRepository", "updateCache failure :${it}")
        }
        result.onSuccess {
            SPUtils.getInstance().put(COMPUTE_GAMES_CACHE_KEY, it ?: "")
        }
    }

}
