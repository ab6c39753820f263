/*
 * Builds a ConstraintLayout that inflates its data-binding layout into itself. It then titles the
 * pointing-mode, trigger-mode and joystick-selection buttons from string resources.
 */
package com.xj.devicesetting.devicefunctions.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.xj.devicesetting.R
import com.xj.devicesetting.databinding.LlauncherLayoutMappingTriggerViewBinding

@SuppressLint("ClickableViewAccessibility")
class MappingTriggerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * The layout is inflated with this view as its parent and attached at once. The public binding
     * therefore gives callers direct access to the child views.
     */
    val binding =
        DataBindingUtil.inflate<LlauncherLayoutMappingTriggerViewBinding>(
            LayoutInflater.from(context), R.layout.llauncher_layout_mapping_trigger_view, this, true
        )

    init {
        binding.btnTouchPointingMode.setTitle(R.string.devicesetting_mapping_pro_touch_pointing_mode_title)
        binding.btnTouchTriggerMode.setTitle(R.string.devicesetting_mapping_pro_touch_trigger_mode_title)
        binding.btnJoystickSelection.setTitle(R.string.devicesetting_mapping_pro_joystick_selection_title)
    }

    companion object

}
