/*
 * Binds one settings-list row with three stepped bars for grip vibration strength: a combined top
 * bar and separate left and right bars. onBind seeds the bars from vibrationCfg, scaling each
 * 0..100 grip value to a 0..4 step, and wires click, focus and change listeners. A change on any
 * bar also moves the related bars on screen. It then posts a vibration CmdEntity on cmdLiveData
 * with the grip values scaled back to 0..100. Clicking a row activates its bar, and the focus
 * handlers decide whether the row is drawn highlighted.
 */
package com.xj.devicesetting.devicefunctions.holder

import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.xj.common.utils.LogA
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.CmdEntity
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.bean.copyNew
import com.xj.devicesetting.databinding.ItemGripStrengthSettingBinding
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel
import kotlin.math.max

object GripStrengthSettingHolder {

    fun getLayoutId(): Int {
        return R.layout.item_grip_strength_setting
    }


    /**
     * Runs on every bind, so each listener is set again and replaces the one from the previous
     * bind. The bars are only seeded when vibrationCfg is non-null; otherwise they keep whatever
     * progress the view already had.
     */
    fun onBind(
        viewHolder: BindingAdapter.BindingViewHolder,
        entity: DeviceSettingItemEntity,
        viewModel: DeviceSettingItemViewModel
    ) {
        val binding = viewHolder.getBinding<ItemGripStrengthSettingBinding>()

        var ds = viewModel.deviceSettingEntity.vibrationCfg
        if (ds!=null){
            // The top bar shows the stronger of the two grips: leftGrip 75 and rightGrip 25 give
            // max 75, and 0.75 * 4 = 3.
            val process = max(ds!!.leftGrip, ds!!.rightGrip) / 100f
            binding.topProgress.setRange(0, 4, 1, (process *4).toInt())
            // Each side is scaled and then truncated by toInt: leftGrip 60 gives 60 / 100 * 4 =
            // 2.4, shown as step 2.
            binding.leftProgress.setRange(0, 4, 1, (ds!!.leftGrip/100f*4).toInt())
            binding.rightProgress.setRange(0, 4, 1, (ds!!.rightGrip/100f*4).toInt())
        }

        // A click changes no value itself; it hands control to the bar, and value changes come
        // back through the onChangerListener handlers.
        binding.viewTop.setOnClickListener {
            onTopGripClick(binding,it);
        }

        binding.viewTop.setOnFocusChangeListener { view, hasFocus ->
            onTopViewFocusgeChange(binding,view,hasFocus)
        }
        binding.topProgress.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onTopProgressFocusgeChange(binding,view,hasFocus)
        }
        binding.topProgress.onChangerListener =
            { progress, b ->
                onAllProgressChanged(binding,viewModel,progress.toInt(),b)
            }
        binding.viewLeft.setOnClickListener {
            onLeftGripClick(binding,it);
        }
        binding.viewLeft.setOnFocusChangeListener { view, hasFocus ->
            onLeftViewFocusgeChange(binding,view,hasFocus)
        }
        binding.leftProgress.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onLeftProgressFocusgeChange(binding,view,hasFocus)
        }
        binding.leftProgress.onChangerListener =
            { progress, b ->
                onLeftProgressChanged(binding,viewModel,progress.toInt(),b)
            }

        binding.viewRight.setOnClickListener {
            onRightGripClick(binding,it);
        }
        binding.viewRight.setOnFocusChangeListener { view, hasFocus ->
            onRightViewFocusgeChange(binding,view,hasFocus)
        }
        binding.rightProgress.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onRightProgressFocusgeChange(binding,view,hasFocus)
        }
        binding.rightProgress.onChangerListener =
            { progress, b ->
                onRightProgressChanged(binding,viewModel,progress.toInt(),b)
            }
    }

    /**
     * Applies a top-bar step to both sides, and only when b is true. Both side bars move to the
     * same step, and both grips are set to step / 4 * 100, so step 3 sends 75 for leftGrip and
     * rightGrip. If vibrationCfg is null, the bars still move on screen but no command is posted.
     */
    private fun onAllProgressChanged(
        binding: ItemGripStrengthSettingBinding,
        viewModel: DeviceSettingItemViewModel,
        process: Int,
        b: Boolean
    ) {
        if (b) {
            binding.leftProgress.cProgress = process
            binding.rightProgress.cProgress = process
            var ds = viewModel.deviceSettingEntity.vibrationCfg
            var new = ds?.copyNew()
            if (new != null) {
                new.leftGrip = (process/4f*100).toInt()
                new.rightGrip = (process/4f*100).toInt()
                LogA.instance.debug("设置全部强度"+new.leftGrip+" "+new)
                val cmdEntity = CmdEntity(DeviceSettingCmdKey.vibration(), new);
                // postValue delivers the command to cmdLiveData observers on the main thread; if
                // several posts arrive before delivery, observers see only the last.
                viewModel.cmdLiveData.postValue(cmdEntity)
            }
        }
    }

    /**
     * When the bar loses focus while active, it is deactivated and the row is drawn unhighlighted;
     * losing focus while already inactive changes nothing.
     */
    private fun onTopProgressFocusgeChange( binding: ItemGripStrengthSettingBinding,view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            if (binding!!.topProgress.isActive()) {
                binding!!.topProgress.deactivate()
                updateTopStyle(binding,false)
            }
        }
    }

    /**
     * Highlights the row when it gains focus, and also when it loses focus while its bar is
     * active, so the row stays lit while the bar is adjusted. Only losing focus with the bar
     * inactive draws it plain.
     */
    private fun onTopViewFocusgeChange(binding: ItemGripStrengthSettingBinding,view: View, hasFocus: Boolean) {
        if (!hasFocus && !binding.topProgress.isActive()) {
            updateTopStyle(binding,false)
        } else {
            updateTopStyle(binding,true)
        }
    }

    /**
     * Activates the bar and passes the clicked row view as the view it restores focus to.
     */
    private fun onTopGripClick(binding: ItemGripStrengthSettingBinding,v: View) {
        binding.topProgress.activate()
        binding.topProgress.setRestoresFocusView(v)
    }

    /**
     * Handles a right-bar change, only when b is true. The top bar becomes the larger of this step
     * and the left bar's step, and is written only when that differs. With the left bar at 3,
     * right step 1 leaves top at 3 and right step 4 raises it to 4. Only rightGrip is changed in
     * the sent config, as step / 4 * 100. For example, a stored 60 reads as step 2, and step 2
     * goes back as 50.
     */
    private fun onRightProgressChanged(
        binding: ItemGripStrengthSettingBinding,
        viewModel: DeviceSettingItemViewModel,
        process: Int,
        b: Boolean
    ) {
        if (b) {
            var topProcess = max(process, binding.leftProgress.cProgress)
            if (topProcess != binding.topProgress.cProgress){
                binding.topProgress.cProgress = topProcess
            }
            var ds = viewModel.deviceSettingEntity.vibrationCfg
            var new = ds?.copyNew()
            if (new != null) {
                new.rightGrip = (process/4f*100).toInt()
                LogA.instance.debug("设置右握把强度"+new.rightGrip+" "+new)
                val cmdEntity = CmdEntity(DeviceSettingCmdKey.vibration(), new);
                viewModel.cmdLiveData.postValue(cmdEntity)
            }
        }
    }

    private fun onRightProgressFocusgeChange(binding: ItemGripStrengthSettingBinding,view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            if (binding!!.rightProgress.isActive()) {
                binding!!.rightProgress.deactivate()
                updateRightStyle(binding,false)
            }
        }
    }

    private fun onRightViewFocusgeChange(binding: ItemGripStrengthSettingBinding,view: View, hasFocus: Boolean) {
        if (!hasFocus && !binding.rightProgress.isActive()) {
            updateRightStyle(binding,false)
        } else {
            updateRightStyle(binding,true)
        }
    }

    private fun onRightGripClick(binding: ItemGripStrengthSettingBinding,v: View) {
        binding.rightProgress.activate()
        binding.rightProgress.setRestoresFocusView(v)
    }

    /**
     * Left-side counterpart of onRightProgressChanged: the top bar follows max(left step, right
     * step), and only leftGrip is set before the vibration command is posted.
     */
    private fun onLeftProgressChanged(
        binding: ItemGripStrengthSettingBinding,
        viewModel: DeviceSettingItemViewModel,
        process: Int,
        b: Boolean
    ) {
        if (b) {
            var topProess = max(process, binding.rightProgress.cProgress)
            if (topProess != binding.topProgress.cProgress) {
                binding.topProgress.cProgress = topProess
            }
            var ds = viewModel.deviceSettingEntity.vibrationCfg
            var new = ds?.copyNew()
            if (new != null) {
                new.leftGrip = (process/4f*100).toInt()
                LogA.instance.debug("设置左握把强度"+new.leftGrip+" "+new)
                val cmdEntity = CmdEntity(DeviceSettingCmdKey.vibration(), new);
                viewModel.cmdLiveData.postValue(cmdEntity)
            }
        }
    }

    private fun onLeftProgressFocusgeChange(binding: ItemGripStrengthSettingBinding,view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            if (binding!!.leftProgress.isActive()) {
                binding!!.leftProgress.deactivate()
                updateLeftStyle(binding,false)
            }
        }
    }

    private fun onLeftViewFocusgeChange(binding: ItemGripStrengthSettingBinding,view: View, hasFocus: Boolean) {
        if (!hasFocus && !binding.leftProgress.isActive()) {
            updateLeftStyle(binding,false)
        } else {
            updateLeftStyle(binding,true)
        }
    }

    private fun onLeftGripClick(binding: ItemGripStrengthSettingBinding,v: View) {
        binding.leftProgress.activate()
        binding.leftProgress.setRestoresFocusView(v)
    }

    /**
     * When b is true, draws the row in its focused style (background, title color and active bar
     * style); otherwise draws the unfocused style. updateRightStyle and updateTopStyle do the same
     * for their rows.
     */
    fun updateLeftStyle(binding: ItemGripStrengthSettingBinding,b: Boolean) {
        if (b) {
            binding.viewLeft.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
            binding.tvTitleLeft.setTextColor(Color.parseColor("#252525"))
            binding.leftProgress.applyActiveStyle()
        } else {
            binding.viewLeft.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375")).intoBackground()
            binding.tvTitleLeft.setTextColor(Color.parseColor("#ffffff"))
            binding.leftProgress.applyInactiveStyle()
        }
    }

    fun updateRightStyle(binding: ItemGripStrengthSettingBinding,b: Boolean) {
        if (b) {
            binding.viewRight.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
            binding.tvTitleRight.setTextColor(Color.parseColor("#252525"))
            binding.rightProgress.applyActiveStyle()
        } else {
            binding.viewRight.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375")).intoBackground()
            binding.tvTitleRight.setTextColor(Color.parseColor("#ffffff"))
            binding.rightProgress.applyInactiveStyle()
        }
    }

    fun updateTopStyle(binding: ItemGripStrengthSettingBinding,b: Boolean) {
        if (b) {
            binding.viewTop.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
            binding.tvTitleTop.setTextColor(Color.parseColor("#252525"))
            binding.topProgress.applyActiveStyle()
        } else {
            binding.viewTop.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375")).intoBackground()
            binding.tvTitleTop.setTextColor(Color.parseColor("#ffffff"))
            binding.topProgress.applyInactiveStyle()
        }
    }


}
