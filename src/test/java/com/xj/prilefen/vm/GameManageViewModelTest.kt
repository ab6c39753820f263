package com.xj.prilefen.vm

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.repository.GameLibraryRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameManageViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun sizes(vm: GameManageViewModel) = vm.getGames().value.orEmpty().map { it.name to it.size }

    @Test
    fun gameSizesAreMeasuredSortedAndThenServedFromTheCache() {
        Utils.init(app)
        com.prilefen.openapi.WinAPI.getInstance().init(app, null)
        emptyGameDb(app)
        val big = File(app.filesDir, "big/big.exe").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3000)) }
        val small = File(app.filesDir, "small/small.exe").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1000)) }
        runBlocking {
            // Downloaded games: their ids are not local ones, so their sizes are measured.
            val repo = GameLibraryRepository()
            repo.addPcGame(GameInfoEntity(id = 1, localGameId = "1", name = "Big", filePath = big.path, coverImage = "http://img/b.png"))
            repo.addPcGame(GameInfoEntity(id = 2, localGameId = "2", name = "Small", filePath = small.path, coverImage = "http://img/s.png"))
        }

        val vm = GameManageViewModel()
        vm.fetchPageInfos()
        waitUntil { sizes(vm).size == 2 && sizes(vm).all { it.second > 0 } }
        vm.sortBySize()
        waitUntil { sizes(vm).first().first == "Small" }
        assertEquals(listOf("Small" to 1000L, "Big" to 3000L), sizes(vm))

        // Within the hour the saved sizes are used, even though the file has grown since.
        big.writeBytes(ByteArray(5000))
        val again = GameManageViewModel()
        again.fetchPageInfos()
        waitUntil { sizes(again).size == 2 && sizes(again).all { it.second > 0 } }
        assertEquals(3000L, sizes(again).first { it.first == "Big" }.second)
    }
}
