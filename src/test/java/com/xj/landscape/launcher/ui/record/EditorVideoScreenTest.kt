package com.xj.landscape.launcher.ui.record

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.ui.record.menu_tab.VideoCutFragment
import com.xj.landscape.launcher.ui.record.menu_tab.VideoPlayFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class, qualifiers = "w640dp-h360dp-land")
class EditorVideoScreenTest {

    @Test
    fun theEditorOpensOnThePlayerAndItsCutButtonShowsTheCutter() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val intent = Intent(app, EditorVideoActivity::class.java)
            .putExtra(EditorVideoActivity.VIDEO_URL, "/sdcard/Movies/ScreenRecord/a.mp4")
        val activity = Robolectric.buildActivity(EditorVideoActivity::class.java, intent).setup().get()
        val fragments = activity.supportFragmentManager
        val play = fragments.fragments.first { it is VideoPlayFragment }
        val cut = fragments.fragments.first { it is VideoCutFragment }
        waitUntil { play.isVisible && !cut.isVisible && play.requireView().parent == activity.findViewById(R.id.fl_container) }

        play.requireView().findViewById<View>(R.id.video_cut_btn).performClick()
        waitUntil { cut.isVisible && !play.isVisible }
        activity.handleBack()
        waitUntil { play.isVisible && !cut.isVisible }
        // With the player shown, back closes the editor.
        activity.handleBack()
        assertTrue(activity.isFinishing)
    }
}
