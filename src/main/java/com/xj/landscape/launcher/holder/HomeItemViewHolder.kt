/*
 * Sizes one launcher card from its row's size_type, binds a CardInfo into the cover, tag, channel
 * icon and category labels, and drives what happens when the card gains or loses D-pad selection.
 * On selection it releases every GSY video, queues this card's cover video after 800 ms, lazily
 * inflates and fades in the info panel, and broadcasts a ScrollCardItemEvent. For start_type 1403
 * games that already have a download entity, it also keeps a Job subscribed to DownloadTask events
 * until the card is unselected or released. bind must run first, because the selection, playback
 * and download paths read cardInfo and return early while it is null. The title-animation and
 * download paths also rewrite cardInfo.menu_list[0], so the change is visible to anyone holding
 * the same CardInfo.
 */
package com.xj.landscape.launcher.holder

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.receiveEventHandler
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeLife
import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeTextView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.VUiKit
import com.xj.common.utils.throttledClickListener
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.gamecenter.view.ViewStubCoverVideo
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.HomeInfoEntity
import com.xj.landscape.launcher.event.ClickCardItemEvent
import com.xj.landscape.launcher.event.ScrollCardBackPathEvent
import com.xj.landscape.launcher.event.ScrollCardItemEvent
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.LauncherHelper
import com.xj.landscape.launcher.ui.LandscapeLauncherMainActivity
import com.xj.landscape.launcher.view.CustomInfoView
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.PrileFenFileExplorer
import kotlinx.coroutines.Job

/**
 * showCover only affects the focus listener below; homeInfoEntity is the row that owns this card
 * and supplies size_type and card_type.
 */
