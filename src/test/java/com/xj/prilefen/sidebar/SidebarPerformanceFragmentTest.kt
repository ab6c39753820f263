package com.xj.prilefen.sidebar

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.receiveEvent
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.prilefen.R
import com.xj.prilefen.UpdateReshadeConfigEnable
import com.xj.prilefen.view.SidebarSeekbar
import com.xj.prilefen.view.SidebarSwitchItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The in-game performance page: the HDR switch turns on and tells the game, leaving the other effects alone. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SidebarPerformanceFragmentTest {
    @Test
    fun theHdrSwitchSendsItsEvent() {
        Utils.init(ApplicationProvider.getApplicationContext())
        SPUtils.getInstance("pc_emu_local_config").clear() // the page starts from the defaults (a session before may have saved others)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SidebarPerformanceFragment.newInstance("g1")).commitNow()
        var sent: UpdateReshadeConfigEnable? = null
        activity.receiveEvent<UpdateReshadeConfigEnable> { sent = it }

        val hdr = activity.findViewById<SidebarSwitchItemView>(R.id.hdr_switch)
        assertEquals(false, hdr.switchState)
        hdr.performClick()
        waitUntil { sent != null }
        assertEquals(true, sent!!.hdr)
        assertNull(sent!!.crt)
        assertEquals(true, hdr.switchState)
    }

    @Test
    fun theSharpnessSliderFollowsSuperResolution() {
        Utils.init(ApplicationProvider.getApplicationContext())
        SPUtils.getInstance("pc_emu_local_config").clear() // super resolution starts off
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SidebarPerformanceFragment.newInstance("g1")).commitNow()
        val slider = activity.findViewById<SidebarSeekbar>(R.id.calliper_progress)
        assertEquals(false, slider.isEnabled)
        activity.findViewById<SidebarSwitchItemView>(R.id.super_resolution_switch).performClick()
        assertEquals(true, slider.isEnabled)
    }
}
