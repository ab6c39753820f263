/*
 * Subscribes to the shared event channel and relays each ImportedGameEvent to block through the
 * owner's lifecycle; it suspends until the subscription ends, so call it from a coroutine.
 */
package com.xj.prilefen.ui.gamelibrary.library

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.drake.channel._channel
import com.drake.channel.ChannelScope
import com.xj.prilefen.data.bean.ImportedGameEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收游戏导入事件，带生命周期管理
 *
 * @receiver LifecycleOwner 生命周期所有者
 * @param tags Array<out String> 标签列表，为空时接收所有标签
 * @param scope ChannelScope 通道作用域
 * @param block 挂起的通道活数据观察者回调
 */
suspend fun LifecycleOwner.receiveImportedGameEventLive(
    vararg tags: String,
    scope: ChannelScope,
    block: suspend CoroutineScope.(it: Any?) -> Unit
) {
    _channel.openSubscription().consumeEach { event ->
        if (event.event is ImportedGameEvent) {
            // Empty tags accept every tag; with tags ["a"], an event tagged "b" is dropped.
            if (tags.isEmpty()) {
                MutableLiveData<Any?>().apply {
                    observe(this@receiveImportedGameEventLive, LiveEventObserver1(scope = scope, block = block))
                    // A fresh LiveData per event delivers it at most once, after the owner reaches
                    // STARTED; setValue requires the main thread.
                    value = event.event
                }
            } else {
                if (tags.contains(event.tag)) MutableLiveData<Any?>().apply {
                    observe(this@receiveImportedGameEventLive, LiveEventObserver1(scope = scope, block = block))
                    value = event.event
                }
            }
        }
    }
}
