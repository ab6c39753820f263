/*
 * Broadcasts key events to listeners held through weak references, so a listener no longer
 * strongly referenced elsewhere can be collected and is then skipped. Registration ignores a
 * listener that is already present, and removal drops every matching entry. The copy-on-write list
 * lets listeners add or remove themselves while an event is being delivered.
 */
package com.xj.base.base

import android.view.KeyEvent
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object GlobalKeyEventDispatch {
    @JvmField
    val instance: GlobalKeyEventDispatch = this

    @JvmStatic
    fun getInstance(): GlobalKeyEventDispatch = this

    interface OnGlobalKeyEventListener {
        fun onKeyEvent(event: KeyEvent)
    }

    private val listeners = CopyOnWriteArrayList<WeakReference<OnGlobalKeyEventListener>>()
    private fun isSameListener(
        listener: OnGlobalKeyEventListener,
        weakReference: WeakReference<OnGlobalKeyEventListener>
    ) = weakReference.get() == listener

    fun addGlobalKeyEventListener(listener: OnGlobalKeyEventListener) {
        if (listeners.any { it.get() == listener }) return

        listeners.add(WeakReference(listener))
    }

    fun dispatchKeyEvent(event: KeyEvent) {
        notifyListeners(event)
    }

    fun notifyListeners(event: KeyEvent) {
        // Cleared references yield null and are skipped, but they stay in the list.
        listeners.forEach { it.get()?.onKeyEvent(event) }
    }

    fun removeGlobalKeyEventListener(listener: OnGlobalKeyEventListener) {
        listeners.removeAll { isSameListener(listener, it) }
    }
}
