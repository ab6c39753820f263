package com.xj.landscape.launcher.ui.guide

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.xj.landscape.launcher.R

/**
 * One permission row of the permission guide: icon, title and description, with button A (ask
 * for the permission), B (the key hint to leave) and C (granted). The pending row is the one whose
 * A button shows; highlight gives it focus.
 */
class RequestPermissionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val iconIv = ImageView(context)
    private val titleTv = TextView(context)
    private val descTv = TextView(context)
    private val btnA = TextView(context).apply {
        setText(R.string.llauncher_guide_permission_btn_a)
        isFocusable = true
        setBackgroundResource(R.drawable.llauncher_area_code_item_bg)
    }
    private val btnB = TextView(context).apply { setText(R.string.llauncher_guide_permission_btn_b) }
    private val btnC = TextView(context).apply { setText(R.string.llauncher_guide_permission_btn_c) }

    init {
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleTv)
            addView(descTv)
        }
        addView(LinearLayout(context).apply {
            addView(iconIv)
            addView(texts, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            val pad = (12 * resources.displayMetrics.density).toInt()
            listOf(btnA, btnB, btnC).forEach { it.setPadding(pad, pad / 2, pad, pad / 2) }
            addView(btnA)
            addView(btnB)
            addView(btnC)
        })
    }

    fun setIcon(resId: Int) = iconIv.setImageResource(resId)

    fun setTitle(title: String) {
        titleTv.text = title
    }

    fun setTitleFakeBold(bold: Boolean) {
        titleTv.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun setTitleSelect(select: Boolean) {
        titleTv.isSelected = select
    }

    fun setDesc(desc: String) {
        descTv.text = desc
    }

    fun setBtnAVisibility(visibility: Int) {
        btnA.visibility = visibility
    }

    fun setBtnBVisibility(visibility: Int) {
        btnB.visibility = visibility
    }

    fun setBtnCVisibility(visibility: Int) {
        btnC.visibility = visibility
    }

    fun setClickBtnA(block: () -> Unit) = btnA.setOnClickListener { block() }

    fun isHighlighted(): Boolean = btnA.visibility == View.VISIBLE

    fun highlight() {
        btnA.requestFocus()
    }
}
