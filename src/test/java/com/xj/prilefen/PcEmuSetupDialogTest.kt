package com.xj.prilefen

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.Utils
import com.prilefen.core.Wine
import com.prilefen.openapi.WinAPI
import com.therouter.TheRouter
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.common.download.UxDownloadManage
import com.xj.common.http.EggGameHttpConfig
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.api.bean.IPrileFenService
import com.xj.prilefen.api.bean.WineActivityData
import com.xj.prilefen.data.bean.GameEnvConfigEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The PC game setup: a downloaded configuration starts the game in its container; a failed download closes it. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PcEmuSetupDialogTest {

    private fun setup(gameId: String): PcEmuSetupDialog {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        TheRouter.init(app)
        WinAPI.getInstance().init(app, Activity::class.java)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return PcEmuSetupDialog(activity, WineActivityData(gameId = gameId, exeName = "/games/a/a.exe", gameName = "A")).apply { show() }
    }

    @Test
    fun theDownloadedConfigurationStartsTheGameInItsContainer() {
        val dialog = setup("g7")
        WinAPI.getInstance().createContainer("g7", Wine("/w", "9.0"))
        // The configuration's download brings the system image.
        File(WinAPI.getInstance().getImageFsRootDir(), ".img_version").apply { parentFile!!.mkdirs() }.writeText("1")

        PcEmuSetupDownloadListener(dialog).onAllDownloaded(
            GameEnvConfigEntity(gameId = "g7", container = EnvLayerEntity(name = "wine-9.0-x64"))
        )
        val app = ApplicationProvider.getApplicationContext<Application>()
        var started: Intent? = null
        waitUntil { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals("/games/a/a.exe", started!!.getParcelableExtra<com.prilefen.openapi.Config>("container_config")!!.exePath)
        waitUntil { !dialog.isShowing }
    }

    @Test
    fun startingAGameWithoutTheSystemImageDownloadsItInTheSetupThenStartsTheGame() {
        setup("g9").dismiss()
        EggGameHttpConfig().init(ApplicationProvider.getApplicationContext())
        UxDownloadManage.initAria(ApplicationProvider.getApplicationContext())
        ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 20, 1 shl 20)
        // Aria keeps one task queue and table for the sandbox: an earlier test's tasks would be
        // found or hold the queue; they are removed (in Aria's own time, again if one still running
        // saves itself after the removal) before this one's start, and so are the listeners of earlier tests' screens.
        UxDownloadManage.listeners.clear()
        waitUntil {
            UxDownloadManage.getAllTasks().isNullOrEmpty().also {
                if (!it) Aria.download(ApplicationProvider.getApplicationContext<Application>()).removeAllTask(false)
            }
        }
        TheRouter.get(IPrileFenService::class.java)!!.startWineActivity(
            WineActivityData(gameId = "g9", exeName = "/games/b/b.exe", gameName = "B")
        )
        val shown = ShadowDialog.getLatestDialog() as PcEmuSetupDialog
        assertTrue(shown.isShowing)
        assertEquals("g9", shown.gameInfo.gameId)
        // The backend stand-in's first image-fs and Wine build download and install.
        val app = ApplicationProvider.getApplicationContext<Application>()
        var started: Intent? = null
        waitUntil { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals("/games/b/b.exe", started!!.getParcelableExtra<com.prilefen.openapi.Config>("container_config")!!.exePath)
        assertTrue(WinAPI.getInstance().isImageFsInstalled())
        assertTrue(WinAPI.getInstance().getInstalledWines().any { it.name == "wine-9.0-x64" })
    }

    @Test
    fun aFailedDownloadToastsTheErrorAndCloses() {
        val dialog = setup("g8")
        PcEmuSetupDownloadListener(dialog).onDownloadError(java.io.IOException("no route"))
        waitUntil { !dialog.isShowing }
        val toast = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text.toString()
        assertEquals(dialog.context.getString(R.string.prilefen_download_fail_tips) + " no route", toast)
        assertFalse(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity != null)
    }
}
