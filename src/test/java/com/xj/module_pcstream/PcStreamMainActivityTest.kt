package com.xj.module_pcstream

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.drake.brv.utils.bindingAdapter
import com.teldalio.computers.ComputerManagerService
import com.xj.app.AppTestRunner
import com.xj.module_pcstream.activity.PcStreamAddDevIPActivity
import com.xj.module_pcstream.activity.PcStreamMainActivity
import com.xj.module_pcstream.mode.entity.MyComputerObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PcStreamMainActivityTest {

    @Test
    fun withNoHostsOnlyTheAddTileShowsAndItOpensAddByAddress() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app) // ActivityUtils starts from this test's application, not an earlier test's
        val service = Robolectric.buildService(ComputerManagerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ComputerManagerService::class.java), service.onBind(null)
        )
        val activity = Robolectric.buildActivity(PcStreamMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val adapter = activity.mDataBind.recyclerView.bindingAdapter
        assertEquals(1, adapter.itemCount)
        assertEquals(-1, adapter.getModel<MyComputerObject>(0).type)

        val tile = activity.mDataBind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        tile.requestFocus()
        assertEquals(activity.getString(com.xj.common.R.string.comm_add), activity.mDataBind.btnMenuA.text.toString())
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A))
        assertEquals(PcStreamAddDevIPActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_B))
        assertTrue(activity.isFinishing)
    }
}
