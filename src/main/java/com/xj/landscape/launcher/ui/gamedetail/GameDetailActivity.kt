/*
 * Shows one game's detail page and lets the user play its preview video, add the game to the game
 * library or remove it, and launch it. Intent extras decide where the data comes from. It comes
 * from the server through GameDetailVM, or from local game info for a local PC game without a
 * server id. Either path fills the shared headEntity and ends by setting hasLoadResult, which most
 * channel-event handlers in initObserver wait for. The sections are child adapters of one
 * ConcatAdapter in a vertical RecyclerView; when scrolling goes idle, the nearest row snaps to the
 * centre and its holder is selected. Leaving or re-entering row 0 blurs or restores the background
 * and pauses or resumes the ExoPlayer preview. Download, unzip and removal events write into
 * headEntity and redraw adapter position 0, and a successful launch callback zooms the background
 * and shifts the content until restoreLayout undoes it.
 */
package com.xj.landscape.launcher.ui.gamedetail

import kotlinx.coroutines.flow.catch
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scopeLife
import com.dylanc.activityresult.launcher.context
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.shape.HighlightShape
import com.hyy.highlightpro.shape.RectShape
import com.hyy.highlightpro.util.dp
import com.litao.slider.NiftySlider
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.therouter.TheRouter
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.base.sdkconfig.GlideApp
import com.xj.base.util.PageAnimConstant
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.GameType
import com.xj.common.data.model.RemoveGameLibraryEvent
import com.xj.common.data.model.UnzipEvent
import com.xj.common.data.model.ViewArgs
import com.xj.common.data.model.AddGameLibraryEvent
import com.xj.common.data.table.GameLibraryTable
import com.xj.common.http.GsonConverter
import com.xj.common.download.bean.CommonDownloadTask
import com.xj.common.download.bean.DownloaderType
import com.xj.common.router.PageRouterUtils
import com.xj.common.user.UserManager
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.CommonUtil
import com.xj.common.utils.GHSoundPlayHelper
import com.xj.common.utils.GameLibraryTableHelper
import com.xj.common.utils.GlobalGuideUtils
import com.xj.common.utils.LogA
import com.xj.common.utils.PaintUtils
import com.xj.common.utils.PermissionUtils
import com.xj.common.utils.VUiKit
import com.xj.common.utils.XjLog
import com.xj.common.utils.formatDuration
import com.xj.common.utils.runIfHolder
import com.xj.common.utils.setDrawableTop
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.BlurButton
import com.xj.common.view.ShareAnimViewDelegate
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.GameDetailAdapter
import com.xj.landscape.launcher.adapter.GameDetailFriendAdapter
import com.xj.landscape.launcher.adapter.GameScreenshotAdapter
import com.xj.landscape.launcher.adapter.GameVideoAdapter
import com.xj.landscape.launcher.adapter.HorizontalListAdapter
import com.xj.landscape.launcher.adapter.MoreDetailTitleAdapter
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.data.model.entity.GameDetailEntity
import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity
import com.xj.landscape.launcher.data.model.entity.GameStartupParams
import com.xj.landscape.launcher.data.model.entity.HomeInfoEntity
import com.xj.landscape.launcher.data.model.entity.LauncherGameInfo
import com.xj.landscape.launcher.databinding.LlauncherActivityGamedetailBinding
import com.xj.landscape.launcher.event.ClearFocusButtonEvent
import com.xj.landscape.launcher.event.ClickCardItemEvent
import com.xj.landscape.launcher.event.JoinOrUninstallEvent
import com.xj.landscape.launcher.event.ScrollCardItemEvent
import com.xj.landscape.launcher.event.ScrollToNewFriend
import com.xj.landscape.launcher.event.ScrollToNewInfo
import com.xj.landscape.launcher.event.ScrollToNewPic
import com.xj.landscape.launcher.event.ScrollToNewVideo
import com.xj.landscape.launcher.event.SendChangDefaultListPosEvent
import com.xj.landscape.launcher.event.SendClearButtonAEvent
import com.xj.landscape.launcher.event.SendClickAddGameEvent
import com.xj.landscape.launcher.event.SendClickDscEvent
import com.xj.landscape.launcher.event.SendClickMoreInfoEvent
import com.xj.landscape.launcher.event.SendClickPic
import com.xj.landscape.launcher.event.SendClickSelectTypeEvent
import com.xj.landscape.launcher.event.SendClickSettingPopupWindowEvent
import com.xj.landscape.launcher.event.SendClickStartGameEvent
import com.xj.landscape.launcher.event.SendClickUserInfo
import com.xj.landscape.launcher.event.SendClickVideoItemEvent
import com.xj.landscape.launcher.event.SendVideoLikeStateEvent
import com.xj.landscape.launcher.help.DetailSnapHelper
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder
import com.xj.landscape.launcher.holder.GameDetailHeadViewHolder
import com.xj.landscape.launcher.holder.SelectCallbackHolder
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.LauncherHelper
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import com.xj.landscape.launcher.launcher.strategy.PcEmuLaunchStrategy
import com.xj.landscape.launcher.ui.LandscapeLauncherMainActivity
import com.xj.landscape.launcher.ui.MainScrollUtils
import com.xj.landscape.launcher.ui.menu.MenuUserInfoActivity
import com.xj.landscape.launcher.ui.record.animator.PlayingVideoItemAnimator
import com.xj.landscape.launcher.ui.steam.SteamGameManager
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.landscape.launcher.utils.UninstallGameConfirmHelper
import com.xj.landscape.launcher.view.popup.GameEntityFocusDialog
import com.xj.landscape.launcher.view.popup.MappingModePopup
import com.xj.landscape.launcher.vm.GameDetailVM
import com.xj.prilefen.api.bean.IPrileFenService
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.bean.ImportedGameEntity
import com.xj.prilefen.ui.gamelibrary.mobile.MobileManagerDataHelper
import com.xj.prilefen.utils.ExeFileUtils
import com.xj.prilefen.utils.ImportPcGameHelper
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Media3CacheUtils
import com.xj.common.view.BlurTransformation
import com.xj.landscape.launcher.view.DetailCenterOffsetItemDecoration
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.PrileFenFileExplorer
import com.xj.prilefen.download.PrileFenFilePaths
import com.xj.prilefen.download.downloadExtendInfo
import kotlinx.coroutines.withContext
/**
 * The screen for one game. mViewModel (a GameDetailVM) and mDataBind (the layout binding) come
 * from the BaseVmActivity parent and are used throughout without null checks, except in the two
 * alpha-reset helpers.
 */
class GameDetailActivity : BaseVmActivity<GameDetailVM, LlauncherActivityGamedetailBinding>() {

    companion object {}

    /**
     * The "back" button built in initView and stored under key 0 of blurButtons. Its click runs
     * handleBackPress, and it fades to alpha 0 while the uninstall confirmation is open.
     */
    private var primaryBlurButton: BlurButton? = null

    /**
     * The "confirm" button built in initView and stored under key 1 of blurButtons. It is made
     * non-focusable and gets no click listener here.
     */
    private var secondaryBlurButton: BlurButton? = null

    /**
     * Distance btnShowVideo moves: animateContentUp translates it by minus this value and
     * restoreLayout by plus this value, so the two moves cancel out.
     */
    private var btnShowVideoOffset = 0F

    /**
     * The dp_64 dimension in pixels, read in initView. animateContentUp moves viewGroupLayout down
     * by this amount and restoreLayout moves it back.
     */
    private var dp64Px = 0F

    var fromIntentPaint = false

    /**
     * Vertical snap distance from the previous snapToCenter call. A new smooth scroll is started
     * only when the freshly computed distance differs from it.
     */
    private var lastSnapOffset = 0

    /**
     * The "gameType" extra. getGameType returns it, and when it equals GameType.MOBILE_INSTALL_APP
     * the page uses the ExeFileUtils cover background instead of the cover image.
     */
    private var gameType = 0

    /**
     * Becomes true once local game info or the server detail has been applied to the header. Until
     * then most click, scroll and selection events in initObserver are ignored.
     */
    private var hasLoadResult: Boolean = false

    /**
     * Set once the player reports a duration above 1000 ms and the seek bar's upper bound has been
     * set from it. After that the progress loop stops touching the range.
     */
    private var hasSeekRange = false

    /**
     * Mirrors the player's isPlaying state through playerListener. onToggleClick reads it to
     * choose between pause and play, and captureVideoBackground reads it to pause.
     */
    private var isExpanded = false

    /**
     * True from slider touch start to touch stop. While it is set, the progress loop does not
     * overwrite the slider value the user is dragging.
     */
    private var isSeeking = false

    /**
     * Built by setupVideoPlayer only when the detail has a video URL, and released and nulled in
     * onDestroy. Every use goes through a null check.
     */
    private var player: ExoPlayer? = null

    /**
     * True while the background has been blurred because a row other than 0 is selected.
     * captureVideoBackground sets it, playEntryAnimation clears it, and while it is set onResume
     * and resumeIfPaused do not restart the video.
     */
    var hasCapturedBackground = false


    /**
     * A copy of the recommended card last scrolled to. The A-button action reads it when pressed.
     */
    private var cardInfo: HomeInfoEntity.CardInfo? = null

    /**
     * The currently selected holder, held weakly so a recycled view holder is not kept alive by
     * the activity. selectHolderAt calls onUnselected on it before selecting a new one.
     */
    private var selectedHolderRef: WeakReference<SelectCallbackHolder>? = null

    private var contentLayout: ShapeConstraintLayout? = null

    private var titleView: TextView? = null

    /**
     * Created once by startShareAnim when the page opens with shared-element arguments. When
     * present, back exits through its animation, and finish also applies the page animation.
     */
    private var shareAnimDelegate: ShareAnimViewDelegate? = null

    /**
     * Package or tag set through setSourceTag. It is used as the package name in the launch
     * configs and for the download refresh in onResume.
     */
    private var lastGameId = ""

    /**
     * The one mutable model behind the header row. Detail loading, download, unzip and removal
     * events and click handlers all write into it, then refresh detailAdapter at position 0.
     */
    val headEntity = GameDetailHeadEntity()

    /**
     * Shared by the friend, screenshot, video, more-info and recommendation adapters.
     */
    private val dpadStateHolder = DpadHorizontalStateHolder()

    /**
     * Used here only to find the child nearest the snap point and its distance from it;
     * snapToCenter performs the scroll itself.
     */
    private var snapHelper = DetailSnapHelper()

    var selectedIndex = RecyclerView.NO_POSITION

    /**
     * Animates videoPlayBtn on focus gain and loss.
     */
    private val itemAnimator = PlayingVideoItemAnimator()

    /**
     * Index from the last ScrollToNewFriend event, used directly as an index into
     * friendAdapter.items.
     */
    private var friendPosition = -1

    /**
     * Screenshot index from the last ScrollToNewPic event, passed to the preview as "key_pos".
     */
    private var cardIndex = -1

    /**
     * Column from ScrollToNewInfo. A value of 0 makes the A button open the full info, and any
     * other value opens the basic info.
     */
    private var columnIndex: Int = -1

    /**
     * Index into headEntity.game_video_list used by openVideo. It is set by ScrollToNewVideo and
     * starts at -1.
     */
    private var scrollIndex: Int = -1

    /**
     * Adapter position of the selected holder. Position 0 is the header row, and moving onto or
     * off it drives the background blur and entry animation.
     */
    private var focusPos: Int = -1

    /**
     * Set to 1 when a start mode is picked from the dialog and to 0 just before the main launch
     * paths.
     */
    var bannerPosition = -1

    /**
     * Button group keyed 0 for primaryBlurButton and 1 for secondaryBlurButton.
     * setBlurAutoUpdateDelayed walks every entry.
     */
    private var blurButtons = HashMap<Int, BlurButton>()

    /**
     * First child of the ConcatAdapter, so adapter position 0 of rvMain is always its header row.
     */
    private val detailAdapter = GameDetailAdapter(this)

    private val friendAdapter = GameDetailFriendAdapter(this, dpadStateHolder)

    private val screenshotAdapter = GameScreenshotAdapter(this, dpadStateHolder)

    private val videoAdapter = GameVideoAdapter(this, dpadStateHolder)

    private val moreTitleAdapter = MoreDetailTitleAdapter(this, dpadStateHolder)

    /**
     * The recommended-games row, filled through submitList from the view model's recommend entity.
     */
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

