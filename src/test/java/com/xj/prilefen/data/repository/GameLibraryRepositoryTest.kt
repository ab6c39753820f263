package com.xj.prilefen.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.emptyGameDb
import com.xj.prilefen.data.bean.ImportedGameEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameLibraryRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        Utils.init(app)
        emptyGameDb(app)
    }

    @Test
    fun importedExeIsListedMovedAndRemoved() = runBlocking {
        val repo = GameLibraryRepository()
        val quake = ImportedGameEntity(localGameId = "", name = "Quake", filePath = "/games/quake/quake.exe", cover = "http://img/q.png")

        val added = repo.addImportGame(quake, from = "test")!!
        assertTrue(added.localGameId!!.startsWith("local_"))
        // The game handed to the lists is a PC game as its row is, so its card shows the PC tag.
        assertEquals(1403, added.launchType)
        // The same exe again is skipped when the stored row is not to be replaced.
        assertNull(repo.addImportGame(quake.copy(name = "Quake again"), autoUpdateStrategy = false, from = "test"))

        val listed = repo.fetchPcGames().filterNotNull().single()
        assertEquals("Quake" to "/games/quake/quake.exe", listed.name to listed.filePath)
        assertEquals(1403, listed.launchType)

        assertTrue(repo.updateExePathByGameId(added.localGameId!!, "/games/q2/quake2.exe"))
        assertEquals("/games/q2/quake2.exe", repo.getPcGameFilePathById(added.localGameId!!))

        assertTrue(repo.removeGameById(0, added.localGameId, syncDel = true))
        assertTrue(repo.fetchPcGames().isEmpty())
    }
}
