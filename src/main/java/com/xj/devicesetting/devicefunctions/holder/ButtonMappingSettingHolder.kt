/*
 * Shows and edits the L4/R4/L5/R5 remapping row of the device settings list and sends each choice
 * to the controller through GcmProtocol. onBind stores the four MappingButtonViewV2 views in the
 * object's fields so later callbacks can refresh them, shows the buttons for the detected device
 * family, fills them from viewModel.keyMappingList through findMappingButton, and rebuilds
 * mappingItems from the gamepad config. Clicking a button runs openMappingDialog; a choice passes
 * through onMappingItemSelected, which updates the entity and the key mapping list, and then
 * applyMapping sends a clear, bind or macro-record action. The layout switch sends a mode request,
 * and the logo follows the value that macroLiveData reports back. All state lives in this one
 * object and reflects the most recent onBind, so a dialog offers only the items that bind
 * collected.
 */
package com.xj.devicesetting.devicefunctions.holder

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import com.therouter.TheRouter
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.bussiness.devicemanagement.device.set.g7.GameSirG7Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_2026Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_WujiManagement
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ButtonSettingItemEntity
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.buttonsetting.MappingButtonViewV2
import com.xj.devicesetting.databinding.ItemButtonSettingNewBinding
import com.xj.devicesetting.devicefunctions.DeviceFunctionsActivity
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel
import com.xj.devicesetting.gamepad.BaseGamePadConfig
import com.xj.devicesetting.gamepad.ButtonMappingDialogFragment
import com.xj.devicesetting.gamepad.GamePadFactory

object ButtonMappingSettingHolder {

    /**
     * The most recently shown mapping dialog; each openMappingDialog call replaces it.
     */
    var mappingDialog: ButtonMappingDialogFragment? = null
    /**
     * The four button fields are null until the first onBind and are overwritten on every bind.
     * onMappingItemSelected and onMappingSelected use them to refresh the row that was bound last.
     */
    var buttonL4: MappingButtonViewV2? = null
    var buttonR4: MappingButtonViewV2? = null
    var buttonL5: MappingButtonViewV2? = null
    var buttonR5: MappingButtonViewV2? = null

    /**
     * Evaluated again on every read from the device name DeviceManager reports at that moment, so
     * it follows the connected device instead of caching one config.
     */
    val gamePadConfig: BaseGamePadConfig
        get() = GamePadFactory().createConfig(DeviceManager.getDeviceInfo().deviceName)
    val itemLayoutRes: Int get() = R.layout.item_button_setting_new

    /**
     * The options offered in the dialog, built at the end of onBind; openMappingDialog copies it
     * before adding the macro entry, so this list itself never holds that entry.
     */
    private var mappingItems: MutableList<ButtonSettingItemEntity> = mutableListOf()

