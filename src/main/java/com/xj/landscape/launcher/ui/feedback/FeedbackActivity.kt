/*
 * Collects a text report, an optional phone number or email, and picked images and videos, checks
 * them, and hands them to the view model for upload while a global dialog shows progress. Text
 * watchers copy both fields into the view model as the user types, and the view model is the state
 * the click handlers read and onConfigurationChanged restores from. Submitting runs in order:
 * media size checks, content and account checks, showing the dialog, setup with the progress
 * listener and a completion lambda, then startPost. When the intent asks for it, closing or
 * completing the flow launches the game again before finishing.
 */
package com.xj.landscape.launcher.ui.feedback

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.luck.picture.lib.entity.LocalMedia
import com.xj.base.base.activity.BaseVmActivity
import com.xj.common.user.UserManager
import com.xj.common.utils.InputFilterUtils
import com.xj.common.utils.isTrue
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityFeedbackBinding
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import com.xj.landscape.launcher.utils.picselect.PictureSelectorHolder
import com.xj.landscape.launcher.view.popup.GlobalDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class FeedbackActivity : BaseVmActivity<FeedbackViewModel, LlauncherActivityFeedbackBinding>() {

    private val tag = "FeedbackActivity"

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_feedback
    }

    override fun setVariableId(): Int {
        return BR.constantEight
    }

    /**
     * True only when the "need_start_game" extra is exactly "true"; decides whether leaving the
     * screen relaunches the game.
     */
    private var needStartGame = false

    suspend fun loadArticles(): Int {
        withContext(Dispatchers.IO) {
        }
        return 2
    }

    suspend fun loadProfile(): Int {
        withContext(Dispatchers.IO) {
        }
        return 1
    }

    /**
     * Called only right after mViewModel.setup in the submit handler, so submit runs with the
     * listener and completion lambda already handed over, off the main thread.
     */
    fun startPost() {
        lifecycleScope.launch(Dispatchers.IO) {
            mViewModel.submit()
        }
    }

    private val uploadProgressListener = object : ProgressListener() {
        // Starts at 0, so the first accepted progress callback always passes the time check, since
        // the current time minus 0 exceeds 250.
        private var lastUpdate: Long = 0
        override fun onProgress(p: Progress) {
            // A null result from computeProgress is dropped; otherwise toInt cuts off any fraction
            // before display.
            val progress = mViewModel.computeProgress(p.currentByteCount, p.totalByteCount)
            progress?.let {
                inProgress(it.toInt())
            }
        }

        private fun inProgress(uploadedProgress: Int) {
            // Throttle dialog updates to at most one per 250 ms
            val frequency = 250L
            if (System.currentTimeMillis() - lastUpdate > frequency) {
                lastUpdate = System.currentTimeMillis()
                // The number is formatted into the resource string and "%" is appended, so 42
                // gives text ending in "42%".
                val str = getString(R.string.uploaded_progress, uploadedProgress) + "%"
                Log.d(tag, "inProgress: $str")
                GlobalDialog.setText(str)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Refills both fields from the copies the text watchers keep, so typed text is shown again
        // after a configuration change; setting the text fires the watchers, which write the same
        // values back.
        mDataBind.reportEt.setText(mViewModel.contents)
        mDataBind.phoneEmailEt.setText(mViewModel.account)
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // TextUtils.equals accepts null, so a missing extra gives false.
        needStartGame = TextUtils.equals("true", intent.getStringExtra("need_start_game"))
        val selectMediaList = arrayListOf<LocalMedia>()
        // Videos go in before images, so media already held by the view model is shown again with
        // videos first.
        if (mViewModel.videoList.isNotEmpty()) {
            selectMediaList.addAll(mViewModel.videoList)
        }
        if (mViewModel.imageList.isNotEmpty()) {
            selectMediaList.addAll(mViewModel.imageList)
        }
        // Both callbacks pass the changed selection to sortSelectedMedia, which is how imageList
        // and videoList follow the picker.
        mViewModel.pictureSelector = PictureSelectorHolder(this, selectMediaList, {
            mViewModel.sortSelectedMedia(it)
        }, {
            mViewModel.sortSelectedMedia(it)
        }).setupRecyclerView(mDataBind.recyclerView, 3)

        // The 500 length cap matches the "/500" counter set in the report watcher.
        mDataBind.reportEt.filters = arrayOf(
            InputFilterUtils.emojiFilter(this, getString(R.string.not_support_emoticon_yet)),
            InputFilter.LengthFilter(500)
        )
    }

    override fun initObserver() {
        mDataBind.ivClose.setThrottledClickListener {
            if (needStartGame) {
                // A fresh LauncherConfig copied field by field is launched only when the saved
                // config exists and its package name is non-empty; finish runs in every case.
                AppLauncher.launcherConfig?.let { launcherConfig ->
                    launcherConfig.packageName.isTrue({ isNotEmpty() }) {
                        val newLauncherConfig = LauncherConfig(
                            launcherConfig.launchType, launcherConfig.launcherParams,
                            launcherConfig.packageName, launcherConfig.gameName, launcherConfig.params,
                            launcherConfig.startupParamsList, launcherConfig.channelParamsList,
                            launcherConfig.gameInfo, launcherConfig.callback
                        )
                        AppLauncher.launch(newLauncherConfig)
                    }
                }
            }
            finish()
        }
        mDataBind.tvMyFb.setThrottledClickListener {
            val bundle = Bundle()
            // Lowercasing with Locale.ROOT avoids locale-specific case rules, so "EN" becomes "en"
            // on any device.
            val language = LanguageUtils.getSystemLanguage().language.lowercase(Locale.ROOT)
            val s = "https://feedback.example/feedback/feedback_list.html?uid=" +
                    UserManager.uid + "&lang=$language"
            // The page address, carrying the user id and language, is passed to MyFeedbackActivity
            // under the "url" key.
            bundle.putString("url", s)
            ActivityUtils.startActivity(bundle, MyFeedbackActivity::class.java)
        }

        mDataBind.reportEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                val s = sequence.toString()
                mViewModel.contents = s
                // Shows the current length, e.g. 120 characters give "120/500".
                mDataBind.counterTv.text = "${s.length}/500"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mDataBind.phoneEmailEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Stored as typed; it is checked only when submitting.
                mViewModel.account = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        mDataBind.configBtn.setThrottledClickListener {
            // 判断图片大小
            for (media in mViewModel.imageList) {
                // The first file for which checkFileSizeLimit returns true stops the submission
                // before any later check.
                if (mViewModel.checkFileSizeLimit(media.size)) {
                    return@setThrottledClickListener
                }
            }

            // 判断视频大小
            for (media in mViewModel.videoList) {
                if (mViewModel.checkFileSizeLimit(media.size)) {
                    return@setThrottledClickListener
                }
            }

            // 判断反馈信息
            if (mViewModel.contents.isEmpty()) {
                Toaster.show(R.string.edt_feed_back_empty_hint)
                return@setThrottledClickListener
            }

            // 判断手机和邮箱
            if (mViewModel.account.isNotEmpty()
                && !RegexUtils.isMobileSimple(mViewModel.account)
                && !RegexUtils.isEmail(mViewModel.account)
            ) {
                Toaster.show(R.string.edt_phone_no_match)
                return@setThrottledClickListener
            }

            // 开始上传
            GlobalDialog.show(this@FeedbackActivity)
            // The lambda repeats the close button's relaunch-then-finish steps for the submitted
            // case.
            mViewModel.setup(this@FeedbackActivity, uploadProgressListener) {
                if (needStartGame) {
                    AppLauncher.launcherConfig?.let { launcherConfig ->
                        launcherConfig.packageName.isTrue({ isNotEmpty() }) {
                            val newLauncherConfig = LauncherConfig(
                                launcherConfig.launchType, launcherConfig.launcherParams,
                                launcherConfig.packageName, launcherConfig.gameName, launcherConfig.params,
                                launcherConfig.startupParamsList, launcherConfig.channelParamsList,
                                launcherConfig.gameInfo, launcherConfig.callback
                            )
                            AppLauncher.launch(newLauncherConfig)
                        }
                    }
                }
                finish()
            }
            startPost()
        }
    }

    companion object
}
