package com.xj.prilefen.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The seekbar of a sidebar value row: a range moved in steps by D-pad left/right, faster while
 * the key is held when acceleration is on; a disabled bar takes no input.
 */
class SidebarSeekbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {
    private var step = 1
    private var dpadAccelerate = false

    var isDisabled: Boolean = false
        set(value) {
            field = value
            isEnabled = !value
        }

    val process: Int get() = progress

    fun setupRange(min: Int, max: Int, progress: Int, step: Int) {
        if (min > this.max) {
            this.max = max
            this.min = min
        } else {
            this.min = min
            this.max = max
        }
        this.step = step.coerceAtLeast(1)
        keyProgressIncrement = this.step
        this.progress = progress
    }

    fun setCProcess(value: Int) {
        progress = value
    }

    fun setDpadStepAccelerate(isAccelerate: Boolean) {
        dpadAccelerate = isAccelerate
    }

    fun setOnChangerListener(listener: (progress: Int, fromUser: Boolean) -> Unit) {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = listener(progress, fromUser)
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Held keys repeat; every ten repeats add one more step to each move.
        keyProgressIncrement = if (dpadAccelerate) step * (1 + event.repeatCount / 10) else step
        return super.onKeyDown(keyCode, event)
    }
}
