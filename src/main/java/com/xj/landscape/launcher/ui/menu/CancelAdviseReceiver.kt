package com.xj.landscape.launcher.ui.menu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.drake.channel._channel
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
    val channels = _channel.openSubscription()
    for (it in channels) {
        val event = it.event
        if (event is SendCancelAdviseEvent) {
            // An empty tags array accepts every item; otherwise the tag must equal one of the given
            // tags.
            if (tags.isEmpty() || tags.contains(it.tag)) {
                // Each matching event gets its own LiveData, and the observer is registered before
                // o(event) is called.
                val liveData = MutableLiveData<SendCancelAdviseEvent>()
                liveData.observe(owner, CancelAdviseObserver(channelScope, block))
                liveData.setValue(event)
            }
        }
    }
}
