package com.xj.prilefen.ui.gamelibrary.env

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.Utils
import com.prilefen.openapi.WinAPI
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.common.download.UxDownloadManage
import com.xj.common.http.EggGameHttpConfig
import com.xj.prilefen.EmuContainers
import com.xj.prilefen.EmuFileMgr
import com.xj.prilefen.R
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.getDownloadExtendInfo
import com.xj.prilefen.ui.gamelibrary.env.ui.EnvLayerDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/** The Wine page shows the listed build; its action queues the build's download. A component page follows its download to the end. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class EnvLayerDetailActivityTest {

    @Test
    fun theWinePageShowsTheBuildAndQueuesItsDownload() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        EggGameHttpConfig().init(app)
        WinAPI.getInstance().init(app, null)
        UxDownloadManage.initAria(app)
        EmuFileMgr.releaseAll()
        val intent = Intent(app, EnvLayerDetailActivity::class.java)
            .putExtra("key_page_type", 1).putExtra("key_id", 11).putExtra("key_name", "wine-9.0-x64")
        val activity = Robolectric.buildActivity(EnvLayerDetailActivity::class.java, intent).setup().get()
        val name = activity.findViewById<android.widget.TextView>(R.id.tvName)
        waitUntil { name.text == "wine-9.0-x64" }

        assertEquals("Version 9.0", activity.findViewById<android.widget.TextView>(R.id.tvVersion).text.toString())
        val action = activity.findViewById<android.widget.TextView>(R.id.btnAction)
        assertEquals(activity.getString(R.string.prilefen_download_immediate), action.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.blurUninstall).visibility)

        action.performClick()
        val url = EmuContainers.getInstance().findRepo("wine-9.0-x64")!!.downloadUrl
        waitUntil { PrileFenDownloadManager.getTasksByUrl(url).isNotEmpty() }
        assertEquals(3, PrileFenDownloadManager.getTasksByUrl(url).first().getDownloadExtendInfo()!!.fileType)
    }

    @Test
    fun theComponentPageFollowsItsDownloadToTheEnd() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        EggGameHttpConfig().init(app)
        WinAPI.getInstance().init(app, null)
        UxDownloadManage.initAria(app)
        // Aria's queue outlives a test: downloads that earlier tests left running would hold this one back.
        Aria.download(this).stopAllTask()
        EmuFileMgr.releaseAll()
        val intent = Intent(app, EnvLayerDetailActivity::class.java)
            .putExtra("key_page_type", 2).putExtra("key_id", 21).putExtra("key_name", "box64-0.3.0")
        val activity = Robolectric.buildActivity(EnvLayerDetailActivity::class.java, intent).setup().get()
        val action = activity.findViewById<android.widget.TextView>(R.id.btnAction)
        waitUntil { activity.findViewById<android.widget.TextView>(R.id.tvName).text == "box64-0.3.0" }

        ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 20, 1 shl 20)
        action.performClick()
        waitUntil { action.text.toString() == activity.getString(R.string.prilefen_no_upgrade) }
    }
}
