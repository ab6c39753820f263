/*
 * An extension on GameLibListFragment that updates the library list once an import finishes.
 */
package com.xj.prilefen.ui.gamelibrary.library

import com.xj.common.adapter.ViewBindingAdapter
import com.xj.prilefen.data.bean.GameInfoEntity

/**
 * 导入游戏入列表头部并滚到首条：向适配器顶部插入该游戏、关闭空态提示、把
 * RecyclerView 平滑滚到顶。onReceiveImportedGame 的收尾步骤。
 */
private suspend fun GameLibListFragment.scrollToImportedGame(
    adapter: ViewBindingAdapter<GameInfoEntity, *>,
    info: GameInfoEntity
) {
    // Inserting at position 0 places the game exactly where the following scroll lands.
    adapter.addItemByPosition(0, info)
    hideEmptyLayout()
    binding.rvLibGames.smoothScrollToPosition(0)
}
