/*
 * Binds a settings row that holds a toggle switch. It reads the switch's stored state for the
 * current game, flips and persists it on click, and greys out rows that depend on the controller
 * master switch while that switch is off. Enable_Key_Mapping reads and writes through
 * InputControlsManager; every other type writes to the per-game store from
 * PcGameSettingDataHelper. Flipping CONTENT_TYPE_CONTROLLER_SWITCH posts
 * PcSwitchHolderNotifyChangedEvent, and the dependent rows' enabled look is set only inside
 * onBind. Both the focus listener and the end of onBind call switchBtn.setFocusState.
 */
package com.xj.prilefen.settings.holder

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.xj.pcvirtualbtn.inputcontrols.InputControlsManager
import com.xj.prilefen.R
import com.xj.prilefen.bean.PcSettingItemEntity
import com.xj.prilefen.bean.PcSwitchHolderNotifyChangedEvent
import com.xj.prilefen.databinding.ItemSettingSwitchBinding
import com.xj.prilefen.settings.PcGameSettingDataHelper
import com.xj.prilefen.settings.PcSettingItemViewModel

object PcSwitchHolder {

    fun getLayoutId(): Int {
        return R.layout.item_setting_switch
    }

    fun onBind(
        viewHolder: BindingAdapter.BindingViewHolder,
        entity: PcSettingItemEntity,
        viewModel: PcSettingItemViewModel
    ) {
        val binding = viewHolder.getBinding<ItemSettingSwitchBinding>()
        binding.tvTitle.text = entity.contentName

        binding.layout_2.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.layout_2.shapeDrawableBuilder.setSolidColor(
                    "#ffffff".toColorInt()
                ).intoBackground()
                binding.tvTitle.setTextColor("#252525".toColorInt())
                binding.switchBtn.setFocusState(true)
            } else {
                binding.layout_2.shapeDrawableBuilder.setSolidColor(
                    "#735a6375".toColorInt()
                ).intoBackground()
                binding.tvTitle.setTextColor("#ffffff".toColorInt())
                binding.switchBtn.setFocusState(false)
            }
        }

        // A plain setOnClickListener; Android does not deliver clicks to a view whose isEnabled is
        // false, so dependent rows disabled below cannot be toggled.
        binding.layout_2.setOnClickListener {
            // 点击切换 Switch 状态
            val newState = !binding.switchBtn.getSwitch()
            binding.switchBtn.setSwitchStatus(newState, true)

            // 根据 contentType 保存到对应的存储位置
            when (entity.contentType) {
                PcSettingItemEntity.Enable_Key_Mapping -> {
                    // 按键映射开关保存到 InputControlsManager
                    InputControlsManager.setKeyMappingEnabled(newState, viewModel.gameId)
                }

                else -> {
                    // 其他 Switch 保存到 PcGameSettingDataHelper
                    PcGameSettingDataHelper.getGameSp(viewModel.gameId)
                        .put(
                            PcGameSettingDataHelper.getSettingKey(entity.contentType),
                            newState
                        )
                }
            }

            // 如果是手柄总开关，发送项变更通知
            if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_CONTROLLER_SWITCH) {
                // The event carries no data, and only the master switch row sends it.
                sendEvent(PcSwitchHolderNotifyChangedEvent())
            }
        }

        // 根据 contentType 从不同的存储位置读取初始状态
        val isOpen: Boolean = when (entity.contentType) {
            // These types are read through dedicated PcGameSettingDataHelper readers. The click
            // handler writes all of them through getSettingKey in its else branch.
            PcSettingItemEntity.CONTENT_TYPE_XBOX_LAYOUT -> {
                PcGameSettingDataHelper.isXboxLayoutEnabled(viewModel.gameId)
            }

            PcSettingItemEntity.CONTENT_TYPE_TP_MULTI_BLOCK -> {
                PcGameSettingDataHelper.isMultiBlockEnabled(viewModel.gameId)
            }

            PcSettingItemEntity.CONTENT_TYPE_ENABLE_XINPUT_INPUT -> {
                PcGameSettingDataHelper.isXinputEnabled(viewModel.gameId)
            }

            PcSettingItemEntity.CONTENT_TYPE_ENABLE_DINPUT_INPUT -> {
                PcGameSettingDataHelper.isDinputEnabled(viewModel.gameId)
            }

            PcSettingItemEntity.CONTENT_TYPE_TP_FAST_NAN -> {
                PcGameSettingDataHelper.isFastNanEnabled(viewModel.gameId)
            }

            PcSettingItemEntity.CONTENT_TYPE_TP_FAST_ROUND -> {
                PcGameSettingDataHelper.isFastRoundEnabled(viewModel.gameId)
            }

            PcSettingItemEntity.CONTENT_TYPE_TP_CALLRET -> {
                PcGameSettingDataHelper.isCallretEnabled(viewModel.gameId)
            }

            PcSettingItemEntity.CONTENT_TYPE_CONTROLLER_SWITCH -> {
                PcGameSettingDataHelper.isControllerSwitchEnabled(viewModel.gameId)
            }

            PcSettingItemEntity.Enable_Key_Mapping -> {
                // 按键映射开关从 InputControlsManager 读取
                InputControlsManager.isKeyMappingEnabled(viewModel.gameId)
            }

            else -> {
                // 其他 Switch 从 PcGameSettingDataHelper 读取
                PcGameSettingDataHelper.getGameSp(viewModel.gameId).getBoolean(PcGameSettingDataHelper.getSettingKey(entity.contentType))
            }
        }
        // Runs before the enabled check below, which reads getSwitch to choose the switch image.
        // The bind passes false as the second argument, while a click passes true.
        binding.switchBtn.setSwitchStatus(isOpen, false)


        // 如果不是手柄开关且是手柄相关开关，则根据手柄总开关状态设置可用性
        val isControllerSwitch =
            entity.contentType == PcSettingItemEntity.CONTENT_TYPE_CONTROLLER_SWITCH
        // CONTENT_TYPE_OPEN_VIBRATION is gated here even though the read above has no case for it,
        // so its state comes from the generic getBoolean branch.
        val isControllerRelatedSwitch = (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_ENABLE_DINPUT_INPUT ||
                entity.contentType == PcSettingItemEntity.CONTENT_TYPE_ENABLE_XINPUT_INPUT ||
                entity.contentType == PcSettingItemEntity.CONTENT_TYPE_XBOX_LAYOUT ||
                entity.contentType == PcSettingItemEntity.CONTENT_TYPE_OPEN_VIBRATION)
        if (!isControllerSwitch && isControllerRelatedSwitch) {
            // Example: with the master switch stored false and XINPUT stored true, the row is
            // disabled, its title turns grey and it shows comm_switch_disabled_on.
            val controllerSwitchEnabled =
                PcGameSettingDataHelper.isControllerSwitchEnabled(viewModel.gameId)
            if (controllerSwitchEnabled) {
                // 手柄总开关已开启，其他开关可用
                binding.layout_2.isEnabled = true
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        viewHolder.context,
                        R.color.white
                    )
                )
                // switch的图
                if (binding.switchBtn.getSwitch()) {
                    binding.switchBtn.setSwitchStatusImage(com.xj.common.R.drawable.comm_switch_on)
                } else {
                    binding.switchBtn.setSwitchStatusImage(com.xj.common.R.drawable.comm_switch_off)
                }
            } else {
                // 手柄总开关已关闭，其他开关不可用
                binding.layout_2.isEnabled = false
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        viewHolder.context,
                        R.color.prilefen_grey_B8BBC2
                    )
                )
                // switch的图
                if (binding.switchBtn.getSwitch()) {
                    binding.switchBtn.setSwitchStatusImage(com.xj.common.R.drawable.comm_switch_disabled_on)
                } else {
                    binding.switchBtn.setSwitchStatusImage(com.xj.common.R.drawable.comm_switch_disabled_off)
                }
            }

        } else {
            // 非手柄相关开关，恢复可用状态
            val hasFocus = binding.layout_2.hasFocus()
            binding.layout_2.isEnabled = true
            binding.tvTitle.setTextColor(
                if (hasFocus) "#252525".toColorInt() else "#ffffff".toColorInt()
            )
            // switch的图
            if (binding.switchBtn.getSwitch()) {
                binding.switchBtn.setSwitchStatusImage(com.xj.common.R.drawable.comm_switch_on)
            } else {
                binding.switchBtn.setSwitchStatusImage(com.xj.common.R.drawable.comm_switch_off)
            }
            binding.switchBtn.setFocusState(hasFocus)
        }
    }
}
