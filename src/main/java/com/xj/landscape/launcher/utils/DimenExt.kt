package com.xj.landscape.launcher.utils

/** dp to whole pixels, as a property. */
val Int.dp: Int get() = dpToPx()

/** dp to whole pixels. */
fun Int.toPixel(): Int = dpToPx()
