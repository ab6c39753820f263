/*
 * Loads a game ranking list over the network and publishes it through a LiveData, and keeps a
 * shared map of download entities keyed by task key. getTotalTaskList rebuilds that map from the
 * download manager on an IO thread, then runs its callback on the main thread. observeDownloads
 * forwards each download state change as a channel event. While intercepting is true,
 * putDownloadEntity, removeDownloadEntity and every listener callback only log or return, but
 * getTotalTaskList does not check the flag.
 */
package com.xj.gamecenter.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.download.UxDownloadManage
import com.xj.common.download.UxSimpleDownloadListener
import com.xj.gamecenter.data.model.RankingEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameRankingViewModel : BaseViewModel() {

    /**
     * Written only by fetchRankingList and exposed read-only through rankingLiveData.
     */
    private val _rankingLiveData = UnPeekLiveData<RankingEntity>()

    val rankingLiveData: LiveData<RankingEntity>
        get() = _rankingLiveData

    /**
     * Written from an IO coroutine in getTotalTaskList and through putDownloadEntity and
     * removeDownloadEntity from callers.
     */
    val downloadMap: MutableMap<String, DownloadEntity> = HashMap()

    /**
     * Volatile so that a change made on one thread is seen by download callbacks and by put and
     * remove calls running on other threads.
     */
    @Volatile
    var intercepting = false

    fun putDownloadEntity(key: String, downloadEntity: DownloadEntity) {
        // While intercepting, the entity is not stored and the key is only logged.
        if (!intercepting){
            downloadMap[key] = downloadEntity
        } else {
            LogUtils.eTag("cccc", "Put 🫡${key} 拦截")

        }
    }

    fun removeDownloadEntity(key: String) {
        // Same guard as putDownloadEntity, so an intercepted remove leaves the entry in place.
        if (!intercepting){
            downloadMap.remove(key)
        } else {
            LogUtils.eTag("cccc", "Remove 🫡${key} 拦截")

        }
    }

    //获取游戏排行榜数据
    fun fetchRankingList(){
        scopeNetLife {
            val entity = Post<RankingEntity>("") {
                // The request body is JSON naming the remote method, and the awaited result is
                // posted to the LiveData.
                json("method" to "Game.rankingList")
            }.await()
            _rankingLiveData.value = entity
        }
    }

    fun getTotalTaskList(invoke: () -> Unit) {
        scopeLife(Dispatchers.IO) {
            val allTasks = UxDownloadManage.getAllTasks()
            // A null or empty task list leaves downloadMap untouched, unlike the non-empty path,
            // which clears it first; the callback still runs on the main thread.
            if (allTasks.isNullOrEmpty()){
                withContext(Dispatchers.Main){
                    invoke.invoke()
                }
                return@scopeLife
            }
            // Clearing before refilling drops keys the manager no longer reports: a map holding A
            // and B, with the manager returning only B, ends with just B.
            downloadMap.clear()
            allTasks.forEach{
                // The cast expects every task to be a DownloadEntity; a failed cast ends in the
                // catch block below.
                downloadMap[it.key] = it as DownloadEntity
            }
            withContext(Dispatchers.Main){
                invoke.invoke()
            }
        }.catch {
            // The callback also runs on failure, so callers get it on success, on empty input and
            // on error.
            invoke.invoke()
        }
    }

    fun observeDownloads(lifecycle: Lifecycle) {
        // The registration is bound to the given lifecycle. Every callback below follows one
        // pattern: return while intercepting, drop a null task, otherwise send the task itself as
        // an event.
        UxDownloadManage.registerDownloadListeners(lifecycle, object : UxSimpleDownloadListener() {
            override fun onTaskWait(task: DownloadTask?) {
                if (intercepting) return
                if (task != null){
                    sendEvent(task)
                }
            }

            override fun onTaskFail(task: DownloadTask?, e: Exception?) {
                if (intercepting) return
                if (task != null){
                    sendEvent(task)
                }
            }

            override fun onTaskPre(task: DownloadTask?) {
                if (intercepting) return
                if (task != null){
                    sendEvent(task)
                }
            }

            override fun onTaskStart(task: DownloadTask?) {
                if (intercepting) return
                if (task != null){
                    sendEvent(task)
                }
            }

            override fun onTaskResume(task: DownloadTask?) {
                if (intercepting) return
                if (task != null){
                    sendEvent(task)
                }
            }

            override fun onTaskRunning(task: DownloadTask?) {
                if (intercepting) return
                if (task != null){
                    sendEvent(task)
                }
            }

            override fun onTaskStop(task: DownloadTask?) {
                if (intercepting) return
                if (task != null){
                    sendEvent(task)
                }
            }

            override fun onTaskCancel(task: DownloadTask?) {
                if (intercepting) return
                if (task != null){
                    sendEvent(task)
                }
            }

            override fun onTaskComplete(task: DownloadTask?) {
                if (intercepting) return
                if (task != null){
                    sendEvent(task)
                }
            }
        })
    }

}
