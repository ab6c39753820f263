@file:JvmName("DragEvents")

package com.xj.app

import android.view.DragEvent

/**
 * A drag event as the system sends it (DragEvent.obtain is hidden): the action at (x, y) in the
 * receiving view's coordinates; a drag that ends reports its drop as taken.
 */
fun dragEvent(action: Int, x: Float, y: Float): DragEvent {
    val obtain = DragEvent::class.java.declaredMethods.filter { it.name == "obtain" }.maxByOrNull { it.parameterCount }!!
    obtain.isAccessible = true
    var floats = 0
    val args = obtain.parameterTypes.mapIndexed { i, type ->
        when (type) {
            Int::class.javaPrimitiveType -> if (i == 0) action else 0
            Float::class.javaPrimitiveType -> when (floats++) { 0 -> x; 1 -> y; else -> 0f }
            Boolean::class.javaPrimitiveType -> action == DragEvent.ACTION_DRAG_ENDED
            else -> null
        }
    }
    return obtain.invoke(null, *args.toTypedArray()) as DragEvent
}
