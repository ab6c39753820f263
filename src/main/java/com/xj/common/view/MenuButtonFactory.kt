package com.xj.common.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.xj.common.R

/**
 * Builds the text buttons of a dialog's menu bar (layout comm_view_menu_button); the caller adds
 * the returned view to its container.
 */
object MenuButtonFactory {
    fun createMenuButton(
        inflater: LayoutInflater,
        container: ViewGroup,
        text: String,
        @DrawableRes bg: Int,
        layoutParams: LinearLayout.LayoutParams?
    ): TextView {
        val button = inflater.inflate(R.layout.comm_view_menu_button, container, false) as TextView
        button.text = text
        button.setBackgroundResource(bg)
        if (layoutParams != null) button.layoutParams = layoutParams
        return button
    }
}
