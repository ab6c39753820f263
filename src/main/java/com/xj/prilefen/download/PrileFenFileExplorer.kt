/*
 * Coordinates local file work for the PC emulator's games and dependencies. It deletes and
 * uninstalls game installs and emulator data, queues dependency, config and container downloads
 * through PrileFenDownloadManager, and unpacks downloaded archives. All asynchronous work runs in
 * one shared MainScope, so a launched block starts on the main thread unless it names
 * Dispatchers.IO or goes through withIO. The readiness checks pair a file-existence test under
 * PrileFenFilePaths with the state held by GameStateMgr, EmuComponents or EmuContainers. When a
 * download finishes, onTaskComplete first marks the game downloaded in GameStateMgr and then, for
 * auto-unzip game files, hands the archive to UnzipService through a path that repeats that
 * downloaded check.
 */
package com.xj.prilefen.download

import androidx.fragment.app.FragmentActivity
import com.arialyy.aria.core.download.DownloadEntity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.utils.withIO
import com.prilefen.core.DependencyManager
import com.prilefen.openapi.WinAPI
import com.xj.common.trace.PcEmuGameTraceEvent
import com.xj.common.utils.GameStateMgr
import com.xj.common.utils.LogA
import com.xj.common.utils.XjLog
import com.xj.common.utils.toast.Toaster
import com.xj.prilefen.EmuComponents
import com.xj.prilefen.EmuContainers
import com.xj.prilefen.R
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.api.bean.SubData
import com.xj.prilefen.data.bean.GameEnvConfigEntity
import com.xj.prilefen.data.bean.UnZipFileArgs
import com.xj.prilefen.data.repository.EnvLayerRepository
import com.xj.prilefen.data.repository.GameLibraryRepository
import com.xj.prilefen.download.action.GameConfigDownloadAction
import com.xj.prilefen.download.action.MultiDepComponentDownloadAction
import com.xj.prilefen.download.explorer.UnZipComponent
import com.xj.prilefen.download.explorer.uninstaller.PcEmuAllDataUninstaller
import com.xj.prilefen.download.explorer.uninstaller.PcEmuDownloadFilesUninstaller
import com.xj.prilefen.download.explorer.uninstaller.PcEmuUninstaller
import com.xj.prilefen.download.explorer.uninstaller.PcGamesUninstaller
import com.xj.prilefen.download.listener.OnDepComponentChildDownloadListener
import com.xj.prilefen.download.listener.OnDepComponentDownloadListener
import com.xj.prilefen.download.listener.OnGameConfigDownloadListener
import com.xj.prilefen.download.listener.OnNetDownloadListener
import com.xj.prilefen.download.listener.OnUnZipProgressListener
import com.xj.prilefen.download.service.UnzipService
import com.xj.prilefen.ext.getStringRes
import com.xj.prilefen.ext.isNullOrEmptyText
import com.xj.prilefen.settings.PcGameSettingDataHelper
import com.xj.prilefen.ui.dialog.LoadingProgressDialog
import com.xj.prilefen.ui.dialog.UninstallPcEmuConfirmDialog
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import java.io.File
import java.util.zip.ZipFile

/**
 * Because this is an object, its scope and its dialog field are shared by every caller for the
 * life of the process; the UnZipComponent callbacks below change no state here.
 */
object PrileFenFileExplorer : UnZipComponent {
    /**
     * MainScope combines a SupervisorJob with Dispatchers.Main, so one failing launch does not
     * cancel the others, and the name labels these coroutines when debugging.
     */
    private val scope = MainScope() + CoroutineName("PrileFenFileExplorer")
    /**
     * Holds at most one progress dialog: showLoadingDialog replaces it and dismissLoadingAndToast
     * clears it, and both are reached from main-thread coroutines.
     */
    private var currentLoadingDialog: LoadingProgressDialog? = null

