package com.xj.gamecenter

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.xj.app.AppTestRunner
import com.xj.gamecenter.ui.GameCenterMainFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameCenterMainFragmentTest {
    @Test
    fun navListBuildsThreePages() {
        GcTestNet.init()
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = GameCenterMainFragment()
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        GcTestNet.await { fragment.binding.gameCenterVp.adapter }
        assertEquals(3, fragment.binding.gameCenterVp.adapter!!.count)
        assertEquals(3, fragment.binding.tabLayout.childCount)
    }
}
