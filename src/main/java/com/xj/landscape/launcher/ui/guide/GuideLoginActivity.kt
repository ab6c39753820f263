/*
 * Runs the guide login screen. It offers phone, Google, Apple, QQ and WeChat login buttons that
 * are styled by focus, so a touch screen and a D-pad or gamepad can both move between them. Phone
 * login opens a web page. Google and Apple sign-in go through FirebaseAuthLoginUtils and are
 * blocked unless proxyAvailable was set by the Google reachability check that onResume starts.
 * WeChat goes through ShareLoginUtils, whose results come back via onActivityResult. Whatever the
 * route, a successful login arrives as a LoginLegionEvent. Its JSON is saved through LoginHolder
 * before the activity opens landscape settings and finishes.
 */
package com.xj.landscape.launcher.ui.guide

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.angcyo.widget.span.DslDrawableSpan
import com.angcyo.widget.span.SpanClickMethod
import com.angcyo.widget.span.span
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeLife
import com.dylanc.activityresult.launcher.context
import com.hjq.shape.layout.ShapeConstraintLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.config.Constants
import com.xj.common.http.GsonConverter
import com.xj.common.user.UserManager
import com.xj.common.utils.LangUtils
import com.xj.common.utils.XjLog
import com.xj.common.utils.setSizeDim
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.ThirdLoginEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideLoginBinding
import com.xj.landscape.launcher.event.LoginLegionEvent
import com.xj.landscape.launcher.firebase.FirebaseAuthLoginUtils
import com.xj.landscape.launcher.router.RouterUtils
import com.xj.landscape.launcher.ui.WebActivity
import com.xj.landscape.launcher.utils.LoginHolder
import com.xj.landscape.launcher.utils.share.ShareLoginUtils
import com.xj.landscape.launcher.view.popup.LoadingDialog
import com.xj.landscape.launcher.vm.GuideLoginVM
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Inherits mDataBind and the lifecycle hooks (initView, initObserver, myOnConfigurationChanged,
 * progress bar) from BaseVmActivity, typed to GuideLoginVM and the generated binding for the guide
 * login layout.
 */
class GuideLoginActivity : BaseVmActivity<GuideLoginVM, LlauncherActivityGuideLoginBinding>() {
    private val TAG = "GuideLoginActivity"
    /**
     * A single instance serves both Google sign-in (signIn and the result launcher below) and
     * Apple sign-in, so the Google result is handed to the same firebaseGoogleLogin that started
     * the flow.
     */
    private val firebaseAuthUtils = FirebaseAuthLoginUtils()

    // 1 手机登录 2 google登录 3 apple登录 5 微信登录
    private var loginType = 0

    // 代理状态标志（默认为false，需要通过 pingGoogle() 检测）
    private var proxyAvailable = false

    /**
     * Only read in onDestroy, where it is unregistered from the content view's tree observer if it
     * is non-null.
     */
    private var focusListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null


    /**
     * 加载进度弹窗
     * <p>使用by lazy委托，在首次访问时初始化</p>
     */
    private val loadingPopup: BasePopupView by lazy {
        // Built once on first use, so showProgressBar and hideProgressBar always show and dismiss
        // the same LoadingDialog instance.
        XPopup.Builder(this)
            .isViewMode(true)
            .asCustom(LoadingDialog(this))
    }

    /**
     * 创建登录按钮列表
     * <p>在需要时初始化</p>
     */
    private val loginButtons: MutableList<ShapeConstraintLayout> by lazy {
        // The views are read from mDataBind on first access only. If myOnConfigurationChanged has
        // already replaced mDataBind, a list built earlier keeps the old views.
        mutableListOf<ShapeConstraintLayout>(
            mDataBind.appleLoginBtn,
            mDataBind.googleLoginBtn,
            mDataBind.phoneLoginBtn,
        )
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. Only result.data, which may be null, is passed on; the
     * result code is not read here.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult())
    { result ->
        firebaseAuthUtils.firebaseGoogleLogin.handleSignInResult(result.data)
    }

