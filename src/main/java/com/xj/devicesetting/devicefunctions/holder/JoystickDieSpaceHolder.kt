/*
 * Binds one settings-list row that edits inner and outer dead-zone values for the left and right
 * joysticks. Each joystick uses a seekbar that reports a left and a right value, paired with a
 * ring view and two number labels. onBind loads the four stored values from joystickData into the
 * seekbars and labels, then wires the listeners. While a seekbar moves, onChangerListener updates
 * only the ring and the labels. On selection, onSelectListener sends one CmdEntity through
 * cmdLiveData for each value that differs from joystickData. Clicking a row activates its seekbar
 * and sends DeviceFunctionsControlsEvent(2); a seekbar losing focus sends
 * DeviceFunctionsControlsEvent(1).
 */
package com.xj.devicesetting.devicefunctions.holder

import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.xj.common.data.model.DeviceFunctionsControlsEvent
import com.xj.common.utils.LogA
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.CmdEntity
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.databinding.ItemJoystickDieSpaceBinding
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel

object JoystickDieSpaceHolder {

    fun getLayoutId(): Int {
        return R.layout.item_joystick_die_space
    }


    fun onBind(
        viewHolder: BindingAdapter.BindingViewHolder,
        entity: DeviceSettingItemEntity,
        viewModel: DeviceSettingItemViewModel
    ) {
        val binding = viewHolder.getBinding<ItemJoystickDieSpaceBinding>()
        // The labels below read leftProcess and rightProcess back from the seekbar after
        // setDeadZone, not the raw joystickData values. They therefore show whatever the seekbar
        // holds once it has taken the values.
        binding.leftSeekbar.setDeadZone(viewModel.deviceSettingEntity.joystickData.dead_zone_ljs_inner,viewModel.deviceSettingEntity.joystickData.dead_zone_ljs_outer)
        binding.rightSeekbar.setDeadZone(viewModel.deviceSettingEntity.joystickData.dead_zone_rjs_inner,viewModel.deviceSettingEntity.joystickData.dead_zone_rjs_outer)
        LogA.instance.debug("左内"+binding.leftSeekbar.leftProcess+" 左外"+binding.leftSeekbar.rightProcess+" 右内"+binding.rightSeekbar.leftProcess+" 右外"+binding.rightSeekbar.rightProcess)
        binding.tvLeftSeekbarL.setText( binding.leftSeekbar.leftProcess.toString())
        binding.tvLeftSeekbarR.setText( binding.leftSeekbar.rightProcess.toString())
        binding.tvRightSeekbarL.setText( binding.rightSeekbar.leftProcess.toString())
        binding.tvRightSeekbarR.setText( binding.rightSeekbar.rightProcess.toString())

        // Listeners are set again on every bind and replace the previous ones. onBind itself never
        // calls setRingProgress, so the rings are only drawn from the change handlers.
        binding.viewLeft.setOnFocusChangeListener(View.OnFocusChangeListener { view, hasFocus ->
            onLeftViewFocusChange(binding,view,hasFocus)
        })

        binding.leftSeekbar.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                onLeftSeekbarFocusChange(binding,view,hasFocus)
            }

        binding.viewLeft.setOnClickListener {
            onLeftViewClick(binding,it)
        }

        // Gives live feedback only: moving the left seekbar updates its ring and labels but sends
        // nothing. Commands go out from onSelectListener.
        binding.leftSeekbar.onChangerListener =
            { left, right ->
                onLeftSeekbarChanged(binding,left,right)
            }

        binding.leftSeekbar.onSelectListener =
            { left, right ->
                onLeftDeadZoneSelected(viewModel,left, right)
            }

        binding.rightSeekbar.onSelectListener =
            { left, right ->
                onRightDeadZoneSelected(viewModel,left, right)
            }

        binding.viewRight.setOnFocusChangeListener { view, hasFocus ->
            onRightViewFocusChange(binding,view,hasFocus)
        }

