package com.xj.prilefen.ui.gamelibrary.mobile

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.GameType
import com.xj.common.http.EggGameHttpConfig
import com.xj.common.router.PageRouterUtils
import com.xj.prilefen.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The mobile-game manager: the server's games join the library at once; another app is added by its row. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class MobileGameManageActivityTest {
    private fun install(app: Application, pkg: String, label: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
    }

    private fun libraryPackages(): List<String> = runBlocking {
        GameSirUxDB.getInstance().gameLibraryDao().findAllByGameType(GameType.MOBILE_INSTALL_APP.value).map { it.packageName }.sorted()
    }

    @Test
    fun anInstalledAppIsAddedToTheLibraryFromItsRow() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        MMKV.initialize(app)
        EggGameHttpConfig().init(app)
        TheRouter.init(app)
        emptyGameDb(app)
        install(app, "com.example.starracer", "Star Racer")
        install(app, "com.example.notes", "Notes")

        PageRouterUtils.openMobileGameManage()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MobileGameManageActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(MobileGameManageActivity::class.java, started).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_name).text == name }
        waitUntil { row("Notes") != null }
        // The server names Star Racer a game: it is in the library already.
        assertEquals(listOf("com.example.starracer"), libraryPackages())

        row("Notes")!!.performClick()
        waitUntil { libraryPackages() == listOf("com.example.notes", "com.example.starracer") }
        waitUntil { row("Notes")!!.findViewById<TextView>(R.id.tv_action).text == activity.getString(R.string.prilefen_remove) }
    }
}
