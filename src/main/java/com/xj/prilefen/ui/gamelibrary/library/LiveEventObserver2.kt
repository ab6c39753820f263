/*
 * Turns each value LiveData delivers into a new coroutine in scope that runs block.
 */
package com.xj.prilefen.ui.gamelibrary.library

import androidx.lifecycle.Observer
import com.drake.channel.ChannelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LiveEventObserver2<T>(
    val scope: ChannelScope,
    val block: suspend CoroutineScope.(T) -> Unit
) :
    Observer<T> {

    override fun onChanged(value: T) {
        // block is launched instead of called inline, so a slow handler never stalls the observer.
        scope.launch {
            block(value)
        }
    }

}
