package com.xj.common.view

import android.Manifest
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.orm.DbEntity
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.common.R
import com.xj.common.config.Constants
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.StarterGame
import com.xj.starter.GameStarterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadProgressButtonTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun statesShowProgressAndLabels() {
        val button = DownloadProgressButton(app)
        Constants.isNetworkConnected = true
        button.updateState(4, 45)
        assertEquals("45%", button.binding.button.text.toString())
        assertEquals(View.VISIBLE, button.binding.downloadProgress.visibility)
        button.updateState(0, 0)
        assertEquals(app.getString(R.string.comm_continue), button.binding.button.text.toString())
        Constants.isNetworkConnected = false
        button.updateState(5, 30)
        assertEquals(app.getString(R.string.comm_continue), button.binding.button.text.toString())
        button.updateState(-1, 0)
        assertEquals(app.getString(R.string.comm_download), button.binding.button.text.toString())
    }

    @Test
    fun launchOfADownloadedGameOpensTheGameStarterOnItsRow() {
        Utils.init(app)
        TheRouter.init(app)
        Aria.init(app)
        emptyGameDb(app)
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Aria keeps one task table for the sandbox: an earlier test's task would be found.
        DbEntity.clean(DownloadEntity::class.java)
        val url = "http://127.0.0.1/files/roms/castle-quest.zip"
        DownloadEntity().apply { this.url = url; filePath = app.filesDir.path + "/castle-quest.zip"; state = IEntity.STATE_COMPLETE }.insert()
        val row = StarterGame().apply { gameId = 203; gameName = "Castle Quest"; downloadUrl = url }
        thread { row.id = GameSirUxDB.getInstance().starterGameDao().insert(row)!!.toInt() }.join()
        // a ranking row's button gets a fresh copy of the game, without the row's key
        DownloadProgressButton(app).requestDownloadClick(StarterGame().apply { gameId = 203; downloadUrl = url })
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(GameStarterActivity::class.java.name to row.id, started.component?.className to started.getIntExtra("id", 0))
    }
}
