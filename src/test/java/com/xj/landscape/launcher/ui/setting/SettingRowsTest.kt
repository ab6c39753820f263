package com.xj.landscape.launcher.ui.setting

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.vo.SettingItemVo
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemSettingBinding
import com.xj.landscape.launcher.ui.setting.adapter.RecordingSettingFragmentAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingRowsTest {

    @Test
    fun rowsShowTheirTextAndReportTheClickedRow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat)
        val clicked = mutableListOf<Int>()
        val adapter = RecordingSettingFragmentAdapter({ _, _ -> }, { clicked += it })
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        adapter.submitList(listOf(SettingItemVo(1, "Frame rate", "60 FPS"), SettingItemVo(2, "Encoder", "H.264")))
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1280, 720)

        val second = LlauncherAdapterItemSettingBinding.bind(list.getChildAt(1))
        assertEquals("Encoder", second.leftTitleTv.text.toString())
        assertEquals("H.264", second.rightTitleTv.text.toString())

        second.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), clicked)
        assertEquals(1, adapter.selectedPosition)
    }
}