    /**
     * Runs on the main dispatcher because no other dispatcher is given, and the result from
     * FileUtils is dropped; deleteFile is the synchronous variant that returns it.
     */
    fun delete(filePath: String) {
        scope.launch {
            FileUtils.delete(filePath)
        }
    }

    /**
     * Does nothing when no activity is on top; any earlier dialog is dismissed first so only the
     * newest message stays on screen.
     */
    private fun showLoadingDialog(message: String) {
        val activity = ActivityUtils.getTopActivity() ?: return
        currentLoadingDialog?.dismissAllowingStateLoss()
        currentLoadingDialog = LoadingProgressDialog.show(
            activity as FragmentActivity,
            message,
            false
        )
    }

    /**
     * A null or empty message only closes the dialog and shows no toast.
     */
    private fun dismissLoadingAndToast(message: String?) {
        currentLoadingDialog?.dismissAllowingStateLoss()
        currentLoadingDialog = null
        if (!message.isNullOrEmptyText()) {
            Toaster.show(message)
        }
    }

    /**
     * Each of these four wrappers builds a fresh uninstaller and returns its uninstall result,
     * whose isSuccess showUninstallPcEmuDialog reads.
     */
    suspend fun uninstallAllGames() = PcGamesUninstaller().uninstall()

    suspend fun uninstallPcDownloadFiles() = PcEmuDownloadFilesUninstaller().uninstall()

    suspend fun uninstallAllPcEmuData() = PcEmuAllDataUninstaller().uninstall()

    suspend fun uninstallPcEmu() = PcEmuUninstaller().uninstall()

    /**
     * Thrown by unzipWithProgress when an entry path leaves the destination or a file or directory
     * for an entry cannot be created.
     */
    class UnZipFileInterruptException : Throwable("some file or directory create failure")

    /**
     * Carries the two sizes compared in unzipWithProgress: fileSize is the summed uncompressed
     * size of all entries, availableSize the destination's usable space at the moment of the
     * check.
     */
    class NotEnoughStorageException(
        val fileName: String,
        val fileSize: Long,
        val availableSize: Long
    ) :
        Throwable("Not Have enough storage to unzip file $fileName , it size = $fileSize , availableSize = $availableSize")

    /**
     * For a non-local game the install directory is deleted on IO first; only if that works, or
     * nothing was there, is the library record removed, along with the state and download tasks of
     * a non-local entry. The callback runs on the main thread and gets true only when every step
     * finished without an exception.
     */
    fun uninstallGame(
        isLocalGame: Boolean,
        id: String,
        version: String,
        callback: ((Boolean) -> Unit)?,
    ) {
        scope.launch {
            // Local games skip the file deletion and start at true, so only the repository steps
            // can turn the result false.
            var canUninstallGame = true
            if (!isLocalGame) {
                val installPath = PrileFenFilePaths.getGameInstallPath(id, version)
                // A missing directory counts as success, so uninstalling a second time still
                // reaches the record removal.
                canUninstallGame = if (FileUtils.isFileExists(installPath)) {
                    val isOk = withIO {
                        FileUtils.delete(installPath)
                    }
                    isOk
                } else true
            }
            if (canUninstallGame) {
                runCatching {
                    // Lookup and removal sit inside runCatching, so any repository or
                    // download-manager exception becomes a false callback instead of ending the
                    // coroutine with an error.
                    val gameEntity = GameLibraryRepository().getGameEntityByGameId(id)
                    if (gameEntity != null) {
                        // Only non-local entries have GameStateMgr state and download tasks; local
                        // games go straight to the record removal.
                        if (!gameEntity.isLocalGame()) {
                            GameStateMgr.getInstance().removeGame(id)
                            withIO {
                                // id.toInt() throws on a non-numeric id. runCatching absorbs that
                                // and logs it, so the game record is then kept and the callback
                                // receives false.
                                val downloadEntity = PrileFenDownloadManager.getDownloadEntity(id.toInt())
                                LogA.debug("getDownloadEntity = " + downloadEntity)
                                // Collects every task whose extend info names this game with
                                // fileType 1, the type that syncGameStateFromDownload treats as a
                                // game; the entity fetched above is only logged.
                                val findList: MutableList<DownloadEntity> = mutableListOf()
                                PrileFenDownloadManager.getDownloadEntities().forEach {
                                    val extendInfo = it.downloadExtendInfo()
                                    // fileId is compared as a string, so id "12" matches fileId 12
                                    // but not 120.
                                    if (extendInfo != null && extendInfo.fileId.toString() == id && 1 == extendInfo.fileType) {
                                        findList.add(it)
                                    }
                                }
                                XjLog.info("PrileFenFileExplorer", "find list = $findList")

                                findList.forEach {
                                    // Each matched task is removed by its own task id, with true
                                    // passed as the second argument.
                                    PrileFenDownloadManager.removeTask(it.id, true)
                                }
                            }
                        }
                        // Removal uses the entity's own id and localGameId rather than the
                        // caller's id string.
                        GameLibraryRepository().removeGameById(
                            gameEntity.id,
                            gameEntity.localGameId,
                            true
                        )
                    }
                }.onFailure {
                    XjLog.error("runFailure", "msg =  , err = $it")
                    // The callback becomes false here even though the install directory may
                    // already be deleted.
                    canUninstallGame = false
                }
            }
            callback?.invoke(canUninstallGame)
        }
    }

