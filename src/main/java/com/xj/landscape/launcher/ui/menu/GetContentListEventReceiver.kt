package com.xj.landscape.launcher.ui.menu

import com.drake.channel.ChannelKt
import com.xj.landscape.launcher.event.SendGetContentListEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveGetContentListEvents(
  vararg tags: String,
  block: suspend CoroutineScope.(Any) -> Unit
) {
  // Matching events are handled one at a time; a slow block holds back later ones.
  for (event in ChannelKt.a().k()) {
    if (event.a() is SendGetContentListEvent && (tags.isEmpty() || tags.contains(event.b()))) {
      this.block(event.a())
    }
  }
}
