package com.xj.landscape.launcher

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.table.GameLibraryTable
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.utils.UninstallGameConfirmHelper
import com.xj.prilefen.ui.dialog.UninstallPcEmuConfirmDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class UninstallGameConfirmTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The program's App.onCreate does this before anything reads UserManager (the library lookup does).
        Utils.init(activity.application)
        emptyGameDb(activity)
    }

    private fun confirmDialog(onUninstallFinish: () -> Unit): UninstallPcEmuConfirmDialog {
        UninstallGameConfirmHelper().showRemoveGameConfirmDialog(activity, "Foo", "12", null, null, null, onUninstallFinish)
        val dialog = { activity.supportFragmentManager.findFragmentByTag("UninstallPcEmuConfirmDialog") as UninstallPcEmuConfirmDialog? }
        waitUntil { dialog()?.getBinding() != null }
        return dialog()!!
    }

    @Test
    fun confirmingANonPcGameHandsTheRemovalToTheCaller() {
        var finished = false
        val dialog = confirmDialog { finished = true }
        assertEquals(
            "Foo " + activity.getString(R.string.llauncher_dialog_remove_game_tips),
            dialog.getBinding()!!.tvContent.text.toString()
        )
        dialog.notifyConfirm()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(finished)
    }

    @Test
    fun aPcGameOfTheLibraryIsAskedAboutAsOne() {
        runBlocking {
            GameSirUxDB.getInstance().gameLibraryDao()
                .insert(GameLibraryTable(UserManager.uid.toString(), 1403, "/games/12", """{"id":12,"launchType":1403}"""))
        }
        assertEquals(
            "Foo " + activity.getString(R.string.llauncher_dialog_remove_pc_game_tips),
            confirmDialog {}.getBinding()!!.tvContent.text.toString()
        )
    }
}
