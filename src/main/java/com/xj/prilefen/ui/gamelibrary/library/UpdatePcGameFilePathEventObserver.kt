/*
 * Wraps a suspending callback as a LiveData Observer that launches it in the given ChannelScope
 * once for each delivered value.
 */
package com.xj.prilefen.ui.gamelibrary.library

import androidx.lifecycle.Observer

import com.drake.channel.ChannelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdatePcGameFilePathEventObserver<T>(
    /** 通道作用域 */
    val scope: ChannelScope,
    /** 挂起的通道活数据观察者回调 */
    val block: suspend CoroutineScope.(it: T) -> Unit
) : Observer<T> {
    /**
     * 数据变化时调用
     *
     * @param value T 新的数据值
     */
    override fun onChanged(value: T) {
        scope.launch {
            // Passes the launched coroutine as the block's receiver.
            block.invoke(this, value)
        }
    }
}
