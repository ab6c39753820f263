package com.xj.prilefen.ui.gamelibrary

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.arialyy.aria.core.Aria
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.gamecenter.GcTestNet
import com.xj.prilefen.R
import com.xj.prilefen.ui.gamelibrary.env.ui.EnvLayerMainFragment
import com.xj.prilefen.ui.gamelibrary.env.ui.PcRuntimeListFragment
import com.xj.prilefen.data.bean.ImportedGameEntity
import com.xj.prilefen.data.repository.GameLibraryRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameLibraryMainActivityTest {
    @Test
    fun opensOnTheGameTabAndListsTheStoredPcGames() {
        GcTestNet.init()
        val app = ApplicationProvider.getApplicationContext<Application>()
        emptyGameDb(app)
        Aria.init(app)
        // The Steam tab reads the saved Steam account.
        MMKV.initialize(app)
        // The periodic import asks whether the app manages the primary external storage.
        ShadowEnvironment.addExternalDir("sdcard")
        runBlocking {
            GameLibraryRepository().addImportGame(
                ImportedGameEntity(localGameId = "", name = "Quake", filePath = "/games/quake/quake.exe"), from = "test"
            )
            GameLibraryRepository().addImportGame(
                ImportedGameEntity(localGameId = "", name = "Doom", filePath = "/games/doom/doom.exe", cover = "/games/doom/cover.png"), from = "test"
            )
        }
        val intent = Intent(app, GameLibraryMainActivity::class.java).putExtra("gl_page_main_index", 0)
        val activity = Robolectric.buildActivity(GameLibraryMainActivity::class.java, intent).setup().get()

        // Games, PC games (runtime) and Steam.
        assertEquals(3, activity.mDataBind.viewPagerMain.adapter!!.count)
        val list = activity.findViewById<RecyclerView>(R.id.rvLibGames)
        waitUntil { list.adapter != null && list.adapter!!.itemCount >= 3 && list.childCount >= 3 }
        fun card(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvGameName)?.text?.toString() == name }
        // A game without a cover shows its .exe icon over a background; one with a cover shows the cover alone.
        assertEquals(true, card("Quake").findViewById<View>(R.id.ivExeIcon).isVisible)
        assertEquals(false, card("Doom").findViewById<View>(R.id.ivExeIcon).isVisible)
    }

    @Test
    fun indexOneOpensThePcGamesTabAndItsRuntimeList() {
        GcTestNet.init()
        val app = ApplicationProvider.getApplicationContext<Application>()
        emptyGameDb(app)
        Aria.init(app)
        // The Steam tab reads the saved Steam account.
        MMKV.initialize(app)
        ShadowEnvironment.addExternalDir("sdcard")
        // ComponentStateView opens the library this way (openGameLibrary(activity, 1)); the activity
        // reads the index through TheRouter's injection.
        TheRouter.init(app)
        val route = "/prilefen/ui/gamelibrary/GameLibraryMainActivity"
        waitUntil { runCatching { matchRouteMap(route) }.getOrNull() != null }
        val intent = TheRouter.build(route).withInt("gl_page_main_index", 1).createIntent(app)
        val activity = Robolectric.buildActivity(GameLibraryMainActivity::class.java, intent).setup().get()
        waitUntil { activity.getCurrentFragment() is EnvLayerMainFragment }
        val pcTab = activity.getCurrentFragment() as EnvLayerMainFragment
        pcTab.selectPage(1, false)
        // The runtime page opens inside it (EnvLayerMainFragmentTest covers what it lists).
        waitUntil { (pcTab.getPagerAdapter()?.getFragmentSafely(1) as? PcRuntimeListFragment)?.view != null }
    }
}
