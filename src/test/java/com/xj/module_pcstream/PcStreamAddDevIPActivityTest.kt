package com.xj.module_pcstream

import android.app.Application
import android.content.ComponentName
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.teldalio.computers.ComputerManagerService
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.module_pcstream.activity.PcStreamAddDevIPActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PcStreamAddDevIPActivityTest {

    private fun latestToast(): CharSequence? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun emptyAddressAsksForOneAndAnUnansweredAddressIsRefused() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = Robolectric.buildService(ComputerManagerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ComputerManagerService::class.java), service.onBind(null)
        )
        val activity = Robolectric.buildActivity(PcStreamAddDevIPActivity::class.java).setup().get()
        val input = activity.mDataBind.inputIpEt

        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(activity.getString(R.string.addpc_enter_ip), latestToast())

        input.setText(" 127.0.0.2 ") // on this machine, but no host answers there
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil { latestToast() == activity.getString(R.string.addpc_fail) }
        assertFalse(activity.isFinishing)
    }
}
