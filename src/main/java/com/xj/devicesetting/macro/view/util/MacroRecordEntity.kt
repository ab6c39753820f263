package com.xj.devicesetting.macro.view.util

import java.util.concurrent.atomic.AtomicInteger

/**
 * One recorded macro step: the action code (button code, or 495..502 left stick and 503..510
 * right stick directions), when it was pressed, how long it was held and the gap before it.
 */
data class MacroRecordEntity(
    var code: Int,
    var timestamp: Long,
    var duration: Long,
    var macro_event_timestamp: Long,
    var released: Boolean = false,
    val id: Int = nextId.incrementAndGet()
) {
    fun isLeftStick(): Boolean = code in 495..502

    fun isRightStick(): Boolean = code in 503..510

    companion object {
        private val nextId = AtomicInteger()
    }
}
