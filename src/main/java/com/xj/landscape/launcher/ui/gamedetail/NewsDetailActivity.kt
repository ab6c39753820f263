/*
 * Shows one news item. initView reads the id and type extras and asks NewsDetailVM to load them,
 * and the detail observer binds each non-null entity to the views: a rounded cover image, the
 * title, the HTML description in the WebView, and two focus-styled buttons, one of which handles
 * the jump. Once the WebView finishes a page, a main-thread runnable polls its content height
 * every 500 ms until the height is positive, then fixes the WebView's layout height to it.
 * heightCheckTask is the state shared between starting and stopping that poll, and onDestroy
 * cancels it before destroying the WebView. The back key first steps through WebView history
 * before it closes the page.
 */
package com.xj.landscape.launcher.ui.gamedetail

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hjq.shape.view.ShapeTextView
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.router.PageRouterUtils
import com.xj.common.utils.WebUtils
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.NewsDetailEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityNewsDetailBinding
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.landscape.launcher.vm.NewsDetailVM

/**
 * 新闻详情页面
 */
class NewsDetailActivity : BaseVmActivity<NewsDetailVM, LlauncherActivityNewsDetailBinding>() {
    private val TAG = "NewsDetailActivity"

    // 颜色常量
    private val focusedTextColor = Color.parseColor("#252525")     // 聚焦时文字颜色
    private val focusedBackgroundColor = Color.WHITE

    private val unfocusedTextColor = Color.parseColor("#FFFFFF")   // 未聚焦时文字颜色
    /**
     * Only applyFocusStyle reads these two colour pairs: white background with dark text when a
     * button has focus, and dark grey with white text when it does not.
     */
    private val unfocusedBackgroundColor = Color.parseColor("#3D434F")

    // 用于 WebView 高度检测的变量
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the polling runnable that is waiting, so stopHeightCheck can remove it from
     * mainHandler; it is null when no poll is pending.
     */
    private var heightCheckTask: Runnable? = null
    override fun initObserver() {
        addBackButton()
        // A null emission returns early, so whatever was bound before stays on screen.
        mViewModel.getDetailLiveData().observe(this) { entity -> bindEntity(entity ?: return@observe) }
    }

