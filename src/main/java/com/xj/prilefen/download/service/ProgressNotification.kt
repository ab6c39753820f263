package com.xj.prilefen.download.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.Utils
import com.xj.prilefen.R
import com.xj.prilefen.ext.getStringRes

/** The notification that shows how far the unpacking of game [id] has come. */
class ProgressNotification(
    private val title: String,
    private val name: String,
    private val id: Int,
    private var progress: Int
) {
    private val manager = Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, R.string.prilefen_unziping.getStringRes(), NotificationManager.IMPORTANCE_LOW)
        )
    }

    private fun builder() = NotificationCompat.Builder(Utils.getApp(), CHANNEL_ID)
        .setContentTitle(title)
        .setSmallIcon(com.xj.common.R.drawable.fw_icon_gh)
        .setPriority(NotificationCompat.PRIORITY_LOW)

    fun updateProgress(progress: Int) {
        this.progress = progress
        manager.notify(
            id, builder().setContentText("$name $progress%").setProgress(100, progress, false)
                .setOngoing(progress < 100).build()
        )
    }

    fun showFailure() {
        manager.notify(
            id, builder().setContentText("$name ${R.string.prilefen_unzip_fail.getStringRes()}")
                .setAutoCancel(true).build()
        )
    }

    companion object {
        private const val CHANNEL_ID = "prilefen-unzip"
    }
}
