/*
 * Fills the dialog's list once the settings data arrives. Items are prepared off the main thread,
 * DXVK and VKD3D lists get an extra "None" row, and the list is then bound, scrolled and focused.
 * It also registers an event receiver, kept through setJob. On any event, that receiver marks each
 * item whose file is already downloaded as complete, and for install types it also starts
 * installing those items. The loading indicator is hidden at the end.
 */
package com.xj.prilefen.settings

import android.view.View
import com.drake.brv.utils.models
import com.drake.channel.receiveEventHandler
import com.xj.common.data.model.CommResultEntity
import com.xj.common.utils.VUiKit
import com.xj.prilefen.R
import com.xj.prilefen.bean.DialogSettingListItemEntity
import com.xj.prilefen.bean.PcSettingItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun SelectAndDownloadDialog.loadRvData(
    result: CommResultEntity<MutableList<DialogSettingListItemEntity>>, dialog: SelectAndDownloadDialog
) {
    // Only the loadRvDataItems callback writes these two values; a position of -1 means there is
    // no row to scroll to.
    var isWriteCache = false
    var defaultSelectPosition = -1

    // Items are prepared on the IO dispatcher. The two values are read only after withContext
    // returns, so they hold what the callback set.
    withContext(Dispatchers.IO) {
        // 数据处理
        result.loadRvDataItems(dialog, callback = { isHaveCache, position ->
            isWriteCache = isHaveCache
            defaultSelectPosition = position
        })
    }

    val rvData = result.data

    if ((this.contentType == PcSettingItemEntity.CONTENT_TYPE_DXVK
                || this.contentType == PcSettingItemEntity.CONTENT_TYPE_VKD3D) && rvData != null) {
        // The None row has id -1 and is marked as already downloaded.
        val none = DialogSettingListItemEntity(
            -1,
            this.contentType,
            false,
            "None",
            isDownloaded = true
        )
        rvData.add(none)
    }

    binding.recyclerView.models = rvData

    // 滚动到指定的位置
    if (defaultSelectPosition != -1) {
        binding.recyclerView.scrollToPosition(defaultSelectPosition)
    }

    if (isInstallType(this.contentType)) {
        // receiveEventHandler<Any> reacts to every event type, and each time it walks the same
        // list that was bound above.
        setJob(receiveEventHandler<Any> {
            val list = rvData
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    if (it.envLayerEntity != null) {
                        val file = fileIfDownloaded(File(it.url))
                        if (file.exists()) {
                            it.progress = 100
                            it.isDownLoadFail = false

                            // No progress view is passed here, unlike on the download-finish path.
                            this@loadRvData.callInstallDependency(
                                null, it.envLayerEntity!!
                            )
                        }

                    }
                }
            }
        })
    } else {
        setJob(receiveEventHandler<Any> {
            val list = rvData
            if (!list.isNullOrEmpty()) {
                list.forEachIndexed { index, it ->
                    if (it.envLayerEntity != null) {
                        val file = fileIfDownloaded(File(it.url))
                        if (file.exists()) {
                            it.progress = 100
                            it.isDownLoadFail = false
                        }

                    }
                }
            }
        })
    }


    // findViewHolderForLayoutPosition returns null until row 0 is laid out, so the lookup waits 30
    // ms and the null-safe chain skips focusing if the row is still missing.
    if (!isWriteCache) {
        VUiKit.postDelayed(30) {
            val holder = binding.recyclerView.findViewHolderForLayoutPosition(0)
            holder?.itemView?.findViewById<View>(R.id.layout)?.requestFocus()
        }
    }

    binding.commonLoading.hide()
}
