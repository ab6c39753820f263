package com.xj.landscape.launcher

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.landscape.launcher.utils.UninstallGameConfirmHelper
import com.xj.prilefen.ui.dialog.UninstallPcEmuConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class UninstallGameConfirmTest {

    @Test
    fun confirmingANonPcGameHandsTheRemovalToTheCaller() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The program's App.onCreate does this before anything reads UserManager (the library lookup does).
        Utils.init(activity.application)
        emptyGameDb(activity)
        var finished = false
        UninstallGameConfirmHelper().showRemoveGameConfirmDialog(activity, "Foo", "12", null, null, null) { finished = true }
        val dialog = { activity.supportFragmentManager.findFragmentByTag("UninstallPcEmuConfirmDialog") as UninstallPcEmuConfirmDialog? }
        waitUntil { dialog()?.getBinding() != null }
        assertEquals(
            "Foo " + activity.getString(R.string.llauncher_dialog_remove_game_tips),
            dialog()!!.getBinding()!!.tvContent.text.toString()
        )
        dialog()!!.notifyConfirm()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(finished)
    }
}
