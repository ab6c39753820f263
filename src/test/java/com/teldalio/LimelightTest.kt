package com.teldalio

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.user.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class LimelightTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun run(block: suspend () -> Unit) {
        val job = GlobalScope.launch(Dispatchers.IO) { block() }
        waitUntil { job.isCompleted }
    }

    private fun row() = runBlocking(Dispatchers.IO) {
        GameSirUxDB.getInstance().gameLibraryDao().findByPkgAndLaunchType("com.example.game", 5, "7")
    }

    @Test
    fun gameIsAddedToTheLibraryOnceAndRemovedAgain() {
        Utils.init(app)
        emptyGameDb(app)
        UserManager.uid = 7
        run { addGameFromLibrary("Game", "com.example.game", 5, "{}", true) }
        assertEquals("Game was added to the game library", latestToast())
        assertNotNull(row())

        ShadowToast.reset()
        run { addGameFromLibrary("Game", "com.example.game", 5, "{}", true) }
        assertNull(latestToast())

        run { removeGameFromLibrary("com.example.game", 5) }
        assertNull(row())
    }

    @Test
    fun streamSliderReportsTheClickedEntry() {
        Utils.init(app)
        val list = RecyclerView(app)
        var clicked = 0
        setupPcStreamSlider(list) { clicked = it }
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 600)
        assertEquals(3, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(3, clicked)
    }
}
