/*
 * Binds each account-management menu entry to a row showing its title, an optional sub-text and a
 * right arrow. Clicking a row runs that entry's own clickFunc. When a row gains focus, its
 * position goes to isFocus, and its text colors and arrow switch to the focused look. Losing focus
 * restores white text and the normal arrow.
 */
package com.xj.landscape.launcher.ui.usercenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.xj.common.R
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.landscape.launcher.databinding.LlauncherAdapterUserAccountManageItemBinding
import com.xj.landscape.launcher.ui.usercenter.page.UserAccountManageFragment
import com.xj.prilefen.ext.onFocusChanged

/**
 * isFocus receives the adapter position of whichever row gains focus.
 */
class UserAccountManagerAdapter(val isFocus: (Int) -> Unit) :
    ViewBindingAdapter<UserAccountManageFragment.Menu, LlauncherAdapterUserAccountManageItemBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LlauncherAdapterUserAccountManageItemBinding {
        return LlauncherAdapterUserAccountManageItemBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    override fun onBindItem(
        holder: ViewBindingViewHolder<LlauncherAdapterUserAccountManageItemBinding>,
        position: Int,
        item: UserAccountManageFragment.Menu
    ) {
        val itemBinding = holder.binding
        itemBinding.tvName.setText(item.title)
        // The sub-text view is hidden when subContent is empty, so such rows show only the title.
        itemBinding.tvSubContent.isVisible = item.subContent.isNotEmpty()
        itemBinding.tvSubContent.setText(item.subContent)
        itemBinding.root.setClickListenerWithDelay {
            item.clickFunc.invoke()
        }
        // The focus handler captures position at bind time, so isFocus reports the index this row
        // had when last bound.
        itemBinding.root.onFocusChanged { hasFocus ->
            if (hasFocus) {
                isFocus.invoke(position)
                itemBinding.tvName.setTextColor(getColorById(R.color.comm_l_bg_color_252525))
                itemBinding.tvSubContent.setTextColor(getColorById(R.color.comm_l_bg_color_252525))
                itemBinding.ivArrow.setBackgroundResource(R.drawable.arrow_right_focus_click)
            } else {
                itemBinding.tvName.setTextColor(getColorById(R.color.comm_white))
                itemBinding.tvSubContent.setTextColor(getColorById(R.color.comm_white))
                itemBinding.ivArrow.setBackgroundResource(R.drawable.arrow_right_normal_click)
            }
        }
    }
}
