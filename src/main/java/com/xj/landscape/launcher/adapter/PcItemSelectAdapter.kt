/*
 * Lists integer item codes in a D-pad aware RecyclerView, where a row widens and switches to dark
 * text while it has focus. Touch is handled by a custom listener that treats a short, nearly still
 * press as a click. Such a click moves focus to the row and then passes the row's value to
 * itemClickListener. Code 1 gets the add-game icon and label, and other codes keep the layout's
 * defaults.
 */
package com.xj.landscape.launcher.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.xj.common.R
import com.xj.common.utils.setWidthDimen
import com.xj.common.view.MutableListAdapter
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemGameTypeBinding
import kotlin.math.abs

class PcItemSelectAdapter protected constructor() :
    MutableListAdapter<Int, PcItemSelectAdapter.ListViewHolder>(null) {
    /**
     * Passed to each row at bind time, so a listener set later reaches only rows bound after that.
     */
    var itemClickListener: ListViewHolder.ItemClickListener? = null

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bind(getItem(position), itemClickListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListViewHolder {
        return ListViewHolder(
            LlauncherAdapterItemGameTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ListViewHolder(val binding: LlauncherAdapterItemGameTypeBinding) :
        RecyclerView.ViewHolder(binding.root), DpadViewHolder {

        init {
            // Focus changes both colour and width, 286dp when focused and 270dp otherwise, so the
            // focused row stands out from its neighbours.
            binding.viewRoot.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    binding.tvType.setTextColor(view.resources.getColor(R.color.comm_l_text_color_252525))
                    binding.viewRoot.setWidthDimen(R.dimen.comm_l_width_286dp)
                } else {
                    binding.tvType.setTextColor(view.resources.getColor(R.color.comm_white))
                    binding.viewRoot.setWidthDimen(R.dimen.comm_l_width_270dp)
                }
            }
        }

        /**
         * Press position and time are recorded on ACTION_DOWN and compared on ACTION_UP. There is
         * one set per holder, reused across rebinds.
         */
        private var downX = 0f
        private var downY = 0f
        private var downTime = 0L
        private val dragThreshold = 200

        /**
         * Only value 1 sets an icon and text. A recycled holder bound to another value keeps what
         * it showed before.
         */
        fun bind(data: Int, listener: ItemClickListener?) {
            setTouchClick(binding.viewRoot) {
                listener?.onItemClick(data)
            }

            if (data == 1) {
                binding.ivLogo.setImageDrawable(binding.ivLogo.resources.getDrawable(com.xj.landscape.launcher.R.drawable.llanuncher_icon_circle_emulator_game))
                binding.tvType.text = Utils.getApp().getString(com.xj.landscape.launcher.R.string.llauncher_pc_add_game)
            }
        }


        private fun setTouchClick(view: View, job: () -> Unit) {
            // Returning true consumes every touch event, so the view's own click handling never
            // runs and the only click comes from job.
            view.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                        downTime = System.currentTimeMillis()
                    }

                    MotionEvent.ACTION_UP -> {
                        val dx = abs(event.x - downX)
                        val dy = abs(event.y - downY)
                        val dt = System.currentTimeMillis() - downTime

                        // A tap counts only if the finger moved at most 10 px on each axis within
                        // 200 ms. For example, dx 4, dy 7 and 150 ms is a click, while 12 px or
                        // 250 ms is not.
                        if (dx <= 10 && dy <= 10 && dt <= 200) {
                            // 单击 + 自动焦点
                            view.requestFocus()
                            job()
                        } else if (event.eventTime - event.downTime <= 200 || !(event.x > dragThreshold)) {
                            event.y
                        }
                    }
                }
                true
            }
        }

        interface ItemClickListener {
            fun onItemClick(data: Int)
        }
    }

    companion object {
        /**
         * Ints are compared by value for both identity and content, so equal codes count as the
         * same item.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Int> = object : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }
        }
    }

}
