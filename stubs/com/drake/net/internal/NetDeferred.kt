// Stand-in for NetDeferred of the Net library (com.drake.net.internal): the Deferred that Post and
// Get return.
package com.drake.net.internal

import kotlinx.coroutines.Deferred

@Suppress("DEPRECATION_ERROR")
class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
