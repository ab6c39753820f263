/*
 * Trims a recorded video to the range passed in the launching intent and saves the result as a new
 * screen-record entry. initObserver reads the range, the source path and the video size, then
 * starts extractCoverFrame. That step's success callback starts cutVideo, so a cover failure ends
 * the screen before any cut. coverPath, videoWidth and videoHeight are filled by the earlier steps
 * and stored in the row that cutVideo writes, after which the screen returns to
 * RecordMainActivity.
 */
package com.xj.landscape.launcher.ui.record

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.coder.ffmpeg.call.CommonCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.coder.ffmpeg.utils.FFmpegUtils
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.ScreenRecordEntity
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityVideoClipBinding
import com.xj.landscape.launcher.screen.record.ScreenRecordDataManager
import com.xj.landscape.launcher.utils.toPixel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CutVideoActivity : BaseVmActivity<BaseViewModel, LlauncherActivityVideoClipBinding>() {
    /**
     * Trim bounds in milliseconds from the intent; both default to 0 when the extra is absent.
     */
    private var trimStartMs = 0L
    private var trimEndMs = 0L
    /**
     * Whole seconds of the trimmed range, set in cutVideo and reused for the stored duration.
     */
    private var durationSec: Long = 0L

    private var videoPath: String? = ""
    private var videoWidth: Int? = 0
    private var videoHeight: Int? = 0
    private var coverPath: String = ""

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_video_clip
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
    }

    override fun setVariableId(): Int {
        return -1
    }

    override fun initObserver() {
        trimStartMs = intent.getLongExtra("trimStartMs", 0)
        trimEndMs = intent.getLongExtra("trimEndMs", 0)
        videoPath = intent.getStringExtra("videoAbsPath")
        LogUtils.w("--- trimStartMs : $trimStartMs --trimEndMs : $trimEndMs  videoAbsPath: $videoPath ")

        // The seekbar is only a display: zero thumb size, a fixed 0 to 100 range and input
        // disabled.
        mDataBind.seekbar.setThumbSize(0.toPixel(), 0.toPixel(), 0.toPixel())
        mDataBind.seekbar.valueFrom = 0.0f;
        mDataBind.seekbar.valueTo = 100f;
        mDataBind.seekbar.isEnabled = false

        // Throws if the intent carried no videoAbsPath; the size is read before the cover step so
        // it is ready when the record row is built.
        videoWidth = readVideoWidth(videoPath!!)
        videoHeight = readVideoHeight(videoPath!!)
        Log.d("FFmpegCmd", "onComplete mVideoWidth ${videoWidth}  mVideoHeight${videoHeight}")

        //第二步
        extractCoverFrame();

    }

    private fun extractCoverFrame() {
        lifecycleScope.launch {
            val frameDirPath = ScreenRecordDataManager.getFrameDir()!!.absolutePath
            coverPath = "$frameDirPath/cut_cover_${System.currentTimeMillis()}.jpeg"
            // Grabs the frame at 00:00:00 as the cover; the callbacks below use runOnUiThread
            // before touching views or finishing.
            FFmpegCommand.runCmd(FFmpegUtils.frame2Image(videoPath, coverPath, "00:00:00"),
                object : CommonCallBack() {
                    override fun onStart() {
                        Log.d("FFmpegCmd", "onStart frame2Image")
                    }

                    override fun onProgress(progress: Int, pts: Long) {
                    }

                    override fun onCancel() {
                        Log.d("FFmpegCmd", "Cancel frame2Image")
                    }

                    // Any error aborts the whole flow: the code and message are shown and the
                    // screen closes without cutting.
                    override fun onError(code: Int, msg: String?) {
                        Log.d("FFmpegCmd", msg + "frame2Image")
                        runOnUiThread {
                            Toaster.show("frame2Image $code: $msg")
                            finish()
                        }
                    }

                    override fun onComplete() {
                        Log.d("FFmpegCmd", "onComplete frame2Image")
                        runOnUiThread {
                            // The cut starts only after the cover file exists, since coverPath is
                            // saved into the record.
                            GlideApp.with(this@CutVideoActivity).load(coverPath).into(mDataBind.coverIv)
                            //第三步
                            cutVideo()
                        }
                    }
                })
        }
    }

    private fun cutVideo() {
        val outDirPath = ScreenRecordDataManager.getRecordDir()!!.absolutePath
        val outVideoPath = "$outDirPath/cut_${System.currentTimeMillis()}.mp4"
        // Integer division drops the remainder: trimStartMs 1500 and trimEndMs 6700 give 5200 /
        // 1000 = 5 seconds.
        durationSec = (trimEndMs - trimStartMs)  / 1000
        lifecycleScope.launch {
            // Start and length are passed in whole seconds, so the example above cuts from second
            // 1 for 5 seconds.
            val cmdArray = FFmpegUtils.cutVideo(
                videoPath,
                trimStartMs.toInt() / 1000,
                durationSec.toInt(),
                outVideoPath
            )
            FFmpegCommand.runCmd(cmdArray, object : CommonCallBack() {

                override fun onComplete() {
                    this@CutVideoActivity.lifecycleScope.launch {
                        // The stored duration is durationSec * 1000, which is 5000 ms in the
                        // example rather than the raw trim span; the !! on width and height throws
                        // if those reads returned null.
                        val record = ScreenRecordEntity(
                            0,
                            coverPath,
                            outVideoPath,
                            false,
                            videoWidth!!,
                            videoHeight!!,
                            durationSec * 1000,
                            null,
                            0
                        )
                        // The insert runs on the IO dispatcher, and the toast and navigation wait
                        // for it to finish.
                        withContext(Dispatchers.IO) {
                            GameSirUxDB.getInstance().screenRecordDao().insert(record)
                        }
                        Toaster.show(getString(R.string.llauncher_video_file_output_success))
                        val intent = Intent(this@CutVideoActivity, RecordMainActivity::class.java).apply {
                            // CLEAR_TOP with SINGLE_TOP reuses an existing RecordMainActivity in
                            // the task and drops the screens above it instead of stacking a new
                            // copy.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                        startActivity(intent)
                        finish()
                    }
                }
            })
        }
    }

    private fun readVideoWidth(videoFilePath: String): Int? {
        return FFmpegCommand.getMediaInfo(videoFilePath, 1)
    }

    private fun readVideoHeight(videoFilePath: String): Int? {
        return FFmpegCommand.getMediaInfo(videoFilePath, 2)
    }
}
