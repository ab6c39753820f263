package com.xj.landscape.launcher.ui.gamedetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drake.net.time.Interval
import com.hjq.shape.layout.ShapeConstraintLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.therouter.TheRouter
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.data.model.GameType
import com.xj.common.data.model.ViewArgs
import com.xj.common.router.PageRouterUtils
import com.xj.common.user.UserManager
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.XjLog
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.BlurButton
import com.xj.common.view.ShareAnimViewDelegate
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.GameDetailFriendAdapter
import com.xj.landscape.launcher.adapter.GameScreenshotAdapter
import com.xj.landscape.launcher.adapter.GameVideoAdapter
import com.xj.landscape.launcher.adapter.HorizontalListAdapter
import com.xj.landscape.launcher.adapter.MoreDetailTitleAdapter
import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity
import com.xj.landscape.launcher.data.model.entity.HomeInfoEntity
import com.xj.landscape.launcher.data.model.entity.LauncherGameInfo
import com.xj.landscape.launcher.databinding.LlauncherActivityGamedetailBinding
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder
import com.xj.landscape.launcher.help.DetailSnapHelper
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import com.xj.landscape.launcher.ui.MainScrollUtils
import com.xj.landscape.launcher.ui.menu.MenuUserInfoActivity
import com.xj.landscape.launcher.ui.record.animator.PlayingVideoItemAnimator
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.landscape.launcher.adapter.GameDetailAdapter
import com.xj.landscape.launcher.vm.GameDetailVM
import com.xj.prilefen.api.bean.IPrileFenService
import com.xj.prilefen.ui.gamelibrary.mobile.MobileManagerDataHelper
import com.xj.prilefen.utils.ExeFileUtils
import java.util.HashMap

class GameDetailActivity : BaseVmActivity<GameDetailVM, LlauncherActivityGamedetailBinding>() {

    var dp62Px: Float = 0f  //62dp对应的像素值
    var dp64Px: Float = 0f  //64dp对应的像素值
    private var isExpanded = false//界面折叠展开状态
    private var isSeeking = false //是否在滑块拖动时

    private var player: ExoPlayer? = null
    var hasCapturedBackground = false // 是否捕获了启动背景
    var isResumed = false
    private var lastGameId: String = "" //记录上次的游戏ID

    var contentLayout: ShapeConstraintLayout? = null

    var titleView: TextView? = null

    var shareAnimDelegate: ShareAnimViewDelegate? = null

    private var gameType: Int = 0//类型

    private var dataCount = 0
    private val headEntity = GameDetailHeadEntity()
    private val dpadStateHolder = DpadHorizontalStateHolder()
    private var snapHelper = DetailSnapHelper()
    private var selectedIndex = -1
    private val itemAnimator = PlayingVideoItemAnimator()

    private var friendPosition = -1
    private var cardIndex = -1
    private var focusPos = -1

    private var scrollIndex = -1
    private var bannerPosition: Int = -1

    private var primaryBlurButton: BlurButton? = null
    private var secondaryBlurButton: BlurButton? = null
    private var hasLoadResult = false
    private var blurButtons = HashMap<Int, BlurButton>()
    private val detailAdapter: GameDetailAdapter = GameDetailAdapter(this)
    private val friendAdapter: GameDetailFriendAdapter = GameDetailFriendAdapter(
        this,
        dpadStateHolder
    )
    private val screenshotAdapter: GameScreenshotAdapter = GameScreenshotAdapter(
        this,
        dpadStateHolder
    )
    private val videoAdapter: GameVideoAdapter = GameVideoAdapter(
        this,
        dpadStateHolder
    )
    private val moreTitleAdapter: MoreDetailTitleAdapter = MoreDetailTitleAdapter(
        this,
        dpadStateHolder
    )
    private lateinit var horizontalAdapter: HorizontalListAdapter
    private lateinit var delayedRunnable: Runnable
    private lateinit var countdownInterval: Interval
    private lateinit var playerListener: Player.Listener//视频播放状态监听
    private var isGenericMotionAllowed = false


