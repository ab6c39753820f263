/*
 * Shows one device as a focusable grid card that plays a `DeviceItemAnimator` animation and
 * switches the name between two text colors as focus moves. Focus changes are reported to the
 * owner through `hasFocusInv` with the layout position. `bind` loads the image and name, installs
 * tap detection from down and up coordinates and times kept in fields, and sets the name color
 * from the view's current focus. `recycle` releases the animator and clears the listener, so a
 * reused holder needs `bind` again.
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
import com.xj.landscape.launcher.databinding.LlauncherAdapterSelectDeviceItemBinding
import kotlin.math.abs

class GridDeviceItemViewHolder(
    private val hasFocusInv: (hasFocus:Boolean,position: Int) -> Unit,
    val binding: LlauncherAdapterSelectDeviceItemBinding
) : RecyclerView.ViewHolder(binding.root), DpadViewHolder {





    interface ItemClickListener {
        fun onItemClick(item: DeviceItemEntity)
    }

    private var listener: ItemClickListener? = null

    val animator = DeviceItemAnimator(binding.root);

    init {

        // This is set once in `init` and reads no item data, so it stays valid across rebinds.
        itemView.setOnFocusChangeListener { view, hasFocus ->
            hasFocusInv.invoke(hasFocus,layoutPosition)
            if (hasFocus) {
                animator.animateFocus()
                binding.tvDeviceName.setTextColor(ContextCompat.getColor(itemView.context,R.color.comm_l_text_color_252525))
            } else {
                animator.animateUnfocus()
                binding.tvDeviceName.setTextColor(ContextCompat.getColor(itemView.context,R.color.comm_white))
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
        // Returning true consumes every touch, so clicks from touch arrive only through the tap
        // check, never through the click listener.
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
                    // The tap rule allows 10 px or less per axis within 200 ms. Example: dx 4 and
                    // dy 9 after 180 ms counts as a tap, while 11 px on either axis or a 250 ms
                    // hold does not.
                    if (dx <= 10 && dy <= 10 && (System.currentTimeMillis() - downTime) <= 200) {

                        // 非滑动事件
                        itemView.requestFocus()
                        // Focus is requested first, so when it is granted the focus listener has
                        // already run for this card before the item listener reacts.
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

        // Only clicks not produced by touch reach this handler. It reads `listener` at click time,
        // so it does nothing after `recycle`.
        itemView.setThrottledClickListener {
            this.listener?.onItemClick(item)
        }

        // A reused view can keep focus across a rebind, and the focus listener fires only on
        // changes. The color is therefore taken from the actual focus state rather than assumed.
        if(itemView.hasFocus()){
            binding.tvDeviceName.setTextColor(ContextCompat.getColor(itemView.context,R.color.comm_l_text_color_252525))
        }else{
            binding.tvDeviceName.setTextColor(ContextCompat.getColor(itemView.context,R.color.comm_white))
        }

    }

    /**
     * Clearing the listener makes the tap and click paths no-ops until the next `bind`.
     */
    fun recycle() {
        animator.release()
        listener = null
    }

}
