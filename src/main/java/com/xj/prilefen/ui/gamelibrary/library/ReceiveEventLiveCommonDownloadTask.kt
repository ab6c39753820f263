/*
 * Relays CommonDownloadTask events from the shared channel to block through a fresh LiveData, so
 * each delivery waits on owner's lifecycle.
 */
package com.xj.prilefen.ui.gamelibrary.library

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.drake.channel._channel
import com.drake.channel.ChannelScope
import com.xj.common.download.bean.CommonDownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun receiveEventLiveCommonDownloadTask(
    vararg tags: String, owner: LifecycleOwner,
    scope: ChannelScope,
    block: suspend CoroutineScope.(CommonDownloadTask) -> Unit
) {
    _channel.openSubscription().consumeEach { channelEvent ->
        if (channelEvent.event is CommonDownloadTask) {
            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                val received = MutableLiveData<CommonDownloadTask>()
                // A new LiveData per event replays nothing old, and if owner is below STARTED,
                // block runs once owner becomes active.
                received.observe(owner, LiveEventObserver2(scope, block))
                // setValue requires the main thread.
                received.setValue(channelEvent.event as CommonDownloadTask)
            }
        }
    }
}
