package com.xj.landscape.launcher.view.popup

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.DialogFragment
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanDeviceDialogFragmentTest {

    @Test
    fun theShownDialogIsCreatedAgainWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ScanDeviceDialogFragment(DeviceItemEntity(id = 4, name = "Nova 2 Lite")) {}
            .show(controller.get().supportFragmentManager, "scan_device_pop")
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val restored = controller.get().supportFragmentManager.findFragmentByTag("scan_device_pop")
        assertTrue(restored is ScanDeviceDialogFragment && (restored as DialogFragment).dialog?.isShowing == true)
    }
}
