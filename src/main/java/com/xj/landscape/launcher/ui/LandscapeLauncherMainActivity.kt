/*
 * Hosts the landscape home screen, where a tab strip swaps one page fragment per tab in a shared
 * container and a status bar shows the clock, network type, battery and whether a controller is
 * connected. initView does the wiring once: it registers the device, BLE, network and battery
 * listeners, shows the home tab, then appends the tabs from fetchHomeInfo and hooks the strip's
 * selection callback to showMainTab. Channel events and the L1/R1 shoulder keys move between tabs
 * through selectPreviousTab and selectNextTab, and onBackPressed unwinds sub pages pushed on the
 * fragment back stack. Companion fields such as selectedTabId, resumed and subPageOpen let other
 * screens read the current tab and whether card videos may play.
 */
package com.xj.landscape.launcher.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeLife
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zenverex.sdk.callback.v2.DevModeCallbackV2
import com.zenverex.sdk.device.config.base.KeyModeV2Cfg
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.adb.wifiui.startInjectControl
import com.xj.base.base.GlobalKeyEventDispatch
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.view.tablayout.DslTabLayout
import com.xj.bussiness.devicemanagement.entity.DeviceInfo
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.event.UpdateUserInfoCompleteEvent
import com.xj.common.router.PageRouterUtils
import com.xj.common.user.UserManager
import com.xj.common.utils.GHSoundPlayHelper
import com.xj.common.utils.GetGpuInfo
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.XjLog
import com.xj.prilefen.EmuFileMgr
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.common.utils.dpToPixelInt
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.GameStartupParams
import com.xj.landscape.launcher.data.model.entity.MainTabEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityLauncherMainBinding
import com.xj.landscape.launcher.devicemanagement.DeviceManagementService
import com.xj.landscape.launcher.event.ClearFocusButtonEvent
import com.xj.landscape.launcher.event.MainListFocusedChange
import com.xj.landscape.launcher.event.OpenNotificationEvent
import com.xj.landscape.launcher.event.SendSwitchMainPage
import com.xj.landscape.launcher.event.ShowMainPage
import com.xj.landscape.launcher.event.UpdateMainPageMenu
import com.xj.landscape.launcher.event.closeNoticePageEvent
import com.xj.landscape.launcher.event.deleteKeyCommandEvent
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import com.xj.landscape.launcher.screen.record.ScreenRecordVideoConfig
import com.xj.landscape.launcher.ui.device.ScanDeviceActivity
import com.xj.landscape.launcher.ui.device.comfig.DeviceEventNav
import com.xj.landscape.launcher.ui.menu.HomeLeftMenuDialog
import com.xj.landscape.launcher.user.UserOnlineNotification
import com.xj.landscape.launcher.utils.AvatarBgUtils
import com.xj.landscape.launcher.utils.BatteryUtil
import com.xj.landscape.launcher.utils.RecordCountUtil
import com.xj.landscape.launcher.view.popup.ScanDeviceDialogFragment
import com.xj.landscape.launcher.vm.LandscapeLauncherMainVM
import com.xj.prilefen.data.bean.GameCircleListEntity
import com.xj.prilefen.view.PromotionalDialogFragment
import com.xj.prilefen.utils.ImportPcGameHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 横屏主界面
 */
@SuppressLint("MissingPermission")
class LandscapeLauncherMainActivity : BaseVmActivity<LandscapeLauncherMainVM, LlauncherActivityLauncherMainBinding>() {
  private var backPending = false
  /**
   * Last charging flag from powerReceiver, passed to updateBatteryIcon together with the battery
   * level view.
   */
  private var isCharging = false
  /**
   * Assigned in initView, so reading it before initView has run throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var recordCountUtil: RecordCountUtil
  /**
   * Set by the RecordCountUtil callback just before onPageRefresh is called.
   */
  private var recordCount: Int = 0

  /**
   * 扫描设备弹窗
   */
  private var scanDeviceDialog: ScanDeviceDialogFragment? = null

  /**
   * Epoch milliseconds of the last back press that showed the exit hint. Starting at 0 means the
   * first press always shows the hint, because the current time minus 0 is far above 2000.
   */
  private var lastBackPressTime = 0L

