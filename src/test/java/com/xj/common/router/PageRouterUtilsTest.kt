package com.xj.common.router

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import com.xj.app.waitUntil
import com.xj.common.service.IUmengService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageRouterUtilsTest {
    @Test
    fun routesAndProvidersComeFromTheGeneratedClasses() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        TheRouter.init(app)
        // The table fills on a background thread: a look-up meanwhile may meet it mid-change.
        waitUntil { runCatching { matchRouteMap("/prilefen/setting/PcGameSettingsActivity") }.getOrNull() != null }
        assertNotNull(TheRouter.get(IUmengService::class.java))

        PageRouterUtils.openPcGameSettings("5", "A B")
        // A navigation made before the table is marked ready is held and run when it is.
        var started: android.content.Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals("com.xj.prilefen.settings.PcGameSettingsActivity", started!!.component?.className)
        assertEquals("5", started!!.getStringExtra("gameId"))
    }
}
