/*
 * Shows the PlayStation hosts found on the network, plus the ones saved earlier, as a three-column
 * grid of focusable tiles, and starts streaming, wake-up, registration, shortcut or removal for
 * the chosen host. Discovery results reach refreshHosts through the view model's displayHosts
 * LiveData; it merges them with saved configs, attaches registered credentials and always appends
 * an "add" tile. Focus on a host tile sends a MainPSRecyclerViewItemFocus event; initEvent stores
 * its host in hostsEntity, which the menu actions then act on. loadingDialog is shared by wake,
 * refresh and shortcut start-up, and only one message shows at a time.
 */
package com.xj.psplay.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.hjq.shape.layout.ShapeConstraintLayout
import com.therouter.TheRouter
import com.zenverex.module.psstream.R
import com.zenverex.module.psstream.databinding.ActivityHomePsBinding
import com.zenverex.module.psstream.databinding.ItemMainPsAddBinding
import com.zenverex.module.psstream.databinding.ItemMainPsBinding
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.service.ILandscapeLauncherNavService
import com.xj.common.trace.EventTracker
import com.xj.common.utils.VUiKit
import com.xj.common.utils.dpToPixelInt
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.UltraSpaceItemDecoration
import com.xj.psplay.common.Preferences
import com.xj.psplay.common.RegisteredHost
import com.xj.psplay.discovery.getServerMac
import com.xj.psplay.lib.ConnectInfo
import com.xj.psplay.lib.DiscoveryHost
import com.xj.psplay.stream.StreamActivity
import com.xj.psplay.ui.entity.HostsEntity
import com.xj.psplay.ui.event.MainPSRecyclerViewItemFocus
import com.xj.psplay.ui.home.vm.HomePSVM
import com.xj.psplay.ui.register.AddControllerActivity
import com.xj.psplay.ui.register.RegisterNicknamePSNActivity
import com.xj.psplay.ui.setting.PsSettingActivity
import com.xj.psplay.ui.utils.PSStreamConfigHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Home screen activity; its initView must run before anything that calls showLoadingDialog,
 * because loadingDialog is lateinit.
 */
class HomePSActivity : BaseVmActivity<HomePSVM, ActivityHomePsBinding>() {
    override fun setVariableId(): Int {
        return 0
    }
    /**
     * Set by every tile's focus listener and read after each list refresh to hand focus back to
     * the tile now at that position.
     */
    private var mBindingAdapterPosition = 0 //item焦点位置
    /**
     * Filled only by the focus event for a host tile and cleared when any tile loses focus or the
     * add tile gains it, so the menu and its actions act on the host tile that last gained focus.
     */
    private var hostsEntity: HostsEntity? = null
    /**
     * Compared after the suspending registered-host load, so only the newest refreshHosts call
     * writes the list.
     */
    private var refreshGeneration = 0 //最新一次刷新的序号
    /**
     * One instance is reused for wake, refresh and shortcut start-up; showLoadingDialog skips
     * showing it again while it is already added.
     */
    private lateinit var loadingDialog: WakeLoadingDialog //等待唤醒加载弹窗

    /**
     * Replaced by a new instance each time a guide is requested.
     */
    private lateinit var guidePsDialogHotel: GuidePsDialogHotel //引导弹窗

    override fun layoutId(): Int {
        return R.layout.activity_home_ps
    }

    override fun initView(savedInstanceState: Bundle?) {
        //数据上报
        EventTracker.trackStart(EventTracker.StartType.PS)

        //开启状态栏
        enableImmersionBar()
        // Created here so that handleIntent, called from initObserver, can already show it.
        loadingDialog = WakeLoadingDialog()
    }

    /**
     * Activity已经在后台时，进程一般不会被销毁，通过Intent重新启动Activity时只会触发onNewIntent方法
     */
    override fun onNewIntent(intent: Intent) {
        // The new intent is passed on directly; a shortcut launch into a running activity is
        // handled the same way as a cold start.
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Host discovery runs only while the screen is in the foreground.
        mViewModel.discoveryManager.pause()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.discoveryManager.resume()
    }

