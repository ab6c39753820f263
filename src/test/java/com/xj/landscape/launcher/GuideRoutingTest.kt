package com.xj.landscape.launcher

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.common.service.ILandscapeLauncherNavService
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.config.GuideRequestPermissionAction
import com.xj.landscape.launcher.devicemanagement.DeviceManagementService
import com.xj.landscape.launcher.devicemanagement.PermissionsActivity
import com.xj.landscape.launcher.router.RouterUtils
import com.xj.landscape.launcher.ui.LandscapeLauncherMainActivity
import com.xj.landscape.launcher.ui.guide.GuideCreateAvatarActivity
import com.xj.landscape.launcher.ui.guide.GuideCreateNameActivity
import com.xj.landscape.launcher.ui.guide.GuideLoginActivity
import com.xj.landscape.launcher.ui.guide.GuideRequestNotificationPermissionActivity
import com.xj.landscape.launcher.ui.guide.GuideRequestStoragePermissionActivity
import com.xj.landscape.launcher.ui.guide.GuideRequestUsbtPermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GuideRoutingTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Runs checkGuideStep to its end and returns the screen it opened. */
    private fun guideStep(): String? {
        RouterUtils.checkGuideStep(app)
        waitUntil { !RouterUtils.isCheckingGuideStep() }
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @After
    fun tearDown() {
        GuideRequestPermissionAction.guideShown = false
        GuideRequestPermissionAction.permissionRequested = false
    }

    @Before
    fun setUp() {
        // The router reads the application through Utils, which keeps the one of an earlier test.
        Utils.init(app)
    }

    @Test
    fun checkGuideStepOpensTheScreensInOrder() {
        while (shadowOf(app).nextStartedActivity != null) Unit
        UserManager.signOut()
        assertEquals(GuideLoginActivity::class.java.name, guideStep())
        UserManager.token = "t"
        UserManager.username = "n"
        assertEquals(GuideCreateAvatarActivity::class.java.name, guideStep())
        UserManager.avatar = "N"
        UserManager.username = ""
        assertEquals(GuideCreateNameActivity::class.java.name, guideStep())
        UserManager.username = "n"
        assertEquals(GuideRequestUsbtPermissionActivity::class.java.name, guideStep())
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO")
        assertEquals(GuideRequestNotificationPermissionActivity::class.java.name, guideStep())
        GuideRequestPermissionAction.guideShown = true
        assertEquals(GuideRequestStoragePermissionActivity::class.java.name, guideStep())
    }

    @Test
    fun hideLandscapeNavSignsOutToTheLoginGuide() {
        UserManager.token = "t"
        (RouterUtils as ILandscapeLauncherNavService).hideLandscapeNav()
        assertFalse(UserManager.isLogin)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(GuideLoginActivity::class.java.name, intent.component?.className)
        assertNotEquals(0, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun permissionsActivityOpensTheHomeScreenOnceTheGuideIsDone() {
        UserManager.token = "t"
        UserManager.avatar = "N"
        UserManager.username = "n"
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO")
        GuideRequestPermissionAction.guideShown = true
        GuideRequestPermissionAction.permissionRequested = true
        while (shadowOf(app).nextStartedActivity != null) Unit

        val activity = Robolectric.buildActivity(PermissionsActivity::class.java).setup().get()
        waitUntil { !RouterUtils.isCheckingGuideStep() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LandscapeLauncherMainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertEquals(DeviceManagementService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
