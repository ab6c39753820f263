/*
 * Routes the launcher's navigation: game launches, the confirmation for removing a game, and the
 * onboarding guide that sends the user to the login, profile or permission pages or to the main
 * screen. checkGuideStep is the hub, and openLandscapeSettings, navigateAfterLogin and
 * startNextPage all go through it. A shared AtomicBoolean marks a guide check in progress, so a
 * second call made during a check is dropped. The flag is cleared right after a login redirect, or
 * at the end of the main-scope coroutine that runs the other checks. hideLandscapeNav signs the
 * user out and clears friend state before returning to the login page.
 */
package com.xj.landscape.launcher.router

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.service.ILandscapeLauncherNavService
import com.xj.common.user.UserManager
import com.xj.common.utils.CommonUtil
import com.xj.common.utils.VUiKit
import com.xj.common.utils.XjLog
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.config.GuideRequestPermissionAction
import com.xj.landscape.launcher.data.model.entity.LauncherGameInfo
import com.xj.landscape.launcher.event.SendChangDefaultListPosEvent
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import com.xj.landscape.launcher.ui.LandscapeLauncherMainActivity
import com.xj.landscape.launcher.ui.guide.GuideCreateAvatarActivity
import com.xj.landscape.launcher.ui.guide.GuideCreateNameActivity
import com.xj.landscape.launcher.ui.guide.GuideLoginActivity
import com.xj.landscape.launcher.ui.guide.GuideRequestNotificationPermissionActivity
import com.xj.landscape.launcher.ui.guide.GuideRequestStoragePermissionActivity
import com.xj.landscape.launcher.ui.guide.GuideRequestUsbtPermissionActivity
import com.xj.landscape.launcher.user.FriendManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.xj.landscape.launcher.data.model.entity.GameStartupParams
import com.xj.landscape.launcher.utils.UninstallGameConfirmHelper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 路由跳转工具类
 */
object RouterUtils: ILandscapeLauncherNavService {
    /**
     * Set to true on entry to checkGuideStep and cleared once a routing decision is made;
     * isCheckingGuideStep exposes it to other callers.
     */
    private val checkingGuideStep = AtomicBoolean(false)
    /**
     * MainScope uses the main dispatcher, so the activity starts inside checkGuideStep run on the
     * main thread; only the user-data reads move to IO.
     */
    private val scope = MainScope()

    @JvmStatic
    val instance: RouterUtils
        get() = this
    
    /**
     * 检查是否正在处理引导流程
     */
    fun isCheckingGuideStep(): Boolean {
        return checkingGuideStep.get()
    }

    override fun showLandscapeNav() {
    }

    /**
     * Order matters: the session and friend state are cleared first, so the login page opens with
     * no user data left.
     */
    override fun hideLandscapeNav() {
        UserManager.signOut()
        FriendManager.reset()
        startGuideLoginActivity()
    }

    /**
     * 启动本地游戏 1403
     */
    override fun openGameDetail(gameId: Int, localGameId: String, name: String, exePath: String) {
        // Local launch: exePath goes in the exePath field and localGameId in localId.
        AppLauncher.launch(
            LauncherConfig(
                launchType = 1403,
                gameInfo = LauncherGameInfo(
                    id = gameId,
                    name = name,
                    exePath = exePath,
                    isLocalGame = true,
                    localId = localGameId,
                )
            )
        )
    }

    /**
     * Intentionally a no-op in this implementation.
     */
    override fun openGameWebPage(context: Context?, shortcutId: String?, shortLabel: String?, iconType: String?) {
    }

    override fun launchPcGame(id: Int, localGameId: String, name: String, exePath: String) {
        // PC games reuse the local-game path, so they launch with type 1403 and are marked
        // isLocalGame.
        openGameDetail(id, localGameId, name, exePath)
    }

    /** PC stream games (launch type 1402) start from their JSON parameters. */
    override fun launchPcStream(params: String?) {
        // A null params string is passed on as an empty string.
        AppLauncher.launch(LauncherConfig(1402, GameStartupParams(), "1402", "", params ?: ""))
    }

