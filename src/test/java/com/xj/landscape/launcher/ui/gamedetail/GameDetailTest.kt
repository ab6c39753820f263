package com.xj.landscape.launcher.ui.gamedetail

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.tencent.mmkv.MMKV
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.common.data.db.GameSirUxDB
import com.xj.landscape.launcher.event.SendClickAddGameEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameDetailTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        Utils.init(app)
        MMKV.initialize(app)
        emptyGameDb(app)
        BackendSession.signIn(app)
    }

    private fun open(id: String) = Robolectric.buildActivity(
        GameDetailActivity::class.java,
        Intent(app, GameDetailActivity::class.java).putExtra("id", id).putExtra("type", "1")
    ).setup().get()

    @Test
    fun detailOfTheIdIsLoadedFromTheBackend() {
        val activity = open("101")
        waitUntil { activity.mViewModel.gameDetailLiveData.value != null }
        assertEquals("Star Racer", activity.mViewModel.gameDetailLiveData.value!!.name)
        assertEquals(true, BackendSession.requests.contains("uc/game/gameDetail 200"))
    }

    @Test
    fun addGameClickPutsTheGameInTheLibrary() {
        val activity = open("101")
        waitUntil { activity.mViewModel.gameDetailLiveData.value != null }
        sendEvent(SendClickAddGameEvent())
        val dao = GameSirUxDB.getInstance().gameLibraryDao()
        waitUntil { runBlocking { dao.getCurrentGameLibraryByUserIdAndPackageName("com.example.starracer") } != null }
    }
}
