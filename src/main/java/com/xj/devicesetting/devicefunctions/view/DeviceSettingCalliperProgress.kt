/*
 * Caliper-style progress control whose inherited edit-mode listener writes each mode into the
 * static DeviceFunctionsActivity.backPressBlocked flag, setting it true while editing and false
 * afterwards.
 */
package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.util.AttributeSet
import com.xj.common.view.CalliperProgress
import com.xj.devicesetting.devicefunctions.DeviceFunctionsActivity

class DeviceSettingCalliperProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CalliperProgress(context, attrs, defStyleAttr) {
    init {
        setEditModeListener { editMode ->
            DeviceFunctionsActivity.backPressBlocked = editMode
        }
    }

}
