/*
 * Loads download tasks off the main thread through DownloadTaskRepository and publishes the split
 * result to observers as read-only LiveData.
 */
package com.xj.prilefen.ui.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drake.net.utils.withIO
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.prilefen.data.bean.NewDownloadTasks
import com.xj.prilefen.data.repository.DownloadTaskRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NewDownloadTaskViewModel(private val repository: DownloadTaskRepository = DownloadTaskRepository()
): BaseViewModel() {

    private val tasksLiveData = MutableLiveData<NewDownloadTasks>()

    /**
     * Each call launches a new coroutine in viewModelScope, which is cancelled when the ViewModel
     * is cleared. The returned Job lets callers wait or cancel. After withIO returns, setValue
     * runs back on the main dispatcher.
     */
    fun fetchAllDownloadTasks(): Job = viewModelScope.launch {
        val result = withIO {
            repository.fetchAndSplitAriaDownloadTasks()
        }
        tasksLiveData.setValue(result)
    }

    fun getTasksLiveData(): LiveData<NewDownloadTasks> = tasksLiveData
}
