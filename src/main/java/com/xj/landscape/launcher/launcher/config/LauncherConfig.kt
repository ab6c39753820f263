/*
 * Holds the parameters of one game launch and, in its companion, maps each numeric launch type to
 * the LaunchStrategy class that handles it. A caller gets the class from getStrategyClass, which
 * returns null for a type with no entry. Several types share a class: for example, 1 and 1202 both
 * give XboxLaunchStrategy, and 7 and 1301 both give HidLaunchStrategy. The companion also offers
 * type checks, a JSON check and two mode values. Because those mode values live in the companion,
 * every config shares them rather than holding its own.
 */
package com.xj.landscape.launcher.launcher.config

import com.xj.landscape.launcher.data.model.entity.GameStartupParams
import com.xj.landscape.launcher.data.model.entity.LauncherGameInfo
import com.xj.landscape.launcher.data.model.entity.StartupParamsBean
import com.xj.landscape.launcher.launcher.strategy.GoogleStoreLaunchStrategy
import com.xj.landscape.launcher.launcher.strategy.HidLaunchStrategy
import com.xj.landscape.launcher.launcher.strategy.LaunchStrategy
import com.xj.landscape.launcher.launcher.strategy.MobilePlayLaunchStrategy
import com.xj.landscape.launcher.launcher.strategy.VelteTroLaunchStrategy
import com.xj.landscape.launcher.launcher.strategy.OtherAppLaunchStrategy
import com.xj.landscape.launcher.launcher.strategy.PcEmuLaunchStrategy
import com.xj.landscape.launcher.launcher.strategy.PcLinkLaunchStrategy
import com.xj.landscape.launcher.launcher.strategy.PsAppLaunchStrategy
import com.xj.landscape.launcher.launcher.strategy.PsLinkLaunchStrategy
import com.xj.landscape.launcher.launcher.strategy.PsRemotePlayLaunchStrategy
import com.xj.landscape.launcher.launcher.strategy.SteamGameByPcEmuLaunchStrategy
import com.xj.landscape.launcher.launcher.strategy.SteamGameDetailLaunchStrategy
import com.xj.landscape.launcher.launcher.strategy.UrlLaunchStrategy
import com.xj.landscape.launcher.launcher.strategy.XboxLaunchStrategy
import org.json.JSONObject

// 启动器配置类：用于存储启动游戏所需的所有参数
data class LauncherConfig(
    val launchType: Int,
    val launcherParams: GameStartupParams = GameStartupParams(),
    val packageName: String = "",
    val gameName: String? = "",
    val params: String = "",
    val startupParamsList: List<StartupParamsBean> = mutableListOf(),
    val channelParamsList: List<StartupParamsBean> = mutableListOf(),
    var gameInfo: LauncherGameInfo? = null,
    val callback: ((Boolean, String) -> Unit)? = null
) {
    /**
     * The table is built once and has no default, so an unlisted type such as 4 gets null from
     * getStrategyClass. isSpecialLaunchType and isMobilePlayType repeat some of these numbers as
     * literals, so changing a type number means changing those checks too.
     */
    companion object {
        // 策略映射表：启动类型 → 策略类
        private val strategyMap: Map<Int, Class<out LaunchStrategy>> = hashMapOf(
            1 to XboxLaunchStrategy::class.java,
            2 to PsAppLaunchStrategy::class.java,
            3 to GoogleStoreLaunchStrategy::class.java,
            7 to HidLaunchStrategy::class.java,
            9 to PsRemotePlayLaunchStrategy::class.java,  // PS Remote Play
            10 to MobilePlayLaunchStrategy::class.java,
            12 to PsLinkLaunchStrategy::class.java, // PS Link
            1001 to OtherAppLaunchStrategy::class.java,
            1201 to UrlLaunchStrategy::class.java,
            1202 to XboxLaunchStrategy::class.java,
            1301 to HidLaunchStrategy::class.java,
            1302 to MobilePlayLaunchStrategy::class.java,
            1401 to PsLinkLaunchStrategy::class.java,
            1402 to PcLinkLaunchStrategy::class.java,
            1403 to PcEmuLaunchStrategy::class.java,
            1406 to VelteTroLaunchStrategy::class.java,
            1407 to SteamGameByPcEmuLaunchStrategy::class.java,
            1501 to SteamGameDetailLaunchStrategy::class.java,
        )
        
        // 备用商店链接列表
        internal val fallbackLinks = listOf(
            "market://details?id=%s" to "备用商店1"
        )
        
        // 获取指定启动类型的策略类
        fun getStrategyClass(launchType: Int): Class<out LaunchStrategy>? = strategyMap[launchType]

        // 特殊启动类型：1202、1401、1406
        internal fun isSpecialLaunchType(type: Int): Boolean = 
            type == 1202 || type == 1401 || type == 1406
        
        /**
         * Returns true only when the text parses as a JSON object; a JSON array such as "[1]" or
         * malformed text throws inside the try and gives false.
         */
        internal fun isValidJson(jsonString: String): Boolean {
            return try {
                // The parsed object is dropped; only whether the constructor throws matters.
                JSONObject(jsonString)
                true
            } catch (e: Exception) {
                false
            }
        }

        
        // 是否为MobilePlay启动类型（1302、10）
        internal fun isMobilePlayType(type: Int): Boolean = 
            type == 1302 || type == 10

        
        /**
         * 启动模式
         */
        private var launchMode = 1
        
        /**
         * 设置启动模式
         */
        fun setLaunchMode(mode: Int) {
            // There is no range check, and the new value replaces the default of 1 for all
            // configs.
            launchMode = mode
        }
        
        /**
         * 重定向策略
         */
        private var redirectMode = 3
        
        /**
         * 设置重定向策略
         */
        fun setRedirectMode(mode: Int) {
            // Also unchecked; the new value replaces the shared default of 3.
            redirectMode = mode
        }
    }
}
