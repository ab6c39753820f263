package com.xj.gamecenter

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DTaskWrapper
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.drake.channel.sendEvent
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.common.data.model.WrapList1
import com.xj.common.data.model.WrapObject1
import com.xj.gamecenter.adapter.HomeRakingCateGameAdapter
import com.xj.gamecenter.data.model.GameLibraryEntity
import com.xj.gamecenter.utils.ListPageHelper
import com.xj.gamecenter.vm.GameCenterMainViewModel
import com.xj.gamecenter.vm.GameLibraryChildViewModel
import com.xj.gamecenter.vm.GameRankingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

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

    @Test
    fun rankingCategoryPagesStopFollowingDownloadsOnceTheirScreenIsGone() {
        Aria.init(ApplicationProvider.getApplicationContext())
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val adapter = HomeRakingCateGameAdapter(screen.get()).apply { viewModel = GameRankingViewModel() }
        fun download(url: String) = DownloadTask.Builder(DTaskWrapper(DownloadEntity().apply { this.url = url })).build()
        sendEvent(download("http://127.0.0.1/a.zip"))
        waitUntil { "http://127.0.0.1/a.zip" in adapter.viewModel.downloadMap }
        screen.pause().stop().destroy()
        sendEvent(download("http://127.0.0.1/b.zip"))
        ShadowLooper.idleMainLooper()
        assertTrue("http://127.0.0.1/b.zip" !in adapter.viewModel.downloadMap)
    }
}
