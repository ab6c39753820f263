/*
 * Shows feedback pages in a WebView, starting from the URL passed in the intent, and lets the user
 * reply on a detail page with text plus optional images and videos. Page callbacks switch the
 * title and the reply bar between the list and detail states. The reply bar is tied to a
 * ReplyDialog; its text, together with media held in the view model, goes to startReply.
 * startReply takes the feedback id from the current URL, then chains work on an IO coroutine: a
 * video upload, then an image upload, then postReply to submit the text and the uploaded paths. A
 * GlobalDialog stays up for the whole chain, and on success the draft is cleared and the page
 * reloads.
 */
package com.xj.landscape.launcher.ui.feedback

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.internal.NetDeferred
import com.luck.picture.lib.entity.LocalMedia
import com.xj.common.http.ClientParams
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.http.EggUploadRepository
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityMyFeedbackBinding
import com.xj.landscape.launcher.utils.HttpsUtils
import com.xj.landscape.launcher.utils.picselect.PictureSelectorHolder
import com.xj.landscape.launcher.view.popup.GlobalDialog
import com.xj.landscape.launcher.view.popup.ReplyDialog
import java.io.File
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

@SuppressLint("SetJavaScriptEnabled")
class MyFeedbackActivity :
    BaseVmActivity<FeedbackViewModel, LlauncherActivityMyFeedbackBinding>() {
    /**
     * Set true by initData before the first load and cleared at the end of every onPageFinished.
     */
    private var loadingInitialUrl: Boolean = false // 是否正在加载第一个url
    /**
     * Created once by initReplyDialog; its content is the reply text that both send buttons pass
     * to startReply.
     */
    private var replyDialog: ReplyDialog? = null // 回复

    val logTag = "MyFeedbackActivity"
    override fun setVariableId() = BR.constantEight
    /**
     * Intent extra read in initData; a missing or empty value ends the activity.
     */
    private var url: String? = ""
    /**
     * Written by startReply from the URL's id parameter and sent as f_id by postReply, so it must
     * be set before the upload chain starts.
     */
    private var feedbackId = ""
    /**
     * Last URL reported by onPageFinished, later overwritten by startReply with the WebView's live
     * URL; it is reloaded after a configuration change and after a successful reply.
     */
    private var currentUrl = ""

    override fun layoutId() = R.layout.llauncher_activity_my_feedback

    override fun initObserver() {
        // The close button goes back inside the WebView unless canGoBackInWebView refuses (list
        // page or no history), in which case the activity finishes.
        mDataBind.ivClose.setThrottledClickListener {
            if (canGoBackInWebView()) {
                mDataBind.webView.goBack()
            } else {
                finish()
            }
        }
        mDataBind.ivAddMedia.setClickListenerWithDelay {
            mViewModel.pictureSelector?.openSelector()
        }
        mDataBind.tvReply.setClickListenerWithDelay {
            // Opens the dialog only if it exists and is not already showing, so repeated taps
            // don't show it twice.
            if (null != replyDialog && !replyDialog!!.isShowing) replyDialog!!.show()
        }
        mDataBind.ivReply.setClickListenerWithDelay {
            // The inline send button submits the text held in the dialog without opening it.
            replyDialog?.let { replyDialog ->
                startReply(replyDialog.content)
            }
        }
    }

    /**
     * The WebView clients, picture selector and dialog are all set up before initData loads the
     * first URL, so the page callbacks can already clear the selection and the dialog content.
     */
    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        initWebView()
        initMediaList()
        initReplyDialog()
        initData()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        mDataBind.webView.isHorizontalScrollBarEnabled = false//水平不显示
        mDataBind.webView.isVerticalScrollBarEnabled = false //垂直不显示
        val webSettings = mDataBind.webView.settings

        //如果访问的页面中有Javascript，则WebView必须设置支持Javascript
        webSettings.setDisplayZoomControls(false)
        webSettings.javaScriptEnabled = true//启用js
        webSettings.javaScriptCanOpenWindowsAutomatically = true//一定要用于 js调用window.open方法时
        webSettings.useWideViewPort = true// 保证 WebView 有一个正常的视口，就像正常的 web 浏览器一样。
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        //使用localStorage则必须打开
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        // 设置可以访问文件
        webSettings.allowFileAccess = true
        // 适应内容大小
        webSettings.loadWithOverviewMode = true
        // 设置UserAgent
        webSettings.userAgentString = webSettings.userAgentString + " " + "Ultra Control"

        // 只允许图片、视频等被动混合内容，不加载 http 脚本
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // 设置加载图片
        webSettings.blockNetworkImage = false
        mDataBind.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress from 0 to 100 goes straight to the bar; onPageStarted shows the bar and
                // onPageFinished hides it.
                mDataBind.progressBarLoad.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }
        }
        mDataBind.webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(
                view: WebView?, url: String?
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }

            // 页面加载完成
            override fun onPageFinished(view: WebView?, url: String?) {
                LogUtils.i(logTag, "onPageFinished url: $url")
                // Remembers the finished page so that a configuration change or a successful reply
                // can reload it.
                if (null != url) currentUrl = url
                mDataBind.progressBarLoad.visibility = View.GONE
                if (!url.isNullOrEmpty()) {
                    // Detail pages show the reply bar; any other page hides it and the media list
                    // and drops the selected media and draft text, so leaving a detail page
                    // discards the draft.
                    if (url.contains("https://feedback-api.example/feedback/feedback_detail.html?")) {
                        // 回复反馈详情
                        mDataBind.constraintReply.visibility = View.VISIBLE
                    } else {
                        // 回复反馈列表
                        mDataBind.rvMediaList.visibility = View.GONE
                        mDataBind.constraintReply.visibility = View.GONE
                        mViewModel.pictureSelector?.clearSelection()
                        replyDialog?.clearContent()
                    }
                }
                super.onPageFinished(view, url)
                loadingInitialUrl = false
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every navigation is reloaded by hand with an Accept-Language header set to the
                // lower-case system language code, for example "en". Returning true stops the
                // WebView from loading the original request itself.
                val url = request!!.url.toString()
                val headers: MutableMap<String, String> = HashMap()
                headers["Accept-Language"] =
                    LanguageUtils.getSystemLanguage().language.lowercase(Locale.ROOT)
                view!!.loadUrl(url, headers)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                mDataBind.progressBarLoad.visibility = View.VISIBLE
                if (!url.isNullOrEmpty()) {
                    // The title is chosen when the page starts, using the same detail-URL test
                    // that onPageFinished uses.
                    if (url.contains("https://feedback-api.example/feedback/feedback_detail.html?")) {
                        // 回复反馈详情
                        mDataBind.tvPageTitle.text = getString(R.string.feedback_detail)
                    } else {
                        // 回复反馈列表
                        mDataBind.tvPageTitle.text = getString(R.string.my_feedback)
                    }
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedSslError(
                webView: WebView?,
                sslErrorHandler: SslErrorHandler?,
                sslError: SslError?
            ) {
                // SSL error handling is handed to HttpsUtils, with this activity as the context.
                HttpsUtils.handleSslError(this@MyFeedbackActivity, sslErrorHandler, sslError)
            }
        }
    }

    private fun initData() {
        // A missing extra gives null, which is treated like an empty string: an error toast, then
        // finish.
        url = intent.getStringExtra("url")
        LogUtils.i(logTag, "initData url: $url")
        if (url.isNullOrEmpty()) {
            Toaster.show(R.string.comm_request_err)
            finish()
            return
        }
        loadingInitialUrl = true
        mDataBind.webView.loadUrl(url!!)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.i(logTag, "onConfigurationChanged: $currentUrl")
        // Reloads the last finished page and restores the reply bar text from the dialog's draft,
        // or shows the hint when the draft is empty.
        mDataBind.webView.loadUrl(currentUrl)
        replyDialog?.let {
            val msg = it.content
            if (msg.isNotEmpty()) {
                mDataBind.tvReply.text = it.content
            } else mDataBind.tvReply.text = getString(R.string.please_enter_reply)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //如果按下的返回键且webView 可以返回
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBackInWebView()) {
            mDataBind.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 初始化拍照或者相册按钮
     */
    private fun initMediaList() {
        // Seeds the selector with any media the view model still holds, with videos placed before
        // images.
        val selectedList: MutableList<LocalMedia> = arrayListOf()
        if (mViewModel.videoList.isNotEmpty()) selectedList.addAll(mViewModel.videoList)
        if (mViewModel.imageList.isNotEmpty()) selectedList.addAll(mViewModel.imageList)
        // Both callbacks sort the selector's result into the view model's image and video lists,
        // and show the media list only while at least one of those lists is non-empty.
        val pictureSelectorHolder = PictureSelectorHolder(this, selectedList, { result ->
            mViewModel.sortSelectedMedia(result)
            mDataBind.rvMediaList.visibility =
                if (mViewModel.imageList.isEmpty() && mViewModel.videoList.isEmpty()) View.GONE else View.VISIBLE
        }, { result ->
            mViewModel.sortSelectedMedia(result)
            mDataBind.rvMediaList.visibility =
                if (mViewModel.imageList.isEmpty() && mViewModel.videoList.isEmpty()) View.GONE else View.VISIBLE
        })
        // The selector is built on the media RecyclerView with the value 3 and stored in the view
        // model; the add button, the page callbacks and postReply all reach it there.
        mViewModel.pictureSelector =
            pictureSelectorHolder.setupRecyclerView(
                mDataBind.rvMediaList, 3
            )
        mDataBind.rvMediaList.visibility =
            if (selectedList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun initReplyDialog() {
        // The guard keeps a single dialog, so its listeners are registered only once.
        if (null != replyDialog) return
        replyDialog = ReplyDialog(this)
        replyDialog!!.setPublishReplyListener(object : ReplyDialog.PublishReplyListener {
            override fun onPublish(content: String) {
                startReply(content)
            }

            // Mirrors the draft into the reply bar, falling back to the hint when the draft is
            // empty.
            override fun onContentChanged(content: String) {
                if (content.isNotEmpty()) {
                    mDataBind.tvReply.text = content
                } else {
                    mDataBind.tvReply.text = getString(R.string.please_enter_reply)
                }
            }
        })
        // The reply group is shown while the dialog is open and hidden when it closes.
        replyDialog!!.setOnShowListener {
            mDataBind.gpReply.show()
        }
        replyDialog!!.setOnDismissListener {
            mDataBind.gpReply.hide()
        }
    }

    /**
     * Receives progress from both the video and the image uploads and writes a percentage into the
     * GlobalDialog text.
     */
    private val mUploadProgressListener = object : ProgressListener() {
        private var lastUpdateTime = 0L

        override fun onProgress(p: Progress) {
            // A null from computeProgress skips the update entirely and leaves lastUpdateTime
            // unchanged.
            val percent: Number = mViewModel.computeProgress(p.currentByteCount, p.totalByteCount) ?: return
            val progress: Int = percent.toInt()
            // 进度最多每 250ms 刷新一次
            if (System.currentTimeMillis() - lastUpdateTime > 250L) {
                lastUpdateTime = System.currentTimeMillis()
                val value: String =
                    getString(R.string.uploaded_progress, progress) + "%"
                Log.d(logTag, "inProgress: $value")
                GlobalDialog.setText(value)
            }
        }
    }

    private fun startReply(msg: String) {
        // A true result from checkFileSizeLimit for any image or video aborts the send before the
        // text is even checked.
        for (item in mViewModel.imageList) {
            if (mViewModel.checkFileSizeLimit(item.size)) return
        }
        for (item in mViewModel.videoList) {
            if (mViewModel.checkFileSizeLimit(item.size)) return
        }
        if (msg.isEmpty()) {
            Toaster.show(R.string.please_enter_reply)
            return
        }
        mViewModel.contents = msg
        // Uses the WebView's live URL rather than the last finished one. A null URL becomes the
        // string "null", which is not empty, so the send then fails at the id lookup instead.
        currentUrl = mDataBind.webView.url.toString()
        if (currentUrl.isEmpty()) {
            Toaster.show(R.string.send_failed)
            return
        }
        LogUtils.i(logTag, "curUrl: $currentUrl")
        // The id parameter is searched for without regard to case, and only as "&id=", so the id
        // must follow another parameter; a leading "?id=" is not matched.
        val pos = currentUrl.indexOf("&id=", 0, true)
        val index = pos + 4
        LogUtils.i(logTag, "initView: id index = $index")
        if (pos < 0) {
            Toaster.show(R.string.send_failed)
            return
        }
        // For a URL ending in "?a=1&id=42&lang=en", the tail after "&id=" is "42&lang=en", and
        // cutting at the next "&" leaves "42".
        var feedbackId = currentUrl.substring(index, currentUrl.length)
        if (feedbackId.contains("&")) {
            LogUtils.i(logTag, "cut other params: $feedbackId")
            val nextParamPos = feedbackId.indexOf("&", 0, true)
            feedbackId = feedbackId.substring(0, nextParamPos)
        }
        this.feedbackId = feedbackId
        // An "&id=" with no value leaves an empty id, and the send fails.
        if (feedbackId.isEmpty()) {
            Toaster.show(R.string.send_failed)
            return
        }
        LogUtils.i(logTag, "initView: feedback id = $feedbackId")
        // The loading dialog stays up across the upload chain and is dismissed either by an upload
        // failure or by postReply's finally block.
        GlobalDialog.show(this)
        // Runs on an IO coroutine tied to the activity lifecycle. The branch picks the first step
        // of the chain: videos first, then images, then the reply itself.
        lifecycleScope.launch(Dispatchers.IO) {
            if (mViewModel.videoList.isNotEmpty()) {
                uploadVideos()
            } else if (mViewModel.imageList.isNotEmpty()) {
                uploadImages()
            } else {
                postReply()
            }
        }
    }

    // 上传附件
    private fun uploadVideos() {
        // Files are keyed by name, so two selected files with the same name collapse into one
        // entry. Below Android 10 (Q) the original path is read; from Q on, the sandbox copy is
        // used.
        val map = HashMap<String, File>()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            mViewModel.videoList.forEach { item ->
                val file = File(item.path)
                map[file.name] = file
            }
        } else {
            for (item in mViewModel.videoList) {
                val file = File(item.sandboxPath)
                map[file.name] = file
                LogUtils.w(logTag, "file name ${file.name}")
            }
        }
        // Clears paths left from any earlier attempt before uploading.
        mViewModel.uploadedVideos.clear()
        // Only one video is uploaded: the first entry that the HashMap iterator returns.
        val entry = map.entries.iterator()
        if (entry.hasNext()) {
            entry.next()
                .let { first ->
                    if (first == null) {
                        postReply()
                    } else {
                        EggUploadRepository.uploadVideo(
                            mViewModel,
                            first.value.absolutePath,
                            { resultData ->
                                if (null != resultData && resultData.code == 200) {
                                    val path = resultData.data.path
                                    mViewModel.uploadedVideos.add(path)
                                    LogUtils.w(logTag, "已上传视频～～～～～${resultData.data.path}")
                                    if (!mViewModel.imageList.isEmpty()) uploadImages()
                                    else postReply()
                                } else {
                                    // On failure the chain stops: the dialog closes, an error
                                    // toast shows and the upload progress resets.
                                    GlobalDialog.dismiss()
                                    Toaster.showError(R.string.attachment_upload_failed)
                                    mViewModel.resetUploadProgress()
                                }
                            },
                            { mUploadProgressListener.onProgress(it) }
                        )
                    }
                }
        }
    }

    // 上传图片
    private fun uploadImages() {
        // Builds the file map the same way uploadVideos does, keyed by name and choosing the path
        // by Android version.
        val map = HashMap<String, File>()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            mViewModel.imageList.forEach { item ->
                val file = File(item.path)
                map[file.name] = file
            }
        } else {
            for (item in mViewModel.imageList) {
                val file = File(item.sandboxPath)
                map[file.name] = file
                LogUtils.w(logTag, "file name ${file.name}")
            }
        }
        mViewModel.uploadedImages.clear()
        // All images go up in one call; an empty map skips straight to postReply.
        if (map.isNotEmpty()) {
            EggUploadRepository.uploadImageFiles(
                mViewModel,
                map.values.toMutableList(),
                { t ->
                    if (null != t && t.code == 200) {
                        // Each returned path is collected for the images parameter before the
                        // reply is posted.
                        t.data.forEach { item -> mViewModel.uploadedImages.add(item.path) }
                        postReply()
                        LogA.log("回复图片上传成功 ${Arrays.toString(mViewModel.uploadedImages.toTypedArray())}")
                    } else {
                        GlobalDialog.dismiss()
                        Toaster.showError(R.string.attachment_upload_failed)
                        mViewModel.resetUploadProgress()
                    }
                },
                { mUploadProgressListener.onProgress(it) }
            )
        } else postReply()
    }

    // 回复反馈
    private fun postReply() {
        // Clears the progress left over from the uploads before the submit request is sent.
        mViewModel.resetUploadProgress()
        mViewModel.scopeNetLife {
            // The POST runs as an async job on IO with a SupervisorJob, and await returns the raw
            // response body as a string.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postRequest("/uc/feedback/submitFeedbackReply") {
                    val params: HashMap<String, Any?> = hashMapOf()
                    // Upload paths are sent as comma-joined strings and are left out when none
                    // were uploaded; the token and the current time in milliseconds go with every
                    // request.
                    params["f_id"] = feedbackId
                    params["contents"] = mViewModel.contents
                    if (mViewModel.uploadedVideos.isNotEmpty()) params["videos"] =
                        mViewModel.uploadedVideos.joinToString(",")
                    if (mViewModel.uploadedImages.isNotEmpty()) params["images"] =
                        mViewModel.uploadedImages.joinToString(",")
                    params["clientparams"] = ClientParams.build()
                    params["token"] = UserManager.token
                    params["time"] = System.currentTimeMillis().toString()
                    json(params)
                }
            }).await().let { s ->
                try {
                    // The reply counts as sent only when the body parses as JSON with code 200; a
                    // parse error is logged and treated as a failure.
                    return@let JSONObject(s).optInt("code") == 200
                } catch (e: Exception) {
                    LogA.log("回复反馈解析异常 ${e.localizedMessage}")
                    return@let false
                }
            }.let {
                if (it) {
                    // On success all of the draft state is cleared: dialog text, bar text,
                    // selection, media lists and uploaded paths. The page then reloads.
                    replyDialog?.let { dialog ->
                        dialog.clearContent()
                        if (dialog.isShowing) dialog.dismiss()
                    }
                    mDataBind.tvReply.text = getString(R.string.please_enter_reply)
                    mViewModel.pictureSelector?.clearSelection()
                    mDataBind.rvMediaList.visibility = View.GONE
                    mDataBind.webView.loadUrl(currentUrl)
                    mViewModel.imageList.clear()
                    mViewModel.videoList.clear()
                    mViewModel.uploadedImages.clear()
                    mViewModel.uploadedVideos.clear()
                    Toaster.show(R.string.sent)
                } else Toaster.show(R.string.send_failed)
            }
        }.catch {
            // Errors from the request or from await end here with the failure toast and a log
            // line.
            Toaster.show(R.string.send_failed)
            LogA.log("回复反馈失败 ${it.localizedMessage}")
        }.finally {
            // Runs after success and failure alike, resetting the dialog's send state and closing
            // the loading dialog.
            replyDialog?.resetSendState()
            GlobalDialog.dismiss()
        }
    }

    private fun canGoBackInWebView(): Boolean {
        // Back navigation is refused when the WebView has no URL or is on the feedback list page,
        // even if history exists, so going back from the list leaves the activity.
        return !(mDataBind.webView.url.isNullOrEmpty()
                || mDataBind.webView.url!!.contains("https://feedback-api.example/feedback/feedback_list.html?uid=")
                ) && mDataBind.webView.canGoBack()
    }
}
