/*
 * Millisecond entry field that shows its value as digits plus "ms" while unfocused and as bare
 * digits while focused. A touch release focuses it, opens the soft keyboard and puts the cursor at
 * the end. Gaining focus strips the suffix and remembers the number in pendingValue. Losing focus
 * reads the milliseconds getter, adds the suffix back, notifies valueListener if the number
 * differs from pendingValue, and turns focusability off. While focused, D-pad up and down step the
 * value by 5 ms through GcmBtnMacroUtil.adjustToMacroTimeUnit. Back or B, on release, passes focus
 * to a ShapeConstraintLayout parent.
 */
package com.xj.devicesetting.macro.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.drake.softinput.hideSoftInput
import com.drake.softinput.showSoftInput
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeEditText
import com.zenverex.sdk.gcm.GcmBtnMacroUtil
import com.xj.common.utils.LogA

@SuppressLint("ClickableViewAccessibility")
class MacroShapeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeEditText(context, attrs, defStyleAttr) {

    private val logTag = "MacroShapeEditText"
    private var focused = false
    /**
     * By default values are clamped to zero and above with no practical upper bound.
     */
    private var maxRange = Long.MAX_VALUE
    private var minRange = 0L
    /**
     * Holds the number seen when focus was gained; on focus loss the listener fires only if the
     * new value differs. It resets to 0 after a notification and keeps its old value if the text
     * had no suffix at focus gain.
     */
    private var pendingValue = 0L
    private var focusListener: FocusChangeListener? = null
    private var valueListener: ValueChangeListener? = null

    init {
        // 基础配置
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                requestFocus()
                showSoftInput()
                moveCursorToEnd()
            }
            // Returning true consumes every touch, so the normal EditText tap handling never runs
            // and the cursor always lands at the end.
            true
        }

        // 焦点状态监听
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            focused = hasFocus
            if (!hasFocus) {
                val numericValue = getText()?.toString() ?: ""
                // Text that already ends in "ms" is left as is and fires no callback. For example,
                // if "120" was typed and pendingValue is 100, the getter's adjusted, clamped value
                // is written back with "ms" and sent to valueListener, and pendingValue becomes 0.
                if (!numericValue.endsWith("ms")) {
                    val millis = milliseconds
                    setText(("$millis" + "ms"))
                    if (millis != pendingValue) {
                        valueListener?.onValueChanged(millis)
                        pendingValue = 0L
                    }
                }
                hideSoftInput()
                // Clearing these undoes the self-pointing next-focus ids set on focus gain.
                setNextFocusLeftId(View.NO_ID)
                setNextFocusRightId(View.NO_ID)
                setNextFocusUpId(View.NO_ID)
                setNextFocusDownId(View.NO_ID)
                setFocusable(false)
                setFocusableInTouchMode(false)
            } else {
                val numericValue = getText()?.toString() ?: ""
                if (numericValue.endsWith("ms")) {
                    setText(numericValue.substring(0, numericValue.length - 2))
                    pendingValue =
                        numericValue.substring(0, numericValue.length - 2).toLong()
                    moveCursorToEnd()
                }
                // Pointing every next-focus id at itself keeps D-pad navigation from moving focus
                // away while editing, which leaves the arrows free for stepping.
                setNextFocusLeftId(id)
                setNextFocusRightId(id)
                setNextFocusUpId(id)
                setNextFocusDownId(id)
            }
            focusListener?.onFocusChanged(hasFocus)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        LogA.instance.debug("HSV进度条 dispatchKeyEvent " + event.action + " " + event.keyCode)
        if (!focused) return super.dispatchKeyEvent(event)
        when {
            // 拦截返回键和B键并清除焦点
            event.action == KeyEvent.ACTION_UP && (event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_BUTTON_B) -> {
                // With any other parent type, the key falls through to the default handling.
                if (focused && getParent() is ShapeConstraintLayout) {
                    (getParent() as ShapeConstraintLayout).requestFocus()
                    return true
                }
            }
            // 拦截方向键
            event.action == KeyEvent.ACTION_DOWN -> {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (focused) {
                            // The getter parses, adjusts and clamps the current text, then 5 is
                            // added and the result is adjusted again. It is written without the
                            // suffix because the field is still being edited. This result is not
                            // clamped here, so the text can sit outside the range until the getter
                            // next reads it.
                            val num = milliseconds + 5
                            setText("${GcmBtnMacroUtil.adjustToMacroTimeUnit(num)}")
                            return true
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (focused) {
                            val num = milliseconds - 5
                            setText("${GcmBtnMacroUtil.adjustToMacroTimeUnit(num)}")
                            return true
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyUp(keyCode, event)
    }

    private fun moveCursorToEnd() {
        val currentText = text?.toString() ?: ""
        // An index equal to the text length places the cursor after the last character.
        setSelection(currentText.length)
    }

    /**
     * The getter strips a trailing "ms", parses the rest, adjusts it and clamps it to the range.
     * Empty or unparsable text gives minRange; for example, with a range of 0–1000, "5000ms" reads
     * as 1000 if the adjustment keeps 5000. The setter clamps, always writes the suffix (even
     * while focused) and does not call valueListener.
     */
    var milliseconds: Long
        get() {
            val text = getText()?.toString() ?: ""
            val numericPart = if (text.endsWith("ms")) {
                text.substring(0, text.length - 2)
            } else {
                text
            }
            return try {
                GcmBtnMacroUtil.adjustToMacroTimeUnit(numericPart.toLong())
                    .coerceIn(minRange, maxRange)
            } catch (_: NumberFormatException) {
                minRange
            }
        }
        set(millis) {
            val clampedValue = millis.coerceIn(minRange, maxRange)
            setText("${clampedValue}ms")
        }

    fun setValueChangeListener(listener: ValueChangeListener) {
        this.valueListener = listener
    }

    /**
     * Keep minRange no greater than maxRange, because coerceIn throws IllegalArgumentException
     * when the minimum exceeds the maximum.
     */
    fun setMaxRange(rank: Long) {
        maxRange = rank
    }

    fun setMinRange(rank: Long) {
        minRange = rank
    }

    fun setFocusListener(listener: FocusChangeListener) {
        this.focusListener = listener
    }

    interface ValueChangeListener {
        fun onValueChanged(millis: Long)
    }

    interface FocusChangeListener {
        fun onFocusChanged(hasFocus: Boolean)
    }
}
