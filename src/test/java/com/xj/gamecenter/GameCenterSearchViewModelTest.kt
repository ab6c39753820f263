package com.xj.gamecenter

import android.app.Application
import com.xj.app.AppTestRunner
import com.xj.gamecenter.vm.GameCenterSearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameCenterSearchViewModelTest {

    @Test
    fun searchFindsGamesAndPutsKeywordFirstInHistory() {
        GcTestNet.init()
        val vm = GameCenterSearchViewModel()
        vm.getSearchResultList("Neon", 1)
        val result = GcTestNet.await { vm.searchResultLiveData.value }
        assertTrue(result.list.isNotEmpty())
        assertTrue(result.list.all { it.gameName.contains("Neon") })
        assertEquals("Neon", vm.historyLiveData.value!![0].name)
    }

    @Test
    fun historyKeepsEightNewestFirstWithoutDuplicates() {
        val vm = GameCenterSearchViewModel()
        for (k in listOf("a", "b", "c", "d", "e", "f", "g", "h", "i", "c")) {
            vm.addSearchHistory(k)
            GcTestNet.await { vm.historyLiveData.value?.takeIf { it[0].name == k } }
        }
        assertEquals(listOf("c", "i", "h", "g", "f", "e", "d", "b"), vm.historyLiveData.value!!.map { it.name })
    }
}