    /**
     * Downloads each pending entry of dependency depName, one after another, into the components
     * directory under depName. Listener order: onError(e, false) if the dependency cannot be
     * opened, onComplete at once when nothing is pending, otherwise onStart, then progress and
     * onChildComplete for each entry, and finally onComplete.
     */
    suspend fun realStartDownloadDepChild(
        depName: String,
        fileName: String,
        listener: OnDepComponentChildDownloadListener?
    ) {
        val openResult = openDependency(depName, fileName)

        // 处理文件打开失败
        if (openResult.isFailure) {
            listener?.onError(openResult.exceptionOrNull(), false)
            return
        }

        // 获取下载条目
        val entries = openResult.getOrNull()!!
        // 如果不需要下载子项
        if (entries.isEmpty()) {
            listener?.onComplete()
            return
        }

        listener?.onStart(entries)

        // 构建目标目录
        val targetDir = File(WinAPI.getInstance().getComponentsDir(), depName)

        // 下载所有依赖项
        for (entry in entries) {
            // Entries without their own fileName are saved under their name.
            val saveName = entry.fileName ?: entry.name
            XjLog.info("PrileFenFileExplorer", "realStartDownloadDepChild : ${saveName} , url = ${entry.url}")
            val downloadedFile = try {
                // The entry's md5 is passed along with the target directory and name, and the
                // returned file is what onChildComplete receives.
                PrileFenDownloadManager.download(
                    entry.url,
                    targetDir.absolutePath,
                    saveName,
                    entry.md5,
                    { currentPath, progress, speed, percent, total, current ->
                        listener?.onProgress(entry, current, total)
                    }
                )
            } catch (e: Throwable) {
                // 处理下载异常
                listener?.onError(e, true)
                // Returning instead of breaking keeps onComplete from following an error; later
                // entries are not attempted, and files already downloaded stay on disk.
                return
            }

            // 通知单项下载完成
            listener?.onChildComplete(entry, downloadedFile)
        }
        listener?.onComplete()
    }

    override fun onUnZipSuccess(zipFilePath: String, destDirPath: String) {
        scope.launch(Dispatchers.IO) {
        }
    }

    override fun onUnZipFailure(zipFilePath: String, destDirPath: String) {
    }

    override fun onUnZipCancel(zipFilePath: String, destDirPath: String) {
    }

