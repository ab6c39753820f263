package com.xj.prilefen.ui.gamelibrary.download

/**
 * 任务UI管理接口
 */
interface DownloadTaskUIMgr {
    /**
     * The empty companion gives extension functions a receiver under the interface name.
     */
    companion object
}
