/*
 * Makes a share-screen item clickable and reports focus entering or leaving it through
 * SendClickShareScreenEvent. Focus loss is reported only after a check, 100 ms later, of the
 * shared focused flag.
 */
package com.xj.landscape.launcher.holder

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.sendEvent
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.adapter.ShareScreenAdapter
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemRoomShareScreenBinding
import com.xj.landscape.launcher.event.SendClickShareScreenEvent

class ShareScreenViewHolder(
    var binding: LlauncherAdapterItemRoomShareScreenBinding,
    listener: ShareScreenAdapter.OnItemClickListener?
) :
    RecyclerView.ViewHolder(binding.root), DpadViewHolder {

    init {
        itemView.setThrottledClickListener {
            // NO_POSITION means the item has no adapter position right now, for example while it
            // is being removed; such clicks are dropped.
            val pos: Int = this.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION && listener != null) {
                listener.onItemClick(pos)
            }
        }
        binding.itemShareScreen.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                focused = true
                sendEvent(SendClickShareScreenEvent(true))
            } else {
                focused = false
                // 向自己投递一个延迟任务，100 毫秒后再检查
                Handler(Looper.myLooper()!!).postDelayed({
                    if (!focused) {
                        sendEvent(SendClickShareScreenEvent(false))
                    }
                }, 100L)
            }
        }
    }



    companion object {
        /**
         * A single flag for every instance, because it lives in the companion object.
         */
        private var focused: Boolean = false
    }
}
