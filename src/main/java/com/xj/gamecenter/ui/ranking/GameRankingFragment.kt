/*
 * Shows the game ranking screen as a pull-to-refresh list of category rows, each with a horizontal
 * pager of game pages. Loading runs in two steps, the task list and then the ranking list, and the
 * view model publishes the result through rankingLiveData. On each non-null emission the observer
 * splits every category's games into pages, builds a fresh GameRankingAdapter and hands the
 * categories to the refresh layout. isRefreshing is shared between the refresh callback, loadData
 * and the observer, so the success toast appears only after a pull-to-refresh.
 */
package com.xj.gamecenter.ui.ranking

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.MarginPageTransformer
import com.drake.brv.utils.linear
import com.gyf.immersionbar.ImmersionBar
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.ext.dp
import com.xj.base.view.applyDefaultConfig
import com.xj.common.data.model.WrapList1
import com.xj.common.utils.toast.Toaster
import com.xj.gamecenter.BR
import com.xj.gamecenter.R
import com.xj.gamecenter.adapter.HomeRakingCateGameVp2Adapter
import com.xj.gamecenter.adapter.HomeRakingTopGameAdapter
import com.xj.gamecenter.data.model.RankingEntity
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameRankingBannerBinding
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameRankingCategorizeBinding
import com.xj.gamecenter.databinding.GcFragmentGameRankingBinding
import com.xj.gamecenter.router.RouterUtils
import com.xj.gamecenter.utils.ListPageHelper
import com.xj.gamecenter.vm.GameRankingViewModel

