package com.xj.landscape.launcher.ui.gamedetail

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.orm.DbEntity
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.xj.app.AppTestRunner
import com.xj.app.allowAskedPermissions
import com.xj.app.dropAriaTasksOfEarlierTests
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.common.download.UxDownloadManage
import com.xj.common.utils.GameStateMgr
import com.xj.common.utils.PermissionUtils
import com.xj.prilefen.PcEmuSetupDialog
import com.xj.prilefen.PrileFenServiceImpl
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.PrileFenFilePaths
import com.xj.prilefen.download.service.UnzipService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/** The seed's PC games download from the backend stand-in, from their detail's Play, and start once downloaded. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SeededDownloadTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun open(id: String) = Robolectric.buildActivity(
        GameDetailActivity::class.java,
        Intent(app, GameDetailActivity::class.java).putExtra("id", id).putExtra("type", "1")
    ).setup().get()

    @Test
    fun playOnASeededPcGameDownloadsPausesResumesAndOnceDownloadedStartsItThroughTheSetup() {
        Utils.init(app)
        MMKV.initialize(app)
        emptyGameDb(app)
        BackendSession.signIn(app)
        UxDownloadManage.initAria(app)
        TheRouter.init(app)
        PrileFenServiceImpl.initMainProcess(app)
        // a device with room for the download (Robolectric's file systems report none free), its
        // shared storage, all-files access allowed in the settings and the INTERNET permission of the install
        ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 20, 1 shl 20)
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.INTERNET)
        // Aria keeps one task table and one queue for the sandbox: an earlier test's task would be found.
        DbEntity.clean(DownloadEntity::class.java)
        dropAriaTasksOfEarlierTests()
        val activity = open("103")
        // the storage permissions Aria checks before it stops a task, asked as the app asks for them
        var granted = false
        PermissionUtils.requestPermission(activity) { granted = it }
        allowAskedPermissions(app)
        waitUntil { granted }
        waitUntil { activity.headEntity.game_startup_params.isNotEmpty() }

        activity.launchPcGame()
        waitUntil { PrileFenDownloadManager.getRunningTasks().any { it.currentProgress > 0 } }
        val task = PrileFenDownloadManager.getDownloadEntity(103)!!
        assertEquals(true, task.url.endsWith("/files/pcgames/iron-tide.zip"))

        activity.launchPcGame()
        waitUntil { PrileFenDownloadManager.getDownloadEntity(103)?.state == 2 }

        activity.launchPcGame()
        waitUntil { PrileFenDownloadManager.getDownloadEntity(103)?.state == 1 }
        // the finished package is unzipped by the unzip service (the system's part: it is run here)
        var unzip: Intent? = null
        waitUntil {
            unzip = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == UnzipService::class.java.name }
            unzip != null
        }
        Robolectric.buildService(UnzipService::class.java, unzip).create().startCommand(0, 1)
        waitUntil { GameStateMgr.getInstance().isGameReady("103") }

        // Play now starts the game; the runtime is missing, so the setup fetches it first
        activity.launchPcGame()
        waitUntil { ShadowDialog.getLatestDialog() is PcEmuSetupDialog }
        val exe = (ShadowDialog.getLatestDialog() as PcEmuSetupDialog).gameInfo.exeName
        assertEquals(PrileFenFilePaths.getGameInstallPath("103") + activity.headEntity.game_startup_params[0].start_ext!!.exe_path, exe)
        assertEquals(true, File(exe).exists())
    }
}
