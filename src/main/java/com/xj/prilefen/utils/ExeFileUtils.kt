/*
 * Collects helpers for file lists and the local game library. They classify files by path suffix
 * or directory flag, return icon and cover drawables, and give the library icon directory.
 * parseExeInfo reads exe metadata through WinAPI and returns null on an empty path or any failure.
 */
package com.xj.prilefen.utils

import com.blankj.utilcode.util.PathUtils
import com.prilefen.core.ExeFileInfo
import com.prilefen.openapi.WinAPI
import com.xj.common.utils.XjLog
import com.xj.prilefen.R
import java.io.File
import kotlin.random.Random

object ExeFileUtils {
    /**
     * Lets Java callers reach the object as ExeFileUtils.instance.
     */
    @JvmField
    val instance: ExeFileUtils = this

    // 文件icon
    private val normalFileIcon = R.drawable.wiemu_ic_normal_file_icon
    private val dllFileIcon = R.drawable.wiemu_ic_dll_file_icon

    // exe 文件icon
    private val exeFileIcon = R.drawable.prilefen_ic_exe_file_icon_default

    // 游戏库 图标的存储目录
    private val libraryIconDir =
        PathUtils.getInternalAppFilesPath() + File.separator + "lg_icons" + File.separator

    // 本地游戏的封面背景
    private val localGameCoverBgArray = intArrayOf(
        R.drawable.prilefen_ic_local_game_cover_bg_yellow,
        R.drawable.prilefen_ic_local_game_cover_bg_purple,
        R.drawable.prilefen_ic_local_game_cover_bg_blue
    )

    /**
     * 本地游戏库游戏的id，特点是 以 local_ 开头
     */
    fun isLocalGame(id: String?): Boolean {
        // A null id gives false. The prefix check is case-sensitive.
        return id?.startsWith("local_") ?: false
    }

    /**
     * 获取 exe 文件icon
     */
    fun getExeFileIcon(): Int {
        return exeFileIcon
    }

    fun getDllFileIcon(): Int {
        return dllFileIcon
    }

    /**
     * 随机返回 bgArr 中的一个下标
     */
    fun pickRandomIndex(bgArr: IntArray = localGameCoverBgArray): Int {
        // Returns a value from 0 to size minus 1. An empty array makes Random.nextInt(0) throw
        // IllegalArgumentException.
        return Random.nextInt(bgArr.size)
    }

    /**
     * 获取封面背景图，输入随机Index ,返回对应的 背景图资源
     */
    fun coverBackgroundFor(index: Int): Int {
        // The values follow the order of localGameCoverBgArray: 0 gives yellow, 1 purple, 2 blue.
        // Any other index, such as 7 or -1, also gives yellow.
        return when (index) {
            1 -> R.drawable.prilefen_ic_local_game_cover_bg_purple
            2 -> R.drawable.prilefen_ic_local_game_cover_bg_blue
            else -> R.drawable.prilefen_ic_local_game_cover_bg_yellow
        }
    }

    /**
     * Returns 1 for exe, 2 for dll, 3 for a directory, and 0 for anything else or null. Suffixes
     * are checked first, so a directory named "a.exe" returns 1.
     */
    fun getFileType(file: File?): Int {
        if (isExe(file)) {
            return 1
        }
        if (isDll(file)) {
            return 2
        }
        if (file?.isDirectory == true) {
            return 3
        }
        return 0
    }

    /***
     * 获取普通文件icon
     */
    fun getNormalFileIcon(): Int {
        return normalFileIcon
    }

    fun getLibraryIconDir(): String {
        return libraryIconDir
    }

    /**
     * 解析 exe 文件信息
     */
    fun parseExeInfo(path: String?): ExeFileInfo? {
        if (path.isNullOrEmpty()) {
            return null
        }

        return runCatching {
            // This return leaves parseExeInfo directly with the parser's result. A thrown
            // exception is logged in onFailure and becomes null through getOrNull.
            return WinAPI.getInstance().parseExeFile(path)
        }.onFailure {
            XjLog.d("parseExeInfo", "msg =  , err = $it")
        }.getOrNull()
    }

    fun isDll(file: File?): Boolean {
        // The match ignores case, so "GAME.DLL" counts as a dll.
        return file?.path?.endsWith(".dll", true) ?: false
    }

    fun isExe(file: File?): Boolean {
        return file?.path?.endsWith(".exe", true) ?: false
    }
}
