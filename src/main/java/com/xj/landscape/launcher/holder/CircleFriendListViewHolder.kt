/*
 * Shows one friend in a horizontal list: name, avatar text, an optional background colour and a
 * stroke ring that marks the highlighted entry. The avatar container is fixed at 48dp square when
 * the holder is created; BaseItemScrollViewHolder.scaleItem maps this holder to that container.
 * Selection callbacks show or hide the stroke, and a click sends a SendClickUserInfo event with
 * the holder's adapter position.
 */
package com.xj.landscape.launcher.holder

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.drake.channel.sendEvent
import com.xj.base.R
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.data.model.entity.Friend
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemFriendListBinding
import com.xj.landscape.launcher.event.SendClickUserInfo

class CircleFriendListViewHolder(private val binding: LlauncherAdapterItemFriendListBinding) :
    RecyclerView.ViewHolder(binding.root), DpadViewHolder, SelectCallbackHolder {
    override fun onViewHolderSelected() {
        super<DpadViewHolder>.onViewHolderSelected()
    }

    /**
     * Shows the stroke ring after the SelectCallbackHolder default runs; onUnselected hides it the
     * same way.
     */
    override fun onSelected(position: Int) {
        super<SelectCallbackHolder>.onSelected(position)
        binding.ivStroke.visibility = View.VISIBLE
    }

    override fun onViewHolderSelectedAndAligned() {
        super<DpadViewHolder>.onViewHolderSelectedAndAligned()
    }

    override fun getAlignments() = super<DpadViewHolder>.getAlignments()

    override fun onViewHolderDeselected() {
        super<DpadViewHolder>.onViewHolderDeselected()
    }

    override fun onUnselected(position: Int) {
        super<SelectCallbackHolder>.onUnselected(position)
        binding.ivStroke.visibility = View.GONE
    }


    /**
     * Runs once per holder, so every bound friend starts from the same 48dp avatar size.
     */
    init {
        val height = itemView.context.resources.getDimension(R.dimen.dp_48).toInt()
        val width = itemView.context.resources.getDimension(R.dimen.dp_48).toInt()
        val layoutParams = binding.clAvatar.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        binding.clAvatar.layoutParams = layoutParams
    }

    fun bind(item: Friend) {
        binding.tvUsername.text = item.username
        // Color.parseColor throws IllegalArgumentException on an unparseable string; a null or
        // empty colour leaves the background as it was.
        if (!item.avatar_colour.isNullOrEmpty()) {
            binding.ivBackImage.shapeDrawableBuilder
                .setSolidColor(Color.parseColor(item.avatar_colour))
                .intoBackground()
        }
        binding.ivAvatar.setText(item.avatar)
        // Reflects isSelect at bind time; later onSelected and onUnselected calls override it.
        binding.ivStroke.visibility = if (item.isSelect) View.VISIBLE else View.GONE
        // The position is read when the click happens, so it follows item moves, and it is
        // RecyclerView.NO_POSITION once the holder no longer maps to an item.
        itemView.setThrottledClickListener {
            sendEvent(SendClickUserInfo(absoluteAdapterPosition))
        }
    }
}
