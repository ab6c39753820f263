package com.xj.landscape.launcher.ui.menu

import com.drake.channel._channel
import com.xj.landscape.launcher.event.SendGetContentListEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveGetContentListEvents(
  vararg tags: String,
  block: suspend CoroutineScope.(Any) -> Unit
) {
  // Matching events are handled one at a time; a slow block holds back later ones.
  for (event in _channel.openSubscription()) {
    if (event.event is SendGetContentListEvent && (tags.isEmpty() || tags.contains(event.tag))) {
      this.block(event.event)
    }
  }
}
