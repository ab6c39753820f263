/*
 * Shows the user's matched controllers as a horizontal, D-pad-driven carousel, with an extra
 * trailing card, and a three-button sub-menu for the connected device. Match results reach the
 * MatchDeviceUtils listener. It moves the connected device to the front, fills the adapter, and
 * enables the menu only when the centred card is that device. Connection changes, whitelist name
 * and picture updates, and SDK battery and radiator readings arrive through callbacks that are
 * registered in initView and removed in onDetach, and each one redraws cards through the adapter.
 * Highlight state lives in selectedPosition and a weak holder reference, and focus changes are
 * sent to the left menu as events.
 */
package com.xj.landscape.launcher.ui.device.fragment

import com.xj.base.ext.hide
import com.xj.base.ext.show
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.zenverex.sdk.callback.DevInfoCallback
import com.zenverex.sdk.device.config.base.DevBasicInfo
import com.zenverex.sdk.device.config.base.DevHostBatteryInfo
import com.zenverex.sdk.device.config.base.DevRadiatorDynamicInfo
import com.zenverex.sdk.device.config.base.DevSlaveInfo
import com.zenverex.sdk.device.config.base.DevTouchPadInfo
import com.zenverex.sdk.device.config.base.GcmUuid
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.sdkconfig.GlideApp
import com.xj.bussiness.devicemanagement.device.set.x3pro.GameSirX3ProManagement
import com.xj.bussiness.devicemanagement.entity.DeviceInfo
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.bussiness.devicemanagement.entity.JointlyEntity
import com.xj.bussiness.devicemanagement.utils.DeviceCheckUtils
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.bussiness.devicemanagement.utils.MatchDeviceUtils
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.common.utils.whenHolder
import com.xj.dpadrecyclerview.layoutmanager.PivotHorizontalLayoutManager
import com.xj.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.DeviceSubMenuItemEntity
import com.xj.landscape.launcher.data.model.entity.SubMenu
import com.xj.landscape.launcher.databinding.LlauncherFragmentMineDeviceBinding
import com.xj.landscape.launcher.event.ClearAllSelectItem
import com.xj.landscape.launcher.event.DeviceMenuSwitchEvent
import com.xj.landscape.launcher.event.RightMenuTabItemNotifyLeftMenuEvent
import com.xj.landscape.launcher.event.SendDeleteDeviceEvent
import com.xj.landscape.launcher.help.MySnapHelper
import com.xj.landscape.launcher.ui.device.DeviceManagerActivity
import com.xj.landscape.launcher.ui.device.adapter.MathDeviceAdapter
import com.xj.landscape.launcher.ui.device.comfig.DeviceMenuNav
import com.xj.landscape.launcher.ui.device.holder.MathDeviceViewHolder
import com.xj.landscape.launcher.view.popup.CommonHomeFocusDialog
import com.xj.landscape.launcher.view.popup.DevicePopDialogFragment
import com.xj.landscape.launcher.vm.MineDeviceVM
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The host must be a DeviceManagerActivity, because the delete-mode helpers cast requireActivity()
 * to it. The view model supplies the connected device's sub-menu through deviceItem.
 */
class MineDeviceFragment : BaseVmFragment<MineDeviceVM, LlauncherFragmentMineDeviceBinding>() {
    private val TAG = "MineDeviceFragment"
    private var popDialog: DevicePopDialogFragment? = null
    /**
     * The matched entry for the connected controller, or null after a disconnect. updateMenuState
     * and the delete logic compare each card against it, and a card with the same name counts as
     * the device in use.
     */
    private var selectedDevice: DeviceItemEntity? = null

