/*
 * Holds shared download settings: a fixed 1 to 100 progress range and a cell id read from
 * preferences, defaulting to 0.
 */
package com.xj.common.download

import com.blankj.utilcode.util.SPUtils

object CommonDownloadDispatcher {
    private const val SP_NAME = "comm_download_dispatcher"

    /**
     * 范围控制
     */
    val progressRange: IntRange = (1..100)

    val steamCellId:Int
        get() = SPUtils.getInstance(SP_NAME).getInt("steam_cell_id", 0)


}
