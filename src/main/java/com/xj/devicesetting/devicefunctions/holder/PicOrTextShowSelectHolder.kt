/*
 * Binds one settings-list row that shows a set of picture or text choices for a lighting effect, a
 * gyroscope axis or a radiator power mode. onBind reuses or creates the row's view binding, fills
 * the choice layout from buildPicItems and registers a select listener. A lighting choice updates
 * the view model's selectedPosition and both light ring configs, then posts ring commands through
 * cmdLiveData. Other choices go to onItemSelected, which matches the item's shown text against
 * string resources to post gyroscope axis or radiator commands. viewModel.selectedPosition is the
 * state shared across all three methods: onBind writes it, buildPicItems reads it to mark the
 * highlighted lighting item, and each bind reapplies the color action for it.
 */
package com.xj.devicesetting.devicefunctions.holder

import androidx.lifecycle.scopeLife
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.utils.LogA
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.common.view.PicOrTextFocusSelectLinearLayout
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.CmdEntity
import com.xj.devicesetting.bean.ColorActionEntity
import com.xj.devicesetting.bean.copyNew
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.bean.switchEffectKeepingBrightnessValues
import com.xj.devicesetting.databinding.ItemPicShowSelectBinding
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel
import kotlinx.coroutines.delay

/**
 * 图片或文字选择
 */
object PicOrTextShowSelectHolder {


    /**
     * Layout inflated for this row; onBind binds it as ItemPicShowSelectBinding, so its views must
     * match that binding.
     */
    fun getLayoutId(): Int {
        return R.layout.item_pic_show_select
    }

