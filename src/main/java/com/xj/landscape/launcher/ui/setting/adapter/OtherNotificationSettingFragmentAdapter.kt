/*
 * Adapts a list of SettingItemVo into rows with a title, a description that is hidden when blank,
 * and a check icon whose look comes from checkModel. Holders pass focus changes and clicks, each
 * with the layout position, to the hasFocusInv and clickItemInv callbacks. The position of the
 * last focused or clicked row is kept in the adapter's selectedPosition, and bind requests focus
 * on the row at that position. Each holder owns a SettingItemAnimator that is driven by focus and
 * released in onViewRecycled.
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
 * selectedPosition starts at -1, which is not a row index, so no row takes focus on bind until it
 * is set.
 */
class OtherNotificationSettingFragmentAdapter(
    private val hasFocusInv: (Boolean, Int) -> Unit,
    private val clickItemInv: (Int) -> Unit,
    var selectedPosition: Int = -1,
) : ListAdapter<SettingItemVo, OtherNotificationSettingFragmentAdapter.ViewHolder>(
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
            // The touch moves focus here, and returning false lets the touch go on to the click
            // listener.
            itemView.setOnTouchListener { view, _ ->
                view.requestFocus()
                false
            }
            itemView.setOnFocusChangeListener { _, isFocus ->
                hasFocusInv(isFocus, layoutPosition)
                if (isFocus) {
                    // The focus animation reads itemVo, so bind has to have run before this
                    // holder's view is focused.
                    selectedPosition = layoutPosition
                    animator.animateFocus(itemVo.drawableEnd)
                } else {
                    animator.animateUnfocus()
                }
            }
            itemView.setThrottledClickListener {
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

            // Only 0 hides the icon; 1 and 2 show it with different drawables, and other values
            // change nothing.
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


            // Because itemVo was set first, a focus callback fired by this request animates with
            // the new item.
            if (selectedPosition == layoutPosition) itemView.requestFocus()


        }

        fun release() {
            animator.release()
        }
    }
}
