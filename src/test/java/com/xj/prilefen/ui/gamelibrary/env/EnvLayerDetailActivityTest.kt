package com.xj.prilefen.ui.gamelibrary.env

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.prilefen.openapi.WinAPI
import com.xj.app.AppTestRunner
import com.xj.app.dropAriaTasksOfEarlierTests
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
        val activity = openPage(1, 11, "wine-9.0-x64")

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
        val activity = openPage(2, 21, "box64-0.3.0")
        dropAriaTasksOfEarlierTests()
        val action = activity.findViewById<android.widget.TextView>(R.id.btnAction)

        ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 20, 1 shl 20)
        action.performClick()
        waitUntil { action.text.toString() == activity.getString(R.string.prilefen_no_upgrade) }
    }

    /** The runtime page of the given type (1 Wine, 2 a component) for the listed entry, once it shows its name. */
    private fun openPage(type: Int, id: Int, name: String): EnvLayerDetailActivity {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        EggGameHttpConfig().init(app)
        WinAPI.getInstance().init(app, null)
        UxDownloadManage.initAria(app)
        EmuFileMgr.releaseAll()
        val intent = Intent(app, EnvLayerDetailActivity::class.java)
            .putExtra("key_page_type", type).putExtra("key_id", id).putExtra("key_name", name)
        val activity = Robolectric.buildActivity(EnvLayerDetailActivity::class.java, intent).setup().get()
        waitUntil { activity.findViewById<android.widget.TextView>(R.id.tvName).text == name }
        return activity
    }
}
