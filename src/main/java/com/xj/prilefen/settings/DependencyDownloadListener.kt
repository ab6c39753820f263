/*
 * Relays dependency-component download events to the settings dialog. Start, progress and per-item
 * completion are only logged, while failure and overall completion update the UI. Both UI paths
 * first check that the dialog is still showing, and drop the event if it is not. A failure is
 * passed to showDownloadFailure on a main-thread coroutine. Overall completion launches
 * finishDownload in the dialog's scope, which goes on to install the row's layer.
 */
package com.xj.prilefen.settings

import com.prilefen.core.DependencyManager
import com.xj.common.utils.LogA
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.bean.DialogSettingListItemEntity
import com.xj.prilefen.download.listener.OnDepComponentDownloadListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Holds the dialog, the row's progress view and the row entity so the callbacks can reach them
 * directly.
 */
class DependencyDownloadListener(
    private val dialog: SelectAndDownloadDialog,
    private val progressView: CircleProgressView,
    private val entity: DialogSettingListItemEntity,
) : OnDepComponentDownloadListener {
    override fun onStart() {
        LogA.instance.debug("set依赖组件开始下载")
    }

    override fun onSubProgress(
        layer: EnvLayerEntity,
        subDepEntity: DependencyManager.Companion.DownloadEntry,
        downloaded: Long,
        progress: Int
    ) {
        LogA.instance.debug("set依赖子组件" + subDepEntity.name + "下载中 " + progress)
    }

    override fun onSubFinish(
        layer: EnvLayerEntity,
        subDepEntity: DependencyManager.Companion.DownloadEntry,
        targetFile: File
    ) {
        LogA.instance.debug("set依赖子组件" + subDepEntity.name + "下载完成")

    }

    override fun onFail(e: Throwable?, isDepChildDownloadFail: Boolean) {
        if (!dialog.isShowing) {
            return
        }
        // A new main scope is created on each failure, so this work is not tied to dialog.scope.
        MainScope().launch {
            showDownloadFailure(isDepChildDownloadFail, e, progressView)
        }
    }

    override fun onEntityProgress(layer: EnvLayerEntity, downloaded: Long, progress: Int) {
        LogA.instance.debug("set依赖组件" + layer.name + "下载中 " + progress)
    }

    override fun onEntityFinish(layer: EnvLayerEntity) {
        LogA.instance.debug("set依赖组件" + layer.name + "下载完成")
    }

    override fun onFinish() {
        if (!dialog.isShowing) {
            return
        }
        // finishDownload suspends, so it is run as a coroutine in the dialog's own scope.
        dialog.scope.launch {
            finishDownload(dialog,progressView,entity)
        }
    }


}
