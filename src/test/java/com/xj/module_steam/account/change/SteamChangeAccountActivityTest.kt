package com.xj.module_steam.account.change

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.SteamAccountTable
import com.xj.gamecenter.GcTestNet
import com.xj.module_steam.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SteamChangeAccountActivityTest {
    /** Room refuses queries on the main thread. */
    private fun <T> onWorker(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        return result!!
    }

    @Test
    fun listsTheSavedAccountsAndRemovesOne() {
        GcTestNet.init()
        val app = ApplicationProvider.getApplicationContext<Application>()
        emptyGameDb(app)
        MMKV.initialize(app)
        val dao = GameSirUxDB.getInstance().steamAccountDao()
        thread {
            dao.insert(SteamAccountTable(accountName = "alice", refreshToken = "t1", personalName = "Alice"))
            dao.insert(SteamAccountTable(accountName = "bob", refreshToken = "t2", personalName = "Bob"))
        }.join()

        val activity = Robolectric.buildActivity(SteamChangeAccountActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_account_list)
        // The two accounts, then the add tile.
        waitUntil { list.childCount == 3 }
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById<View>(R.id.group_add).visibility)
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.group_add).visibility)

        val alice = onWorker { dao.queryAll().first { it.accountName == "alice" } }
        activity.mViewModel.removeAccount(alice)
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("bob"), onWorker { dao.queryAll().map { it.accountName } })
    }
}
