package com.xj.landscape.launcher

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.landscape.launcher.data.model.entity.GameChannelParams
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AppLauncherTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // The launcher reads the application through Utils, which keeps the one of an earlier test.
        Utils.init(app)
        DeviceManager.setConnectChannel(-1) // a controller an earlier test connected: disconnecting it would report it, unsigned
    }

    private fun failure(result: AppLauncher.Result<Any>) = (result as AppLauncher.Result.Failure).exception.message

    @Test
    fun unknownLaunchTypeFails() {
        assertEquals("LaunchStrategy is null", failure(AppLauncher.launch(LauncherConfig(9999))))
    }

    @Test
    fun mobilePlayWithoutControllerFailsWithItsMessage() {
        assertEquals(
            app.getString(R.string.llanucher_start_game_no_device_detected),
            failure(AppLauncher.launch(LauncherConfig(10, packageName = "com.example.game")))
        )
    }

    @Test
    fun remotePlayNotInstalledOpensTheAlternateStore() {
        val market = "market://details?id=com.playstation.remoteplay"
        val store = ComponentName("com.example.store", "com.example.store.Store")
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            store, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") }
        )
        val result = AppLauncher.launch(LauncherConfig(9, params = "com.playstation.remoteplay"))
        assertEquals(AppLauncher.Result.Success(Unit), result)
        assertEquals(market, shadowOf(app).nextStartedActivity?.dataString)
    }

    @Test
    fun remotePlayWithNoStoreFails() {
        val result = AppLauncher.launch(LauncherConfig(9, params = "com.playstation.remoteplay"))
        assertEquals("Failed to launch or redirect to any app store", failure(result))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun hidGameWithOnlyItsChannelPackageInstalledStartsThatPackageOnce() {
        Robolectric.buildActivity(Activity::class.java).setup() // the launch starts from the top activity
        val channel = ComponentName("com.example.game.channel", "com.example.game.channel.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(channel)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            channel, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
        val config = LauncherConfig(7, packageName = "com.example.game", channelParamsList = listOf(GameChannelParams(pkg_name = channel.packageName)))
        assertEquals(AppLauncher.Result.Success(Unit), AppLauncher.launch(config))
        assertEquals(channel.packageName, shadowOf(app).nextStartedActivity?.component?.packageName)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
