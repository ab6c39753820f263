/*
 * Loads the download task list from the repository on a background thread and publishes it to
 * observers. Observers receive nothing until fetchAllDownloadTasks has been called.
 */
package com.xj.prilefen.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drake.net.utils.withIO
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.prilefen.data.bean.DownloadTasks
import com.xj.prilefen.data.repository.DownloadTaskRepository
import kotlinx.coroutines.launch

class DownloadTaskViewModel(
    private val repository: DownloadTaskRepository = DownloadTaskRepository()
) : BaseViewModel() {
    private val taskList = MutableLiveData<DownloadTasks>()

    /**
     * The launched job is tied to viewModelScope, so it is cancelled when the view model is
     * cleared.
     */
    fun fetchAllDownloadTasks() = viewModelScope.launch {
        val fetchedTasks =  withIO {
            repository.fetchAndSplitDownloadTasks()
        }
        // This uses value rather than postValue because withIO resumes on viewModelScope's main
        // dispatcher.
        taskList.value = fetchedTasks
    }

    /**
     * This exposes only the read-only LiveData type.
     */
    fun getTaskListLiveData(): LiveData<DownloadTasks> = taskList
}
