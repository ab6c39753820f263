package com.xj.prilefen.ui.gamelibrary

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.arialyy.aria.core.Aria
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.gamecenter.GcTestNet
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.ImportedGameEntity
import com.xj.prilefen.data.repository.GameLibraryRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameLibraryMainActivityTest {
    @Test
    fun opensOnTheGameTabAndListsTheStoredPcGames() {
        GcTestNet.init()
        val app = ApplicationProvider.getApplicationContext<Application>()
        emptyGameDb(app)
        Aria.init(app)
        // The periodic import asks whether the app manages the primary external storage.
        ShadowEnvironment.addExternalDir("sdcard")
        runBlocking {
            GameLibraryRepository().addImportGame(
                ImportedGameEntity(localGameId = "", name = "Quake", filePath = "/games/quake/quake.exe"), from = "test"
            )
        }
        val intent = Intent(app, GameLibraryMainActivity::class.java).putExtra("gl_page_main_index", 0)
        val activity = Robolectric.buildActivity(GameLibraryMainActivity::class.java, intent).setup().get()

        assertEquals(1, activity.mDataBind.viewPagerMain.adapter!!.count)
        val list = activity.findViewById<RecyclerView>(R.id.rvLibGames)
        waitUntil { list.adapter != null && list.adapter!!.itemCount >= 2 && list.childCount >= 2 }
        val card = list.getChildAt(0)
        assertEquals("Quake", card.findViewById<TextView>(R.id.tvGameName).text.toString())
    }
}
