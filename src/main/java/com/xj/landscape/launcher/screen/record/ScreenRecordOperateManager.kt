package com.xj.landscape.launcher.screen.record

import android.app.Activity
import android.content.Context
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.coder.ffmpeg.call.CommonCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.coder.ffmpeg.utils.FFmpegUtils
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.ScreenRecordEntity
import com.xj.landscape.launcher.ui.record.media3.MediaMetadataRetrieverUtils
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Starts and stops screen recording (MediaProjection into a MediaRecorder) with the current
 * RecordConfig; the file goes to ScreenRecordDataManager's record folder and into the database.
 */
object ScreenRecordOperateManager {

    interface OnScreenRecordListener {
        fun onScreenRecordStartBefore() {}
        fun onScreenRecordStartSuccess() {}
        fun onScreenRecordStartFail(error: String?) {}
        fun onScreenRecordStopSuccess(entity: ScreenRecordEntity?) {}
    }

    private val listeners = mutableListOf<WeakReference<OnScreenRecordListener>>()
    private var config = RecordConfig.Builder().build()
    private var projection: MediaProjection? = null
    private var recorder: MediaRecorder? = null
    private var display: VirtualDisplay? = null
    private var outFile: File? = null

    fun addScreenRecordListener(listener: OnScreenRecordListener) {
        listeners.add(WeakReference(listener))
    }

    fun setRecordConfig(recordConfig: RecordConfig) {
        config = recordConfig
    }

    fun isRecording() = recorder != null

    /** Asks for the capture permission, then records until stopRecord. */
    fun startRecord(activity: ComponentActivity) {
        if (isRecording()) return
        notify { onScreenRecordStartBefore() }
        val manager = activity.getSystemService(MediaProjectionManager::class.java)
        var launcher: ActivityResultLauncher<android.content.Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "screen_record", ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            val data = result.data
            if (result.resultCode != Activity.RESULT_OK || data == null) {
                notify { onScreenRecordStartFail("permission denied") }
                return@register
            }
            try {
                record(activity, manager.getMediaProjection(result.resultCode, data))
                notify { onScreenRecordStartSuccess() }
            } catch (e: Exception) {
                release()
                notify { onScreenRecordStartFail(e.message) }
            }
        }
        launcher.launch(manager.createScreenCaptureIntent())
    }

    private fun record(context: Context, mediaProjection: MediaProjection) {
        val landscape = config.orientation == 2
        val width = if (landscape) maxOf(config.width, config.height) else minOf(config.width, config.height)
        val height = if (landscape) minOf(config.width, config.height) else maxOf(config.width, config.height)
        val file = File(ScreenRecordDataManager.getRecordDir(), "record_${System.currentTimeMillis()}.mp4")
        projection = mediaProjection
        val mediaRecorder = MediaRecorder(context)
        recorder = mediaRecorder
        mediaRecorder.apply {
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setVideoSize(width, height)
            setVideoFrameRate(config.frameRate)
            setVideoEncodingBitRate(config.bitRate)
            setOutputFile(file.absolutePath)
            prepare()
        }
        // Android 14 takes a capture only once a callback is registered (targetSdk 34); stopRecord ends it
        mediaProjection.registerCallback(object : MediaProjection.Callback() {}, null)
        projection = mediaProjection
        recorder = mediaRecorder
        outFile = file
        display = mediaProjection.createVirtualDisplay(
            "ScreenRecord", width, height, context.resources.displayMetrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.surface, null, null
        )
        mediaRecorder.start()
    }

    /** Stops the recording, saves it and tells the listeners (null when nothing was saved). */
    fun stopRecord(context: Context) {
        val mediaRecorder = recorder ?: return
        val file = outFile
        val stopped = runCatching { mediaRecorder.stop() }.isSuccess
        release()
        val entity = if (stopped && file != null && file.exists()) {
            val landscape = config.orientation == 2
            ScreenRecordEntity(absPath = file.absolutePath,
                width = if (landscape) maxOf(config.width, config.height) else minOf(config.width, config.height),
                height = if (landscape) minOf(config.width, config.height) else maxOf(config.width, config.height),
                duration = MediaMetadataRetrieverUtils.getVideoDuration(file.absolutePath),
                coverPath = "${ScreenRecordDataManager.getFrameDir()!!.absolutePath}/cover_${System.currentTimeMillis()}.jpeg")
        } else null
        if (entity != null) {
            GlobalScope.launch(Dispatchers.IO) {
                FFmpegCommand.runCmd(FFmpegUtils.frame2Image(entity.absPath, entity.coverPath, "00:00:00"), object : CommonCallBack() {})
                GameSirUxDB.getInstance().screenRecordDao().insert(entity)
            }
        }
        notify { onScreenRecordStopSuccess(entity) }
    }

    private fun release() {
        display?.release()
        recorder?.release()
        projection?.stop()
        display = null
        recorder = null
        projection = null
        outFile = null
    }

    private fun notify(block: OnScreenRecordListener.() -> Unit) {
        listeners.removeAll { it.get() == null }
        listeners.forEach { it.get()?.block() }
    }
}
