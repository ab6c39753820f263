package com.xj.prilefen.ui.gamelibrary.library

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.drake.channel._channel
import com.drake.channel.ChannelScope
import com.xj.common.data.model.AddGameLibraryEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收添加游戏库事件，带生命周期管理
 *
 * @receiver LifecycleOwner 生命周期所有者
 * @param tags Array<out String> 标签列表，为空时接收所有标签
 * @param scope ChannelScope 通道作用域
 * @param block 挂起的通道活数据观察者回调
 */
suspend fun LifecycleOwner.receiveAddGameLibraryEventLive(
    vararg tags: String,
    scope: ChannelScope,
    block: suspend CoroutineScope.(it: Any?) -> Unit
) {
    // Never returns while events keep coming; run it in a separate coroutine on the main thread,
    // as LiveData requires.
    _channel.openSubscription().consumeEach { event ->
        if (event.event is AddGameLibraryEvent) {
            if (tags.isEmpty()) {
                MutableLiveData<Any?>().apply {
                    observe(this@receiveAddGameLibraryEventLive, AddGameLibraryEventObserver(scope = scope, block = block))
                    value = event.event
                }
            } else {
                // With tags, only events whose tag is listed pass; each gets a new LiveData that
                // delivers once the owner is started.
                if (tags.contains(event.tag)) MutableLiveData<Any?>().apply {
                    observe(this@receiveAddGameLibraryEventLive, AddGameLibraryEventObserver(scope = scope, block = block))
                    value = event.event
                }
            }
        }
    }
}
