package com.xj.landscape.launcher.ui.record

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.vo.RecordVideoFragmentVo
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemGridBinding
import com.xj.landscape.launcher.ui.record.adapter.RecordVideoFragmentAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordListTest {

    @Test
    fun recordingsShowTheirInfoAndSelectModeMarksTheClickedOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat)
        val opened = mutableListOf<Int>()
        val adapter = RecordVideoFragmentAdapter({ _, _ -> }, { opened += it })
        val grid = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 3)
            this.adapter = adapter
        }
        activity.setContentView(grid)
        val first = RecordVideoFragmentVo(id = 1, absPath = "/a.mp4", durationStr = "00:12", resolution = "1080p")
        val second = RecordVideoFragmentVo(id = 2, absPath = "/b.mp4", durationStr = "01:05", resolution = "720p", isShow = true)
        adapter.replaceItems(listOf(first, second))
        fun layout() {
            shadowOf(Looper.getMainLooper()).idle()
            grid.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1280, 720)
        }
        layout()

        val cell = LlauncherAdapterItemGridBinding.bind(grid.getChildAt(0))
        assertEquals("1080p", cell.resolutionTv.text.toString())
        assertEquals("00:12", cell.durationTv.text.toString())
        assertEquals(View.VISIBLE, cell.isReadTv.visibility)
        assertEquals(View.GONE, LlauncherAdapterItemGridBinding.bind(grid.getChildAt(1)).isReadTv.visibility)

        cell.root.performClick()
        assertEquals(listOf(0), opened)

        adapter.selectMode = true
        LlauncherAdapterItemGridBinding.bind(grid.getChildAt(1)).root.performClick()
        layout()
        assertTrue(second.isCheck)
        assertFalse(first.isCheck)
        assertEquals(listOf(0), opened)
    }
}
