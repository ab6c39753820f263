/*
 * Hosts a two-page pager, the game library list and the PC runtime list, kept in step with a tab
 * strip through TabPageMgr. Tab taps, pager swipes and initTabs all go through tabPageMgr, and its
 * observer calls onPageChange, which moves the pager, highlights the tab and shows the runtime-tab
 * button only on page 1. That button opens the runtime list's tab popup on click or, while
 * focused, through the page's A button.
 */
package com.xj.prilefen.ui.gamelibrary.env.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.prilefen.BR
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.EnvTabEntity
import com.xj.prilefen.databinding.PrilefenFragmentEnvLayerMainBinding
import com.xj.prilefen.ext.resString
import com.xj.prilefen.ui.gamelibrary.IPageTabLayout
import com.xj.prilefen.ui.gamelibrary.library.GameLibListFragment
import com.xj.prilefen.vm.TabPageMgr
import com.xj.prilefen.widgets.DefaultViewPagerAdapter
import com.xj.prilefen.widgets.whenPageSelected

class EnvLayerMainFragment : BaseVmFragment<BaseViewModel, PrilefenFragmentEnvLayerMainBinding>(), IPageTabLayout{

    private val tag = EnvLayerMainFragment::class.java.simpleName

    val tabPageMgr = TabPageMgr()

    override fun initParam() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tabLayout.setCanOutOfBottom(true)
        // While a tab has focus, the page's A button clicks that tab; when focus is lost, the A
        // action is cleared.
        binding.tabLayout.setOnTabFocusListener { pos, view, hasFocus->
            FuncButtonHelper.refreshPageButtons(activity) {

                if (hasFocus){ //获取到焦点
                    updateBtnAClick {
                        view.performClick()
                    }
                }else{ //丢失焦点
                    updateBtnAClick(null)
                }
            }
        }.setOnTabSelectListener { pos, _ ->
            selectPage(pos, false)
        }

        // Swipes use the default byUser of true, so the page change animates.
        binding.envViewPager.whenPageSelected(this){
            selectPage(it)
        }

        // Index 1 is the runtime list added by initTabs; if the lookup gives null, no popup opens.
        binding.tvSelectedRuntimeTab.setClickListenerWithDelay {
            (getPagerAdapter()?.getFragmentSafely(1) as PcRuntimeListFragment?)?.scheduleTabPopup()
        }
        // Swaps the leading icon to match focus and, while the view is focused, binds the A button
        // to the same popup a click opens.
        binding.tvSelectedRuntimeTab.setOnFocusChangeListener { view, hasFocus ->
            val icon = if (hasFocus){
                ResourcesCompat.getDrawable(resources, R.drawable.prilefen_ic_pc_menu_focus, context?.theme)
            }else{
                ResourcesCompat.getDrawable(resources, R.drawable.prilefen_ic_pc_menu_detault, context?.theme)
            }
            binding.tvSelectedRuntimeTab.setCompoundDrawablesRelativeWithIntrinsicBounds(icon,null,null,null)


            FuncButtonHelper.refreshPageButtons(activity) {

                if (hasFocus){ //获取到焦点
                    updateBtnAClick {
                        (getPagerAdapter()?.getFragmentSafely(1) as PcRuntimeListFragment?)?.scheduleTabPopup()
                    }
                }else{ //丢失焦点
                    updateBtnAClick(null)
                }
            }
        }

        initTabs()
    }

    override fun initObserver() {
        tabPageMgr.observePageChange(this){pos,byUser->
            onPageChange(pos,byUser)
        }
    }

    /**
     * Returns null if the pager has no adapter yet or it uses another adapter type.
     */
    fun getPagerAdapter(): DefaultViewPagerAdapter? {
        return binding.envViewPager.adapter as? DefaultViewPagerAdapter
    }

    fun getRuntimeTabView(): View? {
        return binding.tvSelectedRuntimeTab
    }

    /**
     * Handles every page change from tabPageMgr. For example, pos 1 moves the pager, selects the
     * second tab and shows the runtime-tab button, while pos 0 hides it.
     */
    private fun onPageChange(pos:Int, byUser:Boolean){
        binding.envViewPager.setCurrentItem(pos,byUser)
        binding.tabLayout.setSelected(pos)
        val isSubPage = pos==1
        binding.tvSelectedRuntimeTab.isVisible = isSubPage
    }

    fun selectPage(pos:Int, byUser:Boolean = true){
        tabPageMgr.selectPage(pos,byUser)
    }


    /**
     * 初始化一二级tab
     */
    fun initTabs(){
        // Fragments and titles are added in pairs, so index i in each list matches pager page i.
        val fragmentArray: MutableList<Fragment> = ArrayList()
        val tabArray: MutableList<String> = ArrayList()

        fragmentArray.add(GameLibListFragment.newInstance())
        tabArray.add(resString(R.string.prilefen_pc_game_tab))

        fragmentArray.add(PcRuntimeListFragment.newInstance())
        tabArray.add(resString(R.string.prilefen_pc_runtime_tab))

        binding.tabLayout.setTabs(tabArray)

        binding.envViewPager.adapter = DefaultViewPagerAdapter(
            childFragmentManager,
            fragmentArray
        )

        // end is the last tab index, which is 1 for two tabs; then page 0 is selected with force
        // set.
        tabPageMgr.setPageRange(end = tabArray.size-1)
        tabPageMgr.selectPage(0, force = true)
    }

    /**
     * Changes only the tabs whose focusability differs, and sets touch-mode focusability to the
     * same value.
     */
    fun setTabsFocusable(focusable: Boolean) {
        for (i in 0 until binding.tabLayout.childCount) {
            val tabView = binding.tabLayout.getChildAt(i)
            if (tabView.isFocusable != focusable) {
                setFocusableCompat(tabView, focusable)
            }
        }
    }

    /**
     * Makes every tab focusable again.
     */
    fun resetTabs() {
        setTabsFocusable(true)
    }

    /**
     * A null tab leaves the current label unchanged.
     */
    fun setRuntimeTabName(tab: EnvTabEntity?) {
        if (tab == null) {
            return
        }
        binding.tvSelectedRuntimeTab.text = tab.name
    }

    private fun setFocusableCompat(view: View, focusable: Boolean) {
        view.isFocusable = focusable
        view.isFocusableInTouchMode = focusable
    }

    override fun getLayoutId() = 0

    override fun getBindingVariable() = BR.ALL
}
