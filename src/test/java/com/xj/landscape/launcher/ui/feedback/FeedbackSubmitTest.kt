package com.xj.landscape.launcher.ui.feedback

import android.app.Application
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.landscape.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class, qualifiers = "w640dp-h360dp-land")
class FeedbackSubmitTest {

    @Test
    fun emptyTextSendsNothingAndATextIsSubmitted() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        BackendSession.signIn(app)
        // An installed app has a version name, and the form signs it as app_ver.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

        activity.findViewById<android.view.View>(R.id.config_btn).performClick()
        assertFalse(activity.isFinishing)
        assertEquals(emptyList<String>(), BackendSession.requests)

        activity.findViewById<EditText>(R.id.report_et).setText("The pad drops off after a minute")
        activity.findViewById<EditText>(R.id.phone_email_et).setText("lin@example.com")
        Thread.sleep(600) // the button takes one click per 500 ms
        activity.findViewById<android.view.View>(R.id.config_btn).performClick()
        waitUntil { activity.isFinishing }
        assertEquals(listOf("uc/feedback/submitFeedback 200"), BackendSession.requests)
    }
}
