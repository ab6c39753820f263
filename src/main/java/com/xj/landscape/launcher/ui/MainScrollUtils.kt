package com.xj.landscape.launcher.ui

import androidx.recyclerview.widget.RecyclerView
import com.xj.base.R
import com.xj.common.utils.dpToPixelInt
import com.xj.landscape.launcher.holder.BaseItemScrollViewHolder
import kotlin.math.abs
import kotlin.math.min

object MainScrollUtils {
    private val scrollRange = dpToPixelInt(R.dimen.dp_120)

    /**
     * 根据item距离列表中心的位移，控制对应item的透明度
     */
    fun fadeItemsByCenter(recyclerView: RecyclerView) {
        val centerY = recyclerView.height / 2       // RecyclerView高度的一半
        val upperRange = centerY - scrollRange   //渐进区间的上限
        val lowerRange = centerY + scrollRange   //渐进区间的下限
        for (i in 0..recyclerView.childCount - 1) {
            val child = recyclerView.getChildAt(i) ?: continue
            val averageHeight = (child.top + child.bottom) / 2
            if (averageHeight in upperRange..lowerRange) {
                val offset = abs(centerY - averageHeight).toFloat() / scrollRange.toFloat()
                val alpha = 0.5f + 0.5f * (1 - min(offset, 1f)) //实现item距离中间位置越远而变小的效果
                if (child.alpha != alpha) {
                    //透明度变化了，才设置新的透明度
                    child.alpha = alpha
                }
                val viewHolder = child.let { recyclerView.getChildViewHolder(it) }
                if (viewHolder is BaseItemScrollViewHolder) {
                    viewHolder.onScrollProgress(
                        progress = 1 - min(offset, 1f),
                        focusPosition = viewHolder.bindingAdapterPosition
                    )
                }
            } else {
                child.alpha = 0.5f
            }
        }
    }

    /**
     * 根据item距离列表中心的位移，计算对应item的缩放进度
     */
    fun scaleItemsByCenter(recyclerView: RecyclerView) {
        val centerY = recyclerView.height / 2       // RecyclerView高度的一半
        val upperRange = centerY - scrollRange  //渐进区间的上限
        val lowerRange = centerY + scrollRange  //渐进区间的下限
        for (i in 0..recyclerView.childCount - 1) {
            val child = recyclerView.getChildAt(i) ?: continue
            val averageHeight = (child.top + child.bottom) / 2 //计算每个item的中间位置
            val scale: Float
            if (averageHeight in upperRange..centerY) {
                scale = 1.0f - (1.0f * (centerY - averageHeight)) / (1.0f * scrollRange)
            } else if (averageHeight in centerY + 1..lowerRange) {
                scale = 1.0f - (1.0f * (averageHeight - centerY)) / (1.0f * scrollRange)
            } else {
                 scale = 0.0f
            }

            // 将中线偏移进度交给ViewHolder处理
            val viewHolder = child.let { recyclerView.getChildViewHolder(it) }
            if (viewHolder is BaseItemScrollViewHolder) {
                viewHolder.onScrollProgress(
                    progress = scale,
                    focusPosition = viewHolder.getPosition()
                )
            }

        }
    }
}
