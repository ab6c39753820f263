package com.xj.psplay.ui.home

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.psplay.ui.register.RegisterNicknamePSNActivity
import com.zenverex.module.psstream.R
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.utils.models
import com.google.gson.Gson
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.psplay.common.Preferences
import com.xj.psplay.common.RegisteredHost
import com.xj.psplay.lib.ConnectInfo
import com.xj.psplay.lib.DiscoveryHost
import com.xj.psplay.lib.RegistInfo
import com.xj.psplay.lib.Target
import com.xj.psplay.regist.RegistExecuteActivity
import com.xj.psplay.stream.StreamActivity
import com.xj.psplay.ui.entity.HostsEntity
import com.xj.psplay.ui.utils.PSStreamConfigHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import stubs.console.ConsoleServer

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

    @Test
    fun consoleStandInIsFoundRegisteredWithItsPinAndStreamedWithTheSettings() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ConsoleServer.setOn(true)
        val home = Robolectric.buildActivity(HomePSActivity::class.java).setup().get()
        waitUntil { home.mDataBind.rvMain.models.orEmpty().any { (it as HostsEntity).hostId == ConsoleServer.HOST_ID } }

        fun regist(pin: String): Int {
            val info = RegistInfo(Target.PS5_1, "127.0.0.1", false, null, byteArrayOf(), pin.toInt())
            val screen = Robolectric.buildActivity(RegistExecuteActivity::class.java,
                Intent(app, RegistExecuteActivity::class.java).putExtra("regist_info", info)).setup().get()
            waitUntil { screen.isFinishing }
            return shadowOf(screen).resultCode
        }
        val wrong = ((ConsoleServer.pin().toInt() + 1) % 100_000_000).toString()
        assertEquals(Activity.RESULT_CANCELED, regist(wrong))
        assertEquals(Activity.RESULT_OK, regist(ConsoleServer.pin()))
        val registered = loadRegisteredHosts(app).single()
        assertEquals("aa:bb:cc:00:11:22", registered.serverMac)

        Preferences(app).resolution = Preferences.Resolution.RES_540P
        val connect = Intent(app, StreamActivity::class.java).putExtra("connect_info",
            ConnectInfo(true, "127.0.0.1", registered.rpRegistKey, registered.rpKey, Preferences(app).videoProfile))
        val stream = Robolectric.buildActivity(StreamActivity::class.java, connect).setup().get()
        assertTrue((stream.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text.contains("960x540"))
    }

    @Test
    fun theFirstGuideClosesByBackAndTheConsoleTileOpensRegistrationForItsAddress() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false) // driven by the controller
        SPUtils.getInstance("PSStreamConfig").put("isFirstLaunch", true)
        Utils.init(app)
        BackendSession.signIn(app)
        ConsoleServer.setOn(true)
        val home = Robolectric.buildActivity(HomePSActivity::class.java).setup().get()
        var guide: DialogFragment? = null
        waitUntil { (home.supportFragmentManager.findFragmentByTag("GuideFirstPsDialog") as DialogFragment?)?.also { guide = it }?.dialog?.isShowing == true }
        val dialog = guide!!.dialog!!
        dialog.window!!.decorView.viewRootImpl.windowFocusChanged(true) // the topmost window takes the keys
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) dialog.window!!.decorView.viewRootImpl?.dispatchInputEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)

        waitUntil { home.mDataBind.rvMain.models.orEmpty().any { (it as HostsEntity).hostId == ConsoleServer.HOST_ID } }
        home.window.decorView.viewRootImpl.windowFocusChanged(true)
        waitUntil { home.mDataBind.rvMain.getChildAt(0)?.isFocused == true } // the console's tile
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) home.window.decorView.viewRootImpl.dispatchInputEvent(KeyEvent(action, KeyEvent.KEYCODE_DPAD_CENTER))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RegisterNicknamePSNActivity::class.java.name, started.component?.className)
        assertEquals("127.0.0.1", GsonUtils.fromJson(started.getStringExtra("hostsEntity"), HostsEntity::class.java).hostAddr)

        // A tap on the tile while the focus is elsewhere (the add tile) opens it for the same console.
        home.mDataBind.rvMain.getChildAt(1).requestFocus()
        Thread.sleep(600) // past the click throttle
        shadowOf(Looper.getMainLooper()).idle()
        home.mDataBind.rvMain.getChildAt(0).performClick()
        assertEquals("127.0.0.1", GsonUtils.fromJson(shadowOf(app).nextStartedActivity.getStringExtra("hostsEntity"), HostsEntity::class.java).hostAddr)
    }

    @Test
    fun settingsAndHelpReadTheirWordsAndShowTheFocus() {
        val home = Robolectric.buildActivity(HomePSActivity::class.java).setup().get()
        val setting = home.mDataBind.btnSetting
        val help = home.mDataBind.btnHelper
        assertTrue(setting.drawable.intrinsicWidth > help.drawable.intrinsicWidth) // "Settings" is the longer word
        for (button in listOf(setting, help)) {
            button.background.setState(intArrayOf())
            assertTrue(button.background.setState(intArrayOf(android.R.attr.state_focused)))
        }
    }

    @Test
    fun aRegisteredConsoleInStandbyIsWokenAndStreamed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ConsoleServer.setOn(true)
        val info = RegistInfo(Target.PS5_1, "127.0.0.1", false, null, byteArrayOf(), ConsoleServer.pin().toInt())
        val regist = Robolectric.buildActivity(RegistExecuteActivity::class.java,
            Intent(app, RegistExecuteActivity::class.java).putExtra("regist_info", info)).setup().get()
        waitUntil { regist.isFinishing }
        ConsoleServer.setStandby(true)
        val home = Robolectric.buildActivity(HomePSActivity::class.java).setup().get()
        fun tile() = home.mDataBind.rvMain.models.orEmpty().map { it as HostsEntity }.firstOrNull { it.hostId == ConsoleServer.HOST_ID }
        waitUntil { tile()?.state == "STANDBY" }

        val at = home.mDataBind.rvMain.models!!.indexOf(tile())
        home.mDataBind.rvMain.layoutManager!!.findViewByPosition(at)!!.performClick() // wakes it, and connects 5 s later
        waitUntil { tile()?.state == "READY" }
        assertFalse(ConsoleServer.standby())
        waitUntil { shadowOf(home).peekNextStartedActivity()?.component?.className == StreamActivity::class.java.name }
    }
}
