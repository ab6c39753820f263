/*
 * Wraps an Android MediaCodec hardware decoder behind the org.tyrtc VideoDecoder interface and
 * renders decoded pictures to the Surface it was given. Encoded frames enter through decode on the
 * caller's thread, which fills codec input buffers and records one FrameInfo per frame. A
 * dedicated output thread loops while running is true: it dequeues output buffers, renders or
 * drops them, and hands a VideoFrame with timing and rotation to the callback on a single-thread
 * coroutine. initDecode, or a size change inside decode, creates, configures and starts the codec
 * and the output thread. releaseCodec clears running and joins that thread, which stops and
 * releases the codec before it exits; width, height, stride and sliceHeight are shared between the
 * threads under lock.
 */
package com.veltetro.movingrtc.epic.welvira.rtc

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import com.veltetro.movingrtc.TYMoving
import com.veltetro.movingrtc.TYMovingManager
import com.veltetro.movingrtc.bean.TYConfig
import com.veltetro.movingrtc.interfaces.welvira.rtc.IRtcControl
import com.veltetro.movingrtc.utils.DebouncingUtils
import com.veltetro.movingrtc.utils.LogFileStorageUtil
import com.veltetro.movingrtc.utils.LogUtil
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.BlockingDeque
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import okhttp3.internal.toHexString
import org.tyrtc.EncodedImage
import org.tyrtc.JavaI420Buffer
import org.tyrtc.Logging
import org.tyrtc.VideoCodecStatus
import org.tyrtc.VideoDecoder
import org.tyrtc.VideoFrame

/**
 * The parameters are nullable because releaseInternal clears them; implementationName and
 * codecType must be non-null when initDecode runs, and colorFormat must already pass the
 * constructor check.
 */
