package com.xj.devicesetting.buttonsetting

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.therouter.setContext
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.bussiness.devicemanagement.RecordingUsbManager
import com.xj.bussiness.devicemanagement.UsbControllerLink
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ButtonSettingItemEntity
import com.xj.devicesetting.gamepad.ButtonMappingDialogFragment
import com.zenverex.sdk.gcm.GcmKeyUtil
import com.zenverex.sdk.gcm.GcmProtocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.device.GcmControllerStandIn

@RunWith(AppTestRunner::class)
@Config(application = Application::class, shadows = [RecordingUsbManager::class], qualifiers = "w640dp-h360dp-land")
class ButtonSettingScreenTest {
    @After
    fun tearDown() = UsbControllerLink.forgetMonitor()

    @Test
    fun showsTheMappingsAndSendsAChosenBindingAndTheLayout() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        BackendSession.signIn(app)
        UsbControllerLink.startDeviceLayer(app)
        setContext(app)
        val name = "Legion Gaming Controller G9 2026"
        val controller = GcmControllerStandIn(name)
        val link = UsbControllerLink(app, controller)
        link.connect()
        waitUntil { DeviceManager.isDeviceConnected() && GcmProtocol.keyMappingList.isNotEmpty() }
        try {
            val intent = Intent(app, ButtonSettingActivity::class.java).putExtra("device_full_name", name)
            val activity = Robolectric.buildActivity(ButtonSettingActivity::class.java, intent).setup().get()
            val b = activity.mDataBind
            // The controller answers the query of each mapped key (M1 459 and M2 461 are shown).
            waitUntil { b.btnM2.visibility == View.VISIBLE && b.btnM3.visibility == View.VISIBLE }

            b.btnM2.performClick()
            waitUntil { activity.supportFragmentManager.findFragmentByTag("ButtonMappingDialogFragment") != null }
            val dialog = activity.supportFragmentManager.findFragmentByTag("ButtonMappingDialogFragment") as ButtonMappingDialogFragment
            val list = dialog.dialog!!.findViewById<RecyclerView>(R.id.rv_mapping)
            // M2's target is not in the list, so the dialog opens with the first target focused, not Close.
            assertEquals(0, list.getChildAdapterPosition(dialog.dialog!!.currentFocus!!))
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1000, 2000)
            // Choose the A key (436, labelled "A键") as M1's target.
            val adapter = list.adapter!!
            val position = (0 until adapter.itemCount).first {
                (list.findViewHolderForAdapterPosition(it)?.itemView?.contentDescription ?: "") == "A键"
            }
            val sent = controller.received.size
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            waitUntil { controller.received.drop(sent).any { it.toList() == GcmKeyUtil.buildKeyBindingCmd(459, 436, null).toList() } }
            assertEquals(436, b.btnM2.getItem().mappingButtonId)

            b.btnModelSwitch.performClick()
            waitUntil { controller.received.any { it.toList() == GcmKeyUtil.buildKeyLayoutSetCmd(1).toList() } }
        } finally {
            link.unplug()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
