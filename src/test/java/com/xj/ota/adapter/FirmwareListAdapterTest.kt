package com.xj.ota.adapter

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.lxj.xpopup.XPopup
import com.xj.ota.R
import com.xj.ota.data.entity.GameSirersionsState
import com.xj.ota.view.FirmwareListDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirmwareListAdapterTest {

    @Test
    fun rowShowsFirmwareAndSelectReportsIt() {
        var picked: GameSirersionsState.DataBean? = null
        val adapter = FirmwareListAdapter(object : FirmwareListAdapter.ListViewHolder.ItemClickListener {
            override fun onItemClick(bean: GameSirersionsState.DataBean) {
                picked = bean
            }
        })
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        val bean = GameSirersionsState.DataBean().apply {
            ver = "1.27"
            upgrade_time = "2026-01-02"
            upgrade_msg = "Fixes"
        }
        holder.bind(bean, adapter.listener)

        assertEquals("v1.27", holder.binding.tvVersion.text.toString())
        assertEquals("(2026-01-02)", holder.binding.tvTime.text.toString())
        assertEquals("Update details\nFixes", holder.binding.tvUpgradeContext.text.toString())
        holder.binding.btnSelect.performClick()
        assertSame(bean, picked)
    }

    @Test
    fun theListFocusesItsFirstRowAndUpReachesClose() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val popup = FirmwareListDialog(activity, listOf(GameSirersionsState.DataBean().apply { ver = "1.2.0" })) {}
        XPopup.Builder(activity).asCustom(popup).show()
        shadowOf(Looper.getMainLooper()).idle()
        val select = popup.findViewById<View>(R.id.btn_select)
        assertTrue(select.isFocused)
        // The focused row's select button is blue, grey once the focus leaves it.
        assertEquals(0xFF1F70FF.toInt(), (select.background.current as GradientDrawable).color!!.defaultColor)
        popup.dialog.window!!.decorView.viewRootImpl.apply { windowFocusChanged(true) }.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(popup.findViewById<View>(R.id.close_iv).isFocused)
        assertEquals(0xFF5A5F69.toInt(), (select.background.current as GradientDrawable).color!!.defaultColor)
    }
}
