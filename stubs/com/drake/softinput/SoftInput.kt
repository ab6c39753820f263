// Stand-in for the SoftInput library (com.drake.softinput): showing, hiding and querying the soft
// keyboard (InputMethodManager and the window insets), and following its changes.
package com.drake.softinput

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Whether the soft keyboard is showing over this activity. */
fun Activity.hasSoftInput(): Boolean =
    ViewCompat.getRootWindowInsets(window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) == true

fun Activity.hideSoftInput() {
    val token = (currentFocus ?: window.decorView).windowToken
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
}

fun EditText.hideSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/** Focuses this field and shows the keyboard for it. */
fun EditText.showSoftInput() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Follows the keyboard: [float] is moved up by as much as the keyboard would cover of it, and
 * [onChanged] runs each time the keyboard shows or hides.
 */
fun Activity.setWindowSoftInput(float: View? = null, onChanged: (() -> Unit)? = null) {
    var shown = hasSoftInput()
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        float?.let {
            val location = IntArray(2)
            it.getLocationInWindow(location)
            val bottom = location[1] - it.translationY + it.height
            it.translationY = -maxOf(0f, bottom - (view.height - ime))
        }
        val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
        if (visible != shown) {
            shown = visible
            onChanged?.invoke()
        }
        ViewCompat.onApplyWindowInsets(view, insets)
    }
}
