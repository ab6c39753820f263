package com.xj.landscape.launcher.ui.usercenter

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.common.http.EggGameHttpConfig
import com.xj.landscape.launcher.data.model.entity.ThirdLoginEntity
import com.xj.landscape.launcher.utils.LoginHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
        waitUntil { vm.expireTime.value != null }
        BackendServer.setCloudTime(0)
        assertEquals(7200L, vm.expireTime.value)
    }
}
