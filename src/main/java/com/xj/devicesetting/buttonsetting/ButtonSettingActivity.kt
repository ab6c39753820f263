/*
 * Shows a gamepad's remappable buttons in left and right lists plus the M2/M3 views, and lets the
 * user rebind them or switch between the Xbox and Switch face-button layouts. initView registers
 * the GcmProtocol key-config callback and then queries each remappable key. Replies are collected
 * in keyMappings until mappingCount falls to zero, and only then does applyKeyMappings fill and
 * reveal the views. Clicking a mapping view sends a ClickMappingButtonEvent that initObserver
 * turns into a ButtonMappingDialogFragment. A choice in that dialog updates the item on screen and
 * sends the new binding to the device. The device-state listener and the key-config callback are
 * added in initView and removed in onDestroy.
 */
package com.xj.devicesetting.buttonsetting

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.hjq.shape.view.ShapeTextView
import com.zenverex.sdk.callback.v2.KeyCfgCallbackV2
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_2026Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_WujiManagement
import com.xj.bussiness.devicemanagement.entity.DeviceInfo
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.utils.VUiKit
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ButtonSettingItemEntity
import com.xj.devicesetting.bean.ClickMappingButtonEvent
import com.xj.devicesetting.buttonsetting.adapter.ButtonMappingAdapter
import com.xj.devicesetting.databinding.ActivityButtonSettingBinding
import com.xj.devicesetting.gamepad.BaseGamePadConfig
import com.xj.devicesetting.gamepad.ButtonMappingDialogFragment
import com.xj.devicesetting.gamepad.GamePadFactory
import com.xj.devicesetting.gamepad.GamePadG9TestActivity
import com.xj.devicesetting.gamepad.GamePadTestActivity
import com.xj.common.R as CommonR

class ButtonSettingActivity : BaseVmActivity<BaseViewModel, ActivityButtonSettingBinding>() {

    /**
     * Built on first access from deviceFullName, so it must not be touched before initView assigns
     * that name, or the config would be created for an empty name.
     */
    private val gamePadConfig: BaseGamePadConfig by lazy { GamePadFactory().createConfig(deviceFullName) }
    /**
     * Touch-down position and time, shared by both layout buttons, that bindTouchHold compares
     * against on release.
     */
    private var downX = 0f
    private var downY = 0f
    private var downTime: Long = 0L
    private val clickSlop = 200
    private var mappingDialog: ButtonMappingDialogFragment? = null
    private var deviceFullName: String = ""

    private var modelType = -1 //1：Switch 按键布局 0：Xbox 按键布局
    /**
     * Number of key-function replies still awaited; -1 means no query batch was sent, and in that
     * case the count can never reach zero.
     */
    private var mappingCount = -1
    private val keyMappings = ArrayList<KeyMapping>()

    /**
     * Returns the first config button whose keyCode equals originalKeyCode, with its mapping set
     * on that entity. With one target key it takes that button's id and icon. With several targets
     * it takes the keyCode -1 entry's id and secondary icon. With no targets the mapping fields
     * are left as they are. Returns null when no button has that key code.
     */
    private fun findMappingItem(
        originalKeyCode: Int,
        mappingKeyCodeList: List<Int>
    ): ButtonSettingItemEntity? {
        Log.d(
            "ButtonSettingActivity",
            "getMappingButtonFromDevice: originalKeyCode = $originalKeyCode, mappingKeyCodeList = $mappingKeyCodeList"
        )
        val all = gamePadConfig.getAllButtons()
        val items = all.filter { it.buttonModel.keyCode == originalKeyCode }
        if (items.isEmpty()) return null
        
        val mappingButton = items[0]
        // Example: mappingKeyCodeList [k] sets the mapping to button k's id and icon. A list such
        // as [a, b] sets it to -1 and the secondary icon of the -1 entry.
        when (mappingKeyCodeList.size) {
            0 -> {
                
            }

            1 -> {
                val foundItems = all.filter {
                    it.buttonModel.keyCode == mappingKeyCodeList[0]
                }
                if (foundItems.isNotEmpty()) {
                    mappingButton.setMappingButtonId(foundItems[0].buttonModel.keyCode)
                    mappingButton.setMappingButtonResId(foundItems[0].buttonModel.iconResId)
                }
            }
            else -> {
                val emptyItems = all.filter {
                    it.buttonModel.keyCode == -1
                }
                mappingButton.setMappingButtonId(emptyItems[0].buttonModel.keyCode)
                mappingButton.setMappingButtonResId(emptyItems[0].buttonModel.secondaryIconResId)
            }
        }
        return mappingButton
    }