    /**
     * 设置主机显示列表，随发现的主机变化刷新
     */
    override fun initObserver() {
        // Grid setup comes before the first refreshHosts call, because refreshHosts assigns models
        // to the adapter built here.
        toGuideFirstPsDialog()
        //初始化RV
        initDeviceListRv()
        //初始化按钮
        setButtonListener()
        //第一次进入时，UI先加载空数组数据
        refreshHosts(listOf())
        //再监听发现的主机列表
        mViewModel.displayHosts.observe(this) { displayHosts: List<DiscoveryHost> ->
            refreshHosts(displayHosts)
        }

        // The focus-event receiver is registered before the first tile can gain focus or a
        // shortcut can start a host.
        initEvent()
        val intent = this.intent
        handleIntent(intent)

        //重点事项：默认焦点
        mDataBind.rvMain.postDelayed(({
            // Focuses the first tile half a second later, after the first refresh has normally
            // laid out its tiles; nothing happens if none are laid out yet.
            if (mDataBind.rvMain.childCount > 0) mDataBind.rvMain.getChildAt(0).requestFocus()
        }), 500)
    }


    /**
     * Hands the host address, the registered keys and the saved video profile to StreamActivity; a
     * null host address is sent as an empty string.
     */
    private fun connect(entity: HostsEntity, host: RegisteredHost, activity: HomePSActivity) {
        Log.d("HomePS", "connect()")
        val mPreferences: Preferences =
            Preferences(activity)

        // 连接信息
        val connectInfo = ConnectInfo(
            entity.isPS5,
            entity.hostAddr ?: "",
            host.rpRegistKey,
            host.rpKey,
            mPreferences.videoProfile
        )

        val intent = Intent(activity, StreamActivity::class.java)
        intent.putExtra("connect_info", connectInfo)
        activity.startActivity(intent)
    }

