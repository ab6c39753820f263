/*
 * Shows a web page passed in by intent inside a WebView, with a rotating spinner over it while
 * pages load. initView wires everything before the first load: the WebViewClient keeps every link
 * inside this view and restarts the spinner, the WebChromeClient stops the spinner at full
 * progress, and three JavaScript bridges are registered. Page script uses those bridges to sign
 * the user out, close the screen, or report a login result, and each of these can finish the
 * activity.
 */
package com.xj.landscape.launcher.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible

import com.blankj.utilcode.util.SPUtils
import com.drake.channel.sendEvent
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.databinding.CommActivityWebBinding
import com.xj.common.user.UserManager
import com.xj.common.utils.XjLog
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.event.LoginLegionEvent
import com.xj.landscape.launcher.router.RouterUtils
import com.xj.landscape.launcher.user.FriendManager
import com.xj.landscape.launcher.utils.AndroidBug5497Workaround

class WebActivity : BaseVmActivity<BaseViewModel,CommActivityWebBinding>() {
    companion object {}

    override fun initObserver() {
    }

    override fun layoutId(): Int =com.xj.common.R.layout.comm_activity_web

    override fun initView(savedInstanceState: Bundle?) {
        AndroidBug5497Workaround(this)
        // The spinner is shown at once so it covers the time until the first page reaches 100%
        // progress.
        startLoadingAnimation()
        enableImmersionBar()
        mDataBind.webView.webViewClient  =object : WebViewClient(){
            // Let the user decide whether to continue on SSL errors
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                val builder = AlertDialog.Builder(this@WebActivity)
                builder.setMessage(R.string.ssl_title)
                // Only the positive button proceeds; the negative button, a cancel of the dialog
                // and a back-key release all call handler.cancel().
                builder.setPositiveButton(R.string.resume,
                    DialogInterface.OnClickListener { dialog, which -> handler?.proceed() })
                builder.setNegativeButton(R.string.cancel,
                    DialogInterface.OnClickListener { dialog, which -> handler?.cancel() })
                builder.setOnCancelListener { handler?.cancel() }
                // Back is handled here on key release and consumed, so the dialog's own back
                // handling does not also run; other keys return false and go on to default
                // handling.
                builder.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler?.cancel()
                        dialog.dismiss()
                        return@OnKeyListener true
                    }
                    false
                })
                val dialog = builder.create()
                dialog.show()
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                startLoadingAnimation()
                view?.loadUrl(url?:"")
                return true
            }
        }
        mDataBind.webView.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress can report 100 more than once; later calls change nothing because
                // stopLoadingAnimation returns early once the animation is cleared.
                if (newProgress == 100) {
                    stopLoadingAnimation()
                }
            }
        }
        val mWebSettings = mDataBind.webView.settings
        mWebSettings.javaScriptEnabled = true
        // Page script reaches the inner classes below through these global names, and only their
        // @JavascriptInterface methods are callable from the page.
        mDataBind.webView.addJavascriptInterface(JsInterface(),"injectedObject")
        mDataBind.webView.addJavascriptInterface(ProductJsInterface(),"gamehub")
        mDataBind.webView.addJavascriptInterface(LegionJsInterface(),"injectedLegion")


        url = intent.getStringExtra("url_extra_key")
        // The URL is first taken as sent; a non-blank value under the same key is then replaced by
        // its percent-decoded form, for example a%20b becomes a b, while a blank value is kept
        // undecoded.
        intent.extras?.getString("url_extra_key")?.apply {
            if (isNotBlank()) {
                url = Uri.decode(this)
            }
        }
        // With no URL extra nothing is loaded and the spinner keeps running.
        url?.let {
            mDataBind.webView.loadUrl(it)
        }
    }
    override fun setVariableId(): Int =0

    inner class JsInterface{
        @JavascriptInterface
        fun logoutCompleted(){
            UserManager.signOut()
            FriendManager.reset()
            SPUtils.getInstance().clear()
            RouterUtils.openLandscapeSettings(this@WebActivity)
            finish()
        }
    }

    inner class ProductJsInterface{
        @JavascriptInterface
        fun closeDetail(code: Int) {
            // Only code 1 closes the page; any other value is ignored.
            if (code == 1) {
                finish()
            }
        }
    }
    inner class LegionJsInterface{
        @JavascriptInterface
        fun loginComplete(code:String?, msg:String?, body: String?){
            // The message is logged and toasted for every result, including failures; only code
            // "200" with a non-empty body is posted as a LoginLegionEvent, after which the page
            // closes.
            XjLog.log("loginComplete","code:$code,msg:$msg,body:$body")
            Toaster.show(msg)
            if (code == "200"&&!body.isNullOrEmpty()) {
                sendEvent(LoginLegionEvent(200,msg,body))
                finish()
            }
        }
    }

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    private var url: String? = ""

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
    }
    private fun startLoadingAnimation() {
        // This guard stops animations from stacking: every intercepted link calls this method, and
        // while the overlay is up the running animation is left alone.
        if (mDataBind.loadingView.isVisible) return
        val rotation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        // One full turn about the image centre per second at constant speed, repeated until
        // cancelled.
        rotation.duration = 1000
        rotation.repeatCount = Animation.INFINITE
        rotation.interpolator = LinearInterpolator()
        mDataBind.loadingView.show()
        mDataBind.loadingIv.startAnimation(rotation)
    }

    private fun stopLoadingAnimation() {
        // The overlay is hidden only when the image has an animation attached, so a call with no
        // animation running changes nothing.
        mDataBind.loadingIv.animation?.let {
            it.cancel()
            mDataBind.loadingIv.clearAnimation()
            mDataBind.loadingView.hide()
        }
    }
}
