/*
 * Hosts a controller settings screen: a left menu list of DeviceSettingEntity items, each of which
 * shows its own DeviceSettingItemFragment in layout_setting_item when it becomes selected.
 * initView registers device callbacks, builds the bottom function buttons and reads menuId,
 * deviceId and deviceName from string intent extras. It then asks the view model for the menu and
 * fills the list once the request answers. Selection lives in each entity's selectStatus: binding
 * a row whose status is 1 records menuId and swaps the visible fragment, and focus changes on the
 * list flip selected rows between 1 and 2. Channel events toggle buttons and focus, and route
 * reset, macro record and macro reload actions to the entry whose selectStatus is nonzero.
 */
package com.xj.devicesetting.devicefunctions

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.hjq.shape.layout.ShapeConstraintLayout
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.bussiness.devicemanagement.device.set.g3.GameSirG3Management
import com.xj.bussiness.devicemanagement.entity.AxisEvent
import com.xj.bussiness.devicemanagement.entity.DeviceInfo
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.GCMUtils
import com.xj.common.data.model.DeviceFunctionsControlsEvent
import com.xj.common.data.model.ReLoadMacroButton
import com.xj.common.data.model.SendOpenNewMacroRecordEvent
import com.xj.common.data.model.ShowAllResetDialogEvent
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.common.view.dialog.CommonVerifyDialogFragment
import com.xj.devicesetting.BR
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.DeviceSettingEntity
import com.xj.devicesetting.bean.DeviceSettingTopMenuEntity
import com.xj.devicesetting.bean.TriggerPressEvent
import com.xj.devicesetting.databinding.ActivityDeviceFunctionsBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The activity passes itself to FuncButtonHelper.create as the Provider for the button bar built
 * in initView.
 */
