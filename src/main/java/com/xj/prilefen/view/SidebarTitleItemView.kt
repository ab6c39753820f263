/*
 * A focusable sidebar entry with an optional icon and title read from XML. Focus changes on the
 * inflated root repaint this view's background: a rounded fill when focused and a zero colour when
 * not. Clicking the root shows a fixed toast.
 */
package com.xj.prilefen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.hjq.shape.layout.ShapeConstraintLayout
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenSidebarTitleItemBinding
import com.xj.prilefen.ext.dp

class SidebarTitleItemView constructor(context: Context, attrs: AttributeSet?
    ) : ShapeConstraintLayout(context, attrs) {
    val binding: PrilefenSidebarTitleItemBinding = PrilefenSidebarTitleItemBinding.inflate(
        LayoutInflater.from(context), this)

    init {
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        readAttributes(context, attrs)

        // 设置焦点变化监听
        binding.root.setOnFocusChangeListener { view, hasFocus ->
            onFocusChanged(view, hasFocus)
        }

        binding.root.setOnClickListener {
            showClickToast(it)
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.SidebarTitleItemView).apply {
            getDrawable(R.styleable.SidebarTitleItemView_sidebar_icon)?.let {
                binding.ivIcon.setImageDrawable(it)
            }
            getString(R.styleable.SidebarTitleItemView_sidebar_title)?.let {
                // An empty or missing title leaves the label at the visibility set in the layout.
                if (it.isNotEmpty()) {
                    binding.tvName.visibility = VISIBLE
                    binding.tvName.text = it
                }
            }
            recycle()
        }
    }

    /**
     * Ignores the view argument and always styles this outer view, so the highlight covers the
     * whole entry whichever view reported focus.
     */
    fun onFocusChanged(item: View, hasFocus: Boolean) {
        val item = this
        if (hasFocus) {
            item.shapeDrawableBuilder
                .setSolidColor(0x755A6375)
                .setRadius(12.dp.toFloat())
                .intoBackground()
        } else {
            // Losing focus only swaps the fill colour; the 12dp radius set on focus stays in the
            // builder.
            item.shapeDrawableBuilder
                .setSolidColor(0x00000000)
                .intoBackground()
        }
    }


    // 点击事件回调
    private fun showClickToast(view: View) {
        CustomToastUtils.showToast("点击了")
    }

}
