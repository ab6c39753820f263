package com.xj.landscape.launcher.ui.record

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.StartCapture
import com.xj.app.StartMedia
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.ScreenRecordEntity
import com.xj.common.user.UserManager
import com.xj.dpadrecyclerview.DpadRecyclerView
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.test.record.RecordTestActivity
import com.xj.landscape.launcher.view.popup.ConfirmDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
class RecordScreenTest {

    @Test
    fun theRecordingsTabListsTheStoredRecordings() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        emptyGameDb(app)
        runBlocking {
            GameSirUxDB.getInstance().screenRecordDao().insert(ScreenRecordEntity(absPath = "/sdcard/Movies/ScreenRecord/a.mp4", width = 1920, height = 1080, duration = 12_000))
            GameSirUxDB.getInstance().screenRecordDao().insert(ScreenRecordEntity(absPath = "/sdcard/Movies/ScreenRecord/b.mp4", width = 1280, height = 720, duration = 65_000))
        }
        val activity = Robolectric.buildActivity(RecordMainActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.record_video_recycleView)
        waitUntil { grid.adapter?.itemCount == 2 }
    }

    @Test
    fun aSaveConfirmOpenWhenTheActivityIsRecreatedCloses() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        emptyGameDb(app)
        val controller = Robolectric.buildActivity(RecordMainActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.save_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fun confirms() = controller.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ConfirmDialogFragment>()
        assertEquals(1, confirms().size)
        controller.recreate() // a rotation while "Save?" is up
        shadowOf(Looper.getMainLooper()).idle()
        // Its texts and callback went with the old screen: it does not stay up empty, with buttons that do nothing.
        assertEquals(0, confirms().size)
    }

    @Test
    fun opensOnRecordingsWhenTheMenuTakesTheFocusWhileItsRowsAreRedrawn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        emptyGameDb(app)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(RecordMainActivity::class.java).setup().get()
        val menu = activity.findViewById<DpadRecyclerView>(R.id.menu_rv)
        // driven by a controller, Back holds the focus when the screen is first laid out; the rows
        // are redrawn, and the menu asks for the focus (as it does 100 ms after the start) while
        // the old rows still fade out
        activity.findViewById<View>(R.id.back_btn).requestFocusFromTouch()
        menu.adapter!!.notifyItemRangeChanged(0, 3)
        // two frames while they fade: the second lays the new rows out again, after the old ones
        repeat(2) {
            menu.requestLayout()
            menu.measure(View.MeasureSpec.makeMeasureSpec(menu.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(menu.height, View.MeasureSpec.EXACTLY))
            menu.layout(menu.left, menu.top, menu.right, menu.bottom)
        }
        menu.requestFocus()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, menu.getSelectedPosition())
        assertEquals(listOf("RecordVideoFragment"), activity.supportFragmentManager.fragments.filter { !it.isHidden }.map { it.javaClass.simpleName })
    }

    @Test
    fun aPictureTheSystemSavesWhileCaptureIsOnBecomesTheUsersScreenshot() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        emptyGameDb(app)
        Robolectric.buildContentProvider(StartMedia::class.java).create(MediaStore.AUTHORITY)
        Robolectric.buildActivity(RecordTestActivity::class.java).setup().get().capture(View(app))
        val shot = File(app.getExternalFilesDir(null), "Screenshot_1.png").apply { writeBytes(byteArrayOf(1)) }
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.MediaColumns.DATA, shot.path) })
        val captures = GameSirUxDB.getInstance().screenCaptureDao().observeByType(UserManager.uid)
        waitUntil { runBlocking { captures.first() }.map { it.absPath } == listOf(shot.path) }
    }

    @Test
    @Config(shadows = [StartCapture.Encoder::class])
    fun aStoppedRecordingIsSavedWithItsLengthAndCover() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        emptyGameDb(app)
        val activity = Robolectric.buildActivity(RecordTestActivity::class.java).setup().get()
        activity.record(View(app))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, StartCapture.accepted())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6700))
        activity.stopRecord(View(app))
        val records = GameSirUxDB.getInstance().screenRecordDao().observeByType(UserManager.uid)
        waitUntil { runBlocking { records.first() }.singleOrNull()?.let { it.duration >= 6000 && File(it.coverPath!!).length() > 0 } == true }
    }

    @Test
    fun rightFromHighlightsFocusesTheCardAndAPlaysIt() {
        val activity = bestLapOnHighlights()
        val cards = activity.findViewById<RecyclerView>(R.id.highlights_recyclerView)
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(cards.getChildAt(0).isFocused)
        assertEquals(View.VISIBLE, (cards.parent as View).findViewById<View>(R.id.menu_root).visibility)
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER) // A's fallback
        assertEquals(EditorVideoActivity::class.java.name, shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity.component?.className)
    }

    @Test
    fun theMenuStaysInPlaceWhileTheCardsBarShows() {
        val activity = bestLapOnHighlights()
        val menu = activity.findViewById<View>(R.id.menu_rv)
        val top = menu.top
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(top, menu.top)
    }

    @Test
    fun theTagListShowsItsTitleRowAboveTheMatchingTags() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        BackendSession.signIn(app, "13800000001")
        val intent = Intent(app, HighlightsEditTagActivity::class.java).putExtra("title", "Racer")
        val activity = Robolectric.buildActivity(HighlightsEditTagActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_main)
        // the title row wraps its text, so the two matching tags are laid out below it
        waitUntil { list.childCount == 3 }
    }

    /** The gallery signed in as the owner of the seed's "Best lap", driven by keys, with Highlights chosen and its card laid out. */
    private fun bestLapOnHighlights(): RecordMainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        emptyGameDb(app)
        BackendSession.signIn(app, "13800000002")
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val activity = Robolectric.buildActivity(RecordMainActivity::class.java).setup().get()
        activity.window.decorView.viewRootImpl.windowFocusChanged(true)
        waitUntil { activity.findViewById<DpadRecyclerView>(R.id.menu_rv).hasFocus() }
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil { activity.findViewById<RecyclerView>(R.id.highlights_recyclerView).childCount == 1 }
        return activity
    }

    private fun press(activity: RecordMainActivity, key: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach {
        activity.window.decorView.viewRootImpl.dispatchInputEvent(KeyEvent(it, key))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
