/*
 * A RecyclerView adapter for a grid of recorded-video items that binds each item's cover image,
 * resolution and duration. In select mode it shows a check icon; otherwise it shows the read
 * indicator. Each ViewHolder forwards focus changes to hasFocusInv and to its own
 * RecordVideoItemAnimator. A click either toggles the item's isCheck and rebinds the list through
 * the payload path, or records the position and calls clickItemInv. selectMode and currentPosition
 * are public vars shared by the owner and every holder. bind reads selectMode at bind time, so
 * changing it only shows once items are rebound.
 */
package com.xj.landscape.launcher.ui.record.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.dpToPxInContext
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.view.MutableListAdapter
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.vo.RecordVideoFragmentVo
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemGridBinding
import com.xj.landscape.launcher.ui.record.animator.RecordVideoItemAnimator

/**
 * hasFocusInv receives every focus gain and loss with the layout position, while clickItemInv runs
 * only outside select mode. currentPosition starts at -1 and changes on focus gain and on a normal
 * click.
 */
class RecordVideoFragmentAdapter( private val hasFocusInv: (hasFocus: Boolean,position: Int) -> Unit,
                                  val clickItemInv: (position: Int) -> Unit,
                                  var selectMode: Boolean = false,
                                  var currentPosition: Int = -1 ) :
    MutableListAdapter<RecordVideoFragmentVo, RecordVideoFragmentAdapter.ViewHolder>(createItemCallback()) {

    /**
     * Full bind reads the item at this position from the adapter's current list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.i("payload", "初始化！！！！！！！！！")
        holder.bind(getItem(position))
    }

    /**
     * The click listener passes the item itself as the payload, so the first payload is cast and
     * bound in place of a fresh lookup; a payload of any other type makes the cast throw.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            Log.i("payload", "局部刷新！！！！！！！！！")
            // Partial refresh: the payload carries the updated item
            holder.bind(payloads[0] as RecordVideoFragmentVo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       return ViewHolder(
           LlauncherAdapterItemGridBinding.inflate(
               LayoutInflater.from(parent.context), parent, false
           )
       )
    }

    /**
     * Resetting here keeps a holder recycled while scaled to 1.1 from reappearing enlarged.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.recycle();
    }
    @SuppressLint("NotifyDataSetChanged")
    inner class ViewHolder(val binding: LlauncherAdapterItemGridBinding) : RecyclerView.ViewHolder(binding.root),
    DpadViewHolder{
        /**
         * Each holder owns one animator tied to its own root view and binding.
         */
        val animator = RecordVideoItemAnimator(binding.root, binding)
        init {
            // The callback runs before the animation; currentPosition follows focus only on gain,
            // not on loss.
            itemView.setOnFocusChangeListener { _, hasFocus ->
                hasFocusInv.invoke(hasFocus,layoutPosition)
                if (hasFocus){
                    currentPosition = layoutPosition
                    animator.animateFocus(selectMode)
                }else{
                    animator.animateUnfocus(selectMode)
                }
            }
            // In select mode only the clicked index flips isCheck, but every index is notified
            // with its own item as payload. For example, with 5 items a click on position 2 flips
            // item 2 and triggers 5 partial rebinds. Outside select mode the position is stored,
            // clickItemInv runs, and the clicked view asks for focus.
            itemView.setThrottledClickListener {
                if (selectMode){
                    items.forEachIndexed { index, recordVideoFragmentVo ->
                        if (index == layoutPosition){
                            recordVideoFragmentVo.isCheck = !recordVideoFragmentVo.isCheck
                        }
                        notifyItemChanged(index,recordVideoFragmentVo)
                    }
                }else{
                    currentPosition = layoutPosition
                    clickItemInv.invoke(layoutPosition)
                    it.requestFocus()
                }
            }
        }
        /**
         * Glide loads coverPath into coverIv on every bind, including payload rebinds.
         */
        fun bind(item: RecordVideoFragmentVo) {
            GlideApp.with(binding.coverIv).load(item.coverPath).into(binding.coverIv)
            binding.resolutionTv.text = item.resolution
            binding.durationTv.text = item.durationStr
            if (selectMode){
                binding.isReadTv.hide()
                binding.selectCheckStateIv.show()
                if (item.isCheck){
                    binding.selectCheckStateIv.setImageResource(R.drawable.llauncher_red_select_check)
                }else{
                    binding.selectCheckStateIv.setImageResource(R.drawable.llauncher_red_un_select_check)
                }
                // preSelectPosition is cleared to -1 after one match, so later binds of this item
                // do not reapply the dp_2 stroke; if resources are null, -2 is passed as the size.
                if (item.preSelectPosition == layoutPosition){
                    item.preSelectPosition = -1
                    binding.itemCardView.shapeDrawableBuilder?.setStrokeSize(
                        itemView.context.resources?.getDimensionPixelSize(
                            com.xj.base.R.dimen.dp_2
                        ) ?: -2
                    )?.intoBackground()
                }
            }else{
                // Outside select mode the stroke is cleared to 0 on every bind.
                binding.itemCardView.shapeDrawableBuilder?.setStrokeSize(dpToPxInContext(0,itemView.context))?.intoBackground()
                binding.selectCheckStateIv.hide()
                // isReadTv is hidden when isShow is true and shown when it is false.
                if (item.isShow){
                    binding.isReadTv.hide()
                }else{
                    binding.isReadTv.show()
                }

            }
        }
        /**
         * Called from onViewRecycled to stop any running scale animation before reuse.
         */
        fun recycle(){
            animator.resetScale()
        }
    }
}
