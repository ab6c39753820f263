package com.xj.landscape.launcher.ui.menu

import com.drake.channel._channel
import com.xj.landscape.launcher.event.SendClickAllRoomEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveClickAllRoomEvents(
  vararg tags: String,
  block: suspend CoroutineScope.(Any) -> Unit
) {
  for (event in _channel.openSubscription()) {
    // The loop waits for block to return, so the next event is held until then.
    if (event.event is SendClickAllRoomEvent && (tags.isEmpty() || tags.contains(event.tag))) {
      this.block(event.event)
    }
  }
}