class GameRankingFragment :
    BaseVmFragment<GameRankingViewModel, GcFragmentGameRankingBinding>() {
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.gc_fragment_game_ranking
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .init()
        // Ranking data arrives as a single page, so only pull-to-refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.onRefresh {
            // the refresh layout has its own isRefreshing, so the fragment's flag is qualified
            this@GameRankingFragment.isRefreshing = true
            loadData()
        }
    }

    override fun loadData() {
        // During a pull-to-refresh the header is already visible, so the full loading state is
        // shown only on the first load.
        if (!isRefreshing) {
            binding.refreshLayout.showLoading(refresh = false)
        }
        // The ranking request is started only from the task-list callback, so the two calls always
        // run in that order.
        viewModel.getTotalTaskList {
            viewModel.fetchRankingList()
        }
    }

    /**
     * Set by pull-to-refresh and cleared by the first emission that follows.
     */
    private var isRefreshing = false
    override fun observeData() {
        viewModel.observeDownloads(lifecycle)
        viewModel.rankingLiveData.observe(this) {
            // Null emissions are ignored, leaving the refresh layout in its current state.
            if (it != null) {
                if (isRefreshing) {
                    Toaster.show(R.string.gc_refresh_successfully)
                    isRefreshing = false
                }
                if (it.result.cateList != null && it.result.cateList.isNotEmpty()) {
                    for (cateDto in it.result.cateList) {
                        val pages = mutableListOf<WrapList1>()
                        // Each group from ListPageHelper.partition with size 3 is wrapped as one
                        // WrapList1, which becomes one page of the category pager.
                        ListPageHelper.partition(cateDto.data, 3).forEach { items ->
                            pages.add(WrapList1(items))
                        }
                        cateDto.wrapList1List = pages
                    }
                }
                binding.refreshLayout.showContent()
                binding.refreshLayout.finishRefresh()
                (binding.gameRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // A new adapter is built on every emission, so listeners from the previous one are
                // dropped first.
                binding.gameRv.clearOnScrollListeners()
                binding.gameRv.applyDefaultConfig()
                val gameRv = binding.gameRv.linear()
                // Because the adapter is new each time, its saved pager positions start empty
                // after every refresh.
                val gameAdapter = GameRankingAdapter().apply {
                    addType<WrapList1>(R.layout.gc_adapter_item_home_game_ranking_banner)
                    addType<RankingEntity.CateListDTO>(R.layout.gc_adapter_item_home_game_ranking_categorize)
                    // onCreate runs once per view holder, so the pager setup and adapters here are
                    // not repeated when a holder is rebound.
                    onCreate {
                        if (itemViewType == R.layout.gc_adapter_item_home_game_ranking_banner) {
                            val wrap = getBinding<GcAdapterItemHomeGameRankingBannerBinding>()
                            wrap.mRakingTopGameVp.setAutoPlay(false)
                            wrap.mRakingTopGameVp.setCanLoop(false)
                            wrap.mRakingTopGameVp.setIndicatorVisibility(View.GONE)
                            // Twenty dp between pages, with twenty dp of the next page revealed on
                            // the right.
                            wrap.mRakingTopGameVp.setPageMargin(dp() * 20)
                            wrap.mRakingTopGameVp.setScrollDuration(800)
                            wrap.mRakingTopGameVp.setRevealWidth(0, dp() * 20)
                            wrap.mRakingTopGameVp.setPageStyle(8, 1.0f)
                            wrap.mRakingTopGameVp.setAdapter(
                                HomeRakingTopGameAdapter(
                                    viewLifecycleOwner, viewModel
                                )
                            )
                            // Without data, create only finishes the setup; the pages are supplied
                            // in onBind.
                            wrap.mRakingTopGameVp.create()
                        }
                        if (itemViewType == R.layout.gc_adapter_item_home_game_ranking_categorize) {
                            val wrap = getBinding<GcAdapterItemHomeGameRankingCategorizeBinding>()
                            // Both values are 20 dp, so the inner list gets 20 dp padding on the
                            // left and 40 dp on the right, letting the neighbouring pages peek in.
                            val space = 1 * 20 * dp()
                            val end = 1 * 20 * dp()
                            // ViewPager2 keeps its pages in a RecyclerView as its first child.
                            val recyclerView = wrap.mCategorizeBanner.getChildAt(0) as RecyclerView
                            recyclerView.setPadding(
                                if (end >= 0) end else 0,
                                0,
                                if (space + end >= 0) space + end else 0, 0
                            );
                            // Without this, pages would be clipped at the padding edge and the
                            // neighbours would not show.
                            recyclerView.clipToPadding = false;
                            val mPageTransformer = MarginPageTransformer(end)
                            wrap.mCategorizeBanner.setPageTransformer(mPageTransformer)
                            wrap.mCategorizeBanner.setAdapter(
                                HomeRakingCateGameVp2Adapter(
                                    viewLifecycleOwner, viewModel
                                )
                            )
                        }
                    }
                    // onBind runs on every bind, so the data and the restored page are set each
                    // time a holder is reused.
                    onBind {
                        if (itemViewType == R.layout.gc_adapter_item_home_game_ranking_banner) {
                            val wrap = getBinding<GcAdapterItemHomeGameRankingBannerBinding>()
                            val gameList = getModel<WrapList1>().l1 as MutableList<RankingEntity.GameListDTO>
                            wrap.mRakingTopGameVp.create(gameList)
                            // Falls back to page 0 when nothing was saved for this game.
                            val savedPage = this@apply.bannerPositions.get(gameList[layoutPosition].gameId) ?: 0
                            wrap.mRakingTopGameVp.setCurrentItem(savedPage, false)
                        }
                        if (itemViewType == R.layout.gc_adapter_item_home_game_ranking_categorize) {
                            val wrap = getBinding<GcAdapterItemHomeGameRankingCategorizeBinding>()
                            wrap.emulatorNameTv.text = getModel<RankingEntity.CateListDTO>().emulatorName
                            (wrap.mCategorizeBanner.adapter as HomeRakingCateGameVp2Adapter)
                                .setData(getModel<RankingEntity.CateListDTO>().wrapList1List)
                            (wrap.mCategorizeBanner.adapter as HomeRakingCateGameVp2Adapter).notifyDataSetChanged()
                            val savedPage = this@apply.categoryPositions.get(getModel<RankingEntity.CateListDTO>().emulatorId) ?: 0
                            wrap.mCategorizeBanner.setCurrentItem(savedPage, false)
                        }
                    }
                    // Opens the category's full game list, passing 1 together with the emulator id
                    // and name taken from the row's model.
                    onClick(R.id.moreGameLl) {
                        RouterUtils.startGameCenterMoreActivity(
                            context,
                            1, getModel<RankingEntity.CateListDTO>().emulatorId,
                            getModel<RankingEntity.CateListDTO>().emulatorName
                        )
                    }
                }
                gameRv.adapter = gameAdapter
                val dtoList = mutableListOf<RankingEntity.CateListDTO>()
                // Only category entries are passed to the refresh layout.
                if (it.result.cateList != null && it.result.cateList.isNotEmpty()) {
                    for (cateDto in it.result.cateList!!) {
                        dtoList.add(cateDto)
                    }
                }
                // hasMore is true whenever the list is non-empty, but load more is disabled in
                // initView, so no further page is ever requested.
                binding.refreshLayout.addData(
                    dtoList,
                    isEmpty = { dtoList.isEmpty() },
                    hasMore = { dtoList.isNotEmpty() }
                )
            }
        }
    }
}
