package com.xj.common.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import com.blankj.utilcode.util.SPUtils
import com.xj.muugi.shortcut.core.Shortcut
import com.xj.muugi.shortcut.core.ShortcutAction

/**
 * Counts how long one game is played (kept per game id, in seconds). When the player leaves, it
 * offers a launcher shortcut to the game and then runs the leave action (setOnTimeUp).
 */
class GameUseTimeTracker private constructor(val gameId: String) {

    /** What the game's shortcut shows: its name, icon (or none) and cover path. */
    data class ShortCutInfo(val name: String, val icon: Bitmap?, val coverPath: String)

    private var startedAt = 0L
    private var onTimeUp: (() -> Unit)? = null

    val totalSeconds: Long get() = store.getLong(gameId, 0L)

    fun startTracking() {
        if (startedAt == 0L) startedAt = SystemClock.elapsedRealtime()
    }

    fun stopTracking() {
        if (startedAt == 0L) return
        store.put(gameId, totalSeconds + (SystemClock.elapsedRealtime() - startedAt) / 1000)
        startedAt = 0L
    }

    fun setOnTimeUp(block: () -> Unit): GameUseTimeTracker {
        onTimeUp = block
        return this
    }

    /** Offers a shortcut that opens [activity] again for this game, then runs the leave action. */
    fun addShortcut(activity: Activity, info: () -> ShortCutInfo) {
        val shortCut = info()
        val icon = shortCut.icon?.let { IconCompat.createWithBitmap(it) }
            ?: IconCompat.createWithResource(activity, activity.applicationInfo.icon)
        val intent = Intent(activity.intent).setClass(activity, activity.javaClass).setAction(Intent.ACTION_VIEW)
        val shortcut = ShortcutInfoCompat.Builder(activity, "game_$gameId")
            .setShortLabel(shortCut.name.ifEmpty { gameId })
            .setIcon(icon)
            .setIntent(intent)
            .build()
        Shortcut.getInstance().createShortcut(activity, shortcut, true, true, object : ShortcutAction() {})
        onTimeUp?.invoke()
    }

    companion object {
        private val store get() = SPUtils.getInstance("game_use_time")

        fun forGame(gameId: String) = GameUseTimeTracker(gameId)
    }
}
