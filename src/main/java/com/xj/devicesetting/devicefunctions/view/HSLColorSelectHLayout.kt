/*
 * Shows a row where the user picks a hue with one seek bar and sees the resulting colour. Each
 * seek bar change updates the progress label and notifies the listener. It then rebuilds the
 * preview from the seek bar's hue plus the saturation and lightness that the listener supplies.
 * Clicking layout_2 starts editing: the seek bar takes focus and the activity-wide
 * backPressBlocked flag is set. Back, or a gamepad B press seen by the global key listener
 * registered while attached, ends editing and returns focus to layout_2.
 */
package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil

import com.xj.base.base.GlobalKeyEventDispatch
import com.xj.common.utils.VUiKit
import com.xj.devicesetting.R
import com.xj.devicesetting.databinding.ViewHslColorHLayoutBinding
import com.xj.devicesetting.devicefunctions.DeviceFunctionsActivity

class HSLColorSelectHLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHslColorHLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_hsl_color_h_layout, this, true)
    private val seekBars = mutableListOf<HSLColorSeekBar>()
    private var colorPicketListener: OnColorPicketListener? = null

    init {
        seekBars.add(binding.hSeekBar)
        // During editing, focus moves from layout_2 to the seek bar, so a focus loss then still
        // keeps the highlighted style; otherwise the style follows focus.
        binding.layout_2.setOnFocusChangeListener { v, hasFocus -> if (editing && (!hasFocus)) updateColors(true) else updateColors(hasFocus) }
        binding.hSeekBar.setOnChangerListener { progress, isDrag ->
            binding.tvStartProcces.text = progress.toString()
            colorPicketListener?.run {
                onProgressChanged(progress)
            }
            // Runs after the listener so the preview uses its current saturation and lightness.
            updateFinalColor()
        }
        binding.layout_2.setOnClickListener {
            startEditing()
        }
    }


    fun updateFinalColor() {
        // With no listener set, saturation and lightness fall back to 0, and lightness 0 gives
        // black whatever the hue.
        var saturation = colorPicketListener?.run { getSaturation() } ?: 0f
        var lightness = colorPicketListener?.run { getLightness() } ?: 0f
        val hue = binding.hSeekBar.getHSLValue()

        // Example: hue 120, saturation 0.5 and lightness 0.5 give red 64, green 191, blue 64.
        var color = ColorUtils.HSLToColor(floatArrayOf(hue, saturation, lightness))
        binding.ivColor.apply {
            shapeDrawableBuilder.setSolidColor(color).intoBackground()
        }
        // Masking drops the alpha byte so exactly six hex digits print, e.g. 0xFF40BF40 becomes
        // "#40BF40".
        binding.tvFinalColor.text = String.format("#%06X", 0xFFFFFF and color)
    }

    fun setColorPicketListener(call: OnColorPicketListener) {
        colorPicketListener = call
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * 是否正在编辑状态
     */
    private var editing = false


    /**
     * 开始编辑
     */
    fun startEditing() {
        editing = true
        // This flag is static on the activity; stopEditing clears it only after a delay.
        DeviceFunctionsActivity.backPressBlocked = true
        binding.hSeekBar.apply {
            // The seek bar must be focusable before requestFocus, because Android refuses focus to
            // non-focusable views.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            startEditing()
        }
    }

    /**
     * 结束编辑
     */
    fun stopEditing() {
        editing = false
        // The flag stays true for 300 ms after editing ends.
        VUiKit.postDelayed(300) { DeviceFunctionsActivity.backPressBlocked = false }

        // 焦点交还给外层布局
        binding.layout_2.requestFocus()

        // Focus has already moved to layout_2, so making the seek bar unfocusable here does not
        // leave focus on it.
        binding.hSeekBar.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            stopEditing()
        }
    }

    private val globalKeyListener = object : GlobalKeyEventDispatch.OnGlobalKeyEventListener {
        override fun onKeyEvent(event: KeyEvent) {
            // Reacts to B key-down while either this view or its seek bar reports editing; both
            // flags are read, since the infix and does not short-circuit.
            if ((editing || isSeekBarFocused()) and (event.action == KeyEvent.ACTION_DOWN)) {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_BUTTON_B -> {
                        stopEditing()
                    }
                }
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The infix and binds tighter than &&, so this reads editing && (key-down and Back).
        if (editing && ((event.action) == KeyEvent.ACTION_DOWN) and ((event.keyCode) == KeyEvent.KEYCODE_BACK)) {
            var seekBarFocused = isSeekBarFocused()
            // While the seek bar still reports editing, Back goes down to it; otherwise this view
            // ends editing and consumes the key.
            if (seekBarFocused) {
                return super.dispatchKeyEvent(event)
            } else {
                stopEditing()
                return true
            }
        }

        return super.dispatchKeyEvent(event)
    }

    fun isSeekBarFocused(): Boolean {
        return binding.hSeekBar.isEditing()
    }

    /**
     * While both this view and the seek bar are editing, every directional search returns the seek
     * bar, so focus cannot leave it.
     */
    override fun focusSearch(focused: View?, direction: Int): View? {
        if (editing) {
            if (binding.hSeekBar.isEditing()) {
                return binding.hSeekBar
            }
        }

        return super.focusSearch(focused, direction)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach registers once, and onDetachedFromWindow removes the same listener, so a
        // detached view gets no global keys.
        GlobalKeyEventDispatch.addGlobalKeyEventListener(globalKeyListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GlobalKeyEventDispatch.removeGlobalKeyEventListener(globalKeyListener)
    }


    /**
     * Focused gives a white background with dark text; unfocused gives a translucent ARGB
     * background with white text.
     */
    fun updateColors(hasFocus: Boolean) {
        if (hasFocus) {
            binding.viewBg.apply {
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
            }
            binding.tvTitle.apply {
                setTextColor(Color.parseColor("#252525"))
            }
            binding.tvFinalColor.apply {
                setTextColor(Color.parseColor("#252525"))
            }

            binding.tvStartProcces.apply {
                setTextColor(Color.parseColor("#252525"))
            }

            binding.tvEndProcces.apply {
                setTextColor(Color.parseColor("#252525"))
            }
        } else {
            binding.viewBg.apply {
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375")).intoBackground()
            }
            binding.tvTitle.apply {
                setTextColor(Color.parseColor("#ffffff"))
            }
            binding.tvFinalColor.apply {
                setTextColor(Color.parseColor("#ffffff"))
            }

            binding.tvStartProcces.apply {
                setTextColor(Color.parseColor("#ffffff"))
            }

            binding.tvEndProcces.apply {
                setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }

    /**
     * 色相变化回调，同时提供饱和度与亮度
     */
    interface OnColorPicketListener {
        /**
         * Read on every preview rebuild and passed straight to HSLToColor, which works with
         * saturation and lightness in the 0 to 1 range.
         */
        fun getSaturation(): Float
        fun getLightness(): Float
        /**
         * Receives the raw integer progress before the preview is redrawn.
         */
        fun onProgressChanged(progress: Int)
    }
}
