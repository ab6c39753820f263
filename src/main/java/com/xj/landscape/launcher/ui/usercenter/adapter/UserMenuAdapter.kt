/*
 * Drives a list of text menu tabs in which focus and selection are tracked separately. Focusing a
 * tab calls its performClick, and applyMenuStyle repaints the tab: a white fill while focused, a
 * grey fill when it is the selected position, transparent otherwise. selectPosition moves the
 * selection, passes it to a BoundFocusRecyclerView host, and rebinds the old and new rows so their
 * styles refresh.
 */
package com.xj.landscape.launcher.ui.usercenter.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.channel.sendEvent
import com.hjq.shape.view.ShapeTextView
import com.xj.common.R
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.landscape.launcher.databinding.LlauncherAdapterUserMenuItemBinding
import com.xj.landscape.launcher.event.UserManagerHideCopyEvent
import com.xj.prilefen.widgets.BoundFocusRecyclerView

class UserMenuAdapter : ViewBindingAdapter<String, LlauncherAdapterUserMenuItemBinding>() {

    /**
     * Index of the selected tab. It starts at the first row and is changed through selectPosition.
     */
    var selectedPosition = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LlauncherAdapterUserMenuItemBinding {
        return LlauncherAdapterUserMenuItemBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    override fun onBindItem(
        holder: ViewBindingViewHolder<LlauncherAdapterUserMenuItemBinding>,
        position: Int,
        item: String
    ) {
        val itemBinding = holder.binding
        itemBinding.tvMenu.isSelected = selectedPosition == position
        itemBinding.tvMenu.text = item
        itemBinding.tvMenu.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Gaining focus calls performClick, so moving focus onto a tab acts like clicking
                // it.
                v.performClick()
            }
            applyMenuStyle(itemBinding.tvMenu)
        }
        applyMenuStyle(itemBinding.tvMenu)
    }


    fun applyMenuStyle(menuView: ShapeTextView) {
        val menuBuilder = menuView.shapeDrawableBuilder
        if (menuView.isFocused) {
            menuView.setTextColor(getColorById(R.color.comm_black))
            menuBuilder.setSolidColor(getColorById(R.color.comm_white))
            // Each time a focused tab is styled, a UserManagerHideCopyEvent is sent over the event
            // channel.
            sendEvent(UserManagerHideCopyEvent())
        } else {
            if (menuView.isSelected) {
                menuView.setTextColor(Color.parseColor("#ffC0C4CC"))
                menuBuilder.setSolidColor(getColorById(R.color.comm_l_bg_color_5A6375))
            } else {
                menuView.setTextColor(Color.parseColor("#ffC0C4CC"))
                menuBuilder.setSolidColor(Color.TRANSPARENT)
            }
        }
        menuBuilder.intoBackground()
    }

    fun selectPosition(position: Int) {
        // Reselecting the current tab returns early, so no rows are rebound.
        if (position == selectedPosition) {
            return
        }
        val originSelectPosition = selectedPosition
        selectedPosition = position
        (recyclerView as? BoundFocusRecyclerView)?.currentSelectPosition = selectedPosition
        // Both rows are rebound, so the old one loses the selected fill and the new one gains it.
        notifyItemChanged(originSelectPosition)
        notifyItemChanged(selectedPosition)
    }

}
