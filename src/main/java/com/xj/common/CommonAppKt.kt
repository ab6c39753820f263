/*
 * Runs the one-time setup of the common module and sets global defaults for list state views and
 * pull-to-refresh. initCommon does nothing for a null context. Otherwise it initialises utilities,
 * logging, file paths, database, networking, UI defaults, emoji, toasts, routing and downloads in
 * a fixed order. It then keeps Constants.isNetworkConnected in step with connectivity, cancelling
 * requests and stopping downloads when the network drops, and resuming downloads when it returns.
 * initUi registers state layouts, retry ids and per-state hooks with StateConfig, and factory
 * functions that SmartRefreshLayout calls when a layout needs a default header or footer.
 */
@file:JvmName("CommonAppKt")

package com.xj.common

import android.app.Application
import android.content.Context
import android.view.View
import androidx.emoji2.bundled.BundledEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.PageRefreshLayout
import com.drake.net.Net
import com.drake.statelayout.StateConfig
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xj.common.config.Constants
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.download.UxDownloadManage
import com.xj.common.http.EggGameHttpConfig
import com.xj.common.loginfo.utils.LogcatUtils
import com.xj.common.router.RouterInterceptor
import com.xj.common.utils.FilePathManager
import com.xj.common.utils.GameStateMgr
import com.xj.common.utils.LogA
import com.xj.common.utils.XjLog
import com.xj.common.utils.toast.ToastConfig
import com.xj.common.utils.toast.ToastGravityFactory

fun initCommon(context: Context?) {
    LogA.instance.debug("初始化common task $context")
    if (context != null) {
        // Utils.init runs before the other steps; the safe cast passes null when the context is
        // not an Application.
        Utils.init(context as? Application)
        LogcatUtils.beginLogcat2File()
        XjLog.init()
        FilePathManager.initAsync(context)
        GameSirUxDB.init(context)
        LogA.instance.debug("初始化网络模块")
        EggGameHttpConfig().init(context)
        LogA.instance.debug("网络模块初始完成")
        initUi()
        EmojiCompat.init(BundledEmojiCompatConfig(context))
        ToastConfig.init(context as Application?, ToastGravityFactory())
        LogUtils.getConfig().setGlobalTag("@exampleapp")
        RouterInterceptor.init()
        UxDownloadManage.initAria(context)

        // The flag is seeded from the current state so it holds a value before any change event
        // arrives.
        Constants.isNetworkConnected = NetworkUtils.isConnected()
        NetworkUtils.registerNetworkStatusChangedListener(object :
            NetworkUtils.OnNetworkStatusChangedListener {
            // On disconnect, every Net request is cancelled and all downloads stop; onConnected
            // only resumes downloads, so cancelled requests are not retried here.
            override fun onDisconnected() {
                Constants.isNetworkConnected = false
                Net.cancelAll()
                UxDownloadManage.stopAllTasks()
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType) {
                Constants.isNetworkConnected = true
                UxDownloadManage.resumeAllTasks()
            }
        })
        // Runs last, after networking and the download manager are set up.
        GameStateMgr.init(context)
    }
}

fun initUi() {
    // A PageRefreshLayout that is showing its empty state does not allow pull-to-refresh.
    PageRefreshLayout.refreshEnableWhenEmpty = false
    // StateLayout 全局配置
    StateConfig.emptyLayout = R.layout.comm_layout_empty
    StateConfig.errorLayout = R.layout.comm_layout_error
    StateConfig.loadingLayout = R.layout.comm_layout_loading
    // Clicking a view with one of these ids inside a state layout triggers that layout's retry.
    StateConfig.setRetryIds(R.id.msg, R.id.iv, R.id.progress)

    // 配置各种状态视图
    StateConfig.onLoading { any -> onLoadingView(this, any) }
    // Each hook receives the state view as its receiver and forwards it with the tag supplied when
    // the state was shown; the hook functions below have empty bodies.
    StateConfig.onEmpty { any -> onEmptyView(this, any) }
    StateConfig.onError { any -> onErrorView(this, any) }
    StateConfig.onContent { any -> onContentView(this, any) }

    // SmartRefreshLayout 配置
    SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
        createRefreshHeader(
            context,
            layout
        )
    }
    // The header and footer creators run for each SmartRefreshLayout that has none of its own,
    // building a new MaterialHeader or ClassicsFooter per call; the layout argument is not used.
    SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
        createRefreshFooter(
            context,
            layout
        )
    }
}

// ===================== 回调函数 =====================
fun onLoadingView(view: View, any: Any?) {
}

fun onEmptyView(view: View, any: Any?) {
}

fun onErrorView(view: View, any: Any?) {
}

fun onContentView(view: View, any: Any?) {
}

// ===================== SmartRefreshLayout 创建回调 =====================
fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
    return MaterialHeader(context)
}

fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
    return ClassicsFooter(context)
}
