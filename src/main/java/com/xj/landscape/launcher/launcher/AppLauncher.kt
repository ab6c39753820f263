/*
 * Gives one object for checking installed packages, starting apps and opening store pages, with
 * each outcome wrapped in a success-or-failure result. The installed-package checks underpin both
 * the list helpers and the redirect logic. launch records the config it was given, may hide the
 * mapping overlay, then builds a strategy by reflection from the launch type and hands the config
 * to it. Mode changes are written through LauncherConfig and GameHubModeUtils, then sent to the
 * device from a coroutine on the main dispatcher.
 */
package com.xj.landscape.launcher.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils

import com.blankj.utilcode.util.ActivityUtils
import com.therouter.TheRouter
import com.zenverex.sdk.device.config.base.KeyModeV2Cfg
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.service.IMappingService
import com.xj.common.utils.GameHubModeUtils
import com.xj.common.utils.LogA
import com.xj.landscape.launcher.launcher.config.LauncherConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 统一的应用启动管理类
 * 负责处理所有应用的启动、检测和跳转逻辑
 */
object AppLauncher {
    /**
     * Only launch writes this, and it does so before the strategy runs, so the value stays set
     * even when that launch fails.
     */
    var launcherConfig: LauncherConfig? = null
        private set
    
    /**
     * 操作结果密封类
     */
    sealed class Result<out T> {
        /**
         * Because T is declared out, a Failure, typed Result<Nothing>, can be returned wherever
         * any Result<T> is expected.
         */
        data class Success<T>(val value: T) : Result<T>()
        data class Failure(val exception: Exception) : Result<Nothing>()
    }

    // 协程作用域，使用 SupervisorJob 确保单个任务失败不会影响其他任务
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    
    // ==================== 检测方法 ====================
    
    /**
     * 检查列表中是否有已安装的应用
     */
    fun isAnyInstalled(pkgs: List<String>): Boolean {
        val activity = ActivityUtils.getTopActivity()
        // Stops at the first package found installed; an empty list gives false.
        return pkgs.any { isPackageInstalled(activity!!, it) }
    }
    
    /**
     * 查找第一个已安装的应用，没有则返回空字符串
     */
    fun findInstalledPackage(pkgs: List<String>): String {
        val activity = ActivityUtils.getTopActivity()
        // The empty string, not null, signals that no package in the list is installed.
        return pkgs.firstOrNull { isPackageInstalled(activity!!, it) } ?: ""
    }
    
