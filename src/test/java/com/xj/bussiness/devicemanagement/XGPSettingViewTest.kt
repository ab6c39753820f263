package com.xj.bussiness.devicemanagement

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.bussiness.devicemanagement.entity.ItemData
import com.xj.bussiness.devicemanagement.view.XGPSettingDialogParentView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XGPSettingViewTest {

    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun customIpIsCheckedBeforeItIsAddedAndApplied() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val view = XGPSettingDialogParentView(activity)
        activity.setContentView(view)
        var applied: ItemData? = null
        view.setItemClickRegion { applied = it }
        shadowOf(Looper.getMainLooper()).idle()
        val page = view.getWrapRegionView()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        val ip = page.findViewById<EditText>(R.id.editCustomIp)
        assertEquals(5, list.adapter!!.itemCount)

        ip.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("Enter an IP address", toast())

        ip.setText("1.2.3")
        ip.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Invalid IP address", toast())
        assertEquals(5, list.adapter!!.itemCount)
        assertNull(applied)

        ip.setText("192.168.1.20")
        ip.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6, list.adapter!!.itemCount)
        assertEquals("192.168.1.20", applied?.value)
        assertEquals("Custom(192.168.1.20)", applied?.title)

        ip.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("This IP address is already in the list", toast())
    }
}
