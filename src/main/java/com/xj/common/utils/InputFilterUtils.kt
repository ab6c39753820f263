package com.xj.common.utils

import android.content.Context
import android.text.InputFilter
import com.xj.common.utils.toast.Toaster

object InputFilterUtils {
    /** Drops typed emoji (surrogate pairs and symbols) and says so with [tip]. */
    fun emojiFilter(context: Context, tip: String): InputFilter = InputFilter { source, start, end, _, _, _ ->
        val text = source.subSequence(start, end)
        val kept = text.filterNot { Character.isSurrogate(it) || Character.getType(it) == Character.OTHER_SYMBOL.toInt() }
        if (kept.length == text.length) {
            null
        } else {
            Toaster.show(tip)
            kept
        }
    }
}
