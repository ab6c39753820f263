/*
 * Drives the three emulator holders (components, image file system, containers) through loading
 * from the network, release, and per-type resets of download status, and forwards a full reset to
 * GameStateMgr. Loading runs in order inside the caller's coroutine. The resets for types 3 and 4
 * are launched on this object's own main-thread scope, so they finish after resetDownloadedStatus
 * returns.
 */
package com.xj.prilefen

import com.xj.common.utils.GameStateMgr
import com.xj.common.utils.XjLog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Wine模拟器文件管理器
 *
 * 统一管理容器、图像文件系统和组件的加载与释放
 *
 * 主要功能：
 * - 统一加载所有必要的数据（组件、图像文件系统、容器）
 * - 根据文件类型重置下载状态
 * - 释放所有EMU资源（组件、容器、图像文件系统）
 * - 重置游戏状态管理
 */
object EmuFileMgr {

    /**
     * MainScope runs its jobs on the main thread under a supervisor job, so one failed reset does
     * not cancel the others; nothing here cancels the scope.
     */
    private val scope = MainScope()


    /**
     * 从网络加载所有数据
     *
     * 依次加载EMU组件、EMU图像文件系统、EMU容器
     */
    suspend fun loadAllDataFromNet() {
        // Each loadFromNet is awaited in turn, so a later holder starts only after the earlier one
        // returns, and an exception stops the remaining loads.
        EmuComponents.getInstance().loadFromNet()
        EmuImageFs.getInstance().loadFromNet()
        EmuContainers.getInstance().loadFromNet()
    }

    /**
     * 释放所有EMU资源
     *
     * 主要功能：
     * - 调用组件持有者释放组件资源
     * - 调用容器持有者释放容器资源
     * - 调用图像文件系统持有者释放文件系统资源
     */
    fun releaseAll() {
        EmuComponents.getInstance().release()
        EmuContainers.getInstance().release()
        EmuImageFs.getInstance().release()
    }

    /**
     * 重置游戏状态管理
     */
    fun resetGameState() {
        GameStateMgr.getInstance().resetAll()
    }

    /**
     * 根据文件类型重置下载状态
     *
     * 主要功能：
     * - 1: 按ID重置游戏的下载状态
     * - 2: 释放EMU图像文件系统
     * - 3: 按名称重置容器(Wine)的下载状态
     * - 4: 按名称重置组件的下载状态
     * (the file types of DownloadArgs: 3 Wine, 4 component)
     *
     * @param fileType 文件类型
     * @param id 文件ID
     * @param name 文件名称
     */
    fun resetDownloadedStatus(fileType: Int, id: Int, name: String) {
        XjLog.info("EmuFileMgr", "resetDownloadedStatus fileType = $fileType , id = $id , name = $name")
        // Any fileType outside 1..4 does nothing beyond the log line; type 1 uses only the id, as
        // its decimal string (42 becomes "42"), and types 3 and 4 use only the name.
        when (fileType) {
            1 -> {
                GameStateMgr.getInstance().resetDownloadedStatus(id.toString())
            }

            2 -> {
                EmuImageFs.getInstance().release()
            }

            3 -> {
                // Launched rather than awaited, so the caller cannot rely on the container reset
                // being done when this method returns.
                scope.launch {
                    EmuContainers.getInstance().resetDownloadedStatus(name)
                }
            }

            4 -> {
                scope.launch {
                    EmuComponents.getInstance().resetDownloadedStatus(name)
                }

            }
        }
    }
}
