package com.xj.prilefen.vm

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.common.user.UserManager
import com.xj.prilefen.data.bean.DownloadExtendInfo
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.repository.GameLibraryRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameLibListViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aGameBeingDownloadedShowsItsAriaProgress() {
        Utils.init(app)
        Aria.init(app)
        emptyGameDb(app)
        UserManager.uid = 7
        DownloadEntity().apply {
            url = "http://127.0.0.1/42.zip"
            filePath = app.filesDir.absolutePath + "/42.zip"
            state = DownloadEntity.STATE_RUNNING
            percent = 30
            str = GsonUtils.toJson(DownloadExtendInfo(uid = 7, fileId = 42, fileType = 1, name = "Racer"))
            save()
        }
        runBlocking {
            val repo = GameLibraryRepository()
            repo.addPcGame(GameInfoEntity(id = 42, localGameId = "42", name = "Racer", filePath = "/g/42/racer.exe", coverImage = "http://img/r.png"))
            repo.addPcGame(GameInfoEntity(id = 43, localGameId = "43", name = "Idle", filePath = "/g/43/idle.exe", coverImage = "http://img/i.png"))
        }

        val vm = GameLibListViewModel()
        vm.fetchPcEmuGames()
        waitUntil { vm.gameList.value?.size == 2 }
        val racer = vm.gameList.value!!.first { it.id == 42L }
        assertEquals(30, racer.downloadProgress)
        assertTrue(racer.showDownloadProgress)
        assertFalse(vm.gameList.value!!.first { it.id == 43L }.showDownloadProgress)
    }
}
