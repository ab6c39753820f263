package com.xj.module_steam.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.xj.app.emptyGameDb
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.SteamAccountTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SteamAPITest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun offMain(block: () -> Unit) = thread { block() }.join()

    @Test
    fun firstAccountTakesOverTheUnboundSessionAndRemovingItSignsOut() {
        Utils.init(app)
        MMKV.initialize(app)
        emptyGameDb(app)
        SteamAPI.clearCurrentAccount()

        // No account yet: the shared default api, whose session Steam never logs on here.
        val unbound = SteamAPI.getDefaultApi()
        assertFalse(unbound.session.isLoggedOn)

        offMain { SteamAPI.setCurrentAccount(SteamAccountTable(accountName = "alice", refreshToken = "rt-a"), saveDb = true) }
        assertEquals("alice", SteamAPI.getCurrentAccountName())
        assertSame(unbound, SteamAPI.getDefaultApi())
        assertNotSame(unbound, SteamAPI.getOrCreateApi("bob"))
        offMain { assertEquals(listOf("alice"), GameSirUxDB.getInstance().steamAccountDao().queryAll().map { it.accountName }) }

        SteamAPI.removeAccount("alice")
        assertNull(SteamAPI.getCurrentAccountName())

        // An account kept out of the database lives only in memory.
        SteamAPI.setCurrentAccount(SteamAccountTable(accountName = "carol", refreshToken = "rt-c"), saveDb = false)
        assertEquals("carol", SteamAPI.getCurrentAccountName())
        assertEquals("", MMKV.mmkvWithID("steamApi", MMKV.SINGLE_PROCESS_MODE).decodeString("curAccountJson"))
    }
}
