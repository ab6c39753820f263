// Stand-in for ActivityResultLauncher (com.dylanc.activityresult.launcher): registers a contract
// with the caller when created, and hands each result to the callback (or coroutine) of the
// launch that asked for it.
package com.dylanc.activityresult.launcher

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

open class BaseActivityResultLauncher<I, O>(caller: ActivityResultCaller, contract: ActivityResultContract<I, O>) {
    private var callback: ActivityResultCallback<O>? = null
    private val launcher = caller.registerForActivityResult(contract) { result ->
        val pending = callback
        callback = null
        pending?.onActivityResult(result)
    }

    fun launch(input: I, callback: ActivityResultCallback<O>) {
        this.callback = callback
        launcher.launch(input)
    }
}

suspend fun <I, O> BaseActivityResultLauncher<I, O>.launchForResult(input: I): O =
    suspendCancellableCoroutine { continuation -> launch(input) { continuation.resume(it) } }

class OpenDocumentLauncher(caller: ActivityResultCaller) :
    BaseActivityResultLauncher<Array<String>, Uri?>(caller, ActivityResultContracts.OpenDocument())

class OpenDocumentTreeLauncher(caller: ActivityResultCaller) :
    BaseActivityResultLauncher<Uri?, Uri?>(caller, ActivityResultContracts.OpenDocumentTree())
