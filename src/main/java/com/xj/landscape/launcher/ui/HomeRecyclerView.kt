package com.xj.landscape.launcher.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 首页/详情页纵向列表：按焦点所在的条目判断是否已到首尾
 */
class HomeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private fun focusedPosition(): Int {
        val child = focusedChild ?: return NO_POSITION
        return getChildAdapterPosition(child)
    }

    fun isFirstItem(): Boolean = focusedPosition() <= 0

    fun isLastItem(): Boolean {
        val count = adapter?.itemCount ?: 0
        return focusedPosition() >= count - 1
    }
}
