package com.xj.base

import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.databinding.CommDialogFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseVmActivityKeyTest {
    class KeyActivity : BaseVmActivity<BaseViewModel, CommDialogFragmentBinding>() {
        override fun initView(savedInstanceState: Bundle?) {}
        override fun initObserver() {}
        override fun setVariableId() = -1
        override fun layoutId() = com.xj.common.R.layout.comm_dialog_fragment
    }

    private fun key(code: Int, action: Int = KeyEvent.ACTION_DOWN, scanCode: Int = 0): KeyEvent {
        val now = SystemClock.uptimeMillis()
        return KeyEvent(now, now, action, code, 0, 0, 0, scanCode)
    }

    @Test
    fun gamepadKeysReachTheCallbacks() {
        val activity = Robolectric.buildActivity(KeyActivity::class.java).setup().get()
        var pressed = 0
        activity.mButtonClick_A = { pressed++ }

        assertTrue(activity.dispatchKeyEvent(key(KeyEvent.KEYCODE_BUTTON_A)))
        assertFalse(activity.dispatchKeyEvent(key(KeyEvent.KEYCODE_BUTTON_A, KeyEvent.ACTION_UP)))
        assertEquals(1, pressed)
        assertFalse(activity.dispatchKeyEvent(key(KeyEvent.KEYCODE_BUTTON_B)))
        assertTrue(activity.dispatchKeyEvent(key(KeyEvent.KEYCODE_BUTTON_MODE)))
        assertTrue(activity.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_CENTER, scanCode = 315)))
    }
}
