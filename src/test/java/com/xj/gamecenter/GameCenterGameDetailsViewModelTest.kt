package com.xj.gamecenter

import android.app.Application
import com.xj.app.AppTestRunner
import com.xj.gamecenter.vm.GameCenterGameDetailsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameCenterGameDetailsViewModelTest {

    @Test
    fun detailsArriveWithRatingAndFirstComments() {
        GcTestNet.init()
        val vm = GameCenterGameDetailsViewModel()
        vm.getGameDetails(201)
        val dto = GcTestNet.await { vm.gameInfoLiveData.value }
        assertEquals("Neon Racer", dto.gameName)
        assertEquals(201, dto.postInfo.gameId)
        assertEquals(dto.postList.size, dto.postInfo.aStar.coerceAtMost(3))
    }
}
