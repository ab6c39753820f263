/*
 * Text view whose background and text colours follow its focused, selected and normal states,
 * built on ShapeTextView's drawable and colour builders. Resource colours act as defaults and XML
 * attributes may override each one. The init block then writes all six into a state-aware
 * background and text colour. A touch moves focus to the view, so the focused colours show after a
 * tap.
 */
package com.xj.module_pcstream.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.hjq.shape.view.ShapeTextView
import com.xj.module_pcstream.R

@SuppressLint("ClickableViewAccessibility")
class FocusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShapeTextView(context, attrs) {

    /**
     * Background defaults for each state. Each is replaced only when the matching attribute is set
     * in XML.
     */
    private var focusBgColor = ContextCompat.getColor(context, R.color.pc_fff)
    private var normBgColor = ContextCompat.getColor(context, R.color.pc_5a6375)
    private var selectBgColor = ContextCompat.getColor(context, R.color.pc_4d8fff)


    /**
     * Text colour defaults. Focused text uses a different resource from normal and selected text,
     * which share one.
     */
    private var focusTxtColor = ContextCompat.getColor(context, R.color.pc_252525)
    private var normTxtColor = ContextCompat.getColor(context, R.color.pc_fff)
    private var selectTxtColor = ContextCompat.getColor(context, R.color.pc_fff)

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        attrs?.apply {
            val a = context.obtainStyledAttributes(this, R.styleable.FocusTextView)
            // getColor returns the second argument, the resource default, when the attribute is
            // absent.
            focusBgColor = a.getColor(R.styleable.FocusTextView_focusColorBg, focusBgColor)
            normBgColor = a.getColor(R.styleable.FocusTextView_normColorBg, normBgColor)
            selectBgColor = a.getColor(R.styleable.FocusTextView_selectColorBg, selectBgColor)

            focusTxtColor = a.getColor(R.styleable.FocusTextView_focusTxtColor, focusTxtColor)
            normTxtColor = a.getColor(R.styleable.FocusTextView_normTxtColor, normTxtColor)
            selectTxtColor = a.getColor(R.styleable.FocusTextView_selectTxtColor, selectTxtColor)
            a.recycle()
        }
        // The attributes must be read before this point, because intoBackground applies the
        // builder's current values. Changing a colour field later does not rerun the builder.
        shapeDrawableBuilder.setSolidFocusedColor(focusBgColor)
            .setSolidColor(normBgColor)
            .setSolidSelectedColor(selectBgColor)
            .intoBackground()

        textColorBuilder.setTextColor(normTxtColor)
            .setTextFocusedColor(focusTxtColor)
            .setTextSelectedColor(selectTxtColor)
            .intoTextColor()

        // Returns false so taps still get ordinary click handling after focus is requested.
        setOnTouchListener(::onTouchRequestFocus)
    }

    companion object {
        private fun onTouchRequestFocus(v: View, event: MotionEvent): Boolean {
            v.requestFocus()
            return false
        }
    }
}
