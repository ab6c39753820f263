package com.xj.prilefen.download.action

import com.arialyy.aria.core.download.DownloadEntity
import com.blankj.utilcode.util.FileUtils
import com.drake.channel.sendEvent
import com.prilefen.core.DependencyManager
import com.xj.common.utils.VUiKit
import com.xj.common.utils.XjLog
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.bean.DownloadArgs
import com.xj.prilefen.data.bean.DepComponentChildDownloadEvent
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.PrileFenFilePaths
import com.xj.prilefen.download.getDownloadExtendInfo
import com.xj.prilefen.download.listener.OnDepComponentDownloadListener
import kotlinx.coroutines.launch

internal class MultiDepComponentDownloadAction(
    val gameId: String,
    val depComponents: List<EnvLayerEntity>,
    var listener: OnDepComponentDownloadListener?,
) : BaseDependOnAction() {

    override val isSingleRun: Boolean
        get() = false

    // 4：下载中，1：完成，0：失败
    override val handledStates: IntArray
        get() = intArrayOf(4, 1, 0)

    /**
     * 准备下载的组件
     */
    private val toDownload = mutableListOf<EnvLayerEntity>()

    /**
     * 已经下载完的组件
     */
    private val existing = mutableListOf<EnvLayerEntity>()

    /**
     * 待下载的子文件
     */
    internal val downloadingChildren = mutableListOf<DependencyManager.Companion.DownloadEntry>()

    /**
     * Starts at the number of target components, and checkAllComplete treats any value above zero
     * as work still outstanding.
     */
    var remainingCount: Int = depComponents.size

    /**
     * The lists and counter are declared above init, so they are already set when init fills them.
     * For an empty component list every check in checkAllComplete passes, so completion is
     * reported straight away.
     */
    init {
        if (depComponents.isEmpty()) {
            checkAllComplete("depComponents empty")
        } else {
            classifyEntities()
            toDownload.forEach {
                PrileFenDownloadManager.addDownload(DownloadArgs.createDownloadComponentArgs(it))
            }
            existing.forEach {
                startDownloadDepComponentChild(it)
            }
        }
        XjLog.info(
            tag,
            "依赖组件 action 执行 ，目标列表数：${depComponents.size},需下载数量:${toDownload.size}，已下载数量：${existing.size}"
        )
    }

    private fun release() {
        listener = null
        PrileFenDownloadManager.unregisterAction(this)
    }

    /**
     * The listener is called before release clears it. This event carries status 2, while
     * notifyFailure posts status 1 together with the error.
     */
    private fun onAllComplete() {
        listener?.onAllComplete()
        release()
        VUiKit.post {
            sendEvent(DepComponentChildDownloadEvent(depComponents, 2, null))
        }
    }

    /**
     * 下载失败，或者安装失败
     */
    internal fun notifyFailure(e: Throwable, isInstallFailed: Boolean) {
        listener?.onError(e, isInstallFailed)
        release()
        VUiKit.post {
            sendEvent(DepComponentChildDownloadEvent(depComponents, 1, e))
        }
    }

    /**
     * A component counts as present when a file exists at componentFilePath(name, fileName). The
     * file content is not checked.
     */
    private fun classifyEntities() {
        for (entity in depComponents) {
            val filePath = PrileFenFilePaths.componentFilePath(entity.name, entity.fileName)
            val pathExist = FileUtils.isFileExists(filePath)
            if (pathExist) {
                existing.add(entity)
            } else {
                toDownload.add(entity)
            }
        }
    }

    private fun startDownloadDepComponentChild(entity: EnvLayerEntity) {
        XjLog.info(tag, "startDownloadDepComponentChild , depComponent = ${entity.name}")
        // The callback's downloads are added to downloadingChildren through a further launch in
        // scope, and checkAllComplete cannot finish while any of them remain.
        scope.launch {
            downloadDepComponentChild(entity, this@MultiDepComponentDownloadAction) { downloads ->
                scope.launch {
                    downloadingChildren.addAll(downloads)
                }
            }
        }
    }

    override fun onAction(task: DownloadEntity?) {
        if (task == null) return
        val target = findComponent(task)
        XjLog.info(tag, "onAction _find target = ${target?.name}")
        if (target == null) return
        if (task.state == 4) {
            listener?.onComponentProgress(target, task.fileSize, task.percent)
        }
        // One failed component fails and releases the whole action. The other queued downloads are
        // not cancelled here.
        if (task.state == 0) {
            val e = Throwable("依赖组件：${target.name} 下载失败")
            notifyFailure(e, false)
        }
        if (task.state == 1) {
            listener?.onComponentComplete(target)
            toDownload.remove(target)
            startDownloadDepComponentChild(target)
        }
    }

    internal fun checkAllComplete(reason: String) {
        scope.launch {
            XjLog.info(
                tag,
                "checkAllComplete ,未下载完组件数 ${toDownload.size},待下载子文件数 = ${downloadingChildren.size},未完成子文件下载组件数: $remainingCount"
            )
            if (toDownload.isNotEmpty()) return@launch
            if (remainingCount > 0) return@launch
            if (downloadingChildren.isNotEmpty()) return@launch
            onAllComplete()
        }
    }

    /**
     * Matches the task's extended-info fileId against id and componentType against type. A task
     * without extended info yields null.
     */
    private fun findComponent(task: DownloadEntity): EnvLayerEntity? {
        val info = task.getDownloadExtendInfo() ?: return null
        return toDownload.firstOrNull {
            return@firstOrNull info.fileId == it.id && info.componentType == it.type
        }
    }

    /**
     * Two actions over equal component lists compare equal, whatever their gameId or listener, and
     * hashCode follows the same list.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MultiDepComponentDownloadAction) return false
        return depComponents == other.depComponents  //只要目标列表一致，就判定为同一个依赖组件action
    }

    override fun hashCode(): Int {
        return depComponents.hashCode()
    }

}
