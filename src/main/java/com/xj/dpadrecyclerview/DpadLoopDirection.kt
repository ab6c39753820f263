package com.xj.dpadrecyclerview

/** Whether the list wraps around at its ends; NONE: it stops at the first and last item. */
enum class DpadLoopDirection { NONE, MIN_MAX, MAX }
