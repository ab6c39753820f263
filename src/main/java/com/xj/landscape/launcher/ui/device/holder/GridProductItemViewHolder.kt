/*
 * Shows one product as a focusable grid card. Focus is shown by the name's text color and by a
 * selected or unselected state icon; this focus listener makes no animator call. Focus changes are
 * reported to the owner through `hasFocusInv` with the layout position. `bind` loads the image and
 * name, installs tap detection from down and up coordinates and times kept in fields, and then
 * syncs color and icon with the view's current focus. `recycle` releases the animator and clears
 * the listener, so `bind` must run before reuse.
 */
package com.xj.landscape.launcher.ui.device.holder

import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.xj.base.sdkconfig.GlideApp
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.common.R
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.common.DeviceItemAnimator
import com.xj.landscape.launcher.databinding.LlauncherAdapterSelectProductItemBinding
import kotlin.math.abs

class GridProductItemViewHolder(
    private val hasFocusInv: (hasFocus:Boolean,position: Int) -> Unit,
    val binding: LlauncherAdapterSelectProductItemBinding
) : RecyclerView.ViewHolder(binding.root), DpadViewHolder {





    interface ItemClickListener {
        fun onItemClick(item: DeviceItemEntity)
    }

    private var listener: ItemClickListener? = null

    val animator = DeviceItemAnimator(binding.root);

    init {

        // This is registered once in `init` and uses no item data. Text color and state icon
        // always change together, so the two branches must be kept in step with the sync block at
        // the end of `bind`.
        itemView.setOnFocusChangeListener { view, hasFocus ->
            hasFocusInv.invoke(hasFocus,layoutPosition)
            if (hasFocus) {
                binding.tvDeviceName.setTextColor(ContextCompat.getColor(itemView.context,R.color.comm_l_text_color_252525))
                binding.ivState.setImageResource(com.xj.landscape.launcher.R.drawable.llauncher_icon_proudct_select)
            } else {
                binding.tvDeviceName.setTextColor(ContextCompat.getColor(itemView.context,R.color.comm_white))
                binding.ivState.setImageResource(com.xj.landscape.launcher.R.drawable.llauncher_icon_proudct_unselect)
            }
        }
    }


    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L

    private val edgeLimit = 200 // 左右侧滑条区域宽度

    fun bind(item: DeviceItemEntity, listener: ItemClickListener?) {
        // 图片
        GlideApp.with(binding.ivDevice)
            .load(item.devices_img)
            .into(binding.ivDevice)
        binding.tvDeviceName.text = item.name
        this.listener = listener
        // Returning true consumes every touch event, so clicks from touch come only from the tap
        // check below.
        itemView.setOnTouchListener { v, event ->
            when (event.action) {

                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    downTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_UP -> {
                    val dx = abs(event.x - downX)
                    val dy = abs(event.y - downY)
                    // A tap needs at most 10 px of movement per axis and at most 200 ms on the
                    // wall clock. Example: down at (40, 40) and up at (48, 35) after 120 ms gives
                    // dx 8 and dy 5, which is a tap; 300 ms with no movement is not.
                    if (dx <= 10 && dy <= 10 && (System.currentTimeMillis() - downTime) <= 200) {

                        // 非滑动事件
                        itemView.requestFocus()
                        // Focus is requested before the listener runs, so when focus is granted
                        // the card already shows the selected icon and color.
                        this.listener?.onItemClick(item)
                    } else {
                        val moveTime = event.eventTime - event.downTime
                        val startX = event.x
                        val startY = event.y

                        if (moveTime <= 200 && startX > edgeLimit) {
                        } else {
                        }
                    }
                }
            }
            true
        }

        // Only clicks not produced by touch, such as key presses, reach this handler. It reads
        // `listener` when clicked, so it is silent after `recycle`.
        itemView.setThrottledClickListener {
            this.listener?.onItemClick(item)
        }

        // The focus listener fires only on changes, so a rebound view that already has focus would
        // otherwise keep the previous item's unfocused look. This block sets color and icon from
        // the real focus state.
        if(itemView.hasFocus()){
            binding.tvDeviceName.setTextColor(ContextCompat.getColor(itemView.context,R.color.comm_l_text_color_252525))
            binding.ivState.setImageResource(com.xj.landscape.launcher.R.drawable.llauncher_icon_proudct_select)
        }else{
            binding.tvDeviceName.setTextColor(ContextCompat.getColor(itemView.context,R.color.comm_white))
            binding.ivState.setImageResource(com.xj.landscape.launcher.R.drawable.llauncher_icon_proudct_unselect)
        }

    }

    /**
     * Both click paths read the listener field, so nulling it stops callbacks until `bind` runs
     * again.
     */
    fun recycle() {
        animator.release()
        listener = null
    }

}
