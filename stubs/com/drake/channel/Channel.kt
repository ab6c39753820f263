// Stand-in for the Channel library (com.drake.channel, not on Maven Central): an in-process event
// bus on coroutines. Events carry an optional tag; receivers filter by type and tag and are bound
// to a lifecycle or to their own ChannelScope.
@file:Suppress("DEPRECATION", "OPT_IN_USAGE")

package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.launch

/** One event on the bus with the tag it was sent under. */
class ChannelEvent<T>(val event: T, val tag: String?)

/** The bus: every subscriber opened with openSubscription() receives each event sent after it. */
val _channel: BroadcastChannel<ChannelEvent<Any>> = BroadcastChannel(1024)

/** Sends [event] under [tag] to every receiver that is listening now. */
fun sendEvent(event: Any, tag: String? = null): Job = ChannelScope().launch {
    _channel.send(ChannelEvent(event, tag))
}

/**
 * Receives events of type [T] whose tag is one of [tags] (any tag when none are given) until
 * [lifeEvent] of this owner.
 */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String? = arrayOf(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = ChannelScope(this, lifeEvent).launch {
    for (bus in _channel.openSubscription()) {
        if (bus.event is T && (tags.isEmpty() || tags.contains(bus.tag))) block(bus.event as T)
    }
}

/**
 * Like [receiveEvent], but events are handed over through LiveData, so the block runs only while
 * the owner is at least started (an event arriving in the background runs on return).
 */
inline fun <reified T> LifecycleOwner.receiveEventLive(
    vararg tags: String? = arrayOf(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    val scope = ChannelScope(this, lifeEvent)
    return scope.launch {
        for (bus in _channel.openSubscription()) {
            if (bus.event is T && (tags.isEmpty() || tags.contains(bus.tag))) {
                val liveData = MutableLiveData<T>()
                liveData.observe(this@receiveEventLive) { scope.launch { block(it) } }
                liveData.value = bus.event as T
            }
        }
    }
}

/** Receives events of type [T] with no lifecycle: it runs until the returned job is cancelled. */
inline fun <reified T> receiveEventHandler(
    vararg tags: String? = arrayOf(),
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = ChannelScope().launch {
    for (bus in _channel.openSubscription()) {
        if (bus.event is T && (tags.isEmpty() || tags.contains(bus.tag))) block(bus.event as T)
    }
}