    /** The layout-mode observer of the last bind, which holds its view holder; each bind replaces it. */
    private var macroObserver: Observer<Int>? = null
    fun onBind(
        viewHolder: BindingAdapter.BindingViewHolder,
        entity: DeviceSettingItemEntity,
        viewModel: DeviceSettingItemViewModel
    ) {
        // Reuses the binding cached on the view holder, or binds the item view once and caches it,
        // so rebinds do not inflate again.
        val binding =
            viewHolder.viewBinding as ItemButtonSettingNewBinding?
                ?: ItemButtonSettingNewBinding.bind(viewHolder.itemView).also {
                    viewHolder.viewBinding = it
                }


        buttonL4 = binding.btnMappingL4
        buttonR4 = binding.btnMappingR4
        buttonL5 = binding.btnMappingL5
        buttonR5 = binding.btnMappingR5
        binding.btnLayoutSwitch.setVisibility(View.VISIBLE)
        // Focus swaps the switch's title colour and background fill between one pair of colours
        // when focused and another when unfocused.
        binding.btnLayoutSwitch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvTitleLayoutSwitch.setTextColor(Color.parseColor("#252525"))
                binding.btnLayoutSwitch.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff"))
                    .intoBackground()
            } else {
                binding.tvTitleLayoutSwitch.setTextColor(Color.parseColor("#ffffff"))
                binding.btnLayoutSwitch.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375"))
                    .intoBackground()
            }
        }

        binding.btnLayoutSwitch.setOnClickListener {
            // Requests the other mode: 0 sends 1, and any other value, including the initial -1,
            // sends 0. The logo changes only when macroLiveData reports the new value back.
            setLayoutSwitch(if (layoutMode == 0) 1 else 0)
        }

        // A missing value in macroLiveData is drawn as mode 0.
        viewModel.macroLiveData.value?.let { updateLayoutLogo(it,viewHolder) } ?: updateLayoutLogo(0,viewHolder)

        // The previous observer is removed before a new one is added, so only one observer updates
        // the logo and it points at the latest view holder; `it!!` throws if null is emitted.
        macroObserver?.let { viewModel.macroLiveData.removeObserver(it) }
        macroObserver = Observer<Int> { updateLayoutLogo(it!!,viewHolder) }.also { viewModel.macroLiveData.observeForever(it) }
        val deviceName = DeviceManager.getDeviceInfo().deviceName
        // G9-family devices show all four buttons, G7 shows only L4 and R4, and any other device
        // gets the third border with no button made visible here.
        if (GameSirG9Management.matchesAnyDevice(deviceName) || GameSirG9_2026Management.matchesAnyDevice(deviceName) || GameSirG9_WujiManagement.matchesAnyDevice(deviceName)) {
            binding.btnMappingL4.setVisibility(View.VISIBLE)
            binding.btnMappingR4.setVisibility(View.VISIBLE)
            binding.btnMappingL5.setVisibility(View.VISIBLE)
            binding.btnMappingR5.setVisibility(View.VISIBLE)
            binding.clDevice.setBackgroundResource(R.drawable.llauncher_gamepad_button_setting_border)
        }else if (GameSirG7Management.matchesDeviceName(deviceName)) {
            binding.btnMappingL4.setVisibility(View.VISIBLE)
            binding.btnMappingR4.setVisibility(View.VISIBLE)
            binding.clDevice.setBackgroundResource(R.drawable.llauncher_gamepad_button_setting_border_g7)
        }else{
            binding.clDevice.setBackgroundResource(R.drawable.llauncher_gamepad_button_setting_border_g3)
        }

        binding.btnMappingL4.setTitle(R.string.llauncher_game_button_mapping_l4)
        binding.btnMappingR4.setTitle(R.string.llauncher_game_button_mapping_r4)
        binding.btnMappingL5.setTitle(R.string.llauncher_game_button_mapping_l5)
        binding.btnMappingR5.setTitle(R.string.llauncher_game_button_mapping_r5)
        // All four listeners do the same thing and ignore a null item; only the view that raised
        // the click differs.
        binding.btnMappingL4.setItemClickListener(object : MappingButtonViewV2.OnItemClickListener {
            override fun onItemClick(item: ButtonSettingItemEntity?) {
                item?.let { clickedItem ->
                    openMappingDialog(clickedItem,viewModel)
                }
            }
        })
        binding.btnMappingR4.setItemClickListener(object : MappingButtonViewV2.OnItemClickListener {
            override fun onItemClick(item: ButtonSettingItemEntity?) {
                item?.let { clickedItem ->
                    openMappingDialog(clickedItem,viewModel)
                }
            }

        })
        binding.btnMappingL5.setItemClickListener(object : MappingButtonViewV2.OnItemClickListener {
            override fun onItemClick(item: ButtonSettingItemEntity?) {
                item?.let { clickedItem ->
                    openMappingDialog(clickedItem,viewModel)
                }
            }
        })
        binding.btnMappingR5.setItemClickListener(object : MappingButtonViewV2.OnItemClickListener {
            override fun onItemClick(item: ButtonSettingItemEntity?) {
                item?.let { clickedItem ->
                    openMappingDialog(clickedItem,viewModel)
                }
            }
        })

        // 根据设备返回的键位映射显示 L4/R4/L5/R5 当前的映射
        for (keyMappingBean in viewModel.keyMappingList.toList()) {
            keyMappingBean?.let { mapping ->
                if (mapping.originalKeyCode == 459) {
                    val item = findMappingButton(
                        mapping.originalKeyCode,
                        mapping.mappingKeyCodeList,
                        mapping.mappingType.toInt()
                    )
                    item?.let { binding.btnMappingL4.setItem(it) }
                }
                if (mapping.originalKeyCode == 461) {
                    val item = findMappingButton(
                        mapping.originalKeyCode,
                        mapping.mappingKeyCodeList,
                        mapping.mappingType.toInt()
                    )
                    item?.let { binding.btnMappingR4.setItem(it) }
                }
                if (mapping.originalKeyCode == 462) {
                    val item = findMappingButton(
                        mapping.originalKeyCode,
                        mapping.mappingKeyCodeList,
                        mapping.mappingType.toInt()
                    )
                    item?.let { binding.btnMappingL5.setItem(it) }
                }
                if (mapping.originalKeyCode == 463) {
                    val item = findMappingButton(
                        mapping.originalKeyCode,
                        mapping.mappingKeyCodeList,
                        mapping.mappingType.toInt()
                    )
                    item?.let { binding.btnMappingR5.setItem(it) }
                }
            }
        }


        // Each value emitted here is cast to Int? and passed to onMappingSelected, which opens
        // macro recording for that button.
        viewModel.functionLiveData.observeForever {
            onMappingSelected(it as Int?)
        }



        // Cleared first so a rebind does not stack a second copy of the options. A config button
        // is added once for each entry of canUsedForMappingKeys whose toInt() equals its id; toInt
        // throws on a non-numeric entry. The button with id 0 is always added.
        mappingItems.clear()
        val keyList = GcmProtocol.canUsedForMappingKeys.toList()
        for (mappingButton in gamePadConfig.buttons.toList()) {
            //判断list中是否包含了 button.buttonModel.id ，并且值是数字类型
            for (s in keyList) {
                if (mappingButton.buttonModel.id == s.toInt()) {
                    mappingItems.add(mappingButton)
                }
            }
            if(mappingButton.buttonModel.id == 0){
                mappingItems.add(mappingButton)
            }
        }




    }

    /**
     * -1 until updateLayoutLogo first runs, then only 0 or 1.
     */
    private var layoutMode = -1

    private fun openMappingDialog(button: ButtonSettingItemEntity, viewModel: DeviceSettingItemViewModel) {
        var isMappingToMacro = false
        val list = mappingItems.toMutableList()

       // 已映射为宏的按键总能选宏；其他按键只有设备支持宏时才能选
       if(button.getMappingButtonId() != -1 ){
           // Nothing is added when the config has no entry with id -1.
           val keyCfg = GcmProtocol.devConfig?.keyCfg
           if( keyCfg != null  && keyCfg.isSupportMacro){
               val item = gamePadConfig.buttons.firstOrNull { it.buttonModel.id == -1 }
               if (item != null) {
                   list.add(item)
               }
           }
       }else{
           val item = gamePadConfig.buttons.firstOrNull { it.buttonModel.id == -1 }
           if (item != null) {
               list.add(item)
           }
       }

        // The callback writes the result back into the captured local, so the macro flag carries
        // over between choices made in the same dialog and starts as false for each new dialog.
        mappingDialog = ButtonMappingDialogFragment(button, list) {
            isMappingToMacro = onMappingItemSelected(button, isMappingToMacro, viewModel, it)
        }
        // The top activity must be a DeviceFunctionsActivity, otherwise this cast throws.
        mappingDialog!!.show((ActivityUtils.getTopActivity() as DeviceFunctionsActivity).supportFragmentManager, "ButtonMappingDialogFragment")

    }

    /**
     * Returns the macro flag for the next choice: it is unchanged on early return, and becomes
     * true once an L4/L5/R4/R5 button that was mapped to macro (-1) is edited.
     */
    private fun onMappingItemSelected(
        button: ButtonSettingItemEntity,
        isMappingToMacro: Boolean,
        viewModel: DeviceSettingItemViewModel,
        clickItem: ButtonSettingItemEntity
    ) : Boolean{
        var isMappingToMacro1 = isMappingToMacro
        // Choosing the macro option when the device reports no macro support changes nothing and
        // sends nothing. A null keyCfg does not stop here.
        if (clickItem.getMappingButtonId() == -1) {
            val keyCfg = GcmProtocol.devConfig?.keyCfg
            if (keyCfg != null && !keyCfg.isSupportMacro) {
                return isMappingToMacro
            }
        }
        //只有L4/L5/R4/R5 才有宏旗舰版功能
        if (
            button.buttonModel.id == 459 || button.buttonModel.id == 461 ||
            button.buttonModel.id == 462 || button.buttonModel.id == 463
        ) {

            // Checked before the mapping is overwritten, so the flag records that the button was a
            // macro. Clearing it later then sends sendBtnMacroQuery instead of
            // sendKeyFunctionSetting.
            if(button.getMappingButtonId() == -1){
                isMappingToMacro1 = true
            }

            // Option id 0 means no mapping: both id and resource are reset to 0.
            if(clickItem.buttonModel.id == 0){
                button.setMappingButtonId(0)
                button.setMappingButtonResId(0)
            }else{
                val keyCfg = GcmProtocol.devConfig?.keyCfg
                // When macros are supported and the macro option (-1) was picked, the entity keeps
                // its old mapping and applyMapping opens the recorder instead. In all other cases
                // the option's id and resource are copied.
                if(keyCfg == null || !keyCfg.isSupportMacro || clickItem.buttonModel.id != -1) {
                    button.setMappingButtonId(clickItem.buttonModel.id)
                    button.setMappingButtonResId(clickItem.buttonModel.resId)
                }
            }
            //判断是否是L4/L5/R4/R5
            if(button.buttonModel.id == 459){
                buttonL4?.refresh()
            }
            if(button.buttonModel.id == 461){
                buttonR4?.refresh()
            }
            if(button.buttonModel.id == 462){
                buttonL5?.refresh()
            }
            if(button.buttonModel.id == 463){
                buttonR5?.refresh()
            }
            //循环 viewModel.keyMappingList 判断button是不是在这里，找到了就更新它的映射数据
            for (keyMappingBean in viewModel.keyMappingList.toList()) {
                if(keyMappingBean!=null && button.buttonModel.id == keyMappingBean.originalKeyCode){
                    if (
                        button.buttonModel.id == 459 || button.buttonModel.id == 461 ||
                        button.buttonModel.id == 462 || button.buttonModel.id == 463
                    ) {
                        keyMappingBean.mappingKeyCodeList.apply { clear(); add(button.getMappingButtonId()) }
                    }
                }
            }
        }else{
            // Buttons outside the four codes skip the macro handling, and the chosen id is copied
            // directly.
            if(clickItem.buttonModel.id == 0) {
                button.setMappingButtonId(0)
                button.setMappingButtonResId(0)
            }else{
                button.setMappingButtonId(clickItem.buttonModel.id)
                button.setMappingButtonResId(clickItem.buttonModel.resId)
            }
        }
        applyMapping(button, clickItem,isMappingToMacro1)
        return isMappingToMacro1

    }

    /**
     * Turns the config entity with the given id into a macro entry by copying the id, resource,
     * type and key code of the -1 entry, shows it on the matching view, and opens the recorder
     * with it serialized. A null id stops at the `?: return`, after the mapping fields were
     * already set.
     */
    private fun onMappingSelected(id: Int?) {

        val buttons = gamePadConfig.buttons
        val buttonA = buttons.firstOrNull { it.buttonModel.id == id }
        val noneButton = buttons.firstOrNull { it.buttonModel.id == -1 }
        buttonA?.setMappingButtonId(noneButton?.buttonModel?.id!!)
        buttonA?.setMappingButtonResId(noneButton?.buttonModel?.resId!!)
        buttonA?.buttonModel?.id = id ?: return
        buttonA?.buttonModel?.type = noneButton?.buttonModel?.type!!
        buttonA?.buttonModel?.keyCode = noneButton?.buttonModel?.keyCode!!
        buttonA?.buttonModel?.resId = noneButton?.buttonModel?.resId!!
        when(buttonA?.buttonModel?.id){
            459 ->{
                buttonL4?.setItem(buttonA)
            }
            461 ->{
                buttonR4?.setItem(buttonA)
            }
            462 ->{
                buttonL5?.setItem(buttonA)
            }
            463 ->{
                buttonR5?.setItem(buttonA)
            }
        }
        // The recorder receives the whole entity as JSON under the "buttonJson" key.
        val json = GsonUtils.toJson(buttonA)
        //打开宏录制的activity
        TheRouter.build("/devicesetting/macro/MacroRecordActivity")
            .withString("buttonJson", json)
            .navigation(Utils.getApp())

    }

    /**
     * With macro support: 0 plus the flag sends sendBtnMacroQuery, 0 alone sends
     * sendKeyFunctionSetting, -1 opens the recorder, and any other id sends
     * sendKeyBindingSetting(source, target). Without support, or with no keyCfg: 0 clears, and
     * every other id, including -1 when keyCfg is null, is sent as a binding target.
     */
    private fun applyMapping(button: ButtonSettingItemEntity, clickItem: ButtonSettingItemEntity,isMappingToMacro1:Boolean) {

        val gcm = GcmProtocol
        val keyCfg = gcm.devConfig?.keyCfg
        //支持宏旗舰版的话
        if( keyCfg != null && keyCfg.isSupportMacro){
        //clickItem == 0，无
            if(clickItem.buttonModel.id == 0){
                if(isMappingToMacro1){
                    gcm.sendBtnMacroQuery(button.buttonModel.id)      //开启了宏功能并且是清除宏来取消
                }else{
                    gcm.sendKeyFunctionSetting(button.buttonModel.id)

                }
            }else if (clickItem.buttonModel.id == -1) {
                val json = GsonUtils.toJson(button)
                //打开宏录制的activity
                TheRouter.build("/devicesetting/macro/MacroRecordActivity")
                    .withString("buttonJson", json)
                    .navigation(Utils.getApp())
            }else {                  //另一个按键进行宏按键的切换
                gcm.sendKeyBindingSetting(button.buttonModel.id,clickItem.buttonModel.id)
            }
        }
        else{
            if(clickItem.buttonModel.id == 0){
                gcm.sendKeyFunctionSetting(button.buttonModel.id)
            }else{
                gcm.sendKeyBindingSetting(button.buttonModel.id,clickItem.buttonModel.id)
            }
        }
    }



    /**
     * The binding is looked up the same way as in onBind so this also works when called from the
     * observer. 0 selects the first logo, and any other value sets mode 1 and the second logo.
     */
    private fun updateLayoutLogo(
        it: Int,
        viewHolder: BindingAdapter.BindingViewHolder
    ) {
        val binding =
            viewHolder.viewBinding as ItemButtonSettingNewBinding?
                ?: ItemButtonSettingNewBinding.bind(viewHolder.itemView).also {
                    viewHolder.viewBinding = it
                }
        if(it == 0){
            layoutMode=0
            binding.ivChangeLayoutLogo.setImageResource(R.drawable.llauncher_button_mapping_xbox)
        }else{
            layoutMode=1
            binding.ivChangeLayoutLogo.setImageResource(R.drawable.llauncher_button_mapping_ns)
        }
    }

    private fun setLayoutSwitch(type: Int) {
        val layoutType = if (type == 0) 0 else 1
        // Only sends the request; layoutMode and the logo update when the device's answer reaches
        // macroLiveData.
        GcmProtocol.sendKeyLayoutSetting(layoutType)
    }


    /**
     * Returns the config entity for originalKeyCode with the device's mapping copied onto it, or
     * null when the config has no such id. Type 0 copies the first listed id if the config has an
     * entity with that id; for example, 459 with [12] maps L4 to 12. Type 1 marks the entity with
     * the -1 entry's id and resource. Any other type returns the entity unchanged.
     */
    private fun findMappingButton(
        originalKeyCode: Int,
        mappingKeyCodeList: List<Int>,
        type: Int
    ): ButtonSettingItemEntity? {
        Log.d(
            "ButtonMappingSettingHolder",
            "getMappingButtonFromDevice: originalKeyCode = $originalKeyCode, mappingKeyCodeList = $mappingKeyCodeList"
        )
        val mappingButtonList = gamePadConfig.buttons
        val filter = mappingButtonList.filter { it.buttonModel.id == originalKeyCode}
        if (filter.isNotEmpty()) {
            val targetItem = filter[0]
            when (type) {
                0 -> {
                    //普通按键功能
                    if(mappingKeyCodeList.isNotEmpty()) {
                        val list =
                            mappingButtonList.filter { it.buttonModel.id == mappingKeyCodeList[0] }
                        if (list.isNotEmpty()) {
                            targetItem.setMappingButtonId(list[0].buttonModel.id)
                            targetItem.setMappingButtonResId(list[0].buttonModel.resId)
                        }
                    }
                }

                1 -> {
                    val list =
                        mappingButtonList.filter { it.buttonModel.id == -1 }
                        // Reads the first -1 entry directly, so this branch throws if the config
                        // has none.
                        targetItem.setMappingButtonId(list[0].buttonModel.id)
                        targetItem.setMappingButtonResId(list[0].buttonModel.resId)
                }
            }

            return targetItem

        }

        return null
    }
}
