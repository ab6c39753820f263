package com.xj.psplay.ui.setting

import android.app.Application
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.xj.psplay.common.Preferences
import com.xj.psplay.ui.setting.tab.StreamSettingFragment
import com.zenverex.module.psstream.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamSettingFragmentTest {

    @Test
    fun choicesAreWrittenToPreferences() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = StreamSettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val preferences = Preferences(activity)

        // Defaults: 1080P selected, no bitrate.
        assertTrue(fragment.binding.resolution1080pTv.isSelected)
        assertNull(preferences.bitrate)

        fragment.binding.resolution720pTv.performClick()
        assertEquals(Preferences.Resolution.RES_720P, preferences.resolution)
        assertTrue(!fragment.binding.resolution1080pTv.isSelected)

        val fpsChoices = fragment.binding.frameRateLayout.findViewById<LinearLayout>(R.id.fl_container)
        fpsChoices.getChildAt(0).findViewById<android.view.View>(R.id.tv_select).performClick()
        assertEquals(Preferences.FPS.FPS_30, preferences.fps)

        fragment.binding.bitrateInputEt.setText("8000")
        assertEquals(8000, preferences.bitrate)
        // A digit typed after a lone 0 is refused, not stored as 1.
        fragment.binding.bitrateInputEt.setText("0")
        fragment.binding.bitrateInputEt.text!!.append("5")
        assertEquals("0", fragment.binding.bitrateInputEt.text.toString())
        assertEquals(0, preferences.bitrate)
        fragment.binding.bitrateInputEt.setText("")
        assertNull(preferences.bitrate)
    }
}
