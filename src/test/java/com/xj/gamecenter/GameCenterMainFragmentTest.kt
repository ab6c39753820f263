package com.xj.gamecenter

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.arialyy.aria.core.Aria
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.gamecenter.ui.gamelibrary.GameLibraryChildFragment
import com.xj.gamecenter.ui.gamelibrary.GameLibraryFragment
import com.xj.gamecenter.ui.ranking.GameRankingFragment
import com.xj.gamecenter.ui.GameCenterMainFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameCenterMainFragmentTest {

    /** The fragment shown in a plain host activity, its requests going to the backend stand-in; the app's database and downloads set up as App does. */
    private fun show(): GameCenterMainFragment {
        GcTestNet.init()
        emptyGameDb(ApplicationProvider.getApplicationContext())
        Aria.init(ApplicationProvider.getApplicationContext())
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = GameCenterMainFragment()
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun navListBuildsThreePages() {
        val fragment = show()
        GcTestNet.await { fragment.binding.gameCenterVp.adapter }
        assertEquals(3, fragment.binding.gameCenterVp.adapter!!.count)
        assertEquals(3, fragment.binding.tabLayout.childCount)
    }

    @Test
    fun recommendAndRankingTabsFillTheirLists() {
        val fragment = show()
        val recommend = GcTestNet.await { fragment.recommendFragment?.bindingOrNull }
        waitUntil { (recommend.rv.adapter?.itemCount ?: 0) > 2 && recommend.rv.childCount > 0 }
        fragment.binding.gameCenterVp.currentItem = 2
        val ranking = fragment.childFragmentManager.fragments.filterIsInstance<GameRankingFragment>().single()
        waitUntil { (ranking.binding.gameRv.adapter?.itemCount ?: 0) > 0 && ranking.binding.gameRv.childCount > 0 }
    }

    @Test
    fun gamesTabShowsItsBannerRowWithTheIndicator() {
        val fragment = show()
        GcTestNet.await { fragment.binding.gameCenterVp.adapter }
        fragment.binding.gameCenterVp.currentItem = 1
        val library = GcTestNet.await { fragment.childFragmentManager.fragments.filterIsInstance<GameLibraryFragment>().firstOrNull() }
        val child = GcTestNet.await { library.childFragmentManager.fragments.filterIsInstance<GameLibraryChildFragment>().firstOrNull { it.isResumed } }
        waitUntil { child.binding.rv.findViewById<android.view.View>(R.id.indicator_view) != null }
    }
}
