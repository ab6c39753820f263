package com.xj.landscape.launcher.ui.record

import android.app.Application
import android.content.Intent
import android.media.MediaRecorder
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.StartCapture
import com.xj.app.waitUntil
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.screen.record.ScreenRecordDataManager
import com.xj.landscape.launcher.ui.record.menu_tab.VideoCutFragment
import com.xj.landscape.launcher.ui.record.menu_tab.VideoPlayFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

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

    @Test
    @Config(shadows = [StartCapture.Encoder::class])
    fun aHighlightIsCutFromTheRecordingAndHandedToTheTagScreenWithItsCover() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val recording = File(ScreenRecordDataManager.getRecordDir(), "record_1.mp4")
        val recorder = MediaRecorder(app)
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder.setVideoSize(1280, 720)
        recorder.setOutputFile(recording.path)
        recorder.prepare()
        recorder.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        recorder.stop()
        val intent = Intent(app, HighlightsNamingActivity::class.java).putExtra("videoAbsPath", recording.path)
            .putExtra("trimStartMs", 1000L).putExtra("trimEndMs", 4000L)
        val naming = Robolectric.buildActivity(HighlightsNamingActivity::class.java, intent).setup().get()
        naming.findViewById<EditText>(R.id.ed_naming).setText("Final corner")
        // the cover is grabbed, then the clip is cut; the name's confirm hands both on
        lateinit var tags: Intent
        waitUntil { naming.openEditTagActivity(); shadowOf(app).nextStartedActivity?.also { tags = it } != null }
        assertTrue(File(tags.getStringExtra("video_path")!!).exists())
        assertTrue(File(tags.getStringExtra("frame_path")!!).length() > 0)
    }
}
