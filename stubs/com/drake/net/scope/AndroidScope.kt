// Stand-in for AndroidScope of the Net library (com.drake.net.scope): a coroutine scope on the
// main thread (or a given dispatcher) that is cancelled at a lifecycle event, with catch/finally
// callbacks; a failure without a catch is logged. Cancelling it cancels its requests.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Net
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch as launchJob

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope, Closeable {

    protected var catch: (AndroidScope.(Throwable) -> Unit)? = null
    protected var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    /** Also the group of the requests started in this scope. */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) cancel()
        })
        coroutineContext[Job]?.invokeOnCompletion { Net.cancelGroup(exceptionHandler) }
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launchJob(block = block).invokeOnCompletion { finally?.invoke(this, it) }
        return this
    }

    protected open fun handleError(e: Throwable) {
        catch?.invoke(this, e) ?: Log.e("AndroidScope", "uncaught failure", e)
    }

    /** Called with a failure of the block instead of the default handling. */
    open fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        catch = block
        return this
    }

    /** Called when the block ends, with its failure or cancellation, or null. */
    open fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        finally = block
        return this
    }

    override fun close() = cancel()
}
