/*
 * Image button for focus-driven navigation that swaps between two drawables as it gains and loses
 * focus. XML attributes supply both drawables. A touch moves focus to the view, a gamepad A press
 * clicks it, and the focus listener then picks which drawable is shown.
 */
package com.xj.module_pcstream.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.xj.module_pcstream.R

@SuppressLint("ClickableViewAccessibility")
class FocusImageButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var unFocusDrawable: Drawable? = null

    private var focusDrawable: Drawable? = null

    init {
        // Focusable in touch mode, so a tap moves focus here and triggers the drawable swap, not
        // only key navigation.
        isFocusable = true
        isFocusableInTouchMode = true
        attrs?.apply {
            val a = context.obtainStyledAttributes(this, R.styleable.FocusImageButton)
            focusDrawable = a.getDrawable(R.styleable.FocusImageButton_focusIcon)
            unFocusDrawable = a.getDrawable(R.styleable.FocusImageButton_unFocusIcon)
            a.recycle()
        }
        // With no attrs both drawables stay null, so the view shows no image in either state.
        setImageDrawable(unFocusDrawable)
        setOnTouchListener(::onTouchRequestFocus)
        setOnKeyListener(::onKeyClick)
        setOnFocusChangeListener { v, hasFocus -> onFocusChangeSetImage(v, hasFocus) }
    }

    companion object {
        private fun onTouchRequestFocus(v: View, event: MotionEvent): Boolean {
            // Returns false so the touch still reaches normal click handling after focus is
            // requested.
            v.requestFocus()
            return false
        }

        private fun onKeyClick(v: View, keyCode: Int, event: KeyEvent): Boolean {
            // Only the A button's down event clicks and is consumed. Its up event and all other
            // keys return false and go on to default handling.
            if (keyCode == KeyEvent.KEYCODE_BUTTON_A && event.action == KeyEvent.ACTION_DOWN) {
                v.performClick()
                return true
            }
            return false
        }

        /**
         * Declared as an extension on FocusImageButton so the companion can read the instance's
         * private drawables. The init lambda calls it with the view itself as receiver.
         */
        private fun FocusImageButton.onFocusChangeSetImage(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                setImageDrawable(focusDrawable)
            } else {
                setImageDrawable(unFocusDrawable)
            }

        }
    }
}
