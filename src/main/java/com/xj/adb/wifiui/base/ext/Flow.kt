package com.xj.adb.wifiui.base.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Collects the flow while the owner is at least started, each value once: coming back to the
 * started state does not deliver the current value again.
 */
fun <T> Flow<T>.collectFlow(owner: LifecycleOwner, onCollect: FlowCollector<T>) {
    owner.lifecycleScope.launch {
        flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).distinctUntilChanged().collect(onCollect)
    }
}
