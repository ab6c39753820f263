package com.xj.landscape.launcher.ui.gamedetail

import kotlinx.coroutines.delay

internal suspend fun GameDetailActivity.refreshDetailAfterDelay() {
    // Waits 500 ms. If the coroutine is cancelled during the wait, refreshGameDetail is never
    // called.
    delay(500L)
    mViewModel.refreshGameDetail(headEntity.id)
}
