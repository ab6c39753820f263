package com.xj.mapping.play.dialog

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.xj.app.AppTestRunner
import com.xj.common.entity.StartInfoModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class HidModelTipDialogTest {

    @Test
    fun noMoreRemindersIsStoredPerDevice() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tip = StartInfoModel.SupportTip(null, null)
        val model = StartInfoModel("com.example.game", "Game", "hid", tip, tip, "Pad X")
        val dialog = HidModelTipDialog().apply {
            arguments = Bundle().apply {
                putParcelable("startInfoModel", model)
                putBoolean("isDisplayGameBtn", true)
            }
        }
        dialog.show(activity.supportFragmentManager, "HidModelTipDialog")
        shadowOf(Looper.getMainLooper()).idle()
        // Opening shows the stored choice (not disabled yet), so nothing is turned off.
        assertFalse(SPUtils.getInstance("DeviceTipsManager").getBoolean("Pad X", true))

        dialog.toggleNoMoreReminders()
        assertTrue(SPUtils.getInstance("DeviceTipsManager").getBoolean("Pad X", false))
    }
}
