package com.xj.adb.wifiui.net.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the block on the IO dispatcher and returns its result to the calling coroutine.
 */
suspend fun <T> withScope(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

suspend fun <T> runSuspend(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
