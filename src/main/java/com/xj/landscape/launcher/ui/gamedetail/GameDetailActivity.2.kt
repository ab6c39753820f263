package com.xj.landscape.launcher.ui.gamedetail

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scopeLife
import com.hjq.shape.layout.ShapeConstraintLayout
import com.therouter.TheRouter
import com.xj.base.base.activity.BaseVmActivity
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.XjLog
import com.xj.common.view.BlurButton
import com.xj.common.view.ShareAnimViewDelegate
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.GameDetailAdapter
import com.xj.landscape.launcher.adapter.GameDetailFriendAdapter
import com.xj.landscape.launcher.adapter.GameScreenshotAdapter
import com.xj.landscape.launcher.adapter.GameVideoAdapter
import com.xj.landscape.launcher.adapter.HorizontalListAdapter
import com.xj.landscape.launcher.adapter.MoreDetailTitleAdapter
import com.xj.landscape.launcher.data.model.entity.GameDetailEntity
import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity
import com.xj.landscape.launcher.data.model.entity.GameStartupParams
import com.xj.landscape.launcher.data.model.entity.HomeInfoEntity
import com.xj.landscape.launcher.data.model.entity.LauncherGameInfo
import com.xj.landscape.launcher.databinding.LlauncherActivityGamedetailBinding
import com.xj.landscape.launcher.event.JoinGameLibraryEvent
import com.xj.landscape.launcher.event.JoinOrUninstallEvent
import com.xj.landscape.launcher.event.RefreshDetailStartEvent
import com.xj.landscape.launcher.event.SendClickStartGameEvent
import com.xj.landscape.launcher.event.SendClickToUninstall
import com.xj.landscape.launcher.event.SendShowEntryEvent
import com.xj.landscape.launcher.event.SendUpdateDetailStartEvent
import com.xj.landscape.launcher.help.DetailSnapHelper
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import com.xj.landscape.launcher.launcher.strategy.PcEmuLaunchStrategy
import com.xj.landscape.launcher.ui.record.animator.PlayingVideoItemAnimator
import com.xj.landscape.launcher.vm.GameDetailVM
import com.xj.prilefen.api.bean.IPrileFenService
import java.util.Arrays
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class GameDetailActivity : BaseVmActivity<GameDetailVM, LlauncherActivityGamedetailBinding>() {
    /**
     * True while a blurred captured frame covers the video. Back presses then restore playback
     * instead of finishing.
     */
    private var hasCapturedBackground: Boolean = false
    private var cardInfo: HomeInfoEntity.CardInfo? = null
    private var contentLayout: ShapeConstraintLayout? = null
    private var titleView: TextView? = null
    private var shareAnimDelegate: ShareAnimViewDelegate? = null
    var friendPosition = -1
    var cardIndex = -1
    var focusPos = -1
    var columnIndex = -1
    var scrollIndex = -1


    private var lastGameId = ""
    val headEntity = GameDetailHeadEntity()
    val dpadStateHolder = DpadHorizontalStateHolder()

    private var snapHelper = DetailSnapHelper()

    //好友详情
    private val friendAdapter = GameDetailFriendAdapter(this, dpadStateHolder)
    /**
     * The focus-driven row adapters share one dpadStateHolder.
     */
    val detailAdapter = GameDetailAdapter(this@GameDetailActivity)

    //推荐
    private val horizontalAdapter = HorizontalListAdapter(dpadStateHolder)

    //视频 预览
    private val videoAdapter = GameVideoAdapter(this, dpadStateHolder)
    private var selectedIndex = -1
    private val itemAnimator = PlayingVideoItemAnimator()

    //截图 预览
    private val screenshotAdapter = GameScreenshotAdapter(this, dpadStateHolder)

    //更多信息
    private val moreTitleAdapter = MoreDetailTitleAdapter(this, dpadStateHolder)

    // Shows the loading view when the detail data takes a while to arrive
    private val delayedRunnable = Runnable {
        mDataBind.commonLoading.show()
    }


    private var player: ExoPlayer? = null
    /**
     * While true, the one-second ticks skip progress updates.
     */
    private var isSeeking = false
    private var isExpanded = false
    private var hasLoadResult = false
    private var primaryBlurButton: BlurButton? = null
    var bannerPosition = -1
    private fun onVideoItemFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            itemAnimator.animateFocus(v)
        }else {
            itemAnimator.animateUnfocus(v)
        }
    }

    private fun onDetailLoaded(entity: GameDetailEntity?) {
        // Cancels the pending loading indicator so it cannot appear after the data has arrived.
        VUiKit.removeCallbacks(delayedRunnable)
        mDataBind.commonLoading.hide()
        LogA.debug("详情页-startup= ${entity?.id} ${Arrays.toString(entity?.game_startup_params?.toTypedArray())}")
        LogA.debug("详情页-channel= " + Arrays.toString(entity?.game_channel_params?.toTypedArray()))
        lifecycleScope.launch {
            if (entity != null) {
                // This is a partial rebind of the header row only, with headEntity as the payload.
                // It is skipped when no entity was loaded.
                detailAdapter.notifyItemChanged(0, headEntity)
            }
        }
        // Each section is replaced only when its builder returns non-null. A null result keeps
        // that section's previous data.
        mViewModel.buildFriendEntity(entity)?.let { friendAdapter.setData(it) }
        mViewModel.buildScreenshotEntity(entity, headEntity)?.let { screenshotAdapter.setData(it) }
        mViewModel.buildMoreInfoEntity(entity)?.let { moreTitleAdapter.setData(it) }
        mViewModel.buildVideoEntity(entity)?.let { videoAdapter.setData(it) }
        mViewModel.buildRecommendList(entity)?.let { horizontalAdapter.submitList(it) }
        refreshRecyclerView(mDataBind.rvMain, true)
        // The seekbar starts hidden when the game has a video.
        if (!headEntity.video_url.isNullOrEmpty()) {
            updateVisibility(false)
        }
        contentLayout?.requestFocus()
        scopeLife {
            awaitResult()
        }
        // The local install state is refreshed only for open type 1407 or games flagged as local.
        if (headEntity.currentOpenType == 1407 || headEntity.isLocalGame) {
            mViewModel.refreshLocalGameState(headEntity.id.toString())
        }
    }

    fun refreshRecyclerView(view: RecyclerView, refresh: Boolean) {
        if (refresh) {
            view.adapter?.notifyDataSetChanged()
        }
    }

    private fun refreshDownloadStatus(pkg: String?, show: Boolean) {
        sendEvent(RefreshDetailStartEvent(pkg = pkg, show = show))

    }

    private fun showMobilePlayModeDialog() {
        sendEvent(JoinOrUninstallEvent())
    }

    private fun restartInterval() {
        interval.start()
    }

    private fun showSettingMenu(v: View) {
    }

    //显示或隐藏视频播放控件
    private fun setVideoControlsVisible(visible: Boolean) {
        mDataBind.flPlaySeekbar.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            interval.start()
        } else {
            interval.cancel()
        }
    }

    private fun openRelatedGameDetail(cardInfo: HomeInfoEntity.CardInfo?, view: View) {
        // Clicks are ignored while the snap animation is running.
        if (snapHelper.isRunning()) {
            return
        }
    }

    private fun openFullDetailInfo() {
    }

    private fun openFriendProfile() {
        birdVideo()
    }

    private fun openBasicDetailInfo() {
    }

    private fun openScreenshotPreview() {
    }

    private fun openTypeSelectDialog() {
    }


    private fun startProgressUpdates() {
        interval.start()
    }

    /**
     * Ticks once a second and is bound to this activity's lifecycle by life(this). When it
     * finishes, the playback controls are hidden.
     */
    private val interval by lazy {
        Interval(1000L, TimeUnit.MILLISECONDS).life(this)
            .subscribe {
                if (player != null && !isSeeking) {
                    val currentProgress = player!!.currentPosition
                    val totalDuration = player!!.duration
                    // Ticks stop updating once the position reaches the duration. ExoPlayer
                    // reports an unknown duration as C.TIME_UNSET, a large negative value, so
                    // nothing updates until the duration is known.
                    if (currentProgress < totalDuration) {
                        updatePlayTime(currentProgress)
                    }
                }
            }
            .finish {
                setVideoControlsVisible(false)
            }
    }


    private fun updatePlayTime(play: Long) {
        val totalDuration = player!!.duration
        // 计算进度百分比
        val progressPercentage = (play.toFloat() / totalDuration * 100).toInt()
        mDataBind.timeBar.progress = progressPercentage
        var watched = ""
        var rest = ""
        // 更新时间文本
        if (play <= 60L * 1000) { //60秒内
            watched = getString(R.string.detail_video_watched_sec, play / 1000)
            rest = getString(R.string.detail_video_rest_sec, (totalDuration - play) / 1000)
        } else if (play <= 60L * 60 * 1000) { //小时内
            watched = getString(R.string.detail_video_watched_min, play / 1000 / 60)
            rest = getString(R.string.detail_video_rest_min, (totalDuration - play) / 1000 / 60)
        } else { //超一个小时
            watched = getString(R.string.detail_video_watched_hour, play / 1000 / 3600)
            rest = getString(R.string.detail_video_rest_hour, (totalDuration - play) / 1000 / 3600)
        }
        mDataBind.tvTimePosition.text = watched
        mDataBind.tvTimeRemaining.text = rest
    }

    private fun captureVideoFrame() {
        if (player == null) {
            Log.e("视频截图", "播放器未初始化")
            return
        }
        pauseVideo()
        restartInterval()
        val playerView = findViewById<SurfaceView>(R.id.surfaceView)
        // The bitmap matches the surface size. Bitmap.createBitmap throws if the view has not been
        // laid out and its width or height is 0.
        val bitmapDefault = Bitmap.createBitmap(playerView.width, playerView.height, Bitmap.Config.ARGB_8888)
        // Set before the copy completes, so a back press during capture restores the video instead
        // of closing the page.
        hasCapturedBackground = true
        // The callback is delivered on the main looper, so onFrameCaptured can touch views
        // directly.
        PixelCopy.request(
            playerView,
            bitmapDefault,
            { result -> onFrameCaptured(bitmapDefault, result) },
            Handler(Looper.getMainLooper())
        )
    }

    private fun onFrameCaptured(bitmapDefault: Bitmap, result: Int) {
        // 0 is PixelCopy.SUCCESS. Any other code leaves the video layout unchanged.
        if (result == 0) {
            // 设置高斯模糊图片并动画显示
            val resultDrawable = ActivityBlurBgUtils.createBlurredDrawable(this, bitmapDefault)
            mDataBind.ivBackImageBlock.setImageDrawable(resultDrawable)
            // Fades the blurred frame in over 300 ms and stops at alpha 0.98, not 1. The
            // show-video button is hidden only on the final value, 98.
            val animator = ValueAnimator.ofInt(0, 98)
            animator.duration = 300
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                mDataBind.ivBackImageBlock.alpha = value / 100f
                if (animation.animatedValue == 98) {
                    mDataBind.btnShowVideo.visibility = View.GONE
                }
                bitmapDefault.recycle()
            }
            animator.start()
        } else {
            Log.e("视频截图错误 ", "捕获失败: $result")
        }
    }

    private fun onToggleListClick() {
        mDataBind.run {
            rvMain.visibility = if (rvMain.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            btnShowVideo.visibility = View.GONE
            setVideoControlsVisible(false)
        }
    }


    //恢复布局,播放视频
    private fun restoreLayout() {
        hasCapturedBackground = false
        playVideo()
    }

    private fun handleBackPress() {
        // When IPrileFenService is not registered, this counts as playing.
        val isPlaying = TheRouter.get(IPrileFenService::class.java)?.isPlaying() ?: true
        // Both branches restore the layout when a captured frame is shown. Only a back press
        // without a captured frame closes the page.
        if (hasCapturedBackground && !isPlaying) {
            restoreLayout()

        } else if (hasCapturedBackground && isPlaying) {
            restoreLayout()
        } else {
            finish()
        }
    }

    fun resumeIfPaused() {
        val isPlaying = TheRouter.get(IPrileFenService::class.java)?.isPlaying() ?: true
        // Resumes only when no captured frame covers the video and the service is playing or
        // absent.
        if (!hasCapturedBackground && isPlaying) {
            player?.let {
                if (!it.isPlaying) {
                    playVideo()
                }
            }
        }
    }

    private fun playVideo() {
        player?.let {
            if (!it.isPlaying) {
                it.play()
            }
        }
    }

    private fun pauseVideo() {
        player?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
    }

    //切换播放播放暂停状态
    private fun onToggleClick() {
        // While expanded, a toggle pauses. Otherwise it plays.
        if (isExpanded) {
            pauseVideo()
        } else {
            playVideo()
        }
    }

    private fun joinGameLibrary(doClick: Boolean, needUninstall: Boolean = false, showEvent: Boolean) {
        sendEvent(
            JoinGameLibraryEvent(
                doClick = doClick, needUninstall = needUninstall, showEvent = showEvent
            )
        )
    }

    private fun removeGameFromLibrary(pkg: String, currentOpenType: Int) {
        sendEvent(
            SendClickToUninstall(
                pkg = pkg, currentOpenType = currentOpenType
            )
        )
    }

    private fun refreshManageGameStatus(pkg: String, currentOpenType: Int, showEntry: Boolean) {
        sendEvent(
            SendShowEntryEvent(
                pkg = pkg, currentOpenType = currentOpenType, showEntry = showEntry
            )
        )
    }

    private fun updateDateForPackageName(packageName: String?, currentOpenType: Int = 0) {
        sendEvent(
            SendUpdateDetailStartEvent(
                pkg = packageName, openType = currentOpenType
            )
        )
    }

    private fun launchGameWithType(startType: String) {
        val config = LauncherConfig(
            headEntity.currentOpenType,
            headEntity.currentStartupParams,
            lastGameId,
            headEntity.name,
            startType,
            headEntity.game_startup_params,
            headEntity.game_channel_params,
            LauncherGameInfo(
                headEntity.id,
                headEntity.name,
                headEntity.cover_image,
                "",
                "",
                steamAppId = headEntity.steam_appid
            )
        )

        AppLauncher.launch(config)
        // The chosen start type is recorded after launch, and the game is then added to the
        // library as a click action.
        mViewModel.gameDetailLiveData.value?.subStartType = startType
        joinGameLibrary(doClick = true, showEvent = true)
    }

    suspend fun awaitResult(): Boolean = suspendCancellableCoroutine { continuation ->

    }

    private fun showContent() {
        mDataBind.content.visibility = View.VISIBLE
        // Content becomes visible with the list transparent. onFadeInOrFinish later fades the list
        // in.
        mDataBind.rvMain.alpha = 0f
    }

    private fun updateVisibilityState(show: Boolean) {
        mDataBind.rvMain.alpha = 0f
        if (!show) {
            mDataBind.btnShowVideo.visibility = View.GONE
            viewGroupLayout?.visibility = View.GONE
            shareAnimDelegate?.animateAlpha(1f, 0f)
        }
    }

    private fun restoreBlurButtonAlpha() {
        primaryBlurButton?.alpha = 1f
    }

    private fun onShareAlphaUpdate(show: Boolean, animation: ValueAnimator) {
        if (!show) {
            val floatValue = animation.getAnimatedValue("share_alpha") as Float
            mDataBind.topShapeView.alpha = floatValue
            mDataBind.bottomShapeView.alpha = floatValue
            mDataBind.fullShapeView.alpha = floatValue
        }
    }

    private fun birdVideo() {
    }

    private fun handleActionDown(view: View, event: MotionEvent): Boolean {
        // Focus moves to the touched view. Returning false keeps normal click handling.
        view.requestFocus()
        return false
    }

    private fun handleControlClick(v: View) {
        handleBackPress()
    }

    private fun onPlayerTouch(v: View, event: MotionEvent): Boolean {
        // A touch-down toggles the controls and restarts the timer. Returning false lets other
        // listeners still receive the event.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (mDataBind.flPlaySeekbar.visibility == View.VISIBLE) {
                setVideoControlsVisible(false)
            } else {
                setVideoControlsVisible(true)
            }
            restartInterval()
        }
        return false
    }

    /**
     * Showing the seekbar also restarts the progress timer.
     */
    private fun updateVisibility(isVisible: Boolean) {
        val targetVisibility = if (isVisible) View.VISIBLE else View.GONE
        if (mDataBind.flPlaySeekbar.visibility != targetVisibility) {
            mDataBind.flPlaySeekbar.visibility = targetVisibility
            mDataBind.flPlaySeekbar.isVisible = isVisible
        } else {
            mDataBind.flPlaySeekbar.visibility = View.VISIBLE
        }
        if (isVisible) {
            restartInterval()
        }
    }

    private fun onStartupParamsSelected(params: GameStartupParams) {
        bannerPosition = 1
        // The header entity and the live data both receive the chosen params, so the adapter and
        // the view model agree on them.
        headEntity.currentOpenType = params.start_type
        XjLog.info("GameDetailActivity", "currentOpenType = " + params.start_type)
        headEntity.currentStartupParams = params
        mViewModel.gameDetailLiveData.value?.curStartupParams = params
        refreshDownloadStatus(headEntity.pkg, true)
        detailAdapter.notifyItemChanged(0, headEntity)
        // For start type 1403 on a PC-emulator game, the header and download state are still
        // refreshed, but no start event is sent.
        if (params.start_type == 1403 && PcEmuLaunchStrategy.isPcEmuStartType(headEntity.id)) {
            return
        }
        sendEvent(SendClickStartGameEvent())
    }

    private fun onJoinOrUninstallClick() {
        mViewModel.gameDetailLiveData.value?.let {
            showMobilePlayModeDialog()
        }
    }

    private fun createSettingMenu(): GameDetailSettingMenu {
        return GameDetailSettingMenu().setAddToLibraryListener { onJoinOrUninstallClick() }
            .setStartModeListener { openTypeSelectDialog() }.setSettingsListener {}
    }

    private fun onFadeInOrFinish(shouldFadeIn: Boolean) {
        if (shouldFadeIn) {
            mDataBind.rvMain.animate().alpha(1f).start()
        } else {
            finish()
        }
    }

    private fun applyStartupState() {
        updateDateForPackageName(headEntity.pkg, headEntity.currentOpenType)
    }

    private fun handleBack(v: View, event: MotionEvent): Boolean {
        return when (event.action) {
            // Consumes every down, up, move and cancel, so these touches never reach views
            // underneath.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                true
            }

            else -> {
                false
            }
        }
    }

    private fun resetBgAlpha2() {
        mDataBind?.ivBgBlur?.alpha = 1f
        mDataBind?.ivBg?.alpha = 0f
    }

    /**
     * Success freezes the video and covers it with a blurred frame. Failure resumes playback and
     * clears the captured-frame flag.
     */
    private fun onLoadResult(success: Boolean, msg: String?) {
        LogA.debug("回调结果 $success $msg")
        VUiKit.post {
            if (success) {
                pauseVideo()
                captureVideoFrame()
            } else {
                resumeIfPaused()
                restoreLayout()
            }
        }
    }

    /**
     * Same handling as onLoadResult for the 1407 open type, with a separate log tag.
     */
    private fun onLoadResult1407(success: Boolean, msg: String?) {
        LogA.debug("1407回调结果 $success $msg")
        VUiKit.post {
            if (success) {
                pauseVideo()
                captureVideoFrame()
            } else {
                resumeIfPaused()
                restoreLayout()
            }
        }
    }
}
