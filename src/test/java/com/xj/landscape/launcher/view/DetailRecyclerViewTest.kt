package com.xj.landscape.launcher.view

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.holder.BaseItemScrollViewHolder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailRecyclerViewTest {

    @Test
    fun aKeyThatScrollsNothingReachesTheFocusedRowOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var keys = 0
        val list = DetailRecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 1
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply {
                        isFocusable = true
                        layoutParams = RecyclerView.LayoutParams(100, 100)
                        setOnKeyListener { _, _, _ -> keys++; false }
                    }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            }
        }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1280, 720)
        list.getChildAt(0).requestFocus()

        list.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))

        assertEquals(1, keys)
    }

    @Test
    fun downFromAFocusedRowScrolledFarDownCentresTheRowBelowIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = DetailRecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<BaseItemScrollViewHolder>() {
                override fun getItemCount() = 10
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : BaseItemScrollViewHolder(View(parent.context).apply {
                        isFocusable = true
                        layoutParams = RecyclerView.LayoutParams(100, 300)
                    }, HorizontalListConfig()) {
                        override fun onScrollIdle(recyclerView: RecyclerView) = Unit
                    }
                override fun onBindViewHolder(holder: BaseItemScrollViewHolder, position: Int) = Unit
            }
        }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY))
        list.scrollToPosition(6)
        list.layout(0, 0, 1280, 720)
        // rows 6 to 8 are shown (at 0, 300 and 600); row 7 is the selected one
        (list.findViewHolderForAdapterPosition(7) as BaseItemScrollViewHolder).onSelected(7)
        list.getChildAt(1).requestFocus()
        var scrolled = 0
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) { scrolled += dy }
        })

        list.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // row 8 (600 to 900) is brought to the middle: 750 - 360
        assertEquals(390, scrolled)
    }
}
