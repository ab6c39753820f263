package com.xj.common.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes

/**
 * A dialog covering the whole screen with the layout [layoutId] (none when 0) on a transparent
 * window; subclasses find their views after super.onCreate.
 */
open class CommFullScreenDialog(context: Context?, @LayoutRes private val layoutId: Int) :
    Dialog(context!!, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        if (layoutId != 0) setContentView(layoutId)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