    override fun confirmRemoveGame(
        activity: FragmentActivity,
        name: String,
        gameSvrId: String,
        path: String?,
        startPath: String?,
        callback: (() -> Unit)?
    ) {
        // The argument between startPath and callback is always null here; the callback is
        // forwarded unchanged.
        UninstallGameConfirmHelper().showRemoveGameConfirmDialog(activity, name, gameSvrId, path, startPath, null, callback)
    }

    /**
     * 打开横屏设置：按引导流程进入登录、资料、权限引导页或主页面
     */
    override fun openLandscapeSettings(context: Context?) {
        // With a null context the application context is used. It is not an Activity, so the final
        // main-screen branch only logs an error instead of opening the main page.
        checkGuideStep(context ?: Utils.getApp())
    }

    /**
     * 登录（或绑定手机）完成后继续引导流程
     */
    fun navigateAfterLogin(context: Context) {
        checkGuideStep(context)
    }

    /**
     * 验证码校验完成后进入引导流程的下一页
     */
    fun startNextPage(context: Context) {
        checkGuideStep(context)
    }

    /**
     * 校验引导流程，并跳转到对应的引导页或主页面
     */
    fun checkGuideStep(context: Context) {
        // 如果正在处理引导流程，直接忽略新的调用
        if (checkingGuideStep.get()) {
            // The duplicate call is logged and discarded, not queued, so the caller has to retry
            // later.
            LogUtils.w("checkGuideStep ~~~~~~~~~~isCheckGuideStepIng true 拦截，保证原子性~~~~~~~~~~~~~~")
            return
        }
        
        // The flag is raised before either branch, and each branch is responsible for clearing it.
        checkingGuideStep.set(true)
        val activity = context

        // The not-logged-in case is handled synchronously, so the flag is reset at once, without
        // starting a coroutine.
        if (!UserManager.isLogin) {
            // 1. 判断是否需要登录
            startGuideLoginActivity() // 如果需要，启动引导登录流程
            checkingGuideStep.set(false) // 确保状态被重置
        } else { // 如果已经登录，执行所有权限和模块检查
            try {
                // The remaining checks run in a coroutine, and the flag is only cleared at its
                // end.
                scope.launch {
                    LogUtils.w("checkGuideStep ~~~~~~~~~~isCheckGuideStepIng false 开始校验引导模块流程~~~~~~~~~~~~~~")
                    // 2. 运行时权限检查
                    val isHasFloatPermission = if (CommonUtil.isFloatPermissionExempt()) {
                        true
                    } else {
                        // This check uses the caller's context, while the checks below use the
                        // application context.
                        XXPermissions.isGranted(
                            activity, "android.permission.SYSTEM_ALERT_WINDOW"
                        )
                    }

                    LogUtils.i("isHasFloatPermission", isHasFloatPermission)

                    // 录音权限
                    val isHasRecordPermission =
                        XXPermissions.isGranted(
                            Utils.getApp(), "android.permission.RECORD_AUDIO"
                        )

                    // 通知权限
                    var hasNotificationsPermission = XXPermissions.isGranted(
                        Utils.getApp(),
                        listOf("android.permission.POST_NOTIFICATIONS", "android.permission.NOTIFICATION_SERVICE")
                    )

                    // 存储权限
                    val hasStorage = mutableListOf<String>().apply {
                        // On Android 13 and above the three media-read permissions are checked;
                        // older versions check the library's storage group. Every permission in
                        // the list must be granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            add(Permission.READ_MEDIA_IMAGES)
                            add(Permission.READ_MEDIA_AUDIO)
                            add(Permission.READ_MEDIA_VIDEO)
                        } else {
                            addAll(Permission.Group.STORAGE)
                        }
                    }
                    // This is a var because a stored guide flag below can force it to true.
                    var hasStorePermission =
                        XXPermissions.isGranted(Utils.getApp(), hasStorage) // 检查所有存储权限

                    // 2.3 用户数据
                    var isLogin: Boolean
                    var mobile: String?
                    var avatar: String
                    var username: String
                    var third_platform: String?
                    // 在 IO 线程读取用户数据与权限标记

                    withContext(Dispatchers.IO) {
                        // Login state is read again inside the coroutine, so a sign-out after the
                        // earlier check still routes to login.
                        isLogin = UserManager.isLogin
                        mobile = UserManager.mobile
                        avatar = UserManager.avatar
                        username = UserManager.username
                        third_platform = UserManager.third_platform
                        // Once the permission page has been shown, storage counts as granted even
                        // if the user denied it, so the user is not sent back to that page.
                        if (GuideRequestPermissionAction.permissionRequested) {
                            hasStorePermission = true
                        }
                        if (GuideRequestPermissionAction.guideShown) {
                            hasNotificationsPermission = true
                        }
                    }
                    // Only the interpolated values change between calls; the quoted notes in the
                    // template are fixed text.
                    XjLog.d(
                        "checkGuideStep", """
                    isLogin = $isLogin  third_platform = $third_platform  mobile = $mobile  avatar = $avatar  username = $username 
                    closeGuideFindContact = "找好友也不要了"  closeGuideHighlight = “高光时刻也不要了" 
                    closeGuideAll =“手柄宣传3 也不要了”   hasReadContactsPermission = "联系人暂时不要了 "
                    hasStorePermission = $hasStorePermission
                    hasNotificationsPermission = $hasNotificationsPermission
                """.trimIndent()
                    )

                    // The checks run in priority order: login, avatar, name, overlay plus
                    // record-audio, notifications, storage, firmware. For example, a logged-in
                    // user with an avatar but an empty name goes to the name page whatever their
                    // permissions are.
                    if (!isLogin) {
                        startGuideLoginActivity()
                    } else if (avatar.isEmpty()) {
                        ActivityUtils.startActivity(GuideCreateAvatarActivity::class.java)
                    } else if (username.isEmpty()) {
                        ActivityUtils.startActivity(GuideCreateNameActivity::class.java)
                        // 悬浮窗与录音权限
                    } else if (isHasFloatPermission && isHasRecordPermission) {

                        // This is reached only when both overlay and record-audio are granted.
                        if (!hasNotificationsPermission) {
                            ActivityUtils.startActivity(GuideRequestNotificationPermissionActivity::class.java)
                        } else if (!hasStorePermission) {
                            ActivityUtils.startActivity(GuideRequestStoragePermissionActivity::class.java)
                        // 2.5 固件升级状态
                        } else if (!DeviceManager.firmwareUpgrading) {
                            Log.d("RouterUtils", "checkGuideStep: start main")
                            // 启动主页面
                            val intent = Intent(context, LandscapeLauncherMainActivity::class.java)

                            // Only an Activity context can apply the transition and be finished.
                            if (context is Activity){
                                context.startActivity(intent)
                                context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                // Finishing after 500 ms gives the fade transition time to play
                                // before the caller closes.
                                VUiKit.postDelayed(500L) {
                                    context.finish()
                                }
                            } else {
                                // 不是 Activity 时仅记录日志
                                Log.e("Animation", "Context is not an Activity!")
                            }
                        }

                    } else {
                        // 缺少悬浮窗或录音权限时进入 USB 权限引导
                        ActivityUtils.startActivity(GuideRequestUsbtPermissionActivity::class.java)
                    }
                    // Activity starts are asynchronous, so the flag can be cleared before the new
                    // page appears.
                    checkingGuideStep.set(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.w("checkGuideStep ${e.message} ")
                // The flag is also cleared if the launch call itself throws, so later guide checks
                // are not blocked.
                checkingGuideStep.set(false)
            }
        }
    }

    private fun startGuideLoginActivity() {
        // The top activity is used when one exists; otherwise the application context starts the
        // page.
        val activity = ActivityUtils.getTopActivity()
        if (activity == null) {
            val context = Utils.getApp()
            val intent = Intent(context, GuideLoginActivity::class.java)
            // NEW_TASK is required to start from the application context, and CLEAR_TASK removes
            // earlier pages so Back cannot return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
            return
        }
        val intent = Intent(activity, GuideLoginActivity::class.java)
        // The same flags are used here, so the login page replaces the whole task in both cases.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    override fun openLandscapeLauncher() {
        // Posts an event carrying the main activity's default list position; any subscriber of the
        // event can react to it.
        sendEvent(SendChangDefaultListPosEvent(LandscapeLauncherMainActivity.getDefaultListPos()))
    }

    override fun getLaunchIntent(): Intent? {
        // No launch intent is provided, so callers get null.
        return null
    }

    /**
     * Intentionally a no-op in this implementation.
     */
    override fun openNavRoute(params: String?) {
    }
}
