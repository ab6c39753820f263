package com.xj.landscape.launcher.config

import androidx.annotation.LayoutRes

/**
 * 横向卡片列表的外观：是否显示封面、条目布局与选中放大倍数
 */
data class HorizontalListConfig(
    val showCover: Boolean = false,
    val withTwo: Boolean = false,
    val withThree: Boolean = false,
    val needScaleFocus: Boolean = false,
    @LayoutRes val animatedResId: Int = 0,
    val widthScale: Float = 1f,
    val heightScale: Float = 1f
) {
    fun itemFlag(): Boolean = showCover

    @LayoutRes
    fun itemLayout(): Int = animatedResId
}
