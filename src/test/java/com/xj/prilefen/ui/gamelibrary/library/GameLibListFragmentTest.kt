package com.xj.prilefen.ui.gamelibrary.library

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.Utils
import com.prilefen.openapi.WinAPI
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.repository.GameLibraryRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.io.File

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameLibListFragmentTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun host(fragment: GameLibListFragment): GameLibListFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun theNamedFactoriesBuildTheirOwnPages() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        Aria.init(app)
        emptyGameDb(app)
        WinAPI.getInstance().init(app, null)
        val exe = File(app.filesDir, "quake.exe").apply { writeBytes(ByteArray(100)) }
        runBlocking { GameLibraryRepository().addPcGame(GameInfoEntity(id = 1L, localGameId = "1", name = "quake", filePath = exe.path)) }

        // The PC page lists the imported PC games.
        val pc = host(GameLibListFragment.newPcInstance())
        waitUntil { "quake" in texts(pc.requireView().findViewById(R.id.rvLibGames)) }
        // The mobile page is the one that lists installed apps.
        assertTrue(host(GameLibListFragment.newMobileInstance()).isImportPage())
    }
}
