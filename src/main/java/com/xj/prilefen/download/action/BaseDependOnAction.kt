package com.xj.prilefen.download.action

import com.arialyy.aria.core.download.DownloadEntity
import com.prilefen.core.DependencyManager
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.download.PrileFenFileExplorer
import com.xj.prilefen.download.listener.OnDepComponentChildDownloadListener
import kotlinx.coroutines.MainScope
import java.io.File

/**
 * A piece of work that waits on Aria downloads: PrileFenDownloadManager hands it every task whose
 * state is in [handledStates] (Aria states: 4 running, 1 complete, 0 failed) while it is
 * registered.
 */
abstract class BaseDependOnAction {
    protected val tag: String = javaClass.simpleName

    /** Main-thread scope, so the action's lists are only touched from one thread. */
    protected val scope = MainScope()

    /** True when the action ends after its first handled task. */
    abstract val isSingleRun: Boolean

    abstract val handledStates: IntArray

    abstract fun onAction(task: DownloadEntity?)

    /**
     * Downloads the child files that the downloaded component [entity] still lacks, reporting them
     * to [action]'s listener; [onStart] gets the pending files. When they are all there the
     * component no longer counts towards the action's remaining ones.
     */
    internal suspend fun downloadDepComponentChild(
        entity: EnvLayerEntity,
        action: MultiDepComponentDownloadAction,
        onStart: (List<DependencyManager.Companion.DownloadEntry>) -> Unit
    ) {
        PrileFenFileExplorer.realStartDownloadDepChild(entity.name, entity.fileName ?: entity.name,
            object : OnDepComponentChildDownloadListener {
                override fun onStart(entries: List<DependencyManager.Companion.DownloadEntry>) = onStart(entries)

                override fun onProgress(entry: DependencyManager.Companion.DownloadEntry, current: Long, total: Long) {
                    val percent = if (total > 0) (current * 100 / total).toInt() else 0
                    action.listener?.onChildProgress(entity, entry, current, percent)
                }

                override fun onChildComplete(entry: DependencyManager.Companion.DownloadEntry, file: File) {
                    action.downloadingChildren.remove(entry)
                    action.listener?.onChildComplete(entity, entry, file)
                }

                override fun onComplete() {
                    action.remainingCount--
                    action.checkAllComplete("${entity.name} children complete")
                }

                override fun onError(e: Throwable?, isDownloadFail: Boolean) {
                    action.notifyFailure(e ?: Throwable("${entity.name} children failed"), isDownloadFail)
                }
            })
    }
}
