/*
 * Loads the emulator list through the view model and builds one tab and one lazily loaded child
 * page for each emulator. The flow runs from loadData to getEmulatorList, which fills
 * emulatorLiveData; the observer then hands each emitted list to setupTabs. selectedEmulatorId is
 * shared state: page swipes update it, and the filter popup both reads it and writes it. A choice
 * made in the popup selects the matching tab, and the linked ViewPager follows that tab.
 */
package com.xj.gamecenter.ui.gamelibrary

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.xj.base.adapter.FragmentLazyPagerAdapter
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.common.data.model.EmulatorInfo
import com.xj.common.view.popup.GameFilterPopupView
import com.xj.gamecenter.BR
import com.xj.gamecenter.R
import com.xj.gamecenter.databinding.GcFragmentGameLibraryBinding
import com.xj.gamecenter.ui.GameCenterMainFragment
import com.xj.gamecenter.vm.GameLibraryViewModel

class GameLibraryFragment : BaseVmFragment<GameLibraryViewModel, GcFragmentGameLibraryBinding>() {

    private val childFragments = mutableListOf<Fragment>()
    private val tabNames = mutableListOf<String>()
    /**
     * Holds -999 until setupTabs assigns the first emulator's id, so the popup never sees it once
     * tabs exist.
     */
    private var selectedEmulatorId = -999

    override fun getLayoutId() = R.layout.gc_fragment_game_library

    override fun getVariableId() = BR.viewModel

    override fun initImmersionBar(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(binding.topView).init()
    }

    /**
     * Bound to the view lifecycle, so emissions stop once the view is destroyed; every emission
     * rebuilds all tabs.
     */
    override fun initObserver() {
        viewModel.emulatorLiveData.observe(viewLifecycleOwner) { list ->
            setupTabs(list)
        }
    }

    override fun loadData() {
        viewModel.getEmulatorList()
    }

    private fun setupTabs(list: List<EmulatorInfo>) {
        // An empty list leaves the existing tabs and pages untouched.
        if (list.isEmpty()) return

        // Both lists and the tabs are cleared before refilling, so a repeated emission does not
        // append duplicates.
        childFragments.clear()
        tabNames.clear()
        binding.tabLayout.removeAllTabs()
        for (info in list) {
            binding.tabLayout.newTab().also {
                // The custom view is inflated without a parent and shows the emulator name.
                it.customView = (LayoutInflater.from(context)
                    .inflate(
                        R.layout.gc_tab_item_game_library_tv,
                        null
                    ) as TextView).apply {
                        this.text = info.name
                    }
            }.also {
                binding.tabLayout.addTab(it)
            }

            // childFragments, tabNames and list share indexes, which onPageSelected and the popup
            // callback depend on.
            childFragments.add(GameLibraryChildFragment.newInstance(info.id))
            tabNames.add(info.name)
        }

        // ViewPager 设置
        binding.gameLibraryVp.apply {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

                override fun onPageScrollStateChanged(state: Int) = Unit

                override fun onPageSelected(position: Int) {
                    // The page index maps straight into list because pages were added in list
                    // order.
                    selectedEmulatorId = list[position].id
                }
            })
            // Keeps every page alive, e.g. 5 emulators give a limit of 5, so child pages are not
            // destroyed while swiping.
            offscreenPageLimit = childFragments.size
            adapter = FragmentLazyPagerAdapter(childFragmentManager, childFragments, tabNames)
        }
        // Links tabs and pager so that selecting one moves the other.
        binding.tabLayout.setupWithViewPager(binding.gameLibraryVp)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // The selected tab's text becomes bold.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTypeface(tab)
            }

            // The tab losing selection goes back to normal weight.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTypeface(tab)
            }
        })
        binding.tabLayout.getTabAt(0)?.select()
        // Assigned directly so the popup has the first emulator's id before any page change.
        selectedEmulatorId = list[0].id
        // Debounced click opens the filter popup anchored under the parent's toolbar, which
        // requires the parent fragment to be a GameCenterMainFragment.
        ClickUtils.applySingleDebouncing(binding.cateIv) {
            XPopup.Builder(context)
                .atView(
                    (parentFragment as GameCenterMainFragment).binding.mToolbar
                )
                .navigationBarColor(Color.BLACK)
                .isLightNavigationBar(false)
                .isLightStatusBar(true)
                .isDestroyOnDismiss(true)
                .maxHeight(SizeUtils.dp2px(310f))
                .asCustom(
                    GameFilterPopupView(
                        requireContext(),
                        list,
                        selectedEmulatorId
                    ) { selectedId ->
                        selectedEmulatorId = selectedId  // 更新选中项

                        // 更新 TabLayout 选中状态
                        val selectedTabIndex = list.indexOfFirst { it.id == selectedId }
                        // indexOfFirst gives -1 for an unknown id, and getTabAt returns null in
                        // that case, so no tab changes.
                        binding.tabLayout.getTabAt(selectedTabIndex)?.select()  // 选中对应的 Tab
                    }
                )
                .show()
        }
    }

    /**
     * Scans the tab view's children and sets only TextView children to bold or normal weight
     * according to the tab's selected state.
     */
    private fun updateTabTypeface(tab: TabLayout.Tab?) {
        if (tab == null) return
        for (i in 0..tab.view.childCount) {
            // 索引从0开始
            val view: View? = tab.view.getChildAt(i)
            if (view is TextView) { //设置TextView文字字体
                if (tab.isSelected) {
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                } else {
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
            }
        }
    }
}