    private fun initDeviceListRv() {
        //添加间隔
        mDataBind.rvMain.addItemDecoration(
            UltraSpaceItemDecoration.Builder()
                .setSpacing(dpToPixelInt(com.xj.base.R.dimen.dp_24), dpToPixelInt(com.xj.base.R.dimen.dp_24))
                .apply { decoration.edgeSpacing = dpToPixelInt(com.xj.base.R.dimen.dp_12); decoration.edgePadding = dpToPixelInt(com.xj.base.R.dimen.dp_30) }.build()
        )

        // Three tiles per row; host tiles and the add tile are both HostsEntity and differ only by
        // isAddBtn.
        mDataBind.rvMain.grid(3)
            .setup {
                addType<HostsEntity> { if (isAddBtn) R.layout.item_main_ps_add else R.layout.item_main_ps }
                onBind {
                    //传入的数据
                    val model = getModel<Any>()
                    when (itemViewType) {
                        //item布局
                        R.layout.item_main_ps -> {
                            model as HostsEntity
                            val layout = findView<ShapeConstraintLayout>(R.id.item)
                            // Gaining focus draws a 2 dp white border and sends the host, so
                            // initEvent shows the menu button; losing focus removes the border and
                            // sends null, which hides it.
                            layout.setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
                                if (hasFocus) {
                                    //记录item焦点索引
                                    mBindingAdapterPosition = bindingAdapterPosition
                                    //焦点效果
                                    layout.shapeDrawableBuilder
                                        .setStrokeColor(Color.parseColor("#ffffff"))
                                        .setStrokeSize(VUiKit.dpToPx(2))
                                        .intoBackground()
                                    //副标题
                                    sendEvent(MainPSRecyclerViewItemFocus(model))
                                } else {
                                    layout.shapeDrawableBuilder
                                        .setStrokeSize(VUiKit.dpToPx(0))
                                        .intoBackground()
                                    //副标题隐藏
                                    sendEvent(MainPSRecyclerViewItemFocus(null))
                                }
                            }
                            // Touch focuses the tile so that the focus listener, and with it the
                            // border and hostsEntity, also update on touch screens.
                            val binding = getBinding<ItemMainPsBinding>()
                            // 防止子 View 拦截焦点导致无法响应根布局的焦点变化
                            binding.item.setOnTouchListener { root, event ->
                                root.requestFocus()
                                // Returning false lets the touch go on to become the adapter's
                                // click.
                                false
                            }

                            val tvTitle = findView<TextView>(R.id.tvTitle)
                            val tvAddress = findView<TextView>(R.id.tvAddress)
                            val tvId = findView<TextView>(R.id.tvId)
                            val iconView = findView<ImageView>(R.id.ivState)
                            val stateTv = findView<TextView>(R.id.tvState)

                            tvTitle.text = model.hostName
                            tvAddress.text =
                                getString(R.string.psstream_str_host_address, model.hostAddr)
                            tvId.text =
                                getString(R.string.psstream_str_host_id_unregistered, model.hostId)

                            //是否注册过
                            if (model.registeredHost != null) {
                                stateTv.setText(getString(R.string.psstream_str_host_registered))
                            } else {
                                stateTv.setText(getString(R.string.psstream_str_host_unregistered))
                            }
                            // The strings are the names of the discovery state enum, copied into
                            // the entity by refreshHosts.
                            when (model.state) {
                                "READY" -> {
                                    val color = ContextCompat.getColor(
                                        this@HomePSActivity,
                                        com.xj.common.R.color.comm_white
                                    ) //#FFFFFF

                                    tvTitle.setTextColor(color)
                                    tvAddress.setTextColor(color)
                                    tvId.setTextColor(color)
                                    stateTv.setTextColor(color)
                                    iconView.setImageResource(R.drawable.ps_ic_main_wifi)
                                }

                                "STANDBY" -> {
                                    // ARGB with alpha 0x50 is white at about 31 % opacity, used to
                                    // dim hosts that are not ready.
                                    val color = Color.parseColor("#50FFFFFF")
                                    tvTitle.setTextColor(color)
                                    tvAddress.setTextColor(color)
                                    tvId.setTextColor(color)
                                    stateTv.setTextColor(color)
                                    iconView.setImageResource(R.drawable.ps_ic_main_wake)
                                }

                                "UNKNOWN" -> {
                                    val color = Color.parseColor("#50FFFFFF")
                                    tvTitle.setTextColor(color)
                                    tvAddress.setTextColor(color)
                                    tvId.setTextColor(color)
                                    stateTv.setTextColor(color)
                                    iconView.setImageResource(R.drawable.ps_ic_main_not_wifi)
                                }
                            }
                        }

                        R.layout.item_main_ps_add -> {
                            val layout = findView<ShapeConstraintLayout>(R.id.item)
                            // The focus event here always carries null, so the menu button hides
                            // and openMenu does nothing while the add tile has focus.
                            layout.setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
                                if (hasFocus) {
                                    //记录item焦点索引
                                    mBindingAdapterPosition = bindingAdapterPosition
                                    //焦点效果
                                    layout.shapeDrawableBuilder
                                        .setStrokeColor(Color.parseColor("#ffffff"))
                                        .setStrokeSize(VUiKit.dpToPx(2))
                                        .intoBackground()
                                } else {
                                    layout.shapeDrawableBuilder
                                        .setStrokeSize(VUiKit.dpToPx(0))
                                        .intoBackground()
                                }
                                //副标题隐藏
                                sendEvent(MainPSRecyclerViewItemFocus(null))
                            }
                            val binding = getBinding<ItemMainPsAddBinding>()
                            // 防止子 View 拦截焦点导致无法响应根布局的焦点变化
                            binding.item.setOnTouchListener { root, event ->
                                root.requestFocus()
                                false
                            }
                        }
                    }
                }
            }.models = listOf()
        // The add tile opens controller setup; an UNKNOWN host only shows a toast; any other host
        // goes to hostTriggered.
        mDataBind.rvMain.bindingAdapter.onClick(R.id.item) {
            if (itemViewType == R.layout.item_main_ps_add) {
                ActivityUtils.startActivity(AddControllerActivity::class.java)
            } else {
                val model = getModel<HostsEntity>()
                if (model.state == "UNKNOWN") {
                    Toaster.show(getString(R.string.psstream_state_not_online))
                    return@onClick
                }
                hostTriggered(model)

            }
        }
        // openMenu reads hostsEntity, not this model, so the menu targets the host tile that last
        // gained focus, which a touch sets through the touch listener.
        mDataBind.rvMain.bindingAdapter.onLongClick(R.id.item) {
            if (itemViewType == R.layout.item_main_ps) {
                val model = getModel<HostsEntity>()
                openMenu()
            }
        }
    }

    /**
     * Registered hosts in STANDBY are woken and connected after a wait, other registered hosts
     * connect at once, and unregistered hosts open the registration screen.
     */
    private fun hostTriggered(model: HostsEntity) {
        val registeredHost = model.registeredHost
        if (registeredHost != null) {
            if (model.state == "STANDBY") {
                // Runs in a coroutine so the five-second wait suspends instead of blocking the
                // main thread.
                mViewModel.viewModelScope.launch {
                    showLoadingDialog(getString(R.string.psstream_str_wake))
                    wakeupHost(model)
                    // The connection starts once this fixed wait ends; the host's reply to the
                    // wake-up is not checked.
                    delay(5000) // 唤醒等待时长
                    dismissLoadingDialog()
                    connect(model, registeredHost, this@HomePSActivity)
                }
            } else {
                connect(model, registeredHost, this@HomePSActivity)
            }
        } else {
            val intent = Intent(this, RegisterNicknamePSNActivity::class.java)
            // The registration screen receives the host acted on as JSON (a touch leaves no focus-tracked host).
            intent.putExtra("hostsEntity", GsonUtils.toJson(model))
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Builds the tile list: saved hosts keep their order, discovered data replaces a saved entry
     * with the same hostId, and newly discovered hosts follow. Example: saved [A, B], discovered
     * [B', C] gives [A, B', C, add].
     */
    private fun refreshHosts(displayHosts: List<DiscoveryHost>) {
        mViewModel.viewModelScope.launch {
            // Incremented on the main thread before the first suspension, so each call gets its
            // own number.
            val generation = ++refreshGeneration
            val newHostsList = ArrayList<HostsEntity>()
            displayHosts.forEach {
                Log.d("HomePS", "mac:${getServerMac(it)} displayHosts:$it")
                newHostsList.add(
                    HostsEntity(
                        it.state.name,
                        it.hostRequestPort,
                        it.hostAddr,
                        it.systemVersion,
                        it.deviceDiscoveryProtocolVersion,
                        it.hostName,
                        it.hostType,
                        it.hostId,
                        it.runningAppTitleid,
                        it.runningAppName,
                    )
                )
            }
            //SP里已保存且已被发现的主机，使用发现的数据，并以UNKNOWN状态写回SP
            val spHostsList = PSStreamConfigHelper.getAllConfig()
            val combineHostsList = ArrayList<HostsEntity>()
            spHostsList.forEach {
                // 检查 displayHosts 是否有相同的 hostId
                val existingHost =
                    newHostsList.firstOrNull { newHost -> newHost.hostId == it.hostId }
                if (existingHost != null) {
                    // displayHosts 有相同的 hostId
                    combineHostsList.add(existingHost)
                    // Only the saved copy gets UNKNOWN; the tile in the list keeps the discovered
                    // state.
                    val updateEntity = existingHost.copy(state = "UNKNOWN")
                    PSStreamConfigHelper.updateConfig(updateEntity)
                } else {
                    //displayHosts 没有相同的 hostId，使用SP中保存的主机
                    combineHostsList.add(it)
                }
            }
            // 2. 将 displayHosts 中在 SP 没有相同 hostId 的新 HostsEntity 添加到结果
            newHostsList.forEach() {
                // Skips discovered hosts already placed from the saved list, so no hostId appears
                // twice.
                if (!combineHostsList.any { combineHost -> combineHost.hostId == it.hostId }) {
                    combineHostsList.add(it)
                }
            }

            //选取注册主机列表，对比combineHostsList
            val registeredHosts = withContext(Dispatchers.IO) {
                // Read on the IO dispatcher so the main thread is not blocked.
                loadRegisteredHosts(this@HomePSActivity)
            }
            // Example: call 1 gets number 1 and waits on IO, call 2 raises the counter to 2; when
            // call 1 resumes, 1 != 2 and it returns without touching the grid.
            if (generation != refreshGeneration) return@launch
            combineHostsList.forEach {
                // A host counts as registered when its MAC, without colons and in upper case,
                // equals the hostId; for example aa:bb:cc:dd:ee:ff matches AABBCCDDEEFF.
                it.registeredHost =
                    registeredHosts.firstOrNull { mHost -> mHost.serverMac.toString().replace(":","").uppercase() == it.hostId }
            }

            // The add tile is appended last on every refresh, so the list is never empty.
            val addEntity = HostsEntity()
            addEntity.isAddBtn = true
            combineHostsList.add(addEntity)

            mDataBind.rvMain.models = combineHostsList
            // New tiles replace the focused one and the focus is lost (keys reach no tile): the
            // tile at its place takes it back.
            mDataBind.rvMain.doOnNextLayout { if (currentFocus == null) mDataBind.rvMain.layoutManager?.findViewByPosition(mBindingAdapterPosition)?.requestFocus() }
        }
    }

    //初始化焦点事件
    private fun initEvent() {
        // The menu button is visible exactly while a host tile holds focus.
        receiveEvent<MainPSRecyclerViewItemFocus> { focus ->
            //设置副标题
            if (focus.hosts != null) {
                hostsEntity = focus.hosts
                mDataBind.btnMenuMain.visible()
            } else {
                hostsEntity = null
                mDataBind.btnMenuMain.gone()
            }
        }
    }

    /**
     * 绑定屏幕上设置按钮事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setButtonListener() {
        // 1. 确保焦点拦截
        mDataBind.btnSetting.setOnTouchListener { view, event -> view.requestFocus(); false }
        // 2. 绑定点击事件
        mDataBind.btnSetting.setOnClickListener {
            ActivityUtils.startActivity(PsSettingActivity::class.java)
        }
        ///////////////////////////////////////////////////////////
        // 1. 确保焦点拦截
        mDataBind.btnHelper.setOnTouchListener { view, event -> view.requestFocus(); false }
        // 2. 绑定点击事件
        mDataBind.btnHelper.setOnClickListener {
            toGuidePsDialogHotel()
        }

        ///////////////////////////////////////////////////////////
        mButtonClick_B = { finish() }
        mButtonClick_X = { refresh() }
        mDataBind.btnMenuRefresh.setOnClickListener { refresh() }
        mButtonClick_Start = { openMenu() }
        mDataBind.btnMenuMain.setOnClickListener { openMenu() }
        mDataBind.btnMenuBack.setOnClickListener { finish() }
    }

    /**
     * Does nothing unless a host tile has focus; the click callback is set on the dialog after it
     * is shown.
     */
    private fun openMenu() {
        if (hostsEntity != null) {
            val menuDialog = MenuDialog()
            // 展示对话框
            menuDialog.show(supportFragmentManager, "MenuDialog")
            menuDialog.click { position: Int, label: String? ->
                menuClick(position, label ?: "")
            }
        }
    }

    /**
     * Positions: 0 streams, 1 wakes, 2 creates a shortcut, 3 removes the host; each acts on
     * hostsEntity as it is when the item is picked.
     */
    private fun menuClick(position: Int, label: String) {
        when (position) {
            0 -> {
                //启动流媒体
                if (hostsEntity != null) {
                    // Streaming needs a host that is online and registered; hostTriggered then
                    // wakes a STANDBY host before connecting.
                    if (hostsEntity!!.state == "UNKNOWN") {
                        Toaster.show(getString(R.string.psstream_state_not_online))
                        return
                    }
                    if (!hostsEntity!!.isRegisteredHost()) {
                        Toaster.show(getString(R.string.psstream_state_not_registered))
                        return
                    }
                    hostTriggered(hostsEntity!!)
                }
            }

            1 -> {
                //唤醒
                mViewModel.viewModelScope.launch {
                    hostsEntity?.let {
                        if (!it.isRegisteredHost()) {
                            Toaster.show(getString(R.string.psstream_state_not_registered))
                            return@launch
                        }
                        // A READY host needs no wake-up; other states send the wake-up and hold
                        // the dialog for five seconds.
                        if (it.state == "READY") {
                            Toaster.show(getString(R.string.psstream_state_already_awake))
                            return@launch
                        }
                        showLoadingDialog(getString(R.string.psstream_str_wake))
                        wakeupHost(it)
                        delay(5000) // 唤醒时长
                        dismissLoadingDialog()
                    }
                }
            }

            2 -> {
                //创建快捷方式
                if (hostsEntity != null) {
                    if (!hostsEntity!!.isRegisteredHost()) {
                        Toaster.show(getString(R.string.psstream_state_not_registered))
                        return
                    }
                    createShortcut()
                }
            }

            3 -> {
                //移除主机
                mViewModel.viewModelScope.launch {
                    hostsEntity?.let { host ->
                        //移除主机
                        withContext(Dispatchers.IO) {
                            // Runs on IO, then the coroutine returns to the main thread to delete
                            // the saved config and restart discovery.
                            updateHostInBackground(host, this@HomePSActivity)
                        }
                        //刷新UI
                        if (host.hostAddr != null) {
                            // The entry deleted is the one for the host chosen from the menu.
                            PSStreamConfigHelper.deleteConfig(host.hostId ?: "")
                        }
                        // The grid is rebuilt only when discovery posts to displayHosts again.
                        refresh()
                    }
                }
            }
        }
    }

    private fun createShortcut() {
        hostsEntity?.let {
            // If no service is registered the call returns null and no shortcut is made; null
            // fields are sent as empty strings.
            val service = TheRouter.get(
                ILandscapeLauncherNavService::class.java
            )
            service?.openGameWebPage(
                this@HomePSActivity,
                it.hostId ?: "",
                it.hostName ?: "",
                it.hostType ?: ""
            )
        }
    }

    /**
     * Restarts discovery by switching it off and on; results arrive through the displayHosts
     * observer, while the dialog only covers one second.
     */
    private fun refresh() {
        mViewModel.viewModelScope.launch {
            showLoadingDialog(getString(R.string.psstream_str_refresh))
            mViewModel.discoveryManager.setActive(false)
            mViewModel.discoveryManager.setActive(true)
            delay(1000)
            dismissLoadingDialog()
        }
    }

    private fun wakeupHost(host: HostsEntity) {
        // Hosts without registered keys get no wake-up packet.
        val registeredHost: RegisteredHost = host.registeredHost ?: return
        mViewModel.discoveryManager.sendWakeup(
            host.hostAddr ?: "", registeredHost.rpRegistKey, registeredHost.target.isPS5
        )
    }

    private fun showLoadingDialog(message: String) {
        // While the dialog is already added a second request is skipped, so its first title stays,
        // for example a wake-up during a refresh keeps the refresh title.
        if (!loadingDialog.isAdded) {
            loadingDialog.setTitle(message)
            loadingDialog.show(supportFragmentManager, "showLoadingDialog")
        }
    }

    private fun dismissLoadingDialog() {
        // Dismisses only when the dialog exists and is showing, so a call after it has closed does
        // nothing.
        if (loadingDialog.dialog != null && loadingDialog.dialog!!.isShowing) {
            loadingDialog.dismiss()
        }
    }

    private fun toGuideFirstPsDialog() {
        // SP 默认为 true，代表是第一次开启，弹出引导弹窗
        if (SPUtils.getInstance("PSStreamConfig").getBoolean("isFirstLaunch", true)) {
            guidePsDialogHotel = GuidePsDialogHotel(this)
            guidePsDialogHotel.fetchGuidePsPicData {
                guidePsDialogHotel.showGuideFirstPsDialog()
                SPUtils.getInstance("PSStreamConfig").put("isFirstLaunch", false)
            }
        }
    }

    private fun toGuidePsDialogHotel() {
        guidePsDialogHotel = GuidePsDialogHotel(this)
        guidePsDialogHotel.fetchGuidePsPicData {
            guidePsDialogHotel.showGuideOpenPsDialog()
        }
    }

    //处理启动项，若来自快捷方式，会带有 isShortcut 和 id 两个参数
    private fun handleIntent(intent: Intent) {
        // Handles shortcut launches only, and only when they carry a host id.
        if (intent.getBooleanExtra("isShortcut", false)) {
            intent.getStringExtra("id")?.let {
                showLoadingDialog(getString(R.string.psstream_str_start_up))
                // 在两秒等待时间后执行
                Handler(Looper.getMainLooper()).postDelayed({
                    dismissLoadingDialog()
                    // Every model is a HostsEntity, the add tile included, so the cast holds; the
                    // add tile has no matching hostId.
                    val host =
                        mDataBind.rvMain.models?.firstOrNull { model ->
                            (model as HostsEntity).hostId == it
                        } as HostsEntity?

                    host?.let {
                        if (it.state == "UNKNOWN") {
                            Toaster.show(getString(R.string.psstream_state_not_online))
                            return@postDelayed
                        }
                        if (!host.isRegisteredHost()) {
                            Toaster.show(getString(R.string.psstream_state_not_registered))
                            return@postDelayed
                        }
                        hostTriggered(host)
                    }
                    // Clearing the flag makes a later handleIntent with this same intent do
                    // nothing.
                    intent.putExtra("isShortcut", false)
                }, 2000)
            }
        }
    }
}
