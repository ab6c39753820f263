package com.xj.prilefen.ui.gamelibrary.steam

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.module_steam.core.SteamAPI
import com.xj.prilefen.R
import com.xj.prilefen.ui.gamelibrary.steam.ui.GLSteamTabFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The Steam tab with no saved account shows the sign-in guide instead of the profile. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GLSteamTabFragmentTest {
    @Test
    fun withoutAnAccountTheGuideShowsAndTheProfileIsHidden() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        emptyGameDb(app)
        MMKV.initialize(app)
        // An account saved by an earlier test in this process would hide the guide.
        SteamAPI.clearCurrentAccount()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, GLSteamTabFragment()).commitNow()
        waitUntil { activity.findViewById<View>(R.id.steam_login_guide_view) != null }

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.steam_login_guide_view).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nested_scroll).visibility)
    }
}
