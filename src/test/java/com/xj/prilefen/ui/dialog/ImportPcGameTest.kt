package com.xj.prilefen.ui.dialog

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.arialyy.aria.core.Aria
import com.tencent.mmkv.MMKV
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.gamecenter.GcTestNet
import com.xj.prilefen.R
import com.xj.prilefen.ui.fselector.PrileFenFileSelectorActivity
import com.xj.prilefen.ui.gamelibrary.GameLibraryMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Files

/** Importing a PC game from the library's import cell: an .exe picked, its name edited, the game listed. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ImportPcGameTest {
    @Test
    fun anExePickedAndNamedIsListedInTheLibrary() {
        GcTestNet.init()
        val app = ApplicationProvider.getApplicationContext<Application>()
        emptyGameDb(app)
        Aria.init(app)
        // The Steam tab reads the saved Steam account.
        MMKV.initialize(app)
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        val exe = File(Files.createTempDirectory("games").toFile(), "doom.exe").apply { writeText("MZ") }
        val activity = Robolectric.buildActivity(GameLibraryMainActivity::class.java, Intent(app, GameLibraryMainActivity::class.java)).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.rvLibGames)
        waitUntil { list.adapter != null && list.childCount >= 1 }
        // The import cell is the last one, found by its id.
        val importCell = list.getChildAt(list.childCount - 1)
        assertEquals("clImportBtn", app.resources.getResourceEntryName(importCell.id))
        importCell.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PrileFenFileSelectorActivity::class.java.name, picker.intent.component?.className)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("key_select_file", exe))

        var dialog: EditImportedGameInfoDialog? = null
        waitUntil {
            dialog = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .firstNotNullOfOrNull { it as? EditImportedGameInfoDialog }
            dialog?.getBinding()?.etGameName?.text?.toString() == "doom"
        }
        // Its Close and its two fields each look different when focused.
        dialog!!.getBinding()!!.run { listOf(ivCloseDialog.drawable, etGameName.background, etDescription.background) }.forEach {
            it.setState(intArrayOf())
            assertTrue(it.setState(intArrayOf(android.R.attr.state_focused)))
        }
        dialog!!.getBinding()!!.etGameName.setText("Doom")
        dialog!!.getBinding()!!.btnConfirm.performClick()

        waitUntil {
            (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView?>(R.id.tvGameName)?.text == "Doom" }
        }
    }
}
