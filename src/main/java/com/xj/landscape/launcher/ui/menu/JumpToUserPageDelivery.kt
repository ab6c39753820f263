package com.xj.landscape.launcher.ui.menu

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.deliverJumpToUserPage(
  block: suspend CoroutineScope.(Any?) -> Unit,
  value: Any?
) {
  // block gets the launched coroutine's scope as receiver; value may be null.
  block(value)
}
