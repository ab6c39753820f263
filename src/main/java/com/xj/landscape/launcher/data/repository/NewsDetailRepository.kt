package com.xj.landscape.launcher.data.repository

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.NewsDetailEntity

/**
 * 资讯详情
 */
class NewsDetailRepository(vm: BaseViewModel) {
    private val viewModel: BaseViewModel = vm

    fun getNewsDetail(id: Int, type: Int, block: (NewsDetailEntity?) -> Unit) {
        viewModel.scopeNetLife {
            val entity = Post<NewsDetailEntity>("/uc/game/newsDetail") {
                json(mapOf("id" to id.toString(), "type" to type.toString(), "token" to UserManager.getToken()))
            }.await()
            block(entity)
        }
    }
}
