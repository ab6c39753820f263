/*
 * Imports PC games described by appmanifest_*.json files in a SteamGame folder into the local game
 * library, unpacking a zipped game first when needed. checkPermissionAndStartRead is the UI entry
 * point: with all-files access it goes straight to readAppManifestFilesAndImportGame, otherwise it
 * scans on IO for a packaged game that still needs extraction and asks the user before requesting
 * access. The import runs on an IO coroutine: it parses each manifest, extracts archives with
 * progress notifications, then asks the repository for server data by app id and adds matched and
 * unmatched games, starting a download for each. Shared state is the importing flag, set on the
 * main thread at the start and cleared by the report/notify helpers or the exception handler, plus
 * enabled, which stops both entry points once the user declines. Results reach callers through the
 * callback, invoked on the main thread.
 */
package com.xj.prilefen.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Environment
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.net.utils.withMain
import com.xj.common.utils.LogA
import com.xj.common.utils.getStringRes
import com.xj.common.view.dialog.CommonVerifyDialogFragment
import com.xj.prilefen.R
import com.xj.prilefen.bean.LocalPcGameManifest
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.bean.ImportedGameEntity
import com.xj.prilefen.data.bean.ImportedGameEvent
import com.xj.prilefen.data.bean.SteamGameInfo
import com.xj.prilefen.data.repository.GameLibraryRepository
import com.xj.prilefen.download.PrileFenDownloadManager
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.progress.ProgressMonitor

/**
 * Singleton, so the flags below are shared by every caller in the process.
 */
object ImportPcGameHelper {

    /**
     * 是否正在导入
     */
    internal var importing = false

    private var permissionDialogShown = false

    /**
     * Turned false when the user cancels the import dialog; while false, both
     * checkPermissionAndStartRead and readAppManifestFilesAndImportGame return at once.
     */
    var enabled = true

    /**
     * Starts with a separator so it can be appended directly to the public Downloads path below.
     */
    val steamGameDirName = File.separator + "SteamGame"

    /**
     * App-specific external directory for current manifests; null when external storage is
     * unavailable, which getInstallRoot turns into an empty root.
     */
    val steamGameDir: String? = Utils.getApp().getExternalFilesDir(steamGameDirName)?.absolutePath

    //原解析路径，版本1.0.0使用此路径解析
    val downloadSteamDir: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + steamGameDirName

    /**
     * Created on first use, so the repository is not built when the object is loaded.
     */
    private val repositoryLazy = lazy { GameLibraryRepository() }

    private val repository: GameLibraryRepository
        get() = repositoryLazy.value


