package com.xj.prilefen.ui.download

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.prilefen.openapi.WinAPI
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.common.user.UserManager
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.DownloadExtendInfo
import com.xj.prilefen.view.CommonGameLibraryTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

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

    @Test
    fun showsTheUsersRunningTaskAndHidesAnotherUsers() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        Aria.init(app)
        emptyGameDb(app)
        WinAPI.getInstance().init(app, null)
        UserManager.uid = 7
        task(app, "mine", 7)
        task(app, "theirs", 8)

        val activity = Robolectric.buildActivity(DownloadManageActivity::class.java).setup().get()
        val list = activity.findViewById<View>(R.id.rvDownloadTask)
        waitUntil { "mine" in texts(list) }

        assertFalse("theirs" in texts(list))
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
