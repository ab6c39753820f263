package com.xj.prilefen.ui.gamelibrary.library

import kotlinx.coroutines.delay

/**
 * 延迟一段时间后聚焦到游戏列表的第一个项。
 */
internal suspend fun GameLibListFragment.focusFirstGameItem() {
    // 延迟一段时间
    delay(100)
    // 获取列表第一个项，并请求焦点
    binding.rvLibGames.getChildAt(0)?.requestFocus()
}
