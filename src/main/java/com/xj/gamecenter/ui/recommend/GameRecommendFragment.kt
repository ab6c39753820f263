/*
 * Shows the game-center recommend feed: a looping header banner, a thumbnail carousel kept in step
 * with it, and paged game rows fetched through GameRecommendViewModel. Pull-to-refresh sets
 * pageNumber back to 1 and load-more increments it; each listLiveData emission rebuilds the
 * adapter when on page 1 and otherwise appends rows. A repeating Interval advances the header
 * banner, and the header and thumbnail carousels steer each other through bannerPosition, each
 * side skipping the update when the other already shows that position. Video is paused on scrolls
 * and lifecycle pauses and restarted through videoHelper once scrolling settles.
 */
package com.xj.gamecenter.ui.recommend

import android.graphics.Typeface
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.time.Interval
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.ext.getDensity
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.base.sdkconfig.GlideApp
import com.xj.base.view.applyDefaultConfig
import com.xj.common.data.model.WrapList1
import com.xj.common.data.model.WrapList2
import com.xj.common.data.model.WrapObject3
import com.xj.common.utils.LogA
import com.xj.common.utils.toast.Toaster
import com.xj.gamecenter.BR
import com.xj.gamecenter.R
import com.xj.gamecenter.adapter.HomeThumbnailsGameVpAdapter
import com.xj.gamecenter.data.model.BannerInfoEntity
import com.xj.gamecenter.data.model.PaginationDTO
import com.xj.gamecenter.data.model.RecommendEntity
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameHeaderBannerBinding
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameHeaderBinding
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameInfoBinding
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameThumbnailsBinding
import com.xj.gamecenter.databinding.GcFragmentGameRecommendBinding
import com.xj.gamecenter.router.RouterUtils
import com.xj.gamecenter.utils.RecommendVideoPlayerHelper
import com.xj.gamecenter.view.SampleCoverVideo
import com.xj.gamecenter.view.TransAlphaScaleFormer
import com.xj.gamecenter.view.loopinglayout.LoopingLayoutManager
import com.xj.gamecenter.vm.GameRecommendViewModel
import com.zhpan.bannerview.BannerViewPager
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import com.xj.common.R as CommonR

/**
 * scrollCallback, when given, receives the outer list's scroll offset on every scroll, or -1 once
 * the first row is no longer laid out.
 */
