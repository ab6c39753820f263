/*
 * Prepares a trimmed clip and its cover image, then collects a name for the clip before handing
 * both to HighlightsEditTagActivity. On startup it reads the trim bounds and source path from the
 * intent and runs two FFmpeg jobs one after the other: first a cover frame grab, then, when that
 * completes, the cut itself. The confirm button is styled as enabled or disabled by a TextWatcher
 * on the name field. openEditTagActivity goes ahead only when both the trimmed name and the cut
 * output path are non-empty.
 */
package com.xj.landscape.launcher.ui.record

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.coder.ffmpeg.call.CommonCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.coder.ffmpeg.utils.FFmpegUtils
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.drake.softinput.showSoftInput
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityHightlightsNamingBinding
import com.xj.landscape.launcher.screen.record.ScreenRecordDataManager
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import kotlinx.coroutines.launch

/**
 * 自定义裁剪后为视频命名代码
 */
class HighlightsNamingActivity: BaseVmActivity<BaseViewModel,LlauncherActivityHightlightsNamingBinding>() {
    /**
     * Trim bounds in milliseconds, taken from the trimStartMs and trimEndMs extras; each defaults
     * to 0 when the extra is absent.
     */
    private var startMs: Long = 0L
    private var endMs: Long = 0L
    private var durationSeconds: Long = 0L // 裁切长度 单位秒
    /**
     * Stays empty until the cut job reports completion; openEditTagActivity refuses to continue
     * while it is empty.
     */
    private var videoCutPath: String = ""
    private var videoAbsPath: String? = ""
    private var framePath = ""
    override fun layoutId(): Int {
        return R.layout.llauncher_activity_hightlights_naming
    }

    override fun setVariableId(): Int {
        return BR.constantEight
    }

    @SuppressLint("ResourceAsColor")
    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        startMs = intent.getLongExtra("trimStartMs", 0L)
        endMs = intent.getLongExtra("trimEndMs", 0L)
        videoAbsPath = intent.getStringExtra("videoAbsPath")
        LogUtils.w("--- trimStartMs : $startMs --trimEndMs : $endMs  " + "videoAbsPath: $videoAbsPath ")
        // Starts the FFmpeg chain; cutVideo runs only from this call's completion callback.
        frame2Image()

        // 添加 TextWatcher
        getMDataBind().edNaming.addTextChangedListener(listener)
        // 初始状态设为不可点击
        setConfirmButtonEnabled(false)

        getMDataBind().btnConfirm.setThrottledClickListener {
            hideSoftInput()
            openEditTagActivity()
        }

        addButtonViewGroup()

        // viewGroupLayout is expected to be set by addButtonViewGroup just above; the !! throws if
        // it is still null.
        var button = ButtonGroupUtil.createShapeButton(
            this,
            viewGroupLayout!!,
            getString(R.string.dialog_cancel),
            R.drawable.llauncher_white_bg_btn_b,
            mirrorIcon = false,
            textColor = ContextCompat.getColor(this, R.color.llauncher_755A6375)
        ).apply {
            isFocusable=false
        }

        viewGroupLayout?.addView(button)
        button.setThrottledClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Stores the cancel button under key -1 in defaultButtonMap.
        defaultButtonMap[-1] = button
        mButtonClick_B = {

            onBackPressedDispatcher.onBackPressed()
        }

