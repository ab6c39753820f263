package com.xj.common.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The state of each downloaded PC game package, by game id: downloaded, being unzipped, unzipped
 * (ready) or unzip interrupted; kept in the SP file "game_state" as "state|name".
 */
class GameStateMgr private constructor() {
    private var prefs: SharedPreferences? = null

    private fun prefs(): SharedPreferences =
        prefs ?: com.blankj.utilcode.util.Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).also { prefs = it }

    private fun state(gameId: String): String? = prefs().getString(gameId, null)?.substringBefore('|')

    private fun setState(gameId: String, state: String, name: String) {
        prefs().edit().putString(gameId, "$state|$name").apply()
    }

    fun hasGameState(gameId: String): Boolean = prefs().contains(gameId)

    /** The package is on the device, whatever became of its unzipping. */
    fun isGameDownloaded(gameId: String): Boolean = state(gameId) != null

    fun isGameReady(gameId: String): Boolean = state(gameId) == STATE_READY

    fun isGameUnzipping(gameId: String): Boolean = state(gameId) == STATE_UNZIPPING

    fun markGameDownloaded(gameId: String, name: String) = setState(gameId, STATE_DOWNLOADED, name)

    fun setGameUnzipping(gameId: String, name: String) = setState(gameId, STATE_UNZIPPING, name)

    fun setGameUnzipFinished(gameId: String, name: String) = setState(gameId, STATE_READY, name)

    fun setGameUnzipInterrupted(gameId: String, name: String) = setState(gameId, STATE_INTERRUPTED, name)

    /** Forgets a downloaded package that has not been unzipped. */
    fun resetDownloadedStatus(gameId: String) {
        if (state(gameId) == STATE_DOWNLOADED) removeGameState(gameId)
    }

    fun removeGameState(gameId: String) {
        prefs().edit().remove(gameId).apply()
    }

    fun removeGame(gameId: String) = removeGameState(gameId)

    fun resetAll() {
        prefs().edit().clear().apply()
    }

    companion object {
        private const val SP_NAME = "game_state"
        private const val STATE_DOWNLOADED = "downloaded"
        private const val STATE_UNZIPPING = "unzipping"
        private const val STATE_READY = "ready"
        private const val STATE_INTERRUPTED = "interrupted"

        @get:JvmName("instanceValue")
        val instance: GameStateMgr by lazy { GameStateMgr() }

        @JvmStatic
        fun getInstance(): GameStateMgr = instance

        @JvmStatic
        fun init(context: Context) {
            instance.prefs = context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        }
    }
}
