// Stand-in for the Net object of the Net library (com.drake.net): request cancelling.
package com.drake.net

object Net {

    /** Cancels every queued and running request. */
    fun cancelAll() {
        NetConfig.okHttpClient.dispatcher.cancelAll()
    }

    /** Cancels the running requests whose group (see BaseRequest.setGroup) is [group]. */
    fun cancelGroup(group: Any?): Boolean {
        if (group == null) return false
        var found = false
        val dispatcher = NetConfig.okHttpClient.dispatcher
        (dispatcher.queuedCalls() + dispatcher.runningCalls()).forEach {
            if (it.request().tag(RequestGroup::class.java)?.group == group) {
                it.cancel()
                found = true
            }
        }
        return found
    }
}

/** Tag of the okhttp request that holds its group. */
class RequestGroup(val group: Any?)
