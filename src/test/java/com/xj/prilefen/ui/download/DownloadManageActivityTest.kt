package com.xj.prilefen.ui.download

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DTaskWrapper
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.orm.DbEntity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.prilefen.openapi.WinAPI
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.common.download.UxDownloadManage
import com.xj.common.user.UserManager
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.DownloadExtendInfo
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.ui.dialog.OptionsListDialog
import com.xj.prilefen.view.CommonGameLibraryTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The download page lists the signed-in user's running download and none of another user's. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class DownloadManageActivityTest {

    private fun task(app: Application, name: String, uid: Int) = DownloadEntity().apply {
        url = "http://127.0.0.1/$name.zip"
        filePath = app.filesDir.absolutePath + "/$name.zip"
        fileName = "$name.zip"
        state = DownloadEntity.STATE_RUNNING
        str = GsonUtils.toJson(DownloadExtendInfo(uid = uid, fileId = name.hashCode(), fileType = 1, name = name))
        save()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app set up for the download page (empty game database, Aria and WinAPI started), user 7 signed in. */
    private fun signedInApp(): Application {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        Aria.init(app)
        emptyGameDb(app)
        WinAPI.getInstance().init(app, null)
        UserManager.uid = 7
        return app
    }

    @Test
    fun showsTheUsersRunningTaskAndHidesAnotherUsers() {
        val app = signedInApp()
        task(app, "mine", 7)
        task(app, "theirs", 8)

        val activity = Robolectric.buildActivity(DownloadManageActivity::class.java).setup().get()
        val list = activity.findViewById<View>(R.id.rvDownloadTask)
        waitUntil { "mine" in texts(list) }

        assertFalse("theirs" in texts(list))
    }

    /** Every row of the running list shows the pause sign, not only the first. */
    @Test
    fun everyRunningRowShowsThePauseSign() {
        val app = signedInApp()
        DbEntity.clean(DownloadEntity::class.java) // the other tests' tasks would push a row out of view
        task(app, "first", 7)
        task(app, "second", 7)
        val activity = Robolectric.buildActivity(DownloadManageActivity::class.java).setup().get()
        val list = activity.findViewById<ViewGroup>(R.id.rvDownloadTask)
        waitUntil { "first" in texts(list) && "second" in texts(list) }
        val actions = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.ivDownloadAction) }
        assertEquals(2, actions.size)
        actions.forEach { assertEquals(R.drawable.prilefen_ic_download_pause_bg, shadowOf(it.background).createdFromResId) }
    }

    private fun openWithMyTask(): Pair<DownloadManageActivity, DownloadEntity> {
        val app = signedInApp()
        val entity = task(app, "mine", 7)
        val activity = Robolectric.buildActivity(DownloadManageActivity::class.java).setup().get()
        waitUntil { "mine" in texts(activity.findViewById(R.id.rvDownloadTask)) }
        return activity to entity
    }

    @Test
    fun theRowFollowsItsTasksProgress() {
        val (activity, entity) = openWithMyTask()
        PrileFenDownloadManager.ensureStarted()
        entity.percent = 40
        UxDownloadManage.onTaskRunning(DownloadTask.Builder(DTaskWrapper(entity)).build())
        waitUntil { "Downloading 40%" in texts(activity.findViewById(R.id.rvDownloadTask)) }
    }

    @Test
    fun downFromTheTabsReachesTheTaskRow() {
        val (activity, _) = openWithMyTask()
        val tab = activity.findViewById<CommonGameLibraryTabLayout>(R.id.tabLayout).getChildAt(0)
        val next = tab.focusSearch(View.FOCUS_DOWN)
        var v: View? = next
        while (v != null && v.id != R.id.rvDownloadTask) v = v.parent as? View
        assertNotEquals(tab, next)
        assertTrue(v != null)
    }

    @Test
    fun rightFromTheDownloadsTabReachesTheGamesTab() {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val (activity, _) = openWithMyTask()
        val root = activity.window.decorView.viewRootImpl
        root.windowFocusChanged(true)
        val tabs = activity.findViewById<CommonGameLibraryTabLayout>(R.id.tabLayout)
        tabs.getChildAt(0).requestFocus()
        root.dispatchInputEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(tabs.getChildAt(1).isFocused)
    }

    @Test
    fun theOptionsDialogFocusesItsRowAndDownThenAPicksTheNext() {
        val (activity, _) = openWithMyTask()
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        var picked = -1
        val dialog = OptionsListDialog.show(activity, arrayListOf("Keep", "Delete")).setOnSelectListener { _, w -> picked = w; true }
        waitUntil { dialog.dialog?.window?.decorView?.findFocus() != null }
        val first = dialog.dialog!!.window!!.decorView.findFocus()
        assertEquals(listOf("Keep"), texts(first))
        assertFalse(dialog.requireBinding().root.isFocusable)
        first.focusSearch(View.FOCUS_DOWN).performClick()
        assertEquals(1, picked)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theActionButtonShowsASignThatChangesWhenFocused() {
        val (activity, _) = openWithMyTask()
        val action = activity.findViewById<android.widget.ImageView>(R.id.ivDownloadAction)
        fun whites(): Int {
            val bm = android.graphics.Bitmap.createBitmap(action.width, action.height, android.graphics.Bitmap.Config.ARGB_8888)
            action.draw(android.graphics.Canvas(bm))
            return (0 until bm.width * bm.height).count { bm.getPixel(it % bm.width, it / bm.width) == android.graphics.Color.WHITE }
        }
        assertNull(action.drawable)
        val plain = whites()
        action.background.state = intArrayOf(android.R.attr.state_focused)
        assertTrue(plain > 0)
        assertNotEquals(plain, whites())
    }

    @Test
    fun aFocusedUnselectedTabHasAWhiteWord() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val tabs = CommonGameLibraryTabLayout(activity).apply { setTabs(listOf("Downloads", "Games")); setSelected(0) }
        activity.setContentView(tabs)
        val games = tabs.getChildAt(1) as TextView
        games.requestFocus()
        assertEquals(android.graphics.Color.WHITE, games.currentTextColor)
    }
}
