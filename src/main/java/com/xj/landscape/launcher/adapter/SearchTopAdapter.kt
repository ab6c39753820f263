/*
 * Drives a single search header row: a text field that sends a non-empty search key through
 * onSearch when the IME search action fires, and a screening button that runs a separately set
 * action and restyles itself on focus. onBindItem wires the listeners and remembers the bound
 * holder in boundHolder. focusSearch and setScreeningText later reach into that holder, so both do
 * nothing until a bind has happened. Focus can also be requested through a Boolean payload handled
 * in onBindPayload.
 */
package com.xj.landscape.launcher.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.drake.softinput.showSoftInput
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.common.utils.VUiKit
import com.xj.common.utils.XjLog
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherLayoutSearchHeaderBinding
import com.xj.prilefen.ext.isEmptyText

class SearchTopAdapter(private val activity: Activity, private val onSearch: (String) -> Unit, private val onTabSelected: (tab: Any, position: Int) -> Unit) : ViewBindingAdapter<SearchTopAdapter.EnvSearchTopData,
        LlauncherLayoutSearchHeaderBinding>() {
    private var tabIndex: Int = 0
    /**
     * Last holder passed to onBindItem; the public methods act on it outside the bind cycle and
     * skip silently while it is null.
     */
    private var boundHolder: ViewBindingViewHolder<LlauncherLayoutSearchHeaderBinding>? = null
    /**
     * Set through setScreeningAction; a click before then does nothing.
     */
    private var screeningAction: (() -> Unit)? = null

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LlauncherLayoutSearchHeaderBinding {
        return LlauncherLayoutSearchHeaderBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(holder: ViewBindingViewHolder<LlauncherLayoutSearchHeaderBinding>, position: Int, item: EnvSearchTopData) {
        boundHolder = holder
        // Losing focus closes the keyboard, checked first with hasSoftInput so hide is only called
        // while the keyboard is shown.
        holder.binding.etSearchKey.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (activity.hasSoftInput()) {
                    activity.hideSoftInput()
                }
            }
        }

        holder.binding.etSearchKey.setOnEditorActionListener { v, actionId, event ->
            // 3 is the IME search action
            if (actionId == 3) {
                val key = v.text?.toString()
                // An empty key is ignored and the action returns false, leaving the IME to its
                // default handling; a sent key consumes the action and closes the keyboard.
                if (!key.isEmptyText()) {
                    onSearch(key!!)
                    activity.hideSoftInput()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        holder.binding.tvScreening.setOnClickListener {
            screeningAction?.invoke()
        }
        // Swaps the trailing icon, background fill and text color together between a focused set
        // and an unfocused set, so all three always match the current focus state.
        holder.binding.tvScreening.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val drawable = ContextCompat.getDrawable(activity, R.drawable.llanuncher_ic_screening_selected)
                holder.binding.tvScreening.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                holder.binding.tvScreening
                    .shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF"))
                    .intoBackground()
                holder.binding.tvScreening
                    .textColorBuilder.setTextColor(Color.parseColor("#252525"))
                    .intoTextColor()

            } else {
                val drawable = ContextCompat.getDrawable(activity, R.drawable.llanuncher_ic_screening_normal)
                holder.binding.tvScreening.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                holder.binding.tvScreening
                    .shapeDrawableBuilder.setSolidColor(Color.parseColor("#CC2C323D"))
                    .intoBackground()
                holder.binding.tvScreening
                    .textColorBuilder.setTextColor(Color.parseColor("#FFFFFF"))
                    .intoTextColor()
            }
        }
    }

    override fun onBindPayload(
        holder: ViewBindingViewHolder<LlauncherLayoutSearchHeaderBinding>,
        position: Int,
        payloads: List<Any>,
        item: EnvSearchTopData
    ) {
        super.onBindPayload(holder, position, payloads, item)
        XjLog.log(tag, "toFocusSearch bind payload $payloads")
        // Plain rebinds carry no payload and leave focus alone.
        if (payloads.isEmpty()) {
            return
        }
        // A true payload asks the search field to take focus
        val payload = payloads.last()
        if (payload  as Boolean) {
            holder.binding.etSearchKey.requestFocus()
            holder.binding.etSearchKey.showSoftInput()
        }
    }

    fun setTabIndex(index: Int) {
        tabIndex = index
    }

    fun setScreeningAction(action: () -> Unit) {
        screeningAction = action
    }

    fun focusSearch() {
        XjLog.log(tag, "toFocusSearch")
        // Runs after 100 ms rather than immediately, and reads boundHolder at that moment, so a
        // holder bound during the delay is the one that gets focus.
        VUiKit.postDelayed(100) {
            boundHolder?.binding?.etSearchKey?.apply {
                requestFocus()
                this.showSoftInput()
            }
        }
    }

    data class EnvSearchTopData(val tabs: List<Any>)

    fun setScreeningText(text: String?) {
        /**
         * A null text restores the default filter label from the string resources.
         */
        boundHolder?.binding?.tvScreening?.text = text ?: activity.getString(R.string.llauncher_search_title_filter)
    }

}
