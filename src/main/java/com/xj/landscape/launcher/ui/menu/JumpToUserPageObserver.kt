package com.xj.landscape.launcher.ui.menu

import androidx.lifecycle.Observer
import com.drake.channel.ChannelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class JumpToUserPageObserver(val scope: ChannelScope, val block: suspend CoroutineScope.(Any?) -> Unit) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    // onChanged cannot suspend, so block runs in a coroutine launched on scope.
    scope.launch {
      deliverJumpToUserPage(block, value)
    }
  }
}
