/*
 * Sets up process-wide services when the application starts. attachBaseContext calls
 * Reflection.unseal and turns off TheRouter debug mode before anything else runs. onCreate then
 * initializes MMKV storage and the router, makes Exo2 the GSYVideoPlayer engine, starts the Umeng
 * service if the router resolves one, and initializes the Common, PrileFen and landscape launcher
 * modules in that order.
 */
package com.xj.app

import android.app.Application
import android.content.Context
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.xj.common.CommonApp
import com.xj.common.service.IUmengService
import com.xj.common.utils.LogA
import com.xj.landscape.launcher.LandscapeLauncherApp
import com.xj.prilefen.PrileFenApp
import me.weishu.reflection.Reflection
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class App : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Reflection.unseal(base)
        TheRouter.isDebug = false;
    }

    override fun onCreate() {
        super.onCreate()
        val mmkvRoot = MMKV.initialize(this)
        LogA.debug("mmkv root: $mmkvRoot")

        // The router must be initialized here, before TheRouter.get below looks up the Umeng
        // service.
        TheRouter.init(this, false)

        // 设置 Exo2 为底层播放器
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        // 获取友盟Service
        val umengService = TheRouter.get(IUmengService::class.java)
        // 初始化友盟
        umengService?.init(this)

        // 初始化 Common 模块
        val commonApp = CommonApp()
        commonApp.init(this)
        // These callbacks are registered on the Application, so they are notified for every
        // activity created after this point.
        registerActivityLifecycleCallbacks(commonApp.getActivityCallbacks())
       // 初始化 PrileFen 模块
        val prileFenApp = PrileFenApp()
        prileFenApp.init(this)
        //初始化横屏引航模块
        val landscapeLauncherApp = LandscapeLauncherApp()
        landscapeLauncherApp.init(this)
    }
}
