/*
 * Starts installing the row's environment layer after its download ends; the non-null assertion
 * throws if the row has no layer.
 */
package com.xj.prilefen.settings

import com.xj.prilefen.bean.DialogSettingListItemEntity

suspend fun DependencyDownloadListener.finishDownload(
    dialog: SelectAndDownloadDialog,
    progressView: CircleProgressView,
    entity: DialogSettingListItemEntity
) {
    dialog.callInstallDependency(progressView, entity.envLayerEntity!!)
}
