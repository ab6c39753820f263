package com.xj.prilefen.settings

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.prilefen.openapi.WinAPI
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.prilefen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Reinstalling a dependency into a game that has no container reports failure and closes the dialog. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ReinstallDepDialogTest {

    @Test
    fun aGameWithoutContainerReportsTheInstallFailed() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        WinAPI.getInstance().init(app, null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        val dialog = ReinstallDepDialog(activity, "no-such-game", "vcredist2015") { results += it }
        dialog.show()
        assertEquals(
            activity.getString(R.string.prilefen_reinstall_dep_tips).format("vcredist2015"),
            dialog.findViewById<android.widget.TextView>(R.id.desc_tv).text.toString()
        )

        dialog.findViewById<View>(R.id.btn_ok).performClick()
        waitUntil { results.isNotEmpty() }

        assertEquals(listOf(false), results)
        assertFalse(dialog.isShowing)
    }
}
