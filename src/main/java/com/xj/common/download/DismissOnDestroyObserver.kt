/*
 * Closes a loading popup once the observed lifecycle reaches DESTROYED, so it cannot outlive its
 * page; dismiss runs only while the popup is showing.
 */
package com.xj.common.download

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.lxj.xpopup.impl.LoadingPopupView

class DismissOnDestroyObserver(private val view:LoadingPopupView): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if ((event.targetState == Lifecycle.State.DESTROYED)) {
            //  页面销毁时关闭加载弹框
           if( view.isShow) view.dismiss()
        }
    }
}
