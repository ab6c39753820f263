/*
 * Runs one cloud game streaming session: it reads the game ids from the launching intent, builds
 * the TYMoving SDK configuration from per-game settings, and drives a token handshake in which SDK
 * messages trigger view-model requests whose LiveData results are handed back to the SDK.
 * Authorization, start and periodic renew tokens each go from SDK message to request method,
 * view-model, observer and then a TYMoving call. Shared flags such as pendingRecharge, needLogin,
 * paused and noTimeDialogShowing tie the out-of-time and idle dialogs to onResume, onPause and the
 * renew loop. Input from on-screen sticks, keys and motion events reaches the SDK only while it
 * reports being in game, and back press toggles a side settings drawer.
 */
package com.xj.cloud.ui

import android.Manifest
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.annotation.ColorInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.receiveEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.veltetro.movingrtc.RTCSpeedManager
import com.veltetro.movingrtc.TYMoving
import com.veltetro.movingrtc.bean.TYConfig
import com.veltetro.movingrtc.constants.MovingError
import com.veltetro.movingrtc.constants.MovingMessage
import com.veltetro.movingrtc.constants.MovingNode
import com.veltetro.movingrtc.interfaces.speed.SpeedManagerListener
import com.veltetro.movingrtc.listener.TYMovingListener
import com.veltetro.movingrtc.view.TYMovingGameView
import com.therouter.TheRouter
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.base.sdkconfig.GlideApp
import com.xj.cloud.BR
import com.xj.cloud.R
import com.xj.cloud.bean.EditGamePadSettingEvent
import com.xj.cloud.bean.ExitActivityEvent
import com.xj.cloud.bean.HideGamePadEvent
import com.xj.cloud.bean.ShowGamePadEvent
import com.xj.cloud.bean.SwitchGamePadSettingEvent
import com.xj.cloud.config.CloudGameApi
import com.xj.cloud.data.model.entity.AuthTokenEntity
import com.xj.cloud.data.model.entity.ReNewTokenEntity
import com.xj.cloud.data.model.entity.StartTokenEntity
import com.xj.cloud.data.model.entity.UserTimeEntity
import com.xj.cloud.databinding.CloudGameActivityBinding
import com.xj.cloud.ui.setting.CloudGameSettingDataHelper
import com.xj.cloud.utils.CloudKeyTranslator
import com.xj.cloud.view.popup.CommonHomeFocusDialog
import com.xj.cloud.vm.LauncherCloudGameViewModel
import com.xj.common.config.Constants
import com.xj.common.utils.GameUseTimeTracker
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.dpToPixelFloat
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.pcvirtualbtn.ControlsEditorActivity
import com.xj.pcvirtualbtn.ControlsProfileListActivity
import com.xj.pcvirtualbtn.inputcontrols.ControlsProfile
import com.xj.pcvirtualbtn.inputcontrols.InputControlsManager
import com.xj.pcvirtualbtn.inputcontrols.InputControlsView
import com.xj.prilefen.UpdateKeyControlsUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlin.math.abs

/**
 * Acts as both the SDK message listener and the speed-manager listener; the speed callbacks are
 * empty, while onHandleMovingMessage and onMovingError steer the session.
 */
