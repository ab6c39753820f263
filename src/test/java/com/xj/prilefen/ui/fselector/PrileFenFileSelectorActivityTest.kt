package com.xj.prilefen.ui.fselector

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.gamecenter.GcTestNet
import com.xj.prilefen.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PrileFenFileSelectorActivityTest {
    private fun RecyclerView.rowNamed(name: String) =
        (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvFileName).text == name }

    @Test
    fun opensAFolderAndReturnsThePickedFile() {
        GcTestNet.init()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val root = Files.createTempDirectory("drive").toFile()
        File(root, "b.txt").writeText("b")
        val game = File(root, "Game").apply { mkdirs() }
        val exe = File(game, "game.exe").apply { writeText("MZ") }

        val intent = PrileFenFileSelectorActivity.SelectFileActivityContract().createIntent(app, root)
        val controller = Robolectric.buildActivity(PrileFenFileSelectorActivity::class.java, intent).setup()
        val activity = controller.get()
        // One given folder: one page and no tab bar.
        assertEquals(android.view.View.GONE, activity.mDataBind.tabDirs.visibility)

        val files = activity.findViewById<RecyclerView>(R.id.rvFiles)
        waitUntil { files.childCount == 2 }
        // Folders come first.
        assertEquals("Game", files.getChildAt(0).findViewById<TextView>(R.id.tvFileName).text)
        files.rowNamed("Game").performClick()
        waitUntil { files.childCount == 1 }
        // Rows are recycled and a row ignores a second click within 500 ms.
        Thread.sleep(600)
        files.rowNamed("game.exe").performClick()
        waitUntil { activity.isFinishing }

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val picked = PrileFenFileSelectorActivity.SelectFileActivityContract().parseResult(result.resultCode, result.resultIntent)
        assertEquals(exe, picked)
    }
}
