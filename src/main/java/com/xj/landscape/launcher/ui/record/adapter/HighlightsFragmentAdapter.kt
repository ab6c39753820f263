/*
 * Adapts a list of user highlight videos for a D-pad RecyclerView, with a normal mode and an edit
 * mode switched by the editMode flag. Each ViewHolder binds cover, title and like count, then
 * shows either an unread label or a check icon depending on editMode. Focus changes are reported
 * through hasFocusInv, update focusedPosition and run HighightsItemAnimator. In edit mode a click
 * flips the clicked item's isCheck and requests a payload rebind of every item; otherwise it
 * records the position and reports it through clickItemInv.
 */
package com.xj.landscape.launcher.ui.record.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.dpToPxInContext
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.view.MutableListAdapter
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.UserVideoListEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemHighlightsBinding
import com.xj.landscape.launcher.ui.record.animator.HighightsItemAnimator

class HighlightsFragmentAdapter(
    private val hasFocusInv: (Boolean, Int) -> Unit,
    private val clickItemInv: (Int) -> Unit,
    var editMode: Boolean = false,
    var focusedPosition: Int = RecyclerView.NO_POSITION
) :
    MutableListAdapter<UserVideoListEntity, HighlightsFragmentAdapter.ViewHolder>(
        highlightsDiffCallback()
    ) {

    /**
     * Full bind: takes the item at this position and redraws every field of the row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.i("payload", "初始化！！！！！！！！！")
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Without payloads the change is a full one, so it falls back to the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            Log.i("payload", "局部刷新！！！！！！！！！")

            // Only the first payload is used and it must be a UserVideoListEntity, the kind the
            // edit-mode click handler sends; any other payload type throws on the cast.
            val payload = payloads[0]
            holder.bind(payload as UserVideoListEntity)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LlauncherAdapterItemHighlightsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Resets the focus scale so a reused view does not start out enlarged.
        holder.release()
    }


    @SuppressLint("NotifyDataSetChanged")
    inner class ViewHolder(val binding: LlauncherAdapterItemHighlightsBinding) :
        RecyclerView.ViewHolder(binding.root), DpadViewHolder {

        /**
         * One animator per holder, tied to this holder's root view.
         */
        private val animator = HighightsItemAnimator(binding.root, binding)

        fun bind(item: UserVideoListEntity) {
            // 绑定数据到视图
            GlideApp.with(binding.coverIv)
                .load(item.cover_img)
                .into(binding.coverIv)
            binding.titleTv.text = item.title
            binding.likeNumsTv.text = item.like_nums.toString()

            if (editMode) {
                binding.isReadTv.gone()
                binding.selectCheckStateIv.visible()
                if (item.isCheck) {
                    binding.selectCheckStateIv.setImageResource(
                        R.drawable.llauncher_red_select_check
                    )
                } else {
                    binding.selectCheckStateIv.setImageResource(
                        R.drawable.llauncher_red_un_select_check
                    )
                }

                // 根据数据中的preSelectPosition来设置选中状态
                if (item.preSelectPosition == layoutPosition) {
                    item.preSelectPosition = -1

                    // 设置描边效果
                    binding.itemCardView.shapeDrawableBuilder?.setStrokeSize(
                        binding.itemCardView.resources?.getDimensionPixelSize(
                            com.xj.base.R.dimen.dp_2
                        ) ?: -2
                    )?.intoBackground()

                }
            } else {
                // Normal mode sets the stroke to 0 so no outline left from edit mode remains.
                binding.itemCardView.shapeDrawableBuilder?.setStrokeSize(
                    0.dpToPxInContext(itemView.context)
                )?.intoBackground()

                // 处理是否已阅读
                binding.selectCheckStateIv.gone()
                // is_reading == 1 hides the unread label; any other value shows it.
                if (item.is_reading == 1){
                    binding.isReadTv.gone()
                } else {
                    binding.isReadTv.visible()
                }
            }

        }

        init {
            // 初始化视图
            itemView.setOnFocusChangeListener { v, hasFocus ->
                hasFocusInv.invoke(hasFocus, layoutPosition)

                if (hasFocus) {
                    focusedPosition = layoutPosition
                    animator.animateFocus(editMode)
                } else {
                    animator.animateUnfocus(editMode)
                }
            }

            itemView.setThrottledClickListener {
                if (editMode) {
                    // Only the clicked index flips, but notifyItemChanged runs for every index:
                    // with 5 items, a click on index 2 changes one isCheck and queues five payload
                    // rebinds.
                    items.forEachIndexed { index, item ->
                        if (index == layoutPosition) {
                            item.isCheck = !item.isCheck
                        }
                        notifyItemChanged(index, item)
                    }
                } else {
                    // The position is stored before the callback, then focus is requested so the
                    // clicked item keeps the D-pad focus.
                    focusedPosition = layoutPosition

                    clickItemInv.invoke(layoutPosition)
                    it.requestFocus()
                }
            }
        }


        fun release() {
            // Called from onViewRecycled in the adapter above.
            animator.resetScale()
        }

    }
}
