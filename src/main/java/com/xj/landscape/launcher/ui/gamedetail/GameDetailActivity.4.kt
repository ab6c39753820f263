package com.xj.landscape.launcher.ui.gamedetail

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.dylanc.activityresult.launcher.context
import com.hyy.highlightpro.HighlightPro
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.xj.adb.wifiui.http.GsonConverter
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.util.PageAnimConstant
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.common.data.model.ViewArgs
import com.xj.common.utils.CommonUtil
import com.xj.common.utils.GlobalGuideUtils
import com.xj.common.utils.LogA
import com.xj.common.utils.PermissionUtils
import com.xj.common.utils.XjLog
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.BlurButton
import com.xj.common.view.ShareAnimViewDelegate
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.GameDetailAdapter
import com.xj.landscape.launcher.adapter.GameDetailFriendAdapter
import com.xj.landscape.launcher.adapter.HorizontalListAdapter
import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity
import com.xj.landscape.launcher.data.model.entity.HomeInfoEntity
import com.xj.landscape.launcher.data.model.entity.LauncherGameInfo
import com.xj.landscape.launcher.databinding.LlauncherActivityGamedetailBinding
import com.xj.landscape.launcher.event.ClearFocusButtonEvent
import com.xj.landscape.launcher.help.DetailSnapHelper
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import com.xj.landscape.launcher.ui.record.animator.PlayingVideoItemAnimator
import com.xj.landscape.launcher.ui.steam.SteamGameManager
import com.xj.landscape.launcher.utils.UninstallGameConfirmHelper
import com.xj.landscape.launcher.view.popup.MappingModePopup
import com.xj.landscape.launcher.vm.GameDetailVM
import com.xj.prilefen.ui.gamelibrary.mobile.MobileManagerDataHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Media3CacheUtils