    /**
     * Applies the same one, many or zero target rule as findMappingItem to every item in
     * sourceList whose keyCode matches. Only those items are returned, so an empty result means
     * the key belongs to the other side.
     */
    private fun buildMappingItems(
        sourceList: List<ButtonSettingItemEntity>,
        originalKeyCode: Int,
        mappingKeyCodeList: List<Int>
    ): List<ButtonSettingItemEntity> {
        val result = ArrayList<ButtonSettingItemEntity>()
        val all = gamePadConfig.getAllButtons()
        sourceList.forEach { item ->
            if (item.buttonModel.keyCode == originalKeyCode) {
                when (mappingKeyCodeList.size) {
                    0 -> {
                        
                    }

                    1 -> {
                        val mappingItems = all.filter { it.buttonModel.keyCode == mappingKeyCodeList[0] }
                        if (mappingItems.isNotEmpty()) {
                            item.setMappingButtonId(mappingItems[0].buttonModel.keyCode)
                            item.setMappingButtonResId(mappingItems[0].buttonModel.iconResId)
                        }
                    }
                    else -> {
                        val emptyItems = all.filter { it.buttonModel.keyCode == -1 }
                        item.setMappingButtonId(emptyItems[0].buttonModel.keyCode)
                        item.setMappingButtonResId(emptyItems[0].buttonModel.secondaryIconResId)
                    }
                }
                result.add(item)
            }
        }
        return result
    }

    /**
     * Runs once all queried mappings have arrived. For each mapping it reveals M2 for key 459 or
     * M3 for key 461 and binds the resolved item. It then looks up the key in both side lists and
     * reveals whichever list matched.
     */
    private fun applyKeyMappings() {
        val leftShown = ArrayList<ButtonSettingItemEntity>()
        val rightShown = ArrayList<ButtonSettingItemEntity>()
        keyMappings.forEach { mapping ->
            if (mapping.originalKeyCode == 459) {
                mDataBind.btnM2.visibility = View.VISIBLE
                findMappingItem(mapping.originalKeyCode, mapping.mappingKeyCodeList)?.let {
                    mDataBind.btnM2.setItem(it)
                }
            }
            if (mapping.originalKeyCode == 461) {
                mDataBind.btnM3.visibility = View.VISIBLE
                findMappingItem(mapping.originalKeyCode, mapping.mappingKeyCodeList)?.let {
                    mDataBind.btnM3.setItem(it)
                }
            }

            val leftAdapterList = buildMappingItems(leftButtons, mapping.originalKeyCode, mapping.mappingKeyCodeList)
            if (leftAdapterList.isNotEmpty()) {
                mDataBind.rvButtonLeft.visibility = View.VISIBLE
                // Matched items are gathered per side, so after the loop each side shows every
                // item matched by any mapping that hit that side.
                leftShown.addAll(leftAdapterList)
                // toList hands the adapter a snapshot, so later addAll calls on leftShown do not
                // alter the list the adapter already holds.
                leftAdapter.setList(leftShown.toList())
            }
            val rightAdapterList = buildMappingItems(rightButtons, mapping.originalKeyCode, mapping.mappingKeyCodeList)
            if (rightAdapterList.isNotEmpty()) {
                mDataBind.rvButtonRight.visibility = View.VISIBLE
                rightShown.addAll(rightAdapterList)
                rightAdapter.setList(rightShown.toList())
            }
        }
    }

