package com.xj.landscape.launcher.ui.usercenter

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.xj.app.AppTestRunner
import com.xj.common.http.EggGameHttpConfig
import com.xj.landscape.launcher.data.model.entity.ThirdLoginEntity
import com.xj.landscape.launcher.utils.LoginHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class UserViewModelTest {

    @Test
    fun cloudTimeLeftComesFromTheServerForTheSignedInUser() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        EggGameHttpConfig().init(app)
        runBlocking {
            Post<Any>("/uc/sms/send") { json("mobile" to "13900000001", "zone" to "86", "event" to "register") }.await()
            val login = Post<ThirdLoginEntity>("/uc/mobile/login") {
                json("mobile" to "13900000001", "zone" to "86", "captcha" to BackendServer.sentCode("+8613900000001"))
            }.await()
            LoginHolder.saveLoginInfo(login)
        }
        BackendServer.setCloudTime(7200)

        val vm = UserViewModel()
        vm.fetchExpireTime()
        val end = System.currentTimeMillis() + 10_000
        while (vm.expireTime.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        BackendServer.setCloudTime(0)
        assertEquals(7200L, vm.expireTime.value)
    }
}
