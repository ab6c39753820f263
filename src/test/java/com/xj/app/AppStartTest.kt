package com.xj.app

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.therouter.TheRouter
import com.xj.common.service.ILandscapeLauncherNavService
import com.xj.landscape.launcher.ui.guide.GuideLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The program's start: App from the manifest, then the splash hands on to the guide flow. A sandbox
 * of its own: App's start leaves static state (sign-in, menus, network) that other tests must not see.
 */
@RunWith(AppTestRunner::class)
@Config(instrumentedPackages = ["com.xj.app"])
class AppStartTest {

    @Test
    fun appStartsItsModulesAndTheSplashGoesOnToTheLoginGuide() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is App)
        assertTrue(TheRouter.get(ILandscapeLauncherNavService::class.java) != null)

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        // Nobody logged in and no device attached: the guide flow begins at the login screen.
        assertEquals(GuideLoginActivity::class.java.name, next?.component?.className)
    }
}
