package com.xj.module_steam.account.login

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.therouter.TheRouter
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.common.data.db.GameSirUxDB
import com.xj.module_steam.R
import com.xj.module_steam.SteamSession
import com.xj.module_steam.account.change.SteamChangeAccountActivity
import com.xj.module_steam.account.login.ui.SteamLoginActivity
import com.xj.steam.api.ISteamService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SteamLoginActivityTest {

    private fun savedAccounts(): List<String> {
        var names = emptyList<String>()
        thread { names = GameSirUxDB.getInstance().steamAccountDao().queryAll().map { it.accountName } }.join()
        return names
    }

    /** The change-account screen's add tile opens the log-in; an empty password is refused, then the account logs on. */
    @Test
    fun logsInFromTheChangeAccountScreen() {
        val app = SteamTestSetup.init()
        val change = Robolectric.buildActivity(SteamChangeAccountActivity::class.java).setup().get()
        val list = change.findViewById<RecyclerView>(R.id.rv_account_list)
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.layout).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SteamLoginActivity::class.java.name, intent.component?.className)
        assertTrue(change.isFinishing)

        val login = Robolectric.buildActivity(SteamLoginActivity::class.java, intent).setup().get()
        val loginView = login.findViewById<View>(R.id.login_view)
        loginView.findViewById<EditText>(R.id.et_login_name).setText("alice")
        loginView.findViewById<View>(R.id.btn_login).performClick()
        val tips = loginView.findViewById<TextView>(R.id.tv_tips)
        waitUntil { tips.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.steam_invalid_password_tips), tips.text.toString())
        assertFalse(login.isFinishing)
        assertFalse(TheRouter.get(ISteamService::class.java)!!.isLoggedIn())

        loginView.findViewById<EditText>(R.id.et_login_password).setText("secret")
        SteamTestSetup.pastClickThrottle()
        loginView.findViewById<View>(R.id.btn_login).performClick()
        waitUntil { login.isFinishing }
        assertTrue(TheRouter.get(ISteamService::class.java)!!.isLoggedIn())
        assertEquals(listOf("alice"), savedAccounts())
    }

    /** An account guarded by the mobile app: device confirmation, then its code instead; a wrong password is refused. */
    @Test
    fun guardedAccountAsksForItsCode() {
        SteamTestSetup.init()
        SteamSession.Steam.addAccount("bob", "pw", SteamSession.Steam.Guard.MOBILE, "K7Q2P")
        val login = Robolectric.buildActivity(SteamLoginActivity::class.java).setup().get()
        val loginView = login.findViewById<View>(R.id.login_view)
        loginView.findViewById<EditText>(R.id.et_login_name).setText("bob")
        loginView.findViewById<EditText>(R.id.et_login_password).setText("wrong")
        loginView.findViewById<View>(R.id.btn_login).performClick()
        waitUntil { loginView.findViewById<View>(R.id.tv_tips).visibility == View.VISIBLE }

        loginView.findViewById<EditText>(R.id.et_login_password).setText("pw")
        SteamTestSetup.pastClickThrottle()
        loginView.findViewById<View>(R.id.btn_login).performClick()
        val confirm = login.findViewById<View>(R.id.device_confirmation_view)
        waitUntil { confirm.visibility == View.VISIBLE }
        confirm.findViewById<View>(R.id.btn_change_input_code).performClick()
        val code = login.findViewById<View>(R.id.verification_code_view)
        assertEquals(View.VISIBLE, code.visibility)
        code.findViewById<EditText>(R.id.verification_code_et).setText("K7Q2P")
        code.findViewById<View>(R.id.btn_login).performClick()
        waitUntil { login.isFinishing }
        assertEquals("bob", TheRouter.get(ISteamService::class.java)!!.getAccountTable()?.accountName)
    }
}
