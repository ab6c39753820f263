/*
 * Builds an HSL color picker from three seek bars and three numeric fields for hue, saturation and
 * lightness. Bars and fields are kept in step, and each change becomes a color int passed to
 * dispatchColor. Clicking the container enters a select mode: the inner controls become focusable
 * and focus moves to the hue bar. Back or the B button leaves select mode unless a seek bar is
 * adjusting. While in select mode, focusSearch keeps focus inside the six controls and
 * DeviceFunctionsActivity.backPressBlocked is set; leaving clears the flag 300 ms later.
 */
package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import com.xj.base.base.GlobalKeyEventDispatch
import com.xj.common.utils.VUiKit
import com.xj.devicesetting.R
import com.xj.devicesetting.databinding.ViewHslColorHomeSelectLayoutBinding
import com.xj.devicesetting.devicefunctions.DeviceFunctionsActivity

class HSLColorHomeSelectLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated into this view as a property initializer, so it exists before the init block below
     * reads controls from it.
     */
    val binding: ViewHslColorHomeSelectLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_hsl_color_home_select_layout, this, true
        )
    /**
     * The six controls focus may reach in select mode; focusSearch treats any other candidate as
     * outside the picker.
     */
    val focusableViews: MutableList<View> = ArrayList()
    /**
     * Gates key handling, focusSearch and the container's focus styling; the unfocused branch of
     * setFocusedStyle also clears it.
     */
    var selectMode = false
    /**
     * Registered with GlobalKeyEventDispatch, so B is seen wherever focus is. It does nothing
     * outside select mode or while any bar is adjusting.
     */
    val globalKeyListener = object : GlobalKeyEventDispatch.OnGlobalKeyEventListener {
        override fun onKeyEvent(event: KeyEvent) {
            if (!selectMode || hasSeekBarFocus()) {
                return
            }
            // The B button leaves select mode
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (event.keyCode == KeyEvent.KEYCODE_BUTTON_B) {
                    exitSelectMode()
                }
            }
        }
    }

    init {
        focusableViews.add(binding.etHValue)
        focusableViews.add(binding.etSValue)
        focusableViews.add(binding.etLValue)
        focusableViews.add(binding.hSeekBar)
        focusableViews.add(binding.sSeekBar)
        focusableViews.add(binding.lSeekBar)
        // Right from the hue and lightness fields resolves to the field itself, so focus stays
        // where it is in that direction.
        binding.etHValue.nextFocusRightId = binding.etHValue.id
        binding.etLValue.nextFocusRightId = binding.etLValue.id
        setupInputs()
        // In select mode focus moves from the container to its children, so losing it keeps the
        // highlighted style; otherwise the style follows focus.
        binding.layout_2.setOnFocusChangeListener { view, hasFocus ->
            if (selectMode) {
                if (!hasFocus) {
                    setFocusedStyle(true)
                } else {
                    setFocusedStyle(hasFocus)
                }
            } else {
                setFocusedStyle(hasFocus)
            }

        }
        // Hue also retints the other two bars and is mirrored into its field. Only user drags
        // dispatch here, because every shown programmatic setProgress on this bar is followed by
        // its own notify or dispatch.
        binding.hSeekBar.setOnChangerListener { progress, fromUser ->
            binding.sSeekBar.setHColor(progress)
            binding.lSeekBar.setHColor(progress)
            binding.etHValue.setText("$progress")
            if (fromUser) {
                notifyColorChanged()
            }
        }
        binding.sSeekBar.setOnChangerListener { progress, fromUser ->
            binding.etSValue.setText("$progress")
            notifyColorChanged()
        }
        binding.lSeekBar.setOnChangerListener { progress, fromUser ->
            if (progress < 20) {
                return@setOnChangerListener
            }
            binding.etLValue.setText("$progress")
            notifyColorChanged()
        }
        binding.layout_2.setOnClickListener {
            enterSelectMode()
        }
    }

    fun setupInputs() {
        with(binding) {
            // For example, with "36" in the field, typing "5" gives 365 and is rejected, while
            // typing "0" gives 360 and is kept.
            etHValue.filters = arrayOf(RangeInputFilter(0, 360))
            etHValue.addTextChangedListener(ZeroDefaultTextWatcher(etHValue) { h ->
                if (etHValue.text.toString().toInt() != hSeekBar.getHSLValue().toInt()) {
                    hSeekBar.setProgress(h)
                    sSeekBar.setHColor(h)
                    lSeekBar.setHColor(h)
                    notifyColorChanged()
                }
            })
            etSValue.filters = arrayOf(RangeInputFilter(0, 100))
            etSValue.addTextChangedListener(ZeroDefaultTextWatcher(etSValue) { s ->
                if (etSValue.text.toString().toInt() != sSeekBar.getHSLValue().toInt()) {
                    sSeekBar.setProgress(s)
                    notifyColorChanged()
                }
            })
            etLValue.filters = arrayOf(RangeInputFilter(0, 100))
            etLValue.addTextChangedListener(ZeroDefaultTextWatcher(etLValue) { l ->
                if (etLValue.text.toString().toInt() == lSeekBar.getHSLValue().toInt()) {
                    return@ZeroDefaultTextWatcher
                }
                // Lightness typed below 20 stays in the field but is not applied, matching the
                // floor in the lightness bar listener.
                if (etLValue.text.toString().toInt() < 20) {
                    return@ZeroDefaultTextWatcher
                }
                lSeekBar.setProgress(l)
                notifyColorChanged()
            })
        }
    }

    /**
     * The false branch also ends select mode and schedules the back-press unblock, but it leaves
     * the inner controls' focusability unchanged.
     */
    fun setFocusedStyle(focused: Boolean) {
        if (focused) {
            binding.viewBg.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff"))
                .intoBackground()
            binding.tvTitle.setTextColor(Color.parseColor("#252525"))
            binding.hBgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#145A6375"))
                .intoBackground()
            binding.sBgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#145A6375"))
                .intoBackground()
            binding.lBgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#145A6375"))
                .intoBackground()
            binding.etHValue.setTextColor(Color.parseColor("#252525"))
            binding.etSValue.setTextColor(Color.parseColor("#252525"))
            binding.etLValue.setTextColor(Color.parseColor("#252525"))
        } else {
            selectMode = false
            VUiKit.postDelayed(300) {
                DeviceFunctionsActivity.backPressBlocked = false
            }
            binding.viewBg.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375"))
                .intoBackground()
            binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
            binding.hBgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#755A6375"))
                .intoBackground()
            binding.sBgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#755A6375"))
                .intoBackground()
            binding.lBgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#755A6375"))
                .intoBackground()
            binding.etHValue.setTextColor(Color.parseColor("#ffffff"))
            binding.etSValue.setTextColor(Color.parseColor("#ffffff"))
            binding.etLValue.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * Rebuilds the color from the bars via curHSLColor; the text fields play no part.
     */
    fun notifyColorChanged() {
        dispatchColor(curHSLColor)
    }

    /**
     * setColorPaletteSelect calls this directly with the given color rather than the one rebuilt
     * from the bars.
     */
    fun dispatchColor(color: Int) {
        com.xj.common.utils.ColorUtils.splitColor(color)
    }

    /**
     * Outside select mode keys pass through untouched.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (!selectMode) {
            return super.dispatchKeyEvent(event)
        }
        if (event.action == KeyEvent.ACTION_DOWN) {
            // A back press while a bar is adjusting goes on to the children; otherwise it ends
            // select mode and is consumed.
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                // A seek bar being adjusted handles back itself
                if (hasSeekBarFocus()) {
                    return super.dispatchKeyEvent(event)
                } else {
                    exitSelectMode()
                    return true
                }

            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * If the normal search finds nothing or lands outside focusableViews, focus goes to an
     * adjusting saturation or lightness bar, checked in that order, or else to the hue bar.
     */
    override fun focusSearch(focused: View?, direction: Int): View? {
        if (selectMode) {
            // Keep focus inside the HSL controls while in select mode
            val next = super.focusSearch(focused, direction)
            if (next != null && focusableViews.contains(next)) {
                return next
            }
            if (binding.sSeekBar.isAdjusting()) {
                return binding.sSeekBar
            }
            if (binding.lSeekBar.isAdjusting()) {
                return binding.lSeekBar
            }
            return binding.hSeekBar
        }
        return super.focusSearch(focused, direction)
    }

    /**
     * Recomputed on every read from the bars' current values through androidx
     * ColorUtils.HSLToColor.
     */
    val curHSLColor: Int
        get() {
            return ColorUtils.HSLToColor(
                floatArrayOf(
                    binding.hSeekBar.getHSLValue(),
                    binding.sSeekBar.getHSLValue(),
                    binding.lSeekBar.getHSLValue()
                )
            )
        }

    fun enterSelectMode() {
        // Set before hSeekBar takes focus, so the container's focus listener, fired as layout_2
        // loses focus, keeps the highlighted style.
        selectMode = true
        DeviceFunctionsActivity.backPressBlocked = true
        with(binding) {
            etHValue.isFocusable = true
            etHValue.isFocusableInTouchMode = true
            etSValue.isFocusable = true
            etSValue.isFocusableInTouchMode = true
            etLValue.isFocusable = true
            etLValue.isFocusableInTouchMode = true
            hSeekBar.isFocusable = true
            hSeekBar.isFocusableInTouchMode = true
            sSeekBar.isFocusable = true
            sSeekBar.isFocusableInTouchMode = true
            lSeekBar.isFocusable = true
            lSeekBar.isFocusableInTouchMode = true
            hSeekBar.requestFocus()
        }
    }

    fun exitSelectMode() {
        // Cleared first, so layout_2 regains focus through the plain branch of its focus listener.
        selectMode = false
        // The back-press block outlives select mode by 300 ms.
        VUiKit.postDelayed(300) {
            DeviceFunctionsActivity.backPressBlocked = false
        }
        // Focus moves to the container before the children become unfocusable, so it has a set
        // destination.
        binding.layout_2.requestFocus()
        with(binding) {
            etHValue.isFocusable = false
            etHValue.isFocusableInTouchMode = false
            etSValue.isFocusable = false
            etSValue.isFocusableInTouchMode = false
            etLValue.isFocusable = false
            etLValue.isFocusableInTouchMode = false
            hSeekBar.isFocusable = false
            hSeekBar.isFocusableInTouchMode = false
            sSeekBar.isFocusable = false
            sSeekBar.isFocusableInTouchMode = false
            lSeekBar.isFocusable = false
            lSeekBar.isFocusableInTouchMode = false
        }
    }

    /**
     * Paired with removal in onDetachedFromWindow, so the listener is registered only while
     * attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        GlobalKeyEventDispatch.addGlobalKeyEventListener(globalKeyListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GlobalKeyEventDispatch.removeGlobalKeyEventListener(globalKeyListener)
    }

    /**
     * Example: pure red converts to h 0, s 1, l 0.5, so the fields become "0", "100" and "50".
     * Only the hue bar is set directly; the saturation and lightness bars follow through the text
     * watchers 200 ms later. A lightness under 0.2 leaves that bar unchanged.
     */
    fun setColorPaletteSelect(color: Int){
        val hsl = floatArrayOf(0f,0f,0f)
        ColorUtils.colorToHSL(color,hsl)
        binding.hSeekBar.setProgress(hsl[0].toInt())
        binding.sSeekBar.setHColor(hsl[0].toInt())
        binding.lSeekBar.setHColor(hsl[0].toInt())
        binding.etHValue.setText(hsl[0].toInt().toString())
        binding.etSValue.setText((hsl[1]*100).toInt().toString())
        binding.etLValue.setText((hsl[2]*100).toInt().toString())
        // Dispatches the given color at once, before the watchers have updated the bars.
        dispatchColor(color)
    }

    fun setTitle(title: String){
        binding.tvTitle.text = title
    }

    /**
     * True when any bar reports isAdjusting; used to ignore back and B while a bar is being
     * adjusted.
     */
    fun hasSeekBarFocus(): Boolean {
        return binding.hSeekBar.isAdjusting() || binding.sSeekBar.isAdjusting() || binding.lSeekBar.isAdjusting()
    }

    // Rejects any edit whose resulting number falls outside [min, max]
    class RangeInputFilter(val min: Int, val max: Int) : InputFilter {

        fun isInRange(min: Int, max: Int, value: Int): Boolean {
            return min <= value && value <= max
        }

        /**
         * Builds the text as it would look after the edit. Returning null keeps the edit and
         * returning "" drops the inserted text. A deletion has an empty source, so it always goes
         * through, even to an empty field.
         */
        override fun filter(
            source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence? {
            try {
                val text = dest?.toString() ?: ""
                // Example: dest "12", replacing the range 1 to 2 with "5", gives "15".
                val result = text.substring(0, dstart) + source?.subSequence(start, end) + text.substring(dend)
                if (isInRange(min, max, result.toInt())) {
                    return null
                }
            } catch (e: NumberFormatException) {
            }
            return ""
        }
    }

    // Shows "0" for empty input, drops a leading zero and reports the value after a short delay
    class ZeroDefaultTextWatcher(val editText: EditText, val onValueChanged: ((Int) -> Unit)?) : TextWatcher {

        /**
         * setText here re-enters this method, and each pass posts its own delayed callback.
         */
        override fun afterTextChanged(s: Editable?) {
            // An emptied field becomes "0".
            if (s == null || s.length == 0) {
                editText.setText("0")
            }
            if (s.toString().length == 1) {
                editText.setSelection(1)
            }
            // A leading zero is dropped, so "07" becomes "7" with the cursor after the digit.
            if (s != null && s.toString().startsWith("0") && s.toString().length > 1) {
                editText.setText(s.toString().substring(1))
                editText.setSelection(1)
            }
            // Reads the field again when the callback runs, so it reports the text as it is then,
            // not as it was in this pass.
            VUiKit.postDelayed(200) {
                onValueChanged?.invoke(editText.text.toString().toInt())
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
