/*
 * A focusable sidebar row with a title read from XML and an on/off switch icon. switchState and
 * the icon change together only through setSwitch, which init calls with false, so every row
 * starts off. Clicks do not toggle anything here: the callback given to setClickListener must call
 * setSwitch itself to change the state.
 */
package com.xj.prilefen.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.hjq.shape.layout.ShapeFrameLayout
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenSidebarSwitchItemBinding
import com.xj.prilefen.ext.dp

class SidebarSwitchItemView constructor(
    context: Context,
    attrs: AttributeSet?
) : ShapeFrameLayout(context, attrs) {

    val binding: PrilefenSidebarSwitchItemBinding = PrilefenSidebarSwitchItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Mirrors the icon shown; assigning it directly does not update the icon.
     */
    var switchState: Boolean = false
    init {
        isFocusable = true
        isFocusableInTouchMode = true
        readAttributes(context, attrs)
        shapeDrawableBuilder.setSolidFocusedColor(0x755A6375)
            .setSolidColor(Color.TRANSPARENT)
            .setRadius(8.dp.toFloat())
            .intoBackground()
        setSwitch(false)

    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.SidebarSwitchItemView).apply {
            getString(R.styleable.SidebarSwitchItemView_switch_title)?.let {
                binding.tvName.text = it
            }
            recycle()
        }
    }

    fun resetBackground() {
        shapeDrawableBuilder.setSolidFocusedColor(0x00000000)
            .setSolidColor(Color.TRANSPARENT)
            .setRadius(8.dp.toFloat())
            .intoBackground()
    }

    fun setSwitch(switch: Boolean) {
        switchState = switch
        binding.ivSwitch.setImageResource(if (switch) R.drawable.sidebar_switch_open else R.drawable.sidebar_switch_close)
    }

    /**
     * Replaces any earlier click listener, since it goes through setOnClickListener.
     */
    fun setClickListener(listener: () -> Unit) {
        setOnClickListener {
            listener.invoke()
        }
    }

}
