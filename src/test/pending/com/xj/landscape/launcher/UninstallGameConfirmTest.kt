package com.xj.landscape.launcher

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.xj.app.AppTestRunner
import com.xj.common.data.db.GameSirUxDB
import com.xj.landscape.launcher.utils.UninstallGameConfirmHelper
import com.xj.prilefen.ui.dialog.UninstallPcEmuConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class UninstallGameConfirmTest {

    @Test
    fun confirmingANonPcGameHandsTheRemovalToTheCaller() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GameSirUxDB.init(activity.application)
        var finished = false
        UninstallGameConfirmHelper().showRemoveGameConfirmDialog(activity, "Foo", "12", null, null, null) { finished = true }
        var dialog: UninstallPcEmuConfirmDialog? = null
        val end = System.currentTimeMillis() + 5000
        while (dialog?.getBinding() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            dialog = activity.supportFragmentManager.findFragmentByTag("UninstallPcEmuConfirmDialog") as UninstallPcEmuConfirmDialog?
        }
        assertEquals(
            "Foo " + activity.getString(R.string.llauncher_dialog_remove_game_tips),
            dialog!!.getBinding()!!.tvContent.text.toString()
        )
        dialog.notifyConfirm()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(finished)
    }
}
