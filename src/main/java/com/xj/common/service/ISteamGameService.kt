package com.xj.common.service

/**
 * 模块间通信接口（跨模块服务接口）
 */
interface ISteamGameService {
    /**
     * 获取 Steam 游戏列表
     */
    suspend fun loadSteamGames(): Any

    /**
     * 获取 Steam 游戏信息
     *
     * @param gameId 游戏 ID
     */
    suspend fun fetchSteamGameInfo(gameId: Int): Any

    /**
     * 检查 Steam 游戏是否已安装
     *
     * @param gameId 游戏 ID
     * @return 是否已安装
     */
    fun isSteamGameInstalled(gameId: Int): Boolean

    /**
     * 获取 Steam 游戏成就
     *
     * @param gameId 游戏 ID
     */
    suspend fun fetchSteamGameAchievements(gameId: Int): Any

    /**
     * 检查 Steam 是否已登录
     *
     * @return 是否已登录
     */
    fun isSteamLoggedIn(): Boolean

    /**
     * 获取 Steam 游戏存档
     *
     * @param gameId 游戏 ID
     */
    suspend fun fetchSteamGameSaves(gameId: Int): Any

    /**
     * 获取 Steam 游戏 Mod 列表
     *
     * @param gameId 游戏 ID
     */
    suspend fun fetchSteamGameMods(gameId: Int): Any

    /**
     * Steam 游戏下载服务
     */
    interface ISteamGameDownloadService {
        /**
         * 获取下载队列
         */
        suspend fun fetchDownloadQueue(): Collection<com.xj.common.download.bean.CommonDownloadTask>

        /** 开始下载 */
        fun startDownload(gameId: Int)

        /** 暂停下载 */
        fun pauseDownload(gameId: Int)

        /** 取消所有下载 */
        fun cancelAllDownloads()

        /**
         * 设置下载任务暂停/继续。
         *
         * @param gameId 游戏/应用 ID
         * @param paused true=暂停任务，false=继续任务
         */
        fun setDownloadPaused(gameId: Int, paused: Boolean)

        /** 设置是否仅 WiFi 下载 */
        fun setDownloadOnWifiOnly(enabled: Boolean)

        /** 检查游戏下载是否完成 */
        fun isDownloadComplete(gameId: Int): Boolean

        /**
         * 删除该游戏的下载任务。
         */
        fun removeDownload(gameId: Int)
    }

    /**
     * 获取 Steam 游戏下载服务
     *
     * @return ISteamGameDownloadService 或 null
     */
    fun getSteamGameDownloadService(): ISteamGameDownloadService?

    /**
     * 获取游戏详情
     *
     * @param gameId 游戏 ID
     */
    suspend fun fetchSteamGameDetail(gameId: Int): Any

    /**
     * 获取 Steam 游戏评测列表
     *
     * @param gameId 游戏 ID
     */
    suspend fun fetchSteamGameReviews(gameId: Int): Any

    /**
     * 获取 Steam 游戏 DLC 列表
     *
     * @param gameId 游戏 ID
     */
    suspend fun fetchSteamGameDlcs(gameId: Int): Any
}
