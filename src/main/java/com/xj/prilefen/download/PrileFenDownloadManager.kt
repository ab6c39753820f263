package com.xj.prilefen.download

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.channel.sendEvent
import com.xj.common.download.UxAbsDownloadListener
import com.xj.common.download.UxDownloadManage
import com.xj.common.user.UserManager
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.bean.DownloadArgs
import com.xj.prilefen.data.bean.DownloadExtendInfo
import com.xj.prilefen.data.repository.DownloadTaskRepository
import com.xj.prilefen.download.action.BaseDependOnAction
import com.xj.prilefen.utils.EmuDownloadedFileReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The PC-game module's Aria downloads: games, image-fs, Wine and components. Each task carries a
 * DownloadExtendInfo as JSON in its extend field, which tells whose task it is and what to do with
 * the file once it is downloaded.
 */
object PrileFenDownloadManager {
    val instance: PrileFenDownloadManager get() = this

    private val actions = CopyOnWriteArrayList<BaseDependOnAction>()

    /**
     * Hands Aria's task callbacks to the registered actions, and finished files to
     * EmuDownloadedFileReceiver and PrileFenFileExplorer; each change of the user's own tasks is
     * posted as a DownloadEntity and a CommonDownloadTask for the pages that follow downloads.
     */
    private val actionDispatcher = object : UxAbsDownloadListener() {
        override fun onTaskRunning(task: DownloadTask?) = dispatch(task)
        override fun onTaskComplete(task: DownloadTask?) {
            dispatch(task)
            EmuDownloadedFileReceiver.onFileDownloadComplete(task?.entity)
            PrileFenFileExplorer.onTaskComplete(task?.entity)
        }
        override fun onTaskFail(task: DownloadTask?, e: Exception?) = dispatch(task)
        override fun onTaskStart(task: DownloadTask?) = post(task)
        override fun onTaskStop(task: DownloadTask?) = post(task)
        override fun onTaskCancel(task: DownloadTask?) = post(task)
        override fun onWait(task: DownloadTask?) = post(task)
    }

    private fun post(task: DownloadTask?) {
        val entity = task?.entity ?: return
        if (entity.getDownloadExtendInfo()?.uid != UserManager.uid) return
        sendEvent(entity)
        sendEvent(DownloadTaskRepository.toCommonDownloadTask(entity))
    }

    private fun dispatch(task: DownloadTask?) {
        post(task)
        val entity = task?.entity ?: return
        actions.filter { entity.state in it.handledStates }.forEach {
            it.onAction(entity)
            if (it.isSingleRun) unregisterAction(it)
        }
    }

    fun getActions(): List<BaseDependOnAction> = actions

    /** Hooks this manager to Aria's task callbacks once; later calls do nothing. */
    fun ensureStarted() {
        if (!UxDownloadManage.listeners.contains(actionDispatcher)) UxDownloadManage.listeners.add(actionDispatcher)
    }

    /** A Steam download finished: the library's download actions must be listening for its game. */
    fun onSteamDownloadCompleted() = ensureStarted()

    fun addAction(action: BaseDependOnAction) {
        ensureStarted()
        actions.addIfAbsent(action)
    }

    fun unregisterAction(action: BaseDependOnAction) {
        actions.remove(action)
    }

    /** Where the file of [args] is saved, by its type (1 game, 2 image-fs, 3 Wine, 4 component). */
    internal fun savePathOf(args: DownloadArgs): String {
        val fileName = args.fileName.ifEmpty { null }
        return when (args.fileType) {
            1 -> PrileFenFilePaths.getGameZipPath(args.id.toString(), args.version)
            2 -> PrileFenFilePaths.getImageFsPath(args.name, fileName)
            3 -> PrileFenFilePaths.getWinePath(args.name, fileName, args.version)
            else -> PrileFenFilePaths.componentFilePath(args.name, fileName)
        }
    }

    /** Queues an Aria task for [args] with its extend info; returns the task id. */
    fun addDownload(args: DownloadArgs): Long {
        val info = DownloadExtendInfo(
            uid = UserManager.uid, fileId = args.id, fileType = args.fileType, name = args.name,
            cover = args.cover, fileSize = args.fileSize, version = args.version,
            versionCode = args.versionCode, fileName = args.fileName, fileMd5 = args.fileMd5,
            exeFilePath = args.exeFilePath, componentType = args.componentType,
            autoUnZip = args.autoUnZip, extend = args.extend, subData = args.subData
        )
        val path = savePathOf(args)
        File(path).parentFile?.mkdirs()
        ensureStarted()
        return UxDownloadManage.createDownload(
            args.downloadUrl, path, GsonUtils.toJson(info), ignoreFilePathOccupy = true, start = args.isStartNow
        )
    }

    /**
     * Fetches [url] into [dirPath]/[fileName] on the IO dispatcher, reporting (path, percent,
     * bytes per second, percent, total, current) as it goes. A file whose MD5 differs from a
     * given [md5] is deleted and the call throws.
     */
    suspend fun download(
        url: String,
        dirPath: String,
        fileName: String,
        md5: String?,
        onProgress: (String, Int, Long, Int, Long, Long) -> Unit
    ): File = withContext(Dispatchers.IO) {
        val target = File(dirPath, fileName)
        val part = File(dirPath, "$fileName.part")
        part.parentFile?.mkdirs()
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("download $url failed: ${response.code}")
            val body = response.body ?: throw IOException("download $url: no body")
            val total = body.contentLength()
            val start = System.currentTimeMillis()
            var current = 0L
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        current += n
                        val percent = if (total > 0) (current * 100 / total).toInt() else 0
                        val speed = current * 1000 / maxOf(1L, System.currentTimeMillis() - start)
                        onProgress(part.path, percent, speed, percent, total, current)
                    }
                }
            }
        }
        if (!md5.isNullOrEmpty() && !md5.equals(FileUtils.getFileMD5ToString(part), ignoreCase = true)) {
            part.delete()
            throw IOException("md5 of $fileName does not match")
        }
        target.delete()
        if (!part.renameTo(target)) throw IOException("cannot save $target")
        target
    }

    /**
     * Readies a library game so that it needs no further click: with [downloadEngine] the game's
     * runtime configuration is fetched (PrileFenFileExplorer.checkGameConfigIsDownloaded), then
     * [onStarted] runs. [isImport] tells a game that was just imported.
     */
    fun startDownload(gameId: String, downloadEngine: Boolean, isImport: Boolean, onStarted: () -> Unit) {
        if (downloadEngine) PrileFenFileExplorer.checkGameConfigIsDownloaded(gameId, null)
        onStarted()
    }

    /** Tasks not completed yet (running, waiting, stopped, failed). */
    fun ariaEntities(): List<DownloadEntity> = UxDownloadManage.getIncompleteTasks().orEmpty()

    fun completedAriaEntities(): List<DownloadEntity> = UxDownloadManage.getCompletedTasks().orEmpty()

    fun getDownloadEntities(): List<DownloadEntity> = UxDownloadManage.getAllTasks().orEmpty()

    /** Null while Aria holds no task at all. */
    val allDownloads: List<DownloadEntity>? get() = UxDownloadManage.getAllTasks()

    fun getRunningTasks(): List<DownloadEntity> = Aria.download(this).dRunningTask.orEmpty()

    /** True while a task fetches [entity]'s file. */
    fun isDownloading(entity: EnvLayerEntity): Boolean = getTasksByUrl(entity.downloadUrl).any { it.state == IEntity.STATE_RUNNING }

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
