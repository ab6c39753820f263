package com.xj.psplay.ui.register

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.psplay.ui.register.vm.RegisterNicknamePSNVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class RegisterNicknamePSNVMTest {

    @Test
    fun aKnownNicknameOrSignInCodeGivesTheAccountAndAnUnknownOneFails() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        BackendSession.signIn(app)
        val vm = RegisterNicknamePSNVM()
        val answers = mutableListOf<String>()
        vm.getPs5ConnectionType { answers.add(it.connect_type.joinToString(",")) }
        vm.getPSUserID("racer_one") { answers.add(it.encodedId) }
        vm.getPSRedirectCode("ps-code-1") { answers.add(it.encodedId) }
        vm.getPSUserID("nobody") { answers.add(it.encodedId) }.catch { answers.add("failed") }
        waitUntil { answers.size >= 4 }
        assertEquals(listOf("FYHpffQQIhE=", "FYHpffQQIhE=", "failed", "userIdPin,userPwdPin"), answers.sorted())
    }
}
