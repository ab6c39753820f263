package com.xj.prilefen

import android.app.ActivityManager
import android.app.Application
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.prilefen.core.server.environment.ImageFs
import com.prilefen.core.server.environment.ProgramEnvironment
import com.prilefen.core.server.environment.plugins.ProgramLauncher
import com.prilefen.core.utils.Callback
import com.prilefen.core.utils.ProcessHelper
import com.prilefen.openapi.WinAPI
import com.therouter.TheRouter
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.pcvirtualbtn.inputcontrols.InputControlsManager
import com.xj.prilefen.api.bean.IPrileFenService
import com.xj.prilefen.api.bean.WineActivityData
import com.xj.prilefen.sidebar.SidebarPerformanceFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess
import java.io.File

/**
 * The game session: Play on a PC game whose folder holds a shell script in place of its .exe opens
 * WineActivity, which prepares the container and runs the program; the sidebar, pause/resume and
 * exit act on that session.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class, qualifiers = "w800dp-h480dp-land")
class WineActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val service get() = TheRouter.get(IPrileFenService::class.java)!!

    @After
    fun endPrograms() {
        // Robolectric's Process.killProcess only records the pid: end what is left, and let the
        // session's exit run while this test's app is still there.
        ProcessHelper.processes.forEach { pid -> ProcessHandle.of(pid.toLong()).ifPresent { it.destroyForcibly() } }
        waitUntil { ProcessHelper.processes.isEmpty() }
        Thread.sleep(300)
    }

    /** The image-fs with one Wine build, the game's container, and the game's folder with its script. */
    private fun importGame(gameId: String): File {
        Utils.init(app)
        TheRouter.init(app)
        PrileFenServiceImpl.initMainProcess(app)
        service.clearEmuCache()
        val root = WinAPI.getInstance().getImageFsRootDir()
        File(root, "etc").mkdirs()
        File(root, ".img_version").writeText("1")
        File(root, "opt/wine/wine-9.0/bin").mkdirs()
        File(root, "opt/wine/wine-9.0/bin/wine").writeText("")
        WinAPI.getInstance().createContainer(gameId, WinAPI.getInstance().getInstalledWines().first())
        val exe = File(app.filesDir, "games/$gameId/game.exe")
        exe.parentFile!!.mkdirs()
        // The launcher's PATH names the image-fs, so the script calls sleep by its full path.
        exe.writeText("#!/bin/sh\necho \"game $gameId running in \$WINEPREFIX\"\nexec /bin/sleep 60\n")
        exe.setExecutable(true)
        return exe
    }

    private fun play(gameId: String, exe: File): ActivityController<WineActivity> {
        var started: Boolean? = null
        service.launchWineActivity(WineActivityData(gameId = gameId, exeName = exe.path, gameName = "Game")) { started = it }
        assertEquals(true, started)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WineActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WineActivity::class.java, intent).setup()
    }

    private fun gamePid(): Int {
        waitUntil { ProcessHelper.processes.isNotEmpty() }
        return ProcessHelper.processes.single()
    }

    private fun processState(pid: Int): Char = File("/proc/$pid/stat").readText().substringAfterLast(") ")[0]

    @Test
    fun playRunsTheProgramInItsPreparedContainer() {
        val exe = importGame("w1")
        play("w1", exe)

        val gameDir = exe.parentFile!!
        waitUntil { ShadowLog.getLogsForTag("ProcessHelper").any { it.msg == "game w1 running in ${gameDir.path}" } }
        val container = WinAPI.getInstance().getContainers().single { it.name == "w1" }
        assertEquals(container.path, File(gameDir, ".base-container").readText())
        assertTrue(File(WinAPI.getInstance().getImageFsRootDir(), "tmp/.sound").isDirectory)
        // Robolectric runs all processes in one; Android lists the ":wine" process the manifest
        // gives WineActivity while the session runs.
        val wineProcess = app.packageManager.getActivityInfo(android.content.ComponentName(app, WineActivity::class.java), 0).processName
        assertEquals("${app.packageName}:wine", wineProcess)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(
            listOf(ActivityManager.RunningAppProcessInfo(wineProcess, 2, null))
        )
        assertTrue(service.isPlaying())
    }

    @Test
    fun theSidebarKeyOpensTheDrawerWithItsPages() {
        val exe = importGame("w2")
        InputControlsManager(app).createProfile("Racing layout", "", "w2")
        val activity = play("w2", exe).get()
        gamePid()

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitUntil { activity.findViewById<View>(R.id.layout_drawer).visibility == View.VISIBLE }
        val profiles = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // the built-in layouts, then the game's own
        waitUntil { profiles.childCount == 3 }
        assertEquals(listOf("Gamepad", "Keyboard and mouse", "Racing layout"), (0..2).map { (profiles.getChildAt(it) as TextView).text.toString() })

        activity.findViewById<View>(R.id.sidebar_performance).performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is SidebarPerformanceFragment && it.isVisible } }
        activity.findViewById<View>(R.id.hud_switch).performClick()
        waitUntil { activity.findViewById<View>(R.id.hud_layer).visibility == View.VISIBLE }

        val x11View = activity.findViewById<ViewGroup>(R.id.layout_x_container).getChildAt(0)
        val letterboxed = x11View.height
        activity.findViewById<View>(R.id.sidebar_setting).performClick()
        waitUntil { activity.findViewById<View>(R.id.switch_full_screen) != null }
        activity.findViewById<View>(R.id.switch_full_screen).performClick()
        waitUntil { x11View.height > letterboxed }
        assertEquals(activity.findViewById<View>(R.id.layout_x_container).height, x11View.height)
    }

    /** The performance page's HDR switch writes the session's reshade.ini, and the next session starts with it. */
    @Test
    fun theHdrSwitchReachesTheSessionAndIsKeptForTheNext() {
        val exe = importGame("w6")
        val activity = play("w6", exe).get()
        gamePid()
        val ini = File(WinAPI.getInstance().getImageFsRootDir(), "etc/reshade.ini")
        assertEquals("enable = false\n", ini.readText())

        activity.onBackPressed()
        activity.findViewById<View>(R.id.sidebar_performance).performClick()
        waitUntil { activity.findViewById<View>(R.id.hdr_switch)?.isShown == true }
        activity.findViewById<View>(R.id.hdr_switch).performClick()
        waitUntil { ini.readText() == "enable = true\neffects = HDR\n" }

        ini.delete()
        play("w6", exe)
        assertEquals("enable = true\neffects = HDR\n", ini.readText())
    }

    @Test
    fun pauseAndResumeStopAndContinueTheGameAndExitEndsIt() {
        val exe = importGame("w3")
        val session = play("w3", exe)
        val pid = gamePid()

        session.pause()
        waitUntil { processState(pid) == 'T' }
        session.resume()
        waitUntil { processState(pid) != 'T' }

        session.get().onBackPressed()
        waitUntil { session.get().findViewById<View>(R.id.sidebar_setting) != null }
        session.get().findViewById<View>(R.id.sidebar_setting).performClick()
        waitUntil { session.get().findViewById<View>(R.id.btn_exit) != null }
        session.get().findViewById<View>(R.id.btn_exit).performClick()
        waitUntil { session.get().isFinishing }
        assertTrue(ShadowProcess.wasKilled(pid))

        // The launcher's Play starts the game again.
        play("w3", exe)
    }

    /** The old program's end, reported after a restart, leaves the new program tracked. */
    @Test
    fun aRestartedLauncherKeepsTrackingTheNewProgram() {
        val exe = importGame("w7")
        var ended = false
        val launcher = ProgramLauncher().apply { command = exe.path; exitCallback = Callback { ended = true } }
        ProgramEnvironment(app, ImageFs.find(app)).addLauncher(launcher)
        launcher.restart()
        val old = launcher.pid
        launcher.restart()
        val new = launcher.pid
        assertTrue(old != -1 && new != -1 && old != new)

        // Robolectric's Process.killProcess only records the pid: the old program is ended here.
        ProcessHandle.of(old.toLong()).get().destroyForcibly()
        waitUntil { ended }
        assertEquals(new, launcher.pid)
    }

    @Test
    fun aWindowsProgramKeepsItsSessionOpen() {
        val exe = importGame("w5")
        exe.writeBytes(byteArrayOf(0x4D, 0x5A, 0x90.toByte(), 0))
        val session = play("w5", exe)

        gamePid()
        assertFalse(session.get().isFinishing)
    }

    @Test
    fun aGameWhoseExeWasDeletedEndsItsSession() {
        val exe = importGame("w4")
        exe.delete()
        val activity = play("w4", exe).get()

        waitUntil { activity.isFinishing }
        assertTrue(ShadowLog.getLogsForTag("ProcessHelper").any { it.msg == "cannot start ${exe.path}" })
    }
}