    /**
     * Reuses a queued MultiDepComponentDownloadAction for the same game and an equal dependency
     * list (list equality, so order counts) by swapping in the new listener; otherwise it queues a
     * new action. onStart is sent in both branches, before the action is added when it is new.
     */
    fun downloadDepComponents(
        gameId: String,
        depComponents: List<EnvLayerEntity>,
        listener: OnDepComponentDownloadListener?
    ) {
        val action = PrileFenDownloadManager.getActions().firstOrNull {
            it is MultiDepComponentDownloadAction && it.gameId == gameId && it.depComponents == depComponents
        }
        if (action == null) {
            listener?.onStart()
            PrileFenDownloadManager.addAction(
                MultiDepComponentDownloadAction(
                    gameId,
                    depComponents,
                    listener
                )
            )
        } else {
            (action as MultiDepComponentDownloadAction).listener = listener
            listener?.onStart()
            XjLog.info("PrileFenFileExplorer", "already checkGameDepComponentIsDownloaded")
        }
    }

    /**
     * Same reuse pattern for the game config action, matched on gameId alone. When none is queued,
     * the environment lookup runs on IO and the action is added on the main thread right after
     * onDownloadStart.
     */
    fun checkGameConfigIsDownloaded(
        gameId: String,
        listener: OnGameConfigDownloadListener?
    ) {
        val action = PrileFenDownloadManager.getActions().firstOrNull {
            it is GameConfigDownloadAction && it.config.gameId == gameId
        }
        XjLog.info(
            "PrileFenFileExplorer",
            "action size = ${PrileFenDownloadManager.getActions().size}"
        )
        if (action != null) {
            (action as GameConfigDownloadAction).listener = listener
            listener?.onDownloadStart()
            XjLog.info("PrileFenFileExplorer", "already checkGameConfigIsDownloaded")
        } else {
            scope.launch(Dispatchers.IO) {
                // The game's chosen Wine build, else the first listed, on the first listed image-fs.
                runCatching {
                    // first() throws NoSuchElementException on an empty list, and runCatching
                    // turns that into onDownloadError; a null or unmatched chosen name falls back
                    // to the first Wine entry.
                    val wines = EnvLayerRepository.fetchEnvList(EnvLayerRepository.TYPE_CONTAINER)
                    val chosen = PcGameSettingDataHelper.getGameContainerEntity(gameId)?.name
                    GameEnvConfigEntity(gameId, wines.firstOrNull { it.name == chosen } ?: wines.first(),
                        EnvLayerRepository.fetchEnvList(EnvLayerRepository.TYPE_IMAGE_FS).first())
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        listener?.onDownloadStart()
                        PrileFenDownloadManager.addAction(GameConfigDownloadAction(it, listener))
                    }
                }.onFailure { listener?.onDownloadError(it) }
            }
        }
    }

    /**
     * Reports true only when the component file exists and EmuComponents says name needs no
     * update, so a present but outdated component counts as not downloaded.
     */
    suspend fun isComponentDownloaded(
        amsCode: Int,
        name: String,
        componentFileName: String,
        version: String
    ): Boolean = withIO {
        val filePath = PrileFenFilePaths.getComponentPath(name, componentFileName, version)
        val exists = FileUtils.isFileExists(filePath)
        if (!exists) {
            return@withIO false
        }

        val emuComponentsRepo = EmuComponents.getInstance()

        !emuComponentsRepo.isUpdateRequired(name)
    }

    /**
     * Two-part test like isComponentDownloaded: the file at getWinePath must exist and
     * EmuContainers must report wineName installed; the existence result is logged first.
     */
    suspend fun isWineDownloaded(
        amsCode: Int,
        wineName: String,
        wineFileName: String,
        version: String,
        arch: String
    ): Boolean = withIO {
        val filePath = PrileFenFilePaths.getWinePath(wineName, wineFileName, version)
        val exists = FileUtils.isFileExists(filePath)
        XjLog.info("PrileFenFileExplorer", "isWineDownloaded , filePath = $filePath" +
            " ,isFileExist = $exists" + " ")
        if (!exists) {
            return@withIO false
        }

        EmuContainers.getInstance().isWineInstalled(wineName)
    }

    /**
     * Answered by GameStateMgr for the gameId string.
     */
    suspend fun isGameReady(
        gameId: String,
        fullFileName: String,
        md5: String
    ): Boolean {
        return GameStateMgr.getInstance().isGameReady(gameId)
    }

    //检测游戏是否下载完成
    suspend fun isGameDownloaded(
        gameId: String,
        name: String?,
        version: String?
    ): Boolean {
        return GameStateMgr.getInstance().isGameDownloaded(gameId)
    }

    /**
     * The Int id becomes its decimal string to match the string keys used elsewhere, so 42 is
     * looked up as "42".
     */
    fun isGameUnzipping(gameId: Int, name: String, md5: String): Boolean =
        GameStateMgr.getInstance().isGameUnzipping("$gameId")

    /**
     * Runs on the calling thread and returns FileUtils' result.
     */
    fun deleteFile(filePath: String): Boolean = FileUtils.delete(filePath)

    /**
     * Unpacks [zipFilePath] into [destDirPath] on the calling thread, reporting the uncompressed
     * bytes written. Throws nothing: a destination without room for the whole content fails with
     * NotEnoughStorageException, an entry that cannot be created with UnZipFileInterruptException.
     */
    fun unzipWithProgress(
        zipFilePath: String,
        destDirPath: String,
        bufferSize: Int,
        listener: OnUnZipProgressListener
    ) {
        // runCatching also catches the two local exception types thrown below, so every failure
        // reaches the listener only through onError.
        runCatching {
            // The result of mkdirs is ignored; a directory that cannot be created shows up later
            // as an entry failure or an IO error.
            val destDir = File(destDirPath).apply { mkdirs() }
            ZipFile(zipFilePath).use { zip ->
                val entries = zip.entries().toList()
                // Entries of unknown size (-1) count as 0, so sizes 100, -1 and 50 sum to 150 and
                // the space check sees 150.
                val totalSize = entries.sumOf { maxOf(0L, it.size) }
                // Checked once before writing, so space used by other writers during the unzip is
                // not seen.
                if (totalSize > destDir.usableSpace) {
                    throw NotEnoughStorageException(File(zipFilePath).name, totalSize, destDir.usableSpace)
                }
                listener.onStart(totalSize)
                // The trailing separator keeps a sibling such as /data/game2 from passing as
                // inside /data/game; canonical paths resolve "..", so an entry named "../x" is
                // rejected.
                val destCanonical = destDir.canonicalPath + File.separator
                var current = 0L
                val buffer = ByteArray(bufferSize)
                for (entry in entries) {
                    val out = File(destDir, entry.name)
                    if (!out.canonicalPath.startsWith(destCanonical)) throw UnZipFileInterruptException()
                    if (entry.isDirectory) {
                        if (!out.isDirectory && !out.mkdirs()) throw UnZipFileInterruptException()
                        continue
                    }
                    // The parent directory must already exist or be creatable; an entry with no
                    // parent also fails.
                    if (out.parentFile?.let { it.isDirectory || it.mkdirs() } != true) throw UnZipFileInterruptException()
                    zip.getInputStream(entry).use { input ->
                        out.outputStream().use { output ->
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                // current counts uncompressed bytes written, so reads of 64 and
                                // then 36 bytes report 64 and then 100 against totalSize.
                                current += n
                                listener.onUnZipProgress(totalSize, current)
                            }
                        }
                    }
                }
                // onFinish receives only the top-level items of destDir, including any that
                // existed before this unzip.
                listener.onFinish(totalSize, destDir.listFiles()?.toList().orEmpty())
            }
        }.onFailure { listener.onError(it) }
    }

    /**
     * The Long id is turned into the same string key GameStateMgr uses elsewhere.
     */
    fun isGameStateSet(gameId: Long, name: String, version: String): Boolean {
        return GameStateMgr.getInstance().hasGameState("$gameId")
    }

    // 同步游戏下载状态（将下载状态同步到GameStateMgr）
    private fun syncGameStateFromDownload(downloadEntity: DownloadEntity) {
        val downloadExtendInfo = downloadEntity.downloadExtendInfo()

        if (downloadExtendInfo != null && 1 == downloadExtendInfo.fileType) {
            GameStateMgr.getInstance().markGameDownloaded(
                "${downloadExtendInfo.fileId}",
                downloadExtendInfo.name ?: ""
            )
        }
    }

    /**
     * An empty list counts as ready; otherwise all() stops at the first dependency that is not
     * ready.
     */
    fun areDependenciesReady(deps: List<EnvLayerEntity>): Boolean {
        if (deps.isEmpty()) return true
        return deps.all { layer ->
            isDependencyReady(layer.name, layer.fileName)
        }
    }

    /**
     * Ready means the dependency path exists and the dependency manager opens with no pending
     * downloads; an open failure gives null from getOrNull, so the answer is false.
     */
    fun isDependencyReady(depName: String, fileName: String?): Boolean {
        val dependencyDir = PrileFenFilePaths.getDependencyPath(depName, fileName)
        val doesExists = FileUtils.isFileExists(dependencyDir)
        if (!doesExists) {
            return false
        }
        val depOpenResult = openDependency(depName, fileName)
        return doesExists && depOpenResult.getOrNull()?.isEmpty() == true
    }

    /**
     * A null entity is ignored; the state update and unzip run on IO, away from the main thread.
     */
    fun onTaskComplete(entity: DownloadEntity?) {
        if (entity == null) return
        try {
            scope.launch(Dispatchers.IO) {
                // The game is marked downloaded first: the unzip checks it.
                syncGameStateFromDownload(entity)
                autoUnzip(entity)
            }
        } catch (e: Throwable) {
            XjLog.error("PrileFenFileExplorer", "msg = onTaskComplete , err = ${e.toString()}")
        }
    }

    /**
     * Three gates in turn: extend info present, autoUnZip set and fileType 1; only then does the
     * archive go to UnzipService.
     */
    private fun autoUnzip(entity: DownloadEntity) {
        val extendInfo = entity.downloadExtendInfo() ?: return
        if (!extendInfo.autoUnZip) {
            return
        }
        if (extendInfo.fileType != 1) {
            return
        }
        unzipGameByService(entity.id, entity)
    }

    /**
     * Both overloads check GameStateMgr first, derive the zip and install paths from id and
     * version, and start UnzipService with the top activity or, failing that, the application
     * context. This one also forwards the download task id and the file's md5.
     */
    fun unzipGameByService(taskId: Long, entity: DownloadEntity) {
        val extendInfo = entity.downloadExtendInfo() ?: return
        scope.launch(Dispatchers.IO) {
            val isGameDownloaded = isGameDownloaded(
                gameId = "${extendInfo.fileId}",
                name = extendInfo.name,
                version = extendInfo.version
            )
            if (!isGameDownloaded) {
                XjLog.error(
                    "PrileFenFileExplorer",
                    "unzipGameByService , game is not downloaded"
                )
                return@launch
            }
            val destDirPath = PrileFenFilePaths.getGameInstallPath(
                extendInfo.fileId.toString(),
                extendInfo.version
            )
            val zipFilePath = PrileFenFilePaths.getGameZipPath(
                extendInfo.fileId.toString(),
                extendInfo.version
            )
            UnzipService.launchService(
                (ActivityUtils.getTopActivity() ?: Utils.getApp()),
                UnZipFileArgs(
                    extendInfo.fileId,
                    taskId,
                    extendInfo.name,
                    extendInfo.version,
                    extendInfo.versionCode,
                    zipFilePath,
                    destDirPath,
                    extendInfo.fileMd5
                )
            )
        }
    }

    /**
     * Variant for callers without a download entity; it returns true right after launching, before
     * the downloaded check runs, so true only means the request was queued.
     */
    fun unzipGameByService(
        gameId: Int,
        name: String,
        fileMd5: String,
        version: String,
        versionCode: Int
    ): Boolean {
        scope.launch(Dispatchers.IO) {
            val isGameDownloaded = isGameDownloaded(
                gameId = gameId.toString(),
                name = name,
                version = version
            )
            XjLog.warn(
                "PrileFenFileExplorer",
                "unzipGameByService , isGameDownloaded = $isGameDownloaded"
            )
            if (!isGameDownloaded) {
                XjLog.error(
                    "PrileFenFileExplorer",
                    "unzipGameByService , game is not downloaded"
                )
                return@launch
            }
            val destDirPath = PrileFenFilePaths.getGameInstallPath(
                gameId.toString(),
                version
            )
            val zipFilePath =
                PrileFenFilePaths.getGameZipPath(gameId.toString(), version)
            UnzipService.launchServiceWith(
                (ActivityUtils.getTopActivity() ?: Utils.getApp()),
                gameId,
                name,
                version,
                versionCode,
                fileMd5,
                zipFilePath,
                destDirPath,
            )
        }
        return true
    }

    /**
     * Builds a dependency manager over the dependency directory. Success with an empty list means
     * nothing is pending; an exception while creating it, or a null manager, becomes an
     * IllegalArgumentException failure, and the cause is only logged.
     */
    fun openDependency(
        depName: String,
        fileName: String?
    ): Result<List<DependencyManager.Companion.DownloadEntry>> {
        val destDirPath = PrileFenFilePaths.getDependencyDir(depName)
        val result = runCatching {
            WinAPI.getInstance().createDependencyManager(File(destDirPath))
        }
        val depManager = result.getOrNull()
        if (result.isSuccess && depManager != null) {
            if (!depManager.hasPendingDownloads()) {
                return Result.success(emptyList())
            }
            return Result.success(depManager.pendingDownloads())
        } else {
            XjLog.error(
                "PrileFenFileExplorer",
                "openDependency -> ${result.exceptionOrNull()}"
            )
            return Result.failure(IllegalArgumentException("openDependency fail $destDirPath"))
        }
    }

    /**
     * On confirm, the uninstall runs in the main scope behind a loading dialog; the outcome picks
     * the toast text and is reported as a trace event before both dialogs are closed.
     */
    fun showUninstallPcEmuDialog() {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val dialog = UninstallPcEmuConfirmDialog()
        dialog.show(activity.supportFragmentManager, "UninstallPcEmuConfirmDialog")
        dialog.setOnConfirmListener { isRemoveGamesTogether ->
            scope.launch {
                showLoadingDialog(R.string.prilefen_uninstalling.getStringRes())
                // Without removing games, the download files are removed first, but only
                // uninstallPcEmu's result decides the message and the trace.
                val result = if (isRemoveGamesTogether) {
                    uninstallAllPcEmuData()
                } else {
                    uninstallPcDownloadFiles()
                    uninstallPcEmu()
                }
                val resultMessage = if (result.isSuccess) {
                    R.string.prilefen_uninstall_success.getStringRes()
                } else {
                    R.string.prilefen_uninstall_fail.getStringRes()
                }
                PcEmuGameTraceEvent.reportUninstall(result.isSuccess, isRemoveGamesTogether)
                dismissLoadingAndToast(resultMessage)
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Delegates to EmuContainers, passing reload and the optional listener unchanged.
     */
    suspend fun downloadEmuContainer(
        emuContainer: SubData,
        reload: Boolean,
        listener: OnNetDownloadListener? = null
    ) = EmuContainers.getInstance().downloadContainer(emuContainer, reload, listener)
}