    /**
     * Attached to the import coroutine; clears importing so an uncaught failure does not block
     * every later import.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        importing = false
        LogA.debug("导入游戏处理发生异常 ${throwable.localizedMessage}")
    }

    /**
     * Shared by showNotification and createChannelId.
     */
    var notificationManager = Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE)
            as NotificationManager

    /**
     * 判断是否存在需要导入的游戏
     */
    fun checkPermissionAndStartRead(activity: FragmentActivity) {
        // Stops a second check from stacking another dialog. The flag is set on the main thread
        // before the scan starts, and cleared when no dialog is needed or after either button.
        if (permissionDialogShown) return
        if (!enabled) return
        // With access already granted, the pre-scan and dialog are skipped and the import starts
        // directly.
        if (ManageStoragePermissionUtil.isManageStoragePermissionGranted(activity)) {
            readAppManifestFilesAndImportGame { success, msg, gameInfoEntity ->
                onGameImported(success, msg, gameInfoEntity)
            }
            return
        }
        permissionDialogShown = true
        // The pre-scan reads files, so it runs on IO; the dialog is shown back on the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            val steamDir = File(steamGameDir)
            if (steamDir.exists() && steamDir.isDirectory) {
                // Same appmanifest_*.json filter that the import uses.
                val files =
                    steamDir.listFiles { file -> file.isFile && file.name.startsWith("appmanifest_") && file.name.endsWith(".json") }
                var needImport = false
                if (files != null) {
                    for (file in files) {
                        try {
                            val localPcGameManifest = GsonUtils.fromJson(
                                file.readText(),
                                LocalPcGameManifest::class.java
                            )
                            // Manifests without an executable can never be imported, so they are
                            // ignored here too.
                            if (TextUtils.isEmpty(localPcGameManifest.handleExecutable)) continue
                            val targetExePath =
                                "${getInstallRoot(localPcGameManifest)}${File.separator}${localPcGameManifest.installDir}${File.separator}${localPcGameManifest.handleExecutable}"

                            LogA.debug("读取到游戏${localPcGameManifest.name} $targetExePath $localPcGameManifest")

                            // A null row for the executable path means the game was not imported
                            // yet.
                            val gameInfo = repository.fetchPcGameTable(targetExePath)
                            //判断是否有zip包没有解压，也没有导入成游戏
                            if (gameInfo == null && localPcGameManifest.packaged) {
                                // Only the first .zip in packagedFiles is considered, matching
                                // getTempFilePath.
                                val zipFileName = localPcGameManifest.packagedFiles?.firstOrNull {
                                    it.endsWith(".zip")
                                }
                                if (!zipFileName.isNullOrEmpty()) {
                                    val zipFilePath =
                                        "${getInstallRoot(localPcGameManifest)}${File.separator}${localPcGameManifest.installDir}${File.separator}${zipFileName}"
                                    //如果找到了zip包，但是还没有导入
                                    if (FileUtils.isFileExists(zipFilePath)
                                    ) {
                                        //判断是否存在临时文件
                                        val tempFilePath =
                                            getTempFilePath(localPcGameManifest)
                                        //无临时文件才导入游戏
                                        if (!FileUtils.isFileExists(tempFilePath)) {
                                            // One game is enough to justify the dialog, so the
                                            // scan stops here.
                                            needImport = true
                                            LogA.debug("有游戏需要导入")
                                            break
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A bad manifest only skips that file; the scan goes on.
                            e.printStackTrace()
                            LogA.debug("判断是否存在需要导入游戏异常 $e")
                        }
                    }
                }

                // Without all-files access, a pending archive is the only case that prompts;
                // otherwise nothing is shown and the flag is cleared.
                if (needImport) {
                    withMain {
                        CommonVerifyDialogFragment(
                            title = R.string.prilefen_check_can_import_steam_game,
                            content = R.string.prilefen_check_can_import_steam_game_desc,
                            confirmText = Utils.getApp().getString(com.xj.common.R.string.comm_ok),
                            cancelText = Utils.getApp().getString(com.xj.common.R.string.comm_cancel)
                        ) { value ->
                            //1是正确点击
                            if (value == 1) {
                                // Requests access, then imports through startImportAfterGrant.
                                ManageStoragePermissionUtil.checkManageStoragePermission(activity) {
                                    startImportAfterGrant(it)
                                }
                            } else {
                                // Declining disables both entry points for the rest of the
                                // process, unless enabled is set true again from outside.
                                enabled = false
                            }
                            permissionDialogShown = false
                        }.show(
                            activity.supportFragmentManager,
                            "importPcGame"
                        )
                    }
                } else {
                    withMain { permissionDialogShown = false }
                }
            } else {
                LogA.debug("读取steam游戏失败，目录不存在或不是目录")
                withMain { permissionDialogShown = false }
            }
        }
    }

    /**
     * Runs the same import as the already-granted branch of checkPermissionAndStartRead.
     */
    private fun startImportAfterGrant(granted: Boolean) {
        readAppManifestFilesAndImportGame { success, msg, gameInfoEntity ->
            onGameImported(success, msg, gameInfoEntity)
        }
    }

    /**
     * Posts an ImportedGameEvent for each imported entity; calls that carry no entity, such as the
     * final summary or the failure reports, post nothing.
     */
    private fun onGameImported(success: Boolean, msg: String, gameInfo: GameInfoEntity?) {
        gameInfo?.let {
            sendEvent(ImportedGameEvent(it, true))
        }
    }

    /**
     * Callback may be null; when given, it is invoked on the main thread once per imported game,
     * then once with a summary, or once with a failure message instead.
     */
    fun readAppManifestFilesAndImportGame(callback: ((Boolean, String, GameInfoEntity?) -> Unit)?) {
        if (!enabled) return
        // Runs on IO under exceptionHandler, so a thrown error clears importing.
        GlobalScope.launch(exceptionHandler + Dispatchers.IO) {
            // The test-and-set runs on the main thread, so two overlapping calls cannot both see
            // false; the later one returns without touching the flag the first one owns.
            val alreadyImporting = withContext(Dispatchers.Main) {
                if (importing) true else {
                    importing = true
                    false
                }
            }
            if (alreadyImporting)
                return@launch
            val steamDir = File(steamGameDir)
            if (!steamDir.exists() || !steamDir.isDirectory) {//steam没有正确安装
                LogA.debug("读取steam游戏失败，目录不存在或不是目录")
                withContext(Dispatchers.Main) {
                    reportSteamDirectoryMissing(callback)
                }
                return@launch
            }
            // 只取 appmanifest_*.json 文件
            val appManifestFiles = steamDir.listFiles { file ->
                file.isFile && file.name.startsWith("appmanifest_") && file.name.endsWith(".json")
            }
            // Maps the app id string to the executable path, so that server matches get a file
            // path.
            val gamePaths = mutableMapOf<String, String>()
            val handleExecutables = mutableListOf<String>()
            // App ids sent to the server in a single request.
            val appIds = mutableListOf<Long>()
            // Local entries; those the server recognises are removed later, so each game is added
            // only once.
            val importGameInfoList = mutableListOf<ImportedGameEntity>()
            appManifestFiles?.forEach { appManifestFile ->
                try {
                    val localPcGameManifest = GsonUtils.fromJson(
                        appManifestFile.readText(),
                        LocalPcGameManifest::class.java
                    )
                    if (TextUtils.isEmpty(localPcGameManifest.handleExecutable))
                        return@forEach //return相当于continue

                    // The root depends on the manifest version: Downloads/SteamGame for 1.0.0, the
                    // app external directory otherwise.
                    val installRoot = getInstallRoot(
                        localPcGameManifest
                    )
                    val gameDir = installRoot + "${File.separator}${localPcGameManifest.installDir}"
                    val handleFilePath =
                        gameDir + "${File.separator}${localPcGameManifest.handleExecutable}"
                    // Canonical checks reject installDir or handleExecutable values such as "../x"
                    // that would point outside the root.
                    if (!isPathInsideDir(installRoot, gameDir) || !isPathInsideDir(gameDir, handleFilePath))
                        return@forEach

                    val existingGame =
                        repository.fetchPcGameTable(handleFilePath)
                    // 已导入过的游戏跳过
                    if (null != existingGame)
                        return@forEach
                    //是否压缩
                    if (localPcGameManifest.packaged) {
                        // 1.0.0 packaged games sit under public Downloads, so without all-files
                        // access they are skipped until a later run.
                        if (TextUtils.equals("1.0.0", localPcGameManifest.manifestVersion)
                            && !ManageStoragePermissionUtil.isManageStoragePermissionGranted(Utils.getApp())
                        )
                            return@forEach
                        val zipFileName =
                            localPcGameManifest.packagedFiles?.find { file ->
                                file.endsWith(
                                    ".zip"
                                )
                            }

                        // Packaged but no .zip listed: the game is skipped.
                        if (zipFileName.isNullOrEmpty())
                            return@forEach
                        val zipFilePath =
                            "${gameDir}${File.separator}${zipFileName}"
                        if (!isPathInsideDir(gameDir, zipFilePath))
                            return@forEach
                        if (!FileUtils.isFileExists(zipFilePath))
                            return@forEach
                        val tempFilePath = getTempFilePath(
                            localPcGameManifest
                        )
                        // The .tmp marker records a finished extraction; if it exists, extraction
                        // is skipped and the game goes straight to import.
                        if (!FileUtils.isFileExists(tempFilePath)) {
                            withMain {
                                notifyExtractStart(localPcGameManifest)
                            }
                            LogA.debug("开始解压 获取解压包路径 ${FileUtils.isFileExists(gameDir)} ${FileUtils.isFileExists(zipFilePath)} $zipFilePath")
                            // Declared outside try so the ZipException branch can cancel it.
                            var progressJob: Job? = null
                            try {
                                val zipFile = ZipFile(zipFilePath)
                                val progressMonitor = zipFile.progressMonitor
                                // The sum of uncompressed sizes is the 100% mark for the progress
                                // percent.
                                var totalSize = 0L
                                zipFile.fileHeaders.forEach { header ->
                                    totalSize += header.uncompressedSize
                                }
                                // Child of this coroutine on IO, polling the monitor while
                                // extractAll blocks this thread.
                                progressJob = launch {
                                    reportExtractProgress(progressMonitor, totalSize, localPcGameManifest)
                                }
                                zipFile.extractAll(gameDir)
                                // Waits for the poller to see the monitor leave BUSY, so its last
                                // notification is posted before the marker and cleanup.
                                progressJob?.join()
                                LogA.debug("解压成功 $zipFilePath")
                                // The marker is written only after a full extraction, so an
                                // interrupted run is extracted again next time.
                                FileUtils.createOrExistsFile(tempFilePath)
                                // 解压后删除压缩包文件
                                localPcGameManifest.packagedFiles?.forEach { packagedFile ->
                                    runCatching {
                                        // Every packaged file, not only the zip, is deleted when
                                        // it resolves inside the game directory; a failure on one
                                        // is swallowed by runCatching.
                                        val packagedFilePath = gameDir + File.separator + packagedFile
                                        if (isPathInsideDir(gameDir, packagedFilePath)) {
                                            FileUtils.delete(packagedFilePath)
                                        }
                                    }
                                }
                            } catch (e: ZipException) {
                                progressJob?.cancel()
                                LogA.debug("解压失败 $zipFilePath")
                                // Each listed zip4j error type maps to its own user-facing string;
                                // all other types share the last one.
                                val errorMessage = when (e.type) {
                                    ZipException.Type.WRONG_PASSWORD -> {
                                        LogA.debug("错误: 密码不正确 - ${e.message}")
                                        getStringRes(R.string.prilefen_import_steam_extract_error_1)
                                    }

                                    ZipException.Type.TASK_CANCELLED_EXCEPTION -> {
                                        LogA.debug("错误: 任务被取消 - ${e.message}")
                                        getStringRes(R.string.prilefen_import_steam_extract_error_2)
                                    }

                                    ZipException.Type.CHECKSUM_MISMATCH -> {
                                        LogA.debug("错误: 校验和不匹配 - ${e.message}")
                                        getStringRes(R.string.prilefen_import_steam_extract_error_3)
                                    }

                                    ZipException.Type.UNKNOWN_COMPRESSION_METHOD -> {
                                        LogA.debug("错误: 未知的压缩方法 - ${e.message}")
                                        getStringRes(R.string.prilefen_import_steam_extract_error_4)
                                    }

                                    ZipException.Type.FILE_NOT_FOUND -> {
                                        LogA.debug("错误: 文件不存在 - ${e.message}")
                                        getStringRes(R.string.prilefen_import_steam_extract_error_5)
                                    }

                                    ZipException.Type.UNSUPPORTED_ENCRYPTION -> {
                                        LogA.debug("错误: 不支持的加密方法 - ${e.message}")
                                        getStringRes(R.string.prilefen_import_steam_extract_error_6)
                                    }

                                    else -> {
                                        LogA.debug("未知错误: ${e.message}")
                                        getStringRes(R.string.prilefen_import_steam_extract_error_7)
                                    }
                                }
                                withMain {
                                    notifyExtractFailed(errorMessage)
                                }
                                // A failed extraction drops this game from the import; the
                                // remaining manifests continue.
                                return@forEach
                            }
                        }
                    }

                    //添加游戏路径
                    gamePaths[localPcGameManifest.appId.toString()] = handleFilePath
                    LogA.debug("存入游戏路径${localPcGameManifest.appId} $handleFilePath")
                    //添加到导入游戏列表
                    val gameArguments = localPcGameManifest.arguments
                    // Id fields stay empty here; a server match supplies id, and localGameId is
                    // read from addImportGame's result before the download below.
                    importGameInfoList.add(
                        ImportedGameEntity(
                            id = "",
                            localGameId = "",
                            name = localPcGameManifest.name.orEmpty(),
                            filePath = handleFilePath,
                            steamGameInfo = SteamGameInfo(
                                localPcGameManifest.appId,
                                gamePath = File(
                                    getInstallRoot(localPcGameManifest),
                                    localPcGameManifest.installDir.orEmpty()
                                ).absolutePath,
                                steamId = localPcGameManifest.userId.orEmpty(),
                                steamName = localPcGameManifest.userName.orEmpty(),
                                arguments = gameArguments.orEmpty()
                            )
                        )
                    )
                    // Non-null here, because blank executables returned earlier.
                    handleExecutables.add(localPcGameManifest.handleExecutable!!)
                    appIds.add(localPcGameManifest.appId)
                } catch (e: Exception) {
                    // Any other exception skips only this manifest.
                    LogA.debug("解析本地pc游戏json失败")
                }
            }
            // Empty when no manifest got through all the checks above.
            if (handleExecutables.isEmpty()) {
                //不在steam或steam获取不到啥玩意
                withContext(Dispatchers.Main) {
                    reportNoGameToImport(callback)
                }

                return@launch
            }

            // One request for all collected app ids; a null result skips the matched loop, so
            // every game is added from local data.
            val importGameInfoSvrList =
                repository.fetchLocalGameInfoList(appIds.map { it.toString() })
            // Matches by comparing the string form of the local steamAppId with the server's
            // steam_appid; the found local entry is removed so the second loop does not add it
            // again.
            importGameInfoSvrList?.filterNotNull()?.forEach { gameSvr ->
                LogA.debug("接口获取到游戏 ${gameSvr.name} ${gameSvr.id} ${gameSvr.steam_appid} ${gamePaths[gameSvr.steam_appid.toString()]}")
                val steamGameInfo =
                    importGameInfoList.find { anImportGameInfoList -> TextUtils.equals(anImportGameInfoList.steamGameInfo?.steamAppId.toString(), gameSvr.steam_appid) }
                if (steamGameInfo != null) {
                    importGameInfoList.remove(steamGameInfo)
                }
                val anImportGameInfoList =
                    ImportedGameEntity(
                        id = "",
                        localGameId = "",
                        name = gameSvr.name,
                        filePath = gamePaths[gameSvr.steam_appid.toString()] ?: "",
                        steamGameInfo = steamGameInfo?.steamGameInfo
                    ).apply {
                        // The server id replaces the empty id set in the constructor, along with
                        // cover and description.
                        id = gameSvr.id.toString()
                        cover = gameSvr.coverImage
                        description = gameSvr.description
                    }
                val importedGameBean = repository.addImportGame(
                    params = anImportGameInfoList,
                    autoUpdateStrategy = false,
                    from = "by_steam_tool"
                )
                // The download uses the server id; a null result from addImportGame means no
                // download, notification or callback for that game.
                if (null != importedGameBean) {
                    //导入游戏时，直接把游戏下载出来，不需要再点一下下载
                    PrileFenDownloadManager.startDownload(
                        gameId = gameSvr.id.toString(),
                        downloadEngine = true,
                        isImport = true,
                    ) {
                    }
                    withContext(Dispatchers.Main) {
                        notifyMatchedSuccess(importedGameBean, callback, importedGameBean)
                    }
                }
            }
            // Whatever the server did not match is added from manifest data; a download starts
            // only when the stored entity has a localGameId.
            importGameInfoList.forEach { anImportGameInfoList ->
                val importedGameBean = repository.addImportGame(
                    params = anImportGameInfoList,
                    autoUpdateStrategy = false,
                    from = "by_steam_tool"
                )
                if (null != importedGameBean) {
                    importedGameBean.localGameId?.let { localGameId ->
                        //导入游戏时，直接把游戏下载出来，不需要再点一下下载
                        PrileFenDownloadManager.startDownload(
                            gameId = localGameId,
                            downloadEngine = true,
                            isImport = true,
                        ) {
                        }
                    }
                    withContext(Dispatchers.Main) {
                        notifyUnmatchedSuccess(importedGameBean, callback, importedGameBean)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                // Also clears importing, ending the run.
                notifyAllImported(callback, importGameInfoSvrList)
            }
        }
    }

    suspend fun removeManifestFilesBySteamId(steamId: String) {
        // Only the manifest in steamGameDir is removed, not the 1.0.0 Downloads location or any
        // game files.
        val manifestFile = File(File(steamGameDir), "appmanifest_$steamId.json")
        if (manifestFile.exists()) {
            LogA.debug("清单文件存在，开始删除 ${manifestFile.absolutePath}")
            // The content is read before deleting so it can still be logged afterwards.
            val manifestContent = manifestFile.readText()
            manifestFile.delete()
            LogA.debug("删除清单文件完毕 ${manifestFile.absolutePath}")
            GlobalScope.launch(Dispatchers.IO) {
                LogA.debug(manifestContent)
            }
        }
    }

    /**
     * 判断路径规范化后是否位于指定目录之内（含目录本身）
     */
    private fun isPathInsideDir(baseDir: String, path: String): Boolean {
        // canonicalFile resolves ".." and symlinks; e.g. base /s/games and path /s/games/../x
        // resolve to /s/games and /s/x, so the result is false.
        val base = File(baseDir).canonicalFile.path
        val target = File(path).canonicalFile.path
        // Appending the separator stops /s/games2 from counting as inside /s/games.
        return target == base || target.startsWith(base.trimEnd(File.separatorChar) + File.separator)
    }

    /**
     * 读取文件中的json记录导入游戏
     */

    /** 通知 Steam 目录不存在，并复位导入状态 */
    private suspend fun reportSteamDirectoryMissing(
        callback: ((result: Boolean, msg: String, localGameInfo: GameInfoEntity?) -> Unit)?,
    ) {
        // The callback and the flag reset both run on the main thread, as the caller switches to
        // it first.
        callback?.invoke(false, "读取steam游戏失败，目录不存在或不是目录", null)
        importing = false
    }

    /** 提示无可导入游戏，并复位导入状态 */
    private suspend fun reportNoGameToImport(
        callback: ((result: Boolean, msg: String, localGameInfo: GameInfoEntity?) -> Unit)?,
    ) {
        callback?.invoke(false, "无游戏可导入", null)
        importing = false
    }

    /**
     * The format argument is the game name.
     */
    private suspend fun notifyExtractStart(manifest: LocalPcGameManifest) {
        showNotification(
            String.format(
                getStringRes(R.string.prilefen_import_steam_start_extract),
                manifest.name
            )
        )
    }

    private suspend fun notifyExtractProgress(
        manifest: LocalPcGameManifest,
        percentStr: String,
        monitor: ProgressMonitor
    ) {
        // Argument order must match the resource: name, percent text, then the formatted size of
        // monitor.getWorkCompleted().
        showNotification(
            String.format(
                getStringRes(R.string.prilefen_import_steam_progress_extract),
                manifest.name,
                percentStr, formatSize(monitor.getWorkCompleted())
            )
        )
    }

    /**
     * errorMsg is the resolved string from the ZipException mapping.
     */
    private suspend fun notifyExtractFailed(errorMsg: String?) {
        kotlin.run {
            showNotification(
                String.format(
                    getStringRes(R.string.prilefen_import_steam_extract_fail),
                    errorMsg
                )
            )
        }
    }

    /** 通知「匹配到的游戏-xx成功」 */
    private suspend fun notifyMatchedSuccess(
        entity: GameInfoEntity,
        callback: ((result: Boolean, msg: String, localGameInfo: GameInfoEntity?) -> Unit)?,
        game: GameInfoEntity?,
    ) {
        // Matched and unmatched imports show the same notification text; only the log and callback
        // message differ.
        kotlin.run {
            showNotification(
                String.format(
                    getStringRes(R.string.prilefen_import_steam_match_succ),
                    entity.name
                )
            )
        }
        LogA.debug("导入匹配到的游戏-${entity.name}成功")
        callback?.invoke(true, "导入匹配到的游戏-${entity.name}成功", game)
    }

    /** 通知「未匹配到的游戏-xx成功」 */
    private suspend fun notifyUnmatchedSuccess(
        entity: GameInfoEntity,
        callback: ((result: Boolean, msg: String, localGameInfo: GameInfoEntity?) -> Unit)?,
        game: GameInfoEntity?,
    ) {
        kotlin.run {
            showNotification(
                String.format(
                    getStringRes(R.string.prilefen_import_steam_match_succ),
                    entity.name
                )
            )
        }
        LogA.debug("导入未匹配到的游戏-${entity.name}成功")
        callback?.invoke(true, "导入未匹配到的游戏-${entity.name}成功", game)
    }

    /** 通知全部导入完成，并复位导入状态 */
    private suspend fun notifyAllImported(
        callback: ((result: Boolean, msg: String, localGameInfo: GameInfoEntity?) -> Unit)?,
        fetchLocalGameInfoList: List<GameInfoEntity?>?,
    ) {
        // The message lists the server results; the null entity means onGameImported posts no
        // event for it.
        callback?.invoke(
            true,
            "全部导入完成 ${fetchLocalGameInfoList?.toTypedArray()?.contentToString()}",
            null
        )
        importing = false
    }

    /** Reports the extraction's progress every half second until the archive is extracted. */
    private suspend fun reportExtractProgress(monitor: ProgressMonitor, totalSize: Long, manifest: LocalPcGameManifest) {
        // The delay comes first, so at least one update is posted about half a second in, even if
        // extraction finished sooner.
        do {
            delay(500)
            // Integer percent: e.g. 52,428,800 of 209,715,200 bytes gives 25; a zero total gives 0
            // instead of dividing by zero.
            val percent = if (totalSize > 0) monitor.workCompleted * 100 / totalSize else 0
            notifyExtractProgress(manifest, "$percent%", monitor)
        } while (monitor.state == ProgressMonitor.State.BUSY)
    }

    /**
     * Every call reuses id 998, so each message replaces the previous one instead of stacking.
     */
    fun showNotification(text: String) {
        // The channel is registered before each post; registering an existing channel id again
        // does not create a second channel.
        createChannelId()
        val builder = NotificationCompat.Builder(Utils.getApp(), "steam-899")
            .setContentTitle(getStringRes(R.string.prilefen_import_steam_notification))
            .setContentText(text)
            .setSmallIcon(com.xj.common.R.drawable.fw_icon_gh)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
        notificationManager.notify(998, builder.build())
    }

    private fun createChannelId() {
        val channelName: String = getStringRes(R.string.prilefen_import_steam_channel_name)
        // Low importance, so updates appear without sound.
        val channelTask = NotificationChannel(
            "steam-899", channelName,
            NotificationManager.IMPORTANCE_LOW
        )
        channelTask.setDescription(getStringRes(R.string.prilefen_import_steam_channel_desc))
        channelTask.setShowBadge(false)
        notificationManager.createNotificationChannel(channelTask)
    }

    // 1.0.0版本的清单使用下载目录，其他版本使用应用外部文件目录
    fun getInstallRoot(manifest: LocalPcGameManifest): String {
        // The version is compared as an exact string; any other or missing value uses the app
        // directory.
        return if (TextUtils.equals("1.0.0", manifest.manifestVersion)) {
            downloadSteamDir
        } else {
            // Empty root when the app directory is unavailable.
            steamGameDir ?: ""
        }
    }

    /**
     * Path of the extraction marker "<zip>.tmp" for the first .zip in packagedFiles.
     */
    fun getTempFilePath(localPcGameManifest: LocalPcGameManifest): String {
        val zipFileName = localPcGameManifest.packagedFiles?.firstOrNull {
            it.endsWith(".zip")
        }
        if (!zipFileName.isNullOrEmpty()) {
            val installPath =
                "${getInstallRoot(localPcGameManifest)}${File.separator}${localPcGameManifest.installDir}"
            // 1.0.0 markers go into steamGameDir, not next to the archive in Downloads.
            return if (TextUtils.equals("1.0.0", localPcGameManifest.manifestVersion)) {
                "$steamGameDir${File.separator}$zipFileName.tmp"
            } else {
                "$installPath${File.separator}$zipFileName.tmp"
            }
        }
        // No zip listed: an empty string is returned.
        return ""
    }


    /**
     * Binary units with two decimals in the default locale: 1536 gives "1.50 KB", 1048576 gives
     * "1.00 MB", 512 gives "512 B", and a negative size gives "0 KB".
     */
    fun formatSize(size: Long): String {
        if (size < 0) {
            return "0 KB"
        }

        val kb = 1024.0
        val mb = kb * 1024
        val gb = mb * 1024
        val tb = gb * 1024

        return when {
            size >= tb -> String.format("%.2f TB", size / tb)
            size >= gb -> String.format("%.2f GB", size / gb)
            size >= mb -> String.format("%.2f MB", size / mb)
            size >= kb -> String.format("%.2f KB", size / kb)
            else -> "$size B"
        }
    }


}
