package com.xj.landscape.launcher.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 视频剪辑页的时间轴选择条（剪辑页布局中的视图）
 */
class AudioViewEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
