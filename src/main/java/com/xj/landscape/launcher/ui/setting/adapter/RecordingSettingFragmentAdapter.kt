/*
 * Binds SettingItemVo rows showing a title, a right-side description and an optional right icon,
 * for a list moved through by D-pad or touch. Besides full binds, it takes partial-update payloads
 * and rebinds from the payload item rather than from getItem. Focus and click listeners hand the
 * layout position to hasFocusInv and clickItemInv and store it in selectedPosition, which bind
 * uses to put focus back on that row. Each holder owns a SettingItemAnimator that runs on focus
 * changes and is released on recycle.
 */
package com.xj.landscape.launcher.ui.setting.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.data.model.vo.SettingItemVo
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemSettingBinding
import com.xj.landscape.launcher.ui.setting.animator.SettingItemAnimator
import com.xj.landscape.launcher.utils.recordDiffCallback

/**
 * 描述：录屏设置 Adapter
 * 使用 payload 优化局部刷新
 */
open class RecordingSettingFragmentAdapter(
    private val hasFocusInv: (Boolean, Int) -> Unit,
    private val clickItemInv: (Int) -> Unit,
    var selectedPosition: Int = -1,
) : ListAdapter<SettingItemVo, RecordingSettingFragmentAdapter.ViewHolder>(
    recordDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LlauncherAdapterItemSettingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    /**
     * 使用 payload 局部刷新，减少不必要的重绑定
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind of the current item. Otherwise only the first
        // payload is bound, and it must be a SettingItemVo or the cast throws ClassCastException.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            Log.i("payload","局部刷新！！！！！！！！！")
            holder.bind(payloads[0] as SettingItemVo)
        }
    }

    /**
     * 当 View 被回收时，清理动画
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.release()
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class ViewHolder(private val binding: LlauncherAdapterItemSettingBinding) :
        RecyclerView.ViewHolder(binding.root), DpadViewHolder {
        lateinit var itemVo: SettingItemVo

        private val animator = SettingItemAnimator(binding.root)

        init {
            // Returning false keeps the touch unconsumed, so the click listener still sees it
            // after focus moves here.
            itemView.setOnTouchListener { view, _ ->
                view.requestFocus()
                false
            }
            // itemVo is read on focus, so the holder must be bound first.
            itemView.setOnFocusChangeListener { _, isFocus ->
                hasFocusInv(isFocus, layoutPosition)
                if (isFocus) {
                    selectedPosition = layoutPosition
                    Log.i("selectPosition","selectPosition $selectedPosition")
                    animator.animateFocus(itemVo.drawableEnd)
                } else {
                    animator.animateUnfocus()
                }
            }
            // Clicks also update selectedPosition, so the clicked row regains focus when it is
            // rebound.
            itemView.setThrottledClickListener {
                selectedPosition = layoutPosition
                clickItemInv(layoutPosition)
            }
        }

        fun bind(item: SettingItemVo) {
            // Set before anything else so that a focus callback triggered by the requestFocus at
            // the end animates with this item's drawableEnd.
            itemVo = item
            // 标题（主标题）
            binding.leftTitleTv.text = item.title
            
            // 右侧内容（副标题/状态描述）
            binding.rightTitleTv.text = item.desc
            
            // 右侧图标
            if (item.drawableEnd != -1) {
                // -1 means no icon, so a recycled holder's image from its last item is cleared.
                binding.rightIconIv.setImageResource(item.drawableEnd)
            } else {
                binding.rightIconIv.setImageDrawable(null)
            }

            // 设置焦点
            if (selectedPosition == layoutPosition) itemView.requestFocus()
        }

        /**
         * Release resources（调用 animator 的 release 方法）
         */
        fun release() {
            animator.release()
        }
    }
}
