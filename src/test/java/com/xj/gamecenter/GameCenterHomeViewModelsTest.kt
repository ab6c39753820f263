package com.xj.gamecenter

import android.app.Application
import com.xj.app.AppTestRunner
import com.xj.common.data.model.WrapList1
import com.xj.common.data.model.WrapObject1
import com.xj.gamecenter.data.model.GameLibraryEntity
import com.xj.gamecenter.utils.ListPageHelper
import com.xj.gamecenter.vm.GameCenterMainViewModel
import com.xj.gamecenter.vm.GameLibraryChildViewModel
import com.xj.gamecenter.vm.GameRankingViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameCenterHomeViewModelsTest {

    @Before
    fun net() = GcTestNet.init()

    @Test
    fun baseInfoBringsTheThreeTabs() {
        val vm = GameCenterMainViewModel()
        vm.loadBaseInfo()
        val info = GcTestNet.await { vm.baseInfoLiveData.value }
        assertEquals(listOf("recommend", "game", "rank"), info.result.navList.map { it.id })
    }

    @Test
    fun libraryPutsBannerRowBeforeTheGamesOfOneEmulator() {
        val vm = GameLibraryChildViewModel()
        vm.fetchGameList(1)
        val items = GcTestNet.await { vm.gameList.value }
        assertEquals(1, (items[0] as WrapList1).l1!!.size)
        assertEquals(listOf(201, 202), items.drop(1).map { ((it as WrapObject1).any as GameLibraryEntity.ListDTO).gameId })
    }

    @Test
    fun rankingCategoriesAndPagesOfThree() {
        val vm = GameRankingViewModel()
        vm.fetchRankingList()
        val ranking = GcTestNet.await { vm.rankingLiveData.value }
        assertEquals(listOf(1, 2), ranking.result.cateList.map { it.emulatorId })
        assertEquals(listOf(3, 3, 1), ListPageHelper.partition((1..7).toList(), 3).map { it.size })
    }
}
