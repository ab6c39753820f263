/*
 * Shows SettingItemVo rows in a RecyclerView list moved through by D-pad or touch. Each row has a
 * title, a description that is hidden when blank, a check icon picked by checkModel and an
 * optional right icon. Each holder reports focus changes to hasFocusInv and clicks to
 * clickItemInv, passing its layout position. Focus and clicks also store that position in the
 * shared selectedPosition, which bind reads to request focus for the same row again when it is
 * rebound.
 */
package com.xj.landscape.launcher.ui.setting.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.vo.SettingItemVo
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemNotificationSettingBinding
import com.xj.landscape.launcher.ui.setting.animator.SettingItemAnimator
import com.xj.landscape.launcher.utils.recordDiffCallback

/**
 * The default -1 is not a row index, so until focus or a click sets it, bind requests focus for no
 * row.
 */
class NotificationSettingFragmentAdapter(
    private val hasFocusInv: (Boolean, Int) -> Unit,
    private val clickItemInv: (Int) -> Unit,
    var selectedPosition: Int = -1,
) : ListAdapter<SettingItemVo, NotificationSettingFragmentAdapter.ViewHolder>(
    recordDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LlauncherAdapterItemNotificationSettingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * 当 View 被回收时，清理动画
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.release()
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class ViewHolder(private val binding: LlauncherAdapterItemNotificationSettingBinding) :
        RecyclerView.ViewHolder(binding.root), DpadViewHolder {
        lateinit var itemVo: SettingItemVo

        private val animator = SettingItemAnimator(binding.root)

        init {
            // Returning false leaves the touch unconsumed, so the row still gets its click after
            // the focus request.
            binding.root.setOnTouchListener { view, _ ->
                view.requestFocus()
                false
            }
            // Reads itemVo, so a holder must be bound before its root can take focus.
            binding.root.setOnFocusChangeListener { _, isFocus ->
                hasFocusInv(isFocus, layoutPosition)
                if (isFocus) {
                    selectedPosition = layoutPosition
                    animator.animateFocus(itemVo.drawableEnd)
                } else {
                    animator.animateUnfocus()
                }
            }
            // Setting selectedPosition here as well means a clicked row is refocused on its next
            // bind; for example, clicking row 2 and then rebinding row 2 calls requestFocus on it.
            binding.root.setThrottledClickListener {
                selectedPosition = layoutPosition
                clickItemInv(layoutPosition)
            }
        }

        fun bind(item: SettingItemVo) {
            itemVo = item
            //标题
            binding.leftTitleTv.text = item.title
            binding.descTitleTv.text = item.desc
            if (item.desc.isBlank()) {
                binding.descTitleTv.hide()
            } else {
                binding.descTitleTv.show()
            }

            // Values other than 0, 1 and 2 leave the check icon as the reused view had it.
            when (item.checkModel) {
                0 -> {
                    binding.checkStateIv.hide()
                }

                1 -> {
                    binding.checkStateIv.show()
                    binding.checkStateIv.setImageResource(R.drawable.llauncher_green_select_check)

                }

                2 -> {
                    binding.checkStateIv.show()
                    binding.checkStateIv.setImageResource(R.drawable.llauncher_white_un_select_check)
                }
            }


            // itemVo is already set, so if this call fires the focus listener at once, the focus
            // animation uses this item's drawableEnd.
            if (selectedPosition == layoutPosition) itemView.requestFocus()
            //右侧icon
            if (item.drawableEnd != -1) {
                // -1 means no end icon. The reused view then has its image cleared.
                binding.rightIconIv.setImageResource(item.drawableEnd)
            } else {
                binding.rightIconIv.setImageDrawable(null)
            }



        }

        fun release() {
            animator.release()
        }
    }
}
