package com.xj.landscape.launcher.ui.menu

import androidx.lifecycle.Observer
import com.drake.channel.ChannelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FriendRequestObserver<T>(
    val scope: ChannelScope,
    val block: suspend CoroutineScope.(T) -> Unit
) :
    Observer<T> {
    override fun onChanged(value: T) {
        // onChanged returns without waiting for block, so runs for several values are not
        // serialised here.
        scope.launch {
            block(value)
        }
    }
}
