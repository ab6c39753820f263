package com.xj.prilefen.settings

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.therouter.TheRouter
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.common.router.PageRouterUtils
import com.xj.prilefen.R
import com.xj.prilefen.bean.PcDeleteGameEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A PC game's settings: a switch and the resolution are stored for the game, and a restore to defaults clears them. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PcGameSettingsActivityTest {
    private fun RecyclerView.rowTitled(title: String): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<TextView?>(R.id.tv_title)?.text?.toString() == title }

    private fun open(app: Application, gameId: String, menuId: Int): PcGameSettingsActivity {
        PageRouterUtils.openPcGameSettings(gameId, "Doom", menuId)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PcGameSettingsActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(PcGameSettingsActivity::class.java, intent).setup().get()
    }

    private fun rows(activity: PcGameSettingsActivity): RecyclerView {
        var list: RecyclerView? = null
        waitUntil {
            list = activity.supportFragmentManager.fragments.filterIsInstance<CommPcSettingItemFragment>()
                .firstOrNull { it.isVisible }?.view?.findViewById(R.id.recyclerView)
            (list?.childCount ?: 0) > 0
        }
        return list!!
    }

    @Test
    fun aSwitchAndTheResolutionAreStoredAndRestoreDefaultsClearsThem() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        TheRouter.init(app)
        val gameId = "local_doom"
        PcGameSettingDataHelper.clearGameSettings(gameId)

        val controller = open(app, gameId, 4)
        assertTrue(PcGameSettingDataHelper.isControllerSwitchEnabled(gameId) == PcGameSettingDataHelper.defaultControllerSwitch())
        rows(controller).rowTitled(app.getString(R.string.pc_title_controller))!!.performClick()
        assertEquals(!PcGameSettingDataHelper.defaultControllerSwitch(), PcGameSettingDataHelper.isControllerSwitchEnabled(gameId))
        controller.finish()

        val general = open(app, gameId, 1)
        rows(general).rowTitled(app.getString(R.string.pc_cc_game_resolution))!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as SelectResolutionDialog
        val choices = picker.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { choices.rowTitled("1920 × 1080") != null }
        choices.rowTitled("1920 × 1080")!!.performClick()
        assertEquals(1920, PcGameSettingDataHelper.getResolutionWidth(gameId))
        assertEquals(1080, PcGameSettingDataHelper.getResolutionHeight(gameId))

        // Restore defaults is a row of the same page; the holder ignores a second click within 500 ms.
        Thread.sleep(600)
        val page = rows(general).apply { scrollToPosition(adapter!!.itemCount - 1) }
        waitUntil { page.rowTitled(app.getString(R.string.pc_cc_reset_game_data)) != null }
        page.rowTitled(app.getString(R.string.pc_cc_reset_game_data))!!.performClick()
        var confirm: DialogFragment? = null
        waitUntil {
            confirm = general.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DialogFragment>().firstOrNull()
            confirm?.dialog != null
        }
        confirm!!.requireDialog().findViewById<View>(com.xj.common.R.id.confirm_layout).performClick()
        waitUntil { PcGameSettingDataHelper.getResolutionWidth(gameId) == 1280 }
        assertEquals(PcGameSettingDataHelper.defaultControllerSwitch(), PcGameSettingDataHelper.isControllerSwitchEnabled(gameId))
    }

    @Test
    fun deletingAGameTheLibraryDoesNotHoldReportsAFailureAndStaysOpen() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        TheRouter.init(app)
        ShadowToast.reset()
        val settings = open(app, "local_unknown", 1)
        sendEvent(PcDeleteGameEvent("local_unknown"))
        var confirm: DialogFragment? = null
        waitUntil {
            confirm = settings.supportFragmentManager.findFragmentByTag("pc_del_game") as DialogFragment?
            confirm?.dialog != null
        }
        confirm!!.requireDialog().findViewById<View>(com.xj.common.R.id.confirm_layout).performClick()
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.prilefen_uninstall_fail), ShadowToast.getTextOfLatestToast()
            ?: ShadowToast.getLatestToast().view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        assertFalse(settings.isFinishing)
    }
}
