package com.xj.common.utils

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

/** The text styles of the game pages: bold titles, regular body text, medium figures. */
object FontUtils {
    @JvmField
    val instance: FontUtils = this

    private val medium: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    fun applyBoldFont(context: Context, textView: TextView) {
        textView.typeface = Typeface.DEFAULT_BOLD
    }

    fun applyRegularFont(context: Context, textView: TextView) {
        textView.typeface = Typeface.DEFAULT
    }

    fun applyBold(context: Context, textView: TextView) = applyBoldFont(context, textView)
    fun applyPrimaryFont(context: Context, textView: TextView) = applyBoldFont(context, textView)
    fun setFontType(context: Context, textView: TextView) = applyBoldFont(context, textView)
    fun applySecondaryFont(context: Context, textView: TextView) = applyRegularFont(context, textView)

    /** The figures style (tags, counters). */
    fun setFont(context: Context, textView: TextView) {
        textView.typeface = medium
    }
}