    var initialized = true

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_guide_login
    }

    override fun setVariableId(): Int {
        return BR.constantThree
    }

    /**
     * Runs at creation and again from myOnConfigurationChanged with null after the layout is
     * re-inflated. It must therefore attach every listener to the current binding's views.
     */
    override fun initView(savedInstanceState: Bundle?) {
        isGuideLoginActivityFlag = true
        enableImmersionBar()
        setupProtocolText()

        // 更新登录按钮可见性，qq，微信 只在中文地区时显示
        updateLoginButtonsVisibility()

        mDataBind.qqLoginBtn.visibility

        // 触摸获取焦点
        mDataBind.phoneLoginBtn.setOnTouchListener { view, event ->
            onPhoneLoginTouch(view, event)
        }
        // The touch listeners above return false, so this throttled click listener still receives
        // the click after a touch has moved focus.
        mDataBind.phoneLoginBtn.setThrottledClickListener { view ->
            onPhoneLoginClick(view)
        }
        mDataBind.googleLoginBtn.setOnTouchListener { view, event ->
            onGoogleLoginTouch(view, event)
        }
        mDataBind.googleLoginBtn.setThrottledClickListener { view ->
            onGoogleLoginClick(view)
        }

        mDataBind.appleLoginBtn.setOnTouchListener { view, event ->
            onAppleLoginTouch(view, event)
        }
        mDataBind.appleLoginBtn.setThrottledClickListener { view ->
            onAppleLoginClick(view)
        }

        mDataBind.qqLoginBtn.setOnTouchListener { view, event ->
            onQqLoginTouch(view, event)
        }
        mDataBind.qqLoginBtn.setThrottledClickListener { view ->
            onQqLoginClick(view)
        }

        mDataBind.wxLoginBtn.setOnTouchListener { view, event ->
            onWxLoginTouch(view, event)
        }
        mDataBind.wxLoginBtn.setThrottledClickListener { view ->
            onWxLoginClick(view)
        }

        // 监听焦点变化
        mDataBind.phoneLoginBtn.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onPhoneLoginFocusChange(view, hasFocus)
        }
        mDataBind.googleLoginBtn.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onGoogleLoginFocusChange(view, hasFocus)
        }
        mDataBind.appleLoginBtn.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onAppleLoginFocusChange(view, hasFocus)
        }
        mDataBind.qqLoginBtn.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onQqLoginFocusChange(view, hasFocus)
        }
        mDataBind.wxLoginBtn.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onWxLoginFocusChange(view, hasFocus)
        }

        XjLog.info("UserManager.uid", UserManager.uid.toString())

        // These calls override what updateLoginButtonsVisibility chose a few lines up. Whatever
        // the locale, only the phone button is left visible of the five.
        mDataBind.wxLoginBtn.gone()

        mDataBind.qqLoginBtn.gone()

        mDataBind.appleLoginBtn.gone()

        mDataBind.googleLoginBtn.gone()

        mDataBind.phoneLoginBtn.visible()
        // firstFocusView takes focus first. After 100 ms it is disabled so it cannot take focus
        // back. The phone button is then highlighted directly and focused, which covers the case
        // where no focus-change callback fires.
        scopeLife {
            mDataBind.firstFocusView.requestFocus()
            delay(100)
            mDataBind.firstFocusView.setEnabled(false)
            updatePhoneLoginView(true)
            mDataBind.phoneLoginBtn.requestFocus()
        }

    }

    // 根据焦点变化切换登录按钮选中或不选中
    fun updateWxLoginView(hasFocus: Boolean) {
        // Focused state shows the position marker and press image, marks the button and label
        // selected, and widens the button from 270dp to 286dp. Unfocused state undoes each step.
        // The four update*LoginView methods below follow the same pattern and are driven by the
        // focus-change listeners set in initView.
        if (hasFocus) {
            mDataBind.wxLoginPositionStart.visible()
            mDataBind.wxLoginBtn.isSelected = true
            mDataBind.wxLoginPressIv.visible()
            mDataBind.wxLoginTv.isSelected = true
            mDataBind.wxLoginTv.isSelected = true
            mDataBind.wxLoginBtn.setSizeDim(com.xj.common.R.dimen.comm_l_width_286dp)

        } else {
            mDataBind.wxLoginPositionStart.gone()
            mDataBind.wxLoginBtn.isSelected = false
            mDataBind.wxLoginPressIv.gone()
            mDataBind.wxLoginBtn.setSizeDim(com.xj.common.R.dimen.comm_l_width_270dp)


            mDataBind.wxLoginTv.isSelected = false
            mDataBind.wxLoginTv.isSelected = false
        }
    }

    private fun updateQqLoginView(hasFocus: Boolean) {
        if (hasFocus) {
            mDataBind.qqLoginPositionStart.visible()
            mDataBind.qqLoginBtn.isSelected = true
            mDataBind.qqLoginPressIv.visible()
            mDataBind.qqLoginTv.isSelected = true
            mDataBind.qqLoginTv.isSelected = true
            mDataBind.qqLoginBtn.setSizeDim(com.xj.common.R.dimen.comm_l_width_286dp)

        } else {
            mDataBind.qqLoginPositionStart.gone()
            mDataBind.qqLoginBtn.isSelected = false
            mDataBind.qqLoginPressIv.gone()
            mDataBind.qqLoginBtn.setSizeDim(com.xj.common.R.dimen.comm_l_width_270dp)


            mDataBind.qqLoginTv.isSelected = false
            mDataBind.qqLoginTv.isSelected = false
        }
    }

    // 根据焦点变化切换登录按钮选中或不选中
    private fun updateGoogleLoginView(hasFocus: Boolean) {
        // Unlike the other buttons, this one also toggles googleLoginIv, so the icon's selected
        // drawable follows focus.
        if (hasFocus) {
            mDataBind.googleLoginPositionStart.visible()
            mDataBind.googleLoginBtn.isSelected = true
            mDataBind.googleLoginPressIv.visible()
            mDataBind.googleLoginIv.isSelected = true
            mDataBind.googleLoginTv.isSelected = true
            mDataBind.googleLoginBtn.setSizeDim(com.xj.common.R.dimen.comm_l_width_286dp)

        } else {
            mDataBind.googleLoginPositionStart.gone()
            mDataBind.googleLoginBtn.isSelected = false
            mDataBind.googleLoginPressIv.gone()
            mDataBind.googleLoginIv.isSelected = false
            mDataBind.googleLoginTv.isSelected = false
            mDataBind.googleLoginBtn.setSizeDim(com.xj.common.R.dimen.comm_l_width_270dp)
        }
    }

    // 根据焦点变化切换登录按钮选中或不选中
    private fun updatePhoneLoginView(hasFocus: Boolean) {
        // Besides its focus listener, this is called directly from initView with true, so the
        // phone button starts out highlighted.
        if (hasFocus) {
            mDataBind.phoneLoginPositionStart.visible()
            mDataBind.phoneLoginBtn.isSelected = true
            mDataBind.phoneLoginPressIv.visible()
            mDataBind.phoneLoginTv.isSelected = true
            mDataBind.phoneLoginTv.isSelected = true
            mDataBind.phoneLoginBtn.setSizeDim(com.xj.common.R.dimen.comm_l_width_286dp)

        } else {
            mDataBind.phoneLoginPositionStart.gone()
            mDataBind.phoneLoginBtn.isSelected = false
            mDataBind.phoneLoginPressIv.gone()
            mDataBind.phoneLoginBtn.setSizeDim(com.xj.common.R.dimen.comm_l_width_270dp)


            mDataBind.phoneLoginTv.isSelected = false
            mDataBind.phoneLoginTv.isSelected = false
        }
    }

    // 根据焦点变化切换登录按钮选中或不选中
    private fun updateAppleLoginView(hasFocus: Boolean) {
        if (hasFocus) {
            mDataBind.appleLoginPositionStart.visible()
            mDataBind.appleLoginBtn.isSelected = true
            mDataBind.appleLoginPressIv.visible()
            mDataBind.appleLoginTv.isSelected = true
            mDataBind.appleLoginTv.isSelected = true
            mDataBind.appleLoginBtn.setSizeDim(com.xj.common.R.dimen.comm_l_width_286dp)

        } else {
            mDataBind.appleLoginPositionStart.gone()
            mDataBind.appleLoginBtn.isSelected = false
            mDataBind.appleLoginPressIv.gone()
            mDataBind.appleLoginBtn.setSizeDim(com.xj.common.R.dimen.comm_l_width_270dp)
            mDataBind.appleLoginTv.isSelected = false
            mDataBind.appleLoginTv.isSelected = false
        }
    }

    private fun setupProtocolText(a11y: Boolean = false) {
        // Builds the protocol line: a lead-in string, a clickable personal-information link, a
        // joining string, then a clickable privacy-policy link. SpanClickMethod.install must be
        // attached to protocolsTv so taps reach each span's onClickSpan.
        mDataBind.protocolsTv.text = span {
            SpanClickMethod.install(mDataBind.protocolsTv)
            append(this@GuideLoginActivity.context.getString(R.string.llauncher_guide_register_account_protocols))
            drawable {
                drawableText = this@GuideLoginActivity.context.getString(R.string.llauncher_guide_personal_information)
                textGravity = 80
                // initView calls setupProtocolText without an argument, so this border background
                // is added only when a caller passes a11y = true.
                if (a11y)
                    backgroundDrawable = ContextCompat.getDrawable(this@GuideLoginActivity, R.drawable.llauncher_tv_border_wrap_select)
                textColor = Color.parseColor("#FF7553")
                onClickSpan = { widget, span ->
                    openUserRulesPage(widget, span)
                }
            }
            append(this@GuideLoginActivity.context.getString(R.string.llauncher_guide_and))
            drawable {
                drawableText = this@GuideLoginActivity.context.getString(R.string.llauncher_guide_privacy_policy)
                textGravity = 80
                if (a11y)
                    backgroundDrawable = ContextCompat.getDrawable(this@GuideLoginActivity, R.drawable.llauncher_tv_border_wrap_select)
                textColor = Color.parseColor("#FF7553")
                onClickSpan = { widget, span ->
                    openPrivacyPolicyPage(widget, span)
                }
            }
        }

        // spannable
        mDataBind.protocolsTv.isClickable = true
        // The text view cannot take focus, so D-pad focus stays on the login buttons while touch
        // taps still reach the spans.
        mDataBind.protocolsTv.setFocusable(false)
        mDataBind.protocolsTv.isFocusableInTouchMode = false
    }

    // 个人信息授权界面
    private fun openUserRulesPage(widget: View, span: DslDrawableSpan) {
        val bundle = Bundle()
        // The system locale's language code, lowercased, becomes the lang query parameter. For
        // example, a zh_CN system gives lang=zh.
        val lang = LanguageUtils.getSystemLanguage().language.lowercase()
        val url = "https://share.launcher.example/url/gsw-app-user-rules?lang=$lang"
        // WebActivity is given the page address under "url_extra_key", the same key used by the
        // privacy and phone-login pages.
        bundle.putString("url_extra_key", url)
        ActivityUtils.startActivity(bundle, WebActivity::class.java)
    }

    // 隐私协议界面
    private fun openPrivacyPolicyPage(widget: View, span: DslDrawableSpan) {
        val bundle = Bundle()
        // Builds the address the same way as openUserRulesPage; only the path differs.
        val lang = LanguageUtils.getSystemLanguage().language.lowercase()
        val url = "https://share.launcher.example/url/gsw-app-rules?lang=$lang"
        bundle.putString("url_extra_key", url)
        ActivityUtils.startActivity(bundle, WebActivity::class.java)
    }

    /**
     * The only route shown from a finished login into this screen: every login method ends in a
     * LoginLegionEvent on the Channel bus.
     */
    override fun initObserver() {
        XjLog.info("qqqqqxx", "initObserver")
        // 使用Channel事件总线观察登录事件
        // 登录成功
        receiveEvent<LoginLegionEvent> {
            // If fromJson yields null, the !! on the next line throws before anything is saved or
            // opened.
            val entity = GsonConverter.getGson().fromJson(it.loginResponse, ThirdLoginEntity::class.java)
            // 保存登录信息
            LoginHolder.saveLoginInfo(entity!!)
            // The login is saved before navigation, and the activity finishes only after landscape
            // settings has been started.
            RouterUtils.instance.openLandscapeSettings(this@GuideLoginActivity)
            this@GuideLoginActivity.finish()
        }
    }

    override fun myOnConfigurationChanged(newConfig: Configuration) {
        // Re-inflating replaces mDataBind with fresh views that have no listeners. initView(null)
        // must follow to rewire clicks, touches, focus styling, visibility and the protocol spans.
        mDataBind = DataBindingUtil.setContentView(this@GuideLoginActivity, R.layout.llauncher_activity_guide_login)
        initView(null)
    }

    override fun hideProgressBar() {
        loadingPopup.dismiss()
    }

    override fun showProgressBar() {
        loadingPopup.show()
    }

    /**
     * 手机登录
     */
    private fun onPhoneLoginClick(view: View) {
        loginType = 1
        // Constants.isAvailable() selects the production oauth endpoint when true and the test
        // endpoint otherwise. The chosen address is then opened in WebActivity.
        val url = if (Constants.isAvailable()) {
            // 正式
            "https://api.launcher.example/clientapi/oauth.php" // 正式链接
        } else {
            // 开发环境
            "https://api-test.launcher.example/clientapi/oauth.php" // 测试链接
        }

        val bundle = Bundle()
        bundle.putString("url_extra_key", url)
        ActivityUtils.startActivity(bundle, WebActivity::class.java)
    }

    /**
     * 手机登录获取焦点
     */
    private fun onPhoneLoginTouch(view: View, event: MotionEvent): Boolean {
        // 手指按下时请求焦点
        if (event.action == MotionEvent.ACTION_DOWN && !view.isFocused) {
            // On ACTION_DOWN an unfocused button requests focus, so touch triggers the same focus
            // highlight as D-pad navigation. Returning false leaves the event unconsumed. The
            // other four touch handlers are identical.
            view.requestFocus()
        }
        return false // 让 OnClickListener 继续回调
    }

    /**
     * 手机登录焦点改变
     */
    private fun onPhoneLoginFocusChange(view: View, hasFocus: Boolean) {
        updatePhoneLoginView(hasFocus)
    }

    /**
     * Google登录
     */
    private fun onGoogleLoginClick(view: View) {
        loginType = 2
        // Two checks run in order, and each shows a toast and stops on failure: Play services
        // first, then the proxy flag. proxyAvailable holds the result of the latest completed
        // ping. Until the first ping after launch finishes, it is still false.
        if (!firebaseAuthUtils.firebaseGoogleLogin.isPlayServicesAvailable(this)) {
            Toaster.instance.show(
                this.context.getString(R.string.llauncher_guide_unsupportable_google_service)
            )
            return
        }
        // 检查代理状态
        if (!proxyAvailable) {
            Toaster.instance.show(
                this.context.getString(R.string.llauncher_guide_check_proxy_google)
            )
            return
        }
        firebaseAuthUtils.firebaseGoogleLogin.signIn()
    }

    /**
     * Google登录获取焦点
     */
    private fun onGoogleLoginTouch(view: View, event: MotionEvent): Boolean {
        // 手指按下时请求焦点
        if (event.action == MotionEvent.ACTION_DOWN && !view.isFocused) {
            view.requestFocus()
        }
        return false // 让 OnClickListener 继续回调
    }

    /**
     * Google登录焦点改变
     */
    private fun onGoogleLoginFocusChange(view: View, hasFocus: Boolean) {
        updateGoogleLoginView(hasFocus)
    }


    /**
     * Apple 登录
     */
    private fun onAppleLoginClick(view: View) {
        loginType = 3
        // Apple sign-in checks only the proxy flag, not Play services, before handing this
        // activity to the generic IdP login.
        if (!proxyAvailable) {
            Toaster.instance.show(
                this.context.getString(R.string.llauncher_guide_check_proxy_apple)
            )
            return
        }
        firebaseAuthUtils.firebaseGenericIdpLogin.startLogin(this)
    }

    /**
     * Apple 登录，获取到焦点
     */
    private fun onAppleLoginTouch(view: View, event: MotionEvent): Boolean {
        // 手指按下时请求焦点
        if (event.action == MotionEvent.ACTION_DOWN && !view.isFocused) {
            view.requestFocus()
        }
        return false // 让 OnClickListener 继续回调
    }

    /**
     * Apple 登录焦点改变
     */
    private fun onAppleLoginFocusChange(view: View, hasFocus: Boolean) {
        updateAppleLoginView(hasFocus)
    }

    /**
     * QQ登录（当前无处理）
     */
    private fun onQqLoginClick(view: View) {
    }

    /**
     * QQ登录，获取到焦点
     */
    private fun onQqLoginTouch(view: View, event: MotionEvent): Boolean {
        // 手指按下时请求焦点
        if (event.action == MotionEvent.ACTION_DOWN && !view.isFocused) {
            view.requestFocus()
        }
        return false // 让 OnClickListener 继续回调
    }

    /**
     * QQ登录焦点改变
     */
    private fun onQqLoginFocusChange(view: View, hasFocus: Boolean) {
        updateQqLoginView(hasFocus)
    }


    /**
     * 微信登录
     */
    private fun onWxLoginClick(view: View) {
        // Passes this activity and the request code 1000 to ShareLoginUtils. The activity result
        // is forwarded back to it in onActivityResult.
        loginType = 5
        ShareLoginUtils.requireInstance().setActivity(this, 1000)
    }

    /**
     * 微信登录，获取到焦点
     */
    private fun onWxLoginTouch(view: View, event: MotionEvent): Boolean {
        // 手指按下时请求焦点
        if (event.action == MotionEvent.ACTION_DOWN && !view.isFocused) {
            view.requestFocus()
        }
        return false // 让 OnClickListener 继续回调
    }

    /**
     * 微信登录焦点改变
     */
    private fun onWxLoginFocusChange(view: View, hasFocus: Boolean) {
        updateWxLoginView(hasFocus)
    }

    /**
     * 更新登录按钮可见性
     */
    private fun updateLoginButtonsVisibility() {
        // A Chinese locale shows QQ and WeChat and hides Google and Apple; any other locale does
        // the reverse. initView overrides this right after the call.
        val isChinese = LangUtils.instance.isChineseLocale()

        if (isChinese) {
            // 中文：显示 QQ 和 WX
            mDataBind.qqLoginBtn.visible()
            mDataBind.wxLoginBtn.visible()
            mDataBind.googleLoginBtn.gone()
            mDataBind.appleLoginBtn.gone()
        } else {
            // 非中文：显示 Google 和 Apple
            mDataBind.googleLoginBtn.visible()
            mDataBind.appleLoginBtn.visible()
            mDataBind.qqLoginBtn.gone()
            mDataBind.wxLoginBtn.gone()
        }
    }

    /**
     * 异步方式，判断代理是否可达
     * 不阻塞UI线程
     */
    private fun pingGoogle() {
        // Runs on the IO dispatcher in a lifecycle-bound scope, so the network call never blocks
        // the main thread. The flag is written when the request completes.
        scopeLife(dispatcher = Dispatchers.IO) {
            var connection: HttpURLConnection? = null
            proxyAvailable = try {
                val url = URL("https://www.google.com")
                connection = url.openConnection() as HttpURLConnection
                // A HEAD request fetches only headers. Connect and read each have their own 3000
                // ms limit, so one ping can take up to about 6 seconds.
                connection.requestMethod = "HEAD"
                connection.connectTimeout = 3000
                connection.readTimeout = connection.connectTimeout
                connection.connect()

                val responseCode = connection.responseCode
                // Any 2xx or 3xx counts as reachable. For example, 200 or 301 gives true, and 404
                // or 503 gives false.
                responseCode in 200..399
            } catch (e: IOException) {
                LogUtils.e("Ping failed, reason: ${e.message}")
                false
            } finally {
                // The connection is released whether the request succeeded or threw.
                connection?.disconnect()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Pinging on every resume refreshes proxyAvailable when the user comes back, for example
        // after changing network or proxy settings elsewhere.
        pingGoogle()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {

        // Only key-down events are inspected. Key-up events and every other key go straight to
        // normal dispatch.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_BUTTON_Y -> {
                    XjLog.info(TAG, "KEYCODE_BUTTON_Y")
                    // Returning true consumes the Y press, so it never reaches the focused view or
                    // the rest of the activity.
                    return true
                }

                KeyEvent.KEYCODE_BUTTON_A -> {
                    // A is logged but not consumed. It falls through to super, so the usual
                    // handling of the focused login button still happens.
                    XjLog.info(TAG, "KEYCODE_BUTTON_A")
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }


    override fun onDestroy() {
        XjLog.info("qqqqqxx", "onDestroy")
        // 移除全局焦点监听器
        focusListener?.let {
            // 清除引用
            loginButtons.clear()
            findViewById<View>(android.R.id.content).viewTreeObserver.removeOnGlobalFocusChangeListener(it)
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 处理微信登录回调
        data?.let {
            // Only results that carry data reach ShareLoginUtils. A null-data result skips it, but
            // super is still called.
            ShareLoginUtils.requireInstance().handleActivityResult(requestCode, resultCode, it)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
