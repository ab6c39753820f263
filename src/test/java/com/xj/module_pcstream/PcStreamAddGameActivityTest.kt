package com.xj.module_pcstream

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.module_pcstream.activity.PcStreamAddGameActivity
import com.xj.module_pcstream.activity.limelight.WeakRefComputerUtils
import com.xj.module_pcstream.event.PCStreamAddGameSelectPathEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PcStreamAddGameActivityTest {

    @Test
    fun addingAGameWithNoHostSaysTheDeviceIsOfflineAndCloses() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        ShadowToast.reset()
        WeakRefComputerUtils.clear() // no host opened, whatever an earlier test opened
        val activity = Robolectric.buildActivity(PcStreamAddGameActivity::class.java).setup().get()
        val binding = activity.getMDataBind()
        assertFalse(binding.confirmBtn.isEnabled)

        sendEvent(PCStreamAddGameSelectPathEvent("C:\\Games\\racer.exe"))
        waitUntil { binding.selectFileValueTv.text.isNotEmpty() }
        binding.selectGameNameEt.setText("Racer")
        activity.updateConfirmButton()
        assertTrue(binding.confirmBtn.isEnabled)

        binding.confirmBtn.performClick()
        waitUntil { activity.isFinishing }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.pc_add_failed_device_offline),
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
    }
}
