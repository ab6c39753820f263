package com.xj.landscape.launcher.ui.gamedetail

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.net.time.Interval
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.shape.HighlightShape
import com.hyy.highlightpro.shape.RectShape
import com.hyy.highlightpro.util.dp
import com.litao.slider.NiftySlider
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.GHSoundPlayHelper
import com.xj.common.utils.GlobalGuideUtils
import com.xj.common.utils.PaintUtils
import com.xj.common.utils.runIfHolder
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.BlurButton
import com.xj.common.view.ShareAnimViewDelegate
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.GameDetailAdapter
import com.xj.landscape.launcher.adapter.GameDetailFriendAdapter
import com.xj.landscape.launcher.adapter.GameScreenshotAdapter
import com.xj.landscape.launcher.adapter.GameVideoAdapter
import com.xj.landscape.launcher.adapter.HorizontalListAdapter
import com.xj.landscape.launcher.adapter.MoreDetailTitleAdapter
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity
import com.xj.landscape.launcher.data.model.entity.GameStartupParams
import com.xj.landscape.launcher.data.model.entity.HomeInfoEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityGamedetailBinding
import com.xj.landscape.launcher.help.DetailSnapHelper
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder
import com.xj.landscape.launcher.holder.GameDetailHeadViewHolder
import com.xj.landscape.launcher.holder.SelectCallbackHolder
import com.xj.landscape.launcher.ui.record.animator.PlayingVideoItemAnimator
import com.xj.landscape.launcher.vm.GameDetailVM
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.utils.ExeFileUtils
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class GameDetailActivity : BaseVmActivity<GameDetailVM, LlauncherActivityGamedetailBinding>() {

    companion object

    private var primaryBlurButton: BlurButton? = null
    private var secondaryBlurButton: BlurButton? = null
    private var btnShowVideoOffset = 0F
    private var dp64Px = 0F

    var fromIntentPaint = false

    private var lastSnapOffset = 0

    private var gameType = 0

    private var hasLoadResult: Boolean = false
    private var isExpanded = false

    private var isSeeking = false
    private var player: ExoPlayer? = null

    var hasCapturedBackground = false
    var isResumed = false

    private var cardInfo: HomeInfoEntity.CardInfo? = null

    /**
     * Held weakly so a recycled holder is not kept alive by this activity.
     */
    private var selectedHolderRef: WeakReference<SelectCallbackHolder>? = null

    private var contentLayout: ShapeConstraintLayout? = null
    private var titleView: TextView? = null

    private var shareAnimDelegate: ShareAnimViewDelegate? = null

    private var lastGameId = ""

    private val headEntity = GameDetailHeadEntity()
    private val dpadStateHolder = DpadHorizontalStateHolder()

    private var snapHelper = DetailSnapHelper()

    var selectedIndex = RecyclerView.NO_POSITION
    private val itemAnimator = PlayingVideoItemAnimator()

    private var friendPosition = -1
    private var cardIndex = -1
    private var columnIndex: Int = -1
    private var scrollIndex: Int = -1
    /**
     * -1 means nothing is selected yet, so the first selectHolderAt call passes the position check
     * without force.
     */
    private var focusPos: Int = -1

    var bannerPosition = -1

    private var blurButtons = HashMap<String, BlurButton>()

    private val detailAdapter = GameDetailAdapter(this)
    private val friendAdapter = GameDetailFriendAdapter(this, dpadStateHolder)

    private val screenshotAdapter = GameScreenshotAdapter(this, dpadStateHolder)
    private val videoAdapter = GameVideoAdapter(this, dpadStateHolder)
    private val moreTitleAdapter = MoreDetailTitleAdapter(this, dpadStateHolder)
    private val horizontalAdapter = HorizontalListAdapter(
        dpadStateHolder,
        HorizontalListConfig(
            true, false, false, true,
            R.layout.llauncher_adapter_item_animated_tag, 1.16f, 1.16f
        )
    )

    /**
     * Two thirds of ScreenUtils.getScreenHeight(); a value of 1080 gives 720.0.
     */
    private val recyclerOffsetY: Float = ScreenUtils.getScreenHeight() * 2 / 3f

    private val delayedRunnable = Runnable {
        hideCommonLoading()
    }

    private var dataCount = -1
    /**
     * Ticks every second from 0 up to 5 and is stopped with this activity's lifecycle.
     */
    private val countdownInterval = Interval(5, 1, TimeUnit.SECONDS, 0).life(this)

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            // isExpanded follows the player's playing state, so pausing clears it.
            isExpanded = isPlaying
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            if (playbackState == Player.STATE_READY) {
                // The static background fades out only once the player is ready to render.
                mDataBind.ivBg.animate().alpha(0F).start()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            LogUtils.w("onPlayerError--> ${error.message}")
            Toaster.show(error.message)
        }
    }

    private var isGenericMotionAllowed = true

    private val settingMenu: GameDetailSettingMenu by lazy { GameDetailSettingMenu(this) }

    private fun startGameAction() {
        launchGame()
    }

    private fun selectHolderAt(recyclerView: RecyclerView, position: Int, force: Boolean) {
        // Content focus is turned off before the lookup, even when no holder matches or the
        // position is unchanged.
        setContentFocusable(false)
        runIfHolder(
            recyclerView.findViewHolderForAdapterPosition(position),
            { it is SelectCallbackHolder }
        ) { holder ->
            if (position != focusPos || force) {
                val selectHolder = holder as? SelectCallbackHolder
                if (selectHolder != null) {
                    // onUnselected must run before focusPos is reassigned, so the previous holder
                    // gets its own old position. Leaving position 0 captures the video background
                    // first.
                    selectedHolderRef?.get()?.let { previous ->
                        previous.onUnselected(focusPos)
                        if (focusPos == 0) {
                            captureVideoBackground()
                        }
                    }
                    focusPos = position
                    selectedHolderRef = WeakReference(selectHolder)
                    selectHolder.onSelected(position)
                    if (focusPos == 0) {
                        playEntryAnimation()
                    }
                }
            }
        }
    }

    /**
     * Applied 100 ms later to btnShowVideo and to every button in blurButtons.
     */
    private fun setBlurAutoUpdateDelayed(enable: Boolean) {
        mDataBind.btnShowVideo.postDelayed({
            mDataBind.btnShowVideo.setBlurAutoUpdate(enable)
            for ((_, button) in blurButtons) {
                button.setBlurAutoUpdate(enable)
            }
        }, 100)
    }

    /**
     * Safe calls let this run even when the binding is not available.
     */
    private fun restoreBackgroundAlpha() {
        mDataBind?.ivBg?.alpha = 1f
        mDataBind?.ivBgBlur?.alpha = 0f
    }

    private fun onBlockAlphaUpdate(animation: ValueAnimator) {
        // animatedValue is read as an Int from 0 to 100, so 40 gives alpha 0.4. Playback, the
        // video button and head focus are restored only when it reaches exactly 0.
        val alpha = (animation.animatedValue as Int).toFloat() / 100
        mDataBind.ivBackImageBlock.alpha = alpha
        if (alpha == 0f) {
            player?.play()
            mDataBind.btnShowVideo.isVisible = true
            val holder = mDataBind.rvMain.findViewHolderForAdapterPosition(0)
            if (holder is GameDetailHeadViewHolder && holder.currentIndex == 0) {
                holder.binding.downloadCl.requestFocus()
            }
        }
    }

    /**
     * Seeking pauses playback and sets isSeeking until onSeekStop resumes it.
     */
    private fun onSeekStart(slider: NiftySlider) {
        mDataBind.playSeekbar.setThumbSize(6.dp, 22.dp, 30.dp)
        isSeeking = true
        pauseVideo()
    }

    private fun onSeekStop(slider: NiftySlider) {
        mDataBind.playSeekbar.setThumbSize(0.dp, 0.dp, 0.dp)
        isSeeking = false
        playVideo()
    }

    /**
     * A result of 0 is the only case that blurs and shows the frame. The bitmap is recycled only
     * after the blurred drawable has been built from it.
     */
    private fun onVideoFrameCopied(bitmap: Bitmap, result: Int) {
        if (result == 0) {
            val drawable = ActivityBlurBgUtils.blurBitmap(this, bitmap, 4f)
            mDataBind.ivBackImageBlock.setImageDrawable(drawable)
            mDataBind.ivBackImageBlock.animate().scaleX(2f).scaleY(2f).alpha(1f).setDuration(300).start()
            mDataBind.playView.animate().scaleX(2f).scaleY(2f).setDuration(300).start()
            animateContentUp()
            bitmap.recycle()
        } else {
            Log.e("视频截图错误 ", "捕获失败: $result")
        }
    }

    /**
     * Only user drags seek, so progress updates set by code don't feed back into the player. The
     * value is passed to seekTo as milliseconds.
     */
    private fun onSeekValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
        if (fromUser) {
            player?.seekTo(value.toLong())
        }
    }

    private fun buildPlayGuideParameter(view: View): HighlightParameter {
        val shape: HighlightShape = RectShape(9f.dp, 9f.dp)
        shape.setPaint(PaintUtils.createHighlightPaint())
        // The tips layout sits after the highlighted view and is centred vertically on it.
        return HighlightParameter.Builder()
            .setHighlightView(view)
            .setTipsViewId(R.layout.llauncher_activity_game_details_guide_2)
            .setHighlightShape(shape)
            .setHighlightHorizontalPadding(6f.dp)
            .setHighlightVerticalPadding(6f.dp)
            .setConstraints(Constraints.CenterVerticalOfHighlight + Constraints.StartToEndOfHighlight)
            .setMarginOffset(MarginOffset(12f.dp.toInt(), 0, 0, 16f.dp.toInt()))
            .build()
    }

    private fun onLocalGameInfoLoaded(localGameId: String, entity: GameInfoEntity?) {
        // Without local game info there is nothing to show, so the screen closes.
        if (entity == null) {
            finish()
            return
        }
        headEntity.name = entity.name
        val packageStr = entity.package_str
        // An empty or missing package string falls back to the file path.
        headEntity.pkg = if (packageStr.isNullOrEmpty()) entity.filePath else packageStr
        headEntity.currentStartupParams = GameStartupParams(
            null, null, null, null, 0, 0, null,
            R.drawable.llauncher_ic_pcgame_round, true, true
        )
        headEntity.localGameId = localGameId
        headEntity.isInGameLibrary = true
        headEntity.description = entity.description.takeUnless { it.isNullOrEmpty() }
            ?: getString(com.xj.prilefen.R.string.prilefen_no_description)
        headEntity.gameStateText = getString(R.string.llauncher_main_page_bottom_button_startgame)
        // Small icon only shows when there is no cover image
        mDataBind.ivSmallIcon.isVisible = headEntity.cover_image.isNullOrEmpty()
        GlideApp.with(this).load(entity.localGameIconPath).error(ExeFileUtils.defaultExeIcon())
            .into(mDataBind.ivSmallIcon)
        mDataBind.btnShowVideo.isVisible = false
        mDataBind.topShapeView.isVisible = false
        mDataBind.bottomShapeView.isVisible = false
        mDataBind.fullShapeView.isVisible = true
        detailAdapter.setHeadData(headEntity)
        // Snaps only after the head data is set, so the first item is bound before centering.
        snapToCenter(mDataBind.rvMain, true)
    }

    private fun onGuideDismiss() {
        GlobalGuideUtils.finishGuide()
        GHSoundPlayHelper.playCloseSound()
        // Generic motion input is allowed again once the guide is dismissed.
        isGenericMotionAllowed = true
    }

    private fun appendGameStateText(text: String) {
        // Text is appended only for launchable games. Each call adds to the existing text rather
        // than replacing it.
        if (mViewModel.isLaunchable(headEntity)) {
            headEntity.gameStateText = headEntity.gameStateText + " " + text
            // Only item 0 is refreshed, with headEntity as the payload.
            detailAdapter.notifyItemChanged(0, headEntity)
        }
    }

}
