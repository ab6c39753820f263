package com.xj.landscape.launcher.ui.gamedetail

import kotlinx.coroutines.delay

internal suspend fun GameDetailActivity.refreshDetailAfterDelay() {
    // Waits 500 ms. If the coroutine is cancelled during the wait, onRefreshDetail is never
    // called.
    delay(500L)
    onRefreshDetail()
}
