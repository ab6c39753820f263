/*
 * Hosts two pages, download tasks and game management, in a view pager with a tab layout kept in
 * step. Tab selection goes through tabPageMgr.selectPage, and its page-change observer moves the
 * pager and marks the tab. Pager swipes call onPageChange directly. initObserver uses
 * initialIndex, which initView reads from the arguments, so the "index" argument takes effect only
 * if initView runs first. While a tab is focused, the page's function buttons are reset to match.
 */
package com.xj.prilefen.ui.gamelibrary.download

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.prilefen.BR
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenFragmentDownloadManagerBinding
import com.xj.prilefen.ui.gamelibrary.IPageTabLayout
import com.xj.prilefen.vm.TabPageMgr
import com.xj.prilefen.widgets.DefaultViewPagerAdapter
import com.xj.prilefen.widgets.whenPageSelected

class DownloadManagerFragment: BaseVmFragment<BaseViewModel, PrilefenFragmentDownloadManagerBinding>(), IPageTabLayout {

    /**
     * Read from the "index" argument, and 0 when that argument is absent.
     */
    private var initialIndex: Int = 0

    val tabPageMgr = TabPageMgr()

    /**
     * Moves the pager and marks the tab together so neither drifts from the other, animating
     * unless told otherwise.
     */
    private fun onPageChange(position:Int,anim:Boolean = true){
        binding.gmViewPager.setCurrentItem(position, anim)
        binding.tabLayout.setSelected(position)
    }

    private fun selectTab(position: Int){
        tabPageMgr.selectPage(position)
    }

    override fun getBindingVariable(): Int {
        return BR.ALL
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onRefresh() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initObserver() {
        // The observer is registered before the switch, so switching to the initial page reaches
        // onPageChange.
        tabPageMgr.observePageChange(this){ index, smoothScroll ->
            onPageChange(index,smoothScroll)
        }
        tabPageMgr.selectPage(initialIndex, force = true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initialIndex = arguments?.getInt("index") ?: 0
        // The fragment order matches the tab titles below: index 0 is download tasks and index 1
        // is game management.
        val fragments = arrayOf<Fragment>(DownloadTasksFragment(), GameManagerFragment())
        val viewPagerAdapter = DefaultViewPagerAdapter(childFragmentManager, *fragments)
        binding.gmViewPager.adapter = viewPagerAdapter
        binding.tabLayout.setOnTabFocusListener { position, v, fromTouch ->
            FuncButtonHelper.refreshPageButtons(activity) {
                // Touch focus on page 0 disables and clears the X and Y buttons and makes A click
                // the focused tab, while other focus clears the A action.
                if (fromTouch) {
                    if (binding.gmViewPager.currentItem == 0) {
                        setBtnXEnabled(false)
                        setBtnYEnabled(false)
                        updateBtnXClick(null)
                        updateBtnYClick(null)
                    }

                    updateBtnAClick {
                        v.performClick()
                    }
                }
                else{
                    updateBtnAClick(null)
                }
            }
        }.setOnTabSelectListener{ position, _ ->
            selectTab(position)
        }.setTabs(listOf(getString(R.string.prilefen_download_task),getString(R.string.prilefen_game_manage)))

        // Swipes call onPageChange with animation, so the tab follows the pager.
        binding.gmViewPager.whenPageSelected(this){
            onPageChange(it)
        }

        // The range ends at count - 1, which is 1 for the two fragments.
        tabPageMgr.setPageRange(end = viewPagerAdapter.count - 1)
    }
}
