/*
 * Sends each new value to updateItemTime with type 1, targeting the position one past the holder's
 * layoutPosition.
 */
package com.xj.devicesetting.macro

import com.drake.brv.BindingAdapter
import com.xj.devicesetting.macro.view.MacroShapeEditText

// 定义监听器类
class TimeIntervalValueListener(
    private val activity: MacroRecordActivity,
    private val holder: BindingAdapter.BindingViewHolder
) : MacroShapeEditText.ValueChangeListener {
    override fun onValueChanged(value: Long) {
        activity.updateItemTime(holder.layoutPosition + 1, value, 1)
    }
}
