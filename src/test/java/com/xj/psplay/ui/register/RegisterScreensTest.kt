package com.xj.psplay.ui.register

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.psplay.regist.RegistExecuteActivity
import com.xj.psplay.ui.entity.HostsEntity
import com.zenverex.module.psstream.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class RegisterScreensTest {

    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun badAddressAndShortPinAreRefusedAndAnEightDigitPinGoesToRegistration() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The screens start the next one through utilcode's top activity: this test's, not an earlier one's.
        Utils.init(app)
        val host = GsonUtils.toJson(HostsEntity(hostType = "PS5", hostId = "AABBCCDDEEFF"))

        val ip = Robolectric.buildActivity(IPActivity::class.java, Intent(app, IPActivity::class.java).putExtra("hostsEntity", host)).setup().get()
        ip.mDataBind.editIP.setText("abc")
        ip.mDataBind.btnOK.performClick()
        assertEquals(ip.getString(R.string.psstream_str_isvalid_ip), latestToast())
        ip.mDataBind.editIP.setText("192.168.1.20")
        ip.mDataBind.btnOK.performClick()
        assertEquals(RegisterNicknamePSNActivity::class.java.name, shadowOf(ip).nextStartedActivity.component?.className)

        val pin = Robolectric.buildActivity(PinCodeActivity::class.java, Intent(app, PinCodeActivity::class.java).putExtra("hostsEntity", host)).setup().get()
        pin.mDataBind.editPin.setText("123")
        pin.mDataBind.btnOK.performClick()
        assertEquals(pin.getString(R.string.regist_pin_invalid, 8), latestToast())
        pin.mDataBind.editPin.setText("12345678")
        pin.mDataBind.btnOK.performClick()
        assertEquals(RegistExecuteActivity::class.java.name, shadowOf(pin).nextStartedActivityForResult.intent.component?.className)
    }
}
