package com.xj.module_steam

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.xj.app.emptyGameDb
import com.xj.module_steam.core.SteamAPI
import com.xj.steam.api.ISteamService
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
class SteamServiceImplTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun loggedOutServiceGivesNoUserLevelOrGames() {
        Utils.init(app)
        MMKV.initialize(app)
        emptyGameDb(app)
        SteamAPI.clearCurrentAccount()
        val service: ISteamService = SteamServiceImpl()

        assertFalse(service.isLoggedIn())
        assertFalse(service.getUserInfo().isValid())
        runBlocking {
            assertEquals(0, service.getSteamLevel())
            assertTrue(service.getUserSteamGames().isEmpty())
            // No saved account: nothing to log on with.
            assertFalse(service.refreshSession())
        }
    }
}