class DeviceFunctionsActivity : BaseVmActivity<DeviceFunctionsViewModel, ActivityDeviceFunctionsBinding>(),
    FuncButtonHelper.Provider {
    /**
     * Null until initView builds it; every use goes through ?., so an event that arrives before
     * then changes no button.
     */
    private var funcButtonHelper: FuncButtonHelper? = null
    /**
     * Filled once from buildMenuList after requestMenuData succeeds and handed to the menu list as
     * its models. The focus listener and the reset and macro handlers find the current entry here
     * by a nonzero selectStatus.
     */
    val menuEntities = mutableListOf<DeviceSettingEntity>()
    /**
     * Fragments already added by showItemFragment. They are used to show one page and hide the
     * rest, and removeAllFragments removes them from the FragmentManager.
     */
    private val fragments = mutableListOf<DeviceSettingItemFragment>()
    /**
     * Id of the entry whose page is shown; onGenericMotionEvent reads it to decide whether trigger
     * axes are forwarded.
     */
    private var menuId: Int = DeviceSettingEntity.TYPE_JOYSTICK
    /**
     * Stays -1 when the deviceId extra is absent; the extra is parsed with Integer.parseInt, so a
     * non-numeric value throws NumberFormatException.
     */
    private var deviceId: Int = -1
    /**
     * Replaced by the deviceName extra when present, and passed to every page through the bundle
     * in showItemFragment.
     */
    private var deviceName = "手柄"

    /**
     * Closes the screen as soon as DeviceManager reports that the controller is disconnected;
     * device info updates are ignored.
     */
    private val deviceStateListener = object : DeviceManager.IDeviceStateChangeListener {
        override fun onConnectState(isConnected: Boolean) {
            if (!isConnected){
                finish()
            }
        }

        override fun onDeviceInfo(info: DeviceInfo) {

        }
    }

    /**
     * Events are told apart only by type. Types 1 and 2 hide and show the X button, 5 and 6 the Y
     * button, and 8 and 9 the switch button. Types 3 and 4 make the menu list unfocusable and then
     * focusable again, so focus can stay inside a page. Any other type is ignored.
     */
    override fun initObserver() {
        receiveEvent<DeviceFunctionsControlsEvent> {
           if (it.type == 1){
               funcButtonHelper?.setXVisible(false)
           }else if (it.type == 2){
               funcButtonHelper?.setXVisible(true)
           }else if (it.type == 5) {
                funcButtonHelper?.setYVisible(false)
            } else if (it.type == 6) {
                funcButtonHelper?.setYVisible(true)
            }else if (it.type == 8){
                funcButtonHelper?.setSwitchVisible(false)
            }else if (it.type == 9){
                funcButtonHelper?.setSwitchVisible(true)
            }else if (it.type == 3){
               mDataBind.rvSettingTitle.isFocusable = false
               mDataBind.rvSettingTitle.isFocusableInTouchMode = false
           }else if (it.type == 4){
               mDataBind.rvSettingTitle.isFocusable = true
               mDataBind.rvSettingTitle.isFocusableInTouchMode = true
           }
        }
        // Restore-all dialog: the click callback gets 1 on confirm, and resetAll is then sent once
        // for each entry with a nonzero selectStatus.
        receiveEvent<ShowAllResetDialogEvent> {
            CommonVerifyDialogFragment(
                title = getString(R.string.device_restore_default),
                content = """ ${getString(R.string.device_restore_all_default_desc)} """.trimIndent(),
                confirmText = getString(com.xj.common.R.string.comm_ok),
                cancelText = getString(com.xj.common.R.string.comm_cancel),
                onClick = {
                    menuEntities.forEachIndexed { _, item ->
                        if (item.selectStatus != 0) {
                            if (it == 1) {
                                CustomToastUtils.toastInstance.showSimpleToast(R.string.device_restore_send_cmd)
                                DeviceSettingCmdKey.resetAll()
                            }
                        }
                    }
                }).show(supportFragmentManager, "device_restore_default")
        }
        // Hands the key id to the function LiveData of the selected page's view model; postValue
        // delivers it on the main thread. An entry whose fragment is still null is skipped.
        receiveEvent<SendOpenNewMacroRecordEvent> {
            menuEntities.forEachIndexed { _, item ->
                if (item.selectStatus != 0) {
                    val fragment = item.itemFragment
                    if (fragment != null){
                        val viewModel = fragment.mViewModel
                        viewModel.functionLiveData.postValue(it.keyId)
                    }
                }
            }
        }
        // The key mapping list is cleared before loadMacroButton, so reloaded buttons replace the
        // old entries instead of being added to them.
        receiveEvent<ReLoadMacroButton> {
            menuEntities.forEachIndexed { _, item ->
                if (item.selectStatus != 0) {
                    val fragment = item.itemFragment
                    if (fragment != null){
                        val viewModel = fragment.mViewModel
                        viewModel.keyMappingList.clear()
                        viewModel.loadMacroButton()
                    }
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_device_functions
    }

    override fun setVariableId(): Int {
        return BR.viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // Clears the shared companion flag, which otherwise keeps whatever value was last set on
        // it.
        backPressBlocked = false
        // Both registrations are undone in onDestroy.
        DeviceManager.addDeviceStateListener(deviceStateListener)
        DeviceManager.registerGameSirKeyCallBack(gameSirKeyListener)

        // Back is reachable three ways: mButtonClick_B, the on-screen btnB and the helper's key
        // 97. All three lead to onBackPressed.
        mButtonClick_B = {
            onBackPressed()
        }
        mDataBind.btnB.setOnClickListener {
            onBackPressed()
        }
        // Key codes of the X, Y, A and B buttons
        funcButtonHelper = FuncButtonHelper.create(true, this)
            .setBtnKeys(99, 100, 96, 97)
            .setXVisible(false)
            .setAVisible(false)
            .setYVisible(false)
            .updateBtn(97, getString(com.xj.common.R.string.comm_back)) {
                onBackPressed()
            }
            .updateBtn(100, getString(R.string.restore_default)) {
                // The Y action only runs while its button is shown, so a press after a type 5
                // event or a failed menu load does nothing.
                if (!funcButtonHelper?.isBtnVisible(100)!!) {
                    return@updateBtn
                }
                // Per-page restore: on confirm (1) the selected entry's reset command is picked by
                // sendResetCommand.
                CommonVerifyDialogFragment(
                    title = getString(R.string.device_restore_default),
                    content = """ ${getString(R.string.device_restore_default_desc)} """.trimIndent(),
                    confirmText = getString(com.xj.common.R.string.comm_ok),
                    cancelText = getString(com.xj.common.R.string.comm_cancel),
                    onClick = {
                        menuEntities.forEachIndexed { _, item ->
                            if (item.selectStatus != 0) {
                                if (it == 1) {
                                    CustomToastUtils.toastInstance.showSimpleToast(R.string.device_restore_send_cmd)
                                    sendResetCommand(item)
                                }
                            }
                        }
                    }).show(supportFragmentManager, "device_restore_default")
            }
            .updateSwitchBtn(getString(R.string.change_block))
        intent.getStringExtra("menuId")?.let {
            menuId = Integer.parseInt(it)
        }
        intent.getStringExtra("deviceId")?.let {
            deviceId = Integer.parseInt(it)
        }
        intent.getStringExtra("deviceName")?.let {
            deviceName = it
            mViewModel.deviceName = deviceName
            mDataBind.tvDeviceName.text = deviceName
        }

        // The page area and the menu stay hidden behind the loading view until the menu request
        // answers.
        mDataBind.commonLoading.startLoading()
        mDataBind.layoutSettingItem.hide()
        mDataBind.rvSettingTitle.hide()

        initMenuRv()
        // The callback gets null on failure, so the restore-default button is only shown when menu
        // data arrived.
        mViewModel.requestMenuData(deviceId) {
            funcButtonHelper?.setYVisible(it != null)
            if (it == null) {
                CustomToastUtils.toastInstance.showFailToast(R.string.get_device_setting_menu_fail)
            } else {
                // The first page shown is the entry whose id equals menuId; if no entry matches,
                // no page is added and the page area stays empty.
                menuId = 16
                menuEntities.addAll(mViewModel.buildMenuList(menuId, deviceId, deviceName))
                // Kept in the companion object, so it can be read from other classes and remains
                // after this instance is gone.
                topMenuEntity = mViewModel.topMenuEntity

                mDataBind.rvSettingTitle.models = menuEntities
                mDataBind.rvSettingTitle.mAdapterCount = menuEntities.size
                mDataBind.rvSettingTitle.requestFocus()
                mDataBind.rvSettingTitle.models?.forEach { model ->
                    val item = model as? DeviceSettingEntity
                    if (item != null && item.id == menuId) {
                        showItemFragment(item)
                    }
                }
            }
            // Runs 500 ms later, even after a failure, and focuses the menu again because it was
            // hidden when focus was first requested.
            mDataBind.commonLoading.postDelayed({
                mDataBind.commonLoading.stopLoading()
                mDataBind.layoutSettingItem.show()
                mDataBind.rvSettingTitle.show()
                mDataBind.rvSettingTitle.requestFocus()
            }, 500)
        }
    }

    /**
     * Styles one row from its selectStatus: 1 is selected (dark text on white), 2 is selected
     * while the list has lost focus (grey text on dark grey), and anything else is unselected.
     * Binding a row with status 1 also records menuId and shows its page, so a notifyItemChanged
     * on that row is what switches pages.
     */
    fun updateMenuItemView(holder: BindingAdapter.BindingViewHolder, item: DeviceSettingEntity) {
        val tvTitle = holder.findView<TextView>(com.xj.common.R.id.tv_title)
        val ivIcon = holder.findView<ImageView>(com.xj.common.R.id.iv_icon)
        val layout = holder.findView<View>(com.xj.common.R.id.layout)
        val selectLayout = holder.findView<ShapeConstraintLayout>(com.xj.common.R.id.select_layout)

        when (item.selectStatus) {
            1 -> { // 选中
                tvTitle.setTextColor(Color.parseColor("#252525"))
                item.loadSelectIcon(ivIcon)
                selectLayout.shapeDrawableBuilder.apply {
                    solidColor = Color.parseColor("#FFFFFF")
                }.intoBackground()
                menuId = item.id
                showItemFragment(item)
            }

            2 -> { // 失焦
                tvTitle.setTextColor(Color.parseColor("#CCCCCC"))
                item.loadUnSelectIcon(ivIcon)
                selectLayout.shapeDrawableBuilder.apply {
                    solidColor = Color.parseColor("#3e424a")
                }.intoBackground()
            }

            else -> {  // 未选中
                tvTitle.setTextColor(Color.parseColor("#CCCCCC"))
                item.loadUnSelectIcon(ivIcon)
                selectLayout.shapeDrawableBuilder.apply {
                    solidColor = Color.parseColor("#22262E")
                }.intoBackground()
            }
        }
    }

    /**
     * onBind first loads the unselected icon and sets the title, then updateMenuItemView restyles
     * the row. Clicking a row hands its entity to selectEntity on the list.
     */
    private fun initMenuRv() {
        mDataBind.rvSettingTitle.linear()
            .setup {
                addType<DeviceSettingEntity>(com.xj.common.R.layout.comm_item_left_setting_menu)
                onBind {
                    val model = getModel<DeviceSettingEntity>()
                    model.loadUnSelectIcon(findView(com.xj.common.R.id.iv_icon))
                    findView<TextView>(R.id.tv_title).text = model.titleName
                    updateMenuItemView(this, model)
                }
                onClick(R.id.layout) {
                    val item = getModel<DeviceSettingEntity>()
                    mDataBind.rvSettingTitle.selectEntity(item)
                }
            }
        // With no item animator, notifyItemChanged redraws a row in place instead of cross-fading
        // the old and new views.
        mDataBind.rvSettingTitle.itemAnimator = null

        // Keeps the highlight in step with focus. On gaining focus, every row with status 2 goes
        // back to 1, and its rebind shows its page again. On losing focus, every row with status 1
        // becomes 2 and is drawn as selected but unfocused.
        mDataBind.rvSettingTitle.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                menuEntities.forEachIndexed { index, item ->
                    if (item.selectStatus == 2) {
                        item.selectStatus = 1
                        (v as RecyclerView).adapter?.notifyItemChanged(
                            index
                        )
                    }
                }
            } else {
                menuEntities.forEachIndexed { index, item ->
                    if (item.selectStatus == 1) {
                        item.selectStatus = 2
                        (v as RecyclerView).adapter?.notifyItemChanged(
                            index
                        )
                    }
                }
            }
        }
    }


    /**
     * Only axis changes matter: the l2 and r2 values of each AxisEvent are sent again as a
     * TriggerPressEvent, and the key callbacks do nothing.
     */
    private val gameSirKeyListener = object : GCMUtils.OnGamesirKeyListener {
        override fun onKeyDown(deviceId: Int, event: KeyEvent?) {

        }

        override fun onKeyUp(deviceId: Int, event: KeyEvent?) {

        }

        override fun onAxisChanged(deviceId: Int, event: AxisEvent) {
            sendEvent(TriggerPressEvent(event.l2, event.r2))
        }
    }

    /**
     * Only on the trigger and vibration pages, motion events other than hover and scroll are
     * turned into TriggerPressEvent. For example, if AXIS_BRAKE reads 0 and AXIS_LTRIGGER reads
     * 0.6, l2Value becomes 0.6.
     */
    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        if (menuId == DeviceSettingEntity.TYPE_TRIGGER || menuId == DeviceSettingEntity.TYPE_VIBRATION) {
            if (event.action != MotionEvent.ACTION_HOVER_MOVE && event.action != MotionEvent.ACTION_HOVER_ENTER
                && event.action != MotionEvent.ACTION_HOVER_EXIT && event.action != MotionEvent.ACTION_SCROLL){
                var l2Value = event.getAxisValue(MotionEvent.AXIS_BRAKE) // LT/L2
                if (l2Value == 0f) {
                    l2Value = event.getAxisValue(MotionEvent.AXIS_LTRIGGER)
                }

                var r2Value = event.getAxisValue(MotionEvent.AXIS_GAS) // RT/R2
                if (r2Value == 0f) {
                    r2Value = event.getAxisValue(MotionEvent.AXIS_THROTTLE)
                }

                // R2 tries GAS, then THROTTLE, then RTRIGGER, and keeps the first nonzero value; a
                // released trigger reads 0 on all three and 0 is sent.
                if (r2Value == 0f) {
                    r2Value = event.getAxisValue(MotionEvent.AXIS_RTRIGGER)
                }
                sendEvent(TriggerPressEvent(l2Value, r2Value))
            }
        }
        // The event is always passed on, so forwarding trigger values never consumes it.
        return super.onGenericMotionEvent(event)
    }

    /**
     * getFragment receives deviceId and deviceName as a string map. A fragment not yet in
     * fragments is recorded and added under its title tag, but the add is skipped when the
     * FragmentManager already holds a fragment with that tag.
     */
    fun showItemFragment(model: DeviceSettingEntity) {
        val bundle = mutableMapOf<String, String>()
        bundle["deviceId"] = deviceId.toString()
        bundle["deviceName"] = deviceName
        val fragment = model.getFragment(bundle)
        if (!fragments.contains(fragment)) {
            fragments.add(fragment)
            if (null == supportFragmentManager.findFragmentByTag(model.titleName)) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.add(R.id.layout_setting_item, fragment, model.titleName)
                    .commit()
            }
        }
        if (fragments.isEmpty()) {
            throw IllegalStateException("fragments must not empty")
        }
        // One transaction shows the chosen page and caps it at RESUMED, and hides every other
        // visible page and caps it at STARTED, so only the visible page is resumed.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragments.forEach {
            if (it == fragment) {
                if (!it.isVisible && it.isAdded && !it.isRemoving) {
                    fragmentTransaction.show(it).setMaxLifecycle(it, Lifecycle.State.RESUMED)
                }
            } else {
                if (it.isVisible && it.isAdded && !it.isRemoving) {
                    fragmentTransaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }
        }
        // A plain commit after the state is saved throws IllegalStateException, so the state-loss
        // variant is used in that case.
        if (supportFragmentManager.isStateSaved) {
            fragmentTransaction.commitAllowingStateLoss()
        } else {
            fragmentTransaction.commit()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // RIGHT from the menu enters the shown page at its first row that takes the focus; the
        // focus search would take the row nearest the menu's middle, past the page's first rows.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && mDataBind.rvSettingTitle.isFocused
            && mDataBind.layoutSettingItem.requestFocus(View.FOCUS_RIGHT)) return true
        return super.onKeyDown(keyCode, event)
    }

    /**
     * With backPressBlocked set, back does nothing. Otherwise, back first moves focus to the menu
     * when focus is elsewhere, such as inside a page. Only a press while the menu is focused
     * removes the pages and closes the screen.
     */
    override fun onBackPressed() {
        if (backPressBlocked) return
        mDataBind.rvSettingTitle.let { if (!it.isFocused) it.requestFocus() else {
            removeAllFragments()
            super.onBackPressed()
        } }
    }

    /**
     * Sends the GcmProtocol calls in the order shown, mostly 50 ms apart, from lifecycleScope, so
     * the sequence is cancelled if the activity is destroyed midway. The 0x09 and 0x0a calls are
     * sent back to back.
     */
    fun sendJoystickReset() {
        lifecycleScope.launch {
            GcmProtocol.sendDeadZoneSetting(0x01)
            delay(50)
            GcmProtocol.sendDeadZoneSetting(0x03)
            delay(50)
            GcmProtocol.sendDeadZoneSetting(0x02)
            delay(50)
            GcmProtocol.sendDeadZoneSetting(0x04)
            delay(50)
            GcmProtocol.sendDeadZoneSetting(0x09)
            GcmProtocol.sendDeadZoneSetting(0x0a)
            delay(50)
            GcmProtocol.sendFuncEnableReset(4)
            delay(50)
            GcmProtocol.sendFuncEnableReset(1)
        }
    }

    /**
     * Picks the reset by the entry id; ids not listed send nothing.
     */
    fun sendResetCommand(item: DeviceSettingEntity) {
        when (item.id) {
            DeviceSettingEntity.TYPE_JOYSTICK -> {
                // The stepped sequence in sendJoystickReset is used only when isDeviceMatch
                // accepts the connected device's name; every other device gets resetJoystick.
                if (GameSirG3Management.isDeviceMatch(DeviceManager.getDeviceInfo().deviceName)){
                    sendJoystickReset()
                }else {
                    DeviceSettingCmdKey.resetJoystick()
                }
            }

            DeviceSettingEntity.TYPE_VIBRATION -> DeviceSettingCmdKey.resetVibration()
            DeviceSettingEntity.TYPE_TRIGGER -> DeviceSettingCmdKey.resetTrigger()
            DeviceSettingEntity.TYPE_MOTION -> DeviceSettingCmdKey.resetMotion()
            DeviceSettingEntity.TYPE_RADIATOR -> DeviceSettingCmdKey.resetRadiator()
            DeviceSettingEntity.TYPE_BUTTON_MAPPING -> DeviceSettingCmdKey.resetButtonMapping()
            // The light page's view model is marked with isReset(true) before resetLight is sent;
            // when that page has no fragment yet, nothing is sent.
            DeviceSettingEntity.TYPE_LIGHT -> {
                val fragment = item.itemFragment
                if (fragment != null){
                    fragment.mViewModel.isReset(true)
                    DeviceSettingCmdKey.resetLight()
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both listeners registered in initView are removed after super.onDestroy.
        DeviceManager.removeDeviceStateListener(deviceStateListener)
        DeviceManager.unregisterGameSirKeyCallBack(gameSirKeyListener)
    }

    /**
     * commitNow removes each page at once, so all pages are gone before super.onBackPressed runs
     * in onBackPressed.
     */
    fun removeAllFragments() {
        fragments.forEach {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
    }

    /**
     * Shared by every instance and readable from other classes. Setting backPressBlocked makes
     * onBackPressed return early, and initView clears it.
     */
    companion object{
        var topMenuEntity : DeviceSettingTopMenuEntity? = null
        var backPressBlocked = false
    }

}
