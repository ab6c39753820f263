/*
 * Stores and reads one download-complete id in SPUtils under a single key.
 */
package com.xj.prilefen.download

import com.blankj.utilcode.util.SPUtils
import com.xj.common.utils.XjLog

class AutoStartGameScheduler {

    companion object {

        /**
         * Returns 0 when no id has been saved.
         */
        fun getDownloadCompleteId() = SPUtils.getInstance().getInt("pc_game_run_download_complete", 0)

        fun setDownloadCompleteId(id: Int) {
            XjLog.i("pc_game_run_download_complete", "id = $id")
            SPUtils.getInstance().put("pc_game_run_download_complete", id)
        }
    }

}
