/*
 * Keeps an ongoing, low-importance foreground notification up for the app's Steam work. onCreate
 * and onStartCommand both create the channel and call startForeground with the same notification
 * id, so repeated starts reuse one notification. A main-looper handler reposts that notification
 * every 30 seconds. While SteamDownloadManager reports a download, the repost shows a downloading
 * text. When the app moves to the background, the notification is reposted at once and the timer
 * restarts. onDestroy stops the loop and unregisters the app-status listener.
 */
package com.xj.module_steam

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.xj.module_steam.core.SteamDownloadManager
import kotlinx.coroutines.Job

class SteamService : Service() {

    private var notificationManager: NotificationManager =
        Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Message code 3 is the only one handled: it reposts the notification and schedules the next
     * message, which forms the repeating 30-second loop. Returning false also lets the plain
     * Handler's empty handleMessage run.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) {

        if (it.what == 3) {
            showNotification()
            scheduleRefresh()
        }

        return@Handler false
    }

    private val jobs: MutableList<Job?> = mutableListOf()

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Scheduling before the channel exists does no harm, because the first message fires 30
        // seconds later on the main thread.
        scheduleRefresh()
        createNotificationChannel()
        startForeground(
            1288,
            buildNotification(
                "Steam Service",
                "",
            )
        )

        AppUtils.registerAppStatusChangedListener(appStatusChangedListener)

    }

    override fun onDestroy() {
        super.onDestroy()
        cancelRefresh()
        try {
            jobs.forEach {
                it?.cancel()
            }
        } catch (_: Throwable) {

        }
        AppUtils.unregisterAppStatusChangedListener(appStatusChangedListener)

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val steamCode = intent?.getIntExtra("steam_code", -1)
        createNotificationChannel()
        startForeground(
            1288,
            buildNotification("Steam Service", "")
        )
        // START_STICKY asks the system to recreate the service after it is killed. The intent may
        // then be null, which the safe call on getIntExtra tolerates.
        return START_STICKY
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            "SteamService-998",
            "SteamForegroundServiceChannel",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Steam Connect Service"
            setSound(null, null) // Disable sound
            enableVibration(false) // Disable vibration
        }

        notificationManager.createNotificationChannel(channel)
    }

    private val appStatusChangedListener =
        object : Utils.OnAppStatusChangedListener {

            override fun onForeground(activity: Activity?) {

            }

            override fun onBackground(activity: Activity?) {
                showNotification()
                scheduleRefresh()
            }
        }

    private fun cancelRefresh() {
        if (handler.hasMessages(3)) {
            handler.removeMessages(3)
        }
    }

    private fun scheduleRefresh() {
        // Clears any pending message first, so calls from onCreate and onBackground never run two loops.
        cancelRefresh()
        handler.sendEmptyMessageDelayed(3, 30000)
    }

    private fun showNotification() {
        // Posting under the foreground id replaces the existing notification. Errors are swallowed
        // so that the handler still reaches scheduleRefresh and the loop continues.
        try {
            var notificationTitle = ""
            if (SteamDownloadManager.isDownloading()) {
                notificationTitle = getDownloadingText()
            }
            notificationManager.notify(
                1288, buildNotification(
                    "Steam Service", notificationTitle
                )
            )
        } catch (_: Throwable) {

        }
    }

    private fun getDownloadingText(): String {
        return Utils.getApp().getString(R.string.steam_game_downloading)
    }

    @SuppressLint("WrongConstant")
    private fun buildNotification(title: String, text: String): Notification {

        val builder = NotificationCompat.Builder(
            this,
            "SteamService-998"
        )
            .setContentTitle(title)

        // Content text is set only when it is non-empty, so refreshes while nothing is downloading
        // show just the title.
        if (text.isNotEmpty()) {
            builder.setContentText(text)
        }

        // Ongoing, with auto-cancel off, keeps the notification in place when tapped until the
        // service replaces or removes it.
        return builder
            .setSound(null)
            .setVibrate(null).setSmallIcon(com.xj.common.R.drawable.fw_icon_gh)
            .setPriority(0)
            .setAutoCancel(false)
            .setOngoing(true)
            .build()
    }

    companion object

}
