/*
 * Attaches the PageFocusLog's focus logger to the activity's view tree and detaches it on destroy.
 */
package com.xj.prilefen.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenCreated

// Registers the focus listener once the activity is created and removes it on destroy
 suspend fun PageFocusLog.observeFocus() {
    // Suspends the caller until the lifecycle reaches CREATED, so the destroy observer below is
    // added only after this.
    activity.lifecycle.whenCreated {
        activity.window?.decorView?.viewTreeObserver?.addOnGlobalFocusChangeListener(
            globalFocusListener
            )
    }

    activity.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if(Lifecycle.Event.ON_DESTROY == event) {
                // Removal matches because the lazy globalFocusListener returns the same instance
                // each time.
                activity.window?.decorView?.viewTreeObserver?.removeOnGlobalFocusChangeListener(
                    globalFocusListener
                    )
            }
        }
    })
}
