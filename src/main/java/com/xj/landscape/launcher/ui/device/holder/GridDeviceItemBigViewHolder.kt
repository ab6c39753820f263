/*
 * Shows one device as a large focusable grid card. `bind` loads the image and name and wires touch
 * and click handling. The focus listener set once in `init` drives `DeviceItemAnimator` and
 * switches a shadow on or off. Each focus change is also reported to the owner through
 * `hasFocusInv` with the holder's layout position. Taps are detected from down and up coordinates
 * and times kept in fields between touch events. `recycle` releases the animator and drops the
 * listener, so `bind` must run again before reuse.
 */
package com.xj.landscape.launcher.ui.device.holder

import android.graphics.Color
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.xj.base.R
import com.xj.base.sdkconfig.GlideApp
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.common.utils.dpToPixelInt
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.common.DeviceItemAnimator
import com.xj.landscape.launcher.databinding.LlauncherAdapterSelectDeviceBItemBinding
import kotlin.math.abs

class GridDeviceItemBigViewHolder(
    private val hasFocusInv: (hasFocus:Boolean,position: Int) -> Unit,
    val binding: LlauncherAdapterSelectDeviceBItemBinding
) : RecyclerView.ViewHolder(binding.root), DpadViewHolder {



    interface ItemClickListener {
        fun onItemClick(item: DeviceItemEntity)
    }


    private var listener: ItemClickListener? = null

    val animator = DeviceItemAnimator(binding.root);

    init {

        // This is registered once in `init` rather than in `bind` because it reads nothing from
        // the bound item. `layoutPosition` is read when focus changes, so it reflects the latest
        // layout pass.
        itemView.setOnFocusChangeListener { view, hasFocus ->
            hasFocusInv.invoke(hasFocus,layoutPosition)
            if (hasFocus) {
                animator.animateFocus()
                // The focused state draws the shadow with a visible color. Size and offsets match
                // the unfocused branch, so only the color differs between the two states.
                binding.rootView.shapeDrawableBuilder.setShadowSize(dpToPixelInt(R.dimen.dp_10)).setShadowColor(Color.parseColor("#14000000"))
                    .setShadowOffsetX(dpToPixelInt(R.dimen.dp_0)).setShadowOffsetY(dpToPixelInt(R.dimen.dp_0)).intoBackground()
            } else {
                animator.animateUnfocus()
                binding.rootView.shapeDrawableBuilder.setShadowSize(dpToPixelInt(R.dimen.dp_10)).setShadowColor(Color.parseColor("#00000000"))
                    .setShadowOffsetX(dpToPixelInt(R.dimen.dp_0)).setShadowOffsetY(dpToPixelInt(R.dimen.dp_0)).intoBackground()
            }
        }
    }


    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L

    private val edgeLimit = 200 // 左右侧滑条区域宽度

    fun bind(item: DeviceItemEntity, listener: ItemClickListener?) {
        // Every bind starts with the fully transparent shadow, whatever focus the reused view
        // holds. The focus listener applies the visible shadow on the next focus change.
        binding.rootView.shapeDrawableBuilder.setShadowSize(dpToPixelInt(R.dimen.dp_10)).setShadowColor(Color.parseColor("#00000000"))
            .setShadowOffsetX(dpToPixelInt(R.dimen.dp_0)).setShadowOffsetY(dpToPixelInt(R.dimen.dp_0)).intoBackground()
        // 图片
        GlideApp.with(binding.ivDevice)
            .load(item.devices_img)
            .into(binding.ivDevice)
        binding.tvDeviceName.text = item.name
        this.listener = listener
        // Returning true consumes every touch event, so a click from touch arrives only through
        // the tap check below, never through the click listener.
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
                    // A tap needs at most 10 px of movement on each axis and at most 200 ms
                    // between down and up. Example: down at (100, 50) and up at (106, 48) after
                    // 150 ms gives dx 6 and dy 2, which is a tap; lifting at (115, 50) gives dx
                    // 15, which is not.
                    if (dx <= 10 && dy <= 10 && (System.currentTimeMillis() - downTime) <= 200) {

                        // 非滑动事件
                        itemView.requestFocus()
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

        // Because touch is consumed above, this handler is reached only by clicks not produced by
        // touch, such as key presses on the focused view. It reads `listener` at click time, so
        // after `recycle` it calls nothing.
        itemView.setThrottledClickListener {
            this.listener?.onItemClick(item)
        }


    }
    /**
     * Nulling the listener turns both the tap path and the click path into no-ops until `bind`
     * supplies a new one.
     */
    fun recycle() {
        animator.release()
        listener = null
    }

}
