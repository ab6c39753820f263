package com.xj.landscape.launcher.ui

import android.content.Context
import android.util.AttributeSet
import com.xj.dpadrecyclerview.DpadHorizontalRecyclerView

/**
 * 横向卡片列表：适配器记录的选中位置与条目数决定是否已到首尾
 */
class HomeDpadHorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DpadHorizontalRecyclerView(context, attrs) {

    var mAdapterCount: Int = 0

    var mCurrentSelectPosition: Int = 0

    fun isFirstItem(): Boolean = mCurrentSelectPosition <= 0

    fun isLastItem(): Boolean = mCurrentSelectPosition >= mAdapterCount - 1
}