        binding.viewRight.setOnClickListener {
            onRightViewClick(binding,it)
        }
        binding.rightSeekbar.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                onRightSeekbarFocusChange(binding,view,hasFocus)
            }

        binding.rightSeekbar.onChangerListener =
            { left, right ->
                onRightSeekbarChanged(binding,left,right)
            }

    }

    /**
     * Sends DeviceFunctionsControlsEvent(1) on every focus loss of the right seekbar, active or
     * not. It then deactivates the seekbar and draws the row plain only if the seekbar was active.
     */
    private fun onRightSeekbarFocusChange(binding: ItemJoystickDieSpaceBinding,view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            sendEvent(DeviceFunctionsControlsEvent(1));
            if(binding.rightSeekbar.isActive){
                binding.rightSeekbar.deactivate()
                updateRightStyle(binding,false)
            }
        }
    }

    private fun onLeftSeekbarChanged(binding: ItemJoystickDieSpaceBinding,left: Number, right: Number) {
        binding.leftCircle.setRingProgress(left.toInt(),right.toInt())
        binding.tvLeftSeekbarL.setText( left.toString())
        binding.tvLeftSeekbarR.setText( right.toString())
    }

    /**
     * Compares each selected value with the stored joystickData value and sends a command only for
     * values that differ. For example, selecting inner 10 and outer 90 while 10 and 80 are stored
     * sends only the outer command. setValue delivers each CmdEntity to active observers at once
     * on the main thread, so when both values differ, observers get two separate commands, inner
     * first. Two quick postValue calls could leave only the second. joystickData is not written
     * here, so this comparison always uses the stored values.
     */
    private fun onLeftDeadZoneSelected(viewModel: DeviceSettingItemViewModel,left: Number, right: Number) {
        if (left.toInt()!= viewModel.deviceSettingEntity.joystickData.dead_zone_ljs_inner) {
            viewModel.cmdLiveData.setValue(
                CmdEntity(
                    DeviceSettingCmdKey.leftDeadZoneInner(),
                    left.toInt()
                )
            )
        }
        if (right.toInt()!= viewModel.deviceSettingEntity.joystickData.dead_zone_ljs_outer) {
            viewModel.cmdLiveData.setValue(
                CmdEntity(
                    DeviceSettingCmdKey.leftDeadZoneOuter(),
                    right.toInt()
                )
            )
        }
    }

    /**
     * Same as onLeftDeadZoneSelected, but checks the rjs fields and sends the right dead-zone
     * keys.
     */
    private fun onRightDeadZoneSelected(viewModel: DeviceSettingItemViewModel,left: Number, right: Number) {
        if (left.toInt()!= viewModel.deviceSettingEntity.joystickData.dead_zone_rjs_inner) {
            viewModel.cmdLiveData.setValue(
                CmdEntity(
                    DeviceSettingCmdKey.rightDeadZoneInner(),
                    left.toInt()
                )
            )
        }
        if (right.toInt()!= viewModel.deviceSettingEntity.joystickData.dead_zone_rjs_outer) {
            viewModel.cmdLiveData.setValue(
                CmdEntity(
                    DeviceSettingCmdKey.rightDeadZoneOuter(),
                    right.toInt()
                )
            )
        }
    }

    private fun onRightSeekbarChanged(binding: ItemJoystickDieSpaceBinding,left: Number, right: Number) {
        binding.rightCircle.setRingProgress(left.toInt(),right.toInt())
        binding.tvRightSeekbarL.setText( left.toString())
        binding.tvRightSeekbarR.setText( right.toString())
    }

    /**
     * Highlights the right row on focus gain, or when focus leaves while the seekbar is active;
     * only losing focus with the seekbar inactive draws it plain.
     */
    private fun onRightViewFocusChange(binding: ItemJoystickDieSpaceBinding,view: View, hasFocus: Boolean) {
        if (!hasFocus && !binding.rightSeekbar.isActive) {
            updateRightStyle(binding,false)
        } else {
            updateRightStyle(binding,true)
        }
    }

    /**
     * Sends DeviceFunctionsControlsEvent(2) before activating the seekbar. It sets viewRight, the
     * view this click listener is on, as the view the seekbar restores focus to.
     */
    private fun onRightViewClick(binding: ItemJoystickDieSpaceBinding,view: View) {
        sendEvent(DeviceFunctionsControlsEvent(2));
        binding.rightSeekbar.activate()
        binding.rightSeekbar.setRestoresFocusView(binding.viewRight)
    }

    private fun onLeftViewClick(binding: ItemJoystickDieSpaceBinding,view: View) {
        sendEvent(DeviceFunctionsControlsEvent(2));
        binding.leftSeekbar.activate()
        binding.leftSeekbar.setRestoresFocusView(binding.viewLeft)
    }

    /**
     * Left counterpart of onRightSeekbarFocusChange; event 1 is sent even when the seekbar was not
     * active.
     */
    private fun onLeftSeekbarFocusChange(binding: ItemJoystickDieSpaceBinding,view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            sendEvent(DeviceFunctionsControlsEvent(1));
            if(binding.leftSeekbar.isActive){
                binding.leftSeekbar.deactivate()
                updateLeftStyle(binding,false)
            }
        }
    }

    private fun onLeftViewFocusChange(binding: ItemJoystickDieSpaceBinding,view: View, hasFocus: Boolean) {
        if (!hasFocus && !binding.leftSeekbar.isActive) {
            updateLeftStyle(binding,false)
        } else {
            updateLeftStyle(binding,true)
        }
    }

    /**
     * When b is true, switches the row background, the seekbar background, and the title and both
     * label colors to their focused values; otherwise switches them to the unfocused values.
     * Unlike the grip rows, the seekbar only gets setBgColor here, with no active or inactive
     * style call.
     */
    fun updateLeftStyle(binding: ItemJoystickDieSpaceBinding,b: Boolean) {
        if (b) {
            binding.viewLeft.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
            binding.leftSeekbar.setBgColor(Color.parseColor("#B3B8C0"))
            binding.tvTitleLeft.setTextColor(Color.parseColor("#252525"))
            binding.tvLeftSeekbarL.setTextColor(Color.parseColor("#252525"))
            binding.tvLeftSeekbarR.setTextColor(Color.parseColor("#252525"))
        } else {
            binding.viewLeft.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375")).intoBackground()
            binding.leftSeekbar.setBgColor(Color.parseColor("#616772"))
            binding.tvTitleLeft.setTextColor(Color.parseColor("#ffffff"))
            binding.tvLeftSeekbarL.setTextColor(Color.parseColor("#ffffff"))
            binding.tvLeftSeekbarR.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    fun updateRightStyle(binding: ItemJoystickDieSpaceBinding,b: Boolean) {
        if (b) {
            binding.viewRight.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
            binding.rightSeekbar.setBgColor(Color.parseColor("#B3B8C0"))
            binding.tvTitleRight.setTextColor(Color.parseColor("#252525"))
            binding.tvRightSeekbarL.setTextColor(Color.parseColor("#252525"))
            binding.tvRightSeekbarR.setTextColor(Color.parseColor("#252525"))
        } else {
            binding.viewRight.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375")).intoBackground()
            binding.rightSeekbar.setBgColor(Color.parseColor("#616772"))
            binding.tvTitleRight.setTextColor(Color.parseColor("#ffffff"))
            binding.tvRightSeekbarL.setTextColor(Color.parseColor("#ffffff"))
            binding.tvRightSeekbarR.setTextColor(Color.parseColor("#ffffff"))
        }
    }

}
