package com.xj.landscape.launcher.ui.notification

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.landscape.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class, qualifiers = "w640dp-h360dp-land")
class NotificationScreenTest {

    @Test
    fun pageOneListsTheUnreadNotices() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        BackendSession.signIn(app)
        val intent = Intent(app, CommonFragmentActivity::class.java).putExtra("pageId", "1")
        val activity = Robolectric.buildActivity(CommonFragmentActivity::class.java, intent).setup().get()
        val unread = activity.findViewById<RecyclerView>(R.id.rv_unread)
        waitUntil { unread.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_unread_title).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_read_title).visibility)
    }
}
