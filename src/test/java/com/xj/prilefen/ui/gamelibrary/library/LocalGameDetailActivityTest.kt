package com.xj.prilefen.ui.gamelibrary.library

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.prilefen.core.Wine
import com.prilefen.openapi.WinAPI
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.ImportedGameEntity
import com.xj.prilefen.data.repository.GameLibraryRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The detail screen of an imported PC game: a bad id closes it; Play starts the game in its container. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class LocalGameDetailActivityTest {

    private fun latestToast(): CharSequence? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun aScreenWithoutAGameIdToastsAndCloses() {
        emptyGameDb(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(LocalGameDetailActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.prilefen_game_info_invalid), latestToast())
        waitUntil { activity.isFinishing }
    }

    @Test
    fun playStartsTheImportedGameInItsContainer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        emptyGameDb(app)
        val game = runBlocking {
            GameLibraryRepository().addImportGame(
                ImportedGameEntity(localGameId = "", name = "Quake", filePath = "/games/quake/quake.exe"), from = "test"
            )
        }!!
        WinAPI.getInstance().init(app, Activity::class.java)
        WinAPI.getInstance().createContainer(game.localGameId!!, Wine("/w", "9.0"))
        // The system image is installed (without it the setup opens instead).
        java.io.File(WinAPI.getInstance().getImageFsRootDir(), ".img_version").apply { parentFile!!.mkdirs() }.writeText("1")

        TheRouter.init(app)
        val route = "/prilefen/ui/gamelibrary/library/LocalGameDetailActivity"
        // The route table fills on a background thread.
        waitUntil { runCatching { matchRouteMap(route) }.getOrNull() != null }
        val intent = TheRouter.build(route)
            .withString("local_pc_game_id", game.localGameId).createIntent(app)
        val activity = Robolectric.buildActivity(LocalGameDetailActivity::class.java, intent).setup().get()
        waitUntil { activity.mDataBind.tvGameName.text.toString() == "Quake" }

        activity.mDataBind.btnPlayNow.performClick()
        var started: Intent? = null
        waitUntil { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(Activity::class.java.name, started!!.component!!.className)
        assertEquals("/games/quake/quake.exe", started!!.getParcelableExtra<com.prilefen.openapi.Config>("container_config")!!.exePath)
    }
}
