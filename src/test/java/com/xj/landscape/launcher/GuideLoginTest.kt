package com.xj.landscape.launcher

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.common.http.EggGameHttpConfig
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.ui.guide.GuideEmailValidateActivity
import com.xj.landscape.launcher.ui.guide.GuideInputValidateCodeActivity
import com.xj.landscape.launcher.ui.guide.GuidePhoneValidateActivity
import com.xj.landscape.launcher.ui.guide.GuideRequestUsbtPermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.time.Duration

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GuideLoginTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun <T> await(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 5000
        var value = get()
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            value = get()
        }
        return value
    }

    @Test
    fun codeSentByThePhoneScreenLogsInOnTheCodeScreen() {
        Utils.init(app)
        EggGameHttpConfig().init(app)
        UserManager.signOut()
        val phoneScreen = Robolectric.buildActivity(
            GuidePhoneValidateActivity::class.java,
            Intent(app, GuidePhoneValidateActivity::class.java).putExtra("FROM_TYPE", "REGISTRY")
        ).setup().get()
        phoneScreen.getMDataBind().phoneEt.setText("13800000002")
        phoneScreen.getMDataBind().msgBtn.performClick()
        val codeIntent = await { shadowOf(app).nextStartedActivity }!!
        assertEquals(GuideInputValidateCodeActivity::class.java.name, codeIntent.component?.className)

        val codeScreen = Robolectric.buildActivity(GuideInputValidateCodeActivity::class.java, codeIntent).setup().get()
        codeScreen.getMDataBind().verificationCodeEt.setText(BackendServer.sentCode("+8613800000002"))
        val next = await { shadowOf(app).nextStartedActivity }

        assertTrue(UserManager.isLogin)
        assertEquals("Mo", UserManager.nickname)
        assertEquals("mo", UserManager.username)
        // Signed in with avatar and name, the guide goes on to the permission screen.
        assertEquals(GuideRequestUsbtPermissionActivity::class.java.name, next?.component?.className)
        assertTrue(codeScreen.isFinishing)
    }

    @Test
    fun aShortEmailCodeLeavesTheRightOneToLogIn() {
        Utils.init(app)
        EggGameHttpConfig().init(app)
        UserManager.signOut()
        val emailScreen = Robolectric.buildActivity(
            GuideEmailValidateActivity::class.java,
            Intent(app, GuideEmailValidateActivity::class.java).putExtra("TYPE", "REGISTRY_EMAIL")
        ).setup().get()
        emailScreen.getMDataBind().phoneEt.setText("mo@example.com")
        emailScreen.getMDataBind().msgBtn.performClick()
        val codeIntent = await { shadowOf(app).nextStartedActivity }!!

        val codeScreen = Robolectric.buildActivity(GuideInputValidateCodeActivity::class.java, codeIntent).setup().get()
        codeScreen.emailLoginOrRegister("12345")
        codeScreen.getMDataBind().verificationCodeEt.setText(BackendServer.sentCode("mo@example.com"))
        await { shadowOf(app).nextStartedActivity }

        assertTrue(UserManager.isLogin)
        assertTrue(codeScreen.isFinishing)
    }
}
