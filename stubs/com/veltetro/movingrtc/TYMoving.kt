// Stand-in for the cloud-gaming RTC kit's session (com.veltetro.movingrtc.TYMoving), which no
// Maven repository serves. It keeps the session's settings, listener and state; logging in gives a
// session id, but no session server or stream can be reached here, so no game starts, nothing is
// drawn and input is not taken.
package com.veltetro.movingrtc

import android.view.KeyEvent
import android.view.MotionEvent
import com.veltetro.movingrtc.bean.TYConfig
import com.veltetro.movingrtc.listener.TYMovingListener
import com.veltetro.movingrtc.view.TYMovingGameView
import java.util.UUID

class TYMoving {
    var wssConnectUrl: String = ""
        private set
    var config: TYConfig? = null
        private set
    var listener: TYMovingListener? = null
        private set
    var sessionId: String? = null
        private set
    var paused = false
        private set
    var authToken: String? = null
        private set

    fun setWssConnectUrl(url: String) {
        wssConnectUrl = url
    }

    fun addListener(listener: TYMovingListener) {
        this.listener = listener
    }

    fun removeListener() {
        listener = null
    }

    fun TYConfig(config: TYConfig) {
        this.config = config
        current = config
    }

    /** Opens a session and returns its id. */
    fun loginRoom(): String {
        val id = UUID.randomUUID().toString()
        sessionId = id
        return id
    }

    fun sendAuthMessage(token: String) {
        authToken = token
    }

    fun startGames(token: String, gameView: TYMovingGameView) {
    }

    fun sendRenewGame(token: String) {
    }

    fun exitTheRoom() {
        sessionId = null
    }

    fun onPause() {
        paused = true
    }

    fun onResume() {
        paused = false
    }

    fun onDestroy() {
        listener = null
        sessionId = null
    }

    fun onGenericMotionEvent(event: MotionEvent): Boolean = false

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = false

    fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean = false

    companion object {
        private var current: TYConfig? = null

        /** The settings of the session that set them last. */
        fun getConfig(): TYConfig? = current

        /** Whether a game stream is running and takes input; none runs here. */
        @JvmStatic
        fun isInGame(): Boolean = false
    }
}