    override fun setVariableId(): Int {
        return BR.constantEight
    }

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_gamedetail
    }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        dp62Px = resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_62).toFloat()
        dp64Px = resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_64).toFloat()
        enableImmersionBar()
        GSYVideoManager.onPause()
        setContentFocusable(true)
        val extras = intent.extras
        if (extras != null) {
            // A missing id falls back to "0".
            val id = extras.getString("id", "0")
            val type = extras.getString("type", "")
            headEntity.localGameId = extras.getString("localGameId", "")
            val steamAppId = extras.getString("steamAppId", "")
            headEntity.steam_appid = steamAppId
            // Marks the entry as coming from the Steam library whenever a Steam app id was passed,
            // even if no server id exists.
            headEntity.fromSteamLib = steamAppId!!.isNotEmpty()
            headEntity.steam_appid = extras.getString("steamAppId", "")

            val pkg = extras.getString("localPkg", "")
            val appName = extras.getString("localAppName", "")
            gameType = extras.getInt("gameType")
            headEntity.gameType = gameType

            if (headEntity.gameType == GameType.MOBILE_INSTALL_APP.value) {
                // Installed mobile apps take their icon from a file looked up by app name.
                headEntity.iconUrl = MobileManagerDataHelper.getIconFile(appName!!).absolutePath
            }

            XjLog.info("GameDetailActivity", "localGameId = ${headEntity.localGameId}")

            val picFileUrl: String? =
                extras.getString(Utils.getApp().getString(com.xj.common.R.string.common_share_translation_view))
            // -1 means no exe background type was passed.
            dataCount = extras.getInt("exeFileBgType", -1)
            val viewArgs = intent.getParcelableExtra<ViewArgs>("ViewArgs")
            //有共享元素参数时加载背景图并执行共享动画，否则使用渐变背景
            if ((!picFileUrl.isNullOrEmpty() || dataCount != -1) && viewArgs != null) {
                // With no picture path, dataCount is the exe background type. That cover is loaded
                // with disk caching off.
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
                mDataBind.content.visibility = View.VISIBLE
            }
            // Local games with no server record load from the local id only, and the server detail
            // request is skipped.
            if (isLocalNonServerGame(id!!, headEntity.localGameId)) {
                if (!picFileUrl.isNullOrEmpty()) {
                    // The shared-element picture doubles as the cover only when one was passed.
                    headEntity.cover_image = picFileUrl
                }
                //没有服务器数据
                loadLocalPcGame(headEntity.localGameId ?: "")
                //获取本地 pc 游戏详细数据
                mViewModel.fetchLocalGameDetail(headEntity.localGameId)
            } else {
                // delayedRunnable must be initialised before this point. It fires 400 ms later
                // while the server request is in flight.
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
                    mViewModel.fetchLocalGameDetail(headEntity.localGameId)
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
        // The buttons never take focus, so D-pad focus stays on the list.
        secondaryBlurButton!!.isFocusable = false
        viewGroupLayout?.addView(secondaryBlurButton)
        // Key 1 holds confirm and key 0 holds back. Lookups in blurButtons depend on these keys.
        blurButtons[1] = secondaryBlurButton!!
        //返回
        primaryBlurButton = ButtonGroupUtil.createBlurButton(
            this@GameDetailActivity,
            viewGroupLayout!!,
            getString(R.string.llauncher_guide_back),
            R.drawable.llauncher_white_bg_btn_b
        )
        primaryBlurButton!!.isFocusable = false
        viewGroupLayout?.addView(primaryBlurButton)
        blurButtons[0] = primaryBlurButton!!

        // Only the back button gets a click handler here.
        primaryBlurButton!!.setThrottledClickListener { onCloseClick(it) }
        //concatAdapter
        val mConcatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build()
        )
        horizontalAdapter.setTitleTextSize(resources.getDimensionPixelOffset(com.xj.base.R.dimen.sp_18))
        mConcatAdapter.addAdapter(detailAdapter)
        // Local PC games without server info show only the detail section. Screenshots, videos and
        // related games are never added.
        if (headEntity.isNoSrvInfoLocalPcGame.not()) {
            mConcatAdapter.addAdapter(screenshotAdapter)
            mConcatAdapter.addAdapter(videoAdapter)
            mConcatAdapter.addAdapter(moreTitleAdapter)
            mConcatAdapter.addAdapter(horizontalAdapter)
        }
        // Keeps up to 30 off-screen rows bound, so scrolling back with the D-pad does not rebind
        // video and screenshot rows.
        mDataBind.rvMain.setItemViewCacheSize(30)
        mDataBind.rvMain.setHasFixedSize(true)
        // Change animations are off, so item updates do not flash the rows.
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
                // Post-scroll handling runs only once the list has settled, not on every frame of
                // a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleListScroll(recyclerView)
                }
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                MainScrollUtils.onScrolled(recyclerView)
                // Scrolling can move focus off the list, so it is pulled back to keep D-pad input
                // working.
                if (!mDataBind.rvMain.hasFocus()) {
                    mDataBind.rvMain.requestFocus()
                }
            }
        })

        //点击显示播放器
        mDataBind.btnShowVideo.setThrottledClickListener { onToggleListClick(it) }
        mDataBind.playView.setOnTouchListener { view, event ->
            onControlTouch(view, event)
        }
        countdownInterval.finish { time -> onTimerFinished(this, time) }
        mDataBind.videoPlayBtn.setOnTouchListener { v, event -> onTouchRequestFocus(v, event) }
        mDataBind.videoPlayBtn.setThrottledClickListener { onToggleClick(it) }
        mDataBind.videoPlayBtn.setOnFocusChangeListener { view, hasFocus ->
            onVideoItemFocusChange(view, hasFocus)
        }

        mDataBind.viewLeftMenuBlock.setOnTouchListener { v, event ->
            isActionAllowed(v, event)
        }

    }

    /**
     * Pc游戏一键启动
     */
    @SuppressLint("LongLogTag")
    fun launchPcGame2() {
        val result = run launch@{
            //优先使用已选中的启动参数，如果没有则使用与当前启动类型匹配的第一个
            val startParam = headEntity.currentStartupParams
                ?: headEntity.game_startup_params.firstOrNull { it.start_type == headEntity.currentOpenType }
            XjLog.info("GameDetailActivity", "launchSteamGameByPcEmu")

            // 如果找到了有效参数，才进行启动，否则返回 null
            return@launch if (startParam != null) {
                // Resets the banner position before each launch attempt.
                bannerPosition = 0
                AppLauncher.launch(
                    LauncherConfig(
                        startType = headEntity.currentOpenType,
                        startParam = startParam,
                        lastGameId = lastGameId,
                        name = headEntity.name,
                        startRes = startParam.start_ext?.start_res ?: "",
                        gameStartupParams = headEntity.game_startup_params,
                        gameChannelParams = headEntity.game_channel_params,
                        gameInfo = LauncherGameInfo(
                            headEntity.id,
                            headEntity.name,
                            headEntity.cover_image,
                            "",
                            "",
                            localGameId = headEntity.localGameId ?: "",
                            steamAppid = headEntity.steam_appid,
                            // 检查是否有视频，如果有则传空图，否则传原图
                            coverImage = if (headEntity.video_url.isNullOrEmpty()) headEntity.cover_image else "",
                            fileMd5 = headEntity.file_md5 ?: ""
                        ),
                        eventLogger1407Callback = { isSuccess, localPath ->
                            onResult1407Logged(isSuccess, localPath)
                        }
                    )
                )
            } else {
                // 如果 currentType 和 type 都筛选不到参数，直接返回 null
                null
            }
        }

        // A missing parameter gives null, which counts as not successful. Success only counts when
        // the game is not already in the library.
        finishLaunchState(result is AppLauncher.Result.Success && headEntity.isInGameLibrary.not(), force = true)
        LogA.debug("启动pc游戏结果 $result")
    }


    fun openFullDetailInfo() {
        val detailData = GsonUtils.toJson(mViewModel.gameDetail.value)
        ActivityUtils.startActivity(
            Bundle().apply {
                // Type 2 opens the full detail view. Both views receive gameDetail serialised as
                // JSON.
                putInt("type", 2)
                putString("detail_data", detailData)
            },
            GameDetailMoreInfoActivity::class.java
        )
    }

    /**
     * 游戏详情页的游戏相关游戏
     */
    fun openRelatedGameDetail(cardInfo: HomeInfoEntity.CardInfo, view: View) {
        val bundle = Bundle().apply {
            putString("id", cardInfo.id.toString())
            putString("type", "1")
        }
        // Related games are always opened as type "1".
        PageRouterUtils.startGameDetailWithAnimation(
            this, view,
            cardInfo.cover_image ?: "", cardInfo.id.toString(),
            "1"
        )
    }

    /**
     * 显示游戏基础信息
     */
    fun openBasicDetailInfo() {
        val detailData = GsonUtils.toJson(mViewModel.gameDetail.value)
        ActivityUtils.startActivity(
            Bundle().apply {
                // Type 1 opens the basic info view.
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
        // Preview opens only while this screen is in the foreground.
        if (isResumed) {
            val bundle = Bundle()
            val sc = mutableListOf<String>().apply {
                headEntity.screenshot.forEach {
                    add(it.screenShort)
                }
            }
            val array = sc.toTypedArray()
            bundle.putStringArray("key_pic", array)
            // cardIndex is the screenshot the preview starts on.
            bundle.putInt("key_pos", cardIndex)
            ActivityUtils.startActivity(bundle, PreviewPictureActivity::class.java)
        }
    }

    fun openFriendProfile() {
        val friend = friendAdapter.items
        if (friend.isNotEmpty()) {
            // friendPosition must be a valid index into the friend list. Its initial value of -1
            // would throw here.
            val friendItem = friend[friendPosition]
            //直接传递uid
            ActivityBlurBgUtils.startActivityWithBlur(
                this,
                MenuUserInfoActivity::class.java,
                Bundle().apply { putString("uid", friendItem.id.toString()) })
        }

    }

    suspend fun noOp() {
    }


    override fun onResume() {
        super.onResume()
        restoreLayout()
        isResumed = true
        refreshSourceTag(lastGameId)
        // With no emulator service registered, video resumes by default.
        val canResumeVideo =
            TheRouter.get(IPrileFenService::class.java)?.canResumeVideo() ?: true
        // A null player gives a null isPlaying, which is not false, so no playback starts.
        // Playback also stays off while the launch background is captured.
        if (!hasCapturedBackground && canResumeVideo && player?.isPlaying == false) {
            playVideo()
        }
    }

    override fun onPause() {
        super.onPause()
        pauseVideo()
        isResumed = false
    }

    override fun onDestroy() {
        // Any teardown failure is only logged, so a crash during destroy never propagates.
        try {
            super.onDestroy()

            //移除播放器
            player?.stop()
            // The player is stopped and detached from its listener and surface before release.
            // After release it is nulled so later callbacks see no player.
            player?.removeListener(playerListener)
            player?.clearVideoSurface()
            player?.clearMediaItems()
            player?.release()
            player = null

            // Unbinds the view from the released player.
            mDataBind.playView.player = null

            shareAnimDelegate?.release()

            contentLayout = null
            titleView = null
        } catch (t: Throwable) {
            LogA.debug("详情页 destroy崩溃 ${t.localizedMessage}")
        }

    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        // Joystick and mouse motion events are swallowed until they are explicitly allowed.
        if (!isGenericMotionAllowed) {
            return true
        }
        return super.onGenericMotionEvent(event)
    }

    /**
     * Back never reaches the default handler, so handleBackPress decides whether the screen
     * closes.
     */
    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() does not stop this method. super.onCreate has already run by then, so setup
        // still happens before the screen closes.
        if (!UserManager.isLogin()) {
            Toaster.show(R.string.llauncher_login_please)
            finish()
        }
    }
}