    /**
     * updateView is passed to setData both on the first fill and again after a lighting change, so
     * the caller controls how the layout refreshes in both cases.
     */
    fun onBind(
        viewHolder: BindingAdapter.BindingViewHolder,
        entity: DeviceSettingItemEntity,
        viewModel: DeviceSettingItemViewModel,
        updateView: Boolean = true
    ) {
        // 已有缓存的 ViewBinding 则复用，否则绑定并缓存到 holder
        val vb: ItemPicShowSelectBinding = if (viewHolder.viewBinding==null){
            ItemPicShowSelectBinding.bind(viewHolder.itemView).apply {
                viewHolder.viewBinding = this
            }
        }else{
            // The cast assumes the cached binding was made for this layout; a holder that cached
            // another binding type would throw ClassCastException here.
            viewHolder.viewBinding as ItemPicShowSelectBinding
        }
        vb.tvTitle.text = entity.contentName
        // Selection flags are computed from view model state at this moment, so the list must be
        // rebuilt whenever that state changes, as the listener does after a lighting change.
        vb.picLayout.setData(buildPicItems(entity, viewModel), updateView)
        vb.picLayout.setSelectListener { item ->
            when (entity.contentType) {
                DeviceSettingItemEntity.CONTENT_TYPE_LIGHTING_EFFECT -> {
                    // Tapping the effect that is already active returns from the whole lambda, so
                    // no ring command is posted and onItemSelected is not reached.
                    if (item.id == viewModel.selectedPosition) {
                        return@setSelectListener
                    }
                    // Ids are the effect codes buildPicItems takes from the device's supported
                    // list. An id outside 1, 2, 3, 4 and 255 leaves selectedPosition unchanged,
                    // but the rings are still switched and the commands still posted below.
                    when (item.id) {
                        1 -> {
                            //常亮
                            val config = ColorActionEntity(true, true, true, false)
                            viewModel.selectedPosition = 1
                            viewModel.updateColorActionAndShow(config)
                        }
                        2 -> {
                            //呼吸
                            val config = ColorActionEntity(true, true, true, true)
                            viewModel.selectedPosition = 2
                            viewModel.updateColorActionAndShow(config)
                        }
                        3 -> {
                            //流水灯
                            val config = ColorActionEntity(false, false, true, true)
                            viewModel.selectedPosition = 3
                            viewModel.updateColorActionAndShow(config)
                        }
                        4 -> {
                            //彩虹
                            val config = ColorActionEntity(false, false, true, true)
                            // Only rainbow writes 1f into index 1 of both rings' color arrays, and
                            // it does so before the color action update and before the configs are
                            // posted.
                            viewModel.deviceSettingEntity.run {
                                leftLightRingConfig.color[1] = 1f
                                rightLightRingConfig.color[1] = 1f
                            }

                            viewModel.selectedPosition = 4
                            viewModel.updateColorActionAndShow(config)
                        }
                        255 -> {
                            // 关闭
                            val config = ColorActionEntity(false, false, false, false)
                            // Off uses updateColorAction instead of updateColorActionAndShow, and
                            // it sets selectedPosition after the update rather than before as the
                            // other branches do.
                            viewModel.updateColorAction(config)
                            viewModel.selectedPosition = 255
                        }
                    }

                    // Both rings are switched to the same new effect id before any command is
                    // built from them, so the posted configs already carry the new effect.
                    viewModel.deviceSettingEntity.leftLightRingConfig.switchEffectKeepingBrightnessValues(
                        viewModel.selectedPosition
                    )
                    viewModel.deviceSettingEntity.rightLightRingConfig.switchEffectKeepingBrightnessValues(
                        viewModel.selectedPosition
                    )

                    // The preference defaults to true when it was never stored; in that case only
                    // sendLeftLightRingConfig is called instead of posting each ring's config.
                    val isSync = SPUtils.getInstance().getBoolean("sp_sync_left_right_ring_colors_", true)
                    if (isSync) {
                        viewModel.sendLeftLightRingConfig()
                    } else {
                        // The coroutine runs in the view model's scope; the right ring command is
                        // posted 200 ms after the left one, so each ring gets its own config in
                        // order.
                        viewModel.scopeLife {
                            //发送左，间隔，再发送右
                            viewModel.cmdLiveData.value =
                                CmdEntity(
                                    DeviceSettingCmdKey.leftLightRingKey(),
                                    viewModel.deviceSettingEntity.leftLightRingConfig
                                )
                            delay(200)
                            viewModel.cmdLiveData.value =
                                CmdEntity(
                                    DeviceSettingCmdKey.rightLightRingKey(),
                                    viewModel.deviceSettingEntity.rightLightRingConfig
                                )
                        }

                    }
                    // Rebuilds the items so the highlighted choice follows the selectedPosition
                    // that was just set.
                    vb.picLayout.setData(buildPicItems(entity, viewModel), updateView)
                }
            }

            // Every selection that was not stopped by the early return reaches here, including
            // lighting ones; the match is made on item text, not on item id.
            onItemSelected(item.text, viewModel)
        }

        // Runs on every bind and reapplies the color action for the stored effect, using the same
        // flags as the listener, without posting ring commands; an unknown position changes
        // nothing.
        when (entity.contentType) {
            DeviceSettingItemEntity.CONTENT_TYPE_LIGHTING_EFFECT -> {
                when (viewModel.selectedPosition) {
                    1 -> {
                        //常亮
                        viewModel.updateColorAction(ColorActionEntity(true, true, true, false))
                    }
                    2 -> {
                        //呼吸
                        viewModel.updateColorAction(ColorActionEntity(true, true, true, true))
                    }
                    3 -> {
                        //流水灯
                        viewModel.updateColorAction(ColorActionEntity(false, false, true, true))
                    }
                    4 -> {
                        //彩虹
                        viewModel.updateColorAction(ColorActionEntity(false, false, true, true))
                    }
                    255 -> {
                        //关闭
                        viewModel.updateColorAction(ColorActionEntity(false, false, false, false))
                    }
                }
            }
        }
    }

