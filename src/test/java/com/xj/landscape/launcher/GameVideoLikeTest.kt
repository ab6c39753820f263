package com.xj.landscape.launcher

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.landscape.launcher.event.SendVideoLikeStateEvent
import com.xj.landscape.launcher.ui.gamedetail.GameVideoActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameVideoLikeTest {

    private fun serverLike(): Int {
        val detail = runBlocking { Post<String>("/uc/game/gameDetail") { json("id" to 101) }.await() }
        val videos = JSONObject(detail).getJSONObject("data").getJSONArray("game_video_list")
        return (0 until videos.length()).map { videos.getJSONObject(it) }.first { it.getInt("id") == 501 }.getInt("is_like")
    }

    @Test
    fun likedVideoIsUnlikedFromItsButton() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        BackendSession.signIn(app)
        val intent = Intent(app, GameVideoActivity::class.java)
            .putExtra("video_id", 501).putExtra("video_like", 1).putExtra("video_path", "")
        val activity = Robolectric.buildActivity(GameVideoActivity::class.java, intent).setup().get()
        var event: SendVideoLikeStateEvent? = null
        activity.receiveEvent<SendVideoLikeStateEvent> { event = it }
        activity.viewGroupLayout!!.getChildAt(0).performClick()
        waitUntil { event != null }
        assertEquals(SendVideoLikeStateEvent(false, 501), event)
        waitUntil { serverLike() == 0 }
    }
}
