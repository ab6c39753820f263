package com.xj.landscape.launcher.ui.menu

import com.drake.channel.ChannelKt
import com.xj.landscape.launcher.event.SendClickAllRoomEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveClickAllRoomEvents(
  vararg tags: String,
  block: suspend CoroutineScope.(Any) -> Unit
) {
  for (event in ChannelKt.a().k()) {
    // The loop waits for block to return, so the next event is held until then.
    if (event.a() is SendClickAllRoomEvent && (tags.isEmpty() || tags.contains(event.b()))) {
      this.block(event.a())
    }
  }
}