    /**
     * Works by comparing the tapped text with localized resource strings, so it depends on
     * buildPicItems labelling items with these same resources. The when on a constant always takes
     * its single branch.
     */
    private fun onItemSelected(text: String?, model: DeviceSettingItemViewModel) {
        when ("x3pro") {
            "x3pro" -> {
                when (text) {
                        Utils.getApp().getString(R.string.devicesetting_runout) -> {
                            // A null gyrosMappingCfg ends the method without a command. The object
                            // returned by copyNew, not src, gets the new axis and is posted; a
                            // null result posts nothing. Axis values 1 to 3 match those
                            // buildPicItems reads back.
                            val src = model.deviceSettingEntity.gyrosMappingCfg ?: return
                            copyNew(src)?.let { new ->
                                new.axis = 1
                                model.cmdLiveData.value = CmdEntity(DeviceSettingCmdKey.gyroscopeAxisKey(), new)
                            }
                        }

                        Utils.getApp().getString(R.string.devicesetting_rolling) -> {
                            val src = model.deviceSettingEntity.gyrosMappingCfg ?: return
                            copyNew(src)?.let { new ->
                                new.axis = 2
                                model.cmdLiveData.value = CmdEntity(DeviceSettingCmdKey.gyroscopeAxisKey(), new)
                            }
                        }

                        Utils.getApp().getString(R.string.devicesetting_mixed_output) -> {
                            val src = model.deviceSettingEntity.gyrosMappingCfg ?: return
                            copyNew(src)?.let { new ->
                                new.axis = 3
                                model.cmdLiveData.value = CmdEntity(DeviceSettingCmdKey.gyroscopeAxisKey(), new)
                            }
                        }

                        Utils.getApp().getString(R.string.devicesetting_close) -> {
                            // Power values 0, 1 and 2 match the powerStatus mapping in
                            // buildPicItems; close posts power 0 with no voltage check.
                            val src = model.deviceSettingEntity.radiatorCfg ?: return
                            copyNew(src)?.let { new ->
                                new.power = 0
                                model.cmdLiveData.value = CmdEntity(DeviceSettingCmdKey.radiatorKey(), new)
                            }
                        }

                        Utils.getApp().getString(R.string.devicesetting_sound_off) -> {
                            val src = model.deviceSettingEntity.radiatorCfg ?: return
                            copyNew(src)?.let { new ->
                                if (DeviceManager.getDeviceInfo().voltage == 0) {
                                    CustomToastUtils.showToast(R.string.radiator_setting_voltage_0_tips)
                                    return@let
                                }
                                new.power = 1
                                model.cmdLiveData.value = CmdEntity(DeviceSettingCmdKey.radiatorKey(), new)
                            }
                        }

                        Utils.getApp().getString(R.string.devicesetting_frigid) -> {
                            val src = model.deviceSettingEntity.radiatorCfg ?: return
                            copyNew(src)?.let { new ->
                                val voltage = DeviceManager.getDeviceInfo().voltage

                                // Examples: voltage 0 shows the voltage-0 tip, voltage 5 falls in
                                // 1..8 and shows the freezing-cold tip, and voltage 12 reaches
                                // else, so power 2 is posted. In the first two cases nothing is
                                // sent.
                                when (voltage) {
                                    0 -> {
                                        CustomToastUtils.showToast(R.string.radiator_setting_voltage_0_tips)
                                        return@let
                                    }

                                    in 1..8 -> {
                                        CustomToastUtils.showToast(R.string.radiator_setting_freezing_cold_tips)
                                        return@let
                                    }

                                    else -> {}
                                }

                                new.power = 2
                                model.cmdLiveData.value = CmdEntity(DeviceSettingCmdKey.radiatorKey(), new)
                            }
                        }
                    }
                }
        }
    }

