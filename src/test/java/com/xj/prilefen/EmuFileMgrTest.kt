package com.xj.prilefen

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.arialyy.aria.core.download.DownloadEntity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.prilefen.openapi.WinAPI
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.common.http.EggGameHttpConfig
import com.xj.prilefen.bean.DownloadArgs
import com.xj.prilefen.data.bean.DownloadExtendInfo
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.PrileFenFileExplorer
import com.xj.prilefen.download.PrileFenFilePaths
import com.xj.prilefen.utils.EmuDownloadedFileReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.io.File

/** The runtime lists come from the backend; a downloaded component reads as downloaded. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class EmuFileMgrTest {

    @Before
    fun setUp() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        EggGameHttpConfig().init(app)
        WinAPI.getInstance().init(app, null)
        EmuFileMgr.releaseAll()
    }

    @Test
    fun theRuntimeListsLoadWithTheirLocalState() = runBlocking {
        EmuFileMgr.loadAllDataFromNet()

        val dxvk = EmuComponents.getInstance().findRepo("dxvk-2.3")!!
        assertEquals(0, dxvk.status)
        assertTrue(dxvk.downloadUrl.endsWith("/files/emu/dxvk-2.3.tzst"))
        assertTrue(EmuComponents.getInstance().isUpdateRequired("dxvk-2.3"))
        assertEquals(0, EmuContainers.getInstance().findRepo("wine-9.0-x64")!!.status)
        EmuFileMgr.releaseAll()
        assertEquals(null, EmuComponents.getInstance().findRepo("dxvk-2.3"))
    }

    @Test
    fun aDownloadedComponentNeedsNoUpdate() = runBlocking {
        EmuFileMgr.loadAllDataFromNet()
        val dxvk = EmuComponents.getInstance().findRepo("dxvk-2.3")!!
        val file = File(PrileFenFilePaths.componentFilePath(dxvk.name, dxvk.fileName))
        PrileFenDownloadManager.download(dxvk.downloadUrl, file.parent!!, file.name, dxvk.fileMd5) { _, _, _, _, _, _ -> }

        // Aria reports the finished task with the extend info its download was queued with.
        val args = DownloadArgs.createDownloadComponentArgs(dxvk)
        EmuDownloadedFileReceiver.onFileDownloadComplete(DownloadEntity().apply {
            state = DownloadEntity.STATE_COMPLETE
            str = GsonUtils.toJson(DownloadExtendInfo(fileId = args.id, fileType = args.fileType, name = args.name))
        })
        waitUntil { dxvk.status == 1 }

        assertFalse(EmuComponents.getInstance().isUpdateRequired("dxvk-2.3"))
        assertTrue(PrileFenFileExplorer.isComponentDownloaded(0, dxvk.name, dxvk.fileName, dxvk.version))

        // With its file gone, a reset of file type 4 (a component) forgets the download.
        file.delete()
        EmuFileMgr.resetDownloadedStatus(4, dxvk.id, dxvk.name)
        waitUntil { dxvk.status == 0 }
        assertTrue(EmuComponents.getInstance().isUpdateRequired("dxvk-2.3"))
    }
}
