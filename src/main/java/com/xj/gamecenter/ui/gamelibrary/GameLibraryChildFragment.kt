/*
 * Shows one emulator's game library as a paged, two-column grid with a full-width banner row at
 * the top. loadData passes the emulator id and the refresh layout's current page index to the view
 * model. The view model's pagination and gameList values come back through storePagination and
 * onListLoaded. onListLoaded appends the page to the PageRefreshLayout and uses the last stored
 * pagination to decide between the empty state and whether more pages exist, so those checks match
 * only if the same page's pagination arrives before its list. A pull refresh sets the refreshing
 * flag, which hides the loading view and shows a success toast on page 1.
 */
package com.xj.gamecenter.ui.gamelibrary

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.xj.base.R
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.data.model.WrapList1
import com.xj.common.data.model.WrapObject1
import com.xj.common.utils.NumberUtils
import com.xj.common.utils.toast.Toaster
import com.xj.gamecenter.BR
import com.xj.gamecenter.adapter.HomeLibraryBannerAdapter
import com.xj.gamecenter.data.model.GameLibraryEntity
import com.xj.gamecenter.data.model.PaginationDTO
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameLibraryChildItemBannerBinding
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameLibraryChildItemGameInfoBinding
import com.xj.gamecenter.databinding.GcFragmentGameLibraryChildBinding
import com.xj.gamecenter.router.RouterUtils
import com.xj.gamecenter.vm.GameLibraryChildViewModel

