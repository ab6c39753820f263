package com.xj.module_pcstream

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.xj.app.AppTestRunner
import com.xj.module_pcstream.activity.PcStreamSettingActivity
import com.xj.module_pcstream.fragment.BasicSettingFragment
import com.xj.module_pcstream.fragment.PrefsSettingUtils
import android.view.KeyEvent
import com.drake.brv.utils.models
import com.xj.module_pcstream.mode.entity.PcSettingTitleEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PcStreamSettingActivityTest {

    @Test
    fun choosingAResolutionStoresItAndItsDefaultBitrate() {
        val activity = Robolectric.buildActivity(PcStreamSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<BasicSettingFragment>().first()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

        val choices = page.binding.resolutionLayout.findViewById<RecyclerView>(R.id.recyclerView)
        choices.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        choices.layout(0, 0, 1200, choices.measuredHeight)
        // The second choice is 720p.
        choices.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.setting_item_tv).performClick()

        assertEquals("1280x720", PrefsSettingUtils.getResolution(prefs))
        assertEquals(PrefsSettingUtils.defaultBitrate("1280x720", "60"), PrefsSettingUtils.getBitrate(prefs))
        assertEquals(PrefsSettingUtils.defaultBitrate("1280x720", "60") / 1000,
            page.binding.videoBitrateLayout.findViewById<android.widget.SeekBar>(R.id.video_bitrate_slider).progress)
    }

    @Test
    fun oneBackFromTheMenuClosesTheScreen() {
        val activity = Robolectric.buildActivity(PcStreamSettingActivity::class.java).setup().get()
        activity.window.decorView.viewRootImpl.windowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(menu.childCount > 0 && menu.isFocused)
        // a click on a row still picks it
        menu.getChildAt(1).performClick()
        assertTrue(menu.isFocused)
        assertEquals(1, (menu.models!![1] as PcSettingTitleEntity).selectStatus)
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach {
            activity.window.decorView.viewRootImpl.dispatchInputEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
    }
}