  /**
   * Cache holding one fragment per tab, matched by pageType == tab id. onConfigurationChanged
   * clears it so showMainTab builds the pages anew.
   */
  private val pageFragments = mutableListOf<MainPageFragment>()

  /**
   * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering with this filter delivers the
   * current state at once and the icon is drawn at startup.
   */
  private val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
  /**
   * Registered in initView and unregistered in onDestroy. Each callback stores the flag and
   * redraws the battery icon.
   */
  private val powerReceiver = BatteryUtil.PowerConnectionReceiver { charging ->
    isCharging = charging
    BatteryUtil.updateBatteryIcon(this, mDataBind.ivBatteryLevel, isCharging)
  }

  /**
   * Connect and disconnect both recompute the icon from the current network type, so the
   * networkType argument is not used. Registered in initView and removed in onDestroy.
   */
  private val mNetworkStatusChangedListener = object : NetworkUtils.OnNetworkStatusChangedListener {
    override fun onDisconnected() {
      refreshSignalLevel()
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
      refreshSignalLevel()
    }
  }

  /**
   * Added to GlobalKeyEventDispatch in initView.
   */
  private val mGlobalKeyEventListener = LandscapeLauncherMainActivityGlobalKeyEventListener()

  /**
   * Starts with only the home tab (id 0), so a page can be shown before fetchHomeInfo returns.
   * Fetched tabs are appended, and selectNextTab takes this list's size as its upper bound.
   */
  val tabList = arrayListOf(
    MainTabEntity(
      0,
      "首页",
      textSelectColor = "#FF3460",
      imageSelectId = R.drawable.tab_icon_home_select,
      imageUnselectId = R.drawable.tab_icon_home_unselect
    )
  )

  /**
   * When false, dispatchKeyEvent swallows every key. The only exception is an A-button press,
   * which is routed to the mask overlay.
   */
  var keyDispatchEnabled = true


  override fun setVariableId(): Int {
    return BR.constantEight
  }

  override fun layoutId(): Int {
    return R.layout.llauncher_activity_launcher_main
  }

  override fun initObserver() {
    // Uses the default 3000 ms delay for shortcut launches on first start. onNewIntent passes 0
    // instead.
    handleIntent(intent)
    mViewModel.noticeList.observe(this) {
    }

    mViewModel.loadingState.observe(this) {
      // A null loading state leaves the stored cloud-game timer unchanged.
      if (it != null) {
        UserManager.setUser_cloud_game_timer(it.expireIn)
      }
    }

    // 用户信息更新完成事件
    receiveEvent<UpdateUserInfoCompleteEvent> {
      refreshUserAvatar()
    }

    // 切换到上一个或下一个页面
    receiveEvent<SendSwitchMainPage>() {
      // true moves one tab right and false one tab left. Both moves clamp at the ends of the
      // strip.
      if (it.mainPage) {
        mDataBind.scrollTabView.selectNextTab()
      } else {
        mDataBind.scrollTabView.selectPreviousTab()
      }
    }

    receiveEvent<closeNoticePageEvent>() {
      // Goes through onBackPressed, so the notice page is popped and focus is restored just as
      // with the menu back button.
      onBackPressed()
    }
    receiveEvent<MainListFocusedChange>() {
    }
    receiveEvent<deleteKeyCommandEvent> {}
    receiveEvent<ClearFocusButtonEvent> {
      // Nulls the four face-button click targets declared outside this class.
      mButtonClick_A = null
      mButtonClick_B = null
      mButtonClick_X = null
      mButtonClick_Y = null
    }
    receiveEvent<OpenNotificationEvent> {
      openDeviceFunctionsPage()
    }
  }

