/*
 * Shows notices in a RecyclerView, one row per NoticeListEntity, with an icon chosen by type, the
 * notice text, its time and a red dot while status is 1. A row is marked read when it gains focus
 * or when it is clicked. Both paths send SendNoticeReadPosEvent with the notice id, set status to
 * 2 on the entity itself and hide the dot, so the caller's list is changed in place. A click then
 * routes by type: 1 sends SendJumpToUserPage, 2 opens RoomActivity and 3 opens GameVideoActivity.
 */
package com.xj.landscape.launcher.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.sendEvent
import com.xj.common.R
import com.xj.common.utils.VUiKit
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.data.model.entity.NoticeListEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterNoticeItemBinding
import com.xj.landscape.launcher.event.SendJumpToUserPage
import com.xj.landscape.launcher.event.SendNoticeReadPosEvent
import com.xj.landscape.launcher.ui.gamedetail.GameVideoActivity
import com.xj.landscape.launcher.ui.room.RoomActivity

class NoticeListAdapter(val context: Context) : RecyclerView.Adapter<NoticeListAdapter.NoticeViewHolder>() {

    /**
     * Assigning a new list redraws every row. The list is kept by reference, so status changes
     * made in bind are visible to whoever passed it in.
     */
    var items = mutableListOf<NoticeListEntity>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class NoticeViewHolder(val binding: LlauncherAdapterNoticeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set to true once the row has taken focus, and cleared by a click on an unread row. The
         * blur handler reads it only while the notice is still unread.
         */
        var focused = false

        @SuppressLint("SetTextI18n")
        fun bind(notice: NoticeListEntity) {
            // Types 1 and 2 share one icon and type 3 gets a heart. Any other type leaves whatever
            // icon text a recycled row showed before.
            when (notice.type) {
                1, 2 -> {
                    binding.tvNoticeLogo.text = "\uD83D\uDD14"
                }

                3 -> {
                    binding.tvNoticeLogo.text = "❤"
                }
            }
            binding.tvNoticeText.text = notice.content_text
            // Only status 1 counts as unread; any other value hides the dot.
            binding.ivRedDot.isVisible = notice.status == 1

            // A click sets status to 2, hides the dot and sends the read event, as the focus path
            // does.
            binding.rootView.setThrottledClickListener {
                // The read event is sent once per notice: after status becomes 2, later clicks go
                // straight to navigation.
                if (notice.status == 1) {
                    sendEvent(SendNoticeReadPosEvent(notice.id))
                    notice.status = 2
                    binding.ivRedDot.visibility = View.INVISIBLE
                    focused = false
                }
                when (notice.type) {
                    1 -> {
                        sendEvent(SendJumpToUserPage(notice.associat_id))
                    }
                    2 -> {
                        RoomActivity.launch(itemView.context, notice.associat_id)
                    }
                    3 -> {
                        GameVideoActivity.startFromBundle(notice.video_url, notice.associat_id.toInt(), 2, true)
                    }
                }
            }

            // Each bind replaces the focus listener left by the row's previous notice, so the
            // handler always refers to the notice now shown.
            binding.rootView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    VUiKit.post {
                        binding.rootView.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#FFFFFF"))
                            ?.intoBackground()
                        binding.tvNoticeText.setTextColor(Color.parseColor("#252525"))
                        if (notice.status == 1) {
                            sendEvent(SendNoticeReadPosEvent(notice.id))
                            notice.status = 2
                            binding.ivRedDot.visibility = View.INVISIBLE
                        }
                        focused = true
                    }
                } else {
                    // Losing focus restores white text on the common background colour and leaves
                    // the read state as it is.
                    VUiKit.post {
                        binding.tvNoticeText.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.rootView.shapeDrawableBuilder?.setSolidColor(
                            binding.rootView.resources.getColor(R.color.comm_l_bg_color_3D434F)
                        )?.intoBackground()
                        if (focused && notice.status == 1) {
                            focused = false
                        }
                    }
                }
            }

            binding.tvTime.text = notice.time_text
        }
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NoticeViewHolder {
        return NoticeViewHolder(
            LlauncherAdapterNoticeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The JVM name setItemList keeps this function from clashing with the setItems setter
     * generated for the items property.
     */
    @JvmName("setItemList")
    fun setItems(list: MutableList<NoticeListEntity>) {
        items = list
        notifyDataSetChanged()
    }

}
