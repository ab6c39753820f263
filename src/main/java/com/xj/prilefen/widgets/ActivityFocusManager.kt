/*
 * Ties a global focus-change listener on the activity window's view tree to a lifecycle: the same
 * instance is added when the owner reaches onCreate and removed at onDestroy.
 */
package com.xj.prilefen.widgets

import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ActivityFocusManager : ViewTreeObserver.OnGlobalFocusChangeListener, DefaultLifecycleObserver {
    /**
     * Must be assigned before the observed lifecycle delivers onCreate, or the lateinit read
     * throws.
     */
    lateinit var activity: FragmentActivity
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        activity.window?.decorView?.viewTreeObserver?.addOnGlobalFocusChangeListener(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        activity.window?.decorView?.viewTreeObserver?.removeOnGlobalFocusChangeListener(this)
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {

    }

    companion object{
        val registry = mutableMapOf<Any,Any>()
    }
}
