package com.xj.psplay.ui.home

import android.app.Application
import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenverex.module.psstream.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WakeLoadingDialogTest {

    @Test
    fun showsTitleSpinsAndBackDismisses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialogFragment = WakeLoadingDialog()
        dialogFragment.setTitle("Waking up")
        dialogFragment.show(activity.supportFragmentManager, "wake")
        activity.supportFragmentManager.executePendingTransactions()

        val dialog = dialogFragment.requireDialog()
        assertEquals("Waking up", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertNotNull(dialog.findViewById<android.view.View>(R.id.loading_iv).animation)

        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.supportFragmentManager.executePendingTransactions()
        assertFalse(dialogFragment.isAdded)
    }
}
