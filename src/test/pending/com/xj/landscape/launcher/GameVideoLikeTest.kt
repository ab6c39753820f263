package com.xj.landscape.launcher

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.xj.app.AppTestRunner
import com.xj.common.http.EggGameHttpConfig
import com.xj.landscape.launcher.data.model.entity.ThirdLoginEntity
import com.xj.landscape.launcher.event.SendVideoLikeStateEvent
import com.xj.landscape.launcher.ui.gamedetail.GameVideoActivity
import com.xj.landscape.launcher.utils.LoginHolder
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

// Pending (src/test/pending is not a test root): GameVideoActivity inflates its layout through
// DataBindingUtil, which needs com.xj.landscape.launcher.DataBinderMapperImpl in the build.
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameVideoLikeTest {

    private fun <T> waitFor(value: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        while (value() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value()
    }

    @Test
    fun likedVideoIsUnlikedFromItsButton() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        EggGameHttpConfig().init(app)
        runBlocking {
            Post<Any>("/uc/sms/send") { json("mobile" to "13800000001", "zone" to "86", "event" to "register") }.await()
            LoginHolder.saveLoginInfo(Post<ThirdLoginEntity>("/uc/mobile/login") {
                json("mobile" to "13800000001", "zone" to "86", "captcha" to BackendServer.sentCode("+8613800000001"))
            }.await())
        }
        val intent = Intent(app, GameVideoActivity::class.java)
            .putExtra("video_id", 501).putExtra("video_like", 1).putExtra("video_path", "")
        val activity = Robolectric.buildActivity(GameVideoActivity::class.java, intent).setup().get()
        var event: SendVideoLikeStateEvent? = null
        activity.receiveEvent<SendVideoLikeStateEvent> { event = it }
        activity.viewGroupLayout!!.getChildAt(0).performClick()
        assertEquals(SendVideoLikeStateEvent(false, 501), waitFor { event })
        val isLike = waitFor {
            val detail = runBlocking { Post<String>("/uc/game/gameDetail") { json("id" to 101) }.await() }
            val videos = JSONObject(detail).getJSONObject("data").getJSONArray("game_video_list")
            (0 until videos.length()).map { videos.getJSONObject(it) }.first { it.getInt("id") == 501 }
                .getInt("is_like").takeIf { it == 0 }
        }
        assertEquals(0, isLike)
    }
}
