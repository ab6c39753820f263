/*
 * Shows game list pages in a view pager behind a hidden tab layout, and keeps the pager, the tabs
 * and tabPageManager in step. Pager swipes and tab selections both call tabPageManager.selectPage.
 * The manager's page-change callback then moves the pager and marks the tab, so the manager alone
 * decides which page is selected. The forced selection in initObserver uses index as initView left
 * it, which is 0 until the arguments are read.
 */
package com.xj.prilefen.ui.gamelibrary.library

import android.os.Bundle
import android.view.View

import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.prilefen.BR
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenFragmentGameLibraryBinding
import com.xj.prilefen.download.PrileFenFileExplorer
import com.xj.prilefen.ui.dialog.LoadingProgressDialog
import com.xj.prilefen.ui.gamelibrary.IPageTabLayout
import com.xj.prilefen.vm.TabPageMgr
import com.xj.prilefen.widgets.DefaultViewPagerAdapter
import com.xj.prilefen.widgets.whenPageSelected

@Suppress("unused")
class GameLibraryFragment : BaseVmFragment<BaseViewModel, PrilefenFragmentGameLibraryBinding>(), IPageTabLayout {
    private val tabPageManager = TabPageMgr()

    /**
     * Holds at most one dialog, because showLoadingDialog dismisses the previous one before it
     * replaces it.
     */
    private var loadingDialog: LoadingProgressDialog? = null

    private var index = 0
    private var pageType = 0

    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
    }

    private fun showLoadingDialog(tips: String) {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = LoadingProgressDialog.show(requireActivity(), tips, false)
    }

    override fun onPreInit() {

    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getBindingVariable(): Int {
        return BR.ALL
    }

    override fun initObserver() {
        tabPageManager.observePageChange(this, ::onPageChangeObserver)
        // Sends the start index through the manager so the pager and tab get their first position
        // from onPageChangeObserver.
        tabPageManager.selectPage(index, force = true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A pageType of 1 builds the pager from GameLibListFragment.create(1); any other value,
        // including a missing argument, uses newInstance().
        pageType = arguments?.getInt("page_type", 0) ?: 0
        // getInt returns 0 when "index" is absent.
        index = arguments?.getInt("index") ?: 0

        val adapter = if (pageType == 1) {
            DefaultViewPagerAdapter(childFragmentManager, GameLibListFragment.create(1))
        } else {
            DefaultViewPagerAdapter(childFragmentManager, GameLibListFragment.newInstance())
        }

        binding.gamesPager.isFocusable = false
        binding.gamesPager.isFocusableInTouchMode = false
        binding.gamesPager.adapter = adapter
        binding.gamesPager.whenPageSelected(this) { i ->
            tabPageManager.selectPage(i)
        }

        binding.tabLayout.setVisibility(View.GONE)
        binding.tabLayout.setCanOutOfBottom(true)

	    // Tab selections go to the manager rather than straight to the pager.
	    binding.tabLayout.setOnTabSelectListener(this::selectPage)
		    .setOnTabFocusListener { _, v, fresh ->
			    // While a tab is focused, the A button clicks it
			    FuncButtonHelper.refreshPageButtons(activity) {
				    if (fresh) {
					    updateBtnAClick { v.performClick() }
				    } else {
					    updateBtnAClick(null)
				    }
			    }
		    }
		    .setTabs(listOf(resources.getString(R.string.prilefen_all_games), resources.getString(R.string.prilefen_pc_games)))

        // The range ends at the last adapter position, e.g. an adapter of one page gives end = 0.
        tabPageManager.setPageRange(end = adapter.count - 1)
    }

    private fun onPageChangeObserver(index: Int, flag: Boolean) {
        // flag is passed as setCurrentItem's smoothScroll argument.
        binding.gamesPager.setCurrentItem(index, flag)
        binding.tabLayout.setSelected(index)
    }

    /**
     * alg is ignored; only index reaches the manager.
     */
    private fun selectPage(index: Int, alg: String) {
        tabPageManager.selectPage(index)
    }

    private suspend fun uninstallAllGamesTest() {
        // The dialog stays up while the suspending uninstall runs.
        showLoadingDialog("正在卸载所有已安装的游戏")
        PrileFenFileExplorer.uninstallAllGames()
        dismissLoadingDialog()
    }

    private suspend fun uninstallPcEmuTest() {
        showLoadingDialog("正在卸载所有与Pc模拟器相关的文件")
        PrileFenFileExplorer.uninstallAllPcEmuData()
        dismissLoadingDialog()
    }

    companion object
}
