package com.xj.landscape.launcher.data.repository

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.ClassifyListEntity
import com.xj.landscape.launcher.data.model.entity.GameListEntity
import com.xj.landscape.launcher.data.model.entity.TopCategoryListEntity

/**
 * 搜索页请求：分类标签、筛选分类与分页搜索结果
 */
class SearchGameRepository(vm: BaseViewModel) {
    private val viewModel: BaseViewModel = vm

    /** 筛选分类（搜索页筛选弹窗） */
    fun getHotKeywords(block: (List<TopCategoryListEntity>) -> Unit) {
        viewModel.scopeNetLife {
            block(Post<List<TopCategoryListEntity>>("/uc/game/topCategoryList") {
                json(mapOf("token" to UserManager.getToken()))
            }.await())
        }
    }

    /** 分类标签（搜索页顶部 Tab） */
    fun getSearchSuggestions(block: (List<ClassifyListEntity>) -> Unit) {
        viewModel.scopeNetLife {
            block(Post<List<ClassifyListEntity>>("/uc/game/classifyList") {
                json(mapOf("token" to UserManager.getToken()))
            }.await())
        }
    }

    /**
     * 搜索游戏；psycho 为分类 Tab id，sortType 为筛选分类 id（-1 表示全部），gameNumWidth 为每页条数
     */
    fun searchGames(
        block: (GameListEntity) -> Unit,
        keyWords: String,
        psycho: Int,
        sortType: Int,
        pageNum: Int,
        gameNumWidth: Int
    ) {
        viewModel.scopeNetLife {
            block(Post<GameListEntity>("/uc/game/searchGame") {
                json(
                    mapOf(
                        "keyword" to keyWords,
                        "classify_id" to psycho,
                        "category_id" to sortType,
                        "page" to pageNum,
                        "page_size" to gameNumWidth,
                        "token" to UserManager.getToken()
                    )
                )
            }.await())
        }
    }
}
