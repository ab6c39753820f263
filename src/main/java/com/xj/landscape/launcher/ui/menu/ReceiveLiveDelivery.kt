package com.xj.landscape.launcher.ui.menu

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.deliverReceiveLive(
  block: suspend CoroutineScope.(Any?) -> Unit,
  value: Any?
) {
  // This is inlined into the launched coroutine; value is passed through unchanged, including
  // null.
  block(value)
}
