package com.xj.module_steam.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.SteamDownloadEntity
import com.xj.common.data.model.SteamDownloadStatus
import com.xj.module_steam.SteamDownloadService
import com.xj.module_steam.SteamGameService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SteamDownloadManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun pausedDownloadIsRescannedThenUninstalledWithItsFiles() {
        Utils.init(app)
        MMKV.initialize(app)
        emptyGameDb(app)
        val dir = File(app.filesDir, "steam_games/440").apply { mkdirs() }
        File(dir, "game.exe").writeText("x")
        // No Steam log-on here, so the records belong to account id 0.
        val paused = SteamDownloadEntity(steamAccount = "0", steamAppId = 440, name = "TF2", iconHash = "h",
            status = SteamDownloadStatus.Paused, size = 100, path = dir.path)
        thread { GameSirUxDB.getInstance().steamDownloadDao().insert(paused) }.join()

        // The first use scans the database for unfinished downloads.
        waitUntil { SteamDownloadManager.getDownloadEntityMap()[440L] != null }
        assertEquals(SteamDownloadStatus.Paused, SteamDownloadManager.getDownloadEntityMap()[440L]?.status)
        assertFalse(SteamDownloadManager.isRunningApp(440))
        // Logged out, the download queue lists finished tasks only.
        assertTrue(runBlocking { SteamDownloadService(SteamGameService()).fetchDownloadQueue() }.isEmpty())

        assertTrue(runBlocking { SteamDownloadManager.uninstallSteamGame(440) })
        assertFalse(dir.exists())
        assertTrue(SteamDownloadManager.getDownloadEntityMap().isEmpty())
        var rows = -1
        thread { rows = GameSirUxDB.getInstance().steamDownloadDao().queryAllOnlyUid().size }.join()
        assertEquals(0, rows)
    }
}
