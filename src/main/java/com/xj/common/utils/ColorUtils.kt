/*
 * Splits a packed colour int into red, green and blue, dropping alpha: 0xFF336699 gives (0x33,
 * 0x66, 0x99).
 */
package com.xj.common.utils

object ColorUtils {

    fun splitColor(color: Int): Triple<Int, Int, Int> {
        val r = (color shr 16) and 0xFF
        val g = (color shr 8) and 0xFF
        val b = color and 0xFF
        return Triple(r, g, b)
    }
}
