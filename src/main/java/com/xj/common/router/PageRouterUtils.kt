/*
 * Opens app pages through TheRouter in one of two ways. Most functions build a route with query
 * parameters and navigate from the application context; others create an Intent and start it from
 * a given Activity. Values reach the target as query parameters, with* extras, a Bundle or Intent
 * extras, depending on the page. A group of alias functions forwards to the same pages with fixed
 * defaults. Game detail launches choose between a news page, a shared-element start carrying the
 * tapped view's screen position, and a plain start.
 */
package com.xj.common.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.xj.base.util.PageAnimConstant
import com.xj.common.R
import com.xj.common.data.model.ViewArgs
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.XjLog
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 *  路由跳转通用方法
 */
object PageRouterUtils {

    /**
     * 打开游戏库
     */
    fun openGameLibrary(
        activity: Activity?,
        mainIndex: Int = 0,
        subIndex: Int = 0
    ) = TheRouter.build("/prilefen/ui/gamelibrary/GameLibraryMainActivity")
        .withInt("gl_page_main_index", mainIndex)
        .withInt("gl_page_sub_index", subIndex)
        .createIntent(activity).let {
            // Starts only when an Activity was given; with null, nothing is started.
            if (activity != null) {
                activity.startActivity(it)
            }
        }

    /**
     * 打开下载管理页
     */
    fun openDownloadManager(
        activity: Activity?,
    ) {
        val intent = TheRouter.build("/prilefen/ui/download/DownloadManageActivity").createIntent(activity)
        if (activity != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * 打开手机游戏管理页面
     */
    fun openMobileGameManage() {
        // Navigates from the application context rather than an Activity, as do the other openers
        // below that take no Context.
        TheRouter.build("/prilefen/ui/gamelibrary/mobile/MobileGameManageActivity").navigation(Utils.getApp())
    }

    /**
     * 设备详情页
     */
    fun openProductDoc(
        deviceId: Int,
        deviceName: String,
        menuId: Int = -1
    ) {
        TheRouter.build("/landscape/launcher/ui/device/ProductDocActivity?deviceId=$deviceId&deviceName=$deviceName&menuId=$menuId").navigation(Utils.getApp())
    }

    /**
     * 打开手柄测试
     */
    fun openGamePadTest() {
        TheRouter.build("/landscape/launcher/ui/gamepad/GamePadTestActivity").navigation(Utils.getApp())
    }

    /**
     * 打开G9手柄测试
     */
    fun openGamePadG9Test() {
        TheRouter.build("/landscape/launcher/ui/gamepad/GamePadG9TestActivity").navigation(Utils.getApp())
    }

    /**
     * 打开指定设备的手柄测试
     */
    fun openGamePadTestForDevice(fullName: String) {
        TheRouter.build("/landscape/launcher/ui/device/GamePadTestActivity?device_full_name=$fullName").navigation(Utils.getApp())
    }

    /**
     * 意见反馈
     */
    fun openFeedback(needStartGame: Boolean) {
        // needStartGame appears in the query as the text true or false.
        TheRouter.build("/landscape/launcher/ui/feedback/FeedbackActivity?need_start_game=${needStartGame}").navigation(Utils.getApp())
    }

    /**
     * 新用户引导登录
     */
    fun openGuideLogin() {
        TheRouter.build("/landscape/launcher/ui/guide/GuideLoginActivity").navigation(Utils.getApp())
    }

    /**
     * Steam账号登录
     */
    fun openSteamLogin() {
        TheRouter.build("/steam/account/login/ui/SteamLoginActivity").navigation(Utils.getApp())
    }

    /**
     * 打开Steam账号更换
     */
    fun openSteamChangeAccount() {
        TheRouter.build("/steam/change/ui/SteamChangeAccountActivity").navigation(Utils.getApp())
    }

    /**
     * 游戏详情页面路由
     */
    fun openGameDetail(
        context: Context?,
        id: String,
        type: String
    ) {
        // The animation comes from getPageAnimType, so a non-Activity or null context navigates
        // with 0.
        TheRouter.build("/launcher/ui/gamedetail/GameDetailActivity?id=$id&type=$type")
            .withInAnimation(PageRouterUtils.getPageAnimType(context))
            .navigation(context)
    }

    /**
     * 通用Fragment路由
     */
    fun openCommonFragment(pageId: Int, url: String = "") {
        // The url travels in a Bundle rather than in the route string, so any ? or & inside it
        // does not mix with the route's own query.
        val activity = ActivityUtils.getTopActivity()
        val route = "/launcher/ui/CommonFragmentActivity?pageId=$pageId"
        val extras = Bundle().apply {
            putString("url", url)
        }
        ActivityBlurBgUtils.navigateWithBlur(activity, route, extras)
        // 无过渡效果
        ActivityUtils.getTopActivity().overridePendingTransition(0, 0)
    }

    /**
     * PC游戏管理页
     */
    fun openPcGameSettings(gameId: String, gameName: String, menuId: Int = 1, steamId: String = "") {
        // gameName is URL-encoded as UTF-8, e.g. "A&B C" becomes "A%26B+C", so it stays a single
        // parameter; gameId and steamId are inserted as they are.
        TheRouter.build(
            "/prilefen/setting/PcGameSettingsActivity?gameId=${gameId}" +
                    "&gameName=${URLEncoder.encode(gameName, StandardCharsets.UTF_8.toString())}" +
                    "&menuId=${menuId}" +
                    "&steamAppid=${steamId}"
        ).navigation(Utils.getApp())
    }

    /**
     * 云游戏管理页
     */
    fun openCloudGameSettings(gameId: String, gameName: String, menuId: Int = 1) {
        // gameName gets the same UTF-8 encoding as in openPcGameSettings.
        TheRouter.build(
            "/cloud/ui/setting/CloudGameSettingActivity?gameId=${gameId}" +
                    "&gameName=${URLEncoder.encode(gameName, StandardCharsets.UTF_8.toString())}" +
                    "&menuId=${menuId}"
        ).navigation(Utils.getApp())
    }

    /**
     * 设备功能页
     */
    fun openDeviceFunctions(deviceId: Int, deviceName: String, menuId: Int = 3) {
        TheRouter.build(
            "/devicesetting/devicefunctions/DeviceFunctionsActivity?deviceId=${deviceId}" +
                    "&deviceName=${deviceName}" +
                    "&menuId=${menuId}"
        ).navigation(Utils.getApp())
    }

    /* The same pages under the names other screens call them by. */
    fun openGameDetailById(gameId: String, gameName: String) = openPcGameSettings(gameId, gameName)

    /**
     * Same target and defaults as openGameDetailById: menuId 1 and an empty steamAppid.
     */
    fun openLocalGameDetail(gameId: String, gameName: String) = openPcGameSettings(gameId, gameName)

    /**
     * A null steamAppId becomes an empty string, so the query reads steamAppid= rather than
     * steamAppid=null.
     */
    fun openGameWithSteamAppId(gameId: String, gameName: String, steamAppId: String?) =
        openPcGameSettings(gameId, gameName, steamId = steamAppId.orEmpty())

    /**
     * menuId falls back to -1.
     */
    fun openDeviceDetail(deviceId: Int, deviceName: String) = openProductDoc(deviceId, deviceName)

    /**
     * menuId falls back to 3.
     */
    fun openDeviceGameDetail(deviceId: Int, deviceName: String) = openDeviceFunctions(deviceId, deviceName)

    fun toMobileAppManager() = openMobileGameManage()

    /**
     * Forwards by position: isLAN becomes the route type, gameDownloadId becomes localGameId,
     * isLanLocal becomes exeFileBgType, name becomes localAppName and packageName becomes
     * localPkg. With type "2" the news page opens instead of game detail.
     */
    fun toGameDetail(
        activity: Activity?,
        sharedElement: View?,
        gameIconUrl: String,
        id: String,
        isLAN: String,
        gameDownloadId: String = "",
        isLanLocal: Int = -1,
        steamAppId: String? = "",
        name: String? = "",
        packageName: String? = "",
        gameType: Int = 0
    ) = startGameDetailWithAnimation(
        activity, sharedElement, gameIconUrl, id, isLAN, gameDownloadId, isLanLocal, steamAppId, name, packageName, gameType
    )

    /**
     * The type is fixed at 1, and the Intent is only returned, not started; no shared-element
     * extras are added.
     */
    fun createGameDetailIntent(activity: Activity?, gameId: String): Intent =
        TheRouter.build("/launcher/ui/gamedetail/GameDetailActivity?id=$gameId&type=1").createIntent(activity)

    /**
     * 根据context类型获取页面动画样式
     */
    fun getPageAnimType(context: Context?): Int {
        // Only an Activity gets PageAnimConstant.getEnterAnim(). Any other context, including null,
        // yields 0.
        return if (context is Activity) {
            PageAnimConstant.getEnterAnim()
        } else {
            0
        }
    }

    /**
     * 启动游戏详情界面
     */
    fun startGameDetailWithAnimation(
        context: Context?,
        view: View?,
        shareImgUrl: String,
        id: String,
        type: String,
        localGameId: String = "",
        exeFileBgType: Int = -1,
        steamAppId: String? = "",
        localAppName: String? = "",
        localPkg: String? = "",
        gameType: Int = 0
    ) {
        XjLog.d("animateStartGameDetailActivity", "exeFileBgType = ${exeFileBgType} , shareImgUrl = ${shareImgUrl}")
        // The news branch needs an Activity; type "2" with any other context falls through to the
        // game detail branches below, with type=2 in the query. Only id, type and localGameId
        // reach the news page.
        if(type == "2" && context is Activity){
            // 如果是资讯类型，走资讯详情页面
            TheRouter.build("/launcher/ui/gamedetail/NewsDetailActivity?id=${id}&type=${type}&localGameId=${localGameId}")
                .createIntent(context)
                .let { context.startActivity(it) }

            PageAnimConstant.applyPageAnim(context, false)
        }else{
            if (view != null && context is Activity) {
                XjLog.d("animateStartGameDetailActivity", "animate start")
                val appContext = Utils.getApp()
                // The extra's key is the text of a string resource, so the receiving page must
                // read it by the same resource.
                val translationViewName = appContext.getString(R.string.common_share_translation_view)
                TheRouter.build("/launcher/ui/gamedetail/GameDetailActivity?id=$id&type=$type&localGameId=$localGameId")
                    .createIntent(context)
                    .let { it ->
                        // 将shareImgUrl和view的位置信息打包成一个ViewArgs对象
                        it.putExtra(translationViewName, shareImgUrl)

                        val location = IntArray(2)
                        // getLocationOnScreen fills the view's top-left corner in screen pixels;
                        // e.g. a 200x150 view at (120, 340) gives ViewArgs(shareImgUrl, 120, 340,
                        // 200, 150).
                        view.getLocationOnScreen(location)
                        val x = location[0]
                        val y = location[1]
                        val width = view.width
                        val height = view.height
                        XjLog.d("animateStartGameDetailActivity", location.toString() + ",width = ${width} , height = ${height}")
                        val viewArgs = ViewArgs(shareImgUrl, x, y, width, height)

                        // 将ViewArgs对象及其他参数放入Intent中
                        it.putExtra("exeFileBgType" , exeFileBgType)
                        it.putExtra("ViewArgs", viewArgs)
                        // A null steamAppId is stored as an empty string, while a null
                        // localAppName or localPkg is stored as null.
                        it.putExtra("steamAppId", steamAppId ?: "")
                        it.putExtra("localAppName", localAppName)
                        it.putExtra("localPkg", localPkg)
                        it.putExtra("gameType", gameType)

                        context.startActivity(it)
                    }
                PageAnimConstant.applyPageAnim(context, false)
            }else{
                XjLog.d("animateStartGameDetailActivity", " normal start")
                // Plain start: no ViewArgs or other extras and no applyPageAnim call; a null
                // context starts nothing.
                TheRouter.build("/launcher/ui/gamedetail/GameDetailActivity?id=$id&type=$type&localGameId=$localGameId")
                    .createIntent(context)
                    .let { it ->
                        context?.startActivity(it)
                    }
            }
        }

    }


}
