package com.xj.module_pcstream

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.module_pcstream.utils.handleScanResult
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PcScanLoginTest {

    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Confirms the scanned code's dialog and waits for the answer's toast. */
    private fun confirmScan(activity: FragmentActivity, code: String): String? {
        ShadowToast.reset()
        handleScanResult(activity, code)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("PcStreamScanConfirmDialog") as DialogFragment
        dialog.dialog!!.findViewById<android.view.View>(R.id.confirm_layout).performClick()
        val end = System.currentTimeMillis() + 5000
        while (latestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        return latestToast()
    }

    @Test
    fun aShownCodeSignsThePcInAndAnUnknownOneDoesNot() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        BackendSession.signIn(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val loggedIn = app.getString(R.string.pc_logged_in_gamehublink)
        assertEquals(loggedIn, confirmScan(activity, "pc-login-1"))
        assertNotEquals(loggedIn, confirmScan(activity, "no-such-code"))
    }
}