        // With a non-blank name this handler proceeds; otherwise it toggles the soft keyboard,
        // hiding it if shown and focusing the name field if not.
        mButtonClick_A = {
            if (getMDataBind().edNaming.text.toString().trim().isNotEmpty()){
                openEditTagActivity()
            }else {
                if (hasSoftInput()){
                    hideSoftInput()
                }else{
                    getMDataBind().edNaming.showSoftInput()
                }
            }
        }
    }

    // 裁切
    private fun cutVideo() {
        // Throws if the record directory is null. The millisecond timestamp in the file name keeps
        // repeated cuts from overwriting each other.
        val directory = ScreenRecordDataManager.getRecordDir()!!
        val targetPath = directory.absolutePath + "/" + "cut_" + System.currentTimeMillis() + ".mp4"

        // Integer division truncates, so startMs 12500 and endMs 47800 give (35300)/1000 = 35
        // seconds, and the start passed below is 12500/1000 = 12.
        durationSeconds = (endMs - startMs) / 1000
        lifecycleScope.launch {

            val inputCmdStr: Array<String> = FFmpegUtils.cutVideo(
                videoAbsPath,
                (startMs.toInt() / 1000),
                durationSeconds.toInt(),
                targetPath
            )
            FFmpegCommand.runCmd(inputCmdStr, object : CommonCallBack() {
                override fun onCancel() {
                    Log.d("FFmpegCmd", "Cancel cutVideo")
                }

                override fun onComplete() {
                    Log.d("FFmpegCmd", "onComplete cutVideo")
                    // Set only on success; after an error or cancel the path stays empty and
                    // confirming shows "Video is not ready".
                    videoCutPath = targetPath
                }

                override fun onError(code: Int, message: String?) {
                    Log.d("FFmpegCmd", "$message--cutVideo")
                    runOnUiThread { Toaster.show("Video processing failed") }
                }

                override fun onProgress(progress: Int, time: Long) {
                    Log.d("FFmpegCmd", "$progress")
                }

                override fun onStart() {
                    Log.d("FFmpegCmd", "onStart cutVideo")
                }


            })
        }
    }

    private fun frame2Image() {
        // With no source path, neither FFmpeg job runs, so videoCutPath never gets set.
        if (videoAbsPath.isNullOrEmpty()){
            return
        }
            lifecycleScope.launch {
            val directory = ScreenRecordDataManager.getFrameDir()!!
            val path =
                directory.absolutePath + "/" + "cut_cover_" + System.currentTimeMillis() + ".jpeg"

            // Timestamp zero, so the cover is taken from the start of the source video rather than
            // from the trim start.
            val scale: String = "00:00:00"
            val inputCmdStr: Array<String> = FFmpegUtils.frame2Image(
                videoAbsPath,
                path,
                scale
            )
            FFmpegCommand.runCmd(inputCmdStr, object : CommonCallBack() {
                override fun onCancel() {
                    Log.d("FFmpegCmd", "Cancel frame2Image")
                }

                override fun onComplete() {
                    Log.d("FFmpegCmd", "onComplete frame2Image")
                    // The cover path is recorded and the cut is started from here, so the two jobs
                    // run one after the other and never at the same time.
                    runOnUiThread {
                        framePath = path
                        cutVideo()
                    }
                }

                override fun onError(code: Int, message: String?) {
                    Log.d("FFmpegCmd", "$message" + "frame2Image")
                    runOnUiThread { Toaster.show("Video processing failed") }
                }

                override fun onProgress(progress: Int, time: Long) {
                }

                override fun onStart() {
                    Log.d("FFmpegCmd", "onStart frame2Image")
                }

            })
        }

    }
    /**
     * Checks the name first and readiness second, so an empty name is reported even while the cut
     * is still running.
     */
    fun openEditTagActivity() {
        val nameEdit = getMDataBind().edNaming.text.toString().trim()
        if (nameEdit.isBlank()) {
            Toaster.show(getString(R.string.llauncher_video_tag_empty_hint))
            return
        }
        if (videoCutPath.isEmpty()) {
            Toaster.show("Video is not ready")
            return
        }
        // HighlightsEditTagActivity reads the values under these keys; framePath is always set
        // before the cut starts, so it is non-empty whenever video_path is.
        val intent = Bundle().apply {
            putString("title", nameEdit)
            putString("video_path", videoCutPath)
            putString("frame_path",framePath)
        }
        LogUtils.w("HightlightsNamingActivity", "videoCutPath = $videoCutPath  framePath $framePath")
        ActivityUtils.startActivity(intent, HighlightsEditTagActivity::class.java)
    }

    // 创建 TextWatcher
    private val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Counts whitespace too, so a name of only spaces enables the button, yet
        // openEditTagActivity trims it and shows the empty-name hint.
        override fun afterTextChanged(s: Editable) {
            // 文本不为空时按钮可点击，为空时不可点击
            if (s.length > 0) {
                setConfirmButtonEnabled(true)
            } else {
                setConfirmButtonEnabled(false)
            }
        }
    }

    // 启用/禁用 Confirm 按钮并修改样式
    @SuppressLint("ResourceAsColor")
    fun setConfirmButtonEnabled(enabled: Boolean) {
        // Focusable, clickable, alpha and background colour all switch together, so both branches
        // must stay in step when styling changes.
        if (enabled) {
            getMDataBind().btnConfirm.isFocusable=true
            getMDataBind().btnConfirm.isClickable = true
            getMDataBind().ivBtnA.alpha=1F
            getMDataBind().ivArrow.alpha=1F
            getMDataBind().btnConfirm.shapeDrawableBuilder
                .setSolidColor(
                    ColorUtils.getColor(com.xj.common.R.color.comm_l_bg_color_565D6B)
                )
                .intoBackground()

        } else {
            getMDataBind().btnConfirm.isClickable = false
            getMDataBind().btnConfirm.isFocusable = false
            getMDataBind().ivBtnA.alpha=0.4F
            getMDataBind().ivArrow.alpha=0.4F
            getMDataBind().btnConfirm.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#13141C"))
                .intoBackground()
        }
    }

    override fun initObserver() {

    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaches the watcher so it does not keep calling setConfirmButtonEnabled on a destroyed
        // activity.
        getMDataBind().edNaming.removeTextChangedListener(listener)

    }

    companion object
}
