/*
 * Shows one tab of the device settings screen and, once the tab loads, asks the connected device
 * for the current values that tab displays. lazyLoadData posts read commands to the view model's
 * cmdLiveData, choosing them by the tab id, the flags in the matching sub menu and the connected
 * device's name. initData binds the tab's items to the RecyclerView that initRecyclerView sets up,
 * and adds scroll listeners for some devices. initObserver redraws rows when the view model posts
 * changes, grows or shrinks the gyroscope list, and on the vibration tab starts a loop that
 * replays trigger-driven vibration. onResume and onPause turn refresh and the trigger subscription
 * on and off, and they share visibleState and the vibration fields with the observers.
 */
package com.xj.devicesetting.devicefunctions

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveEventHandler
import com.drake.channel.sendEvent
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.bussiness.devicemanagement.device.set.g3.GameSirG3Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_2026Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_WujiManagement
import com.xj.bussiness.devicemanagement.device.set.nova.GameSirT4NProManagement
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.data.model.DeviceFunctionsControlsEvent
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.XjLog
import com.xj.devicesetting.BR
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ButtonSettingItemEntity
import com.xj.devicesetting.bean.CmdEntity
import com.xj.devicesetting.bean.DeviceSettingEntity
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.bean.DeviceSettingSubMenuEntity
import com.xj.devicesetting.bean.ImmediateVibrationEntity
import com.xj.devicesetting.bean.TriggerPressEvent
import com.xj.devicesetting.databinding.DeviceSettingItemFragmentBinding
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyDPadExchange
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyDiagonal
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyExternalCoolingFan
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyGripVibration
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyInterval
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyIsAutoOn
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyLNegLJsDeadZone
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyLTriggerEnd
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyLTriggerStart
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyLedSetWithSaveCache
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyLeftDeadZone
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyLeftInnerDeadZone
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyOpenHotkeyGyroFormula
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyRAutoMute
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyRGBLedSetWithSaveCache
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyRNegRJsDeadZone
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyRTriggerEnd
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyRTriggerStart
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyRightDeadZone
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyRightInnerDeadZone
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey.KeyTriggerMicroswitch
import com.xj.devicesetting.gamepad.BaseGamePadConfig
import com.xj.devicesetting.gamepad.ButtonMappingDialogFragment
import com.xj.devicesetting.gamepad.ButtonModel
import com.xj.devicesetting.gamepad.GamePadFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One tab of the device settings screen, built from the given DeviceSettingEntity. Its id picks
 * which device reads are sent, which scroll behaviour applies and which observers are registered.
 * The entity is not kept in the saved state and DeviceFunctionsActivity adds its pages anew, so an
 * instance the system recreates (with the empty default) removes itself.
 */
