package com.xj.mapping.entity

/** One point of a G-Touch packet, in the controller's touch range. */
data class TouchPointData(val action: Int, val id: Int, val x: Float, val y: Float)
