// Stand-in for NetCoroutineScope of the Net library (com.drake.net.scope): an AndroidScope for
// requests, whose failures without a catch go to NetConfig.errorHandler.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {

    override fun handleError(e: Throwable) {
        catch?.invoke(this, e) ?: NetConfig.errorHandler.onError(e)
    }

    override fun launch(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): NetCoroutineScope {
        super.launch(block)
        return this
    }
}