class DeviceSettingItemFragment(private val mEntity: DeviceSettingEntity = DeviceSettingEntity(-1)) :
    BaseVmFragment<DeviceSettingItemViewModel, DeviceSettingItemFragmentBinding>() {
    /**
     * Tag for the Log.d and XjLog calls about trigger presses and vibration.
     */
    private val logTag = "DeviceSettingItemFm"
    /**
     * Holds -1 before the first onResume, 1 while resumed and 0 after onPause. onResume schedules
     * refreshTask only when the value is 0, so the delayed refresh runs when the tab comes back
     * from a pause and not on the first resume.
     */
    private var visibleState = -1

    /**
     * Parsed from the "deviceId" argument in initView. For example "12" gives 12, while a missing
     * or non-numeric string such as "abc" gives 0.
     */
    private var deviceId = -1
    /**
     * initView replaces this default with the "deviceName" argument, or with an empty string when
     * the argument is absent. _gamePadConfig reads it lazily, so it sees whatever value it holds
     * at first access.
     */
    private var deviceName = "手柄"
    /**
     * Returned by isLazyLoad. Nothing here changes it, so the base class is always told to load
     * lazily.
     */
    private var lazyLoad: Boolean = true

    /**
     * Left motor strength from the latest trigger press; -1 means no pending value.
     * immediateVibrationTask sends nothing unless both sides differ from -1.
     */
    private var leftVibration = -1
    private var rightVibration = -1
    /**
     * When true, the polling loop started in initObserver runs immediateVibrationTask every 200
     * ms. startVibration sets it; onPause, or a final zero/zero command, clears it.
     */
    private var vibrationRunning = false
    /**
     * Loop started in initObserver on the vibration tab. onDestroyView cancels it.
     */
    private var vibrationObserverJob: Job?=null
    /**
     * Subscription to TriggerPressEvent. onResume recreates it and onPause and onDestroyView
     * cancel it, so it is active only while the vibration tab is resumed.
     */
    private var triggerEventJob: Job?=null
    override fun getBindingVariable(): Int {
        return BR.a
    }

    /**
     * Stops the vibration polling loop. initObserver sets it to false before launching the loop
     * and onDestroyView sets it to true.
     */
    var destroyed = false
        private set
    override fun getLayoutId(): Int {
        return R.layout.device_setting_item_fragment
    }

    override val isLazyLoad: Boolean
        get() = lazyLoad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mEntity is not restored from saved state, so after the system recreates the fragment it
        // would hold the empty entity with id -1. The fragment removes itself and leaves the
        // activity to add fresh pages.
        if (savedInstanceState != null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    /**
     * Looks up the sub menu whose menu_id equals the given id in the activity's static top menu.
     * It returns null when there is no top menu, no sub menu list or no match, and every caller
     * uses ?.let, so no commands are sent in that case.
     */
    fun findSubMenu(menuId: Int): DeviceSettingSubMenuEntity? {
        return DeviceFunctionsActivity.topMenuEntity?.subMenu?.find { subMenuEntity ->
            subMenuEntity.menu_id == menuId
        }
    }

    fun initRecyclerView() {
        // Sets up a linear list with a divider of 12 between rows.
        binding.recyclerView.linear().divider {
            setDivider(12, true)
        }.setup {
            // Each row's layout comes from the view model, based on the type of that item.
            addType<DeviceSettingItemEntity> { viewModel.getLayoutForType(type) }
            onBind {
                val holder = this
                val model = holder.getModel<DeviceSettingItemEntity>()
                // All row binding is delegated to the view model, which receives the holder and
                // its DeviceSettingItemEntity.
                viewModel.bindItemHolder(holder, model)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        deviceId = (arguments?.getString("deviceId") ?: "0").toIntOrNull() ?: 0
        deviceName = arguments?.getString("deviceName") ?: ""
        // Gives the view model this tab's entity and the device name before any rows are bound.
        viewModel.bindDevice(mEntity, deviceName)
        initRecyclerView()
    }

    /**
     * Each branch posts read commands for the values shown on this tab. Every assignment replaces
     * the LiveData value, so only observers active at that moment see each intermediate command.
     * Tab ids with no branch here send nothing.
     */
    override fun lazyLoadData() {
        when (mEntity.id) {
            DeviceSettingEntity.TYPE_JOYSTICK ->
                findSubMenu(DeviceSettingEntity.TYPE_JOYSTICK)?.let { subMenu ->
                    if (subMenu.sub_config.leftDeadZone == "1"
                        || subMenu.sub_config.rightDeadZone == "1"
                    ) {
                        // For the G3 the dead-zone reads are spaced 50 ms apart inside a
                        // coroutine. For other devices all four are posted back to back.
                        if (GameSirG3Management.isDeviceMatch(
                                DeviceManager.getDeviceInfo().deviceName
                            )
                        ) {
                            // lifecycleScope runs on Dispatchers.Main.immediate. The diagonal and
                            // left dead-zone commands are therefore posted at once, and the
                            // coroutine then suspends at the first delay. While it waits, the code
                            // after the launch block continues, so the reverse dead-zone and D-pad
                            // commands go out before the remaining dead-zone reads.
                            lifecycleScope.launch {
                                if (subMenu.sub_config.diagonalLock == "1") {
                                    viewModel.cmdLiveData.value = CmdEntity(KeyDiagonal)
                                }
                                //死区
                                viewModel.cmdLiveData.value = (CmdEntity(KeyLeftDeadZone))
                                delay(50L)
                                viewModel.cmdLiveData.value = (CmdEntity(KeyLeftInnerDeadZone))
                                delay(50L)
                                viewModel.cmdLiveData.value = (CmdEntity(KeyRightDeadZone))
                                delay(50L)
                                viewModel.cmdLiveData.value = (CmdEntity(KeyRightInnerDeadZone))
                                // Nothing follows this delay inside the coroutine, so it does not
                                // hold back any later command.
                                delay(50L)

                            }
                        } else {
                            viewModel.cmdLiveData.value = (CmdEntity(KeyLeftDeadZone))
                            viewModel.cmdLiveData.value =
                                (CmdEntity(KeyLeftInnerDeadZone))
                            viewModel.cmdLiveData.value = (CmdEntity(KeyRightDeadZone))
                            viewModel.cmdLiveData.value =
                                (CmdEntity(KeyRightInnerDeadZone))

                        }

                    }
                    // Both reverse dead-zone values are requested when either stick has the
                    // feature enabled.
                    if (subMenu.sub_config.lJsReverseDeadZone == "1"
                        || subMenu.sub_config.rJsReverseDeadZone == "1"
                    ) {
                        viewModel.cmdLiveData.value = (CmdEntity(KeyLNegLJsDeadZone))
                        viewModel.cmdLiveData.value = (CmdEntity(KeyRNegRJsDeadZone))
                    }

                    if (subMenu.sub_config.leftSwopDPad == "1") {
                        // This request is posted right away whenever leftSwopDPad is "1". The
                        // device check below then posts it again, either 50 ms later on a G3 or
                        // straight away on other devices.
                        viewModel.cmdLiveData.value = (CmdEntity(KeyDPadExchange))
                    }

                    if (GameSirG3Management.isDeviceMatch(
                            DeviceManager.getDeviceInfo().deviceName
                        )
                    ) {
                        lifecycleScope.launch {
                            delay(50L)
                            if (subMenu.sub_config.leftSwopDPad == "1") {
                                viewModel.cmdLiveData.value = (CmdEntity(KeyDPadExchange))
                            }
                        }
                    } else {

                        if (subMenu.sub_config.leftSwopDPad == "1") {
                            viewModel.cmdLiveData.value = (CmdEntity(KeyDPadExchange))
                        }
                        // On a G3 the diagonal-lock read was already posted inside the dead-zone
                        // coroutine, but only when a dead-zone flag was also set. On other devices
                        // it is posted here, after the D-pad request.
                        if (subMenu.sub_config.diagonalLock == "1") {
                            viewModel.cmdLiveData.value = (CmdEntity(KeyDiagonal))
                        }
                    }


                }
            DeviceSettingEntity.TYPE_TRIGGER ->
                findSubMenu(DeviceSettingEntity.TYPE_TRIGGER)?.let { subMenu ->
                    if (subMenu.sub_config.leftTriggerDeadZone == "1"
                        || subMenu.sub_config.rightTriggerDeadZone == "1"
                    ) {
                        // Requests both trigger start points and then both end points when either
                        // trigger has a dead-zone setting.
                        viewModel.cmdLiveData.value = (CmdEntity(KeyLTriggerStart))
                        viewModel.cmdLiveData.value = (CmdEntity(KeyRTriggerStart))
                        viewModel.cmdLiveData.value = (CmdEntity(KeyLTriggerEnd))
                        viewModel.cmdLiveData.value = (CmdEntity(KeyRTriggerEnd))
                    }
                    if (subMenu.sub_config.leftQuickMode == "1"
                        || subMenu.sub_config.rightQuickMode == "1"
                    ) {
                        // One command covers the quick mode of both triggers.
                        viewModel.cmdLiveData.value = (CmdEntity(KeyTriggerMicroswitch))
                    }
                }

            DeviceSettingEntity.TYPE_FUNCTIONS -> {
                // Auto sleep and auto on/off are read only for devices in the T4N Pro family. For
                // other devices this tab sends nothing on load.
                if (GameSirT4NProManagement.matchesAnyDevice(
                        DeviceManager.getDeviceInfo().deviceName
                    )
                ) {
                    findSubMenu(DeviceSettingEntity.TYPE_FUNCTIONS)?.let { subMenu ->
                        //自动休眠
                        if (subMenu.sub_config.sleepTime == "1") {
                            viewModel.cmdLiveData.value = (CmdEntity(KeyInterval))
                        }
                        //自动开关机
                        if (subMenu.sub_config.autoOnOffOnDock == "1") {
                            viewModel.cmdLiveData.value = (CmdEntity(KeyIsAutoOn))
                        }

                    }
                }
            }

            DeviceSettingEntity.TYPE_VIBRATION -> findSubMenu(DeviceSettingEntity.TYPE_VIBRATION)?.let { subMenu ->
                if (subMenu.sub_config.leftGrip == "1" || subMenu.sub_config.rightGrip == "1") {
                    // A single command reads grip vibration for both sides when either grip is
                    // enabled.
                    viewModel.cmdLiveData.value = CmdEntity(KeyGripVibration)
                }

            }

            DeviceSettingEntity.TYPE_MOTION ->
                viewModel.cmdLiveData.value=(CmdEntity(KeyOpenHotkeyGyroFormula))
            DeviceSettingEntity.TYPE_RADIATOR -> {
                viewModel.cmdLiveData.value = (CmdEntity(KeyRAutoMute))
                viewModel.cmdLiveData.value = (CmdEntity(KeyExternalCoolingFan))
            }
            DeviceSettingEntity.TYPE_LIGHT -> {

                // When currentDevConfig is null, lightingVersion is null, and the else branch is
                // taken.
                val lightingVersion = GcmProtocol.currentDevConfig?.lightingVersion
                if (lightingVersion == 3) {
                    // Both branches send the RGB read with the argument 450. Only devices whose
                    // lighting version is not 3 also get the plain LED read.
                    viewModel.cmdLiveData.value = (CmdEntity(KeyRGBLedSetWithSaveCache, 450))
                } else {
                    viewModel.cmdLiveData.value = (CmdEntity(KeyRGBLedSetWithSaveCache, 450))
                    viewModel.cmdLiveData.value = (CmdEntity(KeyLedSetWithSaveCache))
                }
            }

        }


    }


    override fun initData() {
        // With no item animator, the many notifyItemChanged calls made by the observers redraw
        // rows without change animations.
        binding.recyclerView.itemAnimator = null
        // Relies on the adapter that initRecyclerView has already attached to the list.
        binding.recyclerView.models = mEntity.items
        if (mEntity.id == DeviceSettingEntity.TYPE_LIGHT) {
            // 三个设备都应用同样的滚动监听机制
            if (GameSirG9Management.matchesAnyDevice(DeviceManager.getDeviceInfo().deviceName)
                || GameSirG9_2026Management.matchesAnyDevice(
                    DeviceManager.getDeviceInfo().deviceName
                ) || GameSirG9_WujiManagement.matchesAnyDevice(DeviceManager.getDeviceInfo().deviceName)
            ) {
                // Stores the last vertical delta from onScrolled so the idle handler knows the
                // direction of the final movement. A negative value means scrolling toward the top
                // and a positive value means scrolling toward the bottom.
                var dy = 0
                binding.recyclerView.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy0: Int) {
                            super.onScrolled(recyclerView, dx, dy0)
                            dy = dy0
                        }

                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            // All snapping decisions are made only when scrolling settles.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                                val firstCompletelyVisibleItem =
                                    layoutManager.findFirstCompletelyVisibleItemPosition()
                                val lastCompletelyVisibleItem =
                                    layoutManager.findLastCompletelyVisibleItemPosition()
                                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                                val itemCount = layoutManager.itemCount

                                // A settled position at the top or the bottom is only logged.
                                // Snapping is considered only between the two ends.
                                if (firstCompletelyVisibleItem == 0) {
                                    // 滚动到顶部
                                    Log.d("RecyclerView", "滚动到顶部")
                                } else if (lastCompletelyVisibleItem == itemCount - 1) {
                                    // 滚动到底部
                                    Log.d("RecyclerView", "滚动到底部")
                                } else {
                                    // 非顶部和底部，检查特定条件
                                    if (firstCompletelyVisibleItem > 0) {
                                        // Example: rows 0 and 1 are partly hidden, row 2 is the
                                        // first fully visible row, and the user was scrolling up.
                                        // If row 1 is a lighting-effect row, the list jumps to
                                        // position 0 so that row is not left half shown.
                                        if (firstCompletelyVisibleItem == 2 && firstVisibleItem == 1 && dy < 0) {
                                            val list =
                                                recyclerView.models as MutableList<DeviceSettingItemEntity>
                                            val itemAtFirstVisible = list[firstVisibleItem]
                                            if (itemAtFirstVisible.contentType == DeviceSettingItemEntity.CONTENT_TYPE_LIGHTING_EFFECT) {
                                                recyclerView.scrollToPosition(0)
                                                return
                                            }
                                        }
                                    }

                                    // 最后可见条目为倒数第三条且向下滚动
                                    val thirdLastVisibleItem = itemCount - 3
                                    // Example: with 10 items, thirdLastVisibleItem is 7. If the
                                    // last visible row is index 7, it is the home colour selector,
                                    // and the user was scrolling down, the list jumps to index 9.
                                    if (lastVisibleItem == thirdLastVisibleItem && dy > 0) {
                                        val list =
                                            recyclerView.models as MutableList<DeviceSettingItemEntity>
                                        val itemAtLastVisible = list[lastVisibleItem]
                                        if (itemAtLastVisible.contentType == DeviceSettingItemEntity.CONTENT_TYPE_LIGHT_HOME_COLOR_SELECT) {
                                            recyclerView.scrollToPosition(itemCount - 1)
                                        }
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }
        if (mEntity.id == DeviceSettingEntity.TYPE_JOYSTICK) {
            // This bottom-detection listener is added only for the G3 on devices that are not
            // tablets.
            if (GameSirG3Management.isDeviceMatch(
                    DeviceManager.getDeviceInfo().deviceName
                ) && !DeviceUtils.isTablet()
            ) {
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val layoutManager =
                                recyclerView.layoutManager as? LinearLayoutManager ?: return
                            val lastCompletelyVisibleItemPosition =
                                layoutManager.findLastCompletelyVisibleItemPosition()
                            // When the last row is fully visible, events 5 and 8 are sent.
                            // Otherwise events 6 and 9 are sent, which is the same pair
                            // sendFunctionsEvents sends for this tab on resume.
                            if (lastCompletelyVisibleItemPosition == layoutManager.itemCount - 1) {
                                Log.d("RecyclerView", "TYPE_JOYSTICK 已经滚动到底部")
                                sendEvent(
                                    DeviceFunctionsControlsEvent(5)
                                )


                                sendEvent(
                                    DeviceFunctionsControlsEvent(
                                        8
                                    )
                                )
                            } else {
                                sendEvent(
                                    DeviceFunctionsControlsEvent(6)
                                )

                                sendEvent(
                                    DeviceFunctionsControlsEvent(9)
                                )
                            }
                        }
                    }

                })
            }
        }
    }

    override fun initObserver() {
        if (mEntity.id == DeviceSettingEntity.TYPE_VIBRATION) {
            // Reset here so that a view created again after onDestroyView can run the loop again.
            destroyed = false
            // Runs on Dispatchers.Default but switches to Main for each call, because the task
            // sets LiveData values. It repeats every 200 ms while vibrationRunning is set, and it
            // ends once destroyed becomes true or the job is cancelled.
            vibrationObserverJob = lifecycleScope.launch(Dispatchers.Default) {
                while (true) {
                    if (vibrationRunning && !destroyed) {
                        withContext(Dispatchers.Main) {
                            immediateVibrationTask.run()
                        }
                        delay(200)
                    }
                    if (destroyed) break
                }
            }
        }
        // The condition reads as (position matches && type equals position) || visibleState == 1.
        // While the tab is resumed, every row is redrawn whatever position is posted. While
        // paused, only rows whose type equals the posted value are redrawn.
        viewModel.itemLiveData.observe(this) { position ->
            val list = binding.recyclerView.models as? List<DeviceSettingItemEntity>
            list?.forEachIndexed { index, deviceSettingItemEntity ->
                if (position != null && deviceSettingItemEntity.type == position || visibleState == 1) {
                    binding.recyclerView.adapter?.notifyItemChanged(index)
                }
            }
        }


        // Toggle changes redraw only the rows on screen, and only while the tab is resumed.
        viewModel.toggleLiveData.observe(this) {
            if (visibleState == 1) {
                refreshVisibleItems()
            }

        }
        if (mEntity.id == DeviceSettingEntity.TYPE_MOTION) {
            // On the motion tab, mEntity.items holds just the gyroscope switch when the feature is
            // off, and the switch plus the gyroscope rows when it is on.
            viewModel.gyrosLiveData.observe(this) { isOpen ->
                val items = mEntity.items ?: return@observe
                if (isOpen == null) return@observe

                if (isOpen) {
                    // The list expands only from the single-switch state, so a repeated "open"
                    // value does not add the rows twice. Example: if createGyroscopeItems returns
                    // 4 rows, the size becomes 5 and range (1, 4) is reported as inserted.
                    if (items.size == 1) {
                        items.addAll(DeviceFunctionsDataUtils.createGyroscopeItems())
                        binding.recyclerView.adapter?.notifyItemChanged(0)
                        // 更新适配器，只更新新插入的项
                        binding.recyclerView.adapter?.notifyItemRangeInserted(1, items.size - 1)
                    }
                } else {
                    // Before the rows are removed, the list scrolls to the top and event 3 is
                    // sent. After a 50 ms wait, focus moves to the switch row if the tab is still
                    // resumed.
                    if (items.size != 1) {
                        binding.recyclerView.scrollToPosition(0)
                        sendEvent(DeviceFunctionsControlsEvent(3))
                        VUiKit.postDelayed(50
                        ) {
                            if (visibleState == 1) {
                                binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                            }
                            // The count is taken before removal and assumes the switch is the only
                            // row kept. Example: size 5 gives notifyItemRangeRemoved(1, 4).
                            val itemCount = items.size - 1
                            items.removeAll { it.contentType != DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_SWITCH }
                            binding.recyclerView.adapter?.notifyItemChanged(0)
                            binding.recyclerView.adapter?.notifyItemRangeRemoved(1, itemCount)

                            // Event 4 follows the removal, so it comes after the list has shrunk.
                            sendEvent(
                                DeviceFunctionsControlsEvent(4)
                            )
                        }
                    }

                }
            }
            // Opens the hotkey picker preset to the current openHotKey, or to 0 when there is no
            // gyro mapping config.
            viewModel.lightLiveData.observe(this) {
                val cfg = viewModel.deviceSettingEntity.gyrosMappingCfg
                val item = ButtonSettingItemEntity(ButtonModel(),cfg?.openHotKey?:0)
                showButtonMappingDialog(item )
            }
        }
        if (mEntity.id == DeviceSettingEntity.TYPE_JOYSTICK) {
            // Event 7 scrolls the joystick tab to its last row and sends 5 and 8, the same pair
            // the G3 scroll listener sends on reaching the bottom. It does nothing on tablets or
            // when the list is empty.
            receiveEvent<DeviceFunctionsControlsEvent> { data ->
                when (data.type) {
                    7 -> {
                        val itemCount =
                            binding.recyclerView.layoutManager?.itemCount ?: 0
                        if (itemCount > 0 && !DeviceUtils.isTablet()) {
                            binding.recyclerView.scrollToPosition(itemCount - 1)
                            sendEvent(
                                DeviceFunctionsControlsEvent(5)
                            )
                            sendEvent(
                                DeviceFunctionsControlsEvent(
                                    8
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls notifyItemChanged once for each position from the first to the last visible row of the
     * layout manager.
     */
    private fun refreshVisibleItems() {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
            binding.recyclerView.adapter?.notifyItemChanged(position)
        }
    }

    /**
     * On resume, the joystick, vibration, trigger, light, motion, radiator and button mapping tabs
     * send events 6 and 9. The functions and product encyclopedia tabs send only event 5, and any
     * other id sends nothing.
     */
    private fun sendFunctionsEvents(){
        when (mEntity.id) {
            DeviceSettingEntity.TYPE_JOYSTICK , DeviceSettingEntity.TYPE_VIBRATION ,
            DeviceSettingEntity.TYPE_TRIGGER ,DeviceSettingEntity.TYPE_LIGHT,DeviceSettingEntity.TYPE_MOTION ,
            DeviceSettingEntity.TYPE_RADIATOR ,DeviceSettingEntity.TYPE_BUTTON_MAPPING-> {
                sendEvent(
                    DeviceFunctionsControlsEvent(6)
                )
                sendEvent(
                    DeviceFunctionsControlsEvent(9)
                )
            }

            DeviceSettingEntity.TYPE_FUNCTIONS,  DeviceSettingEntity.TYPE_PRODUCT_ENCYCLOPEDIA -> {
                sendEvent(
                    DeviceFunctionsControlsEvent(5)
                )
            }
        }
    }


    override fun onResume() {
        super.onResume()
        sendFunctionsEvents()
        // Refresh is enabled before visibleState becomes 1, and the redraw posted next runs after
        // 300 ms.
        viewModel.enableRefresh()
        if (visibleState == 0) {
            VUiKit.postDelayed(300L, refreshTask)
        }
        visibleState = 1


        if (mEntity.id == DeviceSettingEntity.TYPE_VIBRATION) {
            // The previous subscription is cancelled first so the vibration tab never holds two
            // trigger handlers at once.
            triggerEventJob?.cancel()

            triggerEventJob = receiveEventHandler<TriggerPressEvent> { data ->
                Log.d(
                    logTag,
                    "TriggerPressEvent: lt=${data.lTrigger}, rt=${data.rTrigger}"
                )
                // Trigger values are scaled to an integer strength. For example 0.5 becomes 127
                // (127.5 truncated) and 1.0 becomes 255.
                startVibration(
                    (data.lTrigger * 255).toInt(),
                    (data.rTrigger * 255).toInt()
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Turns off view model refresh and drops any pending delayed redraw, so nothing redraws
        // while the tab is hidden.
        viewModel.disableRefresh()
        VUiKit.removeCallbacks(refreshTask)
        visibleState = 0


        if (mEntity.id == DeviceSettingEntity.TYPE_VIBRATION) {
            triggerEventJob?.cancel()
        }

        // Clearing both strengths and the running flag makes the polling loop stop calling the
        // task. Any already posted immediateVibrationTask is removed as well.
        leftVibration = -1
        rightVibration = -1
        vibrationRunning=false
        VUiKit.removeCallbacks(immediateVibrationTask)
    }


    override fun onDestroyView() {
        LogA.logInfo("DeviceSettingItemFragment","onDestroyView ${mEntity.id}")
        super.onDestroyView()
        // Set before the jobs are cancelled, so the loop's own check also ends it.
        destroyed = true
        vibrationObserverJob?.cancel()
        triggerEventJob?.cancel()
    }

    private fun startVibration(left: Int, right: Int) {
        // Trigger values are kept only when the grip vibration experience preference is on.
        // Otherwise the press is ignored and the loop stays idle.
        if (SPUtils.getInstance().getBoolean("sp_experience_grip_vibration_", false)) {
            XjLog.log(logTag, "startVibration 扳机 动了")
            leftVibration = left
            rightVibration = right
            XjLog.log(logTag, "startVibration 扳机 左$left 右$right")
            vibrationRunning = true


        }
    }


    /**
     * Holds the most recently shown hotkey dialog.
     */
    private var buttonMappingDialog: ButtonMappingDialogFragment? = null

    private val immediateVibrationTask = Runnable {
        // Nothing is sent until both strengths are set and the entity has a vibration config.
        if (leftVibration != -1 && rightVibration != -1 && mEntity.vibrationCfg != null) {
            val cmdLiveData = viewModel.cmdLiveData
            val cmd = CmdEntity(DeviceSettingCmdKey.KeyImmediateVibration)
            Log.d(
                logTag,
                "ImmediateVibration: vibrationRunning=$vibrationRunning, leftVibrationRunning=$leftVibration, rightVibrationRunning=$rightVibration"
            )
            // The left and right pair is passed twice, and each value gets flag 1 when it is above
            // -1, otherwise 0.
            cmd.value = ImmediateVibrationEntity(
                leftVibration, if (leftVibration > -1) 1 else 0,
                rightVibration, if (rightVibration > -1) 1 else 0,
                leftVibration, if (leftVibration > -1) 1 else 0,
                rightVibration, if (rightVibration > -1) 1 else 0
            )
            // Example: left 0 and right 0 still sends one all-zero command. The fields are then
            // reset so the loop stops after that final command.
            if (leftVibration == 0 && rightVibration == 0) {
                leftVibration = -1
                rightVibration = -1
                vibrationRunning = false
            }
            cmdLiveData.value = (cmd)
        }
    }

    /**
     * Built once, from deviceName, on first use by the hotkey dialog.
     */
    private val _gamePadConfig: BaseGamePadConfig by lazy { GamePadFactory().createConfig(deviceName) }

    /**
     * Kept as one instance so that removeCallbacks in onPause matches the Runnable posted in
     * onResume.
     */
    private val refreshTask = Runnable {
        refreshVisibleItems()
    }

    private fun showButtonMappingDialog(item: ButtonSettingItemEntity) {
        val dialogFragment = ButtonMappingDialogFragment(
            item,
            _gamePadConfig.getHotPressData()
        ) { clickItem ->
            val cfg = viewModel.deviceSettingEntity.gyrosMappingCfg
            // The chosen button id is written into the gyro mapping config and sent straight
            // through DeviceSettingCmdKey.sendCmd, not through cmdLiveData. When the config is
            // null the choice is dropped.
            if (cfg != null) {
                cfg.openHotKey = clickItem.buttonModel.id
                val cmdEntity = CmdEntity(DeviceSettingCmdKey.KeyOpenHotkey, cfg)
                DeviceSettingCmdKey.sendCmd(cmdEntity)

            }
        }
        buttonMappingDialog = dialogFragment
        val dialogTag = "ButtonMappingDialogFragment"
        // Shown in the child fragment manager under a fixed tag.
        dialogFragment.show(childFragmentManager, dialogTag)
    }


}
