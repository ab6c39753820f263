/*
 * Single-thumb seekbar that mirrors its edit mode into DeviceFunctionsActivity.backPressBlocked
 * and calls applyTouchTarget each time it is attached to a window. A touch counts as being on the
 * thumb exactly when dragThumbBounds.hitTest accepts the point.
 */
package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import com.xj.common.view.SingleDragSeekbar
import com.xj.devicesetting.devicefunctions.DeviceFunctionsActivity

class DeviceSettingSingleDragSeekbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SingleDragSeekbar(context, attrs, defStyleAttr) {
    init {
        setEditModeListener { editMode ->
            DeviceFunctionsActivity.backPressBlocked = editMode
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyTouchTarget()
    }

    override fun isTouchInDragThumb(dragThumbBounds: RectF, x: Float, y: Float): Boolean {
        return dragThumbBounds.hitTest(x, y)
    }

}
