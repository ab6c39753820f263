/*
 * Shows one EnvLayerListFragment per runtime tab in a pager and lets the Y button choose among
 * them through a popup. Tabs come from EnvMainViewModel and replace the stored list when they
 * arrive. A page is built for each, and the first becomes current, with its name pushed to the
 * parent EnvLayerMainFragment. Choosing a tab in the popup switches the pager without animation
 * and updates the parent again. The Y button is enabled and wired while the fragment is resumed
 * and cleared on pause, with each change posted to the fragment's view.
 */
package com.xj.prilefen.ui.gamelibrary.env.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.common.view.popup.CommPopupWindow
import com.xj.prilefen.BR
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.EnvTabEntity
import com.xj.prilefen.databinding.PrilefenFragmentPcruntimeListBinding
import com.xj.prilefen.databinding.PrilefenLayoutRuntimeListTabPwBinding
import com.xj.prilefen.ext.stringRes
import com.xj.prilefen.ui.gamelibrary.adapter.PcRuntimeTabsAdapter
import com.xj.prilefen.ui.gamelibrary.env.vm.EnvMainViewModel
import com.xj.prilefen.widgets.DefaultViewPagerAdapter

class PcRuntimeListFragment :
    BaseVmFragment<BaseViewModel, PrilefenFragmentPcruntimeListBinding>() {

    companion object {
        /**
         * Arguments are set only when a bundle is given, so null leaves them untouched.
         */
        fun newInstance(bundle: Bundle? = null): PcRuntimeListFragment {
            return PcRuntimeListFragment().apply {
                bundle?.let { arguments = it }
            }
        }
    }

    override fun getVariableId(): Int = BR.ALL

    override fun initListener() {}

    override fun layoutId(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {}

    /**
     * Returns null when the fragment is hosted elsewhere; tab names then go nowhere, and with no
     * anchor no popup appears.
     */
    fun getParentLayerFragment(): EnvLayerMainFragment? {
        return parentFragment as? EnvLayerMainFragment
    }

    /**
     * Created by viewModels(), so it is scoped to this fragment rather than shared with the
     * parent.
     */
    val mainViewModel: EnvMainViewModel by viewModels()

    /**
     * Kept in pager order; selectTab finds the page index here by equality.
     */
    private val tabs = ArrayList<EnvTabEntity>()
    private var currentTab: EnvTabEntity? = null

    override fun initObserver() {
        mainViewModel.runtimeTabsLiveData.observe(this) { list -> onTabsLoaded(list) }
        mainViewModel.loadRuntimeTabs()
    }

    private fun onTabsLoaded(list: List<EnvTabEntity>) {
        tabs.clear()
        tabs.addAll(list)
        setupPages(tabs)
    }

    private fun setupPages(list: List<EnvTabEntity>) {
        val fragments = list.map { EnvLayerListFragment.newInstance(it) }
        // With no tabs, no current tab is set and the parent's tab name is left as it was.
        setCurrentTab(list.firstOrNull())
        mDataBind.pageContainer.adapter = DefaultViewPagerAdapter(childFragmentManager, fragments)
    }

    fun selectTab(tabEntity: EnvTabEntity) {
        setCurrentTab(tabEntity)
        val index = tabs.indexOf(tabEntity)
        mDataBind.pageContainer.setCurrentItem(index, false)
    }

    private fun setCurrentTab(tabEntity: EnvTabEntity?) {
        currentTab = tabEntity
        tabEntity?.let {
            getParentLayerFragment()?.setRuntimeTabName(it)
        }
    }

    fun scheduleTabPopup() {
        val anchor = getParentLayerFragment()?.getRuntimeTabView() ?: return
        // Posting lets queued layout on the anchor run first, so its measured size is ready when
        // the popup is placed.
        anchor.post {
            showTabPopup()
        }
    }

    private fun showTabPopup() {
        // The tabs may not have loaded yet, in which case Y does nothing.
        if (tabs.isEmpty()) return
        val anchor = getParentLayerFragment()?.getRuntimeTabView() ?: return
        val popupBinding = PrilefenLayoutRuntimeListTabPwBinding.inflate(LayoutInflater.from(context))
        val rlBrowserTabs = popupBinding.rvRuntimeTabs
        val rlAdapter = PcRuntimeTabsAdapter(currentTab)
        rlBrowserTabs.layoutManager = LinearLayoutManager(requireContext())
        rlBrowserTabs.adapter = rlAdapter
        rlAdapter.setItems(tabs)
        val pwWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        val pwHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        val popupWindow = CommPopupWindow.Builder(requireContext())
            .setContentView(popupBinding.root)
            .setSize(pwWidth, pwHeight)
            .build()
        rlAdapter.setOnItemClickBlock {
            selectTab(it)
            popupWindow.dismiss()
        }
        val baseHeight = anchor.measuredHeight
        val baseGap = resources.getDimensionPixelOffset(com.xj.base.R.dimen.dp_8)
        val extraOffset = (anchor.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
        // showAsDropDown places the popup below the anchor at its left edge. The y offset of minus
        // the anchor height lifts it to the anchor's top, and the x offset moves it left by the
        // anchor width, its end margin and the gap. Example: width 100, marginEnd 16, a gap of 24
        // px and height 40 give offsets -140 and -40.
        popupWindow.showAsDropDown(anchor, -(extraOffset + anchor.measuredWidth + baseGap), -baseHeight)
    }

    override fun onResume() {
        super.onResume()
        postRefreshButtons(true)
    }

    override fun onPause() {
        super.onPause()
        postRefreshButtons(false)
    }

    fun postRefreshButtons(enable: Boolean) {
        // Does nothing once the fragment has no view; otherwise the update runs after the view's
        // currently queued work.
        view?.post { refreshButtons(enable) }
    }

    fun refreshButtons(enable: Boolean) {
        FuncButtonHelper.refreshPageButtons(activity) {
            updateBtnYEnabled(enable)
            updateBtnYText(stringRes(R.string.prilefen_options))
            if (enable) {
                // The handler is set only while enabled, and null removes it so a paused page does
                // not react to Y.
                updateBtnYClick(this@PcRuntimeListFragment::onYClick)
            } else {
                updateBtnYClick(null)
            }
        }
    }

    private fun onYClick(view: View) {
        scheduleTabPopup()
    }
}