  override fun initView(bundle: Bundle?) {

    enableImmersionBar()
    GetGpuInfo.fetch()
    GlobalKeyEventDispatch.addGlobalKeyEventListener(mGlobalKeyEventListener)

    // Registers the device state listener before the BLE scan starts, so a connection made during
    // the scan already updates the UI.
    deviceState()

    // 7.初始化扫描蓝牙
    DeviceManager.startBleScan(LandscapeLauncherMainActivityBleScanCallback(this))

    UserOnlineNotification.registerListener()
    GSYVideoManager.onPause()
    setButtonListener()

    // Marks the home tab selected and shows it at once, so the page container is not empty while
    // fetchHomeInfo is in flight.
    tabList[0].select = true
    showMainTab(tabList[0])

    mViewModel.fetchHomeInfo {
      tabList.addAll(it)
      // Builds one icon view for every tab in the full list, home included. The tag links each
      // view to its entity so the selection callback can find it.
      for (tab in tabList) {
        val scrollTabView = mDataBind.scrollTabView
        val imageView = ImageView(scrollTabView.context).apply {
          layoutParams = DslTabLayout.LayoutParams(
            com.xj.base.R.dimen.dp_32.dpToPixelInt(),
            com.xj.base.R.dimen.dp_32.dpToPixelInt()
          )
          isFocusable = false
          isFocusableInTouchMode = false
          tab.imageViewLogo = this
          setTag(R.id.llauncher_home_tab_id, tab)
        }
        scrollTabView.addView(imageView)
        scrollTabView.configTabLayoutConfig {
          // The previous tab is always unselected. The new tab is applied only while the strip is
          // VISIBLE, so selections made while it is hidden switch no page. Videos are released
          // before the new page is shown, the selected icon is scaled to 1.3 and the old one reset
          // to 1.0.
          onSelectViewChange = { fromView, selectViewList, _, _ ->
            GHSoundPlayHelper.playSelectSound()
            val unselect = fromView?.getTag(R.id.llauncher_home_tab_id) as? MainTabEntity
            if (unselect != null) {
              unselect.select = false
              unselect.imageViewLogo = fromView as ImageView
            }
            val temp = selectViewList.firstOrNull()
            val tabEntity = temp?.getTag(R.id.llauncher_home_tab_id) as? MainTabEntity
            if (tabEntity != null && scrollTabView.visibility == View.VISIBLE) {
              GSYVideoManager.releaseAllVideos()

              tabEntity.select = true
              val selectedView = temp as ImageView
              tabEntity.imageViewLogo = selectedView
              selectedView.scaleX = 1.3f
              selectedView.scaleY = 1.3f
              fromView?.scaleX = 1.0f
              fromView?.scaleY = 1.0f
              // Kept in the companion so onConfigurationChanged, the avatar key listener and
              // currentPageId all see the tab now shown.
              selectedTabId = tabEntity.id
              showMainTab(tabEntity)
            }
          }
        }
      }

      // Sends the total tab count. For example, home plus three fetched tabs sends 4.
      sendEvent(UpdateMainPageMenu(tabList.size))
    }

    mDataBind.tvTime.run {
      // TextClock falls back to the 24-hour pattern when the 12-hour one is null, so the clock
      // reads like 14:05 whatever the system setting is.
      setFormat12Hour(null)
      setFormat24Hour("HH:mm")
    }

    NetworkUtils.registerNetworkStatusChangedListener(mNetworkStatusChangedListener)
    // The listener fires only on later changes, so the icon is set once here for the current
    // state.
    refreshSignalLevel()

    registerReceiver(powerReceiver, batteryFilter)

    ScreenRecordVideoConfig.initConfig()

    recordCountUtil = RecordCountUtil(this) {
      recordCount = it
      onPageRefresh()
    }

    mViewModel.fetchUserInfo {
      mDataBind.avatarTv.text = UserManager.getAvatar()
      mDataBind.ivUserAvatar.shapeDrawableBuilder
        .setSolidColor(Color.parseColor(AvatarBgUtils.getDefaultAvatarBg()))
        .intoBackground()
      // Focus draws a white 2 dp oval ring, and losing focus redraws it with a transparent
      // zero-width stroke. Both keep the same solid fill.
      mDataBind.ivUserAvatar.setOnFocusChangeListener { _, hasFocus ->

        if (hasFocus) {
          mDataBind.ivUserAvatar.shapeDrawableBuilder.setSolidColor(
            Color.parseColor(
              AvatarBgUtils.getDefaultAvatarBg()
            )
          )
            .setStrokeColor(Color.WHITE)
            .setStrokeSize(VUiKit.dpToPx(2))
            .setType(GradientDrawable.OVAL)
            .intoBackground()
        } else {
          mDataBind.ivUserAvatar.shapeDrawableBuilder.setSolidColor(
            Color.parseColor(
              AvatarBgUtils.getDefaultAvatarBg()
            )
          )
            .setStrokeColor(0x00FFFFFF)
            .setStrokeSize(0)
            .setType(GradientDrawable.OVAL)
            .intoBackground()
        }
      }
      mDataBind.ivUserAvatar.setClickListenerWithDelay {
        // Skips the menu if the click lands while the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
          HomeLeftMenuDialog.show(this@LandscapeLauncherMainActivity)
        }
      }
      // A DPAD_DOWN press posts MainListFocusedChange with the current tab id so that page can
      // take focus. The listener returns false, so normal focus movement still happens.
      mDataBind.ivUserAvatar.setOnKeyListener { _, i, keyEvent ->
        if (i == KeyEvent.KEYCODE_DPAD_DOWN && keyEvent.action == KeyEvent.ACTION_DOWN) {
          VUiKit.post {
            sendEvent(MainListFocusedChange(pageType = selectedTabId))
          }
        }
        false
      }
    }


