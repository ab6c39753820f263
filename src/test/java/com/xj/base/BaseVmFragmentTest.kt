package com.xj.base

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.databinding.CommDialogFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseVmFragmentTest {
    class PageFragment : BaseVmFragment<BaseViewModel, CommDialogFragmentBinding>() {
        var views = 0
        var lazyLoads = 0
        override fun getLayoutId() = com.xj.common.R.layout.comm_dialog_fragment
        override fun initView(savedInstanceState: Bundle?) {
            views++
        }
        override fun lazyLoadData() {
            lazyLoads++
        }
    }

    @Test
    fun bindsThenRunsSetUpOnceAndLazyLoadOnFirstShow() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = PageFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertNotNull(fragment.binding.root)
        assertNotNull(fragment.viewModel)
        assertEquals(1, fragment.views)
        assertEquals(1, fragment.lazyLoads)
        controller.pause().resume()
        assertEquals(1, fragment.lazyLoads)
    }
}
