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
import com.xj.prilefen.data.bean.ImportedGameEvent
import com.xj.prilefen.data.repository.GameLibraryRepository
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ImportPcGameHelper {

    /**
     * 是否正在导入
     */
    internal var importing = false

    private var permissionDialogShown = false

    var enabled = true

    val steamGameDirName = File.separator + "SteamGame"

    /**
     * Null when external storage is unavailable.
     */
    val steamGameDir: String? = Utils.getApp().getExternalFilesDir(steamGameDirName)?.absolutePath

    //原解析路径，版本1.0.0使用此路径解析
    val downloadSteamDir: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + steamGameDirName

    private val repositoryLazy = lazy { GameLibraryRepository() }

    private val repository: GameLibraryRepository
        get() = repositoryLazy.value


    /**
     * Clears importing so a thrown exception does not leave the flag stuck.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        importing = false
        LogA.debug("导入游戏处理发生异常 ${throwable.localizedMessage}")
    }

    var notificationManager = Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE)
            as NotificationManager

    /**
     * 判断是否存在需要导入的游戏
     */
    fun checkPermissionAndStartRead(activity: FragmentActivity) {
        // Stops a second check from stacking another dialog. The flag is set on the main thread
        // just before showing and cleared after either button.
        if (permissionDialogShown) return
        if (!enabled) return
        // With the manage-storage permission already granted, the dialog is skipped and reading
        // starts at once.
        if (ManageStoragePermissionUtil.isManageStoragePermissionGranted(activity)) {
            readAppManifestFilesAndImportGame { success, msg, gameInfoEntity ->
                onGameImported(success, msg, gameInfoEntity)
            }
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val steamDir = File(steamGameDir)
            if (steamDir.exists() && steamDir.isDirectory) {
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
                            // The executable path is built from handleExecutable, so manifests
                            // without one are ignored.
                            if (TextUtils.isEmpty(localPcGameManifest.handleExecutable)) continue
                            val targetExePath =
                                "${getInstallRoot(localPcGameManifest)}${File.separator}${localPcGameManifest.installDir}${File.separator}${localPcGameManifest.handleExecutable}"

                            LogA.debug("读取到游戏${localPcGameManifest.name} $targetExePath $localPcGameManifest")

                            val gameInfo = repository.fetchPcGameTable(targetExePath)
                            //判断是否有zip包没有解压，也没有导入成游戏
                            if (gameInfo == null && localPcGameManifest.packaged) {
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
                                            needImport = true
                                            LogA.debug("有游戏需要导入")
                                            // One game needing import is enough to show the
                                            // dialog, so the scan stops here.
                                            break
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            LogA.debug("判断是否存在需要导入游戏异常 $e")
                        }
                    }
                }

                if (needImport) {
                    // The dialog must be created and shown on the main thread.
                    withMain {
                        permissionDialogShown = true

                        CommonVerifyDialogFragment(
                            title = R.string.prilefen_check_can_import_steam_game,
                            content = R.string.prilefen_check_can_import_steam_game_desc,
                            confirmText = Utils.getApp().getString(com.xj.common.R.string.comm_ok),
                            cancelText = Utils.getApp().getString(com.xj.common.R.string.comm_cancel)
                        ) { value ->
                            //1是正确点击
                            if (value == 1) {
                                ManageStoragePermissionUtil.checkManageStoragePermission(activity) {
                                    startImportAfterGrant(it)
                                }
                            } else {
                                // Declining turns off both the check and the import for as long as
                                // this object lives, so the dialog is not offered again.
                                enabled = false
                            }
                            permissionDialogShown = false
                        }.show(
                            activity.supportFragmentManager,
                            "importPcGame"
                        )
                    }
                }
            } else {
                LogA.debug("读取steam游戏失败，目录不存在或不是目录")
            }
        }
    }

    private fun startImportAfterGrant(it: Boolean) {
        readAppManifestFilesAndImportGame { success, msg, gameInfoEntity ->
            onGameImported(success, msg, gameInfoEntity)
        }
    }

    private fun onGameImported(success: Boolean, msg: String, hasGameInfo: GameInfoEntity?) {
        hasGameInfo?.let {
            sendEvent(ImportedGameEvent(it, true))
        }
    }

    fun readAppManifestFilesAndImportGame(callback: ((Boolean, String, GameInfoEntity?) -> Unit)?) {
        if (!enabled) return
        GlobalScope.launch(exceptionHandler + Dispatchers.IO) {
            val steamDir = File(steamGameDir)
            // The callback and the importing reset run on the main thread.
            if (!steamDir.exists() || !steamDir.isDirectory) {
                withMain {
                    callback?.invoke(false, "读取steam游戏失败，目录不存在", null)
                    importing = false
                }
            }
        }
    }

    suspend fun removeManifestFilesBySteamId(steamId: String) {
        // The name follows the same appmanifest_*.json pattern the scan filters on.
        val manifestFile = File(File(steamGameDir), "appmanifest_$steamId.json")
        if (manifestFile.exists()) {
            LogA.debug("清单文件存在，开始删除 ${manifestFile.absolutePath}")
            // The content is read before deleting, so it can still be logged afterwards.
            val manifestContent = manifestFile.readText()
            manifestFile.delete()
            LogA.debug("删除清单文件完毕 ${manifestFile.absolutePath}")
            GlobalScope.launch(Dispatchers.IO) {
                LogA.debug(manifestContent)
            }
        }
    }

    fun showNotification(text: String) {
        createChannelId()
        // The channel id must match the one registered in createChannelId.
        val builder = NotificationCompat.Builder(Utils.getApp(), "steam-899")
            .setContentTitle(getStringRes(R.string.prilefen_import_steam_notification))
            .setContentText(text)
            .setSmallIcon(com.xj.common.R.drawable.fw_icon_gh)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
        // The fixed id makes each call replace the previous notification instead of adding
        // another.
        notificationManager.notify(998, builder.build())
    }

    /**
     * Re-creating a channel with an existing id only updates its name and description, so calling
     * this before every notification is harmless.
     */
    private fun createChannelId() {
        val channelName: String = getStringRes(R.string.prilefen_import_steam_channel_name)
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
        // Only the exact manifestVersion "1.0.0" uses the public Downloads folder. Any other
        // value, including null, uses the app's external files dir.
        return if (TextUtils.equals("1.0.0", manifest.manifestVersion)) {
            downloadSteamDir
        } else {
            steamGameDir ?: ""
        }
    }

    fun getTempFilePath(localPcGameManifest: LocalPcGameManifest): String {
        val zipFileName = localPcGameManifest.packagedFiles?.firstOrNull {
            it.endsWith(".zip")
        }
        if (!zipFileName.isNullOrEmpty()) {
            val installPath =
                "${getInstallRoot(localPcGameManifest)}${File.separator}${localPcGameManifest.installDir}"
            // For 1.0.0 manifests the .tmp file sits directly in steamGameDir, not in the install
            // dir. For example, "game.zip" gives "<steamGameDir>/game.zip.tmp".
            return if (TextUtils.equals("1.0.0", localPcGameManifest.manifestVersion)) {
                "$steamGameDir${File.separator}$zipFileName.tmp"
            } else {
                "$installPath${File.separator}$zipFileName.tmp"
            }
        }
        return ""
    }


    /**
     * Uses 1024 steps. For example, 1536 gives "1.50 KB" and 1048576 gives "1.00 MB". Sizes under
     * 1024 are shown as whole bytes, and negative sizes as "0 KB". The decimal separator follows
     * the default locale.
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
