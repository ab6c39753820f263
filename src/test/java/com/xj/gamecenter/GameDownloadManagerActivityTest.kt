package com.xj.gamecenter

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.orm.DbEntity
import com.xj.app.AppTestRunner
import com.xj.gamecenter.ui.download.GameDownloadManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.view.View

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameDownloadManagerActivityTest {
    @Test
    fun typeOneOpensTheDownloadingTab() {
        GcTestNet.init()
        // Aria keeps one task table for the sandbox: an earlier test's queued download would be listed.
        Aria.init(ApplicationProvider.getApplicationContext())
        DbEntity.clean(DownloadEntity::class.java)
        val intent = Intent(ApplicationProvider.getApplicationContext(), GameDownloadManagerActivity::class.java).putExtra("type", 1)
        val act = Robolectric.buildActivity(GameDownloadManagerActivity::class.java, intent).setup().get()
        assertEquals(1, act.mDataBind.taskViewPage.currentItem)
        assertEquals(2, act.mDataBind.tabLayout.childCount)
    }

    @Test
    fun longPressingAnUnfinishedRowChecksItInEditMode() {
        GcTestNet.init()
        val app = ApplicationProvider.getApplicationContext<Application>()
        Aria.init(app)
        DbEntity.clean(DownloadEntity::class.java)
        DownloadEntity().apply {
            url = "http://127.0.0.1/games/203.zip"
            filePath = java.io.File(app.filesDir, "203.zip").path
            str = """{"gameName":"Castle Quest"}"""
            state = com.arialyy.aria.core.inf.IEntity.STATE_STOP
        }.insert()
        val intent = Intent(app, GameDownloadManagerActivity::class.java).putExtra("type", 1)
        val act = Robolectric.buildActivity(GameDownloadManagerActivity::class.java, intent).setup().get()
        com.xj.app.waitUntil { shadowOf(android.os.Looper.getMainLooper()).idle(); act.findViewById<View>(R.id.item) != null }
        val row = act.findViewById<View>(R.id.item)
        row.performLongClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.cb).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.downloadBtn).visibility)
        // The selection title ("1 selected") is white on the black screen.
        assertEquals(android.graphics.Color.WHITE, (act.mDataBind.downloadTitleBar.getChildAt(1) as android.widget.TextView).currentTextColor)
    }
}