    // 绑定实时返回的数据
    private fun bindEntity(entity: NewsDetailEntity) {
        // The image is center-cropped and then rounded with the dp_10 dimension as the corner
        // radius.
        val options = RequestOptions().centerCrop().transform(
            CenterCrop(),
            RoundedCorners(resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_10))
        )
        GlideApp.with(this).load(entity.cover_image).apply(options).into(mDataBind.ivLogo)
        mDataBind.tvTitle.text = entity.name
        // The description is loaded as inline HTML with no base URL; when this load finishes, the
        // WebViewClient's onPageFinished starts the height polling.
        mDataBind.webView.loadDataWithBaseURL(
            null,
            entity.description,
            "text/html",
            "UTF-8",
            null
        )
        // Each bind sets the focus listeners again, replacing the earlier ones, and then gives
        // initial focus to the learn-more button so its focused style shows at once.
        bindFocusListener(mDataBind.btnLearnMore)
        bindFocusListener(mDataBind.btnReceive)
        mDataBind.btnLearnMore.requestFocus()
        mDataBind.btnLearnMore.setClickListenerWithDelay {
            handleJumpClick(entity)
        }
    }

    /**
     * 跳转逻辑
     */
    private fun handleJumpClick(entity: NewsDetailEntity) {
        // jump_url is opened as a web address for type "1" and passed as the game id for type "2";
        // any other value does nothing.
        when (entity.jump_type) {
            "1" -> {
                // 跳转到H5
                WebUtils.openUrl(this, entity.jump_url)
            }

            "2" -> {
                // 跳转到游戏详情
                PageRouterUtils.openGameDetail(this, entity.jump_url, "1")
            }

            "3" -> {

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        initWebView()

        mViewModel.apply {
            val arg = intent.extras
            if (arg != null) {
                // Both extras arrive as strings and are converted to Int before loadDetail is
                // called.
                val id = arg.getString("id", "")
                val type = arg.getString("type", "")
                loadDetail(id.toInt(), type.toInt())
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The translucent theme is set before super.onCreate so it is in place before any view is
        // created.
        setTheme(R.style.llauncher_TranslucentStyle)
        super.onCreate(savedInstanceState)
    }

    /**
     * 功能：返回键处理，如果 WebView 可以返回则返回 WebView 历史，否则关闭页面
     */
    override fun onBackPressed() {
        if (mDataBind.webView.canGoBack()) {
            mDataBind.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun layoutId(): Int = R.layout.llauncher_activity_news_detail

    override fun setVariableId(): Int = BR.constantEight

    /**
     * 功能：处理关闭页面点击事件
     */
    private fun finishOnClick(view: View) {
        finish()
    }




    // ------------------------------焦点优化函数------------------------------
    /**
     * 功能：绑定视图焦点监听，处理焦点改变时的样式变化
     * @param view 需要绑定焦点监听的视图
     */
    private fun bindFocusListener(view: View) {
        // The same view is passed as both itemView and the focus-changed view.
        view.setOnFocusChangeListener { v, hasFocus ->
            applyFocusStyle(view, v, hasFocus)  // 调用样式应用方法
        }
    }

    /**
     * 功能：应用焦点状态下的样式效果
     * @param itemView 需要应用样式的视图
     * @param view 焦点发生变化的视图
     * @param focused 当前焦点状态（是否聚焦）
     */
    private fun applyFocusStyle(itemView: View, view: View, focused: Boolean) {
        (itemView as? ShapeTextView)?.apply {
            // Views that are not ShapeTextView are left unchanged; if shapeDrawableBuilder is
            // null, only the text colour changes.
            if (focused) {
                shapeDrawableBuilder
                    ?.setSolidColor(focusedBackgroundColor)  // 设置背景色为白色
                    ?.intoBackground()
                setTextColor(focusedTextColor)              // 设置文字颜色为深色
            } else {
                shapeDrawableBuilder
                    ?.setSolidColor(unfocusedBackgroundColor) // 设置背景色为深灰色
                    ?.intoBackground()
                setTextColor(unfocusedTextColor)             // 设置文字颜色为白色
            }
        }
    }

    /**
     * 初始化 WebView 配置，允许 JS、透明背景、页面加载完成后开始检测高度
     */
    private fun initWebView() {
        val webSettings = mDataBind.webView.settings
        webSettings.javaScriptEnabled = true
        // 设置背景透明
        mDataBind.webView.setBackgroundColor(0)
        // Lets embedded media start playing without a user gesture.
        webSettings.mediaPlaybackRequiresUserGesture = false
        // 在 onPageFinished 后开始高度检测
        mDataBind.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Posting defers the height check until after the onPageFinished callback has
                // returned.
                mDataBind.webView.post {
                    mDataBind.webView.let { webView ->
                        // 开始检测内容高度
                        startHeightCheck(webView)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Polling is stopped first so that no queued runnable can touch the WebView after it is
        // destroyed.
        stopHeightCheck()
        super.onDestroy()
        // 清理 WebView
        mDataBind.webView.clearCache(true)
        mDataBind.webView.destroy()
    }


    /**
     * 初始化页面顶部按钮（返回按钮）
     */
    private fun addBackButton() {
        addButtonViewGroup()
        // addButtonViewGroup must run first, because it is what sets viewGroupLayout.
        val parent = viewGroupLayout!!
        val txt = getString(R.string.llauncher_guide_back)
        val button = ButtonGroupUtil.createBlurButton(
            this,
            parent,
            txt,
            R.drawable.llauncher_white_bg_btn_b
        )
        // The back button is not focusable, so D-pad focus stays on the content buttons and the
        // button responds only to clicks.
        button.isFocusable = false
        viewGroupLayout?.addView(button)
        button.setOnClickListener { finishOnClick(it) }
    }

    /**
     * 周期性检测 WebView 内容高度，高度有效后更新 WebView 高度并停止检测
     */
    private fun startHeightCheck(webView: WebView) {
        heightCheckTask = object : Runnable {
            override fun run() {
                // contentHeight is in CSS pixels and scale converts it to view pixels; for
                // example, 800 × 1.5 gives a layout height of 1200 px.
                val h = (webView.contentHeight * webView.scale)
                if (h > 0) {
                    webView.layoutParams.height = h.toInt()
                    webView.requestLayout()
                    stopHeightCheck()
                } else {
                    // While the content height is still 0, the same runnable posts itself again
                    // after 500 ms.
                    mainHandler.postDelayed(
                        this, 500
                    )
                }
            }
        }
        // The first check runs as soon as the main looper reaches it, with no delay.
        mainHandler.post(heightCheckTask!!)
    }

    /**
     * 停止 WebView 高度检测任务，释放资源
     */
    private fun stopHeightCheck() {
        heightCheckTask?.let {
            mainHandler.removeCallbacks(it)
        }
        // Clearing the field lets a later page load start a fresh poll.
        heightCheckTask = null
    }
}
