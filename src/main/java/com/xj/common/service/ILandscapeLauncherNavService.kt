/*
 * Declares what a landscape launcher module offers to other modules: opening its screens, routes
 * and game web pages, launching installed or streamed PC games, and removing games from the
 * library after confirmation. Most members are abstract. createNavFragment,
 * createLauncherFragment, requestGameLaunch and startGameWithCallback have default bodies, so an
 * implementer may leave them out.
 */
package com.xj.common.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 横屏启动器 & 游戏导航服务
 */
interface ILandscapeLauncherNavService {
    /** 打开游戏启动器 */
    fun openLandscapeLauncher()

    /** 打开横屏系统设置 */
    fun openLandscapeSettings(context: Context?)

    /** 跳转到内嵌路由 */
    fun openNavRoute(route: String?)

    /** 打开游戏网页 */
    fun openGameWebPage(
        context: Context?,
        title: String?,
        mUrl: String?,
        gameType: String?
    )

    /** 获取横屏启动器 Intent */
    fun getLaunchIntent(): Intent?

    /** 打开游戏详情 */
    fun openGameDetail(gameId: Int, name: String, game_svr_id: String, channel: String)

    /** 创建启动器底栏 Fragment，默认返回 null */
    fun createNavFragment(args: Bundle?): Fragment? {
        // The null default means callers cannot assume a bottom-bar fragment exists and must
        // handle a missing one.
        return null
    }

    /** 显示启动器顶栏 */
    fun showLandscapeNav()

    /** 隐藏启动器顶栏 */
    fun hideLandscapeNav()

    /** 创建启动器 Fragment，默认返回 null */
    fun createLauncherFragment(args: Bundle?): Fragment? {
        // The default is null here too, so a caller must check for null before adding the result
        // to a fragment transaction.
        return null
    }

    /** 启动已安装的 PC 游戏 */
    fun launchPcGame(id: Int, localGameId: String, name: String, exePath: String)

    /** 以 JSON 参数启动 PC 串流游戏 */
    fun launchPcStream(params: String?)

    /** 确认后将游戏移出游戏库，移除后回调 */
    fun confirmRemoveGame(
        activity: FragmentActivity,
        name: String,
        gameSvrId: String,
        path: String?,
        startPath: String?,
        callback: (() -> Unit)?
    )

    /** 请求游戏启动，携带启动参数和结果回调 */
    suspend fun requestGameLaunch(
        gameId: String?,
        gameSvrId: String?,
        moduleId: String?,
        playBack: ((Any?) -> Unit)?
    ) {
    }

    /**
     * 启动游戏引流入口，结果通过 onResult 回调。
     */
    fun startGameWithCallback(
        activity: FragmentActivity,
        name: String,
        gameSvrId: String,
        gameId: String?,
        channelData: String?,
        onResult: (() -> Unit)?,
    ) {
        // 默认实现：不做任何处理
    }
}
