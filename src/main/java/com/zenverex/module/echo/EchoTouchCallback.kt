package com.zenverex.module.echo

import com.zenverex.module.operations.entity.TouchPointData

/** Receives the touch points of one echo batch. */
fun interface EchoTouchCallback {
    fun onTouch(touchPointDataList: List<TouchPointData>)
}
