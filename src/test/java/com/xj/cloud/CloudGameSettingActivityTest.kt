package com.xj.cloud

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.xj.app.AppTestRunner
import com.xj.cloud.data.model.entity.CloudSettingItemEntity
import com.xj.cloud.ui.setting.CloudGameSettingActivity
import com.xj.cloud.ui.setting.CloudGameSettingDataHelper
import com.xj.cloud.ui.setting.CommCloudSettingItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CloudGameSettingActivityTest {

    @Test
    fun generalPageListsItsRowsAndTheIdleSwitchIsStoredPerGame() {
        CloudGameSettingDataHelper.resetGameDefaults("42")
        val intent = Intent(ApplicationProvider.getApplicationContext(), CloudGameSettingActivity::class.java)
            .putExtra("gameId", "42").putExtra("gameName", "Some%20Game").putExtra("menuId", "1")
        val activity = Robolectric.buildActivity(CloudGameSettingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CommCloudSettingItemFragment>().single()
        val rows = page.binding.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 800, 600)
        assertEquals(5, rows.adapter!!.itemCount)

        // Row 0 is the idle switch, on by default; a click turns it off for game 42 only.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertFalse(CloudGameSettingDataHelper.isIdleEnabled("42"))
        assertEquals(true, CloudGameSettingDataHelper.isIdleEnabled("7"))
        assertEquals("cloud_ls_idle42", CloudGameSettingDataHelper.getSettingKey(CloudSettingItemEntity.CONTENT_TYPE_IDLE_ALITE, "42"))
    }

    @Test
    fun aFrameRatePickedFromItsListShowsOnTheRowAndIsStored() {
        CloudGameSettingDataHelper.resetGameDefaults("42")
        val intent = Intent(ApplicationProvider.getApplicationContext(), CloudGameSettingActivity::class.java).putExtra("gameId", "42")
        val activity = Robolectric.buildActivity(CloudGameSettingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = activity.supportFragmentManager.fragments.filterIsInstance<CommCloudSettingItemFragment>().single().binding.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 800, 600)
        val fpsRow = rows.findViewHolderForAdapterPosition(1)!!.itemView

        // The row opens its list; the list's rows bind (30 FPS ticked) and 60 FPS is picked.
        fpsRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 640, list.measuredHeight)
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_select_tag).visibility)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("60 FPS", fpsRow.findViewById<TextView>(com.xj.common.R.id.tv_content).text.toString())
        assertEquals("60 FPS", CloudGameSettingDataHelper.getFpsLimitText("42"))
    }
}
