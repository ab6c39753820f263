package com.xj.landscape.launcher.ui.device

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherAdapterSelectDeviceItemBinding
import com.xj.landscape.launcher.ui.device.adapter.MutableGridDeviceAdapter
import com.xj.landscape.launcher.ui.device.holder.GridDeviceItemViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceListTest {

    @Test
    fun whitelistCellsShowTheDeviceAndAClickReportsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat)
        val picked = mutableListOf<DeviceItemEntity>()
        val adapter = MutableGridDeviceAdapter(object : GridDeviceItemViewHolder.ItemClickListener {
            override fun onItemClick(item: DeviceItemEntity) {
                picked += item
            }
        }) { _, _ -> }
        val grid = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 3)
            this.adapter = adapter
        }
        activity.setContentView(grid)
        val g8 = DeviceItemEntity(id = 1, name = "G8", device_name = "GameSir-G8")
        val x3 = DeviceItemEntity(id = 4, name = "X3 Pro", device_name = "GameSir-X3 Pro")
        adapter.replaceItems(listOf(g8, x3))
        shadowOf(Looper.getMainLooper()).idle()
        grid.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1280, 720)

        val cell = LlauncherAdapterSelectDeviceItemBinding.bind(grid.getChildAt(1))
        assertEquals("X3 Pro", cell.tvDeviceName.text.toString())
        cell.root.performClick()
        assertEquals(listOf(x3), picked)
    }
}