class GameDetailActivity :
    BaseVmActivity<GameDetailVM, LlauncherActivityGamedetailBinding>() {

    companion object

    var btnShowVideoOffset: Float = 0F

    var dp64Px: Float = 0F

    var cardInfo: HomeInfoEntity.CardInfo? = null

    var titleView: TextView? = null

    val countdownInterval: Interval

    val headEntity = GameDetailHeadEntity()

    var lastGameId = ""

    val dpadStateHolder = DpadHorizontalStateHolder()

    var snapHelper: DetailSnapHelper = DetailSnapHelper()

    val detailAdapter = GameDetailAdapter(this)

    val horizontalAdapter: HorizontalListAdapter

    val friendAdapter = GameDetailFriendAdapter(this, dpadStateHolder)

    var primaryBlurButton: BlurButton? = null
    var secondaryBlurButton: BlurButton? = null

    val recyclerOffsetY: Float

    val delayedRunnable: Runnable

    var isExpanded = false

    var hasPlayedVideo = false

    var hasRestoredFocus = false

    /**
     * -1 means no position yet; the same applies to the position fields below.
     */
    var selectedPosition = -1

    var focusedPosition = -1

    var lastPosition = -1

    var pendingPosition = -1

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

        // Streamed bytes go through the cache factory, so a replayed trailer can be served from
        // cache.
        val dataSourceFactory = Media3CacheUtils.getCacheDataSourceFactory()

        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

        // The buffer is kept at 15 s (min equals max). Playback may start once 500 ms is buffered,
        // and needs 1 000 ms after a stall.
        val loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(
            15_000, 15_000, 500, 1_000
        ).build()

        // Each call builds a new player and overwrites the field.
        player = ExoPlayer.Builder(this)
            .setLoadControl(loadControl)
            .build()
        player!!.apply {
            addListener(playerListener)
            repeatMode = Player.REPEAT_MODE_ONE
            // The player is prepared but does not start on its own. REPEAT_MODE_ONE then loops the
            // single item.
            playWhenReady = false
            addMediaSource(0, mediaSource)
            mDataBind.playView.player = this  // 关联到视图
            mDataBind.playView.visibility = View.VISIBLE
            prepare()
        }
    }

    val playerListener: Player.Listener


    var isGenericMotionAllowed = false

    /**
     * 显示设置操作指导
     */
    fun showSettingGuide() {

        // This flag also gates dispatchKeyEvent. While it is false, all keys are swallowed.
        isGenericMotionAllowed = GlobalGuideUtils.isGameDetailsGuideShown()
        if (isGenericMotionAllowed) return
        // Position 0 must already be bound. If its holder or btnSetting is missing, no guide is
        // shown on this call.
        val holder = mDataBind.rvMain.findViewHolderForAdapterPosition(0)
        val view: View? = holder?.itemView?.findViewById(R.id.btnSetting)
        if (view != null) {
            HighlightPro.with(this).setHighlightParameter {
                    buildGuideHighlight(view)
                }.setBackgroundColor(Color.parseColor("#80000000"))
                .setOnDismissCallback {
                    onGuideDismissed(this)
                }.show()
        }
    }

    var player: ExoPlayer? = null
    val itemAnimator = PlayingVideoItemAnimator()
    var bannerPosition = -1
    var blurButtons = hashMapOf<Any, Any>()
    fun loadLocalPcGame(localGameId: String) {

        headEntity.apply {
            // These are set before observing, so joinGameLibrary takes the 1403 local-info branch
            // for this game.
            noSrvInfoLocalPcGame = true
            currentOpenType = 1403
        }
        getMViewModel().getLocalGameInfo().observe(this) {
            onGameLoaded(this, localGameId, it)
        }
    }

    fun showMobilePlayModeSelectDialog() {

        val deviceName = DeviceManager.getDeviceInfo().deviceName
        // The checks run in order: background-start permission (requested, then return), a
        // detected device, then a whitelisted device. Only the first failure is reported.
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
        XPopup.Builder(
            this
        ).hasNavigationBar(false)
            .popupWidth(dpWidth).popupHeight(dpHeight).hasStatusBar(false).isViewMode(false).isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {})
            .asCustom(
                MappingModePopup(
                    this, headEntity.id, matchedDeviceId.toInt()
                ) { startType ->
                    launchGameWithType(this, startType)
                }).show()
    }

    var shareAnimDelegate: ShareAnimViewDelegate? = null
    fun startShareAnim(view: View, viewArgs: ViewArgs) {
        // Only one delegate is ever created, so the shared animation runs at most once for this
        // activity.
        if (shareAnimDelegate != null) {
            return
        }
        shareAnimDelegate = ShareAnimViewDelegate(viewArgs, view)
        shareAnimDelegate!!.onAnimStart {
            showContentAndResetAlpha(this)
        }
            .onVisibilityChange {
                updateVisibilityState(this, it)
            }.onAnimUpdate { isGone, valueAnimator ->
                onShareAlphaUpdate(this, isGone, valueAnimator)
            }.onAnimEnd { shouldHandleAnim ->
                onFadeInOrFinish(this, shouldHandleAnim)
            }
    }

    fun showSettingMenu(view: View?) {

        if (view == null) return
        getSettingMenu().showMenu(this, view, headEntity)
    }

    /**
     * 显示卸载确认对话框
     */
    fun showUninstallConfirm() {
        // 隐藏主要按钮，启动淡出动画
        primaryBlurButton?.animate()?.alpha(0f)?.start()

        UninstallGameConfirmHelper().showRemoveGameConfirmDialog(
            this, headEntity.name, headEntity.id.toString(), headEntity.localGameId,
            headEntity.steam_appid,
            {
                showShareButton(this)
            }) {

            startFromPackage(this)
        }
    }


    var hasCapturedBackground = false
    fun captureVideoBackground() {

        if (hasCapturedBackground) {
            return
        }
        // The flag is set before any work, so the capture runs at most once, even when it fails.
        hasCapturedBackground = true
        if (isExpanded) {
            player?.pause()
        }
        // With no video, the background cross-fades: the blur fades in while the plain image fades
        // out, both over 300 ms. The reset is posted after the same 300 ms so it runs once both
        // animations end.
        if (headEntity.video_url.isNullOrEmpty()) {
            mDataBind.ivBgBlur.alpha = 0f
            mDataBind.ivBgBlur.animate().alpha(1f).setDuration(300).start()
            mDataBind.ivBg.alpha = 1f
            mDataBind.ivBg.animate().alpha(0f).setDuration(300).start()
            mDataBind.ivBgBlur.postDelayed({ resetBackgroundAlpha2(this) }, 300)
            return
        }
        runCatching {

            // createBitmap throws when playView has not been laid out (width or height 0). The
            // cast below throws when the video surface is not a SurfaceView. Both cases land in
            // onFailure.
            val bitmap = Bitmap.createBitmap(
                mDataBind.playView.width, mDataBind.playView.height, Bitmap.Config.ARGB_8888
            )
            val surview = mDataBind.playView.videoSurfaceView as SurfaceView
            // The result callback is posted to the main looper so the views can be touched from
            // it.
            PixelCopy.request(
                surview, bitmap, { copyResult ->
                    onScreenshotCaptured(bitmap, this, copyResult)
                }, Handler(Looper.getMainLooper())
            )
        }.onFailure {
            // Both onFailure blocks run on the same error: the first logs it, the second reveals
            // ivBg at alpha 0.
            XjLog.d("PixelCopy.request", "msg =  , err = " + it)
        }.onFailure {
            // 截图失败时显示背景图控件
            mDataBind.ivBg.alpha = 0f
            mDataBind.ivBg.visibility = View.VISIBLE
        }
    }

    fun animateContentUp() {

        // translationYBy is relative, so each call shifts the views by another offset.
        mDataBind.rvMain.animate().translationYBy(recyclerOffsetY).setDuration(300).start()
        mDataBind.btnShowVideo.animate().translationYBy(-btnShowVideoOffset).setDuration(300)
            .start()
        viewGroupLayout?.animate()?.translationYBy(dp64Px)?.setDuration(300)?.start()
    }

    fun restartInterval() {
        // Reset comes first so the countdown restarts from its beginning instead of resuming.
        countdownInterval.reset()
        countdownInterval.start()
    }

    /**
     * 已在游戏库中时显示卸载确认，否则加入游戏库
     */
    fun onJoinOrUninstallClick() {
        if (headEntity.isInGameLibrary) {
            showUninstallConfirm()
        } else {
            joinGameLibrary(true, false, false)
        }
    }

    /**
     * 分发键盘事件的方法。
     * 当GenericMotion未被允许时，拦截并处理特定的按键事件。
     *
     * @param event 要分发的键盘事件。
     * @return 如果事件已被处理，则返回true；否则返回调用父类的方法。
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Until the settings guide counts as shown, every key event is consumed here, so nothing
        // reaches the page. Only a BUTTON_A press is acted on, and its ACTION_UP is swallowed too.
        if (!isGenericMotionAllowed) {
            when (event.keyCode) {
                //支持gamepad A按钮
                KeyEvent.KEYCODE_BUTTON_A -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        try {
                            // The highlight mask is found among the decor view's direct children
                            // by its class name. Clicking it dismisses the guide. If the class is
                            // renamed, the lookup silently finds nothing.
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
                            // If anything goes wrong here, key handling is unblocked for good, so
                            // a broken guide cannot lock the controller out.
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

    // 添加游戏至游戏库
    fun joinGameLibrary(
        isClickManually: Boolean,
        isAutoAddToGameLibrary: Boolean = false,
        checkAutoAdd: Boolean = false,
    ) {

        val isAutoAddGameInGameLibrary: Boolean
        // A game already in the library is never added again, whatever the arguments.
        if (headEntity.isInGameLibrary) {
            return
        }
        isAutoAddGameInGameLibrary = when {
            // A Steam title with no server id (id <= 0) and a non-empty steam_appid is treated as
            // auto-add even when its startup params say otherwise.
            !headEntity.currentStartupParams.isAutoAddToGameLib && headEntity.id <= 0 && !headEntity.steam_appid.isNullOrEmpty() -> {
                true
            }

            else -> {
                headEntity.currentStartupParams.isAutoAddToGameLib
            }
        }
        XjLog.info(
            "GameDetailActivity",
            "triggerJoinGameLibrary , checkAutoAdd = $checkAutoAdd , isAutoAddToGameLib = $isAutoAddGameInGameLibrary ,isLocalGame = ${headEntity.isLocalGame}"
        )
        // Local games return only after the log line, so the decision is still recorded.
        if (headEntity.isLocalGame) return
        // When called for auto-add and auto-add is off, only the package's date is updated and
        // nothing is added.
        if (checkAutoAdd && !isAutoAddGameInGameLibrary) {
            updateDateForPackageName(headEntity.pkg, headEntity.currentOpenType)
            return
        }

        // 根据类型读取数据
        val data: String = when (headEntity.currentOpenType) {
            1403 -> {
                // A local PC game with no server info is serialized from the local game info, not
                // from the game detail.
                if (headEntity.noSrvInfoLocalPcGame) {
                    GsonConverter.getGson().toJson(getMViewModel().getLocalGameInfo().value)
                } else {
                    val value = getMViewModel().getGameDetail().value
                    // The detail object held by the ViewModel is changed in place before
                    // serialization, so the changed fields are visible to its other readers.
                    value?.package_str = headEntity.pkg
                    GsonConverter.getGson().toJson(value)
                }
            }

            1407 -> {
                val value = getMViewModel().getGameDetail().value
                value?.fromSteamLib = headEntity.isFromSteamLib
                // A Steam entry with no server id and a null or empty localGameId is stored with
                // the Steam library path as its localGameId.
                if (headEntity.id <= 0 && (headEntity.localGameId == null || headEntity.localGameId?.isEmpty() == true)) {
                    value?.localGameId = SteamGameManager.getLibraryPath()
                }
                GsonConverter.getGson().toJson(value)
            }

            else -> {
                if (headEntity.openFromType == 1) {
                    val value = getMViewModel().getGameDetail().value
                    // This parses as (id ?: -1) <= 0. A null detail or a non-positive id gives the
                    // stored id -1.
                    if (value?.id ?: -1 <= 0) {
                        val value2 = getMViewModel().getGameDetail().value
                        value2?.id = -1
                    }
                    val coverImage =
                        getMViewModel().getGameDetail().value?.cover_image
                    if (coverImage.isNullOrEmpty()) {
                        val value4 =
                            getMViewModel().getGameDetail().value
                        // A missing cover falls back to the icon file path looked up by the game
                        // name.
                        value4?.cover_image =
                            MobileManagerDataHelper.getIconFile(headEntity.name).absolutePath
                    }
                }
                val iD = getMViewModel().getGameDetail().value?.id
                val cover_image =
                    getMViewModel().getGameDetail().value?.cover_image
                LogA.debug("存数据库 $iD $cover_image")
                GsonConverter.getGson().toJson(getMViewModel().getGameDetail().value)
            }
        }
        // 添加游戏至游戏库
        XjLog.info("GameDetailActivity", "triggerJoinGameLibrary 加入游戏库：${headEntity.pkg} , name =${headEntity.name}")

        addGameFromLibrary(
            headEntity.pkg, headEntity.currentOpenType, data, isClickManually, isAutoAddToGameLibrary
        )
        // The detail is reloaded after adding, so state such as isInGameLibrary can change on the
        // next read.
        getMViewModel().refreshGameDetail(headEntity.id)
        // 通知清除按钮焦点
        sendEvent(ClearFocusButtonEvent())
    }

    /**
     * 关闭当前Activity并处理相关资源
     * 此方法重写了父类的finish方法，用于在关闭Activity时执行额外的清理工作
     * 主要负责在有shareAnimDelegate存在时，调整页面动画
     */
    override fun finish() {
        super.finish()
        if (shareAnimDelegate != null) {
            // This runs only when startShareAnim was used, and only after super.finish.
            PageAnimConstant.d(this, false)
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
        val launchResources = startExt?.start_res ?: ""
        val executablePath = when {

            // Local games launch the file path from the local game info instead of the server
            // exe_path.
            headEntity.isLocalGame -> getMViewModel().getLocalGameInfo()?.value?.filePath ?: ""

            else -> startupParams?.start_ext?.exe_path ?: ""
        }

        val gameInfo = LauncherGameInfo(
            gameId = headEntity.id,
            gameName = headEntity.name,
            coverImage = headEntity.cover_image,
            mobileRunningGameBackgroundResultParam = "",
            mobileLaunchResources = launchResources,
            localPath = executablePath,
            isLocalGame = headEntity.isLocalGame,
            baseLocalGameId = headEntity.localGameId ?: "",
            steamAppId = headEntity.steam_appid,
            statusBarImage = if (headEntity.video_url.isNullOrEmpty()) headEntity.cover_image else "",
            fileMD5 = headEntity.file_md5.orEmpty()
        )
        val config = LauncherConfig(
            launchType = 1403,
            gameInfo = gameInfo,
            callback = { success, message ->
                onResultLogged(this, success, message)
            }
        )
        val result = AppLauncher.launch(config)
        // 启动成功且未在游戏库时自动添加到游戏库
        joinGameLibrary(
            result is AppLauncher.Result.Success && !headEntity.isInGameLibrary,
            checkAutoAdd = true
        )
        LogA.debug("启动pc游戏结果 $result")
    }

    fun updateDateForPackageName(pkg: String, openType: Int) {
        // The work is tied to lifecycleScope and is cancelled if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // 后台操作放 IO 线程
            updateDateForPackageNameInternal(pkg, openType)
        }
    }

    fun setVideoControlsVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so hidden controls also give up their layout space.
        mDataBind.videoMenuLl.visibility = if (visible) View.VISIBLE else View.GONE
        mDataBind.flPlaySeekbar.visibility = if (visible) View.VISIBLE else View.GONE
        primaryBlurButton?.visibility = if (visible) View.VISIBLE else View.GONE
        secondaryBlurButton?.visibility = if (visible) View.VISIBLE else View.GONE
        mDataBind.bottomShapeView.visibility = if (visible) View.VISIBLE else View.GONE

    }

}
