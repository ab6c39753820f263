/*
 * Builds a list of installed apps, asks a server which of them are games, and keeps the results in
 * an MMKV store, icon files and in-memory maps on this singleton. getInstalledApps makes the
 * entities and writes icon files. fetchGameInfoByServer, or its suspend wrapper
 * getGameInfoByServer, posts package and app names, turns the reply into a package-to-flag map and
 * saves it with saveGameMap. applyGameFlags then copies those flags onto the entities, marks games
 * by app name in MMKV, and keeps icons of non-games for getAppIcon. requestPermission and
 * hasInstallListPermission gate install-list access from Android 11 on, with callback codes 0 for
 * allowed, 1 for refused and 2 for sent to settings.
 */
package com.xj.prilefen.ui.gamelibrary.mobile

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeLife
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.mmkv.MMKV
import com.xj.common.R
import com.xj.common.data.model.MobileAppEntity
import com.xj.common.user.UserManager
import com.xj.common.utils.FileUtilsExpansion
import com.xj.common.utils.LogA
import com.xj.common.utils.MD5Util
import com.xj.common.utils.getStringRes
import com.xj.common.utils.isTrue
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.dialog.CommonVerifyDialogFragment
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object MobileManagerDataHelper {

    /**
     * Backing store for the per-name in-game marks and the JSON game map.
     */
    private val mmkv = MMKV.mmkvWithID("mobileApp", 1)
    /**
     * Key prefix for per-app-name marks, so an app labelled Foo is stored under "inGameList-Foo".
     */
    private const val inGameListPrefix = "inGameList-"

    /**
     * Copy of the last map passed to saveGameMap, replaced whole on each save.
     */
    private val gameMapCache = mutableMapOf<String, Int>()

    /**
     * Calls no suspending function, so every package query, icon load and icon file write runs on
     * the caller's thread or dispatcher.
     */
    suspend fun getInstalledApps(): MutableList<MobileAppEntity> {
        val list = mutableListOf<MobileAppEntity>()
        val packageManager = Utils.getApp().getPackageManager()
        val localAppPackageName = Utils.getApp().getPackageName()
        val packageInfoList = packageManager.getInstalledPackages(0)

        for (packageInfo in packageInfoList) {
            val packageName = packageInfo.packageName
            // Only tests that the app lacks the system flag; whether it has a launcher entry is
            // not checked.
            val isLaunchable = (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
            val isGoogleStore = (packageName == "com.android.vending")
            // && binds tighter than ||, so the com.android.vending package is kept even when it is
            // a system app, while this app itself is left out.
            if (isLaunchable && packageName != localAppPackageName || isGoogleStore) {
                val info = MobileAppEntity().apply {
                    icon = packageInfo.applicationInfo.loadIcon(packageManager)
                    appName = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                    // The icon file is named after the label, so it is written only for non-empty
                    // labels, and two apps with the same label write to the same file, the later
                    // one winning.
                    appName.isTrue({ isNotEmpty() }) { saveAppIconFile(it) }
                    this.packageName = packageName
                }
                list.add(info)
            }
        }
        return list
    }

    // Applies the server's game flags and caches icons of the apps that are not games
    fun applyGameFlags(installAppList: List<MobileAppEntity>, isGameMap: Map<String, Int>): List<MobileAppEntity> {
        // Entities are changed in place and the same list is returned; a package missing from the
        // map keeps its current isGame.
        installAppList.forEach { entity ->
            isGameMap[entity.packageName]?.let { entity.isGame = it }
        }

        installAppList.forEach { entity ->
            if (entity.isGame == 1) {
                // Marks persist in MMKV by app name, so an app once flagged as a game stays marked
                // even if a later reply says otherwise.
                if (!isInGameList(entity.appName)) {
                    markInGameList(entity.appName)
                }
            } else {
                // Icons are keyed by label, so empty labels are skipped and a later app with a
                // duplicate label replaces the earlier icon.
                entity.appName.isTrue({ isNotEmpty() }) { name ->
                    iconMap[name] = entity.icon
                }
            }
        }
        return installAppList
    }

    private val inGameListMapKey = "inGameListMap"

    /**
     * MMKV key under which saveGameMap stores the map as JSON.
     */
    private val isGameMapKey = "isGameMap"

    /**
     * A map such as {"com.a": 1} replaces the cache and is stored as its JSON text under
     * isGameMapKey.
     */
    fun saveGameMap(map: Map<String, Int>) {
        gameMapCache.clear()
        gameMapCache.putAll(map)
        val json = GsonUtils.toJson(gameMapCache)
        mmkv.encode(isGameMapKey, json)
    }

    /**
     * Filled only by applyGameFlags and read by getAppIcon.
     */
    private val iconMap = mutableMapOf<String, Drawable?>()
    private val installedAppMap = mutableMapOf<String, Any>()

    /**
     * Resolved once when the object is first used; the label Foo maps to
     * <filesDir>/mobileInstallApp/icon-Foo.png.
     */
    private val iconPathTemplate:String = Utils.getApp().filesDir.absolutePath + File.separator + "mobileInstallApp" + File.separator + "icon-%s.png"

    /**
     * Extension so the icon comes from the receiver entity while the file name comes from the
     * given label.
     */
    private fun MobileAppEntity.saveAppIconFile(appName: String) {
        FileUtilsExpansion.saveDrawableToFile(icon, getIconPath(appName))
    }

    /**
     * Null for games and for any label that applyGameFlags has not yet handled.
     */
    fun getAppIcon(appName: String): Drawable? {
        return iconMap[appName]
    }

    /**
     * Null or empty names give false without a lookup; a missing key also reads as false.
     */
    fun isInGameList(appName: String?): Boolean {
        return if (!appName.isNullOrEmpty()) {
            mmkv.decodeBool(inGameListPrefix + appName)
        } else false
    }

    /**
     * Unlike getIconPath there is no empty-name guard, and a name containing a path separator ends
     * up in a subdirectory path.
     */
    fun getIconFile(appName: String): File {
        return File(iconPathTemplate.replace("%s", appName, false))
    }

    /**
     * Null or empty names give no path, rather than one ending in icon-.png.
     */
    fun getIconPath(appName: String?): String {
        return if (!appName.isNullOrEmpty()) {
            iconPathTemplate.replace("%s", appName, false)
        } else {
            ""
        }
    }

    fun markInGameList(appName: String?) {
        if (!appName.isNullOrEmpty()) {
            mmkv.encode(inGameListPrefix + appName, true)
        }
    }

    /**
     * Resumes with the server map, or with an empty map after a failed request or parse;
     * cancelling the caller does not stop the request running in the view model's scope.
     */
    suspend fun getGameInfoByServer(viewModel: ViewModel, items: List<MobileAppEntity>): Map<String, Int> {
        return suspendCancellableCoroutine { cont -> fetchGameInfoByServer(viewModel, items) { res -> cont.resume(res) } }
    }

    //权限拒绝回调
    private fun showPermissionDeniedDialog(activity: FragmentActivity, callback: (Int) -> Unit) {
        // The close icon, back and outside taps dismiss without onClick; they report code 1 too.
        var reported = false
        CommonVerifyDialogFragment(
            title = R.string.comm_install_list_permission_title,
            content = R.string.comm_install_list_permission_second_desc,
            confirmText = getStringRes(R.string.comm_install_list_permission_btn),
            showCloseBtn = true,
            showConfirm = true,
            cancelable = true,
            onClick = {
                reported = true
                if (it == 1) {
                    //去设置页
                    XXPermissions.startPermissionActivity(
                        activity,
                        arrayOf("com.android.permission.GET_INSTALLED_APPS", "android.permission.QUERY_ALL_PACKAGES")
                    )
                    // Code 2 means sent to settings; closing this dialog any other way reports
                    // code 1.
                    callback(2)
                } else {
                    // Any code other than 1 from the dialog counts as a refusal.
                    callback(1)
                }
            }
        ).apply {
            // Covers closing by the close icon, back or an outside tap; the reported flag keeps
            // the callback to one call per dialog.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && !reported) {
                    reported = true
                    callback(1)
                }
            })
        }.show(activity.supportFragmentManager, "install_list_permission_denied")
    }

    /**
     * Permanently denied leads straight to the settings dialog; otherwise an explanation dialog
     * comes first, then the system request, and a denial there also leads to the settings dialog.
     */
    fun requestPermission(context: FragmentActivity, callback: (Int) -> Unit) {
        // Below Android 11 (API 30) access is treated as granted with no dialog, matching
        // hasInstallListPermission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            callback(0)
            return
        }
        if(!XXPermissions.isGranted(context, "com.android.permission.GET_INSTALLED_APPS")){
            if(XXPermissions.isPermanentDenied(context,"com.android.permission.GET_INSTALLED_APPS")){
                showPermissionDeniedDialog(context, callback)
            }else{
                CommonVerifyDialogFragment(
                    title = R.string.comm_install_list_permission_title,
                    content = R.string.comm_install_list_permission_desc,
                    confirmText = getStringRes(R.string.comm_ok),
                    cancelText = getStringRes(R.string.comm_cancel),
                    onClick = {
                        if(it == 1){
                            // Only GET_INSTALLED_APPS is requested here, while the settings route
                            // names QUERY_ALL_PACKAGES as well.
                            XXPermissions.with(context)
                                .permission("com.android.permission.GET_INSTALLED_APPS")
                                .request(object : OnPermissionCallback {

                                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                        LogA.debug("onGranted $allGranted")
                                        // A partial grant reports 1 with a toast instead of 0.
                                        if(allGranted){
                                            callback(0)
                                        }else{
                                            Toaster.show(R.string.comm_install_list_permission_denied)
                                            callback(1)
                                        }
                                    }

                                    // Any denial, first-time ones included, hands the final result
                                    // to the settings dialog, which reports 1 or 2.
                                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                        LogA.debug("onDenied $doNotAskAgain")
                                        showPermissionDeniedDialog(context, callback)
                                    }
                                })
                        }else{
                            callback(1)
                        }
                    }
                ).show(context.supportFragmentManager, "install_list_permission_request")
            }
        }else{
            callback(0)
        }
    }

    fun hasInstallListPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            true
        }else{
            XXPermissions.isGranted(context, "com.android.permission.GET_INSTALLED_APPS")
        }
    }

    /**
     * Runs in a scope tied to the view model's lifecycle and always answers through the callback,
     * with an empty map on any failure caught below.
     */
    fun fetchGameInfoByServer(
        viewModel: ViewModel,
        items: List<MobileAppEntity>,
        // isGameMap的key是包名，value是是否是游戏，1是游戏，其他不是
        callback: (Map<String, Int>) -> Unit,
    ) {
        viewModel.scopeLife {
            // appName holds the JSON array of package names, such as ["com.a","com.b"], and
            // gameName holds the labels in the same order.
            val appName = GsonUtils.toJson(items.map { it.packageName })
            val map = items.map { it.appName }
            val gameName = GsonUtils.toJson(map)
            LogA.debug("fetchGameInfoByServer 开始请求")
            val startTime = System.currentTimeMillis()
            val result = Post<String>("/uc/game/checkLocalHandTourGame") {
                configureRequest(appName, gameName, this)
            }.await()
            LogA.debug("fetchGameInfoByServer 请求结束 " + (System.currentTimeMillis() - startTime))
            // Expects data.local_game_list as an array of objects with pkg_name and is_game; a
            // missing field throws and goes to the catch block.
            val asJsonArray = JsonParser.parseString(result).asJsonObject.getAsJsonObject("data").getAsJsonArray("local_game_list")
            val appList: MutableList<MobileAppEntity> = mutableListOf()
            for (it in asJsonArray) {
                // An array element that is not an object throws here and is also handled by the
                // catch block.
                val jsonObject = it as JsonObject
                val packageName = jsonObject["pkg_name"].asString
                val isGame = jsonObject["is_game"].asInt
                appList.add(MobileAppEntity(packageName = packageName, isGame = isGame))
            }

            // isGameMap的key是包名，value是是否是游戏，1是游戏，其他不是
            val isGameMap = mutableMapOf<String, Int>()
            // If a package appears twice in the reply, the later entry wins.
            appList.forEach { isGameMap[it.packageName] = it.isGame }
            // Saved before the callback runs, so the stored map reflects the latest successful
            // reply.
            saveGameMap(isGameMap)
            callback(isGameMap)
        }.catch {
            // A failure saves nothing, so the map from an earlier success stays stored.
            callback(emptyMap())
            LogA.debug("解析手游线上数据失败")
        }
    }

    private fun configureRequest(
        appName: String,
        gameName: String,
        info: BodyRequest,
    ) {
        // A cached reply may be used for up to 24 hours before a new request is needed.
        info.setCacheMode(CacheMode.READ_THEN_REQUEST)
        info.setCacheValidTime(24L, TimeUnit.HOURS)
        // The key depends only on the package JSON, so the same packages in the same order share a
        // cache entry, whatever the labels or token.
        val cacheKey = "getGameInfoByS id =${MD5Util.md5(appName)}"
        info.setCacheKey(cacheKey) // 缓存的唯一ID
        // The token travels in the JSON body next to both name arrays.
        val parameters = hashMapOf<String, String?>(
            "pkg_name" to appName,
            "game_name" to gameName,
            "token" to UserManager.getToken()
        )
        info.json(parameters)
    }
}
