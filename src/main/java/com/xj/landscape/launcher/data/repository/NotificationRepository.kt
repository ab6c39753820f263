package com.xj.landscape.launcher.data.repository

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.NoticeListEntity

/**
 * 通知列表与已读状态
 */
class NotificationRepository(vm: BaseViewModel) {
    private val viewModel: BaseViewModel = vm

    fun requestNoticeList(block: (List<NoticeListEntity>) -> Unit) {
        viewModel.scopeNetLife {
            val list = Post<List<NoticeListEntity>>("/uc/notice/noticeList") {
                json(mapOf("token" to UserManager.getToken()))
            }.await()
            block(list)
        }
    }

    /**
     * Marks the notices read; ids is a comma-joined list such as "1,2".
     */
    fun requestUpdateNoticeState(ids: String, block: () -> Unit) {
        viewModel.scopeNetLife {
            Post<String>("/uc/notice/updateNoticeState") {
                json(mapOf("ids" to ids, "token" to UserManager.getToken()))
            }.await()
            block()
        }
    }
}