class GameRecommendFragment(
    val scrollCallback: ((scrollDistance: Int) -> Unit)? = null,
) : BaseVmFragment<GameRecommendViewModel, GcFragmentGameRecommendBinding>() {
    /**
     * Banner auto-advance timer; scrollToBanner, the header touch listener and the lifecycle
     * callbacks stop and start it around manual banner changes.
     */
    var interval: Interval? = null
        private set
    override fun layoutId() = R.layout.gc_fragment_game_recommend
    override fun bindingVariable() = BR.viewModel
    private var screenWidth = 0f
    /**
     * One-based page requested by the next initData call; createObserver treats 1 as a full
     * reload.
     */
    private var pageNumber = 1
    /**
     * Layout position of the outer row bound most recently, since every onBind overwrites it;
     * autoLoopBanner checks it for 0.
     */
    private var currentItemPosition = -1
    /**
     * Index shared by both carousels; header code writes it before syncing the thumbnails, and the
     * thumbnail guards compare against it to avoid bouncing back.
     */
    var bannerPosition = 0
    /**
     * Thumbnail page saved when its row is recycled and applied again on the next bind, so the
     * carousel does not jump back to its first page.
     */
    var pendingBannerPosition = 0
    private var screenHeight = 0
    /**
     * Set only by pull-to-refresh so the success toast shows for that reload and not for the first
     * load.
     */
    private var refreshRequested = false
    private var scoreTypeface: Typeface? = null
    /**
     * Direction of the latest header scroll; selectThumbnailsItem uses it to pick nextPage or
     * previousPage.
     */
    private var scrollingForward = true
    /**
     * Debounce flag for resetBannerCovers, cleared 200 ms after it is set.
     */
    private var coversResetting = false
    /**
     * Kotlin lazy keeps whatever the first access returns, null included, so a helper first
     * requested while detached stays null.
     */
    private val videoHelperLazy = lazy { createVideoHelper() }
    val videoHelper: RecommendVideoPlayerHelper? get() = videoHelperLazy.value

    override fun initView(savedInstanceState: Bundle?) {
        mVBinding.mPageRefresh.setHeaderHeight(44 * getDensity())
        // A refresh restarts from page 1; the observer then rebuilds the adapter and shows the
        // toast.
        mVBinding.mPageRefresh.onRefresh {
            refreshRequested = true
            pageNumber = 1
            initData()
        }
        mVBinding.mPageRefresh.onLoadMore {
            pageNumber++
            initData()
        }
        setupRecycler()
        // Interval with a 5-second period and a 5-second initial delay, tied to this fragment's
        // lifecycle by life(this); exceptions from a tick are printed so one failed tick does not
        // end the subscription.
        interval = Interval(-1, 5, TimeUnit.SECONDS, 0, 5)
        interval!!.life(this)
            .subscribe {
                try {
                    autoLoopBanner()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.start()
        // Both values are read after setupRecycler, but rows are created later, once data arrives,
        // so the thumbnail reveal width sees the assigned value.
        screenWidth = ScreenUtils.getAppScreenWidth().toFloat()
        screenHeight = ScreenUtils.getScreenWidth()
    }

    /**
     * 自动轮播Banner
     */
    private fun autoLoopBanner() {
        // The header banner is assumed to be child 0 of the outer list; with two or fewer rows
        // nothing is looped.
        if (mVBinding.rv.models == null || mVBinding.rv.models.isNullOrEmpty() || mVBinding.rv.models!!.size <= 2) return
        val innerLayout = mVBinding.rv.getChildAt(0) ?: return
        // When row 0 was bound last the player is paused; otherwise the timer stops here and
        // scrollToBanner starts it again.
        if (currentItemPosition == 0) {
            GSYVideoManager.onPause()
        } else {
            interval?.stop()
        }
        LogA.instance.logInfo("percents", "---loopBanner---GSYVideoManager.onPause()")
        // Every early exit starts the timer again so the loop keeps running once the banner
        // appears.
        val mBannerRV = innerLayout.findViewById<RecyclerView>(R.id.mBannerRv) ?: run {
            interval?.start()
            return
        }
        if (mBannerRV.models.isNullOrEmpty()) {
            interval?.start()
            return
        }
        val size = mBannerRV.models!!.size
        val layoutManager = mBannerRV.layoutManager as LoopingLayoutManager
        // Next index is the first visible item plus one, wrapping to 0; e.g. with 4 banners and
        // item 3 visible, 4 exceeds 3, so the banner goes to 0.
        bannerPosition = layoutManager.findFirstVisibleItemPosition() + 1
        if (bannerPosition > size - 1) {
            bannerPosition = 0
        }
        // Auto-advance always moves the thumbnails forward, whatever direction the user last
        // swiped.
        scrollingForward = true  // 自动轮播时设置为正向循环
        scrollToBanner(bannerPosition)
        selectThumbnailsItem()
    }

    /**
     * 重置Banner中视频封面播放状态（防抖+批量更新）
     * @param view 当前View
     */
    private fun resetBannerCovers(view: RecyclerView) {
        // Shows the static cover and hides the video view on every banner holder that is currently
        // attached; holders off screen are skipped.
        val bannerList = view.models
        if (bannerList.isNullOrEmpty()) {
            coversResetting = false
            return
        }
        
        // 防抖：如果正在重置中，跳过这次调用
        if (coversResetting) {
            return
        }
        
        // The flag is set before the batch runs, so further onScrolled calls within 200 ms return
        // at once.
        coversResetting = true
        
        // 延迟重置标志，限制调用频率
        MainScope().launch {
            delay(200)
            coversResetting = false
        }
        
        // 批量更新视图
        val models = view.models as MutableList<BannerInfoEntity>
        // Only the index is needed; findViewHolderForAdapterPosition returns null for rows that
        // are not laid out.
        for ((index, _) in models.withIndex()) {
            val viewHolder = view.findViewHolderForAdapterPosition(index)
            if (viewHolder != null) {
                val sampleCoverVideo = viewHolder.itemView.findViewById<SampleCoverVideo>(R.id.sampleCoverVideo)
                val coverIv = viewHolder.itemView.findViewById<ImageView>(R.id.cover_iv)!!
                // 批量设置可见性
                coverIv.visible()
                sampleCoverVideo!!.gone()
            }
        }
    }

    /**
     * 选择缩略图
     */
    private fun selectThumbnailsItem() {
        if (mVBinding.rv.models == null || mVBinding.rv.models.isNullOrEmpty() || mVBinding.rv.models!!.size <= 2) return
        // The thumbnail carousel is assumed to be child 1 of the outer list.
        val innerView = mVBinding.rv.getChildAt(1) ?: return
        val banner = innerView.findViewById<BannerViewPager<*>>(R.id.thumbnailsGameBanner) ?: return
        // 是否是同一张图片
        if (bannerPosition == banner.currentItem) {
            LogA.instance.logInfo("selectBannerPos", "selectThumbnailsItem-->selectBannerPos == banner.currentItem拦截")
            return
        }
        // One page step per call, so the carousel moves only one page even if bannerPosition
        // jumped further; its onPageSelected then compares against bannerPosition.
        if (scrollingForward) {
            banner.nextPage()
        } else {
            banner.previousPage()
        }
    }

    /**
     * Stores the target index before scrolling so the thumbnail guard in onPageSelected sees it;
     * the timer is stopped and started again around the smooth scroll.
     */
    private fun scrollToBanner(position: Int) {
        interval?.stop()
        bannerPosition = position
        if (mVBinding.rv.models != null && !mVBinding.rv.models.isNullOrEmpty() && mVBinding.rv.models!!.size > 2) {
            val innerRV = mVBinding.rv.getChildAt(0)
            if (innerRV != null) {
                val mBannerRV = innerRV.findViewById<RecyclerView>(R.id.mBannerRv)
                if (mBannerRV != null && !mBannerRV.models.isNullOrEmpty()) {
                    mBannerRV.smoothScrollToPosition(bannerPosition)
                }
            }
        }
        interval?.start()
    }

    /**
     * Called on first setup and again for every page-1 result, so positions, adapter and players
     * are reset each time the list is rebuilt.
     */
    private fun setupRecycler() {
        currentItemPosition = -1
        bannerPosition = 0
        // Detaches the old adapter before a new one is set, so a reload starts from freshly
        // created rows.
        mVBinding.rv.linear().adapter = null
        pendingBannerPosition = 0
        GSYVideoManager.releaseAllVideos()
        val itemAnimator = mVBinding.rv.itemAnimator
        // Change animations are turned off so notifyItemChanged on the former last row, after more
        // data loads, rebinds it in place.
        Objects.requireNonNull(itemAnimator)
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mVBinding.rv.adapter = object : BindingAdapter() {
            // Saves the thumbnail page when its row leaves the screen; onBind restores it via
            // pendingBannerPosition.
            override fun onViewRecycled(holder: BindingAdapter.BindingViewHolder) {
                super.onViewRecycled(holder)
                if (holder.itemViewType == R.layout.gc_adapter_item_home_game_thumbnails) {
                    val banner = holder.itemView.findViewById<View>(R.id.thumbnailsGameBanner) as BannerViewPager<BannerInfoEntity>
                    pendingBannerPosition = banner.currentItem
                }
            }
        }.apply {
            addType<WrapList1>(R.layout.gc_adapter_item_home_game_header)
            addType<WrapList2>(R.layout.gc_adapter_item_home_game_thumbnails)
            addType<RecommendEntity.ListDTO>(R.layout.gc_adapter_item_home_game_info)
            addType<WrapObject3<Any>>(R.layout.gc_adapter_item_home_game_heated)
            // onCreate wires listeners once per created holder; onBind below only pushes data into
            // those views.
            onCreate {
                if (itemViewType == R.layout.gc_adapter_item_home_game_header) {
                    val binding = getBinding<GcAdapterItemHomeGameHeaderBinding>()
                    val layoutManager = LoopingLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    layoutManager.enableCenterScaleAnim()
                    binding.mBannerRv.setHasFixedSize(true)
                    binding.mBannerRv.layoutManager = layoutManager
                    // PagerSnapHelper makes a fling land on one banner page, which the idle
                    // handler then reads as the first visible item.
                    PagerSnapHelper().attachToRecyclerView(binding.mBannerRv)
                    binding.mBannerRv.setup {
                        addType<BannerInfoEntity>(R.layout.gc_adapter_item_home_game_header_banner)
                        onBind {
                            val gameHeaderBinding = getBinding<GcAdapterItemHomeGameHeaderBannerBinding>()
                            val model = getModel<BannerInfoEntity>()
                            gameHeaderBinding.gameNameTv.text = model.gameName
                            val tagDsl = gameHeaderBinding.tagDsl
                            tagDsl.bindTags(model.gameTag, true)
                            GlideApp.with(gameHeaderBinding.coverIv).load(model.gameBgIcon)
                                .placeholder(CommonR.mipmap.comm_placeholder_bg).error(CommonR.mipmap.comm_placeholder_bg).into(gameHeaderBinding.coverIv)
                            // Video banners show the player view with the cover image; image
                            // banners hide it and clear its play tag.
                            if (model.isVideo) {
                                gameHeaderBinding.coverIv.gone()
                                gameHeaderBinding.sampleCoverVideo.visible()
                                gameHeaderBinding.sampleCoverVideo.setPlayTag(model.gameBgVideo)
                                gameHeaderBinding.sampleCoverVideo.loadCoverImage(model.gameBgIcon, CommonR.mipmap.comm_placeholder_bg)
                            } else {
                                gameHeaderBinding.coverIv.visible()
                                gameHeaderBinding.sampleCoverVideo.gone()
                                gameHeaderBinding.sampleCoverVideo.setPlayTag("")
                            }
                        }
                        R.id.item.onClick {
                            RouterUtils.startGameCenterGameDetailsActivity(context, getModel<BannerInfoEntity>().gameId, getModel<BannerInfoEntity>().gameName!!)
                        }
                    }
                    // The timer is held while a finger is down and resumed on up or cancel;
                    // returning false leaves the touch to the RecyclerView for scrolling.
                    binding.mBannerRv.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            interval?.stop()
                        }
                        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                            interval?.start()
                        }
                        false
                    }
                    binding.mBannerRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Once the header settles, the visible index becomes bannerPosition,
                            // the thumbnails follow, and that banner's video starts through
                            // videoHelper.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                LogA.instance.logInfo("videoTag", "SCROLL_STATE_IDLE 100%")
                                interval?.stop()
                                GSYVideoManager.onPause()
                                val layoutManager = binding.mBannerRv.layoutManager as LoopingLayoutManager
                                // After a snap the first visible item is the centred page, so its
                                // index is used as the current banner.
                                bannerPosition = layoutManager.findFirstVisibleItemPosition()
                                selectThumbnailsItem()
                                if (!binding.mBannerRv.models.isNullOrEmpty()) {
                                    val bannerInfoList = binding.mBannerRv.models!!
                                    val bannerInfo = bannerInfoList[bannerPosition] as BannerInfoEntity
                                    videoHelper?.playBannerVideo(bannerInfo, bannerPosition, binding.mBannerRv)
                                }
                                interval?.start()
                            }
                        }

                        // A dx of 0 counts as backward; every scroll event also asks
                        // resetBannerCovers to show static covers again, subject to its 200 ms
                        // debounce.
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            
                            // 确定滚动方向：dx > 0 向右滚动，dx < 0 向左滚动
                            scrollingForward = dx > 0
                            
                            // 打印滚动
                            LogA.instance.logInfo("bannerTouchOrientation", "dx = $dx")
                            resetBannerCovers(recyclerView)
                        }
                    })
                }
                if (itemViewType == R.layout.gc_adapter_item_home_game_thumbnails) {
                    val binding = getBinding<GcAdapterItemHomeGameThumbnailsBinding>()
                    binding.thumbnailsGameBanner.apply {
                        setLifecycleRegistry(this@GameRecommendFragment.lifecycle)
                        setAdapter(HomeThumbnailsGameVpAdapter())
                        setScrollDuration(500)
                        setIndicatorVisibility(View.GONE)
                        setCanLoop(true)
                        setAutoPlay(false)
                        // Despite its name, screenHeight holds the screen width from initView; a
                        // 1080 px width gives 360 px revealed on each side of the centred page.
                        val revealWidth = screenHeight / 3
                        setRevealWidth(revealWidth, revealWidth)
                        setPageTransformer(TransAlphaScaleFormer())
                        // Tapping the centred thumbnail opens the game details; tapping a side
                        // page scrolls the header banner to it instead.
                        setOnPageClickListener({ _, position ->
                            if (currentItem == position) {
                                val entity = data[position] as BannerInfoEntity
                                RouterUtils.startGameCenterGameDetailsActivity(context, entity.gameId, entity.gameName)
                            } else {
                                scrollToBanner(position)
                            }
                        }, true)
                        // Manual swipes on the thumbnails move the header banner; a page that
                        // equals bannerPosition came from header-side sync and is ignored.
                        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                if (bannerPosition == position) {
                                    LogA.instance.logInfo("selectBannerPos", "registerOnPageChangeCallback--->selectBannerPos == position拦截")
                                    return
                                }
                                scrollToBanner(position)
                            }
                        })
                    }
                }
            }
            onBind {
                // Overwritten by every bind of any row type.
                this@GameRecommendFragment.currentItemPosition = layoutPosition
                if (itemViewType == R.layout.gc_adapter_item_home_game_header) {
                    val binding = getBinding<GcAdapterItemHomeGameHeaderBinding>()
                    binding.mBannerRv.models = getModel<WrapList1>().l1 as List<BannerInfoEntity>
                }
                if (itemViewType == R.layout.gc_adapter_item_home_game_thumbnails) {
                    val binding = getBinding<GcAdapterItemHomeGameThumbnailsBinding>()
                    // The carousel is rebuilt from the row's data on each bind, then moved without
                    // animation to the page saved at recycle time.
                    binding.thumbnailsGameBanner.create(getModel<WrapList2>().l2 as MutableList<BannerInfoEntity>)
                    binding.thumbnailsGameBanner.setCurrentItem(pendingBannerPosition, false)
                }
                if (itemViewType == R.layout.gc_adapter_item_home_game_info) {
                    val binding = getBinding<GcAdapterItemHomeGameInfoBinding>()
                    val listDTO = getModel<RecommendEntity.ListDTO>()
                    binding.gameNameTv.text = listDTO.gameName
                    binding.tagDsl.bindTags(listDTO.gameTag, false)
                    if (listDTO.score.isNullOrEmpty()) {
                        binding.scoreLl.gone()
                    } else {
                        binding.scoreTv.text = listDTO.score
                        scoreTypeface?.let { binding.scoreTv.typeface = it }
                        binding.scoreLl.visible()
                    }
                    // Only tags of type 2 show the ranking label; if several are present the last
                    // one wins, and with none the label stays hidden.
                    if (listDTO.hotTag.isNullOrEmpty()) {
                        binding.tvHomeGameInfoHotTagRanking.gone()
                    } else {
                        binding.tvHomeGameInfoHotTagRanking.gone()
                        for (tag in listDTO.hotTag) {
                            when (tag.tagType) {
                                1 -> {
                                }

                                2 -> {
                                    binding.tvHomeGameInfoHotTagRanking.text = tag.tag
                                    binding.tvHomeGameInfoHotTagRanking.visible()
                                }
                            }
                        }
                    }
                    if (listDTO.isVideo) {
                        binding.coverIv.gone()
                        binding.sampleCoverVideo.visible()
                        binding.sampleCoverVideo.setPlayTag(listDTO.gameBgVideo)
                        binding.sampleCoverVideo.loadCoverImage(listDTO.gameIcon, CommonR.mipmap.comm_placeholder_bg)
                    } else {
                        binding.coverIv.visible()
                        binding.sampleCoverVideo.gone()
                        binding.sampleCoverVideo.setPlayTag("")
                        GlideApp.with(binding.coverIv).load(listDTO.gameIcon)
                            .placeholder(CommonR.mipmap.comm_placeholder_bg).error(CommonR.mipmap.comm_placeholder_bg).into(binding.coverIv)
                    }
                    // Only the final row shows the divider view; the observer rebinds the previous
                    // last row after appending so it hides its divider.
                    if (layoutPosition == mutable.size - 1) {
                        // 设置最后一个单独分割线
                        binding.heatedView.visible()
                    } else {
                        binding.heatedView.gone()
                    }
                }
            }
            // Row clicks read a RecommendEntity.ListDTO model.
            R.id.item.onClick {
                val model = getModel<RecommendEntity.ListDTO>()
                RouterUtils.startGameCenterGameDetailsActivity(context, model.gameId, model.gameName)
            }
        }
        // Clears listeners from earlier setupRecycler calls so each rebuild leaves exactly one
        // scroll tracker on the outer list.
        mVBinding.rv.clearOnScrollListeners()
        mVBinding.rv.applyDefaultConfig()
        // 记录滚动距离
        mVBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Distance is the absolute top of row 0; e.g. a top of -120 reports 120, and -1 is
                // sent once row 0 has scrolled out.
                val scrollDistance = (recyclerView.layoutManager?.findViewByPosition(0))?.top?.let { abs(it) } ?: -1
                scrollCallback?.invoke(scrollDistance)
                // Playback pauses during any outer scroll and is resumed only when the list
                // becomes idle.
                GSYVideoManager.onPause()
                LogA.instance.logInfo("percents", "---onScrolled---GSYVideoManager.onPause()")
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    videoHelper?.updateVideoPlayback()
                }
            }
        })
    }

    override fun initData() {
        // The score typeface is loaded again on every fetch, before the request for pageNumber is
        // made.
        scoreTypeface = Typeface.createFromAsset(requireActivity().assets, "d_din_pro_700_bold.otf")
        mVM.fetchRecommendList(pageNumber)
    }

    override fun createObserver() {
        // Holds the latest pagination emission; the isEmpty and hasMore lambdas read whatever
        // value was observed last.
        var pagination = PaginationDTO()
        mVM.paginationLiveData.observe(viewLifecycleOwner) { pagination = it }
        mVM.listLiveData.observe(viewLifecycleOwner) { list ->
            if (pageNumber == 1) {
                // Page 1 replaces the whole adapter, so a refresh drops earlier pages before the
                // new list is added.
                setupRecycler()
                if (refreshRequested) {
                    Toaster.instance.show(R.string.gc_refresh_successfully, 200L)
                    refreshRequested = false
                }
            }
            // Taken before addData so it indexes the row that was last before this append.
            val previousCount = mVBinding.rv.adapter?.itemCount ?: 0
            mVBinding.mPageRefresh.apply {
                // The list counts as empty when total is 0, and more pages are offered while the
                // refresh layout's page index is below totalPage.
                addData(list, isEmpty = { pagination.total == 0 }, hasMore = { this@apply.index < pagination.totalPage })
            }
            // Rebinds the former last row so its end divider is hidden; e.g. after 10 rows plus 10
            // more, row 9 is refreshed. On page 1 the new adapter is empty, so this is skipped.
            if (previousCount > 0) {
                mVBinding.rv.adapter?.notifyItemChanged(previousCount - 1)
            }
        }
    }

    /**
     * Resumes banner auto-advance and any paused video when the fragment returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        interval?.start()
        GSYVideoManager.onResume()
    }

    /**
     * Pauses video and the banner timer while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
        LogA.instance.logInfo("percents", "---onPause---GSYVideoManager.onPause()")
        interval?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Returns null when the fragment has no context; the helper works on the outer list.
     */
    private fun createVideoHelper(): RecommendVideoPlayerHelper? = context?.let { RecommendVideoPlayerHelper(this, mVBinding.rv) }
}
