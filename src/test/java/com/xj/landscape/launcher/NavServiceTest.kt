package com.xj.landscape.launcher

import android.app.Application
import android.content.pm.ShortcutManager
import androidx.test.core.app.ApplicationProvider
import com.therouter.TheRouter
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.common.service.ILandscapeLauncherNavService
import com.xj.landscape.launcher.ui.LandscapeLauncherMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class NavServiceTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var nav: ILandscapeLauncherNavService

    @Before
    fun setUp() {
        Utils.init(app)
        TheRouter.init(app)
        nav = TheRouter.get(ILandscapeLauncherNavService::class.java)!!
    }

    @Test
    fun gameWebPageIsPinnedAsAShortcutIntoTheLauncher() {
        nav.openGameWebPage(app, "id1", "PS", "PS5")
        val pinned = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("id1", pinned.id)
        assertEquals("PS", pinned.shortLabel)
        val intent = pinned.intent!!
        assertEquals(LandscapeLauncherMainActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra("isShortcut", false))
        assertEquals(1401, intent.getIntExtra("startup_type", 0))
        assertEquals("id1", intent.getStringExtra("id"))
    }
}