    /**
     * Closes the screen as soon as the controller reports a disconnect; device-info updates are
     * ignored here.
     */
    private val deviceStateListener = object : DeviceManager.IDeviceStateChangeListener {
        override fun onConnectState(isConnect: Boolean) {
            if (!isConnect) {
                finish()
            }
        }

        override fun onDeviceInfo(deviceInfo: DeviceInfo) {

        }

    }

    private val keyCfgCallback = object : KeyCfgCallbackV2 {
        override fun onSetKeyMapping(keyMapping: KeyMapping?) {

        }

        // A non-null reply is stored and counts down the pending total, while a null reply counts
        // toward nothing. Example: three queried keys give mappingCount 3, and the third non-null
        // reply brings it to 0. applyKeyMappings is then posted through VUiKit.post so that it
        // touches the views there rather than inside the callback.
        override fun onGetKeyMapping(keyMapping: KeyMapping?) {
            Log.d("ButtonSettingActivity", "onGetKeyMapping: $keyMapping")
            keyMapping?.let {
                keyMappings.add(it)
                mappingCount--
            }
            if (mappingCount == 0) {
                VUiKit.post {
                    applyKeyMappings()
                }
            }
        }

        // A layoutSetting of 0 selects Xbox; any other value, null included, selects Switch.
        // modelType is recorded here so that applyModelStyle can later tell which button is the
        // active one.
        override fun onKeyLayoutChanged(layoutSetting: Int?) {
            // Both buttons are reset to the unselected colours first, so only the newly chosen one
            // stays highlighted.
            resetModelStyleColors()
            if (layoutSetting == 0) {
                modelType = 0
                mDataBind.abxyBtnIv.setImageResource(R.drawable.llauncher_gamepad_button_mapping_xbox)
                applyFocusedStyle(mDataBind.btnModelXbox)
            } else {
                modelType = 1
                mDataBind.abxyBtnIv.setImageResource(R.drawable.llauncher_gamepad_button_mapping_switch)
                applyFocusedStyle(mDataBind.btnModelSwitch)
            }
        }

        fun onGetFunctionSetting(functionSetting: Int?) {

        }

        override fun onResetKeyMapping(keyMapping: KeyMapping?) {
        }

        fun onGetJoystickCurve(joystickCurve: KeyMapping?) {

        }
    }

    override fun layoutId(): Int = R.layout.activity_button_setting

    override fun setVariableId(): Int = -1

    /**
     * The click handlers in setButtonListener post this event rather than opening the dialog
     * directly, and it is received here.
     */
    override fun initObserver() {
        receiveEvent<ClickMappingButtonEvent> { event ->
            // 收到消息后的处理操作
            openMappingDialog(event.button)
        }
    }

    private var leftButtons = listOf<ButtonSettingItemEntity>()
    private var rightButtons = listOf<ButtonSettingItemEntity>()
    private val selectedItems = ArrayList<ButtonSettingItemEntity>()
    private val leftAdapter: ButtonMappingAdapter = ButtonMappingAdapter(MappingButtonView.ArrowType.ArrowToLeft)
    private val rightAdapter: ButtonMappingAdapter =  ButtonMappingAdapter(MappingButtonView.ArrowType.ArrowToRight)

