// Stand-in for DividerOrientation of the BRV library (com.drake.brv.annotaion): which gaps a
// DefaultDecoration puts between items.
package com.drake.brv.annotaion

enum class DividerOrientation {
    /** Gaps between columns (a horizontal list). */
    VERTICAL,

    /** Gaps between rows (a vertical list). */
    HORIZONTAL,

    /** Gaps between rows and between columns. */
    GRID,
}
