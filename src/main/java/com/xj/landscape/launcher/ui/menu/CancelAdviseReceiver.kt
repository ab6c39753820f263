package com.xj.landscape.launcher.ui.menu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.drake.channel.ChannelKt
import com.drake.channel.ChannelScope
import com.xj.landscape.launcher.event.SendCancelAdviseEvent
import kotlinx.coroutines.CoroutineScope

/**
 * # 接收取消邀请事件
 */
suspend fun receiveCancelAdvise(
    tags: Array<String> = emptyArray(),
    owner: LifecycleOwner,
    channelScope: ChannelScope, block: suspend CoroutineScope.(SendCancelAdviseEvent) -> Unit
) {
    val channels = ChannelKt.a().k()
    for (it in channels) {
        val event = it.a()
        if (event is SendCancelAdviseEvent) {
            // An empty tags array accepts every item; otherwise b() must equal one of the given
            // tags.
            if (tags.isEmpty() || tags.contains(it.b())) {
                // Each matching event gets its own LiveData, and the observer is registered before
                // o(event) is called.
                val liveData = MutableLiveData<SendCancelAdviseEvent>()
                liveData.observe(owner, CancelAdviseObserver(channelScope, block))
                liveData.setValue(event)
            }
        }
    }
}
