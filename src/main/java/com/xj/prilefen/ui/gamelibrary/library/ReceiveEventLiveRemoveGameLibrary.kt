/*
 * Receives RemoveGameLibraryEvent items from the shared channel and delivers matching ones to
 * block through a per-event LiveData tied to owner.
 */
package com.xj.prilefen.ui.gamelibrary.library

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.drake.channel._channel
import com.drake.channel.ChannelScope
import com.xj.common.data.model.RemoveGameLibraryEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun receiveEventLiveRemoveGameLibrary(
    vararg tags: String, owner: LifecycleOwner,
    scope: ChannelScope,
    block: suspend CoroutineScope.(RemoveGameLibraryEvent) -> Unit
) {
    // Suspends until the subscription ends, and an empty tags list accepts any tag.
    _channel.openSubscription().consumeEach { channelEvent ->
        if (channelEvent.event is RemoveGameLibraryEvent) {
            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                val received = MutableLiveData<RemoveGameLibraryEvent>()
                // LiveEventObserver1 launches block in scope instead of running it inline, and
                // delivery waits for owner to be active.
                received.observe(owner, LiveEventObserver1(scope, block))
                received.setValue(channelEvent.event as RemoveGameLibraryEvent)
            }
        }
    }
}
