package com.xj.module_steam

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.arialyy.aria.core.Aria
import com.prilefen.core.Container
import com.prilefen.core.Wine
import com.prilefen.openapi.WinAPI
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.landscape.launcher.R as LR
import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity
import com.xj.landscape.launcher.data.model.entity.LauncherGameInfo
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import com.xj.landscape.launcher.launcher.strategy.SteamGameByPcEmuLaunchStrategy
import com.xj.landscape.launcher.ui.gamedetail.handler.SteamGameDecorator
import com.xj.landscape.launcher.vm.GameDetailVM
import com.xj.module_steam.account.login.SteamTestSetup
import com.xj.module_steam.core.SteamDownloadManager
import com.xj.prilefen.R as PR
import com.xj.prilefen.WineActivity
import com.xj.prilefen.ui.download.DownloadManageActivity
import com.xj.prilefen.ui.download.NewDownloadTasksFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SteamGameServiceTest {

    private fun stateText(app: Application, appId: Int): String {
        val head = GameDetailHeadEntity(steam_appid = appId.toString())
        runBlocking(Dispatchers.IO) { SteamGameDecorator().decorate(null, head) }
        return head.gameStateText
    }

    /** Logged out: log in first; logged in: an owned game can be downloaded, any other must be bought, at its store price. */
    @Test
    fun gameDetailShowsTheSteamStateOfALoggedInUser() {
        val app = SteamTestSetup.init()
        SteamSession.Steam.addAccount("alice", "pw")
        SteamSession.Steam.giveGame("alice", 440, "Team Fortress 2")
        assertEquals(app.getString(LR.string.llauncher_to_login_steam), stateText(app, 440))

        SteamTestSetup.logIn("alice", "pw")
        assertEquals(app.getString(LR.string.llauncher_download), stateText(app, 440))
        assertEquals(app.getString(LR.string.llauncher_to_buy_game), stateText(app, 570))
        // A game to buy shows its store price beside that state.
        assertEquals("\$19.99", runBlocking { GameDetailVM().fetchSteamPrice("100001") })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * An owned game's download is queued from its detail's launch, which then pauses and resumes it;
     * it shows in the download manager, and is paused, resumed and deleted there.
     */
    @Test
    fun ownedGameDownloadIsQueuedAndManaged() {
        val app = SteamTestSetup.init()
        Aria.init(app)
        WinAPI.getInstance().init(app, null)
        SteamSession.Steam.addAccount("alice", "pw")
        SteamSession.Steam.giveGame("alice", 480, "Spacewar")
        SteamSession.Steam.addApp(480, SPACEWAR)
        SteamTestSetup.logIn("alice", "pw")

        var answer: String? = null
        val config = LauncherConfig(1407, gameInfo = LauncherGameInfo(name = "Spacewar", steamId = "480")) { _, msg -> answer = msg }
        SteamGameByPcEmuLaunchStrategy().launch(config)
        waitUntil { answer != null }
        assertEquals("开始下载游戏", answer)
        assertTrue(SteamDownloadManager.getDownloadEntityMap().containsKey(480L))
        // launched again while it downloads (16 s of chunks), it pauses; once more, it resumes
        waitUntil { SteamDownloadManager.isRunningApp(480) }
        SteamGameByPcEmuLaunchStrategy().launch(config)
        waitUntil { !SteamDownloadManager.isRunningApp(480) }
        assertEquals(false, SteamDownloadManager.isAppInstalled(480))
        SteamGameByPcEmuLaunchStrategy().launch(config)
        waitUntil { SteamDownloadManager.isRunningApp(480) }

        val activity = Robolectric.buildActivity(DownloadManageActivity::class.java).setup().get()
        val list = activity.findViewById<View>(PR.id.rvDownloadTask)
        waitUntil { "Spacewar" in texts(list) }
        val tasks = activity.supportFragmentManager.fragments.filterIsInstance<NewDownloadTasksFragment>().first().uiMgr
        val item = (tasks.downloadingAdapter!!.getItems() + tasks.downloadSoonAdapter!!.getItems()).first { it.task?.steamAppId == 480 }

        tasks.pauseDownloadTask(0, item)
        waitUntil { !SteamDownloadManager.isRunningApp(480) }
        tasks.startDownloadTask(0, item)
        waitUntil { SteamDownloadManager.isRunningApp(480) }
        tasks.removeTask(item, true)
        waitUntil { !SteamDownloadManager.getDownloadEntityMap().containsKey(480L) }
        assertFalse(SteamDownloadManager.isRunningApp(480))
    }

    /**
     * A seeded game's download runs to the end from the content stand-in: its program is installed where the launch path names it;
     * then Play starts it in a session of its own, named by its Steam app id (the game has no server id).
     */
    @Test
    fun seededGameDownloadsToItsInstallFolder() {
        val app = SteamTestSetup.init()
        Aria.init(app)
        WinAPI.getInstance().init(app, WineActivity::class.java)
        SteamTestSetup.logIn("gamer", "steam123")

        val config = LauncherConfig(1407, gameInfo = LauncherGameInfo(name = "Star Courier", steamId = "100002")) { _, _ -> }
        SteamGameByPcEmuLaunchStrategy().launch(config)
        waitUntil { SteamDownloadManager.isAppInstalled(100002) }

        val path = runBlocking { SteamGameService().fetchSteamGameReviews(100002) } as String
        assertEquals(SteamDownloadManager.gamesPath + "/Star Courier/StarCourier.exe", path)
        val program = java.io.File(path).readBytes()
        assertEquals(131072, program.size)
        assertEquals("MZ", String(program, 0, 2))

        // Play, with the runtime set up (its image and the game's container)
        File(WinAPI.getInstance().getImageFsRootDir(), ".img_version").apply { parentFile!!.mkdirs() }.writeText("1")
        WinAPI.getInstance().createContainer("100002", Wine("/w", "9.0"))
        SteamGameByPcEmuLaunchStrategy().launch(config)
        var started: Intent? = null
        waitUntil { started = shadowOf(app).nextStartedActivity; started?.component?.className == WineActivity::class.java.name }
        assertEquals("100002", Container(started!!.getStringExtra("container_path")!!).name)
        assertEquals(path, started!!.getParcelableExtra<com.prilefen.openapi.Config>("container_config")!!.exePath)
    }

    private companion object {
        /** Spacewar's PICS app info as Steam sends it (text key values): one Windows depot. */
        const val SPACEWAR = """
"appinfo"
{
    "appid" "480"
    "common" { "name" "Spacewar" "icon" "a1b2c3" }
    "config"
    {
        "installdir" "Spacewar"
        "launch" { "0" { "executable" "SteamworksExample.exe" "oslist" "windows" } }
    }
    "depots"
    {
        "481"
        {
            "config" { "oslist" "windows" }
            "manifests" { "public" { "gid" "3183503801510301321" "size" "1048576" "download" "524288" } }
        }
        "branches" { "public" { "buildid" "1" } }
    }
}
"""
    }
}
