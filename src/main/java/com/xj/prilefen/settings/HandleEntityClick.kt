/*
 * Routes a click on a list item in SelectAndDownloadDialog by the dialog's content type. Items
 * with no download URL, or already installed, go back to the dialog through callOnEntityClicked.
 * Uninstalled containers and components are handed to PrileFenDownloadManager with a progress
 * toast. Dependency items are either downloaded with a DependencyDownloadListener or installed at
 * once. Being a suspend function, it must be called from a coroutine, and unlisted content types
 * do nothing.
 */
package com.xj.prilefen.settings

import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.xj.common.R
import com.xj.common.utils.LogA
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.prilefen.bean.DialogSettingListItemEntity
import com.xj.prilefen.bean.DownloadArgs
import com.xj.prilefen.bean.PcSettingItemEntity
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.PrileFenFileExplorer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleEntityClick(
    dialog: SelectAndDownloadDialog,
    entity: DialogSettingListItemEntity,
    progressView: CircleProgressView,
    ivSelectTag: ImageView
) {
    // 没有下载地址时直接按已下载处理
    if (entity.downloadUrl.isEmpty()) {
        // This runs for every content type, so dependency items with an empty URL skip the
        // envLayerEntity check below.
        dialog.callOnEntityClicked(entity)
        return
    }

    when (dialog.contentType) {
        PcSettingItemEntity.CONTENT_TYPE_CONTAINER_LIST -> {
            // The early return means callOnEntityClicked is reached only for containers that are
            // already installed.
            if (!dialog.callIsInstalled(entity)) {
                val downloadInfo = DownloadArgs.createDownloadWineArgs(
                    entity.id,
                    entity.downloadUrl,
                    entity.title,
                    entity.logo,
                    entity.version,
                    entity.versionCode,
                    entity.fileSize,
                    entity.fileName,
                    entity.fileMd5,
                )
                //是否需要依赖子模块下载
                if (entity.envLayerEntity?.subData != null) {
                    // Tells the download manager to fetch the layer's sub data with the container;
                    // the !! rely on the check above reading the same property.
                    downloadInfo.checkToDownloadSubData = true
                    downloadInfo.subData = entity.envLayerEntity!!.subData!!
                }
                PrileFenDownloadManager.instance.download(downloadInfo)
                // The toast shows whatever downloadPercent the entity already holds, with a
                // percent sign appended.
                CustomToastUtils.instance.showInfo(
                    Utils.getApp().getString(
                        R.string.comm_be_downloading_progress,
                        entity.downloadPercent
                    ) + "%"
                )
                return
            }
            dialog.callOnEntityClicked(entity)
        }

        PcSettingItemEntity.CONTENT_TYPE_GPU_DRIVER,
        PcSettingItemEntity.CONTENT_TYPE_DXVK,
        PcSettingItemEntity.CONTENT_TYPE_VKD3D,
        PcSettingItemEntity.CONTENT_TYPE_TRANSLATOR -> {
            if (!dialog.callIsInstalled(entity)) {
                // Unlike the container branch, the toast is shown before the component download is
                // queued.
                CustomToastUtils.instance.showInfo(
                    Utils.getApp().getString(
                        R.string.comm_be_downloading_progress,
                        entity.downloadPercent
                    ) + "%"
                )
                //下载组件的类型编号
                val type = when (dialog.contentType) {
                    PcSettingItemEntity.CONTENT_TYPE_GPU_DRIVER -> {
                        2
                    }
                    PcSettingItemEntity.CONTENT_TYPE_DXVK -> {
                        3
                    }
                    PcSettingItemEntity.CONTENT_TYPE_VKD3D -> {
                        4
                    }
                    PcSettingItemEntity.CONTENT_TYPE_TRANSLATOR -> {
                        1
                    }
                    else -> {
                        // A when used as a value must cover every case; for the four types the
                        // outer branch admits, one of the cases above matches first.
                        2
                    }
                }
                // Components go through downloadComponent with their type number, not the
                // container path's download call.
                PrileFenDownloadManager.instance.downloadComponent(
                    DownloadArgs.createDownloadComponentArgs(
                        entity.id,
                        entity.downloadUrl,
                        type,
                        entity.title,
                        entity.logo,
                        entity.version,
                        entity.versionCode,
                        entity.fileSize,
                        entity.fileName,
                        entity.fileMd5,
                    )
                )
                return
            }
            dialog.callOnEntityClicked(entity)
        }

        PcSettingItemEntity.CONTENT_TYPE_DEPENDENCY_MANAGEMENT,
        PcSettingItemEntity.CONTENT_TYPE_COMPONET_INSTALL -> {
            // Dependency items need an environment layer; without one an error toast is shown and
            // nothing is downloaded or installed.
            if (entity.envLayerEntity == null) {
                CustomToastUtils.instance.showError("无依赖组件数据")
                return
            }
            // Android views may only be touched on the main thread, so the tag and progress view
            // are updated there before the dependency check.
            withContext(Dispatchers.Main) {
                updateSelectedTagProgress(ivSelectTag, progressView, dialog)
            }
            val layerEntity = entity.envLayerEntity!!
            // The single layer is wrapped in a list; a false result starts a download whose
            // listener gets the dialog, progress view and entity.
            if (!PrileFenFileExplorer.areDependenciesReady(listOf(layerEntity))) {
                LogA.instance.debug("未下载 开始下载")
                PrileFenDownloadManager.instance.downloadEnvLayer(
                    entity.envLayerEntity,
                    DependencyDownloadListener(dialog, progressView, entity)
                )
                return
            } else {
                LogA.instance.debug("已下载 直接安装")
                // A layer already on disk is installed directly through the dialog, reusing the
                // same progress view.
                dialog.callInstallDependency(progressView, layerEntity)
                return
            }
        }

        else -> {
        }
    }
}
