package com.xj.cloud

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.veltetro.movingrtc.TYMoving
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.cloud.ui.LauncherCloudGameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.time.Duration

/** A cloud game's session with paid time: auth, session, start and renew tokens from the backend. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CloudSessionTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun open(cloudGameId: String) = Robolectric.buildActivity(
        LauncherCloudGameActivity::class.java,
        Intent(app, LauncherCloudGameActivity::class.java).putExtra("cloud_game_id", cloudGameId)
            .putExtra("game_id", "105").putExtra("game_name", "Cloud Rally").putExtra("cover_image", "")
    ).setup()

    private fun answered(request: String) = synchronized(BackendSession.requests) { request in BackendSession.requests }

    @Test
    fun withPlayTimeThePlayReachesThePlayingStateRenewsAndQuittingEndsTheSession() {
        Utils.init(app)
        BackendSession.signIn(app)
        BackendServer.setCloudTime(3600)
        val controller = open("cg-1001")
        val activity = controller.get()
        waitUntil { activity.tyMoving?.started == true }
        assertEquals(app.getString(R.string.cloud_game_start), activity.getMDataBind().tvStatus.text.toString())

        // the session asks for a renewal once a heartbeat has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(TYMoving.HEARTBEAT_S.toLong()))
        waitUntil { answered("cloud/game/renew_token 200") }

        val session = activity.tyMoving!!
        controller.pause().stop().destroy()
        assertNull(session.sessionId)
    }

    @Test
    fun aSessionForAnUnknownCloudGameIsRefusedAndTheScreenSaysSo() {
        Utils.init(app)
        BackendSession.signIn(app)
        BackendServer.setCloudTime(3600)
        val activity = open("cg-unknown").get()
        waitUntil { activity.isFinishing }
        assertEquals(true, answered("cloud/game/session_info 404"))
        assertEquals(app.getString(R.string.cloud_toast_start_game_error),
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
    }
}
