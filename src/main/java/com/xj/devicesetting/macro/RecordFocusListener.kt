/*
 * Handles focus changes of the macro record row's edit field. It sets the clMarcoButtonTime stroke
 * to the focused or unfocused color and applies it with intoBackground. Then it reports the new
 * state to the activity, so the border and the activity's focus handling change together.
 */
package com.xj.devicesetting.macro

import android.graphics.Color
import com.xj.devicesetting.databinding.AdapterItemMacroRecordBinding
import com.xj.devicesetting.macro.view.MacroShapeEditText

// 定义焦点变化监听器类
class RecordFocusListener(
    private val binding: AdapterItemMacroRecordBinding,
    private val activity: MacroRecordActivity
) : MacroShapeEditText.FocusChangeListener {
    override fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // 获取焦点时设置边框颜色
            binding.clMarcoButtonTime.shapeDrawableBuilder.setStrokeColor(
                Color.parseColor("#1F70FF")
            ).intoBackground()
            // The activity is notified only after the border has been redrawn, with the same flag.
            activity.onEditFocusChanged(hasFocus = true)
        } else {
            // 失去焦点时设置边框颜色
            binding.clMarcoButtonTime.shapeDrawableBuilder.setStrokeColor(
                Color.parseColor("#755A6375")
            ).intoBackground()
            activity.onEditFocusChanged(hasFocus = false)
        }
    }
}
