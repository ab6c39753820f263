/*
 * Runs a two-page download screen: a tab strip above a view pager that shows new download tasks
 * and game management, with function buttons handled by FuncButtonHelper. Tab title clicks go
 * through tabPageManager, and its page-change observer moves the pager and the tab highlight.
 * Swiping the pager calls the same onPageChange directly. initView wires all of this and then
 * selects page 0, and onDestroy releases the manager and the button helper.
 */
package com.xj.prilefen.ui.download

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.prilefen.databinding.PrilefenFragmentDownloadManagerBinding
import com.xj.prilefen.ui.gamelibrary.IPageTabLayout
import com.xj.prilefen.ui.gamelibrary.ImmersionBarActivity
import com.xj.prilefen.ui.gamelibrary.download.GameManagerFragment
import com.xj.prilefen.vm.TabPageMgr
import com.xj.prilefen.widgets.DefaultViewPagerAdapter
import com.xj.prilefen.widgets.whenPageSelected

class DownloadManageActivity : ImmersionBarActivity<BaseViewModel, PrilefenFragmentDownloadManagerBinding>(), IPageTabLayout,
    FuncButtonHelper.Provider {

    private val tabPageManager = TabPageMgr()

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Runs whenever a tab gains or loses focus. It rebuilds the function buttons through
     * refreshPageButtons with the focus state and the tab view; tabIndex is not used.
     */
    private fun onTabSelected(tabIndex: Int, v: View, selected: Boolean) {
        FuncButtonHelper.refreshPageButtons(this) {
            onRefreshPageButtons(selected, v, this)
        }
    }

    // While a tab is focused, the A button clicks that tab; on the first page the edit and close buttons are hidden.
    private fun onRefreshPageButtons(selected: Boolean, v: View, helper: FuncButtonHelper) {
        if (selected) {
            // Page 0 is NewDownloadTasksFragment, given the fragment order in initView.
            if (mDataBind.gmViewPager.currentItem == 0) {
                helper.setBtnXVisible(false)
                helper.setBtnYVisible(false)
                helper.updateBtnYClick(null)
                helper.updateBtnXClick(null)
            }
            helper.updateBtnAClick {
                performViewClick(v, this)
            }
        } else {
            helper.updateBtnAClick(null)
        }
    }

    /**
     * Only v is clicked; the second argument is ignored.
     */
    private fun performViewClick(v: View, view: View) {
        v.performClick()
    }

    /**
     * A title click does not move the pager here. It asks tabPageManager, and the change comes
     * back through observePageChange to onPageChange.
     */
    private fun onTabTitleClick(tabIndex: Int, title: String) {
        selectTab(tabIndex)
    }

    /**
     * Keeps the pager and the tab strip on the same index. Both swipes (whenPageSelected) and
     * tabPageManager reach it.
     */
    private fun onPageChange(pageIndex: Int, forceAnimation: Boolean = true) {
        mDataBind.gmViewPager.setCurrentItem(pageIndex, forceAnimation)
        mDataBind.tabLayout.setSelected(pageIndex)
    }

    private fun selectTab(tabIndex: Int) {
        tabPageManager.selectPage(tabIndex)
    }

    private fun initButtons() {
        // Sets the four keys and hides X and Y at start. It binds key 97, the last one set, to a
        // back label that finishes the activity, and gives X its text.
        FuncButtonHelper.create(true, this).setKeys(
            99, 100,
            96, 97
        ).setBtnXVisible(
            false
        ).setBtnYVisible(false).updateBtn(97, getString(
            com.xj.prilefen.R.string.prilefen_back
        )) {
            onBackClick(this)
        }.updateBtnXText(getString(com.xj.prilefen.R.string.prilefen_check))
    }

    override fun initView(savedInstanceState: Bundle?) {
        val fragments = arrayOf<Fragment>(
            NewDownloadTasksFragment(), GameManagerFragment()
        )
        // The array order fixes the page indices, 0 for new tasks and 1 for game manager, which
        // matches the order of the tab titles below.
        val adapter = DefaultViewPagerAdapter(supportFragmentManager, *fragments)
        initButtons()
        mDataBind.gmViewPager.setAdapter(adapter)
        mDataBind.tabLayout.setCanOutOfBottom(true)
        mDataBind.tabLayout
            .setOnTabFocusListener { tabIndex, v, selected -> this.onTabSelected(tabIndex, v, selected) }
            .setOnTabSelectListener { tabIndex, title -> this.onTabTitleClick(tabIndex, title) }
            .setTabs(listOf(
                getString(com.xj.prilefen.R.string.prilefen_download_task),
                getString(com.xj.prilefen.R.string.prilefen_game_manage)
            ))
        mDataBind.gmViewPager.whenPageSelected(this) {
            onPageChange(it)
        }
        // With two fragments, count - 1 gives 1, so the range is pages 0 to 1.
        tabPageManager.setPageRange(end = adapter.count - 1)
        tabPageManager.observePageChange(this) { pageIndex, forceAnimation ->
            onPageChange(pageIndex, forceAnimation)
        }
        // The observer is registered before this first selection of page 0.
        tabPageManager.selectPage(0, force = true)
    }

    override fun onDestroy() {
        // Released before super.onDestroy while the activity is still valid.
        tabPageManager.release()
        FuncButtonHelper.release(this)
        super.onDestroy()
    }
}