    // Shows the loading view when the detail data takes a while to arrive
    private val delayedRunnable = Runnable {
        // initView posts this 400 ms after requesting server data, and onDetailLoaded removes it,
        // so a fast response never shows the loading view.
        mDataBind.commonLoading.show()
    }

    /**
     * The "exeFileBgType" extra, or -1 when it is absent. When set, it picks the cover background
     * from ExeFileUtils.coverBackgroundFor and is enough on its own to allow the shared-element
     * entry.
     */
    private var dataCount = -1

    /**
     * Countdown bound to the activity lifecycle. restartInterval resets and restarts it on every
     * player touch, and the finish callback set in initView hides the video controls when it runs
     * out.
     */
    private val countdownInterval = Interval(5, 1, TimeUnit.SECONDS, 0).life(this)

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            // Keeps isExpanded equal to the real playing state, including pauses the player makes
            // by itself.
            isExpanded = isPlaying
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // Once the first frames are ready, the static background fades out so the video shows
            // through.
            if (playbackState == Player.STATE_READY) {
                mDataBind.ivBg.animate().alpha(0F).start()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            // Playback errors are only logged and shown as a toast; the player is left as it is.
            LogUtils.w("onPlayerError--> ${error.message}")
            Toaster.show(error.message)
        }
    }

    /**
     * False while the settings guide is shown. In that state dispatchKeyEvent swallows every key,
     * with the A button dismissing the guide mask, and onGenericMotionEvent swallows joystick and
     * mouse motion.
     */
    private var isGenericMotionAllowed = true

    /**
     * Built on first use so its listeners can call back into this activity.
     */
    private val settingMenu: GameDetailSettingMenu by lazy { createSettingMenu() }

    /**
     * Guard for the launch zoom. captureVideoFrame sets it before shifting the layout, and
     * restoreLayout acts only while it is set and then clears it, so each translation is undone at
     * most once.
     */
    var isDownloading = false

    var hasPlayedVideo = false

    var hasRestoredFocus = false

    var selectedPosition = -1

    var focusedPosition = -1

    var lastPosition = -1

    var pendingPosition = -1

    var dp62Px: Float = 0f  //62dp对应的像素值

    var refreshSwitch = false

    private val playingVideoAnimator = PlayingVideoItemAnimator()

    var lastFocusPos = -1

    private fun startGameAction() {
        // Routes to the game page through launchGame rather than starting the game from here.
        launchGame()
    }

    private fun selectHolderAt(recyclerView: RecyclerView, position: Int, force: Boolean) {
        // Descendants of content may take focus again once a row is being selected.
        setContentFocusable(false)
        // Only holders that implement SelectCallbackHolder can be selected. Nothing happens when
        // the position has no bound holder, or when it is the one already selected and force is
        // false.
        runIfHolder(
            recyclerView.findViewHolderForAdapterPosition(position),
            { it is SelectCallbackHolder }
        ) { holder ->
            if (position != focusPos || force) {
                val selectHolder = holder as? SelectCallbackHolder
                if (selectHolder != null) {
                    // The old holder is told first. focusPos still holds the old position here, so
                    // leaving row 0 triggers the background capture.
                    selectedHolderRef?.get()?.let { previous ->
                        previous.onUnselected(focusPos)
                        if (focusPos == 0) {
                            captureVideoBackground()
                        }
                    }
                    // Example of moving from row 0 to row 2: the old holder gets onUnselected(0),
                    // the background blurs, focusPos becomes 2, and the new holder gets
                    // onSelected(2).
                    focusPos = position
                    selectedHolderRef = WeakReference(selectHolder)
                    selectHolder.onSelected(position)
                    // Returning to row 0 reverses the blur made when the header was left.
                    if (focusPos == 0) {
                        playEntryAnimation()
                    }
                }
            }
        }
    }

    private fun setBlurAutoUpdateDelayed(enable: Boolean) {
        // The 100 ms delay lets the running alpha animation start before the blur buttons stop
        // refreshing.
        mDataBind.btnShowVideo.postDelayed({
            mDataBind.btnShowVideo.setBlurAutoUpdate(enable)
            for ((_, button) in blurButtons) {
                button.setBlurAutoUpdate(enable)
            }
        }, 100)
    }

    private fun restoreBackgroundAlpha() {
        // Final state after the entry crossfade: the sharp cover is fully shown and the blurred
        // copy hidden.
        mDataBind?.ivBg?.alpha = 1f
        mDataBind?.ivBgBlur?.alpha = 0f
    }

    private fun onBlockAlphaUpdate(animation: ValueAnimator) {
        // The animator runs integers from 98 down to 0, so 98 becomes alpha 0.98 and the last
        // frame becomes 0.
        val alpha = (animation.animatedValue as Int).toFloat() / 100
        mDataBind.ivBackImageBlock.alpha = alpha
        // Only on the last frame: the video resumes, the show-video button returns, and the
        // header's download button regains focus when it was the focused item.
        if (alpha == 0f) {
            player?.play()
            mDataBind.btnShowVideo.isVisible = true
            val holder = mDataBind.rvMain.findViewHolderForAdapterPosition(0)
            if (holder is GameDetailHeadViewHolder && holder.focusedIndex == 0) {
                holder.binding.downloadCl.requestFocus()
            }
        }
    }

    private fun onSeekStart(slider: NiftySlider) {
        // The thumb grows while dragging, and playback pauses so the position does not run on
        // under the finger.
        mDataBind.playSeekbar.setThumbSize(6.dp, 22.dp, 30.dp)
        isSeeking = true
        pauseVideo()
    }

    private fun onSeekStop(slider: NiftySlider) {
        // The thumb shrinks back and playback resumes from the position the drag seeked to.
        mDataBind.playSeekbar.setThumbSize(0.dp, 0.dp, 0.dp)
        isSeeking = false
        playVideo()
    }

    private fun onVideoFrameCopied(bitmap: Bitmap, result: Int) {
        // A result of 0 is PixelCopy.SUCCESS. The blurred frame replaces the block image, then the
        // block and the player zoom to twice their size while the content slides away.
        if (result == 0) {
            val drawable = ActivityBlurBgUtils.blurBitmap(this, bitmap, 4f)
            mDataBind.ivBackImageBlock.setImageDrawable(drawable)
            mDataBind.ivBackImageBlock.animate().scaleX(2f).scaleY(2f).alpha(1f).setDuration(300).start()
            mDataBind.playView.animate().scaleX(2f).scaleY(2f).setDuration(300).start()
            animateContentUp()
            // The bitmap is recycled once its blurred drawable exists.
            bitmap.recycle()
        } else {
            Log.e("视频截图错误 ", "捕获失败: $result")
            // On failure the guard is cleared so a later launch callback can try the capture
            // again.
            isDownloading = false
        }
    }

    private fun onSeekValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
        // The progress loop sets the value with fromUser false, so only real drags seek the
        // player.
        if (fromUser) {
            player?.seekTo(value.toLong())
        }
    }

    private fun buildPlayGuideParameter(view: View): HighlightParameter {
        // The guide highlights the view with a rounded rectangle and places the tip layout to its
        // end, vertically centred, with padding and margin given in dp.
        val shape: HighlightShape = RectShape(9f.dp, 9f.dp)
        shape.setPaint(PaintUtils.createHighlightPaint())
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
        // Without local game info there is nothing to show, so the page closes.
        if (entity == null) {
            finish()
            return
        }
        headEntity.name = entity.name
        val packageStr = entity.package_str
        // A local game with no package text uses its file path as the package, so launch and
        // library code still have a key.
        headEntity.pkg = if (packageStr.isNullOrEmpty()) entity.filePath else packageStr
        // Placeholder startup params with empty strings and zero numbers. Only the round PC game
        // icon and the two trailing flags carry values.
        headEntity.currentStartupParams = GameStartupParams(
            "", "", "", "", 0, 0, null,
            R.drawable.llauncher_ic_pcgame_round, true, true
        )
        headEntity.localGameId = localGameId
        // The header is marked as already in the library, so joinGameLibrary returns at once for
        // this page.
        headEntity.isInGameLibrary = true
        headEntity.description = entity.description.takeUnless { it.isNullOrEmpty() }
            ?: getString(com.xj.prilefen.R.string.prilefen_no_description)
        headEntity.gameStateText = getString(R.string.llauncher_main_page_bottom_button_startgame)
        // Small icon only shows when there is no cover image
        mDataBind.ivSmallIcon.isVisible = headEntity.cover_image.isNullOrEmpty()
        GlideApp.with(this).load(entity.localGameIconPath).error(ExeFileUtils.getExeFileIcon())
            .into(mDataBind.ivSmallIcon)
        // Local games have no video, so the show-video button and the top and bottom shapes are
        // hidden and the full shape takes their place.
        mDataBind.btnShowVideo.isVisible = false
        mDataBind.topShapeView.isVisible = false
        mDataBind.bottomShapeView.isVisible = false
        mDataBind.fullShapeView.isVisible = true
        detailAdapter.setHeadData(headEntity)
        // Selects the centred header row at once, with no scroll, so its play button can take
        // focus.
        snapToCenter(mDataBind.rvMain, true)
        // As after a server detail, the page's click and scroll handlers act from here on.
        hasLoadResult = true
    }

    private fun onGuideDismiss() {
        // Runs when the highlight mask is dismissed. It ends the guide, plays the close sound and
        // re-enables key and motion input.
        GlobalGuideUtils.finishGuide()
        GHSoundPlayHelper.playCloseSound()
        isGenericMotionAllowed = true
    }

    private fun appendGameStateText(text: String) {
        // Text is appended only for games to buy. Each call adds to the existing text rather
        // than replacing it.
        if (mViewModel.isToBuyGame(headEntity)) {
            headEntity.gameStateText = headEntity.gameStateText + " " + text
            // Redraws only the header row, with headEntity as the payload.
            detailAdapter.notifyItemChanged(0, headEntity)
        }
    }

    private fun onVideoItemFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Each focus change animates the play button in or out.
            itemAnimator.animateFocus(v)
        }else {
            itemAnimator.animateUnfocus(v)
        }
    }

    private fun onDetailLoaded(entity: GameDetailEntity?) {
        // The loading view is cancelled first; if the 400 ms post already fired, the view is
        // hidden.
        VUiKit.removeCallbacks(delayedRunnable)
        mDataBind.commonLoading.hide()
        LogA.debug("详情页-startup= ${entity?.id} ${Arrays.toString(entity?.game_startup_params?.toTypedArray())}")
        LogA.debug("详情页-channel= " + Arrays.toString(entity?.game_channel_params?.toTypedArray()))
        // The header refresh is launched as a separate coroutine and so runs after this method has
        // set up the other sections.
        lifecycleScope.launch {
            if (entity != null) {
                detailAdapter.notifyItemChanged(0, headEntity)
            }
        }
        // Each section is set only when the view model builds an entity for it. A null leaves that
        // section with its previous data.
        mViewModel.createFriendEntity(entity)?.let { friendAdapter.setData(it) }
        mViewModel.createScreenShotEntity(entity, headEntity)?.let { screenshotAdapter.updateEntity(it) }
        mViewModel.createMoreInfoEntity(entity)?.let { moreTitleAdapter.setEntity(it) }
        mViewModel.createVideoEntity(entity)?.let { videoAdapter.setVideoEntity(it) }
        mViewModel.createRecommendEntity(entity)?.let { horizontalAdapter.submitList(it) }
        // A full redraw after all sections have changed.
        refreshRecyclerView(mDataBind.rvMain, true)
        if (!headEntity.video_url.isNullOrEmpty()) {
            // With a video, the seek bar starts hidden until a touch on the player shows it.
            updateVisibility(false)
        }
        contentLayout?.requestFocus()
        // The heavier header setup runs in a lifecycle-bound scope, so it stops if the page is
        // destroyed first.
        entity?.let { scopeLife { loadGameDetail(it) } }
        // Open type 1407 and local games also re-check whether the Steam game has been imported.
        if (headEntity.currentOpenType == 1407 || headEntity.isLocalGame) {
            mViewModel.refreshSteamGameImportedStatus(headEntity.id.toString())
        }
    }

    /**
     * Finishes the header on the IO dispatcher, then switches to the main thread for every view
     * change. It sets hasLoadResult at the very end, so event handlers act only on a complete
     * header.
     */
    private suspend fun loadGameDetail(entity: GameDetailEntity) = withContext(Dispatchers.IO) {
        // The tag becomes the first installed package among the game package and its channel
        // packages, or the raw package text when none is installed.
        val installedGamePackage = AppLauncher.findInstalledPackage(LauncherHelper.collectPkgNames(entity.package_str, entity.game_channel_params))
        setSourceTag(installedGamePackage.ifEmpty { entity.package_str })
        XjLog.info("GameDetailActivity", "gameId = ${entity.id} , steam_appid = ${entity.steam_appid}")
        // The view model writes the server detail into headEntity, including currentOpenType,
        // before the type checks below read it.
        mViewModel.applyHeadDecorator(entity, headEntity)
        val headEntityCurrentOpenType = headEntity.currentOpenType

        if (headEntityCurrentOpenType == 1403) {
            // For type 1403 the package is the game package for local games, or the game's
            // download directory path otherwise. That path becomes the tag used for download
            // refreshes.
            headEntity.pkg = if (headEntity.isLocalGame) entity.package_str else PrileFenFilePaths.getGameDirPath(headEntity.id.toString())
            //读取是否下载安装
            var isInstalled = PrileFenFileExplorer.isGameReady(headEntity.id.toString(), headEntity.name, "")
            XjLog.info("GameDetailActivity", "isInstalled = ${isInstalled || headEntity.isLocalGame}")
            // The settings menu is offered once the game files are ready, or always for a local
            // game.
            headEntity.showGameSettingMenu = isInstalled || headEntity.isLocalGame
            setSourceTag(headEntity.pkg)

            if (!headEntity.isLocalGame) {
                // Download progress for a server PC game is copied from the download manager.
                // Every download is scanned, and a later one with the same file name overwrites an
                // earlier one.
                val downingList = PrileFenDownloadManager.allDownloads
                if (downingList != null) {
                    for (downing in downingList) {
                        if (TextUtils.equals(downing.fileName, headEntity.name)) {
                            headEntity.downloadState = downing.state
                            headEntity.downloadPercent = downing.percent
                            headEntity.downloadFileSize = downing.fileSize
                            headEntity.downloadCurSize = downing.currentProgress
                            headEntity.downloadExtendInfo = downing.downloadExtendInfo()
                        }
                    }
                }
            }
        }

        XjLog.info("GameDetailActivity", "currentOpenType = ${headEntity.currentOpenType}")
        // Type 1406 uses the server id as its package and always shows the settings menu.
        if (headEntity.currentOpenType == 1406) {
            headEntity.pkg = headEntity.id.toString()
            setSourceTag(headEntity.pkg)
            headEntity.showGameSettingMenu = true
        }
        // A missing video list becomes an empty list so later lookups need no null checks.
        headEntity.game_video_list = entity.game_video_list ?: ArrayList()
        refreshDownloadStatus(headEntity.pkg)

        withContext(Dispatchers.Main) {
            // With no cover: type 1301 with a package takes its icon path as the cover, and every
            // other case shows the small app icon looked up by name.
            if (headEntity.cover_image.isNullOrEmpty()) {
                val headEntityPkg = headEntity.pkg
                if (!headEntityPkg.isNullOrEmpty() && headEntity.currentOpenType == 1301) {
                    headEntity.cover_image = MobileManagerDataHelper.getIconPath(headEntity.name)
                } else {
                    mDataBind.ivSmallIcon.visibility = View.VISIBLE
                    mDataBind.ivSmallIcon.setImageDrawable(MobileManagerDataHelper.getAppIcon(headEntity.name))
                }
            }

            // Repeated loads could add the centre decoration again; the count check keeps it to
            // one.
            if (mDataBind.rvMain.itemDecorationCount <= 0) {
                mDataBind.rvMain.addItemDecoration(
                    DetailCenterOffsetItemDecoration(
                        this@GameDetailActivity, resources.getDimensionPixelOffset(com.xj.base.R.dimen.dp_24), 0, 0
                    )
                )
            }
            // The header is set and the centred row selected immediately, since no scroll has
            // ended yet that would select it.
            detailAdapter.setHeadData(headEntity)
            // As for a local game: the centred head row is selected, so its Play button can take
            // the focus (no scroll has ended yet to select it).
            snapToCenter(mDataBind.rvMain, true)

            // Without a video, the cover is drawn sharp into ivBg and blurred into ivBgBlur, the
            // two images the row-change crossfade switches between. MOBILE_INSTALL_APP games use
            // the ExeFileUtils background, which is loaded without disk caching.
            if (entity.video_url.isNullOrEmpty()) {
                if (getGameType() == GameType.MOBILE_INSTALL_APP.value) {
                    val coverFileName = ExeFileUtils.coverBackgroundFor(dataCount)
                    GlideApp.with(context).load(coverFileName).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(mDataBind.ivBg)
                    GlideApp.with(context).load(coverFileName).transform(
                        BlurTransformation(
                            0.3F, 25F
                        )
                    ).into(mDataBind.ivBgBlur)
                } else {
                    GlideApp.with(context).load(headEntity.cover_image).centerCrop().into(mDataBind.ivBg)
                    GlideApp.with(context).load(headEntity.cover_image).transform(
                        BlurTransformation(
                            0.3F, 25F
                        )
                    ).into(mDataBind.ivBgBlur)
                }
                mDataBind.playView.hide()
                mDataBind.btnShowVideo.visibility = View.GONE
            } else {
                // With a video, a player is built paused; onResume or playVideo starts it.
                setupVideoPlayer(entity.video_url)
            }

            startProgressUpdates()
            // From here on the page's click and scroll handlers act.
            hasLoadResult = true
            // The guide runs last because it looks up the settings button inside the bound header
            // row.
            showSettingGuide()
        }
    }

    fun refreshRecyclerView(view: RecyclerView, refresh: Boolean) {
        if (refresh) {
            // refresh false makes the call a no-op.
            view.adapter?.notifyDataSetChanged()
        }
    }

    fun refreshDownloadStatus(packageName: String, donNotNotifyRefresh: Boolean = false) {
        // The view model updates headEntity first, then the header is redrawn. donNotNotifyRefresh
        // is passed through to refreshHeadData.
        lifecycleScope.launch {
            mViewModel.refreshDownloadStatusUI(this@GameDetailActivity, packageName, headEntity)
            detailAdapter.refreshHeadData(headEntity, donNotNotifyRefresh)
        }
    }

    private fun showMobilePlayModeDialog() {
        // Only posts a JoinOrUninstallEvent on the channel.
        sendEvent(JoinOrUninstallEvent())
    }

    fun restartInterval() {
        // Reset before start, so each touch begins a full countdown again instead of continuing
        // the old one.
        countdownInterval.reset()
        countdownInterval.start()
    }

    fun showSettingMenu(view: View?) {

        // A null anchor shows no menu.
        if (view == null) return
        settingMenu.showMenu(this, view, headEntity)
    }

    fun setVideoControlsVisible(visible: Boolean) {
        // The menu row, seek bar frame, both blur buttons and bottom shape always change
        // visibility together.
        mDataBind.videoMenuLl.visibility = if (visible) View.VISIBLE else View.GONE
        mDataBind.flPlaySeekbar.visibility = if (visible) View.VISIBLE else View.GONE
        primaryBlurButton?.visibility = if (visible) View.VISIBLE else View.GONE
        secondaryBlurButton?.visibility = if (visible) View.VISIBLE else View.GONE
        mDataBind.bottomShapeView.visibility = if (visible) View.VISIBLE else View.GONE

    }

    /**
     * 游戏详情页的游戏相关游戏
     */
    fun openRelatedGameDetail(cardInfo: HomeInfoEntity.CardInfo, view: View?) {
        val bundle = Bundle().apply {
            putString("id", cardInfo.id.toString())
            putString("type", "1")
        }
        // Opens the related game with a shared-element animation from the given view, using type
        // "1" and an empty cover when the card has none.
        PageRouterUtils.startGameDetailWithAnimation(
            this, view,
            cardInfo.cover_image ?: "", cardInfo.id.toString(),
            "1"
        )
    }

    fun openFullDetailInfo() {
        // The whole current detail is handed over as JSON, with type 2 for the full info page and
        // type 1 for the basic one.
        val detailData = GsonUtils.toJson(mViewModel.gameDetailLiveData.value)
        ActivityUtils.startActivity(
            Bundle().apply {
                putInt("type", 2)
                putString("detail_data", detailData)
            },
            GameDetailMoreInfoActivity::class.java
        )
    }

    fun openFriendProfile() {
        val friend = friendAdapter.items
        if (friend.isNotEmpty()) {
            // friendPosition must be a valid index here, since only emptiness is checked.
            val friendItem = friend[friendPosition]
            //直接传递uid
            ActivityBlurBgUtils.startActivityWithBlur(
                this,
                MenuUserInfoActivity::class.java,
                Bundle().apply { putString("uid", friendItem.id.toString()) })
        }

    }

    /**
     * 显示游戏基础信息
     */
    fun openBasicDetailInfo() {
        val detailData = GsonUtils.toJson(mViewModel.gameDetailLiveData.value)
        ActivityUtils.startActivity(
            Bundle().apply {
                putInt("type", 1)
                putString("detail_data", detailData)
            },
            GameDetailMoreInfoActivity::class.java
        )
    }

    /**
     * 显示游戏图片预览
     */
    fun openScreenshotPreview() {
        // The preview opens only while the page is resumed, so a late A press during a transition
        // is ignored. It receives every screenshot URL and starts at cardIndex.
        if (isResumed) {
            val bundle = Bundle()
            val sc = mutableListOf<String>().apply {
                headEntity.screenshot.forEach {
                    add(it.screenShort)
                }
            }
            val array = sc.toTypedArray()
            bundle.putStringArray("key_pic", array)
            bundle.putInt("key_pos", cardIndex)
            ActivityUtils.startActivity(bundle, PreviewPictureActivity::class.java)
        }
    }

    fun openTypeSelectDialog() {
        // The dialog lists every startup parameter, with their count in the title, and hands the
        // chosen one to onStartupParamsSelected.
        XPopup.Builder(this@GameDetailActivity)
            .hasNavigationBar(false)
            .popupWidth(
                resources?.getDimensionPixelSize(
                    com.xj.base.R.dimen.dp_460
                ) ?: ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .hasStatusBar(false)
            .isViewMode(false)
            .isDestroyOnDismiss(true)
            .setPopupCallback(OpenTypeSelectDialogCallback())
            .asCustom(
                GameEntityFocusDialog(
                    this@GameDetailActivity, getString(
                        R.string.llauncher_game_detail_open_type,
                        headEntity.game_startup_params.size
                    ), headEntity.game_startup_params
                ) { onStartupParamsSelected(it) }
            ).show()
    }

    fun startProgressUpdates() {
        // Runs once a second for as long as the lifecycle scope is active, and also registers the
        // slider listeners after starting the loop.
        lifecycleScope.launch {
            while (isActive) {
                // 检查 seekbar 是否已经准备好
                if (!hasSeekRange) {
                    player?.takeIf { it!=null }?.let { nPlayer->
                        this@GameDetailActivity.mDataBind.playSeekbar.valueFrom = 0f
                        // For example, a duration of 95000 ms sets the upper bound to 95000 once.
                        // An unknown duration is reported as a negative value, so the loop keeps
                        // trying on later ticks.
                        if (nPlayer.duration > 1000) {
                            mDataBind.playSeekbar.setValueTo(nPlayer.duration.toFloat())
                            hasSeekRange = true
                        }
                    }
                }

                // Position and time labels change only while playing and not dragging, so a paused
                // video keeps its displayed time.
                if (!isSeeking
                    && player !=null
                    && player!!.isPlaying
                ) {
                    val currentPos: Long =
                        player!!.currentPosition
                    // 更新 seekBar 进度
                    if (currentPos >= 0) {
                        updatePlayTime(currentPos)
                        mDataBind.playSeekbar.setValue(currentPos.toFloat())
                    }
                    // A focused seek bar keeps the large thumb, because it has no drag to enlarge
                    // it.
                    if (mDataBind.playSeekbar.isFocused) {
                        mDataBind.playSeekbar.setThumbSize(
                            6.dp, 22.dp,
                            30.dp
                        )
                    }
                    LogUtils.w("currentPosition progress--------")
                }
                // 每1秒更新一次
                delay(1000)
            }
        }

        mDataBind.playSeekbar.setOnSliderTouchStartListener { slider ->
            onSeekStart(slider)
        }
        mDataBind.playSeekbar.setOnSliderTouchStopListener { slider ->
            onSeekStop(slider)
        }
        mDataBind.playSeekbar.setOnIntValueChangeListener { slider, value, fromUser ->
            onSeekValueChange(slider, value, fromUser)
        }
    }
    fun updatePlayTime(currentPos: Long) {
        // Milliseconds are whole-divided into seconds before formatting, so 65400 ms is formatted
        // as 65 seconds.
        val currentTime = formatDuration(currentPos / 1000)
        mDataBind.playTimeTv.text = currentTime
        var totalDuration = player!!.getDuration()
        // An unknown, negative duration shows "00:00" instead.
        if (totalDuration >= 0L) {
            val totalTime = formatDuration(totalDuration / 1000)
            mDataBind.playTimeDurationTv.text = totalTime
        } else {
            mDataBind.playTimeDurationTv.text = "00:00"
        }
    }

    /**
     * 截取播放界面的图片
     */
    fun captureVideoFrame() {
        // Called when a launch reports success. The guard stops a second capture and zoom before
        // restoreLayout has undone the first one.
        if (isDownloading) return
        isDownloading = true
        // Without a video there is no frame to copy, so the cover itself zooms and the content
        // moves.
        if (headEntity.video_url.isNullOrEmpty()) {
            mDataBind.ivBg.animate().scaleX(2f).scaleY(2f).setDuration(300).start()
            animateContentUp()
            return
        }
        val videoSurfaceView = mDataBind.playView.videoSurfaceView
        val surface = (videoSurfaceView as? SurfaceView)?.holder?.surface
        // The capture needs a valid SurfaceView surface. Otherwise the guard is cleared and
        // nothing moves.
        if (surface == null || !surface.isValid) {
            LogA.log("Surface is not valid")
            isDownloading = false
            return
        }
        surface.let {
            // The bitmap has the player's size, and PixelCopy delivers the result to
            // onVideoFrameCopied on the main looper.
            val bitmap = Bitmap.createBitmap(
                mDataBind.playView.width,
                mDataBind.playView.height,
                Bitmap.Config.ARGB_8888
            )
            // 使用 PixelCopy 捕获 Surface
            PixelCopy.request(
                (mDataBind.playView.videoSurfaceView as SurfaceView),
                bitmap,
                { copyResult -> onVideoFrameCopied(bitmap, copyResult) },
                Handler(Looper.getMainLooper())
            )
        }
    }

    private fun onFrameCaptured(bitmapDefault: Bitmap, result: Int) {
        // Called for the frame copied in captureVideoBackground. The blurred frame fades in to
        // alpha 0.98 over 300 ms, and the show-video button hides on the final value.
        if (result == 0) {
            // 设置高斯模糊图片并动画显示
            val resultDrawable = ActivityBlurBgUtils.createBlurredDrawable(this, bitmapDefault)
            mDataBind.ivBackImageBlock.setImageDrawable(resultDrawable)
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
            // Toggles the list between shown and hidden; the show-video button and controls are
            // hidden either way.
            rvMain.visibility = if (rvMain.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            btnShowVideo.visibility = View.GONE
            setVideoControlsVisible(false)
        }
    }

    fun restoreLayout() {
        // Acts only after a capture has moved the layout. Every translation here is the exact
        // opposite of those in captureVideoFrame and animateContentUp.
        if (!isDownloading) return
        if (headEntity.video_url?.isNotEmpty() == true) {
            // 有视频: 恢复ivBackImageBlock和playView
            mDataBind.ivBackImageBlock.animate().scaleX(1f).scaleY(1f).alpha(0f)
                .setDuration(300).start()
            mDataBind.playView.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
        } else {
            // 无视频: 只需恢复ivBg
            mDataBind.ivBg.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
        }
        // 恢复rvMain
        mDataBind.rvMain.animate().translationYBy(-recyclerOffsetY).setDuration(300).start()
        mDataBind.btnShowVideo.animate().translationYBy(btnShowVideoOffset).setDuration(300).start()
        viewGroupLayout?.animate()?.translationYBy(-dp64Px)?.setDuration(300)?.start()
        isDownloading = false
    }

    fun handleBackPress() {
        // With the list shown, back leaves the page; with it hidden (full-screen video), back only
        // brings the list and buttons back.
        if (mDataBind.rvMain.isVisible) {
            if (shareAnimDelegate != null) {
                // The sharp cover is put back over the video before the shared-element exit
                // animation, so the returning view shows an image.
                if (player?.isPlaying == true) {
                    player?.pause()
                    mDataBind.ivBg.isVisible = true
                    mDataBind.ivBg.alpha = 1f
                }
                shareAnimDelegate?.exitWithAnim()
            } else {
                finish()
                PageAnimConstant.overrideExitAnim(this)
            }
        } else {
            mDataBind.rvMain.isVisible = !mDataBind.rvMain.isVisible
            // The countdown stops because the controls are being hidden now.
            cancelInterval()
            setVideoControlsVisible(false)
            mDataBind.btnShowVideo.isVisible = true
            primaryBlurButton?.isVisible = true
            secondaryBlurButton?.isVisible = true
        }
    }

    fun resumeIfPaused() {
        // Without the service, the default true lets the video resume. A captured background also
        // keeps it paused.
        val isPlaying = TheRouter.get(IPrileFenService::class.java)?.isPlaying() ?: true
        if (!hasCapturedBackground && isPlaying) {
            player?.let {
                if (!it.isPlaying) {
                    playVideo()
                }
            }
        }
    }

    fun playVideo() {
        // Both helpers do nothing without a player, and keep the play button's icon and label
        // matching the state.
        player?.apply {
            play()
            mDataBind.videoPlayBtn.setDrawableTop(R.drawable.llauncher_icon_video_pause)
            mDataBind.videoPlayBtn.text = getString(R.string.llauncher_video_pause)
        }
    }

    fun pauseVideo() {
        player?.apply {
            pause()
            mDataBind.videoPlayBtn.setDrawableTop(R.drawable.llauncher_icon_video_resume)
            mDataBind.videoPlayBtn.text = getString(R.string.llauncher_guide_pursue)
        }
    }

    //切换播放播放暂停状态
    private fun onToggleClick() {
        // isExpanded follows the player, so a toggle after the player has paused itself still
        // plays.
        if (isExpanded) {
            pauseVideo()
        } else {
            playVideo()
        }
    }

    // 添加游戏至游戏库
    fun joinGameLibrary(
        isClickManually: Boolean,
        isAutoAddToGameLibrary: Boolean = false,
        checkAutoAdd: Boolean = false,
    ) {

        // isAutoAddToGameLibrary is only passed on to addGameFromLibrary; the auto-add check uses
        // the value computed below.
        val isAutoAddGameInGameLibrary: Boolean
        // A game already in the library is never added again.
        if (headEntity.isInGameLibrary) {
            return
        }
        isAutoAddGameInGameLibrary = when {
            // A Steam-only entry, with no server id but a Steam app id, counts as auto-add even
            // when its startup params turn auto-add off. Otherwise the startup params decide.
            !headEntity.currentStartupParams.isAutoAddToGameLib() && headEntity.id <= 0 && !headEntity.steam_appid.isNullOrEmpty() -> {
                true
            }

            else -> {
                headEntity.currentStartupParams.isAutoAddToGameLib()
            }
        }
        XjLog.info(
            "GameDetailActivity",
            "triggerJoinGameLibrary , checkAutoAdd = $checkAutoAdd , isAutoAddToGameLib = $isAutoAddGameInGameLibrary ,isLocalGame = ${headEntity.isLocalGame}"
        )
        // Local games are added elsewhere, so nothing happens for them here.
        if (headEntity.isLocalGame) return
        // On the launch paths, checkAutoAdd is true. When auto-add is off, the launch only
        // refreshes the library record date and no row is added.
        if (checkAutoAdd && !isAutoAddGameInGameLibrary) {
            updateDateForPackageName(headEntity.pkg, headEntity.currentOpenType)
            return
        }

        // 根据类型读取数据
        val data: String = when (headEntity.currentOpenType) {
            // Type 1403 stores the local info when there is no server data. Otherwise it stores
            // the server detail with its package replaced by the resolved headEntity.pkg.
            1403 -> {
                if (headEntity.isNoSrvInfoLocalPcGame) {
                    GsonConverter.getGson().toJson(mViewModel.localGameInfoLiveData.value)
                } else {
                    val value = mViewModel.gameDetailLiveData.value
                    // This edits the LiveData's current detail in place, so later readers see the
                    // new package.
                    value?.package_str = headEntity.pkg
                    GsonConverter.getGson().toJson(value)
                }
            }

            1407 -> {
                // Type 1407 marks whether the game came from the Steam library. A game with no
                // server id and no local id gets the Steam library path as its local id.
                val value = mViewModel.gameDetailLiveData.value
                value?.isFromSteamLib = headEntity.isFromSteamLib
                if (headEntity.id <= 0 && (headEntity.localGameId == null || headEntity.localGameId?.isEmpty() == true)) {
                    value?.localGameId = SteamGameManager.getLibraryPath()
                }
                GsonConverter.getGson().toJson(value)
            }

            else -> {
                // For openFromType 1, a missing or non-positive id is normalised to -1, and a
                // missing cover becomes the app's icon file path.
                if (headEntity.openFromType == 1) {
                    val value = mViewModel.gameDetailLiveData.value
                    // The elvis binds before the comparison, so a null detail compares -1 and an
                    // id of 0 is rewritten to -1.
                    if (value?.id ?: -1 <= 0) {
                        val detail = mViewModel.gameDetailLiveData.value
                        detail?.id = -1
                    }
                    val coverImage =
                        mViewModel.gameDetailLiveData.value?.cover_image
                    if (coverImage.isNullOrEmpty()) {
                        val detail =
                            mViewModel.gameDetailLiveData.value
                        detail?.cover_image =
                            MobileManagerDataHelper.getIconFile(headEntity.name).absolutePath
                    }
                }
                val detailId = mViewModel.gameDetailLiveData.value?.id
                val cover_image =
                    mViewModel.gameDetailLiveData.value?.cover_image
                LogA.debug("存数据库 $detailId $cover_image")
                GsonConverter.getGson().toJson(mViewModel.gameDetailLiveData.value)
            }
        }
        // 添加游戏至游戏库
        XjLog.info("GameDetailActivity", "triggerJoinGameLibrary 加入游戏库：${headEntity.pkg} , name =${headEntity.name}")

        // The JSON text goes into the name parameter of addGameFromLibrary, and the package is
        // used as the native game id.
        addGameFromLibrary(
            headEntity.pkg, headEntity.currentOpenType, data, isClickManually, isAutoAddToGameLibrary
        )
        // After a successful insert, the detail is requested again and button focus is cleared
        // through the channel.
        mViewModel.refreshGameDetail(headEntity.id)
        // 通知清除按钮焦点
        sendEvent(ClearFocusButtonEvent())
    }

    fun removeGameFromLibrary(packageName: String, launchType: Int) {
        // Removes the Steam manifest files and the library rows, then tells the rest of the app.
        lifecycleScope.launch {
            //删除本地游戏
            ImportPcGameHelper.removeManifestFilesBySteamId(headEntity.steam_appid)
            //本地的游戏以localId为主，其他的以服务器ID field为主
            var field = if (headEntity.isNoSrvInfoLocalPcGame) {
                headEntity.localGameId ?: ""
            } else {
                headEntity.id.toString()
            }
            // MOBILE_INSTALL_APP games are removed by package with a server id of "-1" and an
            // empty local id; all other games use the server id and local id.
            val sId = if (headEntity.gameType == GameType.MOBILE_INSTALL_APP.value) "-1" else headEntity.id.toString()
            val localId =
                if (headEntity.gameType != GameType.MOBILE_INSTALL_APP.value) headEntity.localGameId.toString() else ""
            val list =
                GameLibraryTableHelper.removeFromGameLib(sId, localId, headEntity.pkg)
            // A non-empty list of removed rows means success. Only then are the toast, refreshes
            // and events sent.
            if (list.isNotEmpty()) {
                Log.e("GameDetailActivity", "delete success")
                Toaster.show(
                    getString(
                        R.string.llauncher_game_detail_remove_game_hint,
                        headEntity.name
                    )
                )
                refreshManageGameStatus(packageName, launchType)
                refreshDownloadStatus(packageName)
                sendEvent(SendChangDefaultListPosEvent(pos = LandscapeLauncherMainActivity.defaultGameListCurType))
                val event = RemoveGameLibraryEvent(field, list, packageName, headEntity.gameType)
                // The flag lets this page's own RemoveGameLibraryEvent handler skip the event it
                // sent.
                event.isRemoveInGameDetail = true
                sendEvent(
                    event
                )

            } else {
                Log.e("GameDetailActivity", "delete failed")
            }


        }
    }

    fun refreshManageGameStatus(packageName: String, launchType: Int, donNotNotifyRefresh: Boolean = false) {
        // Runs on IO. The library lookup by package sets isInGameLibrary and the library button
        // label but does not redraw the header itself.
        lifecycleScope.launch(Dispatchers.IO) {
            var gameBtnText = getString(R.string.llauncher_game_detail_add_lib)
            val gameLibraries = GameSirUxDB.getInstance().gameLibraryDao().getCurrentGameLibraryByUserIdAndPackageName(packageName)
            if (gameLibraries != null) {
                gameBtnText = getString(R.string.llauncher_game_detail_manager_game)
                headEntity.isInGameLibrary = true
            } else {
                headEntity.isInGameLibrary = false
            }
            headEntity.gameLibraryStateText = gameBtnText
        }
    }

    fun updateDateForPackageName(pkg: String, openType: Int) {
        // The database work stays off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // 后台操作放 IO 线程
            updateDateForPackageNameInternal(pkg, openType)
        }
    }

    /** Marks the game's library record as the last launched one; the outcome is only logged. */
    private suspend fun updateDateForPackageNameInternal(pkg: String, openType: Int) {
        // Collects the DAO flow. Errors are caught and logged, and each emitted boolean is logged
        // as success or failure.
        GameSirUxDB.getInstance().gameLibraryDao().observeLaunchRecord(pkg, openType)
            .catch { error -> Log.e("GameDetailActivity", "Failed to update date screen record: ${error.message}") }
            .collect { Log.e("GameDetailActivity", if (it) "update success" else "update failed") }
    }

    private fun launchGameWithType(startType: String) {
        // Launches with the start type picked in the mapping-mode popup. lastGameId is used as the
        // package name.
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
                steamId = headEntity.steam_appid
            )
        )

        AppLauncher.launch(config)
        // The chosen start type is kept on the detail before it is written to the library.
        mViewModel.gameDetailLiveData.value?.subStartType = startType
        // Mapping-mode launches always try a manual library add.
        joinGameLibrary(isClickManually = true)
    }

    suspend fun awaitResult(): Boolean = suspendCancellableCoroutine { continuation ->

    }

    private fun showContent() {
        // At the start of the shared-element entry, content appears while the list stays
        // transparent until the animation ends.
        mDataBind.content.visibility = View.VISIBLE
        mDataBind.rvMain.alpha = 0f
    }

    private fun updateVisibilityState(show: Boolean) {
        // When the shared view is going away, the button group and show-video button disappear and
        // the shared view fades from 1 to 0.
        mDataBind.rvMain.alpha = 0f
        if (!show) {
            mDataBind.btnShowVideo.visibility = View.GONE
            viewGroupLayout?.visibility = View.GONE
            shareAnimDelegate?.animateAlpha(1f, 0f)
        }
    }

    private fun restoreBlurButtonAlpha() {
        // Brings the back button back after the uninstall dialog is cancelled.
        primaryBlurButton?.alpha = 1f
    }

    private fun onShareAlphaUpdate(show: Boolean, animation: ValueAnimator) {
        if (!show) {
            // Reads the animator's "share_alpha" value and applies it to the three shape overlays,
            // but only while hiding.
            val floatValue = animation.getAnimatedValue("share_alpha") as Float
            mDataBind.topShapeView.alpha = floatValue
            mDataBind.bottomShapeView.alpha = floatValue
            mDataBind.fullShapeView.alpha = floatValue
        }
    }

    private fun birdVideo() {
    }

    private fun handleActionDown(view: View, event: MotionEvent): Boolean {
        // Touching the play button focuses it first. Returning false lets the click listener still
        // run.
        view.requestFocus()
        return false
    }

    private fun handleControlClick(v: View) {
        handleBackPress()
    }

    private fun onPlayerTouch(v: View, event: MotionEvent): Boolean {
        // Each touch-down flips the controls' visibility and restarts the countdown that hides
        // them. The touch is not consumed.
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

    private fun updateVisibility(isVisible: Boolean) {
        val targetVisibility = if (isVisible) View.VISIBLE else View.GONE
        // The seek bar frame is set to the target visibility whether or not it changed; showing it
        // starts a new hide countdown.
        if (mDataBind.flPlaySeekbar.visibility != targetVisibility) {
            mDataBind.flPlaySeekbar.visibility = targetVisibility
            mDataBind.flPlaySeekbar.isVisible = isVisible
        } else {
            mDataBind.flPlaySeekbar.visibility = targetVisibility
        }
        if (isVisible) {
            restartInterval()
        }
    }

    private fun onStartupParamsSelected(params: GameStartupParams) {
        bannerPosition = 1
        // The chosen params become the current open type and startup params, both on the header
        // and on the detail that is stored in the library.
        headEntity.currentOpenType = params.start_type
        XjLog.info("GameDetailActivity", "currentOpenType = " + params.start_type)
        headEntity.currentStartupParams = params
        mViewModel.gameDetailLiveData.value?.curStartupParams = params
        // The download state is refreshed without a redraw, because the header is redrawn right
        // below.
        refreshDownloadStatus(headEntity.pkg, true)
        detailAdapter.notifyItemChanged(0, headEntity)
        // A type-1403 choice whose download is already complete only updates the header; any other
        // choice starts the game at once through the start event.
        if (params.start_type == 1403 && PcEmuLaunchStrategy.isDownloadComplete(headEntity.id)) {
            return
        }
        sendEvent(SendClickStartGameEvent())
    }

    /**
     * 已在游戏库中时显示卸载确认，否则加入游戏库
     */
    fun onJoinOrUninstallClick() {
        // A game in the library opens the uninstall confirmation; otherwise it is added as a
        // manual add.
        if (headEntity.isInGameLibrary) {
            showUninstallConfirm()
        } else {
            joinGameLibrary(true, false, false)
        }
    }

    private fun createSettingMenu(): GameDetailSettingMenu {
        // Add-to-library and start-mode actions are wired; the settings action does nothing.
        return GameDetailSettingMenu().setAddToLibraryListener { onJoinOrUninstallClick() }
            .setStartModeListener { openTypeSelectDialog() }.setSettingsListener {}
    }

    private fun onFadeInOrFinish(shouldFadeIn: Boolean) {
        // End of the shared-element animation: true fades the list in, and false ends the page.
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
        // Consumes down, up, move and cancel on the left menu block, so those touches never reach
        // the views behind it.
        return when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                true
            }

            else -> {
                false
            }
        }
    }

    private fun resetBgAlpha() {
        // Final state after the capture crossfade: only the blurred copy is visible.
        mDataBind?.ivBgBlur?.alpha = 1f
        mDataBind?.ivBg?.alpha = 0f
    }

    private fun onLoadResult(success: Boolean, msg: String?) {
        // The launcher callback hands its work to VUiKit.post instead of running it in the
        // callback. Success pauses the video and runs the capture and zoom, and failure resumes
        // the video and undoes any zoom.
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

    private fun onSteamGameByPcEmuLoadResult(success: Boolean, msg: String?) {
        // Same handling as onLoadResult, for the type-1407 launch callback.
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

    fun getGameType(): Int {
        return gameType
    }

    fun getDataCount(): Int {
        return dataCount
    }

    fun snapToCenter(recyclerView: RecyclerView, donNotNotifyRefresh: Boolean) {
        // The layout manager must be set. The snap helper returns the child to centre and its [dx,
        // dy] distance.
        val layoutManager = recyclerView.layoutManager!!
        val snapView = snapHelper.findSnapView(layoutManager)
        if (snapView != null) {
            val adapterViewIndex =
                recyclerView.layoutManager!!.getPosition(snapView)
            var distanceHeight = snapHelper
                .calculateDistanceToFinalSnap(recyclerView.layoutManager!!, snapView)!!
            // A scroll starts only when dy changed since the last call and the caller asked for
            // one. For example, a last offset of 0 and a new dy of 120 scrolls 120 px, while a
            // repeated dy of 0 only selects.
            if (lastSnapOffset != distanceHeight[1] && !donNotNotifyRefresh) {
                recyclerView.smoothScrollBy(distanceHeight[0], distanceHeight[1])
            }
            lastSnapOffset =  distanceHeight[1]
            // Selection waits 200 ms so the smooth scroll can move the row first.
            // donNotNotifyRefresh is passed as force, so direct calls reselect even the current
            // row.
            recyclerView.postDelayed({
                selectHolderAt(recyclerView,
                    adapterViewIndex,
                    donNotNotifyRefresh
                )
            }, 200)
        } else {
            // With no snap view, descendants of content may still take focus.
            setContentFocusable(false)
        }
    }

    fun setContentFocusable(focusable: Boolean) {
        if (focusable) {
            // true blocks focus for every child of content; false lets children take focus before
            // content does. Each check skips setting a value already in place.
            if (mDataBind.content.descendantFocusability != ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
                mDataBind.content.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
        } else {
            if (mDataBind.content.descendantFocusability != ViewGroup.FOCUS_AFTER_DESCENDANTS) {
                mDataBind.content.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            }
        }

    }

    fun playEntryAnimation() {
        // Acts only after captureVideoBackground, and clears the flag so a second call does
        // nothing.
        if (hasCapturedBackground) {
            hasCapturedBackground = false
            // Without a video: the sharp cover fades in as the blur fades out over 300 ms, and the
            // final alphas are set once the fade is over.
            if (headEntity.video_url.isNullOrEmpty()) {
                mDataBind.ivBg.alpha = 0f
                mDataBind.ivBg.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .start()
                mDataBind.ivBgBlur.alpha = 1f
                mDataBind.ivBgBlur.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .start()

                mDataBind.ivBg.postDelayed({
                    restoreBackgroundAlpha()
                }, 300)
            } else {
                // With a video: the blurred frame over the player fades from 0.98 to 0, and
                // onBlockAlphaUpdate resumes playback at the end.
                val alphaAnimator = ValueAnimator.ofInt(98, 0)
                alphaAnimator.apply {
                    duration = 300
                    addUpdateListener { onBlockAlphaUpdate(it) }
                    start()
                }
                setBlurAutoUpdateDelayed(false)
            }
        }
    }

    /**
     * 创建并初始化一个ExoPlayer视频播放器实例
     * @param url 视频文件的URL地址
     *
     * 功能说明：
     * 1. 为指定URL创建媒体项
     * 2. 配置自定义的加载控制器
     * 3. 创建ExoPlayer实例并添加播放器事件监听器
     * 4. 设置循环播放模式
     * 5. 准备播放器并关联到视图
     */
    fun setupVideoPlayer(url: String) {

        val mediaItem = MediaItem.Builder().setUri(url).build()

        // Media is read through the cache data source from Media3CacheUtils.
        val dataSourceFactory = Media3CacheUtils.getCacheDataSourceFactory()

        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

        // DefaultLoadControl takes the minimum and maximum buffer (15 s each), the buffer needed
        // to start playback (500 ms), and the buffer needed after a rebuffer (1 s).
        val loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(
            15_000, 15_000, 500, 1_000
        ).build()

        // Each call releases any previous player, then builds a new one into the field.
        player?.removeListener(playerListener)
        player?.release()
        player = ExoPlayer.Builder(this)
            .setLoadControl(loadControl)
            .build()
        player!!.apply {
            addListener(playerListener)
            // The video loops and stays paused after prepare, until playVideo or onResume starts
            // it.
            repeatMode = Player.REPEAT_MODE_ONE
            playWhenReady = false
            addMediaSource(0, mediaSource)
            mDataBind.playView.player = this  // 关联到视图
            mDataBind.playView.visibility = View.VISIBLE
            prepare()
        }
    }

    /**
     * 显示设置操作指导
     */
    fun showSettingGuide() {

        // The guide shows only while it has not been marked as shown. The flag doubles as the
        // input lock, so returning here leaves input open.
        isGenericMotionAllowed = GlobalGuideUtils.isGameDetailsGuideShown()
        if (isGenericMotionAllowed) return
        val holder = mDataBind.rvMain.findViewHolderForAdapterPosition(0)
        // The guide highlights the settings button inside the bound header row; if that row is not
        // bound yet, no guide shows and input is released.
        val view: View? = holder?.itemView?.findViewById(R.id.btnSetting)
        if (view != null) {
            HighlightPro.with(this).setHighlightParameter {
                    buildPlayGuideParameter(view)
                }.setBackgroundColor(Color.parseColor("#80000000"))
                .setOnDismissCallback {
                    onGuideDismiss()
                }.show()
        } else {
            isGenericMotionAllowed = true
        }
    }

    fun loadLocalPcGame(localGameId: String) {

        // Marks the page as a local PC game with no server data and open type 1403, before any
        // local info arrives.
        headEntity.apply {
            isNoSrvInfoLocalPcGame = true
            currentOpenType = 1403
        }
        // Every emission of the local info LiveData rebuilds the header, and a null emission
        // closes the page.
        mViewModel.localGameInfoLiveData.observe(this) {
            onLocalGameInfoLoaded(localGameId, it)
        }
    }

    fun showMobilePlayModeSelectDialog() {

        val deviceName = DeviceManager.getDeviceInfo().deviceName
        // The checks run in order: background-start permission (unless exempt), then a connected
        // device name, then a whitelisted device id. Each failure shows a toast and stops here.
        if (!CommonUtil.isBackgroundStartExempt() && !PermissionUtils.hasBackgroundStartPermission(Utils.getApp())) {
            Toaster.show(R.string.llauncher_guide_usb_check_agree_use_background_start_game)
            PermissionUtils.requestBackgroundStartPermission(Utils.getApp())
            return
        }
        if (deviceName.isEmpty()) {
            Toaster.show(R.string.llanucher_start_game_no_device_detected)
            return
        }
        val matchedDeviceId: String = DeviceWhiteListManager.getMatchedDeviceId()
        if (matchedDeviceId.isEmpty()) {
            Toaster.show(R.string.llanucher_start_game_unauthorized_device)
            return
        }
        val dpWidth: Int =
            this.context.getResources()?.getDimensionPixelSize(com.xj.base.R.dimen.dp_460) ?: ViewGroup.LayoutParams.WRAP_CONTENT
        val dpHeight: Int =
            this.context.getResources()?.getDimensionPixelSize(com.xj.base.R.dimen.dp_336) ?: ViewGroup.LayoutParams.WRAP_CONTENT
        // The matched device id is passed as an Int, and the chosen start type goes to
        // launchGameWithType.
        XPopup.Builder(
            this
        ).hasNavigationBar(false)
            .popupWidth(dpWidth).popupHeight(dpHeight).hasStatusBar(false).isViewMode(false).isDestroyOnDismiss(true)
            .setPopupCallback(ShowMobilePlayModeSelectDialogCallback())
            .asCustom(
                MappingModePopup(
                    this, headEntity.id, matchedDeviceId.toInt()
                ) { startType ->
                    launchGameWithType(startType)
                }).show()
    }

    fun startShareAnim(view: View, viewArgs: ViewArgs) {
        // Only the first call wires the delegate; later calls keep the existing one.
        if (shareAnimDelegate != null) {
            return
        }
        shareAnimDelegate = ShareAnimViewDelegate(viewArgs, view)
        shareAnimDelegate!!.onAnimStart {
            showContent()
        }
            .onVisibilityChange {
                updateVisibilityState(it)
            }.onAnimUpdate { isGone, valueAnimator ->
                onShareAlphaUpdate(isGone, valueAnimator)
            }.onAnimEnd { shouldHandleAnim ->
                onFadeInOrFinish(shouldHandleAnim)
            }
    }

    /**
     * 显示卸载确认对话框
     */
    fun showUninstallConfirm() {
        // 隐藏主要按钮，启动淡出动画
        primaryBlurButton?.animate()?.alpha(0f)?.start()

        // Cancelling the dialog restores the back button; confirming removes the game from the
        // library.
        UninstallGameConfirmHelper().showRemoveGameConfirmDialog(
            this, headEntity.name, headEntity.id.toString(), headEntity.localGameId,
            headEntity.steam_appid,
            {
                restoreBlurButtonAlpha()
            }) {

            removeGameFromLibrary(headEntity.pkg, headEntity.currentOpenType)
        }
    }

    fun captureVideoBackground() {

        // Runs once per move off the header; playEntryAnimation re-arms it.
        if (hasCapturedBackground) {
            return
        }
        hasCapturedBackground = true
        // A playing video pauses so the copied frame matches what is frozen on screen.
        if (isExpanded) {
            player?.pause()
        }
        // Without a video: the blurred cover fades in as the sharp one fades out over 300 ms, and
        // the final alphas are set afterwards.
        if (headEntity.video_url.isNullOrEmpty()) {
            mDataBind.ivBgBlur.alpha = 0f
            mDataBind.ivBgBlur.animate().alpha(1f).setDuration(300).start()
            mDataBind.ivBg.alpha = 1f
            mDataBind.ivBg.animate().alpha(0f).setDuration(300).start()
            mDataBind.ivBgBlur.postDelayed({ resetBgAlpha() }, 300)
            return
        }
        // Failures such as a zero-size player (createBitmap throws) or a surface that is not a
        // SurfaceView are logged, and ivBg is made visible at alpha 0.
        runCatching {

            val bitmap = Bitmap.createBitmap(
                mDataBind.playView.width, mDataBind.playView.height, Bitmap.Config.ARGB_8888
            )
            val surview = mDataBind.playView.videoSurfaceView as SurfaceView
            PixelCopy.request(
                surview, bitmap, { copyResult ->
                    onFrameCaptured(bitmap, copyResult)
                }, Handler(Looper.getMainLooper())
            )
        }.onFailure {
            XjLog.d("PixelCopy.request", "msg =  , err = " + it)
        }.onFailure {
            // 截图失败时显示背景图控件
            mDataBind.ivBg.alpha = 0f
            mDataBind.ivBg.visibility = View.VISIBLE
        }
    }

    fun animateContentUp() {

        // The list slides down by two thirds of the screen height and the button group by dp64Px.
        // restoreLayout undoes both by the same amounts.
        mDataBind.rvMain.animate().translationYBy(recyclerOffsetY).setDuration(300).start()
        mDataBind.btnShowVideo.animate().translationYBy(-btnShowVideoOffset).setDuration(300)
            .start()
        viewGroupLayout?.animate()?.translationYBy(dp64Px)?.setDuration(300)?.start()
    }

    /**
     * 分发键盘事件的方法。
     * 当GenericMotion未被允许时，拦截并处理特定的按键事件。
     *
     * @param event 要分发的键盘事件。
     * @return 如果事件已被处理，则返回true；否则返回调用父类的方法。
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // While the guide is up, every key is consumed. An A-button press finds the highlight mask
        // by its class name and clicks it to dismiss the guide.
        if (!isGenericMotionAllowed) {
            when (event.keyCode) {
                //支持gamepad A按钮
                KeyEvent.KEYCODE_BUTTON_A -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        try {
                            val highlightContainer = window.decorView as ViewGroup

                            val totalCount = highlightContainer.childCount
                            for (j in 0 until totalCount) {
                                val child = highlightContainer.getChildAt(j)
                                if ("com.hyy.highlightpro.view.MaskContainer" == child.javaClass.name) {
                                    child.performClick()
                                    break
                                }
                            }
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                            // If the lookup throws, input is unlocked so the page is not stuck.
                            isGenericMotionAllowed = true
                        }
                    }
                    return true
                }

                else -> return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * 关闭当前Activity并处理相关资源
     * 此方法重写了父类的finish方法，用于在关闭Activity时执行额外的清理工作
     * 主要负责在有shareAnimDelegate存在时，调整页面动画
     */
    override fun finish() {
        // The page animation is applied after super.finish, and only for pages opened through the
        // shared-element entry.
        super.finish()
        if (shareAnimDelegate != null) {
            PageAnimConstant.applyPageAnim(this, false)
        }
    }

    /**
     * 启动PC游戏
     */
    fun launchPcGame() {


        // 获取启动参数
        val startupParams =
            headEntity.game_startup_params.find { it.start_type == 1403 }
        // 准备启动配置
        val startExt = startupParams?.start_ext
        // Uses the first startup params of type 1403. A local game takes its executable path from
        // local info; any other game takes it from those params, with empty text as the fallback.
        val launchResources = startExt?.start_res ?: ""
        val executablePath = when {

            headEntity.isLocalGame -> mViewModel.localGameInfoLiveData.value?.filePath ?: ""

            else -> startupParams?.start_ext?.exe_path ?: ""
        }

        val gameInfo = LauncherGameInfo(
            id = headEntity.id,
            name = headEntity.name,
            coverImage = headEntity.cover_image,
            pkg = "",
            downloadUrl = launchResources,
            exePath = executablePath,
            isLocalGame = headEntity.isLocalGame,
            localId = headEntity.localGameId ?: "",
            steamId = headEntity.steam_appid,
            setUpBg = if (headEntity.video_url.isNullOrEmpty()) headEntity.cover_image else "",
            file_md5 = headEntity.file_md5.orEmpty()
        )
        // The launch result comes back through onLoadResult.
        val config = LauncherConfig(
            launchType = 1403,
            gameInfo = gameInfo,
            callback = { success, message ->
                onLoadResult(success, message)
            }
        )
        // The library add counts as manual only when the launch succeeded and the game was not in
        // the library. checkAutoAdd is true, so with auto-add off only the launch date is updated.
        val result = AppLauncher.launch(config)
        // 启动成功且未在游戏库时自动添加到游戏库
        joinGameLibrary(
            result is AppLauncher.Result.Success<*> && !headEntity.isInGameLibrary,
            checkAutoAdd = true
        )
        LogA.debug("启动pc游戏结果 $result")
    }

    /**
     * Most click and scroll handlers below do nothing until hasLoadResult is true.
     * ClearFocusButtonEvent, removal, import, download and unzip updates are handled at any time.
     */
    override fun initObserver() {
        // Each price value is appended to the header text for games to buy.
        mViewModel.priceTextLiveData.observe(this) { price ->
            appendGameStateText(price)
        }

        // Every detail emission rebuilds the sections and the header.
        mViewModel.gameDetailLiveData.observe(this) {
            onDetailLoaded(it)
        }

        receiveEvent<RemoveGameLibraryEvent> {
            // Removals sent by this page are skipped because removeGameFromLibrary already
            // refreshed. Others reset download and unzip state for the matching game.
            if (headEntity.id.toString() == it.id) {
                if (!(it.isRemoveInGameDetail)){
                    headEntity.downloadState = -1
                    headEntity.unzipState = 0
                    detailAdapter.notifyItemChanged(0)
                    headEntity.isInGameLibrary = false
                }
            }
        }

        receiveEvent<ImportedGameEntity> {
            if (headEntity.id.toString() == it.id){
                mViewModel.refreshSteamGameImportedStatus(headEntity.id.toString())
            }
        }

        receiveEvent<CommonDownloadTask> {
            // A task matches by Steam app id or by server id. It resets the unzip state and copies
            // the progress fields into the header.
            val isSame = it.steamAppId.toString() == headEntity.steam_appid
            val isSameId = it.id == headEntity.id.toString()
            if ((isSame) || isSameId){
                LogA.debug("下载信息 名称 :${it.title} 下载进度 :${it.percent} 下载状态 :${it.state}  下载文件大小 :${it.size} 当前下载大小 :${it.downloadedSize} 下载拓展信息 :")
                headEntity.unzipState = 0
                headEntity.commonDownloadState = it.state
                headEntity.downloadPercent   = it.percent
                headEntity.downloadFileSize  = it.size
                headEntity.downloadCurSize   = it.downloadedSize
                headEntity.downloadFailCode  = it.failCode
                headEntity.isSteamDownload = it.downloadType == DownloaderType.Steam
                detailAdapter.notifyItemChanged(0, headEntity)
            }
        }

        receiveEvent<UnzipEvent> {
            if (it.fileId == headEntity.id) {
                // Maps the unzip event onto the header's unzip state
                headEntity.unzipState = when {
                    it.isError -> 3
                    it.isFinish -> 2
                    it.isRunning -> 1
                    it.unzipState == 3 -> 4
                    it.unzipState == 4 -> 5
                    it.unzipState == 5 -> 6
                    it.unzipState == 6 -> 7
                    else -> 0
                }
                // Progress is truncated, so 47.9 becomes 47.
                headEntity.unzipPercent = it.progress.toInt()
                LogA.debug("解压信息 ${it.downloadTaskId} ${it.progress} ${headEntity.unzipState}")
                // The header data is refreshed without a redraw, and then redrawn with headEntity
                // as the payload.
                detailAdapter.refreshHeadData(headEntity, true)
                detailAdapter.notifyItemChanged(0, headEntity)
                if (it.isFinish){
                    headEntity.showGameSettingMenu = true
                }
            }
        }

        receiveEvent<SendClickStartGameEvent> {
            if (!hasLoadResult) return@receiveEvent
            // Read before launching, so the later library add counts as manual only if the game
            // was not already in the library.
            val hasClearBtn = !headEntity.isInGameLibrary
            val openType = headEntity.currentOpenType
            // Types 1403 and 1407 only refresh a section and return before the package check, so
            // they work even without headEntity.pkg.
            if (openType == 1403) {
                launchPcGame()
                return@receiveEvent
            }
            if (openType == 1407) {
                launchSteamGameByPcEmu()
                return@receiveEvent
            }
            // Every launch path below needs the game's package; an empty one ends the click
            // here.
            if (headEntity.pkg.isNullOrEmpty()) {
                return@receiveEvent
            }
            // The chosen startup params are used first; otherwise the first params whose type
            // matches the current open type.
            val startupParam = headEntity.currentStartupParams
                ?: headEntity.game_startup_params.find { it.start_type == headEntity.currentOpenType }

            // A successful launch or redirect ends the click here.
            if (AppLauncher.launchOrRedirect(
                    this@GameDetailActivity,
                    headEntity.pkg,
                    headEntity.currentOpenType,
                    startupParam?.start_ext?.start_res ?: ""
                ) is AppLauncher.Result.Success<*>
            ) {
                return@receiveEvent
            }

            // Type 1302 refreshes the device whitelist and opens the mapping-mode dialog whether
            // the refresh succeeds or fails.
            if (headEntity.currentOpenType == 1302) {
                DeviceWhiteListManager.requestDeviceWhiteList(
                    callback = {
                        showMobilePlayModeSelectDialog()
                    },
                    failCallback = {
                        showMobilePlayModeSelectDialog()
                    }
                )
                return@receiveEvent
            }
            if (headEntity.currentOpenType == 1406) {
                updateDateForPackageName(headEntity.pkg, headEntity.currentOpenType)
            }

            // Launches with the resolved params. On success the library add runs with
            // checkAutoAdd, and a failure is only logged.
            if (startupParam != null) {
                bannerPosition = 0
                val result = AppLauncher.launch(
                    LauncherConfig(
                        headEntity.currentOpenType,
                        startupParam,
                        headEntity.pkg,
                        headEntity.name,
                        startupParam.start_ext?.start_res ?: "",
                        headEntity.game_startup_params,
                        headEntity.game_channel_params,
                        LauncherGameInfo(
                            headEntity.id,
                            headEntity.name,
                            headEntity.cover_image,
                            "",
                            "",
                            steamId = headEntity.steam_appid
                        ),
                    )
                )
                when (result) {
                    is AppLauncher.Result.Success<*> -> {
                        joinGameLibrary(hasClearBtn, false, true)
                    }
                    is AppLauncher.Result.Failure -> {
                        Log.e("AppLauncher", "Failed to launch or redirect: ${result.exception.message}", result.exception)
                    }
                }
            }

            // When any of the game's packages is installed, or the open type is 1 or 2, the launch
            // date is also updated.
            if (AppLauncher.isAnyInstalled(
                    LauncherHelper.collectPkgNames(headEntity.pkg, headEntity.game_channel_params)
                ) ||
                headEntity.currentOpenType == 1  ||
                headEntity.currentOpenType == 2
            ) {
                // The lambda reads headEntity.pkg and currentOpenType when the 300 ms delay fires,
                // not at click time.
                VUiKit.postDelayed(300L) {
                    updateDateForPackageName(headEntity.pkg, headEntity.currentOpenType)
                }
            }
        }

        receiveEvent<SendClickAddGameEvent> {
            // Runs once the page is at least started; it does not wait for hasLoadResult.
            lifecycleScope.launchWhenStarted {
                onJoinOrUninstallClick()
            }
        }

        receiveEvent<ScrollToNewFriend> {
            if (hasLoadResult) {
                // Each scroll event stores the focused item and sets the A-button action to open
                // it.
                friendPosition = it.position
                mButtonClick_A = { openFriendProfile() }
            }
        }

        receiveEvent<ScrollToNewVideo> {
            if (hasLoadResult) {
                scrollIndex = it.position
                mButtonClick_A = { openVideo() }
            }
        }

        receiveEvent<ScrollToNewPic> {
            if (hasLoadResult) {
                cardIndex = it.position
                mButtonClick_A = { openScreenshotPreview() }
            }
        }

        receiveEvent<ScrollToNewInfo> {
            if (hasLoadResult) {
                columnIndex = it.position
                // With columnIndex 0 the A button opens more info; any other value opens the
                // detail view.
                if (columnIndex == 0) {
                    mButtonClick_A = { openFullDetailInfo() }
                } else {
                    mButtonClick_A = { openBasicDetailInfo() }
                }
            }
        }

        receiveEvent<SendClearButtonAEvent> {
            if (hasLoadResult) {
                // Clears only the A action, and only after loading.
                if (mButtonClick_A != null) {
                    mButtonClick_A = null
                }
            }
        }

        receiveEvent<SendClickVideoItemEvent> {
            if (hasLoadResult) {
                // Opens the video page with the clicked video's URL, id and like state.
                GameVideoActivity.startFromBundle(it.video.video_url,it.video.id,it.video.is_like)
            }
        }

        receiveEvent<SendClickSelectTypeEvent> {
            if (hasLoadResult) {
                // The start-mode dialog opens whether the whitelist refresh succeeds or fails.
                DeviceWhiteListManager.requestDeviceWhiteList(
                    callback = { openTypeSelectDialog() },
                    failCallback = { openTypeSelectDialog() }
                )
            }
        }

        receiveEvent<SendClickDscEvent> {
            if (hasLoadResult) {
                openBasicDetailInfo()
            }
        }

        receiveEvent<SendClickMoreInfoEvent> {
            if (hasLoadResult) {
                openFullDetailInfo()
            }
        }

        receiveEvent<ClickCardItemEvent> {
            if (hasLoadResult) {
                // Card types 3 and 4 do not open a detail page.
                if (it.card.type == 4 || it.card.type == 3){
                    return@receiveEvent
                }
                openRelatedGameDetail(it.card,it.view)
            }
        }

        receiveEvent <SendClickPic>{
           // Same preview as openScreenshotPreview, but it starts at the clicked position and does
           // not check that the page is resumed.
           if (hasLoadResult){
               val extras = Bundle()
               val picStrings = mutableListOf<String>()
               headEntity.screenshot.forEach {
                it.screenShort.also {picStrings.add(it)}
               }
               extras.putStringArray("key_pic", picStrings.toTypedArray())
               extras.putInt("key_pos", it.position)
               ActivityUtils.startActivity(extras, PreviewPictureActivity::class.java)
           }
        }

        receiveEvent<SendClickUserInfo> {
            if (hasLoadResult) {
                val friends = friendAdapter.items
                if (friends.isNotEmpty()) {
                    // The event position is used directly as an index into the friend list.
                    val friend = friends[it.position]
                    val extras = Bundle().apply {
                        putString("uid", friend.id.toString())
                    }
                    ActivityBlurBgUtils.startActivityWithBlur(this@GameDetailActivity,
                        MenuUserInfoActivity::class.java,extras)
                }
            }
        }

        receiveEvent<SendVideoLikeStateEvent> {
            if (hasLoadResult) {
                // Updates the stored like state of the matching video: 1 when liked, 2 otherwise.
                headEntity.game_video_list.forEach { video ->
                    if (video.id == it.videoId) {
                        if (it.isLike) {
                            video.is_like = 1
                        } else {
                            video.is_like = 2
                        }
                    }
                }
            }
        }

        receiveEvent<ScrollCardItemEvent> {
            if (hasLoadResult) {
                // A copy is kept, so later changes to the event's card do not change what the A
                // button opens.
                cardInfo = it.card.copy()
                mButtonClick_A = { openRelatedGameDetail(cardInfo!!,it.view) }
            }
        }

        receiveEvent<ClearFocusButtonEvent> {
            // Clears all four button actions, even before loading finishes.
            mButtonClick_A = null
            mButtonClick_B = null
            mButtonClick_X = null
            mButtonClick_Y = null
        }

        receiveEvent<SendClickSettingPopupWindowEvent> {
            if (hasLoadResult){
                showSettingMenu(it.view)
            }
        }
    }

    override fun setVariableId(): Int {
        return BR.constantEight
    }

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_gamedetail
    }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        // Pixel sizes are read before anything animates with them.
        dp62Px = resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_62).toFloat()
        dp64Px = resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_64).toFloat()
        enableImmersionBar()
        // Pauses the GSY video manager before this page's own player is used.
        GSYVideoManager.onPause()
        // The content blocks child focus until a row is selected.
        setContentFocusable(true)
        val extras = intent.extras
        if (extras != null) {
            val id = extras.getString("id", "0")
            val type = extras.getString("type", "")
            headEntity.localGameId = extras.getString("localGameId", "")
            val steamAppId = extras.getString("steamAppId", "")
            headEntity.steam_appid = steamAppId
            // Bundle.getString with a default never returns null, so the page counts as from the
            // Steam library whenever the steamAppId extra is non-empty.
            headEntity.isFromSteamLib = steamAppId!!.isNotEmpty()
            headEntity.steam_appid = extras.getString("steamAppId", "")

            val pkg = extras.getString("localPkg", "")
            val appName = extras.getString("localAppName", "")
            // A missing "gameType" extra reads as 0.
            gameType = extras.getInt("gameType")
            headEntity.gameType = gameType

            // Mobile installed apps get their icon file path looked up by app name.
            if (headEntity.gameType == GameType.MOBILE_INSTALL_APP.value) {
                headEntity.iconUrl = MobileManagerDataHelper.getIconFile(appName!!).absolutePath
            }

            XjLog.info("GameDetailActivity", "localGameId = ${headEntity.localGameId}")

            val picFileUrl: String? =
                extras.getString(Utils.getApp().getString(com.xj.common.R.string.common_share_translation_view))
            // -1 means no background type was passed.
            dataCount = extras.getInt("exeFileBgType", -1)
            val viewArgs = intent.getParcelableExtra<ViewArgs>("ViewArgs")
            //有共享元素参数时加载背景图并执行共享动画，否则使用渐变背景
            if ((!picFileUrl.isNullOrEmpty() || dataCount != -1) && viewArgs != null) {
                // A background type without a picture URL loads the ExeFileUtils background
                // without disk caching; a picture URL is loaded centre-cropped.
                if (picFileUrl.isNullOrEmpty()) {
                    GlideApp.with(mDataBind.ivBg)
                        .load(ExeFileUtils.coverBackgroundFor(dataCount))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mDataBind.ivBg)
                } else {
                    GlideApp.with(mDataBind.ivBg)
                        .load(picFileUrl)
                        .centerCrop()
                        .into(mDataBind.ivBg)
                }

                // The share animation is set up on content and started right away.
                startShareAnim(mDataBind.content, viewArgs)
                shareAnimDelegate?.start()
            } else {
                // 设置渐变背景
                mDataBind.content.shapeDrawableBuilder.apply {
                    solidGradientColors = intArrayOf(
                        getColor(com.xj.common.R.color.comm_l_bg_gradient_start_color_20242F), // 起始颜色
                        getColor(com.xj.common.R.color.comm_l_bg_gradient_end_color_353B49)    // 结束颜色
                    )
                }.intoBackground()
                // Without shared-element arguments, the content shows at once on a two-colour
                // gradient.
                mDataBind.content.visibility = View.VISIBLE
            }
            // A local PC game with no server id loads only local info, with the passed picture as
            // its cover. Every other game requests server data and shows the loading view if it
            // takes over 400 ms.
            if (checkNoSvrInfoLocalEmuPcGame(id!!, headEntity.localGameId)) {
                if (!picFileUrl.isNullOrEmpty()) {
                    headEntity.cover_image = picFileUrl
                }
                //没有服务器数据
                loadLocalPcGame(headEntity.localGameId ?: "")
                //获取本地 pc 游戏详细数据
                mViewModel.fetchLocalGameDetail(headEntity.localGameId ?: "")
            } else {
                VUiKit.postDelayed(400L, delayedRunnable)
                //获取游戏详情数据
                mViewModel.fetchGameDetailInfo(
                    id.toInt(),
                    type!!.toInt(),
                    headEntity.steam_appid,
                    appName,
                    pkg,
                    headEntity.gameType
                )
                //本地游戏同时获取本地详细数据
                if (headEntity.isLocalGame) {
                    mViewModel.fetchLocalGameDetail(headEntity.localGameId ?: "")
                }
            }
        }
        //添加游戏详情页的按钮
        addButtonViewGroup()
        //确认
        secondaryBlurButton = ButtonGroupUtil.createBlurButton(
            this@GameDetailActivity,
            viewGroupLayout!!,
            getString(R.string.llauncher_main_page_bottom_button_confirm),
            R.drawable.llauncher_white_bg_btn_a,
            true
        )
        secondaryBlurButton!!.isFocusable = false
        viewGroupLayout?.addView(secondaryBlurButton)
        blurButtons[1] = secondaryBlurButton!!
        //返回
        primaryBlurButton = ButtonGroupUtil.createBlurButton(
            this@GameDetailActivity,
            viewGroupLayout!!,
            getString(R.string.llauncher_guide_back),
            R.drawable.llauncher_white_bg_btn_b
        )
        // The back button is stored under key 0 and is the only one with a click action.
        primaryBlurButton!!.isFocusable = false
        viewGroupLayout?.addView(primaryBlurButton)
        blurButtons[0] = primaryBlurButton!!

        primaryBlurButton!!.setThrottledClickListener { handleControlClick(it) }
        //concatAdapter
        val mConcatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build()
        )
        horizontalAdapter.setTitleTextSize(resources.getDimensionPixelOffset(com.xj.base.R.dimen.sp_18))
        mConcatAdapter.addAdapter(detailAdapter)
        // Local PC games without server data get only the header adapter. Either way, position 0
        // is the header.
        if (headEntity.isNoSrvInfoLocalPcGame.not()) {
            mConcatAdapter.addAdapter(screenshotAdapter)
            mConcatAdapter.addAdapter(videoAdapter)
            mConcatAdapter.addAdapter(moreTitleAdapter)
            mConcatAdapter.addAdapter(horizontalAdapter)
        }
        // Up to 30 off-screen rows are cached, and there are no item animations.
        mDataBind.rvMain.setItemViewCacheSize(30)
        mDataBind.rvMain.setHasFixedSize(true)
        mDataBind.rvMain.itemAnimator=null
        mDataBind.rvMain.adapter = mConcatAdapter
        mDataBind.rvMain.requestFocus()
        mDataBind.rvMain.layoutManager = LinearLayoutManager(
            this@GameDetailActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        mDataBind.rvMain.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Each time scrolling settles, the nearest row snaps to the centre and is
                // selected.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    snapToCenter(recyclerView, false)
                }
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Rows are rescaled by distance from the centre on every scroll step, and focus is
                // pulled back into the list if it left.
                MainScrollUtils.scaleItemsByCenter(recyclerView)
                if (!mDataBind.rvMain.hasFocus()) {
                    mDataBind.rvMain.requestFocus()
                }
            }
        })

        //点击显示播放器
        mDataBind.btnShowVideo.setThrottledClickListener { onToggleListClick() }
        mDataBind.playView.setOnTouchListener { view, event ->
            onPlayerTouch(view, event)
        }
        // When the countdown finishes, the video controls are hidden.
        countdownInterval.finish { time -> setVideoControlsVisible(false) }
        mDataBind.videoPlayBtn.setOnTouchListener { v, event -> handleActionDown(v, event) }
        mDataBind.videoPlayBtn.setThrottledClickListener { onToggleClick() }
        mDataBind.videoPlayBtn.setOnFocusChangeListener { view, hasFocus ->
            onVideoItemFocusChange(view, hasFocus)
        }

        // Touches on the left menu block are consumed by handleBack.
        mDataBind.viewLeftMenuBlock.setOnTouchListener { v, event ->
            handleBack(v, event)
        }

    }

    /**
     * Pc游戏一键启动
     */
    @SuppressLint("LongLogTag")
    fun launchSteamGameByPcEmu() {
        // The labelled run returns the launch result, or null when no startup params match. A null
        // result counts as not successful below.
        val result = run launch@{
            //优先使用已选中的启动参数，如果没有则使用与当前启动类型匹配的第一个
            val startParam = headEntity.currentStartupParams
                ?: headEntity.game_startup_params.firstOrNull { it.start_type == headEntity.currentOpenType }
            XjLog.info("GameDetailActivity", "launchSteamGameByPcEmu")

            // 如果找到了有效参数，才进行启动，否则返回 null
            return@launch if (startParam != null) {
                bannerPosition = 0
                AppLauncher.launch(
                    LauncherConfig(
                        launchType = headEntity.currentOpenType,
                        launcherParams = startParam,
                        packageName = lastGameId,
                        gameName = headEntity.name,
                        params = startParam.start_ext?.start_res ?: "",
                        startupParamsList = headEntity.game_startup_params,
                        channelParamsList = headEntity.game_channel_params,
                        gameInfo = LauncherGameInfo(
                            headEntity.id,
                            headEntity.name,
                            headEntity.cover_image,
                            "",
                            "",
                            localId = headEntity.localGameId ?: "",
                            steamId = headEntity.steam_appid,
                            // 检查是否有视频，如果有则传空图，否则传原图
                            setUpBg = if (headEntity.video_url.isNullOrEmpty()) headEntity.cover_image else "",
                            file_md5 = headEntity.file_md5 ?: ""
                        ),
                        callback = { isSuccess, localPath ->
                            onSteamGameByPcEmuLoadResult(isSuccess, localPath)
                        }
                    )
                )
            } else {
                // 如果 currentType 和 type 都筛选不到参数，直接返回 null
                null
            }
        }

        // As in launchPcGame: the add counts as manual only on success for a game not in the
        // library, and checkAutoAdd limits it to a date update when auto-add is off.
        joinGameLibrary(result is AppLauncher.Result.Success<*> && headEntity.isInGameLibrary.not(), checkAutoAdd = true)
        LogA.debug("启动pc游戏结果 $result")
    }

    suspend fun noOp() {
    }

    override fun onResume() {
        super.onResume()
        // Returning from a launched game undoes the launch zoom, and the download state is re-read
        // for the tracked package.
        restoreLayout()
        refreshDownloadStatus(lastGameId)
        val canResumeVideo =
            TheRouter.get(IPrileFenService::class.java)?.canResumeVideo() ?: true
        // The video resumes only when the background is not blurred, the service allows it (or no
        // service exists), and a player exists but is not playing.
        if (!hasCapturedBackground && canResumeVideo && player?.isPlaying == false) {
            playVideo()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing also updates the play button's icon and label.
        pauseVideo()
    }

    override fun onDestroy() {
        // Teardown runs after super.onDestroy, and any throwable is only logged so closing cannot
        // crash.
        try {
            super.onDestroy()

            //移除播放器
            player?.stop()
            player?.removeListener(playerListener)
            player?.clearVideoSurface()
            player?.clearMediaItems()
            player?.release()
            player = null

            mDataBind.playView.player = null

            shareAnimDelegate?.release()

            contentLayout = null
            titleView = null
        } catch (t: Throwable) {
            LogA.debug("详情页 destroy崩溃 ${t.localizedMessage}")
        }

    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        // While the guide is up, motion events are consumed.
        if (!isGenericMotionAllowed) {
            return true
        }
        return super.onGenericMotionEvent(event)
    }

    override fun onBackPressed() {
        // All back presses go through handleBackPress instead of the default.
        handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Users who are not logged in see a toast and the page closes right after creation.
        if (!UserManager.isLogin()) {
            Toaster.show(R.string.llauncher_login_please)
            finish()
        }
    }

    fun addGameFromLibrary(
        nativeGameId: String?,
        emuType: Int,
        name: String?,
        isRunAfterAdd: Boolean,
        isIntentAdd: Boolean = false,
    ) {
        // Nothing is inserted without a native game id.
        if (nativeGameId.isNullOrEmpty()) {
            return
        }
        lifecycleScope.launch {
            // Inserts a library row with the current user id, type, id, given name and the current
            // time, and collects the boolean result. Errors are only logged.
            GameSirUxDB.getInstance().gameLibraryDao().observeScreenRecordInsert(
                GameLibraryTable(
                    UserManager.getUid().toString(),
                    emuType,
                    nativeGameId,
                    name.orEmpty(),
                    java.sql.Date(System.currentTimeMillis())
                )
            ).catch {
                e ->
                Log.e("GameDetailActivity", "Failed to insert screen record: ${e.message}")
            }.collect { success ->
                if (success) {
                    Log.e("GameDetailActivity", "insert success")
                    // The toast is shown only for manual adds.
                    if (isRunAfterAdd) {
                        Toaster.show(getString(R.string.llauncher_game_detail_add_game_hint, headEntity.name))
                    }
                    // After a successful insert: buttons are locked when isIntentAdd is set,
                    // library and download state are re-read, and the main list is told to reset
                    // its position and reload.
                    startDetailOperation(nativeGameId, emuType, isIntentAdd)
                    sendEvent(SendChangDefaultListPosEvent(LandscapeLauncherMainActivity.defaultListPosInit))
                    sendEvent(
                        AddGameLibraryEvent(
                            if (headEntity.isNoSrvInfoLocalPcGame) {
                                headEntity.localGameId ?: ""
                            } else {
                                headEntity.id.toString()
                            }
                        )
                    )
                } else {
                    Log.e("GameDetailActivity", "insert failed")
                }
            }
        }
    }

    /**
     * After an add: the buttons are locked while needLock is set, and the library and download
     * state of the page are read again.
     */
    private fun startDetailOperation(packageName: String, launchType: Int, needLock: Boolean) {
        // Read by the header when it next draws.
        headEntity.needLockBtn = needLock
        refreshManageGameStatus(packageName, launchType)
        refreshDownloadStatus(packageName)
    }

    /** The package the page tracks; onResume refreshes the download state for it. */
    private fun setSourceTag(tag: String) {
        // Only stores the tag; nothing is refreshed until onResume or a caller uses it.
        lastGameId = tag
    }

    fun launchGame() {
        // 打开方式为1406时按id跳转详情
        if (headEntity.currentOpenType == 1406) {
            // Type 1406 opens the game by its server id; every other type opens by server id when
            // positive, else by local id, along with the Steam app id.
            PageRouterUtils.openGameDetailById(headEntity.id.toString(), headEntity.name)
        } else {
            val gameId =
                if (headEntity.id > 0) headEntity.id.toString() else headEntity.localGameId ?: ""
            PageRouterUtils.openGameWithSteamAppId(
                gameId, headEntity.name, steamAppId = headEntity.steam_appid
            )
        }
    }

    fun cancelInterval() {
        // Stops the hide countdown so the controls stay as they are.
        countdownInterval.cancel()
    }

    fun checkNoSvrInfoLocalEmuPcGame(gameId: String, localGameId: String?): Boolean {
        var result = false
        // True only for a digits-only id that is not positive, together with a local id that
        // starts with "local_". For example, "0" with "local_a" is true, while "12" is false.
        if (!localGameId.isNullOrEmpty() && TextUtils.isDigitsOnly(gameId)) {
            val idResult = runCatching { gameId.toInt() }
            // A digits-only id too large for Int fails to parse. The failure is logged and the id
            // counts as 0, so such an id still passes with a "local_" local id.
            if (idResult.isFailure) {
                XjLog.d(
                    "checkNoSvrInfoLocalEmuPcGame",
                    "msg =  , err = " + idResult.exceptionOrNull()
                )
            }
            // 无服务端id的本地游戏
            if (idResult.getOrDefault(0) <= 0 && localGameId.startsWith("local_")) {
                result = true
            }
        }
        return result
    }

    fun openVideo() {
        if (headEntity.game_video_list.isNotEmpty()) {
            // scrollIndex must be a valid index into game_video_list here; only emptiness is checked,
            // and scrollIndex starts at -1.
            headEntity.game_video_list[scrollIndex].apply {
                // Opens the video at scrollIndex with its URL, id and like state.
                GameVideoActivity.startFromBundle(video_url, id, is_like)
            }
        }
    }
}
