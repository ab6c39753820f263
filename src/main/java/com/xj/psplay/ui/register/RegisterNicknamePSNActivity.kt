/*
 * Registers a console host by one of two routes, a typed nickname or a sign-in page shown in a web
 * view, and both routes end by opening PinCodeActivity. The two routes ask the view model for an
 * encoded id. They then forward that id together with the host entity JSON and the broadcast flag
 * read from the launching intent. initView asks the view model which connection types are offered
 * and shows the matching layout and switch. initObserver must read the intent extras before it
 * wires the buttons and starts the web view, because every later click and redirect reuses them. A
 * RegisterSuccessEvent closes the screen.
 */
package com.xj.psplay.ui.register

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.channel.receiveEvent
import com.zenverex.module.psstream.R
import com.zenverex.module.psstream.databinding.ActivityPsNicknamePsnRegisterBinding
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.trace.EventTracker
import com.xj.common.utils.toast.Toaster
import com.xj.psplay.ui.entity.HostsEntity
import com.xj.psplay.ui.event.RegisterSuccessEvent
import com.xj.psplay.ui.home.GuidePsDialogHotel
import com.xj.psplay.ui.home.WakeLoadingDialog
import com.xj.psplay.ui.register.vm.RegisterNicknamePSNVM
import java.util.Locale

class RegisterNicknamePSNActivity : BaseVmActivity<RegisterNicknamePSNVM, ActivityPsNicknamePsnRegisterBinding>() {

    private val TAG:String? = RegisterNicknamePSNActivity::class.java.simpleName

    /**
     * Parsed from the "hostsEntity" extra in initObserver and serialized back to JSON for each
     * PinCodeActivity intent.
     */
    private var hostsEntity: HostsEntity? = null
    /**
     * Copied from the "broadcast" extra (false if absent) and passed on unchanged to
     * PinCodeActivity.
     */
    private var broadcast:Boolean = false
    private lateinit var guidePsDialogHotel: GuidePsDialogHotel
    /**
     * Created in initView, so showLoadingDialog and dismissLoadingDialog need initView to have run
     * first.
     */
    private lateinit var loadingDialog: WakeLoadingDialog

    /**
     * An empty list hides the switch and both input layouts. One type hides the switch, two types
     * show it, and any other count leaves the switch as the layout set it. Unrecognized type
     * strings are skipped.
     */
    private fun getPs5ConnectionType() {
        mViewModel.getPs5ConnectionType {
            if (it.connect_type.isEmpty()){
                mDataBind.ivSwitch.gone()
                mDataBind.tvSwitch.gone()
                mDataBind.layoutNickname.visibility = View.GONE
                mDataBind.layoutPsn.visibility = View.GONE
            }else {
                if (it.connect_type.size == 1) {
                    mDataBind.ivSwitch.gone()
                    mDataBind.tvSwitch.gone()
                }
                if (it.connect_type.size == 2) {
                    mDataBind.ivSwitch.visible()
                    mDataBind.tvSwitch.visible()
                }
                // The list is walked in reverse so the first entry is applied last and wins. For
                // ["userIdPin","userPwdPin"], userPwdPin is applied and then userIdPin, which
                // leaves the nickname layout visible and labels the switch for PSN login.
                it.connect_type.reversed().forEach {
                    when (it) {
                        "userIdPin" -> {
                            mDataBind.layoutNickname.visibility = View.VISIBLE
                            mDataBind.layoutPsn.visibility = View.GONE
                            mDataBind.tvSwitch.text = resources.getString(R.string.psstream_str_psn_login)
                        }

                        "userPwdPin" -> {
                            mDataBind.layoutNickname.visibility = View.GONE
                            mDataBind.layoutPsn.visibility = View.VISIBLE
                            mDataBind.tvSwitch.text = resources.getString(R.string.psstream_str_account_login)
                        }
                    }
                }
            }
        }
    }

    @RequiresApi
    private fun initWebView() {
        // Turns off the system focus highlight and uses a transparent background so the page
        // blends with the screen.
        mDataBind.webView.defaultFocusHighlightEnabled = false
        mDataBind.webView.setBackgroundColor(Color.TRANSPARENT)
        mDataBind.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mDataBind.webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false)