class GameLibraryChildFragment :
    BaseVmFragment<GameLibraryChildViewModel, GcFragmentGameLibraryChildBinding>() {

    companion object {
        /**
         * The id is stored in the arguments bundle; loadData reads it back with a default of 0.
         */
        fun newInstance(emulatorId: Int): GameLibraryChildFragment {
            return GameLibraryChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("emulatorId", emulatorId)
                }
            }
        }
    }

    private val tag = "GameLibraryChildFragment"
    /**
     * These lazy values need an attached context. getDimension returns pixels, and toInt truncates
     * them, so 27.5 px becomes 27.
     */
    private val largeSpacing: Int by lazy {
        requireContext().resources.getDimension(R.dimen.dp_10).toInt()
    }
    private val smallSpacing: Int by lazy {
        requireContext().resources.getDimension(R.dimen.dp_5).toInt()
    }
    private val indicatorSize: Float by lazy {
        requireContext().resources.getDimension(R.dimen.dp_7)
    }

    /**
     * Holds the last pagination sent by the view model; onListLoaded reads its total and
     * totalPage.
     */
    private var pagination: PaginationDTO = PaginationDTO()

    /**
     * Set by a pull refresh and read by loadData and onListLoaded; reset after the first page of
     * that refresh arrives.
     */
    var refreshing: Boolean = false

    private fun storePagination(element: PaginationDTO) {
        pagination = element
    }

    private fun onListLoaded(list: List<Any?>?) {
        // Both checks are needed so the toast shows only for the first-page result of a pull
        // refresh. Clearing the flag makes later loads show the loading view again.
        if (binding.mPageRefresh.index == 1 && refreshing) {
            Toaster.show(com.xj.gamecenter.R.string.gc_refresh_successfully, 200L)
            refreshing = false
        }
        val mPageRefresh = binding.mPageRefresh
        // A total of 0 gives the empty state. At index 2 with totalPage 3, more pages remain; at
        // index 3, paging stops.
        mPageRefresh.addData(list, isEmpty = { isEmptyTotal() }) { hasMorePages(mPageRefresh) }
    }

    private fun isEmptyTotal(): Boolean {
        return pagination.total == 0
    }

    /**
     * The page index starts at 1, as the page-1 check in onListLoaded assumes, so index equal to
     * totalPage means the last page is loaded.
     */
    private fun hasMorePages(thisApply: PageRefreshLayout): Boolean {
        return thisApply.index < pagination.totalPage
    }

    /**
     * The model class picks the item type: WrapList1 items use the banner layout and WrapObject1
     * items use the game card layout. The layout ids serve as view types, which onCreateBanner and
     * onBindItem compare against. Clicks are caught only on the game card's root view.
     */
    private fun setupAdapter(setup: BindingAdapter, view: RecyclerView) {
        setup.addType<WrapList1>(com.xj.gamecenter.R.layout.gc_adapter_item_home_game_library_child_item_banner)
        setup.addType<WrapObject1>(com.xj.gamecenter.R.layout.gc_adapter_item_home_game_library_child_item_game_info)
        setup.onCreate { onCreateBanner(this) }
        setup.onBind { onBindItem(this) }
        setup.onClick(com.xj.gamecenter.R.id.constraint_game_lib_double_column_list_root) {
            onItemClick(this, it)
        }
    }

    /**
     * Runs once per created holder, so the banner's indicator size, looping and page callback are
     * set once rather than on every bind. The banner's own indicator is hidden, and the callback
     * forwards ViewPager2 scroll and selection events to indicatorView.
     */
    private fun onCreateBanner(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType == com.xj.gamecenter.R.layout.gc_adapter_item_home_game_library_child_item_banner) {
            val binding = holder.getBinding<GcAdapterItemHomeGameLibraryChildItemBannerBinding>()
            binding.indicatorView.apply {
                setSliderWidth(indicatorSize)
                setSliderHeight(indicatorSize)
            }
            binding.mBanner.apply {
                setAutoPlay(false)
                setCanLoop(true)
                setIndicatorVisibility(View.GONE)
                setLifecycleRegistry(lifecycle)
                setAdapter(HomeLibraryBannerAdapter())
                create()
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        binding.indicatorView.onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        binding.indicatorView.onPageSelected(position)
                    }
                })
            }
        }
    }

    private fun onBindItem(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType == com.xj.gamecenter.R.layout.gc_adapter_item_home_game_library_child_item_banner) {
            val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            // The banner row spans both columns and has no spacing around it.
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0

            val binding = holder.getBinding<GcAdapterItemHomeGameLibraryChildItemBannerBinding>()
            val list = holder.getModel<WrapList1>()
            binding.mBanner.refreshData(list.l1)
            // l1 must be non-null here, or the !! throws.
            binding.indicatorView.setPageSize(list.l1!!.size)
            binding.indicatorView.notifyDataChanged()
        }

        if (holder.itemViewType == com.xj.gamecenter.R.layout.gc_adapter_item_home_game_library_child_item_game_info) {
            val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            // With the banner at position 0, position 1 falls in the left column, 2 in the right
            // and 3 in the left. The gap between the columns is two small spacings, and the outer
            // edges get the large spacing.
            if (holder.bindingAdapterPosition % 2 == 0) {
                // right column items (the banner takes position 0)
                layoutParams.leftMargin = smallSpacing
                layoutParams.rightMargin = largeSpacing
                layoutParams.bottomMargin = smallSpacing
            } else {
                // left column items
                layoutParams.rightMargin = smallSpacing
                layoutParams.leftMargin = largeSpacing
                layoutParams.bottomMargin = smallSpacing
            }

            // bind item model
            val binding =
                holder.getBinding<GcAdapterItemHomeGameLibraryChildItemGameInfoBinding>()
            val item = holder.getModel<WrapObject1>()
            // The wrapped value must be a ListDTO, or the cast throws.
            val game = item.any as GameLibraryEntity.ListDTO
            binding.tvGameLibDoubleColumnListTitle.text = game.gameName
            // The recommend label is hidden first because holders are reused. It shows only when
            // some hot tag has tagType 1, and it displays the first such tag.
            binding.llyGameLibDoubleColumnListRecommend.visibility = View.GONE
            if (!game.hotTag.isNullOrEmpty()) {
                game.hotTag
                    ?.firstOrNull { it.tagType == 1 }
                    ?.let {
                        binding.tvGameLibDoubleColumnListRecommend.text = it.tag
                        binding.llyGameLibDoubleColumnListRecommend.visibility = View.VISIBLE
                    }
            }
            // Zero or negative heat hides the group, so a reused holder never shows the previous
            // game's value; the comment count is handled the same way.
            if (game.hot > 0F) {
                binding.tvGameLibDoubleColumnListHot.text = NumberUtils.formatFloat(game.hot)
                binding.groupGameLibDoubleColumnListHot.visibility = View.VISIBLE
            } else {
                binding.groupGameLibDoubleColumnListHot.visibility = View.GONE
            }
            if (game.postNum > 0) {
                binding.tvGameLibDoubleColumnListComment.text = NumberUtils.formatInt(game.postNum)
                binding.groupGameLibDoubleColumnListComment.visibility = View.VISIBLE
            } else {
                binding.groupGameLibDoubleColumnListComment.visibility = View.GONE
            }
            GlideApp.with(holder.context)
                .load(game.gameIcon)
                .placeholder(com.xj.common.R.mipmap.comm_placeholder_bg)
                .error(com.xj.common.R.mipmap.comm_placeholder_bg)
                .into(binding.ivGameLibDoubleColumnListIcon)
            binding.gameTagGameLibDoubleColumnList.bindTags(game.gameTag, false)
        }
    }

    private fun onItemClick(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // Uses the same cast as binding and opens the details screen with the game's id and name.
        val item = holder.getModel<WrapObject1>().any as GameLibraryEntity.ListDTO
        RouterUtils.startGameCenterGameDetailsActivity(holder.context, item.gameId, item.gameName)
    }

    private fun onRefreshed(thisRefresh: PageRefreshLayout) {
        // The flag is set before loadData so that loadData skips the loading view and onListLoaded
        // can show the toast.
        refreshing = true
        loadData()
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rv.setHasFixedSize(true)
        binding.rv.grid(2).setup { setupAdapter(this, it) }
        // the banner row spans both columns
        (binding.rv.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Assumes the first item is always the banner; every other position takes one
                    // of the two spans.
                    return if (position == 0) 2 else 1
                }
            }
        binding.mPageRefresh.onRefresh { onRefreshed(this) }
    }

    override fun getLayoutId(): Int = com.xj.gamecenter.R.layout.gc_fragment_game_library_child

    override fun loadData() {
        // A pull refresh already shows its own indicator, so the loading view appears only for
        // other loads.
        if (!refreshing) binding.mPageRefresh.showLoading()
        val emulatorId = arguments?.getInt("emulatorId", 0)
        // The !! throws only when the arguments bundle is missing; a missing key gives 0.
        viewModel.fetchGameList(emulatorId!!, binding.mPageRefresh.index)
    }

    override fun observeViewModel() {
        // Resetting before observing means totals left from an earlier view are not reused until
        // the view model sends new ones.
        pagination = PaginationDTO()
        viewModel.pagination.observe(viewLifecycleOwner, ::storePagination)
        viewModel.gameList.observe(viewLifecycleOwner, ::onListLoaded)
    }
}
