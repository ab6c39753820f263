package com.xj.psplay.ui.home

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.utils.models
import com.google.gson.Gson
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.psplay.common.RegisteredHost
import com.xj.psplay.lib.ConnectInfo
import com.xj.psplay.lib.DiscoveryHost
import com.xj.psplay.lib.Target
import com.xj.psplay.stream.StreamActivity
import com.xj.psplay.ui.entity.HostsEntity
import com.xj.psplay.ui.utils.PSStreamConfigHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class HomePSActivityTest {

    @Before
    fun noGuide() {
        SPUtils.getInstance("PSStreamConfig").put("isFirstLaunch", false)
    }

    private fun waitForModels(activity: HomePSActivity, count: Int): List<Any?> {
        waitUntil { activity.mDataBind.rvMain.models.orEmpty().size == count }
        return activity.mDataBind.rvMain.models.orEmpty()
    }

    @Test
    fun storedHostIsListedBeforeTheAddTileAndBFinishes() {
        PSStreamConfigHelper.saveConfig(HostsEntity(state = "UNKNOWN", hostId = "A", hostName = "Den"))
        val activity = Robolectric.buildActivity(HomePSActivity::class.java).setup().get()

        val models = waitForModels(activity, 2)
        assertEquals("A", (models[0] as HostsEntity).hostId)
        assertTrue((models[1] as HostsEntity).isAddBtn)

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_B))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shortcutConnectsToTheRegisteredOnlineConsole() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val registered = RegisteredHost(Target.PS5_1, "aa:bb:cc:dd:ee:ff", "Den", byteArrayOf(1, 2), byteArrayOf(3))
        app.getSharedPreferences("psplay_registered_hosts", Context.MODE_PRIVATE).edit()
            .putString("hosts", Gson().toJson(listOf(registered))).commit()
        val intent = Intent(app, HomePSActivity::class.java)
            .putExtra("isShortcut", true).putExtra("id", "AABBCCDDEEFF")
        val activity = Robolectric.buildActivity(HomePSActivity::class.java, intent).setup().get()
        activity.mViewModel.discoveryManager.reportHost(
            DiscoveryHost(DiscoveryHost.State.READY, 997, "127.0.0.1", null, null, "Den", "PS5", "AABBCCDDEEFF", null, null)
        )
        waitForModels(activity, 2)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(StreamActivity::class.java.name, started.component?.className)
        val info = started.getSerializableExtra("connect_info") as ConnectInfo
        assertEquals("127.0.0.1", info.host)
        assertTrue(info.ps5)
    }
}
