package com.xj.cloud

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.cloud.ui.LauncherCloudGameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class LauncherCloudGameActivityTest {

    /** The cloud game screen opened by a signed-in user with no play time left. */
    private fun openUnpaid(): ActivityController<LauncherCloudGameActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        BackendSession.signIn(app)
        BackendServer.setCloudTime(0)
        val intent = Intent(app, LauncherCloudGameActivity::class.java)
            .putExtra("cloud_game_id", "cg-1").putExtra("game_id", "42")
            .putExtra("game_name", "Some Game").putExtra("cover_image", "")
        return Robolectric.buildActivity(LauncherCloudGameActivity::class.java, intent).setup()
    }

    @Test
    fun withNoPlayTimeLeftTheScreenAsksToBuyTimeAndExitCloses() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = openUnpaid().get()
        assertEquals(View.VISIBLE, activity.getMDataBind().loadingIv.visibility)
        waitUntil { ShadowDialog.getLatestDialog() != null }

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.cloud_popup_no_time_title), dialog.findViewById<TextView>(R.id.desc_tv).text.toString())
        dialog.findViewById<View>(R.id.cancel_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backFromTheBillingScreenUnpaidShowsOneNoTimeDialog() {
        val screen = openUnpaid()
        fun noTimeDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.desc_tv) != null }
        waitUntil { noTimeDialogs().size == 1 }

        // Buy time: the billing stand-in opens, buys nothing, and is left; the user is still unpaid.
        noTimeDialogs().single().findViewById<View>(R.id.confirm_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, noTimeDialogs().size)
        screen.pause().stop()
        screen.restart().start().resume()
        waitUntil { noTimeDialogs().isNotEmpty() }
        // The screen resumes again while the dialog is up (a system window passed over it).
        screen.pause().resume()
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, noTimeDialogs().size)
    }
}
