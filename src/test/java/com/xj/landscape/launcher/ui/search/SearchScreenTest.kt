package com.xj.landscape.launcher.ui.search

import android.app.Application
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.landscape.launcher.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class, qualifiers = "w640dp-h360dp-land")
class SearchScreenTest {

    @Test
    fun theGridShowsTheGamesFound() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        BackendSession.signIn(app)
        val activity = Robolectric.buildActivity(NewSearchActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.rv)
        val results = (grid.adapter as ConcatAdapter).adapters[1]
        waitUntil { results.itemCount == 6 }
    }
}
