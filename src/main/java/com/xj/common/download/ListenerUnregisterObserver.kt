/*
 * Takes a download listener out of UxDownloadManage's shared list once its host lifecycle reaches
 * DESTROYED, so later task events never reach a destroyed host.
 */
package com.xj.common.download

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ListenerUnregisterObserver(private val listener: UxAbsDownloadListener) : LifecycleEventObserver {
    //解除监听，自动在宿主销毁时触发解除监听
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event){
        if(event.targetState==Lifecycle.State.DESTROYED){
            UxDownloadManage.listeners.remove(listener)
        }
    }
}
