package com.xj.prilefen.download

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.blankj.utilcode.util.GsonUtils
import com.xj.common.download.UxDownloadManage
import com.xj.prilefen.data.bean.DownloadExtendInfo

/**
 * The PC-game module's Aria downloads: games, image-fs, Wine and components. Each task carries a
 * DownloadExtendInfo as JSON in its extend field, which tells whose task it is and what to do with
 * the file once it is downloaded.
 */
object PrileFenDownloadManager {
    val instance: PrileFenDownloadManager get() = this

    /** Tasks not completed yet (running, waiting, stopped, failed). */
    fun ariaEntities(): List<DownloadEntity> = UxDownloadManage.getIncompleteTasks().orEmpty()

    fun completedAriaEntities(): List<DownloadEntity> = UxDownloadManage.getCompletedTasks().orEmpty()

    fun getDownloadEntities(): List<DownloadEntity> = UxDownloadManage.getAllTasks().orEmpty()

    /** Null while Aria holds no task at all. */
    val allDownloads: List<DownloadEntity>? get() = UxDownloadManage.getAllTasks()

    fun getRunningTasks(): List<DownloadEntity> = Aria.download(this).dRunningTask.orEmpty()

    fun getTasksByUrl(url: String): List<DownloadEntity> = Aria.download(this).getDownloadEntity(url).orEmpty()

    /** The game download task of [gameId]; null when there is none. */
    fun getDownloadEntity(gameId: Int): DownloadEntity? = getDownloadEntities().firstOrNull {
        val info = it.getDownloadExtendInfo()
        info != null && info.fileType == 1 && info.fileId == gameId
    }

    fun startTask(taskId: Long) {
        Aria.download(this).load(taskId).resume()
    }

    fun resumeTask(taskId: Long) = UxDownloadManage.resumeTask(taskId)

    fun resumeDownload(taskId: Long) = resumeTask(taskId)

    fun stopTask(taskId: Long) = UxDownloadManage.stopTask(taskId)

    fun pauseTask(taskId: Long) = stopTask(taskId)

    /** Stops the task; with [removeFile] the task and its file are removed as well. */
    fun stopDownload(taskId: Long, removeFile: Boolean) {
        if (removeFile) cancelTask(taskId, true) else stopTask(taskId)
    }

    /** Downloads the file again from the start. */
    fun restartTask(taskId: Long) {
        Aria.download(this).load(taskId).reStart()
    }

    fun restartDownload(taskId: Long) = restartTask(taskId)

    fun cancelTask(taskId: Long, removeFile: Boolean) {
        Aria.download(this).load(taskId).cancel(removeFile)
    }

    fun removeTask(taskId: Long, removeFile: Boolean) = cancelTask(taskId, removeFile)

    /** Drops the task record once its file has been handled; the file stays. */
    fun removeDownloadTask(taskId: Long) = cancelTask(taskId, false)

    fun clearCompletedTasks(removeFile: Boolean) {
        completedAriaEntities().forEach { cancelTask(it.id, removeFile) }
    }
}

/** The extend info stored with the task; null when the task has none or it is not valid JSON. */
fun DownloadEntity.getDownloadExtendInfo(): DownloadExtendInfo? {
    val json = str
    if (json.isNullOrEmpty()) return null
    return runCatching { GsonUtils.fromJson(json, DownloadExtendInfo::class.java) }.getOrNull()
}

@JvmName("getDownloadExtendInfoOf")
fun getDownloadExtendInfo(entity: DownloadEntity): DownloadExtendInfo? = entity.getDownloadExtendInfo()

fun DownloadEntity.getExtendInfo(): DownloadExtendInfo? = getDownloadExtendInfo()

fun DownloadEntity.downloadExtendInfo(): DownloadExtendInfo? = getDownloadExtendInfo()

val DownloadEntity.extendInfo: DownloadExtendInfo?
    @JvmName("extendInfoOf") get() = getDownloadExtendInfo()

val DownloadEntity.isDownloadComplete: Boolean get() = state == DownloadEntity.STATE_COMPLETE
