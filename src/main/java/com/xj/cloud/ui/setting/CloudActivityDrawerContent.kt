/*
 * Side drawer view that inflates its settings layout into itself with data binding and wires up
 * the sidebar buttons, of which the settings button is the one that opens content: a settings
 * fragment in layout_container. Each fragment is created once per tag, kept in fragmentCache and
 * switched back to on later requests, all through the hosting activity's support fragment manager.
 */
package com.xj.cloud.ui.setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.xj.base.ext.addFragment
import com.xj.base.ext.hideFragments
import com.xj.base.ext.switchFragment
import com.xj.cloud.R
import com.xj.cloud.databinding.CloudActivitiySettingsLayoutBinding
import com.xj.cloud.ui.LauncherCloudGameActivity

class CloudActivityDrawerContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view;
     * public so the companion helpers can reach the sidebar views.
     */
    val mBinding =
        DataBindingUtil.inflate<CloudActivitiySettingsLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.cloud_activitiy_settings_layout,
            this,
            true
        )
    private val fragmentManager: FragmentManager
    /**
     * Holds each fragment created by showFragment under its tag, so it is added only once; values
     * are typed Any and cast back to Fragment on reuse.
     */
    private val fragmentCache = mutableMapOf<String, Any>()

    init {
        // The context must be a LauncherCloudGameActivity; any other context throws
        // ClassCastException while the view is being constructed.
        fragmentManager = (context as LauncherCloudGameActivity).getSupportFragmentManager()
        mBinding.sidebarOpt.setOnClickListener { onOptClicked(it) }
        mBinding.sidebarPerformance.setOnClickListener { onPerformanceClicked(it) }
        // The settings handler is static, so it is handed this view in order to call showFragment
        // on it.
        mBinding.sidebarSetting.setOnClickListener { onSettingClicked(this, it) }
        initSidebar()

        mBinding.sidebarKeyboard.setOnClickListener { onKeyboardClicked(it) }
    }

    private fun initSidebar() {
    }

    /**
     * The first call for a known tag creates, caches and adds the fragment; later calls pass the
     * cached instance to switchFragment; an unknown tag does nothing, since the when yields null
     * and nothing is cached.
     */
    fun showFragment(tag: String) {
        if (fragmentCache[tag] == null) {
            val fragment = when (tag) {
                "SidebarSettingsFragmentKey" -> SidebarSettingsFragment.newInstance("")
                else -> null
            }
            fragment?.let {
                fragmentCache[tag] = it
                addFragment(R.id.layout_container, fragmentManager, it)
            }
        } else {
            (fragmentCache[tag] as Fragment?)?.let { switchFragment(fragmentManager, it) }
        }
    }

    fun hideAllFragments() {
        hideFragments(fragmentManager)
    }

    companion object {
        @JvmStatic
        fun onOptClicked(v: View) {

        }

        @JvmStatic
        private fun onPerformanceClicked(v: View) {

        }

        @JvmStatic
        fun onSettingClicked(
            ref: CloudActivityDrawerContent,
            v: View
        ) {

            ref.showFragment("SidebarSettingsFragmentKey")

        }

        @JvmStatic
        fun onKeyboardClicked(v: View) {

        }

        /**
         * 让侧边栏的 sidebarOpt 获取焦点
         */
        @JvmStatic
        fun focusSidebarOpt(ref: CloudActivityDrawerContent) {
            ref.mBinding.sidebarOpt.requestFocus()
        }
    }

    fun openSettingsWithFocus() {
        // 1. 显示设置侧边栏 Fragment
        showFragment("SidebarSettingsFragmentKey")

        // 2. 延时后聚焦
        val contentRef = this
        // Focus is requested 300 ms after showFragment rather than in the same call, through this
        // view's message queue.
        postDelayed({
            focusSidebarOpt(contentRef)
        }, 300L)
    }

}
