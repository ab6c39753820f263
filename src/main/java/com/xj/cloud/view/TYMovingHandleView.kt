package com.xj.cloud.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The layer of the cloud game screen that holds the handle (gamepad) controls. */
class TYMovingHandleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
