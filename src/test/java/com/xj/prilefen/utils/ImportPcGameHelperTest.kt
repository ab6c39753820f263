package com.xj.prilefen.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.repository.GameLibraryRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** A Steam download's manifest brings its game into the library, a packaged one after extraction. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImportPcGameHelperTest {

    @Test
    fun manifestGamesAreImportedAndAPackagedOneExtracted() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        emptyGameDb(app)
        val steamDir = File(ImportPcGameHelper.steamGameDir!!).apply { mkdirs() }
        File(steamDir, "Portal/bin/portal.exe").apply { parentFile!!.mkdirs(); writeText("MZ") }
        File(steamDir, "appmanifest_400.json").writeText(
            """{"appId":400,"name":"Portal","userId":"7656","userName":"gordon","installDir":"Portal","handleExecutable":"bin/portal.exe","arguments":"-novid"}"""
        )
        File(steamDir, "Hl2").mkdirs()
        ZipOutputStream(File(steamDir, "Hl2/hl2.zip").outputStream()).use {
            it.putNextEntry(ZipEntry("hl2.exe")); it.write("MZ".toByteArray()); it.closeEntry()
        }
        File(steamDir, "appmanifest_220.json").writeText(
            """{"appId":220,"name":"Half-Life 2","installDir":"Hl2","handleExecutable":"hl2.exe","packaged":true,"packagedFiles":["hl2.zip"]}"""
        )
        // Outside the install root: skipped.
        File(steamDir, "appmanifest_1.json").writeText("""{"appId":1,"name":"Evil","installDir":"..","handleExecutable":"x.exe"}""")

        val imported = mutableListOf<GameInfoEntity>()
        var finished = false
        ImportPcGameHelper.readAppManifestFilesAndImportGame { ok, _, game ->
            if (ok) game?.let { imported += it } ?: run { finished = true }
        }
        waitUntil { finished }

        assertEquals(setOf("Portal", "Half-Life 2"), imported.map { it.name }.toSet())
        assertTrue(File(steamDir, "Hl2/hl2.exe").exists())
        assertTrue(!File(steamDir, "Hl2/hl2.zip").exists())
        val portal = runBlocking { GameLibraryRepository().getPcGameInfoByPkg("${steamDir.path}/Portal/bin/portal.exe", false) }!!
        assertTrue(portal.steam_game_info!!.contains("\"steamAppId\":400"))
    }
}
