package com.zenverex.module.operations.entity

/** One touch point the controller echoes: pointer id, position on screen, MotionEvent action. */
data class TouchPointData(
    var id: Int = 0,
    var x: Float = 0f,
    var y: Float = 0f,
    var action: Int = 0
)
