package com.xj.landscape.launcher.ui.setting

import android.app.Application
import android.media.SoundPool
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.xj.app.waitUntil
import com.xj.common.user.UserManager
import com.xj.common.utils.GHSoundPlayHelper
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.ui.setting.adapter.RecordingSettingFragmentAdapter
import com.xj.landscape.launcher.ui.setting.tab.AboutSettingFragment
import com.xj.landscape.launcher.ui.setting.tab.AccountSettingFragment
import com.xj.landscape.launcher.ui.setting.tab.GamepadSettingFragment
import com.xj.landscape.launcher.ui.setting.tab.OtherNotificationSettingFragment
import com.xj.landscape.launcher.ui.setting.tab.RecordingSettingFragment
import com.xj.landscape.launcher.utils.KeyOperationSoundPlayMonitor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w640dp-h360dp-land")
class SettingTabsTest {

    private fun rowWithText(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).contains(text) }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachMenuRowShowsItsTabAndTheAdvancedTabClearsTheCache() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val activity = Robolectric.buildActivity(SettingMainActivity::class.java).setup().visible().get()
        val menu = activity.findViewById<RecyclerView>(R.id.menu_rv)
        fun open(title: Int): List<Class<*>> {
            rowWithText(menu, app.getString(title)).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return activity.supportFragmentManager.fragments.filter { !it.isHidden }.map { it.javaClass }
        }
        assertEquals(listOf(AboutSettingFragment::class.java), open(R.string.llauncher_setting_main_menu_about))
        Thread.sleep(600) // a row takes one click per 500 ms
        assertEquals(listOf(RecordingSettingFragment::class.java), open(R.string.llauncher_setting_main_menu_advanced))

        val rows = activity.supportFragmentManager.fragments.first { !it.isHidden }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        rowWithText(rows, app.getString(R.string.llauncher_setting_record_clear_cache)).findViewById<View>(R.id.layout2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.llauncher_setting_about_me_clean_cache_success), ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun aDpadMovePlaysTheMoveSoundAndAMoveAtTheEdgeTheBoundarySound() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        GHSoundPlayHelper.init()
        KeyOperationSoundPlayMonitor.register()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val activity = Robolectric.buildActivity(SettingMainActivity::class.java).setup().visible().get()
        activity.findViewById<RecyclerView>(R.id.menu_rv).getChildAt(0).requestFocus()
        val pool = GHSoundPlayHelper::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(null)
        val sounds = shadowOf(pool as SoundPool).apply { clearPlayed() }
        // the monitor judges a key on its release: DOWN from the first row reaches About, LEFT nothing
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN))
        assertEquals(true to false, sounds.wasResourcePlayed(com.xj.common.R.raw.scroll) to sounds.wasResourcePlayed(com.xj.common.R.raw.ineffective))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))
        assertEquals(true, sounds.wasResourcePlayed(com.xj.common.R.raw.ineffective))
    }

    @Test
    fun theGamepadTabShowsTheQuickAccessChosenWhileItWasAway() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = GamepadSettingFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val adapter = GamepadSettingFragment::class.java.getDeclaredField("adapter").apply { isAccessible = true }.get(fragment) as RecordingSettingFragmentAdapter
        var inserted = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += itemCount }
        })
        // Quick access is set to the PS app on its own page, and the tab is resumed: its rows are bound again
        SPUtils.getInstance().put("key_quick_access", "action_ps_app")
        controller.pause().resume()
        waitUntil { inserted == 4 }
        assertEquals(app.getString(R.string.llauncher_setting_gamepad_ps), adapter.currentList[1].desc)
    }

    @Test
    fun theAccountTabListsItsRowsAndSignOutAsksToConfirm() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val fragment = AccountSettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        rowWithText(rows, app.getString(R.string.llauncher_logout_account)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, fragment.commonFocusDialog.isShow())
    }

    @Test
    fun theNotificationKindsPageShowsAKindTurnedOffAsOff() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        UserManager.allow_friend_notice = 2
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val fragment = OtherNotificationSettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val check = rowWithText(rows, app.getString(R.string.llauncher_setting_notice_friend)).findViewById<ImageView>(R.id.check_state_iv)
        assertEquals(R.drawable.llauncher_white_un_select_check, shadowOf(check.drawable).createdFromResId)
    }
}
