/*
 * Runs the game center home screen, with a toolbar holding search and download buttons above a tab
 * strip tied to a ViewPager. When the view model delivers base info, the emulator list is written
 * to the local database on an IO thread, and the tabs and page fragments are rebuilt from the nav
 * list. Scrolling on the recommend page and tab switches both write viewModel.scrollOffset.
 * handleScroll maps that value to a default, transparent or gradient toolbar style, and
 * savedScrollOffset keeps the first tab's offset for when the user comes back to it. Refresh,
 * resume and each finished, failed, stopped or cancelled download re-check incomplete tasks to
 * show or hide the download badge.
 */
package com.xj.gamecenter.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ViewUtils
import com.drake.channel.sendEvent
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.gyf.immersionbar.ImmersionBar
import com.xj.base.adapter.FragmentLazyPagerAdapter
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.base.view.tablayout.ViewPager1Delegate
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.download.UxDownloadManage
import com.xj.common.download.UxSimpleDownloadListener
import com.xj.common.utils.LogA
import com.xj.gamecenter.BR
import com.xj.gamecenter.R
import com.xj.gamecenter.databinding.GcFragmentMainBinding
import com.xj.gamecenter.event.SelectHomePageEvent
import com.xj.gamecenter.router.RouterUtils
import com.xj.gamecenter.ui.gamelibrary.GameLibraryFragment
import com.xj.gamecenter.ui.ranking.GameRankingFragment
import com.xj.gamecenter.ui.recommend.GameRecommendFragment
import com.xj.gamecenter.vm.GameCenterMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameCenterMainFragment :
    BaseVmFragment<GameCenterMainViewModel, GcFragmentMainBinding>() {

    override fun getLayoutId(): Int = R.layout.gc_fragment_main

    override fun getBindingVariable(): Int = BR.viewModel

    override fun initStateLayout() {
        // Refresh reloads base info and re-checks the badge. showLoading keeps the loading view up
        // until baseInfoLiveData delivers a result.
        binding.stateLayout.onRefresh {
            viewModel.loadBaseInfo()
            showDownloadBagView()
        }.showLoading()

    }

    override fun onResume() {
        super.onResume()
        showDownloadBagView()
        // Reapplies the status bar font mode that the current toolbar style last stored in the
        // view model.
        setStatusBarLightMode(viewModel.statusBarLightMode)
    }

    override fun initObserver() {
        // The listener is tied to the fragment lifecycle. Every end state of a task re-queries
        // incomplete tasks, so the badge hides once none remain.
        UxDownloadManage.registerDownloadListener(lifecycle, object : UxSimpleDownloadListener() {
            override fun onTaskFail(task: DownloadTask?, e: Exception?) {
                showDownloadBagView()
            }

            override fun onTaskComplete(task: DownloadTask?) {
                showDownloadBagView()
            }

            override fun onTaskStop(task: DownloadTask?) {
                showDownloadBagView()
            }

            override fun onTaskCancel(task: DownloadTask?) {
                showDownloadBagView()
            }
        })

        viewModel.baseInfoLiveData.observe(viewLifecycleOwner) {
            // A null result shows the error view, whose refresh calls loadBaseInfo again. The
            // existing tabs and pages are left untouched.
            if (it.result == null) {
                binding.stateLayout.showError()
                return@observe
            }
            binding.stateLayout.showContent()

            // The insert runs on a new MainScope with the IO dispatcher, so it is not cancelled
            // when the fragment's view is destroyed.
            it.result?.emulatorList?.let { list ->
                MainScope().launch(Dispatchers.IO) {
                    GameSirUxDB.getInstance().emulatorDao().insertAll(list)
                }
            }

            // Tabs, pages and titles are cleared together, so a repeated delivery does not append
            // a second set of each.
            binding.tabLayout.removeAllViews()
            viewModel.items.clear()
            viewModel.tabTitles.clear()
            it.result?.navList?.forEach {
                val id = it.id
                val name = it.name
                val tabView = ViewUtils.layoutId2View(R.layout.gc_tab_item_game_recommend_tv) as TextView
                tabView.text = name
                binding.tabLayout.addView(tabView)
                // A nav entry with a null name throws here.
                viewModel.tabTitles.add(name!!)
                // Only the ids "recommend", "game" and "rank" create a page. The recommend page
                // also gets a callback that receives its scroll offset.
                if ("recommend" == id) {
                    recommendFragment = GameRecommendFragment {
                        // A negative offset is replaced by statusBarHeight so it lands on the
                        // default style instead of colliding with the -1 sentinel.
                        viewModel.scrollOffset = if (it < 0) viewModel.statusBarHeight else it
                        // Scroll callbacks can still arrive after another tab is selected. They
                        // force the default style and do not overwrite savedScrollOffset.
                        if (binding.gameCenterVp.currentItem != 0) {
                            applyDefaultStyle()
                            LogA.instance.logInfo("@onScrolled", "防止推荐列表从下往上快速滑动，切换游戏库，导致 mToolbar 变白")
                        } else {
                            handleScroll(0)
                        }
                    }
                    viewModel.items.add(recommendFragment!!)
                }
                if ("game" == id) {
                    viewModel.items.add(GameLibraryFragment())
                }
                if ("rank" == id) {
                    viewModel.items.add(GameRankingFragment())
                }
            }
            // Setting the limit to the page count keeps every created page in memory, so the
            // recommend page keeps its scroll position across tab switches.
            binding.gameCenterVp.offscreenPageLimit = viewModel.items.size
            binding.gameCenterVp.adapter =
                FragmentLazyPagerAdapter(childFragmentManager, viewModel.items, viewModel.tabTitles)
            ViewPager1Delegate.install(binding.gameCenterVp, binding.tabLayout)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // statusBarHeight must be set before any scroll callback, because handleScroll compares
        // against it and applyGradientTabStyle divides by it.
        viewModel.statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this).titleBar(R.id.mToolbar)
            .applySystemFits(true)
            .init()

        binding.tabLayout.configTabLayoutConfig {
            onSelectIndexChange { fromIndex, selectIndexList, reselect, fromUser ->
                val index = selectIndexList.first()
                // This is sent before the reselect check, so it also fires for reselected
                // tabs.
                sendEvent(SelectHomePageEvent(index))
                if (reselect) return@onSelectIndexChange
                if (index != 0) {
                    // Any tab other than the first gets the -1 sentinel, so handleScroll gives it
                    // the default style.
                    viewModel.scrollOffset = -1
                }
                // On returning to the first tab, the stored offset is restored. Because scrollOffset
                // is -1 here, any stored offset of 0 or more wins, and a stored -1 becomes 0.
                if (index == 0 && viewModel.scrollOffset == -1) {
                    viewModel.scrollOffset = viewModel.savedScrollOffset.takeIf { it > viewModel.scrollOffset } ?: 0
                }
                // Example: with savedScrollOffset 30 and statusBarHeight 60, returning to tab 0
                // restores 30, which gives the gradient style at fraction 0.5.
                handleScroll(index)
                // Passes the selection to the pager delegate so the page follows the tab. The safe
                // call skips this while no delegate is set.
                tabLayout._viewPagerDelegate?.onSetCurrentItem(index, index, reselect, fromUser)
            }
        }

        // Single debouncing ignores rapid repeat taps. Search opens with an empty keyword.
        ClickUtils.applySingleDebouncing(binding.gcMainSearchSfl) {
            activity?.let {
                RouterUtils.startGameCenterSearchActivity(it, "")
            }
        }

        // Passes 1 when the badge is visible, meaning incomplete tasks were found, and 0
        // otherwise.
        ClickUtils.applySingleDebouncing(binding.downCl) {
            activity?.let {
                if (binding.downloadBagView.visibility == View.VISIBLE) {
                    RouterUtils.startGameDownloadManagerActivity(it,1)
                } else {
                    RouterUtils.startGameDownloadManagerActivity(it,0)
                }
            }
        }
    }

    /**
     * Set in the base info observer when a "recommend" entry arrives, and replaced on each
     * delivery. It stays null until then.
     */
    var recommendFragment: GameRecommendFragment? = null

    /**
     * Example with statusBarHeight 60: offset 0 gives transparent, 30 gives gradient, and 60, 90
     * or -1 give default. The recommend callback always passes toIndex 0, so every scroll on that
     * page also updates savedScrollOffset.
     */
    fun handleScroll(toIndex: Int) {
        LogA.instance.logInfo("@onScrolled", "toIndex =$toIndex newTotalDy = ${viewModel.scrollOffset}   oldTotalDy = ${viewModel.savedScrollOffset}   mBannerHeight = ${viewModel.statusBarHeight} ")
        // scrollOffset works as a scroll offset with -1 as a sentinel: -1 or any offset at or past
        // statusBarHeight gives the default style, 0 gives the transparent style, and anything
        // between gives the gradient style.
        if (viewModel.scrollOffset >= viewModel.statusBarHeight && viewModel.scrollOffset != -1) {
            applyDefaultStyle()
        } else {
            when (viewModel.scrollOffset) {
                0 -> applyTransparentTabStyle()
                -1 -> applyDefaultStyle()
                else -> applyGradientTabStyle()
            }
        }

        // Only the first tab remembers its offset, so savedScrollOffset can be restored when the user
        // returns to that tab.
        if (toIndex == 0) {
            viewModel.savedScrollOffset = viewModel.scrollOffset
        }
    }

    /**
     * MainScope runs on the main dispatcher, so the task query moves to IO and the badge is
     * toggled back on the main thread. A null or empty result hides the badge. The coroutine is
     * not cancelled with the fragment.
     */
    private fun showDownloadBagView() {
        MainScope().launch {
            val checkIncompleteTasks = withContext(Dispatchers.IO) { UxDownloadManage.getIncompleteTasks() }
            if (checkIncompleteTasks != null && checkIncompleteTasks.isNotEmpty()) {
                binding.downloadBagView.show()
            } else {
                binding.downloadBagView.hide()
            }
        }
    }

    private fun setStatusBarLightMode(isLightMode: Boolean) {
        ImmersionBar.with(this).titleBar(R.id.mToolbar)
            .statusBarDarkFont(isLightMode)
            .init()
        // The value is stored so that onResume can apply the same mode again.
        viewModel.statusBarLightMode = isLightMode
    }

    /**
     * Gives an opaque white toolbar, dark tab text and icons, and a dark status bar font. It is
     * used for the -1 sentinel, for offsets at or past statusBarHeight, and for late scroll
     * callbacks while another tab is shown.
     */
    fun applyDefaultStyle() {
        binding.tabLayout.configTabLayoutConfig {
            //设置 mToolbar 背景颜色
            binding.mToolbar.setBackgroundColor(Color.WHITE)
            //设置 mToolbar 透明度
            binding.mToolbar.alpha = 1f

            //tab选中色
            binding.tabLayout.tabIndicator.indicatorColor =
                ContextCompat.getColor(requireContext(), com.xj.common.R.color.comm_pink)
            //tab字体样式
            tabTextColor = ContextCompat.getColor(requireContext(), com.xj.common.R.color.comm_black8)
            //tab选中字体颜色
            tabTextColorSelect = ContextCompat.getColor(requireContext(), com.xj.common.R.color.comm_black3)

            // 刷新 Tab 样式
            tabLayout.dslSelector.updateStyle()

            binding.downIv.setColorFilter(Color.BLACK)
            binding.searchIv.setColorFilter(Color.BLACK)
            setStatusBarLightMode(true)
        }
    }

    fun applyGradientTabStyle() {
        // handleScroll only calls this when scrollOffset is strictly between 0 and statusBarHeight, so
        // the fraction stays between 0 and 1. For example, 150 / 300 = 0.5 gives a half-white
        // background at alpha 0.5.
        val fraction = viewModel.scrollOffset.toFloat() / viewModel.statusBarHeight
        // 背景颜色渐变
        val bgColor = ArgbEvaluatorCompat.getInstance().evaluate(fraction, Color.TRANSPARENT, Color.WHITE)
        // tab选中色渐变
        val tabIndicatorColor = ArgbEvaluatorCompat.getInstance().evaluate(
            fraction,
            ContextCompat.getColor(requireContext(), R.color.gc_alpha_50_white),
            ContextCompat.getColor(requireContext(), com.xj.common.R.color.comm_pink)
        )
        // tab选中字体颜色
        val tabTextColorSelect = ArgbEvaluatorCompat.getInstance().evaluate(
            fraction,
            Color.WHITE,
            ContextCompat.getColor(requireContext(), com.xj.common.R.color.comm_black3)
        )

        binding.tabLayout.configTabLayoutConfig {
            binding.mToolbar.setBackgroundColor(bgColor)
            // Alpha scales together with the interpolated background, so at fraction 0.5 the
            // half-white color is drawn at half opacity as well.
            binding.mToolbar.alpha = fraction

            binding.tabLayout.tabIndicator.indicatorColor =
                ContextCompat.getColor(requireContext(), com.xj.common.R.color.comm_pink)
            // Unselected tab text stays a fixed grey through the whole gradient. Only the selected
            // text and the icons change color.
            this.tabTextColor = "#818181".toColorInt()
            this.tabTextColorSelect = tabTextColorSelect

            tabLayout.dslSelector.updateStyle()

            // The icons use the selected-text color, which moves from white at offset 0 toward
            // comm_black3 near statusBarHeight.
            binding.downIv.setColorFilter(tabTextColorSelect)
            binding.searchIv.setColorFilter(tabTextColorSelect)
            setStatusBarLightMode(true)
        }
    }

    /**
     * Used only when scrollOffset is exactly 0, the top of the recommend page, where content shows
     * through the toolbar.
     */
    fun applyTransparentTabStyle() {
        binding.tabLayout.configTabLayoutConfig {
            // 背景颜色设为透明
            binding.mToolbar.setBackgroundColor(Color.TRANSPARENT)
            binding.mToolbar.alpha = 1f

            binding.tabLayout.tabIndicator.indicatorColor =
                ContextCompat.getColor(requireContext(), com.xj.common.R.color.comm_pink)
            // White text and icons stay readable over content behind the transparent toolbar.
            this.tabTextColor = Color.WHITE
            this.tabTextColorSelect = Color.WHITE

            tabLayout.dslSelector.updateStyle()

            binding.downIv.setColorFilter(Color.WHITE)
            binding.searchIv.setColorFilter(Color.WHITE)
            // Passing false turns off the dark status bar font, so it matches the white icons.
            setStatusBarLightMode(false)
        }
    }
}