    /**
     * A missing device_full_name extra becomes the text "null" through toString. The name is set
     * before gamePadConfig is first read on the next line.
     */
    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        deviceFullName = intent.getStringExtra("device_full_name").toString()
        leftButtons = gamePadConfig.getLeftButtons()
        rightButtons = gamePadConfig.getRightButtons()
        mDataBind.rvButtonLeft.adapter = leftAdapter
        mDataBind.rvButtonLeft.layoutManager = LinearLayoutManager(this)
        leftAdapter.setList(leftButtons)
        mDataBind.rvButtonRight.adapter = rightAdapter
        mDataBind.rvButtonRight.layoutManager = LinearLayoutManager(this)
        rightAdapter.setList(rightButtons)
        keyMappings.clear()
        // Registered before the mapping and layout queries are sent (a quick reply would find no
        // callback), and removed in onDestroy.
        GcmProtocol.addKeyCfgCallback(keyCfgCallback)
        // mappingCount is set to the number of keys before any query goes out, so the countdown in
        // onGetKeyMapping has its target in place.
        val mappingKeys = GcmProtocol.keyMappingList
        if (mappingKeys.isNotEmpty()) {
            mappingCount = mappingKeys.size
            mappingKeys.forEach { mapping ->
                GcmProtocol
                    .sendKeyFunctionQuery(mapping.originalKeyCode)
            }
        }
        mDataBind.btnM1.setArrowType(MappingButtonView.ArrowType.ArrowToLeft)
        mDataBind.btnM2.setArrowType(MappingButtonView.ArrowType.ArrowToLeft)
        setButtonListener()
        VUiKit.post {
            mDataBind.btnModelXbox.requestFocus()
        }
        DeviceManager.addDeviceStateListener(deviceStateListener)
        // selectedItems becomes the dialog's list of choices. It holds every config button whose
        // keyCode is in canUsedForMappingKeys, plus the keyCode 0 entry that openMappingDialog
        // treats as clearing the mapping. A key listed twice in mappingList is added twice.
        val mappingList = GcmProtocol.canUsedForMappingKeys
        gamePadConfig.getAllButtons().forEach { it ->
            // 将gamePlayConfig里的所有参与映射的按键也进行过滤添加到当前的选择列表中
            mappingList.forEach { currentMappingKey ->
                if (it.buttonModel.keyCode == currentMappingKey) {
                    selectedItems.add(it)
                }
            }
            if (it.buttonModel.keyCode == 0) {
                selectedItems.add(it)
            }
        }
        val protocol = GcmProtocol
        // Both branches hide the mapping views. Within this class, only applyKeyMappings makes the
        // lists, M2 and M3 visible again.
        if (protocol.keyMappingList.isEmpty()) {
           hideMappingViews()
        } else {
            hideMappingViews()
        }
        protocol.sendKeyCfgQuery() // 发送设备配置查询
    }
    
    /**
     * btnM1 and btnM4 are hidden here, and nothing in this class sets them visible again.
     */
    private fun hideMappingViews() {
        mDataBind.rvButtonLeft.visibility = View.GONE
        mDataBind.rvButtonRight.visibility = View.GONE
        mDataBind.btnM1.visibility = View.GONE
        mDataBind.btnM2.visibility = View.GONE
        mDataBind.btnM3.visibility = View.GONE
        mDataBind.btnM4.visibility = View.GONE
    }

    /**
     * Unregisters both listeners before the activity goes away, so later device events do not
     * reach a destroyed screen.
     */
    override fun onDestroy() {
        DeviceManager.removeDeviceStateListener(deviceStateListener)
        GcmProtocol.removeKeyCfgCallback(keyCfgCallback)
        super.onDestroy()
    }

    private fun resetModelStyleColors() {
        mDataBind.btnModelSwitch.getTextColorBuilder()
            .setTextColor(ColorUtils.getColor(CommonR.color.comm_white))
            .intoTextColor()
        mDataBind.btnModelSwitch.getShapeDrawableBuilder()
            .setSolidColor(ColorUtils.getColor(CommonR.color.comm_l_bg_color_3D434F))
            .intoBackground()
        mDataBind.btnModelXbox.getTextColorBuilder()
            .setTextColor(ColorUtils.getColor(CommonR.color.comm_white))
            .intoTextColor()
        mDataBind.btnModelXbox.getShapeDrawableBuilder()
            .setSolidColor(ColorUtils.getColor(CommonR.color.comm_l_bg_color_3D434F))
            .intoBackground()
    }

    /**
     * Any mode other than 0 is sent as 1, which selects the Switch layout. The UI changes only
     * when the device answers through onKeyLayoutChanged.
     */
    private fun setMappingMode(mode: Int) {
        GcmProtocol.sendKeyLayoutSetting(if (mode == 0) 0 else 1)
    }

    private fun applyFocusedStyle(view: ShapeTextView) {
        view.getTextColorBuilder().setTextColor(ColorUtils.getColor(CommonR.color.comm_white)).intoTextColor()
        view.getShapeDrawableBuilder()
            .setSolidColor(ColorUtils.getColor(CommonR.color.comm_l_bg_color_4D8FFF))
            .intoBackground()
    }

    /**
     * Chooses one of three looks. A focused button is white with dark text. An unfocused button
     * whose type equals modelType is blue, marking the active layout. Any other button is grey.
     */
    private fun applyModelStyle(view: ShapeTextView, hasFocus: Boolean, type: Int) {
        if (hasFocus) {
            view.getTextColorBuilder()
                .setTextColor(ColorUtils.getColor(CommonR.color.comm_l_text_color_252525))
                .intoTextColor()
            view.getShapeDrawableBuilder()
                .setSolidColor(ColorUtils.getColor(CommonR.color.comm_white))
                .intoBackground()
        } else if (modelType == type) {
            view.getTextColorBuilder()
                .setTextColor(ColorUtils.getColor(CommonR.color.comm_white))
                .intoTextColor()
            view.getShapeDrawableBuilder()
                .setSolidColor(ColorUtils.getColor(CommonR.color.comm_l_bg_color_4D8FFF))
                .intoBackground()
        } else {
            view.getTextColorBuilder()
                .setTextColor(ColorUtils.getColor(CommonR.color.comm_white))
                .intoTextColor()
            view.getShapeDrawableBuilder()
                .setSolidColor(ColorUtils.getColor(CommonR.color.comm_l_bg_color_3D434F))
                .intoBackground()
        }
    }

    // 抬起时位移与按下时长都很小则视为一次点击
    private fun bindTouchHold(view: View, onLongPress: () -> Unit) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    downTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_UP -> {
                    val dx = Math.abs(event.x - downX)
                    val dy = Math.abs(event.y - downY)
                    val dt = System.currentTimeMillis() - downTime
                    // Example: down at (5, 5) and up at (12, 9) after 150 ms gives dx 7, dy 4 and
                    // dt 150, which counts as a tap. Moving 11 px on either axis, or holding for
                    // 201 ms, does not.
                    val isTap = dx <= 10 && dy <= 10 && dt <= 200L

                    when {
                        isTap -> {
                            // Focus is requested before the callback runs, so the focus listener
                            // restyles the button as it is selected.
                            v.requestFocus()
                            onLongPress()
                        }
                        event.eventTime - event.downTime > 200 && event.x > clickSlop -> {

                        }
                        event.y > clickSlop -> {

                        }
                        else -> {
                        }
                    }
                }
            }
            // Returning true consumes every touch event, so the view never processes the touch
            // itself. The click listeners set in setButtonListener are then not reached by touch,
            // and touch taps are handled only through the callback above.
            true
        }
    }

    /**
     * The dialog receives a copy of selectedItems, so changes made inside the dialog do not alter
     * this list. Its callback updates the tapped item's mapping on screen and then always sends
     * the choice to the device.
     */
    private fun openMappingDialog(item: ButtonSettingItemEntity) {
        mappingDialog = ButtonMappingDialogFragment(
            item,
            selectedItems.toMutableList()
        ) { clickItem ->
            if (item.buttonModel.keyCode == 459 || item.buttonModel.keyCode == 461) {
                // Choosing the keyCode 0 entry clears the mapping by setting both the id and the
                // icon to 0.
                if (clickItem.buttonModel.keyCode == 0) {
                    item.setMappingButtonId(0)
                    item.setMappingButtonResId(0)
                } else {
                    item.setMappingButtonId(clickItem.buttonModel.keyCode)
                    item.setMappingButtonResId(clickItem.buttonModel.iconResId)
                }
                when (item.buttonModel.keyCode) {
                    459 -> {
                        mDataBind.btnM2.refresh()
                    }

                    461 -> {
                        mDataBind.btnM3.refresh()
                    }
                }
            } else {
                if (clickItem.buttonModel.keyCode == 0) {
                    item.setMappingButtonId(0)
                    item.setMappingButtonResId(0)
                    leftAdapter.notifyDataSetChanged()
                    rightAdapter.notifyDataSetChanged()
                } else {
                    item.setMappingButtonId(clickItem.buttonModel.keyCode)
                    item.setMappingButtonResId(clickItem.buttonModel.iconResId)
                    leftAdapter.notifyDataSetChanged()
                    rightAdapter.notifyDataSetChanged()
                }
            }
            sendMappingToDevice(item, clickItem)
        }
        mappingDialog?.show(
            supportFragmentManager,
            "ButtonMappingDialogFragment"
        )
    }

    /**
     * Clearing, the keyCode 0 choice, sends a key-function setting for the source key only. Any
     * other choice sends a binding from the source key to the chosen key.
     */
    private fun sendMappingToDevice(item: ButtonSettingItemEntity, clickItem: ButtonSettingItemEntity) {
        if (clickItem.buttonModel.keyCode == 0) {
            GcmProtocol.sendKeyFunctionSetting(item.buttonModel.keyCode)
        } else {
            GcmProtocol.sendKeyBindingSetting(
                item.buttonModel.keyCode,
                clickItem.buttonModel.keyCode
            )
        }
    }

    private fun setButtonListener() {
        mDataBind.btnM1.setItemClickListener {
            sendEvent(ClickMappingButtonEvent(it.getItem()))
        }
        mDataBind.btnM2.setItemClickListener {
            sendEvent(ClickMappingButtonEvent(it.getItem()))
        }
        mDataBind.btnM3.setItemClickListener {
            sendEvent(ClickMappingButtonEvent(it.getItem()))
        }
        mDataBind.btnM4.setItemClickListener {
            sendEvent(ClickMappingButtonEvent(it.getItem()))
        }
        // Focus changes restyle the layout buttons. The type passed in, 1 for Switch and 0 for
        // Xbox, is compared with modelType.
        mDataBind.btnModelSwitch.setOnFocusChangeListener { v, hasFocus ->
            applyModelStyle(mDataBind.btnModelSwitch, hasFocus, 1)
        }
        mDataBind.btnModelXbox.setOnFocusChangeListener { v, hasFocus ->
            applyModelStyle(mDataBind.btnModelXbox, hasFocus, 0)
        }
        mDataBind.btnModelSwitch.setOnClickListener {
            setMappingMode(1)
        }
        mDataBind.btnModelXbox.setOnClickListener {
            setMappingMode(0)
        }
        bindTouchHold(mDataBind.btnModelSwitch) { setMappingMode(1) }
        bindTouchHold(mDataBind.btnModelXbox) { setMappingMode(0) }
        mDataBind.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mDataBind.btnGamepadTest.setOnClickListener {
            // The G9 test screen opens when the connected device name matches any of the three G9
            // management checks; every other device gets the generic test screen.
            if (GameSirG9Management.matchesAnyDevice(DeviceManager.getDeviceInfo().deviceName) || GameSirG9_2026Management.matchesAnyDevice(
                    DeviceManager.getDeviceInfo().deviceName
                ) || GameSirG9_WujiManagement.matchesAnyDevice(DeviceManager.getDeviceInfo().deviceName)
            ) {
                ActivityUtils.startActivity(GamePadG9TestActivity::class.java)
            } else {
                ActivityUtils.startActivity(GamePadTestActivity::class.java)
            }
        }
    }

    companion object
}