        mDataBind.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                stopLoadingAnimation()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                startLoadingAnimation()
            }

            // The base implementation cancels the load, so after the toast the page stops instead
            // of continuing.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                Toaster.show("ssl证书验证失败")
                super.onReceivedSslError(view, handler, error)
            }

            // Every navigation is loaded by hand into the same view and true is returned, so the
            // page never leaves this WebView. Only a URL that carries "code=" and no "error_code="
            // is treated as the sign-in redirect.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url?:"")
                Log.d("shouldOverrideUrlLoading",url?:"")
                if (url != null && url.contains("code=") && !url.contains("error_code=")) {
                    // Captures everything after "code=" up to the next ampersand. For
                    // "...redirect?code=abc123&cid=9" the group is "abc123".
                    val pattern = "code=([^&]+)".toRegex()
                    val result = pattern.find(url)
                    if (result != null) {
                        val codeRes = result.groupValues[1]
                        Log.d("shouldOverrideUrlLoading","code:$codeRes")
                        if (codeRes.isEmpty()){
                            Toaster.show(getString(R.string.psstream_code_null))
                            finish()
                            return true
                        }
                        showLoadingDialog()
                        // On success the dialog is dismissed after the next screen starts and the
                        // login event is reported. On failure the dialog is dismissed and the
                        // error message is toasted.
                        mViewModel.getPSRedirectCode(codeRes) {
                            val encodedId = it.encodedId
                            Log.d(TAG, "getPSRedirectCode:${encodedId}")
                            val intent = Intent(
                                this@RegisterNicknamePSNActivity,
                                PinCodeActivity::class.java)
                            intent.putExtra("hostsEntity",GsonUtils.toJson(hostsEntity))
                            intent.putExtra("psn",encodedId)
                            intent.putExtra("broadcast",broadcast)
                            ActivityUtils.startActivity(intent)
                            EventTracker.reportUserActivity(EventTracker.UserActivityReportType.ACCOUNT_LOGIN_SUCCESS)
                            dismissLoadingDialog()
                        }.catch {
                            dismissLoadingDialog()
                            Toaster.show(it.message)
                        }
                    }else{
                        // A URL that passed the contains checks but did not match the pattern ends
                        // the screen.
                        Toaster.show(getString(R.string.psstream_failed_code))
                        finish()
                    }
                }
                return true
            }
        }

        // JavaScript and DOM storage are turned on for the sign-in page, and mixed HTTP content is
        // never loaded.
        val settings: WebSettings = mDataBind.webView.settings
        //如果访问的页面中要与Javascript交互，则webView必须设置支持Javascript
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        //设置自适应屏幕
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = false
        settings.setSupportZoom(false)
        // A value of 0 disables none of the text selection menu items.
        settings.setDisabledActionModeMenuItems(0)

        // Called last so the client and settings above already apply to the first page load.
        loadUrl()
    }

    /**
     * Builds the locale tag from language and country. An English/US default gives "en_US", and a
     * locale with no country gives "en_".
     */
    private fun loadUrl() {
        val local = Locale.getDefault()
        val lang = local.language + "_" + local.country
        mDataBind.webView.loadUrl("https://auth.api.sonyentertainmentnetwork.com/2.0/oauth/authorize?service_entity=urn:service-entity:psn&response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=https://remoteplay.dl.playstation.net/remoteplay/redirect&scope=psn:clientapp&request_locale=${lang}&ui=pr&service_logo=ps&layout_type=popup&smcid=remoteplay&prompt=always&PlatformPrivacyWs1=minimal&")
    }

    private fun setButtonListener() {
        // Assigns finish to the base activity's mButtonClick_B hook.
        mButtonClick_B = {
            finish()
        }

        mDataBind.btnMenuBack.setOnClickListener {
            finish()
        }

        // Requesting focus on touch and returning false gives touch users the same focused look as
        // remote users, while the click is still delivered.
        mDataBind.btnHelper.setOnTouchListener { v, _ ->
            v.requestFocus()
            false
        }

        mDataBind.btnHelper.setOnClickListener{
            toGuidePsDialogHotel()
        }

        mDataBind.ivSwitch.setOnTouchListener { v, _ ->
            v.requestFocus()
            false
        }

        // Forwards to tvSwitch so both views toggle the mode in exactly the same way.
        mDataBind.ivSwitch.setOnClickListener{
            mDataBind.tvSwitch.performClick()
        }

        mDataBind.btnRollback.setOnClickListener {
            finish()
        }

        mDataBind.btnOK.setOnTouchListener { v, _ ->
            v.requestFocus()
            false
        }

        // Swaps to dark text on a white fill while focused and back to white text on a translucent
        // fill otherwise.
        mDataBind.btnOK.onFocusChangeListener = View.OnFocusChangeListener{_,hasFocus->
            if (hasFocus)
            {
                mDataBind.btnOK.setTextColor(getColor(com.xj.common.R.color.comm_l_bg_color_252525))
                mDataBind.btnOK.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
            }else
            {
                mDataBind.btnOK.setTextColor(getColor(com.xj.common.R.color.comm_white))
                mDataBind.btnOK.shapeDrawableBuilder.setSolidColor(Color.parseColor("#20FFFFFF")).intoBackground()
            }
        }

        // Acts only in nickname mode. In PSN mode the button does nothing, because the web view
        // redirect drives that route.
        mDataBind.btnOK.setOnClickListener {
            if (mDataBind.layoutNickname.visibility == View.VISIBLE){
                val editNickname = mDataBind.editNickname
                if (editNickname.text.isNotEmpty()) {
                    showLoadingDialog()
                    // Mirrors the redirect route but resolves the id from the typed nickname and
                    // reports a nickname login instead.
                    mViewModel.getPSUserID(editNickname.text.toString()) {
                        val encodedId = it.encodedId
                        Log.d(TAG, "getPSUserID:${encodedId}")
                        val intent = Intent(
                            this@RegisterNicknamePSNActivity,
                            PinCodeActivity::class.java)
                        intent.putExtra("hostsEntity",GsonUtils.toJson(hostsEntity))
                        intent.putExtra("psn",encodedId)
                        intent.putExtra("broadcast",broadcast)
                        ActivityUtils.startActivity(intent)
                        EventTracker.reportUserActivity(EventTracker.UserActivityReportType.NICKNAME_LOGIN_SUCCESS)
                        dismissLoadingDialog()
                    }.catch {
                        dismissLoadingDialog()
                        Toaster.show(it.message)
                    }
                }else{
                    Toaster.showRes(R.string.psstream_str_input_nickname_content_tips)
                }
            }
        }

        // Switching to PSN mode reloads the sign-in URL so the page starts from the beginning each
        // time it is shown.
        mDataBind.tvSwitch.setOnClickListener {
            if (mDataBind.layoutNickname.visibility == View.VISIBLE) {
                mDataBind.layoutNickname.visibility = View.GONE
                mDataBind.layoutPsn.visibility = View.VISIBLE
                mDataBind.tvSwitch.text = resources.getString(R.string.psstream_str_account_login)
                loadUrl()
            } else {
                mDataBind.layoutNickname.visibility = View.VISIBLE
                mDataBind.layoutPsn.visibility = View.GONE
                mDataBind.tvSwitch.text = resources.getString(R.string.psstream_str_psn_login)
            }
        }
    }

    override fun setVariableId(): Int {
        return 0
    }

    override fun layoutId(): Int {
        return R.layout.activity_ps_nickname_psn_register
    }

    /**
     * The connection-type request is sent before loadingDialog exists. Its callback only changes
     * visibility, so it does not need the dialog.
     */
    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()

        getPs5ConnectionType()

        loadingDialog = WakeLoadingDialog()
    }

    /**
     * Order matters here: the extras are read first, then the listeners and web view that use them
     * are set up.
     */
    @RequiresApi
    override fun initObserver() {
        intent.getStringExtra("hostsEntity")?.let {
            hostsEntity = GsonUtils.fromJson(it, HostsEntity::class.java)
        }
        intent.getBooleanExtra("broadcast", false).let {
            broadcast = it
        }
        setButtonListener()

        initWebView()

        // Closes this screen once a registration success event is received.
        receiveEvent<RegisterSuccessEvent> {
            finish()
        }
    }

    private fun dismissLoadingDialog() {
        // Checks that the dialog is showing, so the success and failure callbacks can both call
        // this without dismissing a dialog that is not shown.
        if (loadingDialog?.dialog?.isShowing == true) {
            loadingDialog.dismiss()
        }
    }

    private fun showLoadingDialog(msg:String? = null) {
        loadingDialog.setTitle(msg)
        loadingDialog.show(supportFragmentManager, "showLoadingDialog")
    }

    /**
     * onPageStarted can fire several times during redirects, and the visibility check keeps the
     * spinner from restarting each time.
     */
    private fun startLoadingAnimation() {
        if (mDataBind.loadingView.visibility == View.VISIBLE){
            return
        }
        // Spins around its own center, one full turn per 1000 ms, with no limit on repeats (-1
        // means infinite).
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = -1//重复次数
        rotateAnimation.interpolator = LinearInterpolator()
        mDataBind.loadingView.visible()
        mDataBind.loadingIv.startAnimation(rotateAnimation)
    }

    private fun stopLoadingAnimation() {
        // Does nothing when no animation is attached, so a page finishing without a prior start
        // leaves the view alone.
        mDataBind.loadingIv.animation?.apply {
            cancel()
            mDataBind.loadingIv.clearAnimation()
            mDataBind.loadingView.gone()
        }
    }

    private fun toGuidePsDialogHotel() {
        // A fresh dialog is built on every help click and shown only after its picture data has
        // been fetched.
        guidePsDialogHotel = GuidePsDialogHotel(this)
        guidePsDialogHotel.fetchGuidePsPicData{
            guidePsDialogHotel.showGuideLoginPsDialog()
        }
    }
}
