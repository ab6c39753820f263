package com.xj.module_steam.account.login

import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.therouter.TheRouter
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.SteamAccountTable
import com.xj.landscape.launcher.data.model.entity.SteamGameType
import com.xj.landscape.launcher.ui.steam.game.UserSteamGamesFragment
import com.xj.module_steam.R
import com.xj.module_steam.account.change.SteamChangeAccountActivity
import com.xj.module_steam.core.SteamAPI
import com.xj.prilefen.ui.gamelibrary.GameLibraryMainActivity
import com.xj.prilefen.ui.gamelibrary.steam.ui.GLSteamTabFragment
import com.xj.steam.api.ISteamService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import kotlin.concurrent.thread
import com.xj.prilefen.R as PR
import com.xj.landscape.launcher.R as LR

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SteamAccountsTest {

    private fun accountRows(): Pair<SteamChangeAccountActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(SteamChangeAccountActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_account_list)
        waitUntil { list.adapter != null && list.childCount == list.adapter!!.itemCount && list.childCount > 1 }
        SteamTestSetup.pastClickThrottle()
        return activity to list
    }

    private fun RecyclerView.rowOf(name: String): View =
        (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_name).text == name }

    @Test
    fun theAccountShowsOnTheChangeAccountScreenAndTheSteamTab() {
        SteamTestSetup.init()
        SteamTestSetup.logIn("alice", "pw")

        val (_, list) = accountRows()
        assertEquals(2, list.childCount)
        assertEquals(View.GONE, list.rowOf("alice").findViewById<View>(R.id.group_add).visibility)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, GLSteamTabFragment()).commitNow()
        waitUntil { host.findViewById<TextView>(PR.id.tv_u_name)?.text?.toString() == "alice" }
        assertEquals(View.VISIBLE, host.findViewById<View>(PR.id.nested_scroll).visibility)
        assertEquals(View.GONE, host.findViewById<View>(PR.id.steam_login_guide_view).visibility)
    }

    @Test
    fun switchesToASavedAccountWithItsTokenAndRemovesAnother() {
        SteamTestSetup.init()
        SteamTestSetup.logIn("alice", "pw")
        SteamTestSetup.logIn("bob", "pw2")
        assertEquals("bob", SteamAPI.getCurrentAccountName())
        // As after a restart: no session is logged on, the saved refresh tokens are what is left.
        SteamAPI.apiCache.clear()

        val (activity, list) = accountRows()
        val alice = list.rowOf("alice").findViewById<View>(R.id.layout)
        alice.requestFocus()
        alice.performClick()
        waitUntil { activity.isFinishing }
        assertEquals("alice", SteamAPI.getCurrentAccountName())
        assertTrue(TheRouter.get(ISteamService::class.java)!!.isLoggedIn())

        val (again, rows) = accountRows()
        var bob: SteamAccountTable? = null
        thread { bob = GameSirUxDB.getInstance().steamAccountDao().queryByAccountName("bob") }.join()
        again.mViewModel.removeAccount(bob!!)
        waitUntil { rows.adapter!!.itemCount == 2 }
        var names = emptyList<String>()
        thread { names = GameSirUxDB.getInstance().steamAccountDao().queryAll().map { it.accountName } }.join()
        assertEquals(listOf("alice"), names)
    }

    @Test
    fun theSeededAccountListsItsGamesInTheSteamGamesTab() {
        SteamTestSetup.init()
        SteamTestSetup.logIn("gamer", "steam123")

        val list = steamGamesList()
        waitUntil { list.childCount == 3 }
        assertEquals(listOf("Sky Harbor", "Star Courier", "Frost Peak"),
            (0 until 3).map { list.getChildAt(it).findViewById<TextView>(LR.id.tvGameName).text.toString() })
    }

    @Test
    fun loggingOnAsGamerAfterSamListsGamersGames() {
        SteamTestSetup.init()
        SteamTestSetup.logIn("sam", "steam456")
        val list = steamGamesList()
        waitUntil { list.childCount == 2 }
        SteamTestSetup.logIn("gamer", "steam123")
        waitUntil { list.isShown && list.childCount == 3 }
    }

    @Test
    fun afterLoggingOnFromTheSignInButtonTheLibrarysADoesNotReopenTheLogIn() {
        val app = SteamTestSetup.init()
        ShadowEnvironment.addExternalDir("sdcard")
        val intent = Intent(app, GameLibraryMainActivity::class.java).putExtra("gl_page_main_index", 2)
        val library = Robolectric.buildActivity(GameLibraryMainActivity::class.java, intent).setup().get()
        waitUntil { library.findViewById<View>(PR.id.tv_go_login)?.isShown == true }
        library.findViewById<View>(PR.id.tv_go_login).requestFocus()
        // The log-on hides the button (its focus goes) while the log-in screen is on top.
        SteamTestSetup.logIn("gamer", "steam123")
        waitUntil { !library.findViewById<View>(PR.id.tv_go_login).isShown }
        shadowOf(app).clearNextStartedActivities()
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            library.window.callback.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BUTTON_A))
        }
        SteamTestSetup.pastClickThrottle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The Steam games tab's list (all the account's games), shown in a plain host. */
    private fun steamGamesList(): RecyclerView {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, UserSteamGamesFragment.newInstance(SteamGameType.Steam_All, null)).commitNow()
        return host.findViewById(LR.id.rv_steam_games)
    }
}
