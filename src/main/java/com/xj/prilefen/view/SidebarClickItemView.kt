/*
 * A focusable sidebar row that shows a title and an optional description, and highlights itself
 * with a rounded translucent background while focused. The binding field inflates the layout into
 * this view before init runs, so applyAttributes can fill the text views from XML attributes.
 * descStr and resetBackground let code change the description and background afterwards.
 */
package com.xj.prilefen.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.hjq.shape.layout.ShapeConstraintLayout
import com.xj.base.ext.visible
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenSidebarClickItemBinding
import com.xj.prilefen.ext.dp

class SidebarClickItemView constructor(
    context: Context, attrs: AttributeSet?
) : ShapeConstraintLayout(context, attrs) {

    val binding: PrilefenSidebarClickItemBinding =
        PrilefenSidebarClickItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.root.isFocusable = true
        // Focusable in touch mode, so a tap also moves focus here and triggers the highlight
        // below.
        binding.root.isFocusableInTouchMode = true

        applyAttributes(context, attrs)

        binding.root.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // When focus is lost, only the fill resets and the 12dp radius stays.
                shapeDrawableBuilder.setSolidColor(0x755A6375).setRadius(12.dp.toFloat()).intoBackground()
            } else {
                shapeDrawableBuilder.setSolidColor(Color.TRANSPARENT).intoBackground()
            }
        }

        binding.root.setOnClickListener {

           CustomToastUtils.showShort("点击了")
        }
    }

    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Null attrs, as when the view is built from code, leave the layout defaults; the
        // description appears only when click_desc is given.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SidebarClickItemView)

            val name = typedArray.getString(R.styleable.SidebarClickItemView_click_title)
            name?.let {
                binding.tvName.text = it
            }

            val descriptionText =
                typedArray.getString(R.styleable.SidebarClickItemView_click_desc)
            descriptionText?.let {
                binding.tvDesc.text = it
                binding.tvDesc.visible()
            }

            // Returns the TypedArray to the system, so it must not be read after this.
            typedArray.recycle()
        }
    }

    var descStr: String?
        get() {
            // Never null: setting null shows empty text, which reads back as an empty string.
            return binding.tvDesc.text.toString()
        }
        set(value) {
            binding.tvDesc.visible()
            binding.tvDesc.text = value
        }

    fun resetBackground() {
        // Clears both the normal and focused fills with 8dp corners; the focus listener overwrites
        // the fill on the next focus change.
        shapeDrawableBuilder.setSolidFocusedColor(Color.TRANSPARENT)
            .setSolidColor(Color.TRANSPARENT).setRadius(8.dp.toFloat()).intoBackground()

    }
}
