/*
 * Hosts a sidebar drawer whose buttons swap fragments inside layout_container, or post a
 * ShowKeyBoard event for the keyboard button. Each tab fragment is built on its first request,
 * cached by tag and added through the host activity's fragment manager. Later requests for that
 * tag only re-show the cached instance. wineData is read only when a fragment is created, so it
 * should be set before a tab is first opened.
 */
package com.xj.prilefen.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.drake.channel.sendEvent
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.ext.addFragment
import com.xj.base.ext.hideFragments
import com.xj.base.ext.showOnlyFragment
import com.xj.prilefen.R
import com.xj.prilefen.ShowKeyBoard
import com.xj.prilefen.WineActivity
import com.xj.prilefen.api.bean.WineActivityData
import com.xj.prilefen.databinding.PrilefenActivitiySettingsLayoutBinding

class WineActivityDrawerContent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val mBinding: PrilefenActivitiySettingsLayoutBinding

    var wineData: WineActivityData? = null
    /**
     * Taken from the host activity; the cast in init throws ClassCastException unless this view is
     * inflated with a WineActivity context.
     */
    private val fragmentManager: FragmentManager

    /**
     * Entries are never removed here, so each tag builds its fragment at most once per view
     * instance.
     */
    private val fragments = LinkedHashMap<String, Fragment>()

    init {
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.prilefen_activitiy_settings_layout, this, true
        )
        fragmentManager = (context as WineActivity).supportFragmentManager
        setupViews()
        mBinding.sidebarOpt.setOnClickListener {
            onControlsClick(it)
        }
        mBinding.sidebarPerformance.setOnClickListener {
            onPerformanceClick(it)
        }
        mBinding.sidebarSetting.setOnClickListener {
            onSettingsClick(it)
        }
        mBinding.sidebarKeyboard.setOnClickListener {
            onKeyboardClick(it)
        }
    }


    // 여러 버튼의 클릭 이벤트를 처리하는 메소드
    private fun onControlsClick(view: View) {
        showFragment("SidebarControlsFragment")
    }

    private fun onPerformanceClick(view: View) {
        showFragment("SidebarPerformanceFragment")
    }

    private fun onSettingsClick(view: View) {
        showFragment(sidebarSettingsFragmentKey)
    }

    private fun onKeyboardClick(view: View) {
        // Opens no fragment; the keyboard request goes out as an event for other code to handle.
        sendEvent(ShowKeyBoard())
    }

    private fun requestOptFocus() {
        mBinding.sidebarOpt.requestFocus()
    }

    /**
     * The fragments map is left untouched, so a later showFragment re-shows existing instances
     * instead of rebuilding them.
     */
    fun hideAllFragments() {
        hideFragments(fragmentManager)
    }

    fun setupViews() {
    }

    companion object {
        val sidebarControlsFragmentKey = "SidebarControlsFragment"
        val sidebarPerformanceFragmentKey = "SidebarPerformanceFragment"
        /**
         * showFragment matches this constant, not a plain class name, so callers must pass this
         * value.
         */
        val sidebarSettingsFragmentKey = "SidebarSettingsFragmentKey"
    }

    fun showDefaultFragment() {

        showFragment(Companion.sidebarControlsFragmentKey)

        // Focus is requested after 300 ms rather than at once, giving the fragment transaction
        // time to apply first.
        postDelayed(
            {
                requestOptFocus()
            },
            300L
        )
    }

    fun showFragment(tag: String) {
        // First request: build with the current wineData argument (null if unset) and add it; an
        // unknown tag yields null and nothing happens.
        if (fragments[tag] == null) {
            val fragment: BaseVmFragment<*, *>? = when (tag) {
                "SidebarControlsFragment" -> {
                    SidebarControlsFragment.newInstance(wineData?.fragmentArgument())
                }

                "SidebarPerformanceFragment" -> {
                    SidebarPerformanceFragment.newInstance(wineData?.fragmentArgument())
                }

                sidebarSettingsFragmentKey -> {
                    SidebarSettingsFragment.newInstance(wineData?.fragmentArgument())
                }

                else -> null
            }
            if (fragment != null) {
                fragments[tag] = fragment
                addFragment(
                    R.id.layout_container,
                    fragmentManager,
                    fragment
                )
            }
        } else {
            // Reuses the cached instance, so wineData changes made after creation never reach it.
            val fragment = fragments[tag]
            if (fragment != null) {
                showOnlyFragment(fragmentManager, fragment)
            }
        }
    }
}