    /**
     * 检查应用是否已安装
     */
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {

        return try {
            // A null or empty name returns false before the package manager is queried.
            if (packageName.isNullOrEmpty()) return false;
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    
    /**
     * 检查Intent是否可解析
     */
    fun canResolveIntent(context: Context, intent: Intent): Boolean {
        // Flags 0 means no extra resolve flags; a null match means no activity would handle the
        // intent.
        return context.packageManager.resolveActivity(intent, 0) != null
    }
    
    /**
     * 是否启用 GameHub 模式
     */
    fun isGameHubMode(): Boolean {
        return GameHubModeUtils.isEnabled()
    }

    // ==================== 应用启动方法 ====================

    /**
     * 按配置选择对应的启动策略启动游戏
     */
    fun launch(config: LauncherConfig): Result<Any>{
        LogA.debug("启动游戏 $config")
        return try {
            launcherConfig = config
            
            // 根据启动类型获取对应的启动策略
            val strategyClass = LauncherConfig.getStrategyClass(config.launchType)
            val isMobilePlayTouch= LauncherConfig.isMobilePlayType(config.launchType)
            // The mapping overlay is hidden unless the type is mobile-play and params is "gtouch"
            // or "vtouch"; for example a mobile-play launch with params "gtouch" keeps the overlay
            // as it is.
            if (!isMobilePlayTouch ||
                !TextUtils.equals(config.params, "gtouch") && !TextUtils.equals(config.params, "vtouch")){
                val mappingService: IMappingService? = TheRouter.get(IMappingService::class.java)
                val isShowing = mappingService?.isShowing() ?: false
                if (isShowing) {
                    // 映射服务正在显示时将其关闭
                    TheRouter.get(IMappingService::class.java)?.hide()
                }
            }
            // The strategy is built through its no-argument constructor; if that constructor is
            // missing or throws, the catch below turns the exception into a Failure.
            val strategy=strategyClass?.getDeclaredConstructor()?.newInstance()
            // A null strategy class leaves strategy null, so the elvis branch returns a Failure
            // instead of throwing.
            strategy?.launch( config)?: Result.Failure( Exception("LaunchStrategy is null"))
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
    
    // ==================== 跳转逻辑 ====================
    
    /**
     * 打开替代应用商店URI
     */
    fun openStoreUri(context: Context, storeUri: String): Result<Unit> {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setData(Uri.parse(storeUri))
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        
        // Checking resolution first means startActivity is only called when some activity can
        // handle the URI.
        return if (canResolveIntent(context, intent)) {
            context.startActivity(intent)
            Result.Success(Unit)
        } else {
            Result.Failure(Exception("Alternate App Store not available"))
        }
    }
    
    /**
     * 打开Google Play商店页面
     */
    fun openGooglePlay(context: Context, packageName: String): Result<Unit> {
        // 首先检查是否安装了Google Play商店
        if (!isPackageInstalled(context, "com.android.vending")) {
            return Result.Failure(Exception("Google Play Store is not installed"))
        }
        
        // The package name fills the %s, giving the store details page for that app.
        val url = "https://play.google.com/store/apps/details?id=%s".format(packageName)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setData(Uri.parse(url))
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        
        return if (canResolveIntent(context, intent)) {
            context.startActivity(intent)
            Result.Success(Unit)
        } else {
            Result.Failure(Exception("Google Play Store not available"))
        }
    }
    
    // ==================== 智能启动方法 ====================
    
    /**
     * 智能跳转：如果没安装则跳转商店下载，如果已安装则返回失败
     * 
     * @param packageName 应用包名
     * @param mType 启动类型
     * @param jumpUrl 跳转链接（优先使用，如"intent://...#Intent;package=com.app;scheme=appName;end"）
     * @return Result 操作结果
     */
    fun launchOrRedirect(
        context: Context,
        packageName: String,
        mType:Int,
        jumpUrl: String
    ): Result<String> {
            // Success comes only when the package is missing and the type is mobile-play; every
            // other case, including a missing package of another type, ends in the
            // Failure("Installed") below.
            if (!isPackageInstalled(context, packageName)) {
              if(LauncherConfig.isMobilePlayType(mType)){
                 // A non-blank jumpUrl that is not the text "null" is opened directly; otherwise
                 // the fallback links are tried.
                 if (jumpUrl.length>0 && jumpUrl!="" && jumpUrl!="null"){
                     openStoreUri(context, jumpUrl)
                 }else{
                     // Fallback links are tried in turn until the first store opens.
                     LauncherConfig.fallbackLinks.any { (urlFormat, _) ->
                         val fallbackUrl = urlFormat.format(packageName)
                         // any stops at the first link that opens, so later links are not tried;
                         // whether a store opened does not change the returned result.
                         openStoreUri(context, fallbackUrl) is Result.Success
                     }
                 }
                  return Result.Success("Un Installed")
              }
              }
        return Result.Failure(Exception("Installed"))
    }
    
    // ==================== 模式管理 ====================
    
    /**
     * 应用指定的模式
     */
    fun applyMode(mType: Int) {
        // Sets the main mode in both LauncherConfig and GameHubModeUtils so they hold the same
        // value.
        LauncherConfig.setLaunchMode(mType)
        GameHubModeUtils.setMType(mType)
    }
    
    /**
     * 应用指定的次级模式
     */
    private fun applySubMode(mType: Int) {
        // Sets the sub-mode in both stores, like applyMode does for the main mode.
        LauncherConfig.setRedirectMode(mType)
        GameHubModeUtils.setSubMType(mType)
    }
    
    /**
     * 设置GameHub模式开关
     */
    fun setGameHubEnabled(enabled: Boolean) {
        GameHubModeUtils.setGameHubEnabled(enabled)
    }

    // ==================== 便捷方法 ====================
    fun switchMode(mode: Int, subMode: Int = 3) {
        // With Main.immediate, the block runs at once when called on the main thread. The local
        // modes are set before the key-mode config is written to the device, and the device data
        // is read again after that write.
        scope.launch {
            applyMode(mode)
            applySubMode(subMode)
            GcmProtocol.instance.writeKeyModeV2Cfg(KeyModeV2Cfg(mode,subMode))
            DeviceManager.readBleData()
        }
    }
    /**
     * 尝试启动列表中最后一个已安装的应用
     *
     * @param pkgs 应用包名列表
     * @return true - 成功启动，false - 全部未安装或启动失败
     */
    fun launchFirstInstalled(pkgs: List<String>): Boolean {
        val activity = ActivityUtils.getTopActivity()
        var installedApp = ""
        pkgs.forEach {
            // Each match overwrites the previous one, so the package chosen is the last installed
            // one in list order.
            if (isPackageInstalled(activity!!, it)) {
                installedApp = it
            }
        }
        if (installedApp.isEmpty()) return false
        // Result.Success is a data class, so equality with Success(Unit) is true exactly when the
        // launch succeeded.
        return launchPackage(activity!!, installedApp) == Result.Success(Unit)
    }

    /**
     * 启动应用
     *
     * @param pkg 应用包名
     * @return 操作结果
     */
    fun launchPackage(context: Context,pkg: String?): Result<Unit> {
        if (pkg.isNullOrEmpty()) {
            return Result.Failure(Exception("pkg is null"))
        }

        val packageManager = context.packageManager
        // A null intent covers both an absent package and one with no launchable activity, so the
        // two cases share one failure.
        val launchIntent = packageManager.getLaunchIntentForPackage(pkg)

        return if (launchIntent != null) {
            context.startActivity(launchIntent)
            Result.Success(Unit)
        } else {
            Result.Failure(Exception("App not installed or does not have a launchable activity"))
        }
    }
}
