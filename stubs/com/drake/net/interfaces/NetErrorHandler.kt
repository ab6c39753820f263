// Stand-in for NetErrorHandler of the Net library (com.drake.net.interfaces): what happens to a
// request failure that no catch handled. The default logs it (in debug) and shows its message as a toast.
package com.drake.net.interfaces

import android.util.Log
import android.view.View
import android.widget.Toast
import com.drake.net.NetConfig
import com.drake.net.R
import com.drake.net.exception.HttpResponseException

interface NetErrorHandler {

    /** A failure of a request started in a scopeNet* scope. */
    fun onError(e: Throwable) {
        if (NetConfig.debug) Log.e("NET_LOG", "request failed", e)
        val app = NetConfig.app ?: return
        // A failed response carries the server's message; anything else is a network error.
        val message = (e as? HttpResponseException)?.message ?: app.getString(R.string.net_error)
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
    }

    /** A failure of a request that fills a state view ([view]): handled like [onError]. */
    fun onStateError(e: Throwable, view: View) {
        onError(e)
    }

    companion object DEFAULT : NetErrorHandler
}
