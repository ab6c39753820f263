package com.xj.common

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.xj.app.AppTestRunner
import com.xj.common.config.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.concurrent.TimeUnit

// A sandbox of its own: utilcode registers its one network receiver with the app of the first
// listener, so after a test that started the manifest's App (which registers one) this test's app would hear nothing.
@RunWith(AppTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.xj.common"])
class CommonAppTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun setNetwork(info: NetworkInfo?) {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(info)
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
    }

    @Test
    fun initCommonFollowsTheNetwork() {
        CommonApp().init(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Constants.isNetworkConnected)

        setNetwork(null)
        assertFalse(Constants.isNetworkConnected)

        @Suppress("DEPRECATION")
        setNetwork(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
        assertTrue(Constants.isNetworkConnected)
    }

    @Test
    fun activitiesAreTrackedAndFinished() {
        val commonApp = CommonApp()
        app.registerActivityLifecycleCallbacks(commonApp.getActivityCallbacks())
        CommonApp.activities.clear()
        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        val second = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(2, CommonApp.activities.size)
        assertEquals(second, CommonApp.currentActivityRef?.get())

        CommonApp.finishAllActivities()
        assertTrue(first.isFinishing && second.isFinishing)
        assertTrue(CommonApp.activities.isEmpty())
    }
}
