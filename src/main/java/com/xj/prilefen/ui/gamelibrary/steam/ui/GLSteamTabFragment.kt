/*
 * Hosts the Steam section's tab strip and view pager. The personal-info page is always added; the
 * local-game and launcher pages are added only when the router returns the nav service and that
 * service returns a fragment for each. Tab clicks and pager swipes both go through selectPage into
 * TabPageMgr, and the observer registered in initObserver moves the pager and the tab strip to the
 * position it reports. The starting page comes from the "index" argument read in initView. When a
 * tab gains focus, the activity's A button is rebound so that pressing it clicks that tab.
 */
package com.xj.prilefen.ui.gamelibrary.steam.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.service.ILandscapeLauncherNavService
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.prilefen.BR
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenFragmentGlSteamTabBinding
import com.xj.prilefen.ext.getResString
import com.xj.prilefen.ui.gamelibrary.IPageTabLayout
import com.xj.prilefen.vm.TabPageMgr
import com.xj.prilefen.widgets.DefaultViewPagerAdapter
import com.xj.prilefen.widgets.whenPageSelected

class GLSteamTabFragment :
    BaseVmFragment<BaseViewModel, PrilefenFragmentGlSteamTabBinding>(), IPageTabLayout {
    private val TAG = this::class.java.simpleName
    private val tabPageMgr = TabPageMgr()
    /**
     * Page requested through the "index" argument, or 0 when the argument is absent. It is
     * selected in initObserver, while loadTabs by itself selects page 0.
     */
    private var currentIndex = 0

    companion object {
        /**
         * Only v is used: the tab view is clicked programmatically, so its own click listener
         * runs.
         */
        private fun triggerButtonClick(v: View, view: View) {
            v.performClick()
        }

        private fun bindPageButtons(
            isFocused: Boolean,
            v: View,
            btnHelper: FuncButtonHelper,
        ) {
            // While a tab has focus, the A button clicks that tab's view. Losing focus sets the
            // handler to null, so the button no longer acts on a tab that has lost focus.
            if (isFocused) {
                btnHelper.updateBtnAClick {
                    triggerButtonClick(v, this)
                }
            } else {
                btnHelper.updateBtnAClick(null)
            }
        }
    }

    /**
     * Each title is added together with its page, so tab index i always shows page i. With no
     * service and no fragments, only the personal-info page exists and the page range is 0..0.
     */
    private fun loadTabs() {
        val pageList = mutableListOf<Fragment>()
        val tabList = mutableListOf<String>()
        // 个人信息
        val gLSteamPersonalInfoTabFragment = SteamPersonalInfoFragment()
        pageList.add(gLSteamPersonalInfoTabFragment)
        tabList.add(
            getResString(
                R.string.prilefen_pc_steam_personal_info_tab
            )
        )
        // 获取ILandscapeLauncherNavService实例
        TheRouter.get(ILandscapeLauncherNavService::class.java)?.let {
            // 添加local game页面
            it.createNavFragment(null)
                ?.let { gLSteamLocalGameTabFragment ->
                    tabList.add(
                        getResString(
                            R.string.prilefen_pc_steam_local_game_tab
                        )
                    )
                    pageList.add(
                        gLSteamLocalGameTabFragment
                    )
                }
            // 添加launcher页面
            it.createLauncherFragment(null)
                ?.let { mServiceFragment ->
                    tabList.add(
                        getResString(
                            R.string.prilefen_pc_steam_games_tab
                        )
                    )
                    pageList.add(
                        mServiceFragment
                    )
                }

        }
        // The limit equals the tab count (1 to 3), so every page is kept once it has been created.
        this.binding.viewPager
            .setOffscreenPageLimit(tabList.size)
        this.binding.tabLayout.setTabs(tabList)
        this.binding.viewPager
            .adapter = DefaultViewPagerAdapter(childFragmentManager, pageList)
        // The range covers exactly the added tabs, and page 0 is then selected without smooth
        // scrolling.
        tabPageMgr.setPageRange(0, tabList.size - 1)
        tabPageMgr.selectPage(0, false, true)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getBindingVariable(): Int {
        return BR.ALL
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initParams() {
    }

    override fun initObserver() {
        // The pager and the tab strip are moved only from this callback, using the position and
        // scroll flag that TabPageMgr reports.
        tabPageMgr.observePageChange(this) { position, smoothScroll ->
            onPageChange(position, smoothScroll)
        }
        tabPageMgr.selectPage(currentIndex, false, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        currentIndex = this.arguments?.getInt("index") ?: 0
        binding.tabLayout.setCanOutOfBottom(true)
        this.binding
            .tabLayout
            .setOnTabFocusListener { position, v, isFocused ->
                onTabFocus(position, v, isFocused)
            }
            .setOnTabSelectListener { position, title ->
                onTabClick(position, title)
            }
        // A swipe feeds its page back into TabPageMgr with smooth scrolling, so the tab strip
        // follows the pager.
        this.binding.viewPager.whenPageSelected(this) {
            selectPage(it)
        }
        loadTabs()
    }

    private fun onPageChange(position: Int, smoothScroll: Boolean) {
        this.binding.viewPager.setCurrentItem(position, smoothScroll)
        this.binding.tabLayout.setSelected(position)
    }

    /**
     * Tab clicks jump without animation, while swipe-driven selection uses the default
     * smoothScroll of true.
     */
    private fun onTabClick(position: Int, title: String) {
        selectPage(position, false)
    }

    /**
     * position is unused; the focused view and the focus flag decide what the A button does.
     */
    private fun onTabFocus(position: Int, v: View, isFocus: Boolean) {
        FuncButtonHelper.refreshPageButtons(activity) {
            bindPageButtons(isFocus, v, this)
        }
    }

    private fun selectPage(index: Int, smoothScroll: Boolean = true) {
        tabPageMgr.selectPage(index, smoothScroll)
    }
}
