/*
 * Listens on the shared event channel for UpdatePcGameFilePathEvent and hands each matching one to
 * a one-shot LiveData bound to the owner, whose observer launches block in scope.
 */
package com.xj.prilefen.ui.gamelibrary.library

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.drake.channel._channel
import com.drake.channel.ChannelScope
import com.xj.prilefen.data.bean.event.UpdatePcGameFilePathEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收更新PC游戏文件路径事件，带生命周期管理
 *
 * @receiver LifecycleOwner 生命周期所有者
 * @param tags Array<out String> 标签列表，为空时接收所有标签
 * @param scope ChannelScope 通道作用域
 * @param block 挂起的通道活数据观察者回调
 */
suspend fun LifecycleOwner.receiveUpdatePcGameFilePathEventLive(
    vararg tags: String,
    scope: ChannelScope,
    block: suspend CoroutineScope.(it: Any?) -> Unit
) {
    // consumeEach keeps suspending for new events and cancels the subscription when the loop ends
    // or throws.
    _channel.openSubscription().consumeEach { event ->
        if (event.event is UpdatePcGameFilePathEvent) {
            // No tags means every tag passes; otherwise the event's tag must appear in tags.
            if (tags.isEmpty()) {
                MutableLiveData<Any?>().apply {
                    observe(this@receiveUpdatePcGameFilePathEventLive, UpdatePcGameFilePathEventObserver(scope = scope, block = block))
                    // setValue must run on the main thread; delivery waits until the owner is
                    // STARTED and never happens if it is destroyed first.
                    value = event.event
                }
            } else {
                if (tags.contains(event.tag)) MutableLiveData<Any?>().apply {
                    observe(this@receiveUpdatePcGameFilePathEventLive, UpdatePcGameFilePathEventObserver(scope = scope, block = block))
                    value = event.event
                }
            }
        }
    }
}