class LauncherCloudGameActivity : BaseVmActivity<LauncherCloudGameViewModel, CloudGameActivityBinding>(), TYMovingListener, SpeedManagerListener {
    companion object {
        const val TAG = "LauncherCloudGameActivity"
        const val PERMISSION_REQUEST_CODE = 1
        // 定义最后一小时提醒的总时间（单位：秒）
        private const val HOUR_WARN_SECONDS = 3600 // 60 * 60
        // 定义最后十五分钟提醒的总时间（单位：秒）
        private const val QUARTER_WARN_SECONDS = 15 * 60
        // 1分钟的秒数
        private const val ONE_MINUTE_SECONDS = 60
        /**
         * Slide distance of the settings drawer in pixels, taken from the dp_372 dimension:
         * openDrawer starts the slider this far right and closeDrawer moves it back to this
         * offset.
         */
        private val DRAWER_WIDTH = dpToPixelFloat(com.xj.base.R.dimen.dp_372)
    }
    // SDK的配置项
    private var config: TYConfig? = null
    // 游戏核心类
    var tyMoving: TYMoving? = null
        /**
         * Set to null after exitTheRoom in the exit dialogs, the posted exit and the force-exit
         * message, so later safe calls do nothing; ensureTyMoving builds a fresh instance when one
         * is needed again.
         */
        private set
    // 游戏画面及触摸层
    private lateinit var gameView: TYMovingGameView
    // 相应弹窗
    private var popupView: BasePopupView? = null
    // 这样处理解决使用触摸板抖动的问题，可试着调试后_调大_
    var lastInputTime = 0L
    // 是否在排队
    var inQueue = false
        /**
         * Set by SDK_IN_THE_QUEUE and cleared when the first frame is drawn; the exit event uses
         * it to choose the queue-exit dialog.
         */
        private set
    // 充值成功 恢复暂停的游戏
    private var pendingRecharge = false
    // 是否需要登录SDK
    private var needLogin = true
    // 无时间弹窗是否显示
    private var noTimeDialogShowing = false
    // 是否是暂停了SDk
    var paused = false
    // 排队的id
    private var queueId = ""
    // 首次续时不处理剩余时间提示
    private var firstRenewPending = true
    // 记录启动游戏重试的次数
    private var startRetryCount = 0
    // 最大的游戏时间
    private var maxPlayTime = 10 * 60 * 60
    // 记录 心跳过程中 后台返回的剩余游戏时间
    private var remainingTime: Int = 0
    /**
     * Created once in initUI; that null check keeps the controls view from being added twice, and
     * applyGameProfile returns early while it is still null.
     */
    private var controlsManager: InputControlsManager? = null
    private var controlsView: InputControlsView? = null
    /**
     * Mirrors the open toggle of the controls view; onResume reloads the game profile only when
     * this is true.
     */
    private var touchControlsEnabled = false
    /**
     * 触摸屏模拟手柄的参数
     */
    private var offsetRX = 0f
    private var offsetRY = 0f
    private var offsetLX = 0f
    private var offsetLY = 0f
    /**
     * Trigger values are packed into every motion event that sendInputEvent builds, next to the
     * four stick axes.
     */
    private var triggerLeft = 0f
    private var triggerRight = 0f
    // 保存sesion 退出时使用
    private var sessionId: String = ""
    /**
     * Key for the per-game settings, the use-time tracker and the controls profile, and passed to
     * the profile list and editor screens.
     */
    private var gameId = ""
    var gameName = ""
        private set
    // 云游戏id
    private var cloudGameId = ""
    /**
     * Kept as received from the extras; it is decoded with Uri.decode only where the background
     * and SDK default image use it.
     */
    var coverImagePath = ""
        private set
    // 游戏使用时长统计
    private var useTimeTracker: GameUseTimeTracker? = null

    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // The cloud game id is decoded with URLDecoder as UTF-8, the game id and name with
        // Uri.decode; when there are no extras at all this block is skipped and setup still
        // continues with empty ids.
        intent.extras?.let {
            cloudGameId = URLDecoder.decode(
                it.getString("cloud_game_id", ""),
                StandardCharsets.UTF_8.toString()
            )
            gameId = Uri.decode(it.getString("game_id", ""))
            gameName = Uri.decode(it.getString("game_name", ""))
            coverImagePath = it.getString("cover_image", "")
            LogA.debug("mBackImagePath = $coverImagePath")
            // A blank cloud game id leaves initView entirely, so no spinner, controls, SDK
            // instance or auth request is set up for this page.
            if (cloudGameId.isBlank()) {
                return
            }
            // The tracker exists only when a cloud game id was given; SDK_START_GAME_SUCCESS
            // starts it and onDestroy stops it.
            useTimeTracker = GameUseTimeTracker.forGame(gameId)
        }
        startLoadingAnimation()
        initUI()
        val backImagePath = Uri.decode(coverImagePath)
        loadBackgroundImage(backImagePath)
        // Runs before the auth fetch because it creates the SDK instance that onAuthTokenChanged
        // passes the token to; without it the token would be dropped by the safe call.
        initTyConfig()
        // Hands the view-model a callback that shows the start-game error toast and finishes the
        // activity.
        mViewModel.fetchAuthToken {
            CustomToastUtils.showStringRes(R.string.cloud_toast_start_game_error)
            finish()
        }
    }

    /**
     * 从游戏配置项中获取数据
     */
    private fun initTyConfig() {
        // Every option is read through CloudGameSettingDataHelper keyed by gameId, so each game
        // keeps its own stream settings.
        config = TYConfig()
        val idle = CloudGameSettingDataHelper.isIdleEnabled(gameId)
        val vibration = CloudGameSettingDataHelper.isVibrationEnabled(gameId)
        val codec = CloudGameSettingDataHelper.getCodecText(gameId)
        val xBoxMouse = CloudGameSettingDataHelper.isXboxMouseEnabled(gameId)

        val fpsLimit = CloudGameSettingDataHelper.getFpsLimitText(gameId)
        // Maps the stored label to an FPS type; any label not listed falls back to Fluency, the
        // same type as 30 FPS.
        val fps = when (fpsLimit) {
            "30 FPS" -> TYConfig.FPSType.Fluency.value
            "40 FPS" -> TYConfig.FPSType.HighDefinition.value
            "60 FPS" -> TYConfig.FPSType.Ultraclear.value
            else -> TYConfig.FPSType.Fluency.value
        }
        val bitBuffer = CloudGameSettingDataHelper.getBitBufferText(gameId)
        // Turns the label into a bitrate string in thousands, for example 8 MB becomes "8000";
        // unrecognised labels fall back to "4000", the lowest choice.
        val maxBitrate = when (bitBuffer) {
            "4 MB" -> "4000"
            "6 MB" -> "6000"
            "8 MB" -> "8000"
            "10 MB" -> "10000"
            "12 MB" -> "12000"
            "16 MB" -> "16000"
            else -> "4000"
        }
        // The stored jitter value sets only the minimum buffer; the maximum stays fixed at 80
        // below.
        val jitter = CloudGameSettingDataHelper.getJitter(gameId)
        config?.apply {
            this.setCamera(TYConfig.CameraState.NOT_ENABLED)
            this.setMicrophone(false)
            this.setAsynchronousSpeed(false)
            // 是否开启闲置
            this.setStatisticsOperated(idle)
            this.setAudioFocusRequest(true)
            // 是否开启振动
            this.setActivateHandleVibration(vibration)
            this.setHandleVibrationTime(100)
            this.setHandleFailureDetection(true)
            this.setBranding("movingsaas-cloud-game-tv")
            // 优先使用的视频编码
            this.setPreferVideoCodec(if (codec == "AVC") TYConfig.VideoCodec.AVC else TYConfig.VideoCodec.HEVC)
            // 是否使用Xbox鼠标
            this.setXboxMouse(xBoxMouse)
            this.setTurnOnTabletMode(true)
            this.setIdentity("")
            // 设置最大帧率
            this.setFPS(fps)
            // 设置码率
            this.setMaxBitrate(maxBitrate)
            // 设置抖动缓冲
            this.setJITTER_MIN(jitter)
            this.setJITTER_MAX(80)
            // 设置收到流后是否根据流的分辨率比例自适应游戏页面
            this.setScreenAdaptation(true)
            // The SDK receives the cloud game id as its game name, not the display name from the
            // intent.
            this.setGameName(cloudGameId)
            this.setDefaultGameBackgroundImage(Uri.decode(coverImagePath))
        }
        LogA.logInfo(TAG, "tyConfig = $config")
        // Created only after config is filled in, because ensureTyMoving applies config to a new
        // instance only when it is non-null.
        ensureTyMoving()
        // 动态权限申请
        requestStoragePermission()
    }

    override fun setVariableId(): Int {
        return BR.vm
    }

    override fun layoutId(): Int {
        return R.layout.cloud_game_activity
    }

    override fun initObserver() {
        // The three token handlers ignore null values, and each forwards a received token to the
        // current SDK instance.
        mViewModel.authTokenData.observe(this) { token ->
            onAuthTokenChanged(token)
        }
        mViewModel.startTokenData.observe(this) { token ->
            onStartTokenChanged(token)
        }
        mViewModel.renewTokenData.observe(this) { token ->
            onRenewTokenChanged(token)
        }
        mViewModel.userTimeData.observe(this) {
            onUserTimeChanged(it)
        }
        // All event-bus subscriptions below end when this activity reaches ON_DESTROY.
        val lc = Lifecycle.Event.ON_DESTROY
        receiveEvent<HideGamePadEvent>(lifeEvent = lc) {
            // 触控板
            lifecycleScope.launch(Dispatchers.Main) {
                hideTouchControls()
            }
        }
        receiveEvent<ShowGamePadEvent>(lifeEvent = lc) {
            // 触控板
            lifecycleScope.launch(Dispatchers.Main) {
                applyGameProfile()
            }
        }
        receiveEvent<ExitActivityEvent>(lifeEvent = lc) {
            // 退出页面
            if (inQueue) {
                showQueueExitDialog()
            } else if (useTimeTracker != null) {
                useTimeTracker?.setOnTimeUp {
                    showExitDialog()
                }?.addShortcut(this@LauncherCloudGameActivity) {
                    // 快捷添加的游戏信息
                    GameUseTimeTracker.ShortCutInfo(gameName, null, coverImagePath)
                }
            } else {
                showExitDialog()
            }
        }

        receiveEvent<SwitchGamePadSettingEvent>(lifeEvent = lc) {
            // 切换游戏预设
            openControlsProfileList()
        }
        receiveEvent<EditGamePadSettingEvent>(lifeEvent = lc) {
            openControlsEditor()
        }
        // Applies the new overlay opacity from the event and redraws only when the controls are
        // visible.
        receiveEvent<UpdateKeyControlsUi>(lifeEvent = lc) {
            // 更新透明度
            controlsView?.run {
                setOverlayOpacity(it.opacity)
                if (visibility == View.VISIBLE) {
                    invalidate()
                }
            }
        }
    }

    /**
     * 触发退出 不验证退出的结果
     */
    private fun postExitRoom() {
        // Defers the exit through VUiKit.post instead of running it inside the calling SDK
        // callback; the result of exitTheRoom is not checked.
        VUiKit.post {
            exitRoomAndFinish()
        }
    }

    /**
     * 强制退出房间并结束页面
     */
    private fun exitRoomAndFinish() {
        // Exits the room, drops the instance so later safe calls do nothing, then closes the page.
        tyMoving?.exitTheRoom()
        tyMoving = null
        finish()
    }

    /**
     * 背景淡出动画
     */
    private fun startFadeOutAnimation() {
        // Steps from 100 to 0 over 300 ms, and each value is divided by 100 for alpha, so a value
        // of 50 gives alpha 0.5 on the cover and shadow.
        val alphaAnimator = ValueAnimator.ofInt(100, 0)
        alphaAnimator.duration = 300 // 动画时长 300 毫秒
        alphaAnimator.addUpdateListener { animation ->
            val alpha: Float = (animation.animatedValue as Int) / 100f
            VUiKit.post {
                mDataBind.ivBg.alpha = alpha
                mDataBind.ivShadow.alpha = alpha
                // At a value of 2 or less the cover, shadow and status text are removed and the
                // spinner stopped; this can run on several final frames, and later
                // stopLoadingAnimation calls find no animation and do nothing.
                if ((animation.animatedValue as Int) <= 2) {
                    mDataBind.ivBg.visibility = View.GONE
                    mDataBind.ivShadow.visibility = View.GONE
                    mDataBind.tvStatus.visibility = View.GONE
                    stopLoadingAnimation()
                }
            }
        }
        alphaAnimator.start()
    }

    private fun onAuthTokenChanged(authToken: AuthTokenEntity?) {
        authToken?.let { t ->
            tyMoving?.sendAuthMessage(t.token)
            LogA.logInfo(TAG, "authToken received")
        }
    }

    private fun onStartTokenChanged(startToken: StartTokenEntity?) {
        startToken?.let { t ->
            VUiKit.post {
                // queueId is stored before the expiry check, so requestRenewToken has it for every
                // later renewal.
                queueId = t.payload.queue_id
                // An expire_in of 0 means the start token grants no play time, so the no-time
                // dialog appears instead of starting the stream into gameView.
                if (t.payload.expire_in == 0) {
                    postNoTimeDialog()
                } else {
                    tyMoving?.startGames(t.token, gameView)
                    LogA.logInfo(TAG, "startToken received")
                }
            }
        }
    }

    private fun onRenewTokenChanged(renewToken: ReNewTokenEntity?) {
        renewToken?.let { t ->
            VUiKit.post {
                // The renew token is returned to the SDK first; its expiry is then stored for the
                // idle check and the time warnings.
                tyMoving?.sendRenewGame(t.token)
                LogA.logInfo(TAG, "续时中 剩余的时间为${t.payload.expire_in} 本次心跳周期 ${t.payload.deadline}")
                // 记录剩余的游戏时间
                remainingTime = t.payload.expire_in
                // The first renewal after start only records the time; from the second renewal on,
                // handleRemainingTime checks for warnings and the zero-time pause.
                if (firstRenewPending) {
                    // 先不做处理
                    firstRenewPending = false
                } else {
                    handleRemainingTime(t.payload.expire_in)
                }
            }
        }
    }

    private fun onUserTimeChanged(userTime: UserTimeEntity) {
        // Three cases: zero or less opens the no-time dialog; 1 to 59 seconds does nothing; 60 or
        // more either resumes after a recharge or, on a normal start, logs into the room and
        // stores the session id.
        val time = userTime.expire_in
        if (time > 0) {
            if (userTime.expire_in >= ONE_MINUTE_SECONDS) {
                if (pendingRecharge) {
                    LogA.logInfo(TAG, "充值成功，恢复暂停的游戏 所剩的游戏时间为 ${userTime.expire_in}")
                    pendingRecharge = false
                    // needLogin stays true until the stream passes data verification and becomes
                    // true again on a force exit, when the instance is gone, so a fresh login is
                    // needed; otherwise the paused SDK is resumed directly.
                    if (needLogin) {
                        paused = false
                        VUiKit.post {
                            // 内嵌充值入口 充值完成后 重启登录sdk
                            initSdkSaveSession()
                        }

                        LogA.logInfo(TAG, "初始化sdk完成 获得的session = $sessionId")
                    } else {
                        LogA.logInfo(TAG, "充值成功，恢复暂停的游戏 sdk未强制退出")
                        paused = false
                        tyMoving?.onResume()
                    }
                } else {
                    // 启动sdk 传入session 和后台用户建立连接
                    sessionId = tyMoving?.loginRoom() ?: ""
                    LogA.logInfo(TAG, "初始化sdk完成 获得的session = $sessionId")
                }
            }
        } else {
            postNoTimeDialog()
        }
    }

    /**
     * 初始化sdk 并且保存session(sdk返回)
     */
    private fun initSdkSaveSession() {
        // ensureTyMoving runs first because a force exit leaves tyMoving null, and loginRoom would
        // then be skipped and sessionId set to an empty string.
        ensureTyMoving()
        sessionId = tyMoving?.loginRoom() ?: ""
    }

    /**
     * 初始化ui
     */
    private fun initUI() {
        //获取game view
        gameView = findViewById(R.id.movingGameView)
        if (controlsManager == null) {
            controlsManager = InputControlsManager(this)

            // Stream view events go to onStreamViewEvent, button callbacks to createInputCallBack,
            // and stick changes to the cloud callback below.
            controlsView = InputControlsView(this).apply {
                setStreamView { view, event ->
                    onStreamViewEvent(view, event)
                }
                setInputCallBack(createInputCallBack(this, this@LauncherCloudGameActivity))

                setInputCloudCallBack(object : InputControlsView.InputCloudCallBack {
                    // Sends only when either axis moved more than 0.1 from the last sent value:
                    // from 0.5, a move to 0.55 is ignored and a move to 0.65 is sent. The new
                    // values are clamped away from exactly ±1 before sending.
                    override fun onLeftStickChanged(editor: Boolean, floatX: Float, floatY: Float) {
                        //转换云游戏值
                        if (abs(offsetLX - floatX) > 0.1f || abs(offsetLY - floatY) > 0.1f) {
                            offsetLX = floatX
                            offsetLY = floatY

                            offsetLX = clampAxisValue(offsetLX)
                            offsetLY = clampAxisValue(offsetLY)
                            sendInputEvent()
                        }
                    }

                    // Same threshold and clamping as the left stick; both sticks share the 8 ms
                    // throttle in sendInputEvent.
                    override fun onRightStickChanged(editor: Boolean, floatX: Float, floatY: Float) {
                        //转换云游戏值
                        if (abs(offsetRX - floatX) > 0.1f || abs(offsetRY - floatY) > 0.1f) {
                            offsetRX = floatX
                            offsetRY = floatY

                            offsetRX = clampAxisValue(offsetRX)
                            offsetRY = clampAxisValue(offsetRY)
                            sendInputEvent()
                        }
                    }
                })
            }
            // The controls view lives inside btnLayout, whose clickability the open callback
            // switches on and off.
            mDataBind.btnLayout.addView(controlsView)

        }
    }

    private fun onStreamViewEvent(view: View, event: MotionEvent) {
    }

    private fun createInputCallBack(view: View, launcherCloudGameActivity: LauncherCloudGameActivity): InputControlsView.InputCallBack {
        return object : InputControlsView.InputCallBack {
            override fun deleteProfile(show: Boolean) {

            }

            override fun reBack() {

            }

            /**
             * Closing the controls editor leaves editor mode and returns to the settings drawer.
             */
            override fun close() {
                controlsManager?.editorMode = false
                openDrawer()
            }

            //切换关闭开启本地手势
            override fun open(open: Boolean) {
                // The flag is kept so that onResume can reload the profile after a pause.
                launcherCloudGameActivity.touchControlsEnabled = open
                controlsManager?.setShowTouchscreenControls(
                    open
                )
                controlsView?.setShowTouchscreenControls(open)

                // In touch mode the controls layer takes the touches it does not pass on.
                mDataBind.btnLayout.isClickable = open
            }
        }
    }

    /**
     * 当点击进入 游戏启动的过程 请求授权
     */
    private fun requestStoragePermission() {
        // Only the write permission is checked, but both read and write are requested together
        // under PERMISSION_REQUEST_CODE.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun postNoTimeDialog() {
        // pendingRecharge is set even when the dialog is already up, so the next onResume re-runs
        // the auth fetch instead of resuming the SDK.
        pendingRecharge = true
        // One dialog at a time: a resume while it is up fetches the time again and lands here too.
        if (noTimeDialogShowing) return
        noTimeDialogShowing = true
        VUiKit.post {
            showNoTimeDialog()
        }
    }

    /**
     * 无时间弹窗
     */
    private fun showNoTimeDialog() {
        // Any dialog kept in popupView is dismissed first. This dialog is not stored there and
        // cannot be closed with back, so the user must pick recharge or exit.
        if (popupView?.isShow() == true) {
            popupView?.dismiss()
        }
        XPopup.Builder(this).hasNavigationBar(false)
            .popupWidth(VUiKit.dpToPx(460))
            .hasStatusBar(false)
            .isViewMode(false)
            .autoOpenSoftInput(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                CommonHomeFocusDialog(
                    this,
                    getString(R.string.cloud_popup_hot_tip),
                    getString(R.string.cloud_popup_no_time_title),
                    getString(R.string.cloud_popup_time_charge),
                    getString(R.string.cloud_popup_exit_game),
                    true
                ) {
                    when (it) {
                        // 充值页面
                        1 -> {
                            // Opens the payment page by route with the application context;
                            // clearing the flag lets a later no-time result show the dialog again.
                            TheRouter.build("/pay/ui/CloudGamePayActivity").navigation(Utils.getApp())
                            noTimeDialogShowing = false
                        }

                        // 退出
                        2 -> {
                            // The flag is cleared before the room is exited and the page closed.
                            noTimeDialogShowing = false
                            tyMoving?.exitTheRoom()
                            tyMoving = null
                            finish()
                        }
                    }
                })
            .show()
    }

    /**
     * 排队中 确认退出
     */
    private fun showQueueExitDialog() {
        // Only choice 2 acts by exiting the room and closing; any other choice leaves the queue
        // running.
        popupView = XPopup.Builder(this).hasNavigationBar(false)
            .popupWidth(VUiKit.dpToPx(460))
            .hasStatusBar(false)
            .isViewMode(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                CommonHomeFocusDialog(
                    this,
                    getString(R.string.cloud_popup_tip),
                    getString(R.string.cloud_popup_exit_queue_title),
                    getString(R.string.cloud_popup_continue_queuing),
                    getString(R.string.cloud_popup_exit_queue)
                ) {
                    when (it) {
                        // 退出
                        2 -> {
                            tyMoving?.exitTheRoom()
                            tyMoving = null
                            finish()
                        }
                    }
                })
            .show()
    }

    /**
     * 退出页面
     */
    private fun showExitDialog() {
        // Stored in popupView so a later no-time dialog can dismiss it; only choice 1 exits.
        popupView = XPopup.Builder(this).hasNavigationBar(false)
            .popupWidth(VUiKit.dpToPx(460))
            .hasStatusBar(false)
            .isViewMode(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                CommonHomeFocusDialog(
                    this,
                    getString(R.string.cloud_popup_exit_title),
                    null,
                    getString(com.xj.common.R.string.comm_ok),
                    getString(com.xj.common.R.string.comm_cancel)
                ) {
                    // 当弹窗关闭时，根据用户的选择进行相应的操作
                    when (it) {
                        //当确定退出时，执行退出房间的操作并结束页面
                        1 -> {
                            tyMoving?.exitTheRoom()
                            tyMoving = null
                            finish()
                        }
                        //当取消退出时，不执行任何操作
                        else -> {}
                    }
                })
            .show()
    }

    /**
     * 最后一小时 和最后15分钟 会显示提示
     */
    private fun handleRemainingTime(remainingSeconds: Int) {
        // 处理最后一小时
        if (remainingSeconds == HOUR_WARN_SECONDS) {
            // Warnings fire only on exact matches, so a renewal reporting 3599 seconds shows no
            // hour warning; both warnings use the same string resource with a minute count, 60 or
            // 15.
            showTopToast(Color.parseColor("#CC252525"), getString(R.string.cloud_toast_time_limit_1, ONE_MINUTE_SECONDS))
        }
        // 处理最后15分钟
        else if (remainingSeconds == QUARTER_WARN_SECONDS) {
            showTopToast(Color.parseColor("#CC252525"), getString(R.string.cloud_toast_time_limit_1, QUARTER_WARN_SECONDS / 60))
        } else if (remainingSeconds == 0) {
            // At zero, the SDK is paused, the top hint hidden and the no-time dialog requested;
            // the paused flag also makes later SDK_RENEW_TOKEN_DATA messages skip renewing.
            VUiKit.post {
                // 开始后 sdk暂停 弹窗提示充钱
                tyMoving?.onPause()
                paused = true

                mDataBind.topHintView.visibility = View.GONE
                postNoTimeDialog()
            }
        }

        //最后一分钟时显示
        if (remainingSeconds in (ONE_MINUTE_SECONDS - 3)..ONE_MINUTE_SECONDS + 5) {
            // The range is 57 to 65 inclusive, because additive operators bind tighter than the
            // range operator; a renewal at 62 seconds triggers this, one at 66 does not.
            showLastTimeToast(ONE_MINUTE_SECONDS - 1)
        }
    }

    /**
     * 展示最后一分钟的提示
     */
    fun showLastTimeToast(changedSecond: Int) {
        // The last-minute hint is started only when the top hint is not already visible, so it
        // does not replace a hint that is still showing.
        val isVisible = mDataBind.topHintView.visibility == View.VISIBLE
        if (!isVisible) {
            // 显示
            lifecycleScope.launch(Dispatchers.IO) {
                showLastTimeToastAsync(changedSecond, this@LauncherCloudGameActivity)
            }
        }
    }

    suspend fun showLastTimeToastAsync(changedSecond: Int, launcherCloudGameActivity: LauncherCloudGameActivity) {}

    private fun showTopHint(msg: CharSequence, bgColor: Int) {
        mDataBind.topHintView.run {
            // The background color is applied through the view's shape builder before the view is
            // shown with the new text.
            shapeDrawableBuilder.setSolidColor(bgColor).intoBackground()
            visibility = View.VISIBLE
            mDataBind.tvTopMessage.text = msg
        }

    }

    private fun hideTopHintView(launcherCloudGameActivity: LauncherCloudGameActivity) {
        mDataBind.topHintView.visibility = View.GONE
    }

    /**
     * 显示顶级提示信息，可以选择设置为自动隐藏
     */
    fun showTopToast(
        @ColorInt bgColor: Int,
        msg: String,
        isAutoDismissHint: Boolean = true
    ) {
        // Showing is posted to the UI thread; the hide is scheduled separately 3 seconds later on
        // Main and hides whatever hint is visible then, even a newer one.
        VUiKit.post {
            showTopHint(msg, bgColor)
        }
        if (isAutoDismissHint) {
            lifecycleScope.launch(Dispatchers.IO) {
                delay(3000)
                withContext(Dispatchers.Main) {
                    // 隐藏
                    hideTopHintView(this@LauncherCloudGameActivity)
                }
            }
        }
    }

    /**
     * 请求游戏
     */
    fun requestStartGame() {
        // A blank session means no login has produced a session id yet, so no start token is
        // requested.
        if (sessionId.isBlank()) {
            return
        }
        // Each failure retries until startRetryCount reaches 3: failures one to three raise the
        // count to 3 and retry, and the fourth failure shows the error and closes.
        // SDK_START_GAME_DATA resets the count before the first call.
        mViewModel.fetchStartToken(sessionId, gameId) {
            if (startRetryCount == 3) {
                CustomToastUtils.showStringRes(R.string.cloud_toast_start_game_error)
                finish()
                return@fetchStartToken
            }
            startRetryCount++
            requestStartGame()
        }
    }

    /**
     * 请求游戏期间需要显示状态
     */
    fun showGameStartStatus() {
        mDataBind.tvStatus.text = getString(R.string.cloud_game_start)
    }

    /**
     * 请求会话信息
     */
    fun requestSessionInfo() {
        if (sessionId.isBlank()) {
            return
        }
        // Uses the cloud game id rather than gameId and applies the same retry rule to the same
        // startRetryCount shared with requestStartGame.
        mViewModel.fetchSessionInfo(sessionId, cloudGameId) {
            if (startRetryCount == 3) {
                CustomToastUtils.showStringRes(R.string.cloud_toast_start_game_error)
                finish()
                return@fetchSessionInfo
            }
            startRetryCount++
            requestSessionInfo()
        }
    }

    /**
     * 请求续时
     */
    fun requestRenewToken(session: String) {
        // The SDK deadline arrives as session; the stored session id and the queue id from the
        // start token must both be present, or no renewal is requested.
        if (sessionId.isBlank() || queueId.isBlank()) {
            return
        }
        mViewModel.fetchRenewToken(session, sessionId, queueId)
    }

    /**
     * 避免轴值正好落在 -1 或 1
     */
    fun clampAxisValue(value: Float): Float {
        // Only exact ±1 is moved inward, -1 to -0.999995 and 1 to 0.999995; every other value,
        // including those beyond that range, passes unchanged.
        return when (value) {
            -1f -> value + 0.000005f
            1f -> value - 0.000005f
            else -> value
        }
    }

    /**
     * 发送stick事件给云游戏
     */
    fun sendInputEvent() {
        LogA.logInfo(
            "InputCloudCallBack",
            "onInputCallBack offsetLX :${offsetLX} offsetLY = ${offsetLY}" +
                    " offsetRX = ${offsetRX} offsetRY = ${offsetRY}"
        )
        //转换云游戏值
        val event = CloudKeyTranslator.toMotionEvent(
            offsetLX,
            offsetLY,
            offsetRX,
            offsetRY,
            triggerLeft,
            triggerRight
        )

        // 这样处理解决使用触摸板抖动的问题，可试着调试后_调大_
        if (System.currentTimeMillis() - lastInputTime >= 8) {
            // At most one event every 8 ms: with the last send at 1000 ms, a call at 1005 returns
            // early, and a call at 1008 is sent and becomes the new mark.
            lastInputTime = System.currentTimeMillis()
        } else {
            return
        }

        // Forwarded only while an SDK instance exists and TYMoving.isInGame() returns true, the same gate
        // used by the key and generic-motion overrides.
        if (tyMoving != null && TYMoving.isInGame()) {
            tyMoving?.onGenericMotionEvent(event)
        }

        // Returns the event to the framework pool after the SDK has handled it.
        event.recycle()
    }

    // 加载背景图
    private fun loadBackgroundImage(decodedImagePath: String) {
        GlideApp.with(this)
            .load(decodedImagePath)
            // 按屏幕尺寸加载
            .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            // 居中裁剪，保持比例填满视图
            .centerCrop()
            .into(mDataBind.ivBg)
    }

    /**
     * 启动动画
     */
    private fun startLoadingAnimation() {
        // One full turn per second around the view center, linear and repeated until
        // stopLoadingAnimation cancels it.
        val rotate = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 1000
        rotate.repeatCount = Animation.INFINITE
        rotate.interpolator = LinearInterpolator()
        mDataBind.loadingIv.show()
        mDataBind.loadingIv.startAnimation(rotate)
    }

    /**
     * 关闭动画
     */
    private fun stopLoadingAnimation() {
        // Acts only while an animation is attached, so a repeated call does nothing.
        mDataBind.loadingIv.animation?.run {
            cancel()
            mDataBind.loadingIv.clearAnimation()
            mDataBind.loadingIv.hide()
        }
    }

    /**
     * 生命周期监听
     */
    override fun onResume() {
        super.onResume()
        // After a no-time dialog, returning to the page restarts the auth fetch instead of
        // resuming the paused SDK; recharge recovery then happens in onUserTimeChanged.
        if (pendingRecharge) {
            // 登录sdk
            mViewModel.fetchAuthToken()
        } else {
            // 正常恢复
            paused = false
            tyMoving?.onResume()
            if (touchControlsEnabled) applyGameProfile()
        }
    }

    /**
     * 控制器管理存在时加载当前游戏的按键预设
     */
    fun applyGameProfile() {
        // Disables the manager, sets controls mode 100, which onDestroy sets back to 1, then loads
        // the profile stored for this game; with no saved profile the controls view is left as it
        // is.
        val km = controlsManager ?: return
        km.setEnabled(false)

        InputControlsManager.setControlsMode(100)
        val profile = km.getProfile(InputControlsManager.getGameProfileId(gameId))
        profile?.let { applyControlsProfile(it) }
    }

    /**
     * 应用
     */
    private fun applyControlsProfile(profile: ControlsProfile) {
        // Shows the controls view with the profile and redraws it; nothing happens before initUI
        // has created the view.
        val controlsView = controlsView ?: return
        controlsView.visibility = View.VISIBLE
        controlsView.setProfile(profile)
        controlsView.invalidate()
    }

    /**
     * sdk页面暂停
     */
    override fun onPause() {
        super.onPause()
        // Pausing the SDK with the page also sets paused, which blocks renew requests and idle
        // counting until a resume clears it.
        tyMoving?.onPause()
        paused = true
    }

    /**
     * 退出房间并释放sdk
     */
    override fun onDestroy() {
        // 退出房间
        tyMoving?.exitTheRoom()
        // The listener is removed before the SDK is destroyed so no further messages reach this
        // activity.
        tyMoving?.removeListener()
        tyMoving?.onDestroy()
        // Restores controls mode 1 after applyGameProfile had set it to 100.
        InputControlsManager.setControlsMode(1)
        useTimeTracker?.stopTracking()
        super.onDestroy()
    }

    /**
     * 连接等事件监听回调
     */
    override fun onHandleMovingMessage(code: MovingMessage, data: Any?) {
        // Most SDK messages only log; the handled ones move the handshake on or update session
        // state and UI.
        when (code) {
            MovingMessage.WSS_CONNECT_SUCCESS -> LogA.logInfo(TAG, "websocket 连接成功")
            MovingMessage.WSS_RECONNECTION_SUCCESS -> LogA.logInfo(TAG, "websocket 重连成功")
            MovingMessage.WSS_DISCONNECT -> LogA.logInfo(TAG, "websocket 正常关闭")
            // Shows the starting status and asks for session info; that request returns at once
            // while sessionId is still blank.
            MovingMessage.SDK_AUTH_TOKEN_DATA -> {
                VUiKit.post {
                    showGameStartStatus()
                }
                requestSessionInfo()
            }

            MovingMessage.SDK_AUTH_TOKEN_SUCCESS -> LogA.logInfo(TAG, "鉴权成功")
            MovingMessage.SDK_IN_THE_QUEUE -> {
                //msg返回数据进行排队
                val jsonObject = data as JSONObject
                // The data must be a JSONObject; a missing position reads as 0 through optInt.
                val pos = jsonObject.optInt("position")
                LogA.logInfo(TAG, "当前是排队状态 ，您处于队伍的 $pos")
                mDataBind.tvStatus.text = getString(R.string.cloud_game_queue_hint, pos.toString())
                inQueue = true
            }

            MovingMessage.SDK_START_GAME_DATA -> {
                // Resets the retry count so each start sequence gets its own three retries.
                startRetryCount = 0
                requestStartGame()
            }

            MovingMessage.SDK_START_GAME_DATA_SUCCESS -> {
                //流数据核验成功
                LogA.logInfo(TAG, "数据核验成功，正在进入应用中")
                // From here on the SDK counts as logged in, so resuming after a recharge or an
                // idle pause calls onResume instead of logging in again.
                needLogin = false
            }

            MovingMessage.SDK_START_GAME_SUCCESS -> {
                LogA.logInfo(TAG, "数据核验成功，用户成功进入应用")
                // Use-time tracking starts only once the user has actually entered the game.
                useTimeTracker?.startTracking()
            }

            MovingMessage.SDK_FIRST_FRAME_DRAWING_SUCCESS -> {
                LogA.logInfo(TAG, "首帧绘制完毕")
                // The first frame ends the queue state and fades out the cover.
                inQueue = false
                // 背景淡出
                startFadeOutAnimation()
            }

            MovingMessage.SDK_RENEW_TOKEN_DATA -> {
                // The deadline is saved and sent as the session argument of the renew request; no
                // renewal is requested while the no-time dialog is up or the SDK is paused.
                val jsonObject = data as JSONObject
                val deadline = jsonObject.optInt("deadline")
                // 保存续时的时间
                renewDeadline = deadline
                LogA.logInfo("RENEW_TOKEN", "RENEW_TOKEN 请求续时中 剩余的时间为${deadline} 当前状态 isNoTimeDialogShow = $noTimeDialogShowing  isPauseSDK = $paused")
                if (noTimeDialogShowing || paused) {
                    return
                }
                // 续时
                requestRenewToken(deadline.toString())
            }

            MovingMessage.SDK_RENEW_TOKEN_SUCCESS -> LogA.logInfo("RENEW_TOKEN", "RENEW_TOKEN 续时成功")
            // 心跳超时 退出
            MovingMessage.SDK_FORCE_EXIT -> {
                LogA.logInfo("RENEW_TOKEN", "RENEW_TOKEN 心跳超时 sdk强制退出");
                if (!Constants.isAvailable()) {
                    CustomToastUtils.showText("心跳超时 sdk强制退出 mSession= $sessionId");
                }
                // Marks that a new login is needed and drops the instance, so the next recharge or
                // continue path goes through ensureTyMoving and loginRoom.
                needLogin = true
                tyMoving?.exitTheRoom()
                tyMoving = null
            }
            //用户主动退出
            MovingMessage.SDK_USER_EXIT -> {
                LogA.logInfo(TAG, "用户退出应用")
                // Brings the cover back fully opaque if the fade-out had hidden it.
                if (mDataBind.ivBg.visibility != View.VISIBLE) {
                    mDataBind.ivBg.visibility = View.VISIBLE
                    mDataBind.ivBg.alpha = 1f
                }
            }
            //用户在游戏中主动退出
            MovingMessage.SDK_USER_CLOSE -> {
                LogA.logInfo(TAG, "用户在游戏中主动退出")
                // Removes the listener first so no further SDK messages arrive before the posted
                // exit runs.
                tyMoving?.removeListener()
                postExitRoom()
            }
            //无操作暂停游戏
            MovingMessage.SDK_USER_NOT_OPERATED -> {
                // 剩余游戏时间少于3分钟时不处理
                if (!paused && remainingTime > 180) {
                    // 连续三次无操作
                    notOperatedCount += 1
                    // Counts only while running with more than 180 seconds left: at 200 seconds
                    // each idle message counts, at 180 none do. The dialog opens on exactly the
                    // third count; further idle messages raise the count past 3 without reopening
                    // it until the dialog resets it.
                    if (notOperatedCount == 3) {
                        VUiKit.post {
                            pauseAndShowPauseDialog()
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * 暂停sdk并弹出暂停提示
     */
    private fun pauseAndShowPauseDialog() {
        // Pauses the SDK and sets paused, which stops renew requests and idle counting until the
        // user continues.
        tyMoving?.onPause()
        paused = true
        showPauseDialog()
    }

    private fun showPauseDialog() {
        // Back press cannot close this dialog; choice 1 continues the game and choice 2 exits the
        // room.
        XPopup.Builder(this).hasNavigationBar(false)
            .popupWidth(VUiKit.dpToPx(460))
            .hasStatusBar(false)
            .isViewMode(false)
            .autoOpenSoftInput(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                CommonHomeFocusDialog(
                    this,
                    getString(R.string.cloud_popup_tip),
                    getString(R.string.cloud_popup_user_statistics),
                    getString(R.string.cloud_popup_continue_game),
                    getString(R.string.cloud_popup_exit_game),
                    true
                ) {
                    // 当弹窗关闭时，根据用户的选择进行相应的操作
                    when (it) {
                        // 继续游戏
                        1 -> {
                            // sdk已强制退出时需要重新登录，否则直接恢复游戏
                            if (needLogin) {
                                // With needLogin set, continuing logs in again on a fresh
                                // instance; otherwise the existing SDK is resumed.
                                paused = false
                                VUiKit.post {
                                    loginAndSaveSession()
                                }
                                LogA.logInfo(TAG, "用户手动重连 mSession = $sessionId")
                            } else {
                                paused = false
                                tyMoving?.onResume()
                                LogA.logInfo(TAG, "用户继续玩游戏")
                            }
                            // 重置游戏内无操作次数
                            notOperatedCount = 0

                        }
                        // 退出
                        2 -> {
                            tyMoving?.exitTheRoom()
                            tyMoving = null
                            finish()
                        }
                    }
                })
            .show()
    }

    private fun loginAndSaveSession() {
        // Same steps as initSdkSaveSession: create the instance if needed, then log in and keep
        // the returned session id, or an empty one when there is no instance.
        ensureTyMoving()
        sessionId = tyMoving?.loginRoom() ?: ""
    }

    /**
     * Last deadline received in SDK_RENEW_TOKEN_DATA.
     */
    private var renewDeadline: Int = 0

    /**
     * Idle messages counted since the last continue from the pause dialog; reset to 0 there.
     */
    private var notOperatedCount: Int = 0

    override fun onSpeedList(speedList: MutableList<*>) {
    }

    override fun onTimeDelay(timeDelay: RTCSpeedManager.Speed) {
    }

    override fun onDelayList(delayList: MutableList<*>) {
    }

    override fun onMovingError(code: MovingError, formatStr: String) {
        // The session id is refreshed from the SDK before handling, so the renew-failure text
        // shows the SDK's current value.
        sessionId = tyMoving?.sessionId ?: ""
        Log.e(TAG, "code = ${code.description}")
        when (code) {
            // 鉴权失败错误
            MovingError.SDK_AUTH_TOKEN_FAILED -> {
                mDataBind.tvStatus.text = "error code ${code.toString()}"
            }
            // 启动流失败
            MovingError.SDK_START_TOKEN_FAILED -> {
                mDataBind.tvStatus.text = "error code ${code.toString()}"
            }
            // 续时失败错误
            MovingError.SDK_RENEW_TOKEN_FAILED -> {
                // The fade-out may have hidden the status text, so it is made visible again for
                // renew failures.
                mDataBind.tvStatus.visibility = View.VISIBLE
                mDataBind.tvStatus.text = "error code ${code.toString()} mSession= $sessionId"
            }
            else -> {}
        }
    }

    override fun onMovingNodeReporting(node: MovingNode) {
    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        // Controller and mouse motion goes to the SDK only while an instance exists and it reports
        // being in game; otherwise the framework handles it.
        if (tyMoving != null && TYMoving.isInGame()) {
            Log.d(TAG, "...MotionEvent=$event")
            return tyMoving?.onGenericMotionEvent(event) ?: false
        }
        return super.onGenericMotionEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume keys and back stay with the base class and never reach the SDK; other keys go to
        // the SDK while it is in game.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return super.onKeyUp(keyCode, event)
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return super.onKeyUp(keyCode, event)
        }
        if (keyCode == KeyEvent.KEYCODE_BACK){
            //恢复默认处理返回键事件
            return super.onKeyDown(keyCode, event)
        }
        if (tyMoving != null && TYMoving.isInGame()) {
            return tyMoving?.onKeyDown(keyCode, event) ?: false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Mirrors onKeyDown, so each key's down and up events take the same route.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return super.onKeyUp(keyCode, event)
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return super.onKeyUp(keyCode, event)
        }
        if (keyCode == KeyEvent.KEYCODE_BACK){
            //恢复默认处理返回键事件
            return super.onKeyUp(keyCode, event)
        }

        if (tyMoving != null && TYMoving.isInGame()) {
            return tyMoving?.onKeyUp(keyCode, event) ?: false
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onBackPressed() {
        // Back never finishes the activity here; it only closes an open drawer or opens a closed
        // one.
        if (isDrawerVisible()) {
            closeDrawer()
        } else {
            // 在协程中处理返回键的行为
            lifecycleScope.launch(Dispatchers.Main) {
                openDrawer()
            }
        }
    }

    fun isDrawerVisible(): Boolean {
        return mDataBind.layoutDrawer.visibility == View.VISIBLE
    }

    /**
     * 侧滑设置
     */
    private fun openDrawer() {
        LogA.debug("打开openDrawer")
        // Visibility and focus are set in a post on the drawer layout, while the slide starts at
        // once from DRAWER_WIDTH to 0 over 500 ms.
        mDataBind.layoutDrawer.post {
            mDataBind.drawerWineSlider.openSettingsWithFocus()

            mDataBind.layoutDrawer.visibility = View.VISIBLE
        }
        // A click on the drawer layout closes the drawer; closeDrawer removes this listener again.
        mDataBind.layoutDrawer.setOnClickListener {
            // 添加点击事件 以来收起当前
            closeDrawer()
        }

        mDataBind.drawerWineSlider.translationX = DRAWER_WIDTH
        mDataBind.drawerWineSlider.animate().translationX(0f).setDuration(500).start()
        // Pins the final position once the 500 ms slide has had time to finish.
        VUiKit.postDelayed(500) {
            mDataBind.drawerWineSlider.translationX = 0f
        }
    }

    private fun closeDrawer() {
        LogA.debug("关闭openDrawer")
        // Removing the click listener first stops repeated clicks from starting another close
        // during the slide.
        mDataBind.layoutDrawer.setOnClickListener(null)

        mDataBind.drawerWineSlider.animate().translationX(DRAWER_WIDTH).setDuration(500).start()
        // After the 500 ms slide the layout is hidden, the slider reset to DRAWER_WIDTH and its
        // fragments hidden, ready for the next openDrawer.
        VUiKit.postDelayed(500) {
            mDataBind.layoutDrawer.hide()
            mDataBind.drawerWineSlider.translationX = DRAWER_WIDTH
            mDataBind.drawerWineSlider.hideAllFragments()
        }
    }

    /**
     * 确保sdk实例已初始化
     */
    fun ensureTyMoving() {
        // Builds an instance only when none exists: sets the socket URL, registers this activity
        // as listener and applies config when it has been built.
        if (tyMoving == null) {
            tyMoving = TYMoving()
            tyMoving?.run {
                //初始化
                setWssConnectUrl(CloudGameApi.wssConnectUrl())
                addListener(this@LauncherCloudGameActivity)
                config?.let {
                    this.TYConfig(it)
                }
            }
        }
    }

    /**
     * 切换游戏预设
     */
    fun openControlsProfileList() {
        // The profile list receives gameId and isCloudGame=true, and the drawer closes as the new
        // screen starts.
        val bundle = Bundle().apply {
            putString("gameId", gameId)
            putBoolean("isCloudGame", true)
        }
        ActivityUtils.startActivity(bundle, ControlsProfileListActivity::class.java)
        closeDrawer()
    }

    /**
     * 编辑游戏预设
     */
    fun openControlsEditor() {
        // The editor gets the same gameId and isCloudGame extras as the profile list, and the
        // drawer closes as well.
        val bundle = Bundle().apply {
            putString("gameId", gameId)
            putBoolean("isCloudGame", true)
        }
        ActivityUtils.startActivity(bundle, ControlsEditorActivity::class.java)
        // 关闭抽屉
        closeDrawer()
    }

    /**
     * 关闭本地虚拟按钮
     */
    fun hideTouchControls() {
        // Returns early before initUI; otherwise hides the view and clears its profile, and
        // applyGameProfile can show it again with the saved profile.
        val controlsView = controlsView ?: return
        controlsView.run {
            setShowTouchscreenControls(true)
            visibility = View.GONE
            setProfile(null)
            invalidate()
        }
    }
}