    /**
     * True between onResume and onPause. The whitelist handler, the radiator redraw and the delete
     * event return early while it is false, so a paused instance does not change its list.
     */
    private var resumed = false
    /**
     * Adapter position of the card drawn in the light theme, or -1 when no card is highlighted.
     * Every place that sets or clears it also sets or clears selectedHolderRef.
     */
    private var selectedPosition = -1
    /**
     * When true, the next non-empty sub-menu from the view model rebinds the labels, icons and
     * listeners. Disconnect sets it again, so the next device gets its own menu.
     */
    private var menuPending = true
    /**
     * Lets only the first disconnected list load turn delete mode on. Later loads leave the
     * buttons alone.
     */
    private var pendingClear = true
    private val snapHelper = MySnapHelper()
    /**
     * A weak reference, so a recycled or discarded holder is not kept alive. When get() returns
     * null, the theme resets that depend on it are skipped.
     */
    private var selectedHolderRef: WeakReference<MathDeviceViewHolder?>? = null

    /**
     * On disconnect, clears the selection and menu and reloads the list. On connect, requests the
     * sub-menu and reloads the list. Both branches run in the view lifecycle scope, so the view
     * work runs on the main thread.
     */
    private val mIDeviceStateChangeListener: DeviceManager.IDeviceStateChangeListener =
        object : DeviceManager.IDeviceStateChangeListener {
            override fun onConnectState(connected: Boolean) {
                if (!connected) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        updateConnectState()
                        startMatching()
                    }
                } else {
                    viewLifecycleOwner.lifecycleScope.launch {
                        updateConnectStateMatch()
                    }
                }
            }

            override fun onDeviceInfo(info: DeviceInfo) {}
        }

    /**
     * Receives the results of matching and of deletion. onListLoaded gets the stored devices, and
     * onNoDevices is called when there are none.
     */
    private val mMathDeviceListener = object : MatchDeviceUtils.MatchDeviceListener {
        override fun onListLoaded(loaded: List<DeviceItemEntity>) {
            // Copied to a mutable list because the connected device is moved to the front here and
            // populateDeviceList appends the extra card.
            val list = loaded.toMutableList()
            binding.commonLoading.hide()
            // deviceList refers to this same list object, so the extra card appended later is in
            // deviceList as well, and adapter positions can index it.
            deviceList = list
            if (DeviceManager.isDeviceConnected()) {
                LogA.debug("onHasMatchList 设备已连接 --------------------")
                // Matches case-insensitively on the toSetName form of each stored name against the
                // connected device's setName. When several entries match, the first one wins.
                var connectDevice = list.find {
                    DeviceCheckUtils.toSetName(it.device_name).lowercase(Locale.ROOT) ==
                        DeviceManager.getDeviceInfo().setName.lowercase(Locale.ROOT)
                }
                connectDevice?.isSelect = true
                selectedDevice = connectDevice
                // 将选中的设备移到第一位
                if (list.isNotEmpty() && connectDevice != null) {
                    // Removing and then inserting at 0 keeps the others in order. For example, [A,
                    // B, C] with B connected becomes [B, A, C].
                    list.remove(connectDevice)
                    list.add(0, connectDevice)
                }
                // 请求散热器信息
                selectedDevice?.let {
                    if (GameSirX3ProManagement.isX3Pro(it.device_name)) {
                        GcmProtocol.sendDevInfoRequestByType()
                    }
                }

            } else {
                LogA.debug("onHasMatchList 设备未连接 --------------------")
                // While disconnected, no card is the device in use, so delete mode is switched on.
                // This happens only on the first such load after the fragment is created.
                if (pendingClear) {
                    setDeleteButton()
                    pendingClear = false
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                binding.clEmptyMineDevice.visibility = View.GONE
                binding.clMineDevice.visibility = View.VISIBLE
            }
            populateDeviceList(list)
            // After the items are replaced, the menu buttons are re-evaluated for the card the
            // layout manager reports as current. A position of -1 means there is none, and the
            // step is skipped.
            val layoutManager = binding.dpDevice.layoutManager
            if (layoutManager != null) {
                val position = (layoutManager as PivotHorizontalLayoutManager).getCurrentPosition()
                if (position != -1) {
                    updateMenuState(position)
                }
            }
        }

        // Switches to the empty placeholder and turns delete mode off, since there is no card to
        // delete. The throttled listener keeps repeated presses from sending the switch event many
        // times.
        override fun onNoDevices() {
            binding.commonLoading.hide()
            LogA.debug("onHasMatchList 没有匹配的设备 --------------------")
            binding.clEmptyMineDevice.visibility = View.VISIBLE
            binding.clMineDevice.visibility = View.GONE
            binding.clEmptyMineDevice.setThrottledClickListener {
                sendEvent(DeviceMenuSwitchEvent(1))
            }
            removeDeleteButton()
        }
    }

    /**
     * The adapter reports each card's focus gain or loss together with its position.
     * onAdapterItemSelected turns these reports into highlight changes.
     */
    private val adapter = MathDeviceAdapter { isFocused: Boolean, position: Int ->
        onAdapterItemSelected(isFocused, position)
    }

    /**
     * Indexed with adapter positions by updateMenuState and by the callbacks, so it must hold the
     * same entries, in the same order, as the adapter.
     */
    private var deviceList: List<DeviceItemEntity> = ArrayList()
    /**
     * Updates the connected device's card when edition details arrive. The lookup compares setName
     * with toSetName exactly, without the lower-casing used in onListLoaded, so a case difference
     * finds no card and nothing changes.
     */
    private val deviceJointlyCallBack = object : DeviceWhiteListManager.OnGetDeviceJointly {
        override fun onJointlyUpdated(call: JointlyEntity) {
            if (!resumed) {
                return
            }
            val index = deviceList.indexOfFirst {
                DeviceManager.getDeviceInfo().setName == DeviceCheckUtils.toSetName(it.device_name)
            }
            if (index != -1) {
                // 确保索引在范围内
                if (index <= adapter.itemCount) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The card shows its item: the edition's name (kept when blank) and picture go into it.
                        deviceList[index].apply { name = call.name.ifBlank { name }; devices_img = call.devices_img }
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }
    /**
     * Receives SDK device-info events after registration in initView. Only the battery and
     * radiator readings change state. Both write into DeviceManager's shared device info and then
     * ask the adapter to redraw.
     */
    private val mDevInfoCallback = object : DevInfoCallback {
        override fun onBasicInfoChanged(devInfo: DevBasicInfo) {
            LogA.debug("成功获取到手柄信息 $devInfo")
        }

        override fun onGetUuid(uuidInfo: GcmUuid) {
        }

        override fun onHostBatteryInfo(hostBatteryInfo: DevHostBatteryInfo) {
            LogA.debug("成功获取到手柄电量信息 $hostBatteryInfo")
            // Acts only on a report with exactly one battery whose status at index 0 is 204. That
            // entry replaces the shared battery value, and every card is redrawn because the
            // callback does not look up which card shows it.
            if (hostBatteryInfo.batteryList.size == 1 && hostBatteryInfo.getBatteryStatus(0) == 204) {
                LogA.debug("手柄当前状态为放电")
                DeviceManager.getDeviceInfo().battery = hostBatteryInfo.batteryList[0]
                viewLifecycleOwner.lifecycleScope.launch {
                    adapter.notifyDataSetChanged()
                }
            }
        }

        override fun onRadiatorDynamicInfo(info: DevRadiatorDynamicInfo) {
            LogA.debug("成功获取散热器温度 ${info.temp}")
            // Temperature and voltage are stored even while paused or when temp is 0. Only the
            // redraw below is skipped in those cases.
            DeviceManager.getDeviceInfo().temp = info.temp
            DeviceManager.getDeviceInfo().voltage = info.voltage
            if (info.temp != 0) {
                if (!resumed) {
                    return
                }
                // Redraws only the first X3Pro card in the list, and only when the connected
                // device is itself an X3Pro.
                if (GameSirX3ProManagement.isX3Pro(DeviceManager.getDeviceInfo().deviceName)) {
                    val index = deviceList.indexOfFirst {
                        GameSirX3ProManagement.isX3Pro(it.device_name)
                    }
                    if (index != -1) {
                        // 确保索引在范围内
                        if (index <= adapter.itemCount) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                adapter.notifyItemChanged(index)
                            }
                        }

                    }
                }
            }
        }

        fun onRadiatorVersionChanged(version: String) {}
        fun onSlaveVersionChanged(version: String) {}
        fun onHostVersionChanged(version: String) {}
        override fun onTouchPadInfo(cfg: DevTouchPadInfo) {}
        override fun onSlaveInfo(slaveInfo: DevSlaveInfo) {}

        fun onInfoListChanged(list: MutableList<*>) {}
    }

    override fun bindingVariable() = BR.constantEight

    /**
     * Disconnect handling. It hides the sub-menu, closes a showing pop dialog, and redraws all
     * cards so that none appears in use. It then re-arms menuPending and recomputes delete mode
     * for the focused card.
     */
    private fun updateConnectState() {
        selectedDevice = null
        // 隐藏设备管理菜单
        binding.clDeviceMenu.visibility = View.GONE
        // 如果弹窗正在显示，关闭它
        if (popDialog?.dialog?.isShowing == true) {
            popDialog?.dialog?.dismiss()
        }
        // 更新适配器
        adapter.notifyDataSetChanged()
        menuPending = true
        updateDeleteButton()
    }

    /**
     * Connect handling. The sub-menu is requested only when the menu is not already visible.
     * Delete mode is turned off, a new match list is requested, and selectedDevice is looked up by
     * name so updateMenuState can compare against it right away.
     */
    private fun updateConnectStateMatch() {
        if (binding.clDeviceMenu.visibility != View.VISIBLE) loadDeviceInfo()
        removeDeleteButton()
        startMatching()
        // 更新当前已匹配的设备
        selectedDevice = MatchDeviceUtils.getMatchDeviceByName(DeviceManager.getDeviceInfo().deviceName)

        // The cast is to a nullable type, so a missing layout manager gives -1 and the menu update
        // is skipped.
        val currentPosition = (binding.dpDevice.layoutManager as PivotHorizontalLayoutManager?)?.getCurrentPosition() ?: -1
        if (currentPosition != -1) {
            updateMenuState(currentPosition)
        }
    }

    /**
     * Every list reload goes through here, and each result goes to mMathDeviceListener.
     */
    private fun startMatching() {
        MatchDeviceUtils.getMatchDeviceList(mMathDeviceListener)
    }

    override fun initData() {
    }

    /**
     * Does nothing while disconnected. Otherwise the view model's result reaches bindSubMenus
     * through the deviceItem observer.
     */
    private fun loadDeviceInfo() {
        if (DeviceManager.isDeviceConnected()) {
            val deviceName: String = DeviceManager.getDeviceInfo().deviceName
            viewModel.loadDeviceSubMenu(deviceName)
        }
    }

    /**
     * Delete mode is turned off when the focused card is the extra card (id -1) or the connected
     * device, and turned on for any other stored device. With no selected position, nothing
     * changes.
     */
    private fun updateDeleteButton() {
        val position = binding.dpDevice.getSelectedPosition()
        if (position != -1) {
            // The RecyclerView's selected position is used directly as an index into
            // adapter.items.
            val selectedDeviceItem = adapter.items[position]
            if (selectedDeviceItem.id == -1) {
                removeDeleteButton()
            } else {
                if (selectedDeviceItem.device_name == this.selectedDevice?.device_name) {
                    removeDeleteButton()
                } else {
                    setDeleteButton()
                }
            }
        }
    }

    /**
     * Enables the three menu buttons and hides the blocking overlays only when the card at
     * position is the connected device. Otherwise it disables them and shows the overlays. Turning
     * isFocusable off keeps D-pad focus away from the disabled buttons. For example, with the
     * connected device at 0, scrolling to card 1 gives a different name, so the buttons lock.
     */
    private fun updateMenuState(position: Int) {
        // position must lie within deviceList. The trailing extra card is also in it, because
        // deviceList is the list that received that card.
        val currentDeviceName = DeviceCheckUtils.toSetName(deviceList[position].device_name).lowercase(Locale.ROOT)
        val selectDeviceName = DeviceCheckUtils.toSetName(selectedDevice?.device_name).lowercase(Locale.ROOT)

        if (currentDeviceName == selectDeviceName) {
            binding.btnMidMenu.isEnabled = true
            binding.btnMidMenu.isFocusable = true

            binding.btnLeftMenu.isEnabled = true
            binding.btnLeftMenu.isFocusable = true

            binding.btnRightMenu.isEnabled = true
            binding.btnRightMenu.isFocusable = true
            binding.viewBlockLeft.visibility = View.GONE
            binding.viewBlockMid.visibility = View.GONE
            binding.viewBlockRight.visibility = View.GONE
        } else {
            binding.btnMidMenu.isEnabled = false
            binding.btnMidMenu.isFocusable = false

            binding.btnLeftMenu.isEnabled = false
            binding.btnLeftMenu.isFocusable = false

            binding.btnRightMenu.isEnabled = false
            binding.btnRightMenu.isFocusable = false
            binding.viewBlockLeft.visibility = View.VISIBLE
            binding.viewBlockMid.visibility = View.VISIBLE
            binding.viewBlockRight.visibility = View.VISIBLE
        }
    }

    /**
     * Runs on SendDeleteDeviceEvent. While connected, the in-use device's card only shows a toast.
     * While disconnected, any stored device card (id other than -1) opens the confirmation.
     */
    private fun onDeleteClick() {

            if (DeviceManager.isDeviceConnected()) {
                val position = binding.dpDevice.getSelectedPosition()
                if (position != -1) {
                    val selectedDeviceItem = adapter.items[position]
                    if (selectedDeviceItem.id != -1) {
                        // 判断是否是选中的连接设备，选中的设备现在不可以删除
                        if (selectedDeviceItem.device_name == this.selectedDevice?.device_name) {
                            CustomToastUtils.showToast(getString(R.string.llanucher_device_manager_connecting))
                            return
                        }

                    }
                    showDeleteDeviceDialog(selectedDeviceItem.device_name)

                }

            } else {
                val position = binding.dpDevice.getSelectedPosition()
                if (position != -1) {
                    val selectedDeviceItem = adapter.items[position]
                    if (selectedDeviceItem.id != -1) {
                        showDeleteDeviceDialog(selectedDeviceItem.device_name)
                    }
                }
            }

    }

    /**
     * Opens a confirm dialog 460 dp wide that is destroyed on dismiss. Confirming (focus == 1)
     * deletes by name and passes mMathDeviceListener, so the result reaches this screen as a new
     * list or as the empty state.
     */
    private fun showDeleteDeviceDialog(deviceName: String) {
        XPopup.Builder(requireActivity())
            .hasNavigationBar(false)
            .popupWidth(VUiKit.dpToPx(460))
            .hasStatusBar(false)
            .isViewMode(false)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {})
            .asCustom(
                CommonHomeFocusDialog(
                    requireActivity(),
                    getString(R.string.llanucher_device_manager_delete_hint),
                    confirmStr = getString(com.xj.common.R.string.comm_ok),
                    cancelStr = getString(com.xj.common.R.string.comm_cancel)
                ) { focus ->
                    if (focus == 1) {
                        MatchDeviceUtils.deleteMatchDeviceByName(deviceName, mMathDeviceListener)
                    }
                })
            .show()
    }

    /**
     * Sets only the index, not selectedHolderRef. The two can then disagree until the next scroll
     * or focus change rewrites both.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Returns true if the flag passed in is set or if any of the three menu buttons holds focus.
     * The left menu then still hears that focus is on this side while focus moves between the
     * cards and the buttons.
     */
    private fun isMenuFocused(isFocused: Boolean): Boolean {
        var hasMenuFocused = isFocused
        if (binding.btnLeftMenu.isFocused) {
            hasMenuFocused = true
        }
        if (binding.btnMidMenu.isFocused) {
            hasMenuFocused = true
        }
        if (binding.btnRightMenu.isFocused) {
            hasMenuFocused = true
        }
        return hasMenuFocused
    }
    /**
     * Unregisters the three callbacks added in initView.
     */
    override fun onDetach() {
        super.onDetach()
        DeviceManager.removeDeviceStateListener(mIDeviceStateChangeListener)
        DeviceWhiteListManager.removeCallback(deviceJointlyCallBack)
        GcmProtocol.removeDevInfoCallback(mDevInfoCallback)
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    /**
     * With a device connected, the empty placeholder is swapped for the carousel right away,
     * before any new list arrives.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        if (DeviceManager.isDeviceConnected()){
            if (binding.clEmptyMineDevice.visibility == View.VISIBLE) {
                binding.clEmptyMineDevice.visibility = View.GONE
                binding.clMineDevice.visibility = View.VISIBLE
            }
        }

    }

    /**
     * The sub-menu observer is tied to the fragment, not the view lifecycle. The delete event is
     * ignored while paused. ClearAllSelectItem darkens and clears the highlight only if the holder
     * is still reachable.
     */
    override fun initObserver() {
        viewModel.deviceItem.observe(this) { entity ->
            bindSubMenus(entity)

        }
        this.receiveEvent<SendDeleteDeviceEvent> {
            if (!resumed){
                return@receiveEvent
            }
            onDeleteClick()
        }
        this.receiveEvent<ClearAllSelectItem> {
            selectedHolderRef?.get()?.let {
                it.applyDarkTheme(selectedPosition)
                selectedPosition = -1
                selectedHolderRef = null
            }
        }

    }

    /**
     * Shows the loading spinner, which stays until the first match result hides it. The callbacks
     * are registered before loadDeviceInfo and startMatching issue their first requests.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.commonLoading.show()

        binding.dpDevice.adapter = adapter
        (binding.dpDevice.layoutManager as PivotHorizontalLayoutManager).setFocusOutEnabled(true)
        // 设置盒子之间的间距
        binding.dpDevice.addItemDecoration(
            DpadLinearSpacingDecoration.create(
                resources.getDimensionPixelOffset(com.xj.base.R.dimen.dp_20)
            )
        )


        // When scrolling stops, the snapped card is found and scrolled fully into place. If its
        // remaining offset passes the check below, the menu and delete mode are recomputed. If the
        // card differs from the current highlight, the old holder is darkened, the new one is
        // lightened, and the left menu is told that focus is here.
        binding.dpDevice.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val first = snapHelper.findSnapView(recyclerView.layoutManager)
                    if (first != null) {
                        // A snapped view whose position is unknown falls back to 0 here.
                        val currentPage = recyclerView.layoutManager?.getPosition(first) ?: 0
                        binding.dpDevice.smoothScrollToPosition(currentPage)
                        if ((recyclerView.layoutManager != null)) {
                            val calculateDistanceToFinalSnap =
                                snapHelper.calculateDistanceToFinalSnap(
                                    recyclerView.layoutManager!!,
                                    first
                                )
                            val x = calculateDistanceToFinalSnap[0]
                            // x >= 0 already implies x > -100, so this passes for any x above
                            // -100. An offset of -40 selects the card, while -150 keeps the old
                            // selection.
                            if (x >= 0 || x > -100) {
                                if (currentPage != -1) {
                                    updateMenuState(currentPage)
                                }
                                updateDeleteButton()
                                if (currentPage != selectedPosition) {
                                    whenHolder(
                                        recyclerView.findViewHolderForAdapterPosition(currentPage),
                                        { it is MathDeviceViewHolder },
                                        { holder ->
                                            selectedHolderRef?.get()?.applyDarkTheme(selectedPosition)
                                            selectedPosition = currentPage
                                            selectedHolderRef = WeakReference(holder as MathDeviceViewHolder)
                                            holder.applyLightTheme(currentPage)
                                            sendEvent(RightMenuTabItemNotifyLeftMenuEvent(true))
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }

        })

        // 监听设备连接状态变化
        DeviceManager.addDeviceStateListener(mIDeviceStateChangeListener)
        // 监听散热器连接状态变化
        GcmProtocol.addDevInfoCallback(mDevInfoCallback)

        DeviceWhiteListManager.addCallback(deviceJointlyCallBack)
        // 获取设备信息
        loadDeviceInfo()
        // 获取匹配设备列表
        startMatching()
    }


    /**
     * Both delete-mode helpers post to the view lifecycle scope and, after setting the mode,
     * refresh the host's buttons.
     */
    private fun removeDeleteButton() {
        viewLifecycleOwner.lifecycleScope.launch {
            (requireActivity() as DeviceManagerActivity).setDeleteMode(false)
            (requireActivity() as DeviceManagerActivity).refreshButtons()
        }
    }

    private fun setDeleteButton() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Delete mode is switched on only while DeviceManagerActivity is the top activity, so
            // an activity opened above it keeps its own buttons.
            if (ActivityUtils.getTopActivity() is DeviceManagerActivity) {
                (requireActivity() as DeviceManagerActivity).setDeleteMode(true)
                (requireActivity() as DeviceManagerActivity).refreshButtons()
            }
        }
    }

    /**
     * Appends the extra card with id -1, replaces the adapter items when they differ, scrolls to
     * 0, and highlights the first card. != compares the lists by content, so an equal list skips
     * replaceItems.
     */
    private fun populateDeviceList(list: MutableList<DeviceItemEntity>) {
        // 添加额外项，连接更多设备
        list.add(DeviceItemEntity(-1))

        // 替换列表
        if (adapter.items != list) {
            adapter.replaceItems(list)
        }

        // 高亮第一项
        binding.dpDevice.smoothScrollToPosition(0)

        // The highlight is handed to whenHolder with a MathDeviceViewHolder check. Any previous
        // highlight is darkened first, so only one card stays lit.
        whenHolder(
            binding.dpDevice.findViewHolderForAdapterPosition(0),
            { it is MathDeviceViewHolder },
            { holder ->
                selectedHolderRef?.get()?.applyDarkTheme(selectedPosition)
                selectedPosition = 0
                selectedHolderRef = WeakReference(holder as MathDeviceViewHolder)
                holder.applyLightTheme(0)
            }
        )

        // Position 0 is notified again so its card redraws after the highlight and list changes.
        adapter.notifyItemChanged(0)
    }

    override fun layoutId(): Int {
        return R.layout.llauncher_fragment_mine_device
    }


    /**
     * Shows the menu for any non-empty sub-menu, but binds it only while menuPending is true. The
     * first three entries fill left, middle and right, and any further entries are ignored. An
     * empty list leaves both the menu and menuPending unchanged.
     */
    private fun bindSubMenus(entity: DeviceSubMenuItemEntity) {
        if (entity.subMenu.isNotEmpty()) {
            binding.clDeviceMenu.visibility = View.VISIBLE
            if (menuPending) {
                entity.subMenu.forEachIndexed { index, subMenu ->
                    when (index) {
                        0 -> {
                            binding.tvMenuLeft.text = subMenu.name
                            GlideApp.with(binding.ivMenuLeft).load(subMenu.logo_img_gary)
                                .into(binding.ivMenuLeft)
                            binding.btnLeftMenu.setOnClickListener { view ->
                                onLeftMenuClick(subMenu, view)
                            }
                            setOnViewFocusListener(
                                binding.btnLeftMenu,
                                binding.tvMenuLeft,
                                binding.ivMenuLeft,
                                subMenu.logo_img_active, subMenu.logo_img_gary
                            )
                        }

                        1 -> {
                            binding.tvMenuMid.text = subMenu.name
                            GlideApp.with(binding.ivMenuMid).load(subMenu.logo_img_gary)
                                .into(binding.ivMenuMid)
                            binding.btnMidMenu.setOnClickListener { view ->
                                onMidMenuClick(subMenu, view)
                            }
                            setOnViewFocusListener(
                                binding.btnMidMenu,
                                binding.tvMenuMid,
                                binding.ivMenuMid,
                                subMenu.logo_img_active, subMenu.logo_img_gary
                            )
                        }

                        2 -> {
                            binding.tvMenuRight.text = subMenu.name
                            GlideApp.with(binding.ivMenuRight).load(subMenu.logo_img_gary)
                                .into(binding.ivMenuRight)
                            binding.btnRightMenu.setOnClickListener { view ->
                                onRightMenuClick(subMenu, view)
                            }
                            setOnViewFocusListener(
                                binding.btnRightMenu,
                                binding.tvMenuRight,
                                binding.ivMenuRight,
                                subMenu.logo_img_active, subMenu.logo_img_gary
                            )
                        }
                    }
                }
            }
            menuPending = false
        }
    }

    /**
     * On focus, the button gets dark text and its active icon, and the highlighted card is
     * darkened with -1 while selectedPosition is kept. On blur, it returns to white text and the
     * grey icon. Every change tells the left menu whether focus is still in this fragment.
     */
    private fun setOnViewFocusListener(
        view: ShapeConstraintLayout,
        tvMenu: ShapeTextView,
        ivMenu: ShapeImageView,
        logoImgActive: String,
        logoImgGary: String
    ) {
        view.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                tvMenu.setTextColor(
                    v.resources.getColor(com.xj.common.R.color.comm_l_text_color_252525)
                )
                GlideApp.with(ivMenu).load(logoImgActive).into(ivMenu)
                selectedHolderRef?.get()?.applyDarkTheme(-1)
            } else {
                tvMenu.setTextColor(
                    v.resources.getColor(com.xj.common.R.color.comm_white)
                )
                GlideApp.with(ivMenu).load(logoImgGary).into(ivMenu)
            }
            sendEvent(
                RightMenuTabItemNotifyLeftMenuEvent(
                    isMenuFocused(hasFocus)
                )
            )
        }
    }

    /**
     * Only the right button passes the activity to DeviceMenuNav. All three buttons navigate with
     * the connected device's name, not the name of the card on screen.
     */
    private fun onRightMenuClick(subMenu: SubMenu, v: View) {
        binding.btnRightMenu.requestFocus()
        DeviceMenuNav.navigate(subMenu.menu_id, DeviceManager.getDeviceInfo().deviceName, requireActivity())
    }

    private fun onLeftMenuClick(subMenu: SubMenu, v: View) {
        binding.btnLeftMenu.requestFocus()
        DeviceMenuNav.navigate(subMenu.menu_id, DeviceManager.getDeviceInfo().deviceName)
    }

    private fun onMidMenuClick(subMenu: SubMenu, v: View) {
        binding.btnMidMenu.requestFocus()
        DeviceMenuNav.navigate(subMenu.menu_id, DeviceManager.getDeviceInfo().deviceName)
    }


    /**
     * When nothing is highlighted, the first focus gain lights that card. When the highlighted
     * card loses focus, it is darkened and the selection is cleared. For example, after
     * ClearAllSelectItem (-1, null), focusing card 2 sets selectedPosition to 2, and leaving card
     * 2 resets it to -1.
     */
    private fun onAdapterItemSelected(isFocused: Boolean, position: Int) {
        // 通知左侧菜单
        sendEvent(RightMenuTabItemNotifyLeftMenuEvent(isMenuFocused(isFocused)))
        if (selectedPosition == -1 && isFocused && selectedHolderRef == null) {
            whenHolder(
                binding.dpDevice.findViewHolderForAdapterPosition(position),
                { it is MathDeviceViewHolder },
                { holder ->
                    selectedPosition = position
                    selectedHolderRef = WeakReference(holder as MathDeviceViewHolder)
                    holder.applyLightTheme(position)
                }
            )
        } else if (!isFocused && position == selectedPosition) {
            selectedHolderRef?.get()?.let { h ->
                h.applyDarkTheme(selectedPosition)
                selectedPosition = -1
                selectedHolderRef = null
            }
        }
    }

}