class HomeItemViewHolder(root: View, private val showCover: Boolean, private val homeInfoEntity: HomeInfoEntity) :
    RecyclerView.ViewHolder(root), DpadViewHolder, SelectCallbackHolder {
    /**
     * Null until bind; playVideo, playTitleAnime and onDownloadTaskUpdate return early while it is
     * null.
     */
    private var cardInfo: HomeInfoEntity.CardInfo? = null
    private var position: Int = 0

    private var layoutView: View? = null
    private var coverVideo: ViewStubCoverVideo? = null
    private var infoViewStub: ViewStub? = null
    /**
     * Stays null until playTitleAnime inflates infoViewStub, so every earlier access must go
     * through a safe call.
     */
    private var customInfoView: CustomInfoView? = null
    private var typeTitleView: ShapeTextView? = null
    private var typeGameCountView: ShapeTextView? = null
    private var gameTagView: ShapeTextView? = null
    private var shadowView: View? = null
    private var infoViewContainer: FrameLayout? = null
    private var channelIconView: ShapeImageView? = null
    /**
     * Subscription to DownloadTask events, set in onSelected; cancelDownloadJob cancels it and
     * clears it.
     */
    private var job: Job? = null

    private var simpleCoverLayout: FrameLayout? = null
    private var simpleCoverView: ImageView? = null
    private var moreLayout: View? = null

    init {
        layoutView = root.findViewById(R.id.layout)
        coverVideo = root.findViewById(R.id.layoutVBCoverVideo)
        infoViewStub = root.findViewById(R.id.view_stub_c_info_view)
        typeTitleView = root.findViewById(R.id.tv_type_title)
        typeGameCountView = root.findViewById(R.id.tv_type_game_count)
        shadowView = root.findViewById(R.id.iv_shadow)
        gameTagView = root.findViewById(R.id.tv_game_tag)
        channelIconView = root.findViewById(R.id.iv_channel_icon)
        infoViewContainer = root.findViewById(R.id.cl_info_view)
        simpleCoverLayout = root.findViewById(R.id.layout_simple_cover)
        simpleCoverView = root.findViewById(R.id.iv_simple_cover)
        moreLayout = root.findViewById(R.id.layout_more)

        root.setOnFocusChangeListener { _, hasFocus ->
            if (!showCover) {
                return@setOnFocusChangeListener
            }
        }
        val resources = itemView.context.resources
        val width: Int
        val height: Int
        // Picks the card's pixel size once per holder, e.g. size_type 2 gives dp_246 by dp_138 and
        // any unlisted value gives 0 by 0.
        when (homeInfoEntity.size_type) {
            1 -> {
                width = resources.getDimension(com.xj.base.R.dimen.dp_192).toInt()
                height = resources.getDimension(com.xj.base.R.dimen.dp_108).toInt()
            }

            2 -> {
                width = resources.getDimension(com.xj.base.R.dimen.dp_246).toInt()
                height = resources.getDimension(com.xj.base.R.dimen.dp_138).toInt()
            }

            3 -> {
                width = resources.getDimension(com.xj.base.R.dimen.dp_312).toInt()
                height = resources.getDimension(com.xj.base.R.dimen.dp_176).toInt()
            }

            else -> {
                width = 0
                height = 0
            }
        }
        // Requires R.id.layout in the item layout; a missing view throws here during construction.
        val lp = layoutView!!.layoutParams
        lp.width = width
        lp.height = height
        layoutView!!.layoutParams = lp
    }

    /**
     * Does nothing unless the panel is currently visible, so repeated posts from the progress
     * listener have no extra effect once it is hidden.
     */
    private fun hideInfoIfVisible() {
        customInfoView?.takeIf { it.visibility == View.VISIBLE }?.let {
            it.gone()
            shadowView?.alpha = 0f
            gameTagView?.gone()
        }
    }

    fun scheduleHideInfo() {
        VUiKit.post {
            hideInfoIfVisible()
        }
    }

    /**
     * Only currentPosition is read; once it reaches 2000, every later progress callback posts
     * hideInfoTask again.
     */
    private fun onVideoProgress(progress: Long, secProgress: Long, currentPosition: Long, duration: Long) {
        if (currentPosition >= 2000) {
            VUiKit.post(hideInfoTask)
        }
    }

    /**
     * A task counts only when its fileName equals the card name and its state is 1. The
     * subscription is then cancelled, the first menu entry becomes type 3 (skipped when menu_list
     * is null or empty), and the card is re-announced so listeners refresh.
     */
    fun onDownloadTaskUpdate(task: DownloadTask) {
        val cardInfo = cardInfo ?: return
        if (TextUtils.equals(task.downloadEntity.fileName, cardInfo.name) && task.downloadEntity.state == 1) {
            cancelDownloadJob()
            cardInfo.menu_list?.takeIf {
                it.isNotEmpty()
            }?.set(0, HomeInfoEntity.GameMenu(3, "立即游戏"))
            val event = ScrollCardItemEvent(cardInfo, LandscapeLauncherMainActivity.currentPageId())
            event.view = itemView
            sendEvent(event)
        }
    }

    /**
     * Types outside 1 to 4 change nothing, so a recycled tag view keeps the colours of the card it
     * showed before.
     */
    fun applyTagColor(type: Int, tagView: ShapeTextView) {
        when (type) {
            1 -> {
                tagView.textColorBuilder.setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_black)).intoTextColor()
                tagView.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_bg_color_FFEC3D)).intoBackground()
            }

            2 -> {
                tagView.textColorBuilder.setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_white)).intoTextColor()
                tagView.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_bg_color_F260FF)).intoBackground()
            }

            3 -> {
                tagView.textColorBuilder.setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_white)).intoTextColor()
                tagView.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_bg_color_FF2C5E)).intoBackground()
            }

            4 -> {
                tagView.textColorBuilder.setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_white)).intoTextColor()
                tagView.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_bg_color_090909)).intoBackground()
            }
        }
    }

    /**
     * Runs in a scope tied to itemView. The background-path event is sent before any early return,
     * so category cards also update the backdrop.
     */
    fun playTitleAnime() {
        itemView.scopeLife {
            val cardInfo = cardInfo ?: return@scopeLife
            sendEvent(ScrollCardBackPathEvent(
                    cardInfo.back_image.orEmpty(),
                    LandscapeLauncherMainActivity.currentPageId(),
            ))
            // A ViewStub can be inflated only once, so the null check keeps this to the first call
            // per holder.
            if (customInfoView == null) {
                infoViewStub?.inflate()
                customInfoView = itemView.findViewById(R.id.view_custom)
                customInfoView?.gone()
            }
            // The menu rewrite applies only when the first entry has type 4. It switches to type 3
            // with the play-now label if the 1403 game is already downloaded, or if any collected
            // package is installed.
            if (customInfoView != null && !cardInfo.menu_list.isNullOrEmpty() && cardInfo.menu_list[0].type == 4) {
                val startupParams = cardInfo.gGameStartupParams().getOrNull(0)
                if (startupParams != null && startupParams.start_type == 1403) {
                    val isGameDownloaded = PrileFenFileExplorer.isGameDownloaded(cardInfo.id.toString(), cardInfo.name ?: "", "")
                    if (isGameDownloaded && cardInfo.menu_list.isNotEmpty()) {
                        val gameMenu = HomeInfoEntity.GameMenu(3, Utils.getApp().getString(com.xj.prilefen.R.string.prilefen_play_now))
                        cardInfo.menu_list[0] = gameMenu
                    }
                }
                // package_str is force-unwrapped here, so a type-4 card without it throws inside
                // the scope.
                if (AppLauncher.isAnyInstalled(LauncherHelper.collectPkgNames(cardInfo.package_str!!, cardInfo.gGameChannelParams()))) {
                    // 已安装
                    if (!cardInfo.menu_list.isNullOrEmpty()) {
                        val gameMenu = HomeInfoEntity.GameMenu(3, Utils.getApp().getString(com.xj.prilefen.R.string.prilefen_play_now))
                        cardInfo.menu_list[0] = gameMenu
                    }
                }
            }

            val startupParam = cardInfo.gGameStartupParams().getOrNull(0)
            customInfoView?.setTitle(cardInfo.name)
            if (homeInfoEntity.size_type == 3) {
                customInfoView?.setIsBigSize(true)
            } else {
                customInfoView?.setIsBigSize(false)
            }

            // Startup params win; otherwise only the first game_open_param entry is passed on.
            if (!cardInfo.gGameStartupParams().isEmpty()) {
                customInfoView?.startupParams = cardInfo.gGameStartupParams()
            } else if (!cardInfo.game_open_param.isNullOrEmpty()) {
                customInfoView?.setOpenParam(arrayOf(cardInfo.game_open_param!![0]).toList())
            }
            // Stops before the shadow and fade-in when the panel is already showing, or when the
            // row's card_type is 3 or 6.
            if (customInfoView?.visibility == View.VISIBLE || this@HomeItemViewHolder.homeInfoEntity.card_type == 3
                || this@HomeItemViewHolder.homeInfoEntity.card_type == 6
            ) return@scopeLife
            if (homeInfoEntity.card_type != 4 && !cardInfo.tag_name.isNullOrEmpty()) {
                gameTagView?.visibility = View.VISIBLE
            }
            // The shadow fades from 0 to 1 over 300 ms, accelerating toward the end.
            shadowView?.let {
                ObjectAnimator.ofFloat(it, "alpha", 0f, 1f).apply {
                    interpolator = AccelerateInterpolator()
                    duration = 300
                }.start()
            }
            // Showing the panel is posted rather than done inline, so it happens after the current
            // work that requested it.
            VUiKit.post(Runnable {
                customInfoView?.visibility = View.VISIBLE
                customInfoView?.playFadeIn()
            })
        }
    }

    /**
     * Held as a field so removeCallbacks can cancel the exact instance that postDelayed queued.
     */
    private val playVideoTask = Runnable {
        playVideo()
    }

    private val hideInfoTask = Runnable {
        scheduleHideInfo()
    }

    fun playVideo() {
        // 播放
        val item = cardInfo ?: return
        // initCoverVideo returning null, for example with no cover video view, ends playback setup
        // here.
        val sampleCoverVideo = coverVideo?.initCoverVideo(item.cover_image, item.video_url) ?: return
        sampleCoverVideo.setLooping(true)
        sampleCoverVideo.setUp(item.video_url, true, "")
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        // When playback is not allowed, the player is prepared but not started, and no progress
        // listener or callback is attached.
        if (!LandscapeLauncherMainActivity.isPlayable) {
            return
        } else {
            // A paused player resumes from its position; any other state restarts playback logic.
            if (sampleCoverVideo.currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
                sampleCoverVideo.onVideoResume()
            } else {
                sampleCoverVideo.startPlayLogic()
            }
        }
        // The previous callback is cleared before the new one is attached; the new callback
        // unmutes the shared player once the video is prepared.
        sampleCoverVideo.setVideoAllCallBack(null)
        val gsySampleCallBack: GSYSampleCallBack = object : GSYSampleCallBack() {

            override fun onPrepared(url: String?, vararg objects: Any) {
                super.onPrepared(url, *objects)
                GSYVideoManager.instance().setNeedMute(false)
            }

        }
        sampleCoverVideo.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration -> onVideoProgress(progress, secProgress, currentPosition, duration) }
        sampleCoverVideo.setVideoAllCallBack(gsySampleCallBack)
    }


    override fun onSelected(position: Int) {
        super.onSelected(position)
        // Stops any video left playing by the previously selected card before this one queues its
        // own.
        GSYVideoManager.releaseAllVideos()
        val item = cardInfo
        // Category cards (type 3 or 6) get no video or info panel. A null item passes this check,
        // but both calls then return early.
        if (item?.type != 3 && item?.type != 6) {
            VUiKit.removeCallbacks(playVideoTask)
            // Removing before posting restarts the 800 ms timer when focus moves quickly, instead
            // of stacking several playbacks.
            VUiKit.postDelayed(800, playVideoTask)
            playTitleAnime()
        }
        if (item != null) {
            // 发出卡片选中事件
            val event = ScrollCardItemEvent(item, LandscapeLauncherMainActivity.currentPageId())
            event.view = itemView
            sendEvent(event)
            val startupParam = item.gGameStartupParams().getOrNull(0)
            // The subscription is made only for start_type 1403 games that already have a download
            // entity for this id.
            if (startupParam != null && startupParam.start_type == 1403 && PrileFenDownloadManager.getDownloadEntity(
                    item.id
                ) != null
            ) {
                // 监听下载任务事件
                job = receiveEventHandler<DownloadTask> {
                    onDownloadTaskUpdate(it)
                }
            }
        }
    }

    override fun onUnselected(position: Int) {
        super.onUnselected(position)
        // Cancelling first ensures a finished download cannot rewrite the menu or re-announce a
        // card that lost focus.
        cancelDownloadJob()
        VUiKit.removeCallbacks(playVideoTask)
        // Hiding is posted, so it runs after any fade-in post from playTitleAnime that is already
        // queued.
        VUiKit.post {
            this.customInfoView?.gone()
            shadowView?.alpha = 0f
        }
        coverVideo?.releaseVideo()
    }

    /**
     * Every visibility that differs between card kinds is reset first, because recycled holders
     * keep the state of their previous card.
     */
    fun bind(cardInfo: HomeInfoEntity.CardInfo, listener: ItemClickListener?, position: Int) {
        this.cardInfo = cardInfo
        this.position = position

        typeTitleView?.visibility = View.GONE
        typeGameCountView?.visibility = View.GONE
        gameTagView?.visibility = View.GONE
        shadowView?.visible()
        // Category cards show a grey placeholder with title and game count instead of a cover
        // image, tag and icon.
        if (cardInfo.type == 3 || cardInfo.type == 6) {
            coverVideo?.shimmerLayout?.setFinshAnime(true)
            coverVideo?.loadCoverRes(R.drawable.llauncher_card_info_bg_alpha_grey)
            typeTitleView?.text = cardInfo.name
            typeTitleView?.visibility = View.VISIBLE
            typeGameCountView?.text = cardInfo.total_game_num
            typeGameCountView?.visibility = View.VISIBLE
        } else {
            coverVideo?.mIvCover?.alpha = 1f
            // A card bound while selected keeps its panel and shadow, so rebinding it does not
            // flash the panel off.
            if (!cardInfo.isSelect) { // 选中状态不隐藏
                customInfoView?.gone()
                shadowView?.alpha = 0f
            }
            coverVideo?.loadCoverUrl(cardInfo.cover_image)
            coverVideo?.bindVideoTag(cardInfo.cover_image, cardInfo.video_url)
            if (!cardInfo.tag_name.isNullOrEmpty()) {
                gameTagView?.text = cardInfo.tag_name
                gameTagView?.let {
                    applyTagColor(cardInfo.tag_colour_type, it)
                    it.visibility = View.VISIBLE
                }
            } else {
                gameTagView?.visibility = View.GONE
                gameTagView?.text = null
            }
            // 渠道图标
            if (!cardInfo.channel_icon.isNullOrBlank()) {
                channelIconView?.let {
                    GlideApp.with(it.context).load(cardInfo.channel_icon).into(it)
                    // Shown only after Glide is asked to load; a blank channel_icon hides the view
                    // instead.
                    channelIconView?.visibility = View.VISIBLE
                }
            } else {
                channelIconView?.visibility = View.GONE
            }
        }

        // Needed so the D-pad can focus the card; onSelected and onUnselected depend on focus
        // reaching it.
        itemView.isFocusable = true
        itemView.isFocusableInTouchMode = true
        // The click captures the cardInfo passed to this bind, so each rebind replaces the event
        // payload.
        infoViewContainer?.throttledClickListener { view ->
            // 发出卡片点击事件
            val event = ClickCardItemEvent(cardInfo, LandscapeLauncherMainActivity.currentPageId())
            event.view = itemView
            sendEvent(event)
        }
    }

    fun reset() {
    }

    /** The holder is recycled: stops the download listener, pending playback and the video. */
    fun release() {
        cancelDownloadJob()
        VUiKit.removeCallbacks(playVideoTask)
        coverVideo?.releaseVideo()
    }

    fun cancelDownloadJob() {
        // Clearing the reference makes repeated calls from unselect, release and a finished
        // download no-ops.
        job?.cancel()
        job = null
    }

    interface ItemClickListener
}