    // Runs on the main thread after 500 ms and is cancelled if the activity is destroyed before
    // then.
    lifecycleScope.launch {
      delay(500)
      startInjectControl(this@LandscapeLauncherMainActivity)
    }

    scopeLife {
    }.catch {
      LogA.logInfo("tryDelDb", "catch: $it")
    }
    ImportPcGameHelper.checkPermissionAndStartRead(this@LandscapeLauncherMainActivity)
    // 15秒后执行，仅在主页面时
    lifecycleScope.launch(Dispatchers.IO) {
      delay(15000)
      if (ActivityUtils.getTopActivity() is LandscapeLauncherMainActivity) {
        if (!DeviceManager.isDeviceConnected() && DeviceManager.checkBleAvailable(this@LandscapeLauncherMainActivity)) {
          lifecycleScope.launch(Dispatchers.IO) {
            checkDeviceUpgrade(this@LandscapeLauncherMainActivity)
          }
        }
      }
    }
    loadPcEmuFileIdle()
  }

  /**
   * Sends ShowMainPage first, then finds or creates the tab's fragment. A new fragment is
   * committed with commitNow so isAdded is already true in the show/hide loop below. In that loop
   * the target is shown and raised to RESUMED, while every other visible page is hidden and capped
   * at STARTED, so only the shown page is resumed.
   */
  fun showMainTab(tabEntity: MainTabEntity) {
    sendEvent(ShowMainPage(tabEntity.id))
    var fragment = pageFragments.find {
      it.pageType == tabEntity.id
    }

    if (fragment == null) {
      fragment = tabEntity.getFragment(tabEntity.id, tabEntity.type)
      pageFragments.add(fragment)

      // The tag check keeps a fragment the manager already holds under this tag from being added a
      // second time.
      if (supportFragmentManager.findFragmentByTag(tabEntity.fragmentTag) == null) {
        supportFragmentManager.beginTransaction().run {
          add(R.id.page_container, fragment, tabEntity.fragmentTag)
          commitNow()
        }
      }
    }

    if (pageFragments.isEmpty()) {
      throw IllegalStateException("fragments must not empty")
    }
    val fragmentTransition = supportFragmentManager.beginTransaction()
    fragmentTransition.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)

    pageFragments.forEach {
      if (it == fragment) {
        if (!it.isVisible && it.isAdded) {
          fragmentTransition.show(it)
          fragmentTransition.setMaxLifecycle(it, Lifecycle.State.RESUMED)
        }
      } else {
        if (it.isVisible && it.isAdded) {
          fragmentTransition.hide(it)
          fragmentTransition.setMaxLifecycle(it, Lifecycle.State.STARTED)
        }
      }
    }
    fragmentTransition.commitNow()
  }

  /**
   * The idle handler returns false, so it is removed after the first time the main queue goes idle
   * and the network load runs once. Failures are logged and not rethrown. Looper.myQueue ties it
   * to the calling thread, here the main thread from initView.
   */
  fun loadPcEmuFileIdle() {
    Looper.myQueue().addIdleHandler {
      if (!isDestroyed) {
        lifecycleScope.launch {
          withContext(Dispatchers.IO) {
            runCatching {
              XjLog.info(TAG, "loadPcEmuFileIdle from net")
              EmuFileMgr.loadAllDataFromNet()
            }.onFailure {
              XjLog.error("loadPcEmuFileIdle", "msg =  , err = $it")
            }
          }
        }
      }
      false
    }
  }

  override fun onResume() {
    // Runs the update check before super.onResume.
    com.xj.landscape.launcher.utils.ApkUpdateUtils.checkUpdate(this)
    super.onResume()
    // Feeds isPlayable together with subPageOpen.
    resumed = true
    onPageRefresh()
    refreshAvatarText()
  }

  /**
   * With sub pages open, it reads the name of the bottom entry (index 0) and pops only the top
   * one. A "notice" entry sends focus back to the avatar after the pop. It then shows the main
   * layout again and hides the touch blocker. With an empty back stack the default handling runs.
   */
  override fun onBackPressed() {
    if (supportFragmentManager.backStackEntryCount > 0) {
      onMainPageReady()
      backPending = false
      subPageOpen = false
      val entry = supportFragmentManager.getBackStackEntryAt(0)
      when (entry.getName()) {
        "notice" -> {
          VUiKit.post {
            mDataBind.ivUserAvatar.requestFocus()
          }
        }
      }
      supportFragmentManager.popBackStack()
      viewGroupLayout?.setVisibility(View.VISIBLE)
      mDataBind.flTouchBlock.setVisibility(View.GONE)
    } else {
      super.onBackPressed()
    }
  }

  override fun onPause() {
    // Clears resumed and stops all videos so nothing plays while the screen is covered.
    resumed = false
    GSYVideoManager.releaseAllVideos()
    super.onPause()
  }

  override fun onDestroy() {
    super.onDestroy()
    NetworkUtils.unregisterNetworkStatusChangedListener(mNetworkStatusChangedListener)
    DeviceManager.removeDeviceStateListener(mIDeviceStateChangeListener)
    unregisterReceiver(powerReceiver)
  }

  /**
   * While sub pages are open, keys get default handling. On the main page, a back press with
   * last=0 at t=10000 shows the hint and stores 10000. A press at 11500 is 1500 ms later, so it
   * sends the app home instead of finishing it. A press at 12500 would be 2500 ms later and would
   * show the hint again.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    if (supportFragmentManager.backStackEntryCount > 0) {
      return super.onKeyDown(keyCode, event)
    }

    if (keyCode == KeyEvent.KEYCODE_BACK) {
      val currentTime = System.currentTimeMillis()

      if (currentTime - lastBackPressTime > 2000) { // 2000ms = 2秒
        lastBackPressTime = currentTime
        com.xj.common.utils.toast.Toaster.show(getString(R.string.llauncher_main_page_close_app_hint))
        return true
      } else {
        // 两次按返回键间隔小于2秒，切换到后台
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        return true
      }
    }
    return super.onKeyDown(keyCode, event)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // The activity is already running here, so shortcut launches start without the startup delay.
    handleIntent(intent, 0L)
  }

  /**
   * Shortcut intents are dispatched on startup_type. 1401 needs an id and launches after the given
   * delay. 1402 launches at once with the extras nested under pcStreamParamsJson. Any other type
   * does nothing. Non-shortcut intents may instead request a forced firmware path, where 1 and 2
   * pick the OTA page and -1 or other values do nothing.
   */
  fun handleIntent(intent: Intent, time: Long = 3000) {
    val isShortcut = intent.getBooleanExtra("isShortcut", false)
    if (isShortcut) {
      val startupType = intent.getIntExtra("startup_type", -1)

      when (startupType) {
        1401 -> {
          val id = intent.getStringExtra("id")
          if (id != null) {
            VUiKit.postDelayed(time) {

              val json = JSONObject()
              json.put("isShortcut", isShortcut)
              json.put("id", id)
              val params = json.toString()
              val config = LauncherConfig(
                12,
                GameStartupParams().apply {
                },
                "12",
                "",
                params
              )
              AppLauncher.launch(config)

            }
          }

        }

        1402 // 串流
          -> {
          val json = JSONObject()
          json.put("coverImage", "")

          val pcj = JSONObject().apply {
            // org.json's put with a null value removes the key, so missing string extras are left
            // out of the nested object.
            put("Name", intent.getStringExtra("Name"))
            put("UUID", intent.getStringExtra("UUID"))
            put("AppName", intent.getStringExtra("AppName"))
            put("AppId", intent.getStringExtra("AppId"))
            put("HDR", intent.getBooleanExtra("HDR", false))
          }

          json.put("pcStreamParamsJson", pcj)

          val params = json.toString()

          val config = LauncherConfig(
            1402,
            GameStartupParams().apply {
            },
            "1402",
            "",
            params
          )
          AppLauncher.launch(config)

        }

        else -> {
        }
      }

      // Clearing the flag makes a later handleIntent on the same Intent object take the
      // non-shortcut branch instead of launching again.
      intent.putExtra("isShortcut", false)
    } else {
      val forceFirmwareUpgradeType = intent.getIntExtra("Force_Firmware_Upgrade", -1)
      Log.d(TAG, "handleIntent: forceFirmwareUpgradeType=$forceFirmwareUpgradeType")
      when (forceFirmwareUpgradeType) {
        1 -> {
          DeviceEventNav.jumpDfuModeOta()
        }

        2 -> {
          DeviceEventNav.jumpFirmwareTooLowOta()
        }
      }
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // SIZE_UNDEFINED is 0, so this runs whenever the new configuration carries any screen size. It
    // uses one transaction per attached fragment, then builds the selected tab's page anew.
    if ((newConfig.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) != 0) {
      supportFragmentManager.fragments.forEach {
        supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        // Runs the removal before the next one and before showMainTab, whose findFragmentByTag
        // check would otherwise still see the old tag and skip adding the new page.
        supportFragmentManager.executePendingTransactions()
      }
      pageFragments.clear()
      // If selectedTabId matches no tab in tabList, no page is rebuilt.
      tabList.find { it.id == selectedTabId }?.let { showMainTab(it) }
    }
  }

  fun onPageRefresh() {}

  fun onMainPageReady() {}

  /**
   * Clamps at index 0, so pressing L1 on the first tab keeps it selected.
   */
  fun DslTabLayout.selectPreviousTab() {
    var tab = currentItemIndex - 1
    if (tab < 0) {
      tab = 0
    }
    setCurrentItem(tab)
  }

  /**
   * The bound comes from tabList, not from the strip's child views. With 4 tabs, index 3 stays 3.
   */
  fun DslTabLayout.selectNextTab() {
    var tab = currentItemIndex + 1
    if (tab > tabList.size - 1) {
      tab = tabList.size - 1
    }
    setCurrentItem(tab)
  }

  private fun setButtonListener() {
    mDataBind.btnMenuBack.setThrottledClickListener {
      onBackPressed()
    }
    // Consumes down, up, move and cancel, so touches don't reach the views behind the blocker
    // while it is shown. onBackPressed hides it again.
    mDataBind.flTouchBlock.setOnTouchListener { v, event ->
      when (event.action) {
        MotionEvent.ACTION_DOWN,
        MotionEvent.ACTION_UP,
        MotionEvent.ACTION_MOVE,
        MotionEvent.ACTION_CANCEL -> true

        else -> false
      }
    }
  }

  /**
   * Registers the state listener and a dev-mode callback. Setting a mode starts a sync on IO,
   * while reading one only logs it. The UI is then refreshed from the current connection so the
   * icon is right without waiting for a callback.
   */
  fun deviceState() {
    DeviceManager.addDeviceStateListener(mIDeviceStateChangeListener)

    GcmProtocol.addDevModeCallback(object : DevModeCallbackV2 {
      override fun onSetDevMode(keyMode: KeyModeV2Cfg?) {
        val command = "onSetMode:" + keyMode?.keyMainMode + " " + keyMode?.keySubMode
        Log.d("addDevModeCallback", command)

        lifecycleScope.launch(Dispatchers.IO) {
          syncDeviceModeTask(this@LandscapeLauncherMainActivity)
        }
      }

      override fun onGetDevMode(keyMode: KeyModeV2Cfg?) {
        val command = "onGetMode:" + keyMode?.keyMainMode + " " + keyMode?.keySubMode
        Log.d("addDevModeCallback", command)
      }
    })

    refreshDeviceUI(DeviceManager.isDeviceConnected())
  }

  /**
   * Property initializers run at construction, before initView, so this is already set when
   * deviceState registers it. Every connect or disconnect starts DeviceManagementService in the
   * foreground and redraws the device icon.
   */
  private val mIDeviceStateChangeListener = object : DeviceManager.IDeviceStateChangeListener {
    override fun onConnectState(connected: Boolean) {
      val intent = Intent(
        this@LandscapeLauncherMainActivity, DeviceManagementService::class.java
      )
      startForegroundService(intent)
      refreshDeviceUI(connected)
    }

    override fun onDeviceInfo(info: DeviceInfo) {
      // Device info arriving may restart a launch that was left waiting in game-hub mode.
      retryLaunchGame()
    }
  }

  private fun openDeviceFunctionsPage() {
    PageRouterUtils.openDeviceFunctions(
      DeviceWhiteListManager.getMatchedDeviceId().toIntOrNull() ?: 0,
      DeviceManager.getDeviceInfo().deviceName,
      1
    )
  }

  /**
   * Sets the icon on the main dispatcher. Each call also requests the storage read permission with
   * request code 0, so this happens on every connection change.
   */
  private fun refreshDeviceUI(state: Boolean) {
    lifecycleScope.launch(Dispatchers.Main) {
      mDataBind.ivDevice.visibility = if (state) View.VISIBLE else View.GONE
    }

    requestPermissions(
      arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 0
    )
  }

  private fun refreshSignalLevel() {

    when (NetworkUtils.getNetworkType()) {
      NetworkUtils.NetworkType.NETWORK_ETHERNET, NetworkUtils.NetworkType.NETWORK_WIFI -> {
        // 有线或 Wi-Fi 连接：显示 Wi-Fi 图标
        mDataBind.ivSignalLevel.setImageResource(R.drawable.llanuncher_icon_main_white_wifi)
      }

      // NETWORK_UNKNOWN shares the mobile icon.
      NetworkUtils.NetworkType.NETWORK_5G, NetworkUtils.NetworkType.NETWORK_4G, NetworkUtils.NetworkType.NETWORK_3G, NetworkUtils.NetworkType.NETWORK_2G, NetworkUtils.NetworkType.NETWORK_UNKNOWN -> {
        // 移动数据或未知连接：显示移动网络图标
        mDataBind.ivSignalLevel.setImageResource(R.drawable.llanuncher_icon_main_white_signal)
      }

      NetworkUtils.NetworkType.NETWORK_NO -> {
        // 没有网络连接：显示无网络图标
        mDataBind.ivSignalLevel.setImageResource(R.drawable.llanuncher_icon_main_white_no_network)

      }
    }
  }

  override fun dispatchKeyEvent(event: KeyEvent): Boolean {
    // Returning true for every key here keeps focus and buttons frozen while the guide mask is up.
    if (!keyDispatchEnabled) {
      // 只有在引导打开时，只允许处理流程焦点导航
      if (event.keyCode == KeyEvent.KEYCODE_BUTTON_A && event.action == KeyEvent.ACTION_DOWN) {
        // 允许流程焦点确认键
        try {
          val decorView = window.decorView as ViewGroup
          for (i in 0 until decorView.childCount) {
            val child = decorView.getChildAt(i)
            // The class is matched by its name string and only among direct children of the decor
            // view. A-down returns true even when no match is found.
            if (child.javaClass.name == "com.hyy.highlightpro.view.MaskContainer") {
              child.performClick()
              return true
            }
          }
          return true
        } catch (e: Exception) {
          e.printStackTrace()
          // If the lookup throws, dispatch is turned back on so the controller can't stay locked
          // out. The event itself still ends at the return below.
          keyDispatchEnabled = true
        }

      }
      return true // 阻止其他按键
    }

    when (event.action) {
      KeyEvent.ACTION_DOWN -> {
        when (event.keyCode) {

        }
      }

      KeyEvent.ACTION_UP -> {

        // L1/R1 switch tabs on key up, and the event is still passed to super afterwards.
        when (event.keyCode) {
          KeyEvent.KEYCODE_BUTTON_L1 -> {
            mDataBind.scrollTabView.selectPreviousTab()
          }

          KeyEvent.KEYCODE_BUTTON_R1 -> {
            mDataBind.scrollTabView.selectNextTab()
          }
        }
      }
    }
    return super.dispatchKeyEvent(event)
  }

  @SuppressLint("SetTextI18n")
  fun refreshAvatarText() {
    mDataBind.avatarTv.text = UserManager.getAvatar()
  }

  /**
   * Unlike refreshAvatarText, this also resets the avatar background fill.
   */
  fun refreshUserAvatar() {
    mDataBind.avatarTv.text = UserManager.getAvatar()
    mDataBind.ivUserAvatar.shapeDrawableBuilder
      .setSolidColor(Color.parseColor(AvatarBgUtils.getDefaultAvatarBg()))
      .intoBackground()
  }

  private fun retryLaunchGame() {
    Log.i(TAG, "retryLaunchGame: ${DeviceManager.isDeviceConnected()} ${DeviceManager.getDeviceInfo()}")
    // Only acts for connect type code 0 with a connected device while game-hub mode is on. It
    // turns hub mode off, then relaunches a field-by-field copy of the last launcher config. A
    // null config means nothing is relaunched.
    if (DeviceManager.getConnectTypeCode() == 0 && DeviceManager.isDeviceConnected()) {
      if (AppLauncher.isGameHubMode()) {
        AppLauncher.setGameHubEnabled(false)
        val launcherConfig = AppLauncher.launcherConfig
        if (launcherConfig != null) {
          AppLauncher.launch(
            LauncherConfig(
              launcherConfig.launchType,
              launcherConfig.launcherParams,
              launcherConfig.packageName,
              launcherConfig.gameName,
              launcherConfig.params,
              launcherConfig.startupParamsList,
              launcherConfig.channelParamsList,
              launcherConfig.gameInfo
            )
          )
        }
      }
    }
  }

  /** A whitelisted controller found by the BLE scan is offered for connecting. */
  fun onBleDeviceFound(info: DeviceItemEntity) {
    showScanDialog(info)
  }

  /**
   * Runs on the main thread and stops if the activity is destroyed. The dialog field is assigned
   * once and never reset in this class, so only the first device reported while this activity
   * lives opens a dialog. Confirming opens ScanDeviceActivity with the device under "device".
   * Request code -1 is negative, so no result is delivered back.
   */
  private fun showScanDialog(info: DeviceItemEntity) {
    lifecycleScope.launch(Dispatchers.Main) {
      if (this@LandscapeLauncherMainActivity.isDestroyed) {
        XjLog.printLog(TAG, "try 2 showScanDialog , but activity destroyed")
        return@launch
      }

      if (this@LandscapeLauncherMainActivity.scanDeviceDialog == null) {
        this@LandscapeLauncherMainActivity.scanDeviceDialog =
          ScanDeviceDialogFragment(info) {
            val bundle = Bundle()
            bundle.putSerializable("device", info)
            ActivityUtils.startActivityForResult(
              bundle,
              this@LandscapeLauncherMainActivity,
              ScanDeviceActivity::class.java,
              -1
            )

          }
        this@LandscapeLauncherMainActivity.scanDeviceDialog?.show(
          this@LandscapeLauncherMainActivity.supportFragmentManager,
          "scan_device_pop"
        )
      }

    }
  }

  /**
   * Copies the view model's list into an ArrayList for the dialog. A null or empty list shows
   * nothing.
   */
  fun showPromotionalDialog() {
    mViewModel.gameCircleList?.let { list ->
      val dialogList = list.toCollection(ArrayList<GameCircleListEntity>())
      if (dialogList.isNotEmpty()) {
        val dialog = PromotionalDialogFragment().apply { items = dialogList }
        dialog.show(supportFragmentManager, "PromotionalDialogFragment")
      }
    }
  }

  /**
   * Static state shared by every instance and read from other classes, so it outlives any single
   * activity.
   */
  companion object {
    val TAG = "LandscapeLauncherMainActivity"
    var switching = false
    var subPageOpen = false
    private var pendingTabId = -1
    private var pendingParam = ""
    private var pendingCode = -1
    private var pendingName = ""
    private var pendingExtra = ""
    /**
     * Set true in onResume and false in onPause.
     */
    var resumed = false
    var selectedTabId = 0

    /** Default list positions sent with SendChangDefaultListPosEvent. */
    const val ENTER_SERVER = 1
    const val defaultListPosInit = 0
    var defaultGameListCurType = 0

    /**
     * Returns defaultGameListCurType, not defaultListPosInit. It starts at 0 and is not changed
     * anywhere in this class.
     */
    fun getDefaultListPos(): Int = defaultGameListCurType

    /** The id of the home tab shown now. */
    fun currentPageId(): Int = selectedTabId

    /** Card videos play only while the home screen is in front with no sub page open. */
    val isPlayable: Boolean
      get() = resumed && !subPageOpen
  }

}
