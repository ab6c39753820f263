package com.zenverex.sdk.entity

/**
 * 触屏坐标点数据类
 * @property slotId Int
 * @property action Int
 * @property x Int
 * @property y Int
 */
data class TouchPointData (
    var slotId: Int =0,
    var action: Int=0,
    var x: Int=0,
    var y: Int=0
)
