package com.xj.module_pcstream

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.waitUntil
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.table.GameLibraryTable
import com.xj.common.user.UserManager
import com.xj.module_pcstream.soa.IPCStreamServiceImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IPCStreamServiceImplTest {

    @Test
    fun startDropsGamesTheirPcNoLongerLists() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The service reads the app-list cache of Utils' app: an earlier test's otherwise.
        Utils.init(app)
        GameSirUxDB.init(app)
        val uid = UserManager.uid.toString()
        val dao = GameSirUxDB.getInstance().gameLibraryDao()
        runBlocking {
            dao.insert(GameLibraryTable(uid, 1402, "pc1|Steam", ""))
            dao.insert(GameLibraryTable(uid, 1402, "pc1|Gone", ""))
        }
        File(app.cacheDir, "applist").apply { mkdirs() }.resolve("pc1")
            .writeText("<root><App><AppTitle>Steam</AppTitle><ID>1</ID></App></root>")

        IPCStreamServiceImpl().start()
        var left = listOf<String>()
        waitUntil { runBlocking { dao.findByLaunchType(1402).map { it.packageName } }.also { left = it }.size == 1 }
        assertEquals(listOf("pc1|Steam"), left)
    }

    /** Each PC's pass drops only its own games: "b|Zgone" goes, the other PC's games stay. */
    @Test
    fun startKeepsTheGamesOfOtherPcs() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        GameSirUxDB.init(app)
        val uid = UserManager.uid.toString()
        val dao = GameSirUxDB.getInstance().gameLibraryDao()
        runBlocking { listOf("a|Steam", "b|Other", "b|Zgone").forEach { dao.insert(GameLibraryTable(uid, 1402, it, "")) } }
        val dir = File(app.cacheDir, "applist").apply { mkdirs() }
        dir.resolve("a").writeText("<root><App><AppTitle>Steam</AppTitle><ID>1</ID></App></root>")
        dir.resolve("b").writeText("<root><App><AppTitle>Other</AppTitle><ID>2</ID></App></root>")

        IPCStreamServiceImpl().start()
        var left = listOf<String>()
        waitUntil { runBlocking { dao.findByLaunchType(1402).map { it.packageName } }.also { left = it }.none { it == "b|Zgone" } }
        assertEquals(setOf("a|Steam", "b|Other"), left.filter { it.startsWith("a|") || it.startsWith("b|") }.toSet())
        // The database outlives the test; the other test expects only its own rows.
        runBlocking { dao.deleteByPackageNames(listOf("a|Steam", "b|Other")) }
    }
}