internal class TYAndroidVideoDecoder(
    private var implementationName: String?,
    private var codecType: VideoCodecMimeType?,
    private var colorFormat: Int?,
    private var surface: Surface?,
    var rtcControl: IRtcControl?
) : VideoDecoder {

    companion object {

        /**
         * Shared by every instance. When true, the output thread releases each output buffer
         * without rendering it, but the callback still receives a frame for it.
         */
        var dropFrames: Boolean = false

    }

    /**
     * Written by the decode and release paths and read by the output loop on each pass; clearing
     * it ends the loop, which then releases the codec.
     */
    @Volatile
    private var running: Boolean
    /**
     * Guards width, height, stride and sliceHeight, which decode reads and the output thread's
     * format-change handling writes.
     */
    private val lock = Any()
    private var outputThread: Thread? = null
    /**
     * Set on the output thread when codec release fails, or by setError; releaseCodec turns a
     * non-null value into ERROR and clears it.
     */
    @Volatile
    private var releaseError: Exception? = null
    private val decodeScope = MainScope()

    private val logTag = TYAndroidVideoDecoder::class.java.name

    private var logFileStorage: LogFileStorageUtil? = null
    /**
     * MediaFormat keys that the codec reports on an output format change; the crop values are
     * inclusive pixel bounds.
     */
    private val strideKey: String = "stride"
    private val sliceHeightKey: String = "slice-height"
    private val cropLeftKey: String = "crop-left"
    private val cropRightKey: String = "crop-right"
    private val cropTopKey: String = "crop-top"
    private val cropBottomKey: String = "crop-bottom"

    //解码器接受输入的超时（以us为单位），0立即返回，负的不超时
    private var inputTimeoutUs = 500 * 1000L
    /**
     * Longest wait, in milliseconds, for the output thread to end in releaseCodec; after it the
     * codec is stopped and released from the calling thread either way.
     */
    private var releaseTimeoutMs: Long = 5 * 1000L

    //从解码器获取输出的超时(从队列中获取数据的等待时间，单位为微秒)
    private var outputTimeoutUs = 100 * 1000L

    //用于处理解码的协程上下文
    private val processingContext = newSingleThreadContext("ProcessingScope")
    /**
     * Runs the per-frame callback work on one thread, so callbacks arrive one at a time, in the
     * order the output buffers were dequeued.
     */
    private val processingScope = CoroutineScope(processingContext)
    /**
     * Set on each init; decode refuses delta frames until one key frame has been queued.
     */
    private var keyFrameRequired: Boolean = true
    //用于存储解码帧信息的队列。
    private var frameInfoQueue: BlockingDeque<FrameInfo>? = null
    private var width: Int? = null
    private var height: Int? = null
    private var stride: Int? = null
    private var sliceHeight: Int? = null
    /**
     * Makes a later output size change fatal; in this code it becomes true only in the NEWLAND
     * rendering branch.
     */
    private var hasDecodedFirstFrame: Boolean = false
    private var callback: VideoDecoder.Callback? = null
    private var codec: MediaCodec? = null
    /**
     * Render time in milliseconds of the previous frame, used only by the NEWLAND pacing branch; 0
     * means no frame has been rendered yet.
     */
    private var lastRenderTime: Long = 0


    /**
     * Needs TYMovingManager's config to hold an application. A color format outside
     * TYVideoDecoderFactory's list throws IllegalArgumentException, so construction fails instead
     * of decoding later.
     */
    init {
        val applicationContext = TYMovingManager.init().mConfig.mApplication!!.applicationContext
        logFileStorage = LogFileStorageUtil("tingyu.h264", applicationContext)
        if (!isColorFormatSupported(colorFormat)) {
            throw IllegalArgumentException("Unsupported color format: $colorFormat")
        }
        LogUtil.i(logTag, "ctor name: $implementationName type: $codecType color format: $colorFormat surface:$surface")
        logFileStorage?.prepare()

        running = false
        frameInfoQueue = LinkedBlockingDeque()

        // On that one device model, and only when HEVC is the preferred codec, both codec waits
        // are shortened: input to 210 ms and output to 50 ms.
        if (Build.MODEL == "NEWLAND-NLVT200-590527" && TYMoving.getConfig()
                ?.preferVideoCodec == TYConfig.VideoCodec.HEVC
        ) {
            inputTimeoutUs = 210 * 1000L
            outputTimeoutUs = 50 * 1000L
            Log.e(logTag, "进来了")
        }
    }

    /**
     * Submits one encoded frame and returns; output is collected by the output thread. Returns
     * UNINITIALIZED before initDecode or after release, ERR_PARAMETER for missing or empty data,
     * NO_OUTPUT while waiting for a key frame, and ERROR when no input buffer frees up within
     * inputTimeoutUs or the codec is in the wrong state.
     */
    override fun decode(frame: EncodedImage?, info: VideoDecoder.DecodeInfo?): VideoCodecStatus {

        if (codec == null || callback == null) {
            LogUtil.i(logTag, "decode uninitalized, codec: " + (codec != null) + ", callback: " + callback)
            return VideoCodecStatus.UNINITIALIZED
        }
        if (frame == null || frame.buffer == null) {
            Log.e(logTag, "decode(0 - no input data")
            return VideoCodecStatus.ERR_PARAMETER
        }
        // Read before the copy, because the later put drains frame.buffer down to zero remaining
        // bytes.
        val size = frame.buffer.remaining()
        if (size == 0) {
            Log.e(logTag, "decode() - input buffer empty")
            return VideoCodecStatus.ERR_PARAMETER
        }
        if(!DebouncingUtils.isTooFrequent()){
            Log.e(logTag, "decode() - rame.buffer :$size")
        }

        // Both values are non-null after initDecodeInternal; the output thread may have replaced
        // them with the size the codec reported.
        val (width, height) = synchronized(lock) {
            this.width!! to this.height!!
        }

        // A frame whose encoded size is known (positive product) and different, e.g. 1280×720
        // arriving while configured for 1920×1080, tears down the codec and output thread and
        // starts new ones at that size, which also sets keyFrameRequired again.
        if (frame.encodedWidth * frame.encodedHeight > 0
            && (frame.encodedWidth != width || frame.encodedHeight != height)
        ) {
            LogUtil.e(
                logTag, "decode() -  state_change " +
                        " frame.encodedWidth " + frame.encodedWidth +
                        "  frame.encodedHeight " + frame.encodedHeight +
                        "  width " + width +
                        "   height" + height
            )

            val status = resetDecoder(frame.encodedWidth, frame.encodedHeight)
            if (status != VideoCodecStatus.OK) {
                return status
            }
        }


        if (keyFrameRequired) {
            if (frame.frameType != EncodedImage.FrameType.VideoFrameKey) {
                LogUtil.e(logTag, "decode() - key frame required first.")
                return VideoCodecStatus.NO_OUTPUT
            }
        }

        val index: Int
        try {
            // Blocks for up to inputTimeoutUs waiting for a free input buffer; a negative index
            // means none arrived in time.
            index = codec?.dequeueInputBuffer(inputTimeoutUs)!!
        } catch (e: IllegalStateException) {
            LogUtil.e(logTag, "decode() - no HW buffers available; decoder falling behind.")
            return VideoCodecStatus.ERROR
        }
        if (index < 0) {
            LogUtil.e(logTag, "decode() - no HW buffers available; decoder falling behind.")
            return VideoCodecStatus.ERROR
        }

        val buffer: ByteBuffer
        try {
            buffer = codec?.getInputBuffer(index)!!
        } catch (e: IllegalStateException) {
            LogUtil.e(logTag, "decode() - getInputBuffers failed $e")
            return VideoCodecStatus.ERROR
        }
        // The frame is rejected whole rather than truncated into a smaller hardware buffer.
        if (buffer.capacity() < size) {
            LogUtil.e(logTag, "decode(0 - HW buffer too small")
            return VideoCodecStatus.ERROR
        }

        buffer.put(frame.buffer)


        // Adds one FrameInfo per queued input. The output side polls in FIFO order, so decode time
        // and rotation match the right picture only while each input yields one output buffer, in
        // the same order.
        frameInfoQueue?.offer(FrameInfo(SystemClock.elapsedRealtime(), frame.rotation))
        // Capture time is sent in microseconds, e.g. 33,366,000 ns becomes 33,366 µs, and the
        // output side multiplies by 1000 to get back to nanoseconds.
        val presentationTimestampUs = TimeUnit.NANOSECONDS.toMicros(frame.captureTimeNs)

        try {
            codec?.queueInputBuffer(
                /* index = */ index,
                /* offset = */ 0,
                /* size = */ size,
                /* presentationTimeUs = */ presentationTimestampUs,
                /* flags = */ 0
            )
        } catch (e: IllegalStateException) {
            LogUtil.e(logTag, "queueInputBuffer failed $e")
            // IllegalStateException thrown when the codec is in the wrong state.
            frameInfoQueue?.pollLast()
            return VideoCodecStatus.ERROR
        }

        // Cleared only after a key frame was actually queued, so any failure above leaves the
        // decoder still waiting for a key frame.
        if (keyFrameRequired) {
            keyFrameRequired = false
        }
        return VideoCodecStatus.OK
    }

    override fun getImplementationName(): String? {
        return implementationName
    }

    /**
     * The callback has to be stored before initDecodeInternal, because decode treats a null
     * callback as uninitialized.
     */
    override fun initDecode(settings: VideoDecoder.Settings, callback: VideoDecoder.Callback): VideoCodecStatus {
        this.callback = callback
        return initDecodeInternal(settings.width, settings.height)
    }

    /**
     * Drains output while running is true. Once a release clears it, the thread stops and releases
     * the codec before it ends, and releaseCodec's join waits for that.
     */
    private fun createOutputThread(): Thread {
        return object : Thread("TYAndroidVideoDecoder.outputThread") {
            override fun run() {
                while (running) {
                    deliverDecodedFrame()
                }
                releaseOnOutputThread()
            }
        }
    }

    /**
     * Each pass waits up to outputTimeoutUs for one output buffer. A format change updates the
     * shared size; a negative index, such as try-again, just returns so the loop polls again; a
     * real buffer is rendered or dropped and then reported to the callback. An
     * IllegalStateException is logged and the loop continues while running holds.
     */
    private fun deliverDecodedFrame() {
        try {
            val info = MediaCodec.BufferInfo()
            val index: Int? = codec?.dequeueOutputBuffer(info, outputTimeoutUs)
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                codec?.outputFormat?.let { onDecoderFormatChanged(it) }
                return
            } else if (index == null || index < 0) {
                Log.v(logTag, "dequeueOutputBuffer returned $index")

                return
            }

            if (dropFrames) {
                // 丢帧
                codec?.releaseOutputBuffer(index, false)
            } else {

                // Pacing for one device model: frames less than 16 ms apart have their render time
                // pushed back by the gap. E.g. previous 1000 ms and now 1010 ms give a gap of 10,
                // so the frame renders at 1020 ms, and 1020 becomes the new reference.
                if (Build.MODEL == "NEWLAND-NLVT200-590527") {
                    // 该设备上两帧间隔小于 16ms 时，推迟该帧的渲染时间
                    var currentRenderTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime())
                    if (lastRenderTime != 0L) {
                        val elapsedTime = currentRenderTime - lastRenderTime
                        if (elapsedTime < 16) {
                            currentRenderTime += elapsedTime
                        }
                    }
                    lastRenderTime = currentRenderTime
                    hasDecodedFirstFrame = true
                    // The timed release takes a System.nanoTime-based timestamp in nanoseconds,
                    // hence milliseconds × 1,000,000.
                    codec?.releaseOutputBuffer(index, currentRenderTime * 1000*1000)
                } else {
                    codec?.releaseOutputBuffer(/* index = */ index, /* render = */ true)
                }
            }

            // Callback work moves off the output thread, so the loop keeps dequeuing while this
            // coroutine waits or runs.
            processingScope.launch {
                try {
                    val frameInfo = frameInfoQueue?.poll()
                    var decodeTimeMs: Int? = null
                    var rotation = 0
                    if (frameInfo != null) {
                        // Decode time is the gap between decode queuing the input and this point,
                        // e.g. queued at 5000 ms and reported at 5042 ms gives 42. With no
                        // FrameInfo it stays null and rotation stays 0.
                        decodeTimeMs = (SystemClock.elapsedRealtime() - frameInfo.timestampMs).toInt()
                        rotation = frameInfo.rotation
                    }

                    // Falls back to 1920×1080 when releaseInternal has already cleared the size.
                    val (width, height) = synchronized(lock) {
                        (this@TYAndroidVideoDecoder.width ?: 1920) to (this@TYAndroidVideoDecoder.height ?: 1080)
                    }
                    // The callback receives a newly allocated I420 buffer of the current size; the
                    // picture itself reaches the Surface through releaseOutputBuffer.
                    val buffer = JavaI420Buffer.allocate(/* width = */ width, /* height = */ height)
                    val presentationTimeNs = info.presentationTimeUs * 1000
                    val frame = VideoFrame(/* buffer = */ buffer, /* rotation = */ rotation, /* timestampNs = */ presentationTimeNs)
                    callback?.onDecodedFrame(frame, decodeTimeMs, null)

                    // Released straight after the synchronous callback, so a consumer that keeps
                    // the frame must retain it first.
                    frame.release()
                } catch (e: Exception) {
                    LogUtil.e(logTag, "onDecodedFrame failed$e")
                }
            }
        }catch (e:IllegalStateException) {
            LogUtil.e(logTag, "deliverDecodedFrame gameViewsurface=$surface failed:$e")
            e.printStackTrace()
        }
    }

    /**
     * Final teardown: releases the codec and output thread, drops every reference and closes both
     * coroutine contexts. No codec name or type remains to start again with.
     */
    fun releaseInternal() {
        Logging.d(logTag, "release initDecodeInternal")

        try {
            releaseCodec()
        } catch (e: Exception) {
            Logging.e(logTag, "Unexpected error during releaseInternal", e)
            VideoCodecStatus.REQUEST_SLI
        }
        callback = null
        frameInfoQueue?.clear()
        frameInfoQueue = null
        codec = null
        implementationName = null
        codecType = null
        colorFormat = null
        width = null
        height = null
        stride = null
        sliceHeight = null
        surface = null
        logFileStorage = null
        releaseError = null
        // Cancelling the processing scope discards callback work that has not run yet; closing the
        // context then ends its thread.
        decodeScope.cancel()
        processingScope.cancel()
        processingContext.close()
        LogUtil.i(logTag, "release completed.")
    }
    /**
     * Refuses to run while an output thread is recorded, so callers such as resetDecoder must call
     * releaseCodec first. It resets size and key-frame state, creates the codec by name,
     * configures and starts it on the Surface, then starts the output thread. Creation failures
     * are reported to rtcControl, and every failure returns FALLBACK_SOFTWARE.
     */
    private fun initDecodeInternal(width: Int, height: Int): VideoCodecStatus {
        LogUtil.i(logTag, "initDecodeInternal name: $implementationName type: $codecType + width: $width height: $height surface: $surface")
        if (outputThread != null) {
            LogUtil.e(logTag, "initDecodeInternale called while the codec is already running.")
            return VideoCodecStatus.FALLBACK_SOFTWARE
        }

        this.width = width
        this.height = height
        // Stride and slice height start equal to the picture size until the codec reports its own.
        stride = width
        sliceHeight = height
        hasDecodedFirstFrame = false
        keyFrameRequired = true

        LogUtil.e(logTag, " width: $width height:$height stride:$stride sliceHeight:$sliceHeight hasDecodedFirstFrame:$hasDecodedFirstFrame keyFrameRequired:$keyFrameRequired")

        try {
            codec = MediaCodec.createByCodecName(implementationName!!)
        } catch (e: IOException) {
            rtcControl?.onError("解码器失败")

            LogUtil.e(logTag, "Cannot create media decoder $implementationName  e: $e")
            return VideoCodecStatus.FALLBACK_SOFTWARE
        } catch (e: IllegalArgumentException) {
            rtcControl?.onError("解码器失败")

            LogUtil.e(logTag, "Cannot create media decoder $implementationName   e: $e")
            return VideoCodecStatus.FALLBACK_SOFTWARE
        } catch (e: IllegalStateException) {
            rtcControl?.onError("解码器失败")

            LogUtil.e(logTag, "Cannot create media decoder $implementationName  e: $e")
            return VideoCodecStatus.FALLBACK_SOFTWARE
        }

        try {
            // color-format must be a format the constructor accepted. The other keys are
            // low-latency and buffering hints, including keys for several vendors' decoders, set
            // whatever the device is.
            val format: MediaFormat = MediaFormat.createVideoFormat(/* mime = */ codecType!!.mimeType(), /* width = */ width, /* height = */ height)

            LogUtil.e(logTag, " codecType!!.mimeType(): ${codecType!!.mimeType()} height:$height width:$width ")

            format.setInteger("color-format", colorFormat!!)
            format.setInteger("hisi-dec-input-buffer-num", 3)
            format.setInteger("hisi-dec-output-buffer-num", 2)
            format.setInteger("low-latency", 1)
            format.setInteger("operating-rate", 32767)
            format.setInteger("max-input-size", 0)
            format.setInteger("no-post-process", 1)
            format.setInteger("auto-frc", 0)
            format.setInteger("hisi-dec-low-latency-mode", 1)
            format.setInteger("hisi-dec-drop-frame", 0)
            format.setInteger("priority", 1)
            //其他盒子
            format.setInteger("vendor.amlogic.decoder.low-latency", 1)
            format.setInteger("amvdpe.early-frame-enable", 1)
            format.setInteger("amvdpe.skip-loop-filter", 1)

            format.setInteger("vendor.rk.decoder.low-latency", 1)
            format.setInteger("vendor.rk.decoder.drop-frame", 0)
            format.setInteger("vendor.rk.decoder.early-output-enable", 1)




            LogUtil.e(logTag, " colorFormat: $colorFormat ")

            LogUtil.e(logTag, " Surface isValid " + surface?.isValid + "    ")

            LogUtil.e(logTag, " Surface tostring " + surface?.toString() + "    ")


            // That model is configured with flag value 2 instead of 0.
            if (Build.MODEL == "Hi3798MV320") {
                codec!!.configure(/* format = */ format, /* surface = */ surface, /* crypto = */ null, /* flags = */ 0x00000002)
            } else {
                codec!!.configure(/* format = */ format, /* surface = */ surface, /* crypto = */ null, /* flags = */ 0)
            }

            codec!!.start()
        } catch (e: IllegalStateException) {
            LogUtil.e(logTag, "initDecode failed$e")
            // release also clears the callback and the FrameInfo queue, so a new initDecode is
            // needed after this failure.
            release()
            return VideoCodecStatus.FALLBACK_SOFTWARE
        } catch (e: IllegalArgumentException) {
            LogUtil.e(logTag, "initDecode failed$e")
            release()
            return VideoCodecStatus.FALLBACK_SOFTWARE
        }
        // running is set before the thread starts, so its first loop check passes.
        running = true
        outputThread = createOutputThread()
        outputThread!!.start()
        LogUtil.i(logTag, "initDecodeInternal done")
        return VideoCodecStatus.OK

    }
    /**
     * A null format is never supported.
     */
    private fun isColorFormatSupported(
        integer: Int?,
    ): Boolean {
        for (ex in TYVideoDecoderFactory.getSupportedColorFormats()) {
            if (integer != null && ex == integer) {
                return true
            }
        }
        return false
    }

    /**
     * Runs on the output thread. The size comes from the crop rectangle when all four crop keys
     * exist, otherwise from width and height. A size change is accepted only before the first
     * decoded frame and only when positive. A reported color format must also be supported, and
     * then stride and slice height are refreshed.
     */
    private fun onDecoderFormatChanged(format: MediaFormat) {

        Log.d(logTag, "Decoder format changed:$format")
        val newWidth: Int
        val newHeight: Int


        if (format.containsKey(cropLeftKey) && format.containsKey(cropRightKey) && format.containsKey(cropBottomKey) && format.containsKey(cropTopKey)) {
            // Crop bounds are inclusive: left 0 and right 1919 give 1920, and top 0 and bottom
            // 1079 give 1080.
            newWidth = 1 + format.getInteger(cropRightKey) - format.getInteger(cropLeftKey)
            newHeight = 1 + format.getInteger(cropBottomKey) - format.getInteger(cropTopKey)
        } else {
            newWidth = format.getInteger(MediaFormat.KEY_WIDTH)
            newHeight = format.getInteger(MediaFormat.KEY_HEIGHT)
        }

        synchronized(lock) {
            val width = width
            val height = height
            if (width == null || newWidth != width || height == null || newHeight != height) {
                // A change after the first frame stops the output loop through setError instead of
                // resizing.
                if (hasDecodedFirstFrame) {
                    setError(RuntimeException("Unexpected size change.Configured " + this.width + " * " + this.height + " . New " + newWidth + " * " + newHeight + " ."))
                    return
                }
                if (newWidth <= 0 || newHeight <= 0) {
                    LogUtil.w(logTag, "Unexpected format dimensions. Configured " + this.width + " * " + this.height + " . New " + newWidth + " * " + newHeight + " . Skip it")
                    return
                }
                this.width = newWidth
                this.height = newHeight
            }

        }


        if (format.containsKey(MediaFormat.KEY_COLOR_FORMAT)) {
            colorFormat = format.getInteger(MediaFormat.KEY_COLOR_FORMAT)
            LogUtil.i(logTag, "-Color: 0x" + colorFormat!!.toHexString())

            if (!isColorFormatSupported(colorFormat)) {
                setError(IllegalStateException("Unsuppored color format: $colorFormat"))
                return
            }

            synchronized(lock) {
                if (format.containsKey(strideKey)) {
                    stride = format.getInteger(strideKey)
                }

                if (format.containsKey(sliceHeightKey)) {
                    sliceHeight = format.getInteger(sliceHeightKey)
                }
                LogUtil.i(logTag, "Frame stride and slice height: $stride x $sliceHeight")
                // Stride and slice height never fall below the picture size: with width 1920, a
                // reported stride of 2048 stays 2048, while a smaller one becomes 1920.
                stride = max(width!!, stride!!)
                sliceHeight = max(height!!, sliceHeight!!)
            }
        }


    }

    /**
     * Used by decode on a size change; if the release fails, its status is returned and no new
     * codec is started.
     */
    private fun resetDecoder(width: Int, height: Int): VideoCodecStatus {

        val status = releaseCodec()
        if (status != VideoCodecStatus.OK) {
            return status
        }

        return initDecodeInternal(width, height)
    }
    /**
     * Runs as the output thread's last step. Stop failures are only logged, while a release
     * failure is kept in releaseError for releaseCodec to report.
     */
    private fun releaseOnOutputThread() {
        LogUtil.i(logTag, "Releasing MediaCodec on output thread.")
        try {
            codec?.stop()
        } catch (e: Exception) {
            LogUtil.e(logTag, "Media decoder stop failed.$e")
        }
        try {
            codec?.release()
        } catch (e: Exception) {
            LogUtil.e(logTag, "Media decoder release failed $e")
            releaseError = e
        }
        LogUtil.i(logTag, "Release on output thread done.")
    }
    /**
     * Stops the codec and output thread, then drops the callback and pending FrameInfo entries;
     * decode returns UNINITIALIZED until initDecode runs again.
     */
    override fun release(): VideoCodecStatus {
        Logging.d(logTag, "release initDecodeInternal")
        val status = releaseCodec()
        callback = null
        frameInfoQueue!!.clear()
        return status
    }

    /**
     * When an output thread exists, clears running, waits up to releaseTimeoutMs for the thread to
     * exit, and returns ERROR if a release error was stored. Otherwise it also stops and releases
     * the codec from this thread, where failures are only logged. The finally block always clears
     * codec and outputThread, so initDecodeInternal can run afterwards whatever the result.
     */
    private fun releaseCodec(): VideoCodecStatus {
        var result = VideoCodecStatus.OK
        // No output thread to join: a codec created but never started is released here, and this
        // returns OK.
        if (!running && outputThread == null) {
            LogUtil.i(logTag, "release: Decoder is not running")
            codec?.let { releaseMediaCodec(it) }
            codec = null
            return VideoCodecStatus.OK
        }
        LogUtil.i(logTag, "Release on output thread")
        try {
            // The output thread sees this after its current dequeue wait and releases the codec.
            running = false
            outputThread?.join(releaseTimeoutMs)

            if (releaseError != null) {
                LogUtil.e(logTag, "Media decoder release error " + RuntimeException(releaseError))
                releaseError = null
                return VideoCodecStatus.ERROR
            }
            codec?.let {
                Logging.d(logTag, "Releasing codec: ${implementationName ?: "unknown"}")
                try {
                    stopMediaCodec(it)
                    releaseMediaCodec(it)
                } catch (e: Exception) {
                    Logging.e(logTag, "Exception while releasing codec", e)
                    releaseError = e
                    return VideoCodecStatus.FALLBACK_SOFTWARE
                }
            } ?: Logging.w(logTag, "releaseInternal: codec is already null")
        } catch (e: Exception) {
            LogUtil.e(logTag, "Media decoder release failed $e")
            result = VideoCodecStatus.ERROR
        } finally {
            codec = null
            outputThread = null
        }

        return result
    }

    /**
     * Logs and swallows errors so that release paths continue.
     */
    private fun releaseMediaCodec(codec: MediaCodec) {
        try {
            codec.release()
        } catch (e: IllegalStateException) {
            Logging.w(logTag, "release() failed: ${e.message}")
        } catch (e: Exception) {
            Logging.w(logTag, "Unexpected error during release(): ${e.message}")
        }
    }
    private fun setError(e: Exception) {
        // Stops the output loop, which then releases the codec. The stored error is picked up by
        // the next releaseCodec that still finds the output thread recorded.
        running = false
        releaseError = e
    }

    /**
     * Logs and swallows errors so that the release step that follows still runs.
     */
    private fun stopMediaCodec(codec: MediaCodec) {
        try {
            codec.stop()
        } catch (e: IllegalStateException) {
            Logging.w(logTag, "stop() failed: ${e.message}")
        } catch (e: Exception) {
            Logging.w(logTag, "Unexpected error during stop(): ${e.message}")
        }
    }
    /**
     * Enqueue time in elapsedRealtime milliseconds and rotation of one input frame, matched to its
     * output by FIFO order.
     */
    class FrameInfo(val timestampMs: Long, val rotation: Int)
}
