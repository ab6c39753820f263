/*
 * Stores a Steam game download as a Room row and converts it into the shared CommonDownloadTask
 * model. Status codes map onto CommonDownloadTaskState, and progress is progressSize divided by
 * size. Extra data is kept as a JSON string in extend, which downloadExtend parses when read. The
 * converter keeps the first task it builds in a companion cache and copies that task on every
 * later call.
 */
package com.xj.common.data.model

import androidx.annotation.Keep
import androidx.annotation.MainThread
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.blankj.utilcode.util.GsonUtils
import com.xj.common.download.bean.CommonDownloadTask
import com.xj.common.download.bean.CommonDownloadTaskState
import com.xj.common.download.bean.DownloaderType
import com.xj.common.user.UserManager
import com.xj.common.utils.SteamUrlHelper

@Keep
@Entity(tableName = SteamDownloadEntity.TABLE_NAME)
data class SteamDownloadEntity(
    @PrimaryKey
    @ColumnInfo
    var id: Long = 0,
    @ColumnInfo
    val uid: Int = UserManager.uid,
    @ColumnInfo
    var steamAccount: String = "",
    @ColumnInfo
    var steamAppId: Long,
    @ColumnInfo
    var name: String,
    @ColumnInfo
    var iconHash: String,
    @ColumnInfo
    var status: Int = SteamDownloadStatus.Pending,
    @ColumnInfo
    var size: Long = 0,
    @ColumnInfo
    var downloadSize: Long = 0,
    @ColumnInfo
    var progressSize: Long = 0,
    @ColumnInfo
    var path: String,
    @ColumnInfo
    var lastModifyTime: Long = System.currentTimeMillis(),
    @ColumnInfo
    var extend: String = "" //扩展信息
) {
    /**
     * Parses extend with Gson on every read, so each access returns a new object; an empty string
     * gives null without parsing.
     */
    val downloadExtend : SteamDownloadExtend?
        get() = if (extend.isNotEmpty()) GsonUtils.fromJson(extend, SteamDownloadExtend::class.java) else null

    companion object{
        const val TABLE_NAME = "steam_download_entity"
        const val STEAM_GAME_ID = "steam_appid"
        const val STATUS = "status"

        /**
         * Holds the task built by the first conversion, and later conversions copy it; it has no
         * locking, and the converter that uses it is annotated MainThread.
         */
        private var cache: CommonDownloadTask? = null


        /**
         * Preparing is reported as Downloading, and any unknown code falls back to Waiting, the
         * same as Pending.
         */
        private fun getCommonDownloadTaskState(status: Int): CommonDownloadTaskState {
            return when (status) {
                SteamDownloadStatus.Downloading, SteamDownloadStatus.Preparing -> {
                    CommonDownloadTaskState.Downloading
                }
                SteamDownloadStatus.Fail ->  {
                    CommonDownloadTaskState.Fail
                }
                SteamDownloadStatus.Pending -> {
                    CommonDownloadTaskState.Waiting
                }
                SteamDownloadStatus.Cancel -> {
                    CommonDownloadTaskState.Cancel
                }
                SteamDownloadStatus.Finished -> {
                    CommonDownloadTaskState.Completed
                }
                SteamDownloadStatus.Paused -> {
                    CommonDownloadTaskState.Paused
                }
                else -> {
                    CommonDownloadTaskState.Waiting
                }
            }
        }

        /**
         * Steam下载任务转换为CommonDownloadTask
         */
        @MainThread
        fun createCommonDownloadTaskBySteamTask(task: SteamDownloadEntity, failCode: Int = 0): CommonDownloadTask {
            // Both branches set the same fields, but the copy branch starts from the cached task,
            // so any field not listed keeps the cached value; for example, progressSize 250 and
            // size 1000 give progress 25.
            val currTask =
                if (cache == null) {
                    CommonDownloadTask(
                        id = task.steamAppId.toString(),
                        contentId = "steam_game_${task.steamAppId}",
                        downloadUrl = "",
                        downloadState = getCommonDownloadTaskState(task.status),
                        downloadedSize = task.progressSize,
                        size = task.size,
                        progress = (task.getProgress() * 100).toInt(),
                        gameName = task.name,
                        iconUrl = SteamUrlHelper.instance.getIconUrl(task.steamAppId.toInt(), task.iconHash),
                        type = DownloaderType.Steam
                    ).also {
                        // speed is not stored in the table, so its value comes only from this
                        // in-memory entity.
                        it.speed = task.speed
                        it.lastModifyTime = task.lastModifyTime
                        it.downloadedSize = task.progressSize
                        it.size = task.size
                        it.steamAppId = task.steamAppId.toInt()
                        it.failCode = failCode
                        // 首个任务作为后续拷贝的模板
                        cache = it
                    }
                } else {
                    // The cache is never replaced here, so it stays the first task created, which
                    // the first caller also holds.
                    cache!!.copy(
                        id = task.steamAppId.toString(),
                        contentId = "steam_game_${task.steamAppId}",
                        downloadUrl = "",
                        downloadState = getCommonDownloadTaskState(task.status),
                        downloadedSize = task.progressSize,
                        size = task.size,
                        progress = (task.getProgress() * 100).toInt(),
                        gameName = task.name,
                        iconUrl = SteamUrlHelper.instance.getIconUrl(task.steamAppId.toInt(), task.iconHash),
                        type = DownloaderType.Steam
                    ).also {
                        it.speed = task.speed
                        it.lastModifyTime = task.lastModifyTime
                        it.downloadedSize = task.progressSize
                        it.size = task.size
                        it.steamAppId = task.steamAppId.toInt()
                        it.failCode = failCode
                    }
                }
            return currTask
        }
    }

    /**
     * Declared in the class body, so Room skips it and the data class's equals, hashCode and copy
     * leave it out; it is 0 on any entity rebuilt from the database.
     */
    @Ignore
    var speed = 0L

    /**
     * Returns a fraction from 0 to 1, and a size of 0 or less gives 0 instead of dividing; for
     * example, 250 of 1000 gives 0.25.
     */
    @Ignore
    fun getProgress() = if (size > 0) progressSize.toFloat().div(size) else 0f
}
