package com.xj.prilefen.utils

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.utils.withMain
import com.xj.common.utils.LogA
import com.xj.common.utils.getString
import com.xj.prilefen.bean.LocalPcGameManifest
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.bean.ImportedGameEntity
import com.xj.prilefen.data.bean.SteamGameInfo
import com.xj.prilefen.download.PrileFenDownloadManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException

/**
 * 判断路径规范化后是否位于指定目录之内（含目录本身）
 */
private fun isPathInsideDir(baseDir: String, path: String): Boolean {
    // Both paths are made canonical so ".." segments and symlinks are resolved before comparing.
    // Appending the separator stops a sibling with the same prefix from matching: with base
    // "/a/b", "/a/bc" is rejected and "/a/b/c" is accepted.
    val base = File(baseDir).canonicalFile.path
    val target = File(path).canonicalFile.path
    return target == base || target.startsWith(base.trimEnd(File.separatorChar) + File.separator)
}

/**
 * 读取文件中的json记录导入游戏
 */
private suspend fun CoroutineScope.readAppManifestFilesAndImportGame(progressCallback: (isSuccess: Boolean, errMsg: String, gameInfoEntity: GameInfoEntity?) -> Unit) {
    // Only one import runs at a time; a second call returns at once without reporting anything.
    if (ImportPcGameHelper.isImporting())
        return
    withContext(Dispatchers.Main) {
        ImportPcGameHelper.instance.setImporting(true)
    }
    val steamDir = File(ImportPcGameHelper.instance.getSteamDir())
    if (!steamDir.exists() || !steamDir.isDirectory) {//steam没有正确安装
        LogA.instance.debug("读取steam游戏失败，目录不存在或不是目录")
        withContext(Dispatchers.Main) {
            reportFailure(progressCallback)
        }
        return
    }
    // 只取 appmanifest_*.json 文件
    val appManifestFiles = steamDir.listFiles { file ->
        file.isFile && file.name.startsWith("appmanifest_") && file.name.endsWith(".json")
    }
    val gamePaths = mutableMapOf<String, String>()
    val handleExecutables = mutableListOf<String>()
    val appIds = mutableListOf<Long>()
    val importGameInfoList = mutableListOf<ImportedGameEntity>()
    // listFiles returns null if the directory can't be read. In that case no entry is processed
    // and the empty check below reports failure.
    appManifestFiles?.forEach { appManifestFile ->
        try {
            val localPcGameManifest = GsonUtils.fromJson(
                appManifestFile.readText(),
                LocalPcGameManifest::class.java
            )
            if (TextUtils.isEmpty(localPcGameManifest.handleExecutable))
                return@forEach //return相当于continue

            val installRoot = ImportPcGameHelper.instance.getInstallRootFor(
                localPcGameManifest
            )
            val gameDir = installRoot + "${File.separator}${localPcGameManifest.installDir}"
            val handleFilePath =
                gameDir + "${File.separator}${localPcGameManifest.handleExecutable}"
            // installDir and handleExecutable come from the manifest file. An entry whose paths
            // resolve outside the install root, such as one using "..", is skipped.
            if (!isPathInsideDir(installRoot, gameDir) || !isPathInsideDir(gameDir, handleFilePath))
                return@forEach

            val existingGame =
                ImportPcGameHelper.instance.getRepositoryFor().fetchPcGameTable(handleFilePath)
            // 已导入过的游戏跳过
            if (null != existingGame)
                return@forEach
            //是否压缩
            if (localPcGameManifest.packaged) {
                // A packaged manifest of version "1.0.0" is imported only when the manage-storage
                // permission is granted.
                if (TextUtils.equals("1.0.0", localPcGameManifest.manifestVersion)
                    && !ManageStoragePermissionUtil.instance.hasManageStoragePermission(Utils.getApp())
                )
                    return@forEach
                val zipFileName =
                    localPcGameManifest.packagedFiles?.find { file ->
                        file.endsWith(
                            ".zip"
                        )
                    }

                // A packaged entry with no ".zip" in packagedFiles can't be extracted, so it is
                // not imported.
                if (zipFileName.isNullOrEmpty())
                    return@forEach
                val zipFilePaht =
                    "${gameDir}${File.separator}${zipFileName}"
                if (!isPathInsideDir(gameDir, zipFilePaht))
                    return@forEach
                if (!FileUtils.isFileExists(zipFilePaht))
                    return@forEach
                val tempFilePath = ImportPcGameHelper.instance.getTempFilePath(
                    localPcGameManifest
                )
                if (!FileUtils.isFileExists(tempFilePath)) {
                    withMain {
                        reportExtractStart(localPcGameManifest)
                    }
                    LogA.instance.debug("开始解压 获取解压包路径 ${FileUtils.isFileExists(gameDir)} ${FileUtils.isFileExists(zipFilePaht)} $zipFilePaht")
                    try {
                        val zipFile = ZipFile(zipFilePaht)
                        val progressMonitor = zipFile.progressMonitor
                        var totalSize = 0L
                        // The sum of uncompressed sizes is the total that extraction progress is
                        // measured against.
                        zipFile.fileHeaders.forEach { header ->
                            totalSize += header.uncompressedSize
                        }
                        val progressJob = launch {
                            reportExtractProgress(progressMonitor, totalSize, localPcGameManifest)
                        }
                        // extractAll blocks this coroutine. The progress job runs alongside it and
                        // is joined so reporting ends before cleanup starts.
                        zipFile.extractAll(gameDir)
                        progressJob.join()
                        LogA.instance.debug("解压成功 $zipFilePaht")
                        FileUtils.createOrExistsFile(tempFilePath)
                        // 解压后删除压缩包文件
                        localPcGameManifest.packagedFiles?.forEach { packagedFile ->
                            runCatching {
                                val packagedFilePath = gameDir + File.separator + packagedFile
                                if (isPathInsideDir(gameDir, packagedFilePath)) {
                                    FileUtils.delete(packagedFilePath)
                                }
                            }
                        }
                    } catch (e: ZipException) {
                        LogA.instance.debug("解压失败 $zipFilePaht")
                        val errorMessage = when (e.type) {
                            ZipException.Type.WRONG_PASSWORD -> {
                                LogA.instance.debug("错误: 密码不正确 - ${e.message}")
                                getString(com.xj.prilefen.R.string.prilefen_import_steam_extract_error_1)
                            }

                            ZipException.Type.TASK_CANCELLED_EXCEPTION -> {
                                LogA.instance.debug("错误: 任务被取消 - ${e.message}")
                                getString(com.xj.prilefen.R.string.prilefen_import_steam_extract_error_2)
                            }

                            ZipException.Type.CHECKSUM_MISMATCH -> {
                                LogA.instance.debug("错误: 校验和不匹配 - ${e.message}")
                                getString(com.xj.prilefen.R.string.prilefen_import_steam_extract_error_3)
                            }

                            ZipException.Type.UNKNOWN_COMPRESSION_METHOD -> {
                                LogA.instance.debug("错误: 未知的压缩方法 - ${e.message}")
                                getString(com.xj.prilefen.R.string.prilefen_import_steam_extract_error_4)
                            }

                            ZipException.Type.FILE_NOT_FOUND -> {
                                LogA.instance.debug("错误: 文件不存在 - ${e.message}")
                                getString(com.xj.prilefen.R.string.prilefen_import_steam_extract_error_5)
                            }

                            ZipException.Type.UNSUPPORTED_ENCRYPTION -> {
                                LogA.instance.debug("错误: 不支持的加密方法 - ${e.message}")
                                getString(com.xj.prilefen.R.string.prilefen_import_steam_extract_error_6)
                            }

                            else -> {
                                LogA.instance.debug("未知错误: ${e.message}")
                                getString(com.xj.prilefen.R.string.prilefen_import_steam_extract_error_7)
                            }
                        }
                        withMain {
                            reportExtractError(errorMessage)
                        }
                        // A failed extraction leaves this entry out of every list, so it is never
                        // imported.
                        return@forEach
                    }
                }
            }

            //添加游戏路径
            gamePaths[localPcGameManifest.appId.toString()] = handleFilePath
            LogA.instance.debug("存入游戏路径${localPcGameManifest.appId} $handleFilePath")
            //添加到导入游戏列表
            val gameArguments = localPcGameManifest.arguments
            importGameInfoList.add(
                ImportedGameEntity(
                    id = "",
                    name = localPcGameManifest.name,
                    path = handleFilePath,
                    steamGameInfo = SteamGameInfo(
                        localPcGameManifest.appId,
                        gamePath = File(
                            ImportPcGameHelper.instance.getInstallRootFor(localPcGameManifest),
                            localPcGameManifest.installDir
                        ).absolutePath,
                        steamId = localPcGameManifest.userId.orEmpty(),
                        steamName = localPcGameManifest.userName.orEmpty(),
                        arguments = gameArguments
                    )
                )
            )
            handleExecutables.add(localPcGameManifest.handleExecutable)
            appIds.add(localPcGameManifest.appId)
        } catch (e: Exception) {
            LogA.instance.debug("解析本地pc游戏json失败")
        }
    }
    // No manifest produced an importable game, so the whole import is reported as failed.
    if (handleExecutables.isEmpty()) {
        //不在steam或steam获取不到啥玩意
        withContext(Dispatchers.Main) {
            reportFailure(progressCallback)
        }

        return
    }

    val importGameInfoSvrList =
        ImportPcGameHelper.instance.getRepositoryFor().fetchLocalGameInfoList(appIds)
    // If the lookup returns null, this loop is skipped and every entry is imported from local
    // manifest data in the loop below.
    importGameInfoSvrList?.forEach { gameSvr ->
        LogA.instance.debug("接口获取到游戏 ${gameSvr.name} ${gameSvr.gameId} ${gameSvr.steamAppid} ${gamePaths[gameSvr.steamAppid.toString()]}")
        val steamGameInfo =
            importGameInfoList.find { anImportGameInfoList -> TextUtils.equals(anImportGameInfoList.steamGameInfo?.steamAppId.toString(), gameSvr.steamAppid) }
        if (steamGameInfo != null) {
            importGameInfoList.remove(steamGameInfo)
        }
        val anImportGameInfoList =
            ImportedGameEntity(
                id = "",
                name = gameSvr.name,
                path = gamePaths[gameSvr.steamAppid.toString()] ?: "",
                steamGameInfo = steamGameInfo?.steamGameInfo
            ).apply {
                // The server gameId replaces the empty id. That id is also the one used to start
                // the download.
                id = gameSvr.gameId.toString()
                cover = gameSvr.coverImage
                description = gameSvr.description
            }
        val importedGameBean = ImportPcGameHelper.instance.getRepositoryFor().addImportGame(
            importedGame = anImportGameInfoList,
            createDownloadTase = false,
            gameSource = "by_steam_tool"
        )
        if (null != importedGameBean) {
            //导入游戏时，直接把游戏下载出来，不需要再点一下下载
            PrileFenDownloadManager.instance.startDownload(
                gameId = gameSvr.gameId.toString(),
                downloadEngine = true,
                isImport = true,
            ) {
            }
            withContext(Dispatchers.Main) {
                progressCallback.invoke(
                    true,
                    "",
                    importedGameBean
                )
            }
        }
    }
    // These are the local entries the server didn't return. They keep an empty id, so their
    // download uses the localGameId of the saved record.
    importGameInfoList.forEach { anImportGameInfoList ->
        val importedGameBean = ImportPcGameHelper.instance.getRepositoryFor().addImportGame(
            importedGame = anImportGameInfoList,
            createDownloadTase = false,
            gameSource = "by_steam_tool"
        )
        if (null != importedGameBean) {
            importedGameBean.localGameId?.let { localGameId ->
                //导入游戏时，直接把游戏下载出来，不需要再点一下下载
                PrileFenDownloadManager.instance.startDownload(
                    gameId = localGameId,
                    downloadEngine = true,
                    isImport = true,
                ) {
                }
            }
            withContext(Dispatchers.Main) {
                progressCallback.invoke(
                    true,
                    "",
                    importedGameBean
                )
            }
        }
    }
    withContext(Dispatchers.Main) {
        reportFinished(progressCallback, importGameInfoSvrList)
    }
}
