package com.xj.bussiness.devicemanagement

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.xj.common.utils.LogA

/**
 * 监听应用进程前后台状态（注册到 ProcessLifecycleOwner）
 */
object MonitorProcessStatus {

    private const val TAG = "MonitorProcessStatus"

    private val observer = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            LogA.debug(TAG, "process foreground")
        }

        override fun onStop(owner: LifecycleOwner) {
            LogA.debug(TAG, "process background")
        }
    }

    fun getLifecycleObserver(): LifecycleObserver = observer
}
