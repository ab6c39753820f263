/*
 * Shows a row with one seek bar whose progress, scaled by 0.01, goes to the listener together with
 * the raw progress on every change. Clicking layout_2 enters editing: the seek bar becomes
 * focusable and takes focus, and DeviceFunctionsActivity.backPressBlocked is set. Back handled in
 * dispatchKeyEvent, or B seen by the global key listener registered while attached, calls
 * stopEditing. That hands focus back, makes the seek bar unfocusable and clears the flag 300 ms
 * later. Focus changes on layout_2 switch the row between light and dark styles.
 */
package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.xj.base.base.GlobalKeyEventDispatch
import com.xj.common.utils.VUiKit
import com.xj.devicesetting.R
import com.xj.devicesetting.databinding.ViweHslColorLLayoutBinding
import com.xj.devicesetting.devicefunctions.DeviceFunctionsActivity

class HSLColorSelectLLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViweHslColorLLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viwe_hsl_color_l_layout, this, true)
    private val seekBars = mutableListOf<DeviceSettingSingleDragSeekbar>()
    private var colorPicketListener: OnColorPicketListener? = null

    init {
        seekBars.add(binding.lSeekBar)
        // While editing, the seek bar holds focus, so layout_2 losing focus keeps the highlighted
        // look instead of dimming.
        binding.layout_2.setOnFocusChangeListener { v, hasFocus -> if (editing && (!hasFocus)) updateColors(true) else updateColors(hasFocus) }
        binding.lSeekBar.setOnChangerListener { progress, isDrag ->
            binding.tvStartProcces.text = progress.toString()
            colorPicketListener?.run {
                // The ratio is re-read from the seek bar here, so it matches the progress just
                // shown.
                onColorChanged(progress, getCurHSLColor())
            }
        }
        binding.layout_2.setOnClickListener {
            startEditing()
        }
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
        // Cleared only after a 300 ms delay in stopEditing.
        DeviceFunctionsActivity.backPressBlocked = true
        binding.lSeekBar.apply {
            // Focusability is enabled first; otherwise requestFocus on the seek bar would fail.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            startEditing()
        }
    }

    /**
     * Scales progress by 0.01, so a progress of 50 yields 0.5 and 0 yields 0.
     */
    fun getCurHSLColor(): Float{

        return binding.lSeekBar.getProcess() * 0.01f
    }

    /**
     * 结束编辑
     */
    fun stopEditing() {
        editing = false
        // backPressBlocked remains true for 300 ms after editing stops.
        VUiKit.postDelayed(300) { DeviceFunctionsActivity.backPressBlocked = false }

        // 焦点交还给外层布局
        binding.layout_2.requestFocus()

        // Runs after focus has returned to layout_2, so turning off focusability cannot strand
        // focus on the seek bar.
        binding.lSeekBar.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            stopEditing()
        }
    }

    private val globalKeyListener = object : GlobalKeyEventDispatch.OnGlobalKeyEventListener {
        override fun onKeyEvent(event: KeyEvent) {
            // Only key-down of B matters; the non-short-circuit and evaluates both the editing
            // flag and the seek bar's state.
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
        // Because infix and outranks &&, the test is editing && (key-down and Back).
        if (editing && ((event.action) == KeyEvent.ACTION_DOWN) and ((event.keyCode) == KeyEvent.KEYCODE_BACK)) {
            var seekBarFocused = isSeekBarFocused()
            // Back goes down to the seek bar while it is still editing; once it is not, Back ends
            // this view's editing and is consumed.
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
        return binding.lSeekBar.isEditing()
    }

    /**
     * Keeps directional focus pinned on the seek bar while both levels are editing.
     */
    override fun focusSearch(focused: View?, direction: Int): View? {
        if (editing) {
            if (binding.lSeekBar.isEditing()) {
                return binding.lSeekBar
            }
        }

        return super.focusSearch(focused, direction)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with removal in onDetachedFromWindow, so the listener is registered only while
        // attached.
        GlobalKeyEventDispatch.addGlobalKeyEventListener(globalKeyListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GlobalKeyEventDispatch.removeGlobalKeyEventListener(globalKeyListener)
    }


    /**
     * Unlike the hue row there is no final-colour label, so only the background, title and two
     * progress labels change.
     */
    fun updateColors(hasFocus: Boolean) {
        if (hasFocus) {
            binding.viewBg.apply {
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
            }
            binding.tvTitle.apply {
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


            binding.tvStartProcces.apply {
                setTextColor(Color.parseColor("#ffffff"))
            }

            binding.tvEndProcces.apply {
                setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }

    /**
     * 进度变化回调，附带当前进度对应的比例值
     */
    interface OnColorPicketListener {
        /**
         * value is the progress times 0.01 from getCurHSLColor.
         */
        fun onColorChanged(progress: Int, value: Float)
    }
}
