package com.xj.prilefen.ui.download

import android.app.Application
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.Utils
import com.prilefen.openapi.WinAPI
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.common.user.UserManager
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.repository.GameLibraryRepository
import com.xj.prilefen.ui.dialog.OptionsListDialog
import com.xj.prilefen.ui.gamelibrary.download.GameManagerFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.io.File

/** The installed-games tab of the download page lists the user's PC games and sorts them by size. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameManagerFragmentTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app's parts that the download page uses, for the signed-in user 7, with no games yet. */
    private fun initApp(): Application {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        Aria.init(app)
        emptyGameDb(app)
        WinAPI.getInstance().init(app, null)
        UserManager.uid = 7
        return app
    }

    /** The Games tab, listing the one installed game quake. */
    private fun openGamesTabWithQuake(): Triple<DownloadManageActivity, ViewGroup, File> {
        val app = initApp()
        val exe = File(app.filesDir, "quake.exe").apply { writeBytes(ByteArray(100)) }
        runBlocking { GameLibraryRepository().addPcGame(GameInfoEntity(id = 1L, localGameId = "1", name = "quake", filePath = exe.path)) }

        val activity = Robolectric.buildActivity(DownloadManageActivity::class.java).setup().get()
        activity.findViewById<ViewPager>(R.id.gmViewPager).currentItem = 1
        val list = activity.findViewById<ViewGroup>(R.id.rvManageGames)
        waitUntil { "quake" in texts(list) && list.getChildAt(0).isFocusable }
        return Triple(activity, list, exe)
    }

    @Test
    fun sortingBySizeOrdersTheInstalledGames() {
        val app = initApp()
        runBlocking {
            listOf("big" to 3000, "small" to 1000).forEachIndexed { i, (name, bytes) ->
                val exe = File(app.filesDir, "$name.exe").apply { writeBytes(ByteArray(bytes)) }
                GameLibraryRepository().addPcGame(
                    GameInfoEntity(id = i + 1L, localGameId = "${i + 1}", name = name, filePath = exe.path, coverImage = "http://img/$name.png")
                )
            }
        }

        val activity = Robolectric.buildActivity(DownloadManageActivity::class.java).setup().get()
        activity.findViewById<ViewPager>(R.id.gmViewPager).currentItem = 1
        val list = activity.findViewById<View>(R.id.rvManageGames)
        val games = { texts(list).filter { it == "big" || it == "small" } }
        waitUntil { games() == listOf("big", "small") && "1000.0B" in texts(list) }

        // X, shown with its Options label, opens the sort options
        val x = { action: Int -> activity.window.callback.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BUTTON_X)) }
        waitUntil { x(KeyEvent.ACTION_DOWN) }
        x(KeyEvent.ACTION_UP)
        waitUntil { activity.supportFragmentManager.fragments.any { it is OptionsListDialog } }
        (activity.supportFragmentManager.fragments.first { it is OptionsListDialog } as OptionsListDialog).notifySelected(1)

        waitUntil { games() == listOf("small", "big") }
        assertEquals(listOf("small", "big"), games())
    }

    @Test
    fun downFromTheStorageRowFocusesAGameWhoseYIsTaken() {
        val (activity, list, _) = openGamesTabWithQuake()

        val next = list.getChildAt(0).focusSearch(View.FOCUS_DOWN)
        assertEquals(R.id.ivGameCover, next.id)
        next.requestFocus()
        waitUntil { activity.window.callback.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_Y)) }
    }

    @Test
    fun uninstallingTheLastGameHidesY() {
        val (activity, list, exe) = openGamesTabWithQuake()
        list.getChildAt(0).focusSearch(View.FOCUS_DOWN).requestFocus()
        waitUntil { activity.window.callback.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_Y)) }
        // The uninstall confirm's callback, as the launcher's nav service runs it
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GameManagerFragment>().first()
        fragment.viewModel.setRemoveResult(GameInfoEntity(id = 1L, localGameId = "1", name = "quake", filePath = exe.path))
        waitUntil { (list as RecyclerView).adapter!!.itemCount == 1 }

        var yShown = true
        FuncButtonHelper.refreshPageButtons(activity) { yShown = isBtnVisible(FuncButtonHelper.KEY_Y) }
        assertEquals(false, yShown)
    }
}
