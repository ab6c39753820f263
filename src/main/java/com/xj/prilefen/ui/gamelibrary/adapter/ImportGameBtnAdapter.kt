/*
 * Supplies a single import button whose behaviour is wired entirely when its view is created.
 * Focusing the button points the page's A-button action at a click on that view, and losing focus
 * clears the action again.
 */
package com.xj.prilefen.ui.gamelibrary.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.prilefen.databinding.PrilefenAdapterItemGlImportedBtnBinding
import com.xj.prilefen.ext.onFocusChangedWithView

class ImportGameBtnAdapter(val activity: Activity) :
    ViewBindingAdapter<Int, PrilefenAdapterItemGlImportedBtnBinding>() {
    init {
        // One placeholder item makes the list show exactly one button; this adapter never reads
        // the value 1.
        setItems(listOf(1))
    }

    /**
     * Nothing varies per item, so binding is left empty.
     */
    override fun onBindItem(
        holder: ViewBindingViewHolder<PrilefenAdapterItemGlImportedBtnBinding>,
        position: Int,
        item: Int,
    ) {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): PrilefenAdapterItemGlImportedBtnBinding {
        val binding = PrilefenAdapterItemGlImportedBtnBinding.inflate(inflater, parent, false)
        // The listener is set once per created view, not on each bind.
        binding.root.onFocusChangedWithView { v, hasFocus ->
            FuncButtonHelper.refreshPageButtons(activity) {
                if (hasFocus) {
                    this.updateBtnAClick {
                        v.performClick()
                    }
                } else {
                    this.updateBtnAClick(null)
                }
            }
        }

        return binding
    }
}
