package com.xj.prilefen.view

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.xj.app.AppTestRunner
import com.xj.prilefen.data.bean.GameCircleListEntity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PromotionalDialogFragmentTest {

    @Test
    fun aRecreatedActivityDropsTheDialogInsteadOfCrashing() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PromotionalDialogFragment().apply { items = listOf(GameCircleListEntity(1, "Circle", "", 1, "https://example.com")) }
            .show(controller.get().supportFragmentManager, "PromotionalDialogFragment")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("PromotionalDialogFragment"))

        // Rotation: the system recreates the fragment without its items.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("PromotionalDialogFragment"))
    }
}
