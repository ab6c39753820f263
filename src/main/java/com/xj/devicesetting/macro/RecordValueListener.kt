/*
 * Sends each new value to updateItemTime with type 2 and the holder's layoutPosition, which is
 * read at the moment the value changes.
 */
package com.xj.devicesetting.macro

import com.drake.brv.BindingAdapter
import com.xj.devicesetting.macro.view.MacroShapeEditText

// 定义监听器类
class RecordValueListener(
    private val activity: MacroRecordActivity,
    private val holder: BindingAdapter.BindingViewHolder
) : MacroShapeEditText.ValueChangeListener {
    override fun onValueChanged(value: Long) {
        // 在这里处理新的数值
        activity.updateItemTime(holder.layoutPosition, value, 2)
    }
}
