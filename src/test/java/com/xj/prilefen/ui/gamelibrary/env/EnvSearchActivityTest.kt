package com.xj.prilefen.ui.gamelibrary.env

import android.app.Application
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.ConcatAdapter
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.prilefen.openapi.WinAPI
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.common.http.EggGameHttpConfig
import com.xj.prilefen.EmuFileMgr
import com.xj.prilefen.R
import com.xj.prilefen.ui.gamelibrary.adapter.EnvComponentListAdapter
import com.xj.prilefen.ui.gamelibrary.env.ui.EnvSearchActivity
import com.xj.prilefen.view.CommonGameLibraryTabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The runtime search lists the stand-in's layers of the chosen type whose name holds the keyword. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class EnvSearchActivityTest {

    @Test
    fun searchListsTheRuntimesOfTheTabThatHoldTheKeyword() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        EggGameHttpConfig().init(app)
        WinAPI.getInstance().init(app, null)
        EmuFileMgr.releaseAll()
        TheRouter.init(app)
        val route = "/prilefen/ui/gamelibrary/env/ui/EnvSearchActivity"
        waitUntil { runCatching { matchRouteMap(route) }.getOrNull() != null }
        val intent = TheRouter.build(route).withInt("container_id", 2).createIntent(app)
        val activity = Robolectric.buildActivity(EnvSearchActivity::class.java, intent).setup().get()
        assertEquals(2, activity.page)

        val rv = activity.mDataBind.rv
        val list = (rv.adapter as ConcatAdapter).adapters[1] as EnvComponentListAdapter
        fun names() = list.getItems().map { it.name }
        // The first tab, the system images, is searched with no keyword.
        waitUntil { names() == listOf("imagefs") }

        waitUntil { rv.findViewById<CommonGameLibraryTabLayout>(R.id.tabLayout)?.childCount == 3 }
        rv.findViewById<CommonGameLibraryTabLayout>(R.id.tabLayout).getChildAt(1).performClick()
        waitUntil { names() == listOf("wine-9.0-x64", "proton-8.0") }

        val key = rv.findViewById<EditText>(R.id.etSearchKey)
        key.setText("WINE")
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { names() == listOf("wine-9.0-x64") }
    }
}
