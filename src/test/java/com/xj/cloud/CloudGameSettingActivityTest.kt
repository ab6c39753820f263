package com.xj.cloud

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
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
    fun aFrameRatePickedFromItsListByKeysShowsOnTheRowAndIsStored() {
        CloudGameSettingDataHelper.resetGameDefaults("42")
        val intent = Intent(ApplicationProvider.getApplicationContext(), CloudGameSettingActivity::class.java).putExtra("gameId", "42")
        val activity = Robolectric.buildActivity(CloudGameSettingActivity::class.java, intent).setup().get()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        shadowOf(Looper.getMainLooper()).idle()
        val rows = activity.supportFragmentManager.fragments.filterIsInstance<CommCloudSettingItemFragment>().single().binding.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 800, 600)
        val fpsRow = rows.findViewHolderForAdapterPosition(1)!!.itemView

        // The row opens its list with its ticked row (30 FPS) focused, not the backdrop; DOWN
        // reaches 40 FPS and A picks it.
        fpsRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = ShadowDialog.getLatestDialog().window!!.decorView
        val first = decor.findFocus()!!
        assertEquals(R.id.layout, first.id)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.iv_select_tag).visibility)
        decor.viewRootImpl.windowFocusChanged(true)
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)) {
            decor.viewRootImpl.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            decor.viewRootImpl.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_UP, key))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("40 FPS", fpsRow.findViewById<TextView>(com.xj.common.R.id.tv_content).text.toString())
        assertEquals("40 FPS", CloudGameSettingDataHelper.getFpsLimitText("42"))
    }
}
