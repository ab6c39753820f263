/*
 * Unpacks a downloaded archive into a target folder inside a started service and reports progress
 * as UnzipEvent objects on the event channel and as a progress notification. Callers go through
 * launchService, which starts the service only while the app is in the foreground and
 * notifications are allowed. Each start reads its arguments from the intent, checks the archive's
 * MD5 against the expected value on the IO dispatcher, then unpacks it with a progress listener.
 * The listener's callbacks switch to the main thread to update the notification, GameStateMgr and
 * the event, and finally stop the service by the start's id. onDestroy marks a still-running
 * unpack as interrupted and cancels the shared MainScope, which drops any callback work not yet
 * run.
 */
package com.xj.prilefen.download.service

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.xj.common.data.model.UnzipEvent
import com.xj.common.utils.GameStateMgr
import com.xj.common.utils.XjLog
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.UnZipFileArgs
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.PrileFenFileExplorer
import com.xj.prilefen.download.listener.OnUnZipProgressListener
import com.xj.prilefen.ext.isEmptyString
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnzipService : Service() {

    /**
     * The current start's event. It is reset to null on each start so initUnzipEvent builds a new
     * one from the new args.
     */
    private var unzipEvent: UnzipEvent? = null
    /**
     * The current start's notification. It is reset to null on each start so
     * updateNotificationProgress creates a new one at 0%.
     */
    private var progressNotification: ProgressNotification? = null
    /**
     * Every start overwrites config, args, unzipEvent and progressNotification; a start's job keeps
     * its own args, event and notification. onDestroy reads args, so it reflects the last start.
     */
    private val scope = MainScope()
    private var config = UnzipServiceConfig()
    private var args = UnZipFileArgs()

    /**
     * The service is only started, never bound, so no binder is offered.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only if GameStateMgr still reports this id as unzipping, which startUnzip sets
        // before unpacking begins.
        val gameUnzipping = GameStateMgr.instance.isGameUnzipping(args.id.toString())
        XjLog.debug("UnzipService", "onDestroy , isGameUnzipping = $gameUnzipping")

        if (gameUnzipping) {
            GameStateMgr.instance.setGameUnzipInterrupted(args.id.toString(), args.name)
        }
        // Cancelling here also stops pending main-thread listener work, such as onFinish's 50 ms
        // delay and the steps after it.
        scope.cancel()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        checkUnzipArgs(intent, startId)
        return super.onStartCommand(intent, flags, startId)
    }


    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }

    /**
     * A null intent changes nothing. Otherwise it replaces config, args, event and notification,
     * then either fails at once or launches this start's job.
     */
    private fun checkUnzipArgs(intent: Intent?, startId: Int) {
        if (intent == null) {
            return
        }
        config = intent.getParcelableExtra("unzip_config") ?: UnzipServiceConfig()
        args = intent.getParcelableExtra("unzip_args") ?: UnZipFileArgs()
        unzipEvent = null
        progressNotification = null
        // Either path being null or empty fails at once. sendUnzipEvent builds the event from
        // these args, so the !! there holds, and state 1 is sent.
        if (args.unzipFilePath.isEmptyString() || args.destPath.isEmptyString()
        ) {
            XjLog.warn("UnzipService", "checkUnzipArgs: 解压参数异常")
            PrileFenFileExplorer.onUnZipFailure(
                args.unzipFilePath,
                args.destPath
            )
            sendUnzipEvent(1)
            // stopSelf() with no id stops the service whatever other starts are pending, unlike
            // the job's stopSelf(startId).
            stopSelf()
            return

        }
        initUnzipEvent(args)
        updateNotificationProgress(0)
        // A second start replaces the fields while this start's job runs, so the job keeps its
        // own, and stops the service by its start's id, which leaves a later start's job running.
        val args = this.args
        val unzipEvent = this.unzipEvent
        val progressNotification = this.progressNotification
        scope.launch {
            withContext(Dispatchers.IO) {
                if (checkGameFileMd5(args, unzipEvent)) {
                    startUnzip(args, unzipEvent, progressNotification, startId)
                } else {
                    stopSelf(startId)
                }
            }
        }
    }

    /**
     * Uses the field, not the parameter, for the null check. So when called from sendUnzipEvent
     * after a start has set the event, it leaves that event in place.
     */
    private fun initUnzipEvent(args: UnZipFileArgs) {
        // The event is built only once per start. Later sends overwrite only its size, state and progress.
        if (unzipEvent != null) {
            return
        }
        unzipEvent = UnzipEvent(
            args.downloadTaskId,
            args.name,
            args.id,
            args.version,
            args.versionCode,
            args.unzipFilePath,
            args.destPath
        )
    }

    /**
     * Size and progress default to 0, so a call like sendUnzipEvent(5, event = e) sets e to size
     * 0, state 5 and progress 0 before sending it. A passed event takes precedence over the field.
     */
    private fun sendUnzipEvent(state: Int, progress: Long = 0, unzipFileSize: Long = 0, event: UnzipEvent? = null) {
        initUnzipEvent(args)
        val unzipEvent = event ?: this.unzipEvent
        unzipEvent?.unzipFileSize = unzipFileSize
        unzipEvent?.unzipState = state
        unzipEvent?.progress = progress
        sendEvent(unzipEvent!!)
    }

    /**
     * The only call in this file passes 0, which makes the notification when a start begins.
     */
    private fun updateNotificationProgress(progress: Int) {
        if (progressNotification != null) {
            progressNotification?.updateProgress(progress)
        } else {
            val name = args.name
            val notification = ProgressNotification(name, args.name, args.id, progress)
            progressNotification = notification
            progressNotification!!.updateProgress(progress)
        }
    }

    /**
     * The notification is touched only on the main thread, even when the error path asks for it
     * from elsewhere.
     */
    private fun updateUnzipErrorNotification(progressNotification: ProgressNotification?) {
        scope.launch(Dispatchers.Main) {
            progressNotification?.showFailure()
        }
    }

    /**
     * An empty or null digest, such as one from a missing file, and a case-insensitive mismatch
     * with args.fileMd5 both send state 5 and return false. The caller then stops the service by
     * startId without unpacking.
     */
    private suspend fun checkGameFileMd5(args: UnZipFileArgs, unzipEvent: UnzipEvent?): Boolean = withContext(Dispatchers.IO) {
        val startTime = System.currentTimeMillis()
        val md5 = FileUtils.getFileMD5ToString(args.unzipFilePath)
        if (md5.isNullOrEmpty()) {
            sendUnzipEvent(5, event = unzipEvent)
            XjLog.error(
                "UnzipService",
                "本地已下载文件 ${args.name} ,md5($md5)  不正确"
            )
            return@withContext false
        }
        if (!args.fileMd5.equals(md5, ignoreCase = true)) {
            sendUnzipEvent(5, event = unzipEvent)
            XjLog.error(
                "UnzipService",
                "已下载文件 ${args.name}  md5($md5) 与服务端返回的md(${args.fileMd5})不匹配 "
            )
            return@withContext false
        }
        XjLog.debug(
            "UnzipService",
            "${args.name} md5校验通过 ， 耗时 ：${System.currentTimeMillis() - startTime} ms"
        )
        true
    }

    private suspend fun startUnzip(
        args: UnZipFileArgs,
        unzipEvent: UnzipEvent?,
        progressNotification: ProgressNotification?,
        startId: Int
    ) {
        withMain {
            // Set on the main thread before any work, so that an onDestroy during the unpack can
            // mark this id interrupted.
            GameStateMgr.instance.setGameUnzipping(args.id.toString(), args.name)
        }
        val unzipFilePath = args.unzipFilePath
        val destPath = args.destPath
        val listener = object : OnUnZipProgressListener {
            override fun onStart(totalSize: Long) {
                super.onStart(totalSize)
            }

            override fun onUnZipProgress(totalUnzipFileSize: Long, currentUnzipFileSize: Long) {

                scope.launch(Dispatchers.Main) {
                    // percentage of the archive unpacked so far
                    val progress = if (totalUnzipFileSize > 0) {
                        (currentUnzipFileSize * 100 / totalUnzipFileSize).toInt()
                    } else {
                        0
                    }
                    progressNotification?.updateProgress(progress)
                }
            }

            override fun onFinish(totalSize: Long, targetDirentFiles: List<File>) {
                XjLog.info("UnzipService", "解压成功 ")
                scope.launch(Dispatchers.Main) {
                    // Order: mark finished, wait 50 ms, delete the archive, send state 2 with
                    // progress 100 and the total size, then stop this start.
                    GameStateMgr.instance.setGameUnzipFinished(args.id.toString(), args.name)
                    delay(50)
                    PrileFenFileExplorer.deleteFile(args.unzipFilePath)
                    sendUnzipEvent(2, 100, totalSize, unzipEvent)

                    stopSelf(startId)
                }

            }

            override fun onError(error: Throwable) {
                super.onError(error)
                XjLog.warn("UnzipService", "onError : $error")
                scope.launch(Dispatchers.Main) {
                    XjLog.warn("UnzipService", "解压失败，删除无效文件 , " + args.name)
                    // Not enough storage keeps the archive, the target folder, the download task
                    // and the game state. Any other error removes all four.
                    val isNotEnoughStorage = error is PrileFenFileExplorer.NotEnoughStorageException
                    withIO {

                        if (!isNotEnoughStorage) {
                            // Each cleanup step has its own runCatching, so a failed delete still
                            // lets the download task be removed. removeGameState is outside both
                            // and runs either way.
                            runCatching {
                                FileUtils.delete(args.unzipFilePath)
                                FileUtils.delete(args.destPath)
                            }.onFailure {
                                XjLog.error("删除文件相关记录", "msg =  , err = $it")
                            }
                            runCatching {
                                val entity = PrileFenDownloadManager.getDownloadEntity(args.id)
                                if (entity != null) {
                                    PrileFenDownloadManager.removeDownloadTask(entity.id)
                                }
                            }.onFailure {
                                XjLog.error("runFailure", "msg =  , err = $it")
                            }
                            GameStateMgr.instance.removeGameState(args.id.toString())
                        }
                    }

                    // State 6 for the storage error, otherwise 1. Both use this start's own event.
                    sendUnzipEvent(
                        if (isNotEnoughStorage) 6
                        else 1,
                        event = unzipEvent
                    )
                    updateUnzipErrorNotification(progressNotification)
                    // The toast is shown only while the app is in the foreground. The event and
                    // the failure notification are sent either way.
                    if (AppUtils.isAppForeground()) {
                        val failText = Utils.getApp().getString(R.string.prilefen_unzip_fail)
                        CustomToastUtils.showToast("${args.name} $failText")
                    }
                    stopSelf(startId)
                }

            }
        }
        // Called from inside the start's IO context, so the listener callbacks above switch to
        // Main themselves.
        PrileFenFileExplorer.unzipWithProgress(unzipFilePath, destPath, 1024 * 8, listener)
    }

    companion object {
        /**
         * Wraps the loose values in UnZipFileArgs, with taskId as its first positional argument,
         * and the config keeps its default unless given.
         */
        fun launchServiceWith(
            context: Context,
            taskId: Int,
            name: String,
            version: String,
            versionCode: Int,
            fileMd5: String,
            zipFilePath: String,
            destDirPath: String,
            config: UnzipServiceConfig = UnzipServiceConfig()
        ) {
            launchService(
                context, UnZipFileArgs(
                    taskId,
                    name = name,
                    version = version,
                    versionCode = versionCode,
                    fileMd5 = fileMd5,
                    unzipFilePath = zipFilePath,
                    destPath = destDirPath
                ), config
            )
        }

        fun launchService(
            context: Context,
            args: UnZipFileArgs,
            config: UnzipServiceConfig = UnzipServiceConfig()
        ) {
            val intent = Intent(context, UnzipService::class.java)
            intent.putExtra("unzip_args", args)
            intent.putExtra("unzip_config", config)
            // In the background no service starts. Instead onUnZipCancel is called and an event
            // with state 3 is sent directly, built from the same args.
            if (!AppUtils.isAppForeground()) {
                XjLog.warn("UnzipService", "用户不在前台，不进行解压")
                PrileFenFileExplorer.onUnZipCancel(
                    args.unzipFilePath,
                    args.destPath
                )
                val unzipEvent = UnzipEvent(
                    args.downloadTaskId,
                    args.name,
                    args.id,
                    args.version,
                    args.versionCode,
                    args.unzipFilePath,
                    args.destPath
                )
                unzipEvent.unzipState = 3
                sendEvent(unzipEvent)
                return
            }

            if (NotificationUtils.areNotificationsEnabled()) {
                startServiceCompat(context, intent, false)
            } else {
                // If the permission is denied, nothing starts and no event is sent.
                PermissionUtils.permission(Manifest.permission.POST_NOTIFICATIONS).callback { isGranted, _, _, _ ->
                    if (isGranted) {
                        startServiceCompat(context, intent, false)
                    }
                }.request()
            }
        }

        /**
         * Every caller in this file passes false, so the plain startService branch is the one
         * taken.
         */
        fun startServiceCompat(
            context: Context,
            intent: Intent,
            foreground: Boolean
        ) {
            if (foreground) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }


}
