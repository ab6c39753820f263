/*
 * Replaces the adapter item at existIndex with info, then smooth-scrolls the library list so that
 * updated entry comes into view.
 */
package com.xj.prilefen.ui.gamelibrary.library

import com.xj.common.adapter.ViewBindingAdapter
import com.xj.prilefen.data.bean.GameInfoEntity

/**
 * 设置导入的游戏项，并滚动到该位置
 * @param viewBindingAdapter 用于游戏库列表的适配器
 * @param existIndex 已存在游戏库项的索引
 * @param info 要导入的游戏信息实体
 */
internal fun GameLibListFragment.setImportedGameItem(
    viewBindingAdapter: ViewBindingAdapter<GameInfoEntity, *>,
    existIndex: Int,
    info: GameInfoEntity
) {
    viewBindingAdapter.setItemByPosition(existIndex, info)
    binding.rvLibGames.smoothScrollToPosition(existIndex)
}
