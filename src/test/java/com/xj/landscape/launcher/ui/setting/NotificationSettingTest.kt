package com.xj.landscape.launcher.ui.setting

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.google.gson.JsonObject
import com.xj.app.AppTestRunner
import com.xj.common.http.EggGameHttpConfig
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.ThirdLoginEntity
import com.xj.landscape.launcher.event.BlockNotificationEvent
import com.xj.landscape.launcher.event.PushNotificationEvent
import com.xj.landscape.launcher.utils.LoginHolder
import com.xj.landscape.launcher.utils.NotificationUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class NotificationSettingTest {

    @Test
    fun pushSwitchIsStoredOnTheServerAndLocally() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        EggGameHttpConfig().init(app)
        runBlocking {
            Post<Any>("/uc/sms/send") { json("mobile" to "13900000002", "zone" to "86", "event" to "register") }.await()
            val login = Post<ThirdLoginEntity>("/uc/mobile/login") {
                json("mobile" to "13900000002", "zone" to "86", "captcha" to BackendServer.sentCode("+8613900000002"))
            }.await()
            LoginHolder.saveLoginInfo(login)

            NotificationUtils.updatePushNotification(PushNotificationEvent(2))

            val info = coroutineScope { Post<JsonObject>("/uc/user/info") { json("token" to UserManager.token) }.await() }
            assertEquals("2", info.getAsJsonObject("userinfo").get("allow_sms_notice").asString)
        }
        assertEquals(2, UserManager.allow_sms_notice)
    }

    @Test
    fun blockSwitchIsKeptOnTheDevice() {
        Utils.init(ApplicationProvider.getApplicationContext<Application>())
        assertEquals(2, NotificationUtils.getBlockState())
        NotificationUtils.updateBlockNotification(BlockNotificationEvent(1))
        assertEquals(1, NotificationUtils.getBlockState())
    }
}
