package com.xj.landscape.launcher.ui.menu

import androidx.lifecycle.Observer
import com.drake.channel.ChannelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReceiveLiveObserver(val scope: ChannelScope, val block: suspend CoroutineScope.(Any?) -> Unit) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    // Every change launches a separate coroutine; none waits for the previous one.
    scope.launch {
      deliverReceiveLive(block, value)
    }
  }
}
