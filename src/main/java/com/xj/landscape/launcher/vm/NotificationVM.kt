/*
 * Loads the notice list and splits it by status into three LiveData streams, and marks notices
 * read in batches. updateNoticeState queues ids in pendingIds and restarts a one-second delayed
 * coroutine. A burst of calls therefore ends in one repository request that carries every queued
 * id joined by commas. The caller's thread, the IO coroutine and the repository callback all touch
 * pendingIds, so updateNoticeState locks on the list itself for each read and write.
 */
package com.xj.landscape.launcher.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.landscape.launcher.data.model.entity.NoticeListEntity
import com.xj.landscape.launcher.data.repository.NotificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationVM : BaseViewModel() {
    private val systemNoticeLiveData = UnPeekLiveData<List<NoticeListEntity>>()
    private val activityNoticeLiveData = UnPeekLiveData<List<NoticeListEntity>>()
    private val messageNoticeLiveData = UnPeekLiveData<List<NoticeListEntity>>()
    private val repository = NotificationRepository(this)
    /**
     * getPendingIds returns this same list, not a copy.
     */
    private val pendingIds = mutableListOf<String>()  // 待设置已读的ID列表
    private var updateJob: Job? = null  // 用于控制更新的协程任务，避免过于频繁的更新

    fun getSystemNotices(): LiveData<List<NoticeListEntity>> {
        return systemNoticeLiveData
    }

    fun getMessageNotices(): LiveData<List<NoticeListEntity>> {
        return messageNoticeLiveData
    }

    fun getActivityNotices(): LiveData<List<NoticeListEntity>> {
        return activityNoticeLiveData
    }

    fun getPendingIds(): MutableList<String> {
        return pendingIds
    }

    fun updateNoticeState(id: String) {
        synchronized(pendingIds) { pendingIds.add(id) }
        // Cancelling the previous job during its delay drops its send, but its ids stay in
        // pendingIds and the new job picks them up. Example: ids "a" then "b" 300 ms apart give
        // one request "a,b" about a second after "b".
        updateJob?.cancel()
        updateJob = viewModelScope.launch(Dispatchers.IO) {
            delay(1000)  // 延迟一段时间
            // Takes a snapshot under the lock. Ids queued while the request is in flight are not
            // removed by the removeAll below and go out in a later batch.
            val sentIds = synchronized(pendingIds) { pendingIds.toList() }
            if (sentIds.isEmpty()) return@launch
            val idsString = sentIds.joinToString(",")
            repository.requestUpdateNoticeState(idsString) {
                synchronized(pendingIds) { pendingIds.removeAll(sentIds) }
            }

        }

    }

    fun getNoticeList() {
        viewModelScope.launch {
            val noticeServiceList = mutableListOf<NoticeListEntity>()
            async {
                repository.requestNoticeList() {
                    noticeServiceList.addAll(it)
                    // An empty response posts nothing, so observers keep whatever lists they had.
                    if (noticeServiceList.isNotEmpty()) {
                            // 定义三个列表，根据 status 分别归类 NoticeListEntity
                            // 初始化三个列表
                            val status1List = mutableListOf<NoticeListEntity>() // 系统通知
                            val status2List = mutableListOf<NoticeListEntity>() // 活动通知
                            val status3List = mutableListOf<NoticeListEntity>() // 消息通知

                            // 遍历原始列表，根据 status 分别添加到对应的列表中
                            noticeServiceList.forEach { notice ->
                                when (notice.status) {
                                    1 -> status1List.add(notice)
                                    2 -> status2List.add(notice)
                                    3 -> status3List.add(notice)
                                }
                            }
                        systemNoticeLiveData.postValue(status1List)
                        activityNoticeLiveData.postValue(status2List)
                        messageNoticeLiveData.postValue(status3List)
                    }
                }
            }
        }
    }
}
