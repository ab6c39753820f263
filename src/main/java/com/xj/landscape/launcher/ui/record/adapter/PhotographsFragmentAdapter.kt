/*
 * Shows a grid of recorded photos in a D-pad-driven RecyclerView, loading each item's cover with
 * Glide, an unviewed marker, and a check icon when select mode is on. Focus changes report to
 * hasFocusInv, store the focused position in selectedPosition and run the holder's
 * PhotographsItemAnimator. A click in select mode toggles the item's isCheck and rebinds the items
 * through the payload path; otherwise it records the position and hands it to clickItemInv.
 * selectMode is read inside bind and the listeners, so rows only show a mode change once they are
 * bound again.
 */
package com.xj.landscape.launcher.ui.record.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xj.base.ext.hideView
import com.xj.base.ext.showView
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.dpToPxInContext
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.view.MutableListAdapter
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.vo.RecordVideoFragmentVo
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemPhotographsBinding
import com.xj.landscape.launcher.ui.record.animator.PhotographsItemAnimator

class PhotographsFragmentAdapter(
    private val hasFocusInv: (Boolean, Int) -> Unit,
    private val clickItemInv: (Int) -> Unit,
    var selectMode: Boolean = false, // 是否进入选择模式
    var selectedPosition: Int = -1
) : MutableListAdapter<RecordVideoFragmentVo, PhotographsFragmentAdapter.ViewHolder>(photographsDiffCallback) {

    /**
     * Full bind; the payload overload also falls back to it when no payload is given.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.i("payload","初始化！！！！！！！！！")
         holder.bind(getItem(position))
    }
    /**
     * Only the first payload is used, and it is cast to RecordVideoFragmentVo; the click handler
     * below passes the item itself as that payload.
     */
    override fun onBindViewHolder(holder: PhotographsFragmentAdapter.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if(payloads.isEmpty()){
            onBindViewHolder(holder, position)
        }else{
            Log.i("payload","局部刷新！！！！！！！！！")
            val item = payloads[0]
            holder.bind(item as RecordVideoFragmentVo)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int,): ViewHolder {
        return ViewHolder(
            LlauncherAdapterItemPhotographsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    /**
     * Resets the animator's scale so a reused view does not keep the scale from its previous
     * position.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.recycle()
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class ViewHolder(val binding: LlauncherAdapterItemPhotographsBinding) :
        RecyclerView.ViewHolder(binding.root), DpadViewHolder {


        /**
         * One animator per holder, working on the root view and the binding.
         */
        internal val animator = PhotographsItemAnimator(binding.root, binding)

        init {
            // layoutPosition is read when the event fires rather than when the holder is built,
            // because the holder is reused for other positions.
            itemView.setOnFocusChangeListener { _, hasFocus ->
                hasFocusInv(hasFocus, layoutPosition)

                if (hasFocus) {
                    // Only gaining focus moves selectedPosition; losing focus leaves it pointing
                    // at the last focused item.
                    selectedPosition = layoutPosition
                    animator.animateFocus(selectMode)
                } else {
                    animator.animateUnfocus(selectMode)
                }
            }
            itemView.setThrottledClickListener {
                // Flips isCheck only at the clicked index, then calls notifyItemChanged for every
                // index with its own item as payload, so each visible row rebinds its check icon.
                if (selectMode) {
                    // 如果是选择模式，这进行选择
                    items.forEachIndexed { index, recordVideoFragmentVo ->
                        if (index == layoutPosition) {
                            // 切换选择状态
                            recordVideoFragmentVo.isCheck = !recordVideoFragmentVo.isCheck
                        }
                        // 局部刷新
                        notifyItemChanged(index, recordVideoFragmentVo)
                    }
                } else {
                    // 如果是点击模式
                    selectedPosition = layoutPosition
                    clickItemInv(layoutPosition)

                    // Focusing the clicked view fires the focus listener above, which updates
                    // selectedPosition and starts the focus animation.
                    it.requestFocus()
                }
            }
        }


        fun bind(item: RecordVideoFragmentVo){
            GlideApp.with(binding.coverIv).load(item.absPath).into(binding.coverIv)
            // isShow true hides the unviewed marker; false shows it.
            if (item.isShow) {  // 如果只显示则隐藏未 查看标记
                binding.isReadTv.hideView()
            } else {
                binding.isReadTv.showView()
            }

            // 如果是选择模式
            if(selectMode){
                binding.selectCheckStateIv.showView()

                if(item.isCheck){
                    binding.selectCheckStateIv.setImageResource(R.drawable.llauncher_red_select_check)
                }else{
                    binding.selectCheckStateIv.setImageResource(R.drawable.llauncher_red_un_select_check)
                }

                // 如果返回的预选位置和当前的位置一样，则要清除预选位置的状态
                if(item.preSelectPosition == layoutPosition){
                    item.preSelectPosition = -1
                    binding.itemCardView.shapeDrawableBuilder
                        ?.setStrokeSize(itemView.context.resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_2))
                        ?.intoBackground()
                }
            }else{
                // 如果不是选择模式，
                binding.itemCardView.shapeDrawableBuilder
                    ?.setStrokeSize(0.dpToPxInContext(itemView.context))
                    ?.intoBackground()
                binding.selectCheckStateIv.hideView()
            }

        }

        fun recycle() {
            animator.resetScale()
        }


    }


}
