// Stand-in for ViewCoroutineScope of the Net library (com.drake.net.scope): an AndroidScope that
// is cancelled when its view is detached from the window.
package com.drake.net.scope

import android.view.View
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel

class ViewCoroutineScope(view: View, dispatcher: CoroutineDispatcher) : AndroidScope(dispatcher = dispatcher) {
    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                cancel()
            }
        })
    }
}
