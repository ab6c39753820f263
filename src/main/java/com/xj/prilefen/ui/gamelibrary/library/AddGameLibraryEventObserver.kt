/*
 * Bridges LiveData to a suspending callback: each delivered value launches a fresh coroutine in
 * scope, so onChanged returns without waiting for block.
 */
package com.xj.prilefen.ui.gamelibrary.library

import androidx.lifecycle.Observer

import com.drake.channel.ChannelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddGameLibraryEventObserver<T>(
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
            // The launched coroutine itself is passed as the block's receiver.
            block.invoke(this, value)
        }
    }
}
