// Stand-in for the cloud-gaming RTC kit's session (com.veltetro.movingrtc.TYMoving), which no
// Maven repository serves. It keeps the session's settings, listener and state and reports its
// steps to the listener on the main thread, as the session server would drive them: logging in
// gives a session id and asks for the auth token; an accepted token asks for the start token
// (START_DELAY_MS later, the time the server takes to set the session up); a start token starts
// the game and a renewal is asked for every HEARTBEAT_S seconds until the session is left. No
// stream can be reached here, so nothing is drawn (no first frame) and input is not taken.
package com.veltetro.movingrtc

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import com.veltetro.movingrtc.bean.TYConfig
import com.veltetro.movingrtc.constants.MovingError
import com.veltetro.movingrtc.constants.MovingMessage
import com.veltetro.movingrtc.listener.TYMovingListener
import com.veltetro.movingrtc.view.TYMovingGameView
import org.json.JSONObject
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
    /** Whether a start token started the game in this session. */
    var started = false
        private set

    private val main = Handler(Looper.getMainLooper())
    private val renewal = Runnable {
        report(MovingMessage.SDK_RENEW_TOKEN_DATA, JSONObject().put("deadline", HEARTBEAT_S))
    }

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
        authToken = null
        started = false
        report(MovingMessage.WSS_CONNECT_SUCCESS)
        return id
    }

    /** A token for a logged-in session authenticates it once; then the start token is asked for. */
    fun sendAuthMessage(token: String) {
        if (sessionId == null || authToken != null) return
        if (token.isBlank()) return fail(MovingError.SDK_AUTH_TOKEN_FAILED)
        authToken = token
        report(MovingMessage.SDK_AUTH_TOKEN_SUCCESS)
        report(MovingMessage.SDK_AUTH_TOKEN_DATA)
        main.postDelayed({ report(MovingMessage.SDK_START_GAME_DATA) }, START_DELAY_MS)
    }

    fun startGames(token: String, gameView: TYMovingGameView) {
        if (sessionId == null || authToken == null) return
        if (token.isBlank()) return fail(MovingError.SDK_START_TOKEN_FAILED)
        started = true
        report(MovingMessage.SDK_START_GAME_DATA_SUCCESS)
        report(MovingMessage.SDK_START_GAME_SUCCESS)
        askRenewal()
    }

    fun sendRenewGame(token: String) {
        if (!started) return
        if (token.isBlank()) return fail(MovingError.SDK_RENEW_TOKEN_FAILED)
        report(MovingMessage.SDK_RENEW_TOKEN_SUCCESS)
        askRenewal()
    }

    fun exitTheRoom() {
        main.removeCallbacksAndMessages(null)
        sessionId = null
        started = false
    }

    private fun askRenewal() {
        main.removeCallbacks(renewal)
        main.postDelayed(renewal, HEARTBEAT_S * 1000L)
    }

    private fun report(message: MovingMessage, data: Any? = null) {
        val session = sessionId
        main.post { if (sessionId == session) listener?.onHandleMovingMessage(message, data) }
    }

    private fun fail(error: MovingError) {
        main.post { listener?.onMovingError(error, error.description) }
    }

    fun onPause() {
        paused = true
    }

    fun onResume() {
        paused = false
    }

    fun onDestroy() {
        main.removeCallbacksAndMessages(null)
        listener = null
        sessionId = null
    }

    fun onGenericMotionEvent(event: MotionEvent): Boolean = false

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = false

    fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean = false

    companion object {
        const val START_DELAY_MS = 1000L
        const val HEARTBEAT_S = 60
        private var current: TYConfig? = null

        /** The settings of the session that set them last. */
        fun getConfig(): TYConfig? = current

        /** Whether a game stream is running and takes input; none runs here. */
        @JvmStatic
        fun isInGame(): Boolean = false
    }
}