    private fun buildPicItems(
        entity: DeviceSettingItemEntity,
        model: DeviceSettingItemViewModel
    ): List<PicOrTextFocusSelectLinearLayout.PicItem> {
        return when (entity.contentType) {
            DeviceSettingItemEntity.CONTENT_TYPE_LIGHTING_EFFECT -> {
                // Lighting choices come only from the device config's supported effect list; a
                // null config or an empty list returns an empty list, so the row shows no choices.
                val validTypes = GcmProtocol.devConfig?.lightingCfgV99?.supportStripEffectList

                val list = mutableListOf<PicOrTextFocusSelectLinearLayout.PicItem>()
                if (validTypes.isNullOrEmpty()) return list

                // Order follows the device list and unknown codes are skipped. For example, [1, 3,
                // 7, 255] gives three items with ids 1, 3 and 255, and only the one equal to
                // selectedPosition is marked selected.
                validTypes.forEach { type ->
                    val name = when (type) {
                        1 -> Utils.getApp().getString(R.string.devicesetting_lighting_effect_solid)
                        2 -> Utils.getApp().getString(R.string.devicesetting_lighting_effect_breathe)
                        3 -> Utils.getApp().getString(R.string.devicesetting_lighting_effect_flow)
                        4 -> Utils.getApp().getString(R.string.devicesetting_lighting_effect_rainbow)
                        255 -> Utils.getApp().getString(R.string.devicesetting_lighting_effect_off)
                        else -> return@forEach
                    }

                    list.add(PicOrTextFocusSelectLinearLayout.PicItem(type,
                        selected = model.selectedPosition == type,
                        text = name)
                    )
                }

                list
            }
            DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_AXIAL_SELECTION -> {
                val cfg = model.deviceSettingEntity.gyrosMappingCfg
                // A missing config or an unknown axis counts as axis 1. For example, axis 5 maps
                // to the runout text, so the first item is selected. Item ids 1 to 3 equal the
                // axis values.
                val axis = cfg?.axis ?: 1
                val result = when(axis){
                    1  -> Utils.getApp().getString(R.string.devicesetting_runout)
                    2  -> Utils.getApp().getString(R.string.devicesetting_rolling)
                    3  -> Utils.getApp().getString(R.string.devicesetting_mixed_output)
                    else -> Utils.getApp().getString(R.string.devicesetting_runout)
                }
                listOf(
                    PicOrTextFocusSelectLinearLayout.PicItem(
                        1, R.drawable.device_axial_x_normal, R.drawable.device_axial_x_focus,
                        text = Utils.getApp().getString(R.string.devicesetting_runout),
                        selected = Utils.getApp().getString(R.string.devicesetting_runout) == result
                    ),
                    PicOrTextFocusSelectLinearLayout.PicItem(
                        2, R.drawable.device_axial_y_normal, R.drawable.device_axial_y_focus,
                        text = Utils.getApp().getString(R.string.devicesetting_rolling),
                        selected = Utils.getApp().getString(R.string.devicesetting_rolling) == result
                    ),
                    PicOrTextFocusSelectLinearLayout.PicItem(
                        3, R.drawable.device_axial_xy_normal, R.drawable.device_axial_xy_focus,
                        text = Utils.getApp().getString(R.string.devicesetting_mixed_output),
                        selected = Utils.getApp().getString(R.string.devicesetting_mixed_output) == result
                    )
                )
            }
            DeviceSettingItemEntity.CONTENT_TYPE_RADIATOR_SETTING -> {
                val cfg = model.deviceSettingEntity.radiatorCfg
                // A missing config counts as power 0 (close). Item ids 1 to 3 are positions, not
                // the power values 0 to 2; onItemSelected relies on the text, so the ids are not
                // used for the command.
                val powerStatus = cfg?.power ?: 0

                val result = when (powerStatus) {
                    0 -> Utils.getApp().getString(R.string.devicesetting_close)             // 关闭
                    1 -> Utils.getApp().getString(R.string.devicesetting_sound_off)         // 静音
                    2 -> Utils.getApp().getString(R.string.devicesetting_frigid)            // 强冷
                    else -> Utils.getApp().getString(R.string.devicesetting_close)
                }

                // Logs the resolved radiator label on each build, which happens on every bind of
                // this row type.
                LogA.d("散热器结果${result}")

                listOf(
                    PicOrTextFocusSelectLinearLayout.PicItem(
                        1,
                        text = Utils.getApp().getString(R.string.devicesetting_close),
                        selected = Utils.getApp().getString(R.string.devicesetting_close) == result
                    ),
                    PicOrTextFocusSelectLinearLayout.PicItem(
                        2,
                        text = Utils.getApp().getString(R.string.devicesetting_sound_off),
                        selected = Utils.getApp().getString(R.string.devicesetting_sound_off) == result
                    ),
                    PicOrTextFocusSelectLinearLayout.PicItem(
                        3,
                        text = Utils.getApp().getString(R.string.devicesetting_frigid),
                        selected = Utils.getApp().getString(R.string.devicesetting_frigid) == result
                    )
                )
            }
            else -> emptyList()
        }
    }
}
