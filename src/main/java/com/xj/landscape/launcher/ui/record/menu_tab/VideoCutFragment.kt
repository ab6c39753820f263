/*
 * Plays a video with ExoPlayer, fills a strip with thumbnail frames and lets the user pick a start
 * and end time on an AudioViewEditor by touch or gamepad keys, then opens CutVideoActivity or
 * HighlightsNamingActivity with that range. The shared state is videoCutMode: 0 browses the whole
 * video, 1 and 2 select which thumb the D-pad moves, and every button, key and thumb callback
 * reads or changes it. lazyLoadData sets things up in order: listeners and the frame extractor,
 * then the player, then the editor range, then after a delay the frame layout and extraction.
 * Thumb moves feed back into the player (seek), the duration labels and the clamp rules that keep
 * a moment selection at most 30 s and at least 2 s.
 */
package com.xj.landscape.launcher.ui.record.menu_tab

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Log
import androidx.media3.datasource.FileDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.receiveEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityVideosEditorBinding
import com.xj.landscape.launcher.event.CusKeyEvent
import com.xj.landscape.launcher.ui.record.CutVideoActivity
import com.xj.landscape.launcher.ui.record.EditorVideoActivity
import com.xj.landscape.launcher.ui.record.HighlightsNamingActivity
import com.xj.landscape.launcher.ui.record.media3.ExtractionFrameUtils
import com.xj.landscape.launcher.utils.dpToPx
import com.xj.landscape.launcher.view.AudioViewEditor
import com.xj.landscape.launcher.view.popup.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Media3CacheUtils
import kotlin.math.abs

/**
 * Must be hosted by EditorVideoActivity, because editorActivity casts the host activity and
 * supplies the URI, path, duration and edit mode.
 */
class VideoCutFragment : BaseVmFragment<BaseViewModel, LlauncherActivityVideosEditorBinding>() {

    /**
     * Log tag used by the thumb listener and the back handling; other log calls pass their own
     * tags.
     */
    private val tag = "EditorVideoActivity"


    override fun getThemeRes() = -1

    override fun getLayoutId(): Int {
        return R.layout.llauncher_activity_videos_editor
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListeners()

    }

    /**
     * Gamepad keys arrive as CusKeyEvent over the channel. They are handled only while this
     * fragment is both visible and resumed, so the event is ignored when the fragment is hidden or
     * paused. Only ACTION_DOWN is handled. A, B, X and Y call performClick on the buttons, so keys
     * and taps share the same throttled handlers.
     */
    override fun initObserver() {
        receiveEvent<CusKeyEvent> { keyEvent ->
            if (this@VideoCutFragment.isVisible && this@VideoCutFragment.isResumed) {
                when (keyEvent.keyAction) {
                    KeyEvent.ACTION_DOWN -> {

                        // 短按
                        when (keyEvent.keyCode) {
                            KeyEvent.KEYCODE_BUTTON_A -> {//"播放/暂停"
                                binding.playBtn.performClick()
                            }

                            KeyEvent.KEYCODE_BUTTON_B -> {//"返回"
                                binding.backBtn.performClick()
                            }

                            KeyEvent.KEYCODE_BUTTON_X -> {//"模式切换"
                                binding.videoCutModeBtn.performClick()
                            }

                            KeyEvent.KEYCODE_BUTTON_Y -> {//"视频裁剪"
                                binding.videoCutBtn.performClick()
                            }

                            // In mode 0 LEFT moves the playback cursor back 1 s. In mode 1 it
                            // steps the start (min) thumb, and in mode 2 it steps the end (max)
                            // thumb. RIGHT mirrors this.
                            KeyEvent.KEYCODE_DPAD_LEFT -> {
                                if (videoCutMode == 0) {
                                    if (player != null) {
                                        pausePlayback()
                                        val currentPositionCursor = player!!.currentPosition - 1000
                                        player!!.seekTo(currentPositionCursor)
                                        // The cursor is set from the position the player reports
                                        // after the seek, not from the computed value, so it shows
                                        // where the player actually is.
                                        val tempPositionCursor = player!!.currentPosition
                                        // Same editor state the play button sets when it starts
                                        // playback in mode 0.
                                        binding.audioViewEditor.setEditorState(3)
                                        binding.audioViewEditor.setCursorValue(tempPositionCursor.toFloat())
                                    }
                                } else if (videoCutMode == 1) {
                                    pausePlayback()
                                    stepMinThumb(keyCode = keyEvent.keyCode)
                                } else if (videoCutMode == 2) {
                                    pausePlayback()
                                    stepMaxThumb(keyCode = keyEvent.keyCode)
                                }
                            }

                            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                                if (videoCutMode == 0) {
                                    if (player != null) {
                                        pausePlayback()
                                        val currentPositionCursor = player!!.currentPosition + 1000
                                        player!!.seekTo(currentPositionCursor)
                                        val tempPositionCursor = player!!.currentPosition
                                        binding.audioViewEditor.setEditorState(3)
                                        binding.audioViewEditor.setCursorValue(tempPositionCursor.toFloat())
                                    }
                                } else if (videoCutMode == 1) {
                                    pausePlayback()
                                    stepMinThumb(keyCode = keyEvent.keyCode)
                                } else if (videoCutMode == 2) {
                                    pausePlayback()
                                    stepMaxThumb(keyCode = keyEvent.keyCode)
                                }
                            }

                        }

                    }

                }

            }
        }
    }


    /**
     * Built on first use. lazyLoadData shows it before frame extraction, the first thumbnail
     * callback dismisses it, and onDestroyView dismisses it again.
     */
    private val loadingPopup: BasePopupView by lazy {
        // 使用 by lazy 代理来延迟初始化 popupView 将其构建放到一个单独的 lambda 或函数中
        XPopup.Builder(requireActivity())
            .isViewMode(true)
            .asCustom(
                LoadingDialog(requireActivity())
            )
    }

    /**
     * 是否正在手动 seek（如拖动 SeekBar）
     */
    private var isUserSeeking = false


    /**
     * Keeps the play button label in step with the paused player. It is called before every manual
     * seek or thumb step, so playback never runs against a cursor the user is moving.
     */
    private fun pausePlayback() {
        player?.pause()
        binding.playBtn.text = getString(R.string.llauncher_video_play)
    }

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)


        }

        // READY is reached again after each seek has buffered, so the labels refresh after every
        // thumb move as well.
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)

            if (playbackState == Player.STATE_READY) {
                // First shows the whole length in whole seconds (65400 ms gives "65s").
                // updateDurationText then replaces it with the selection length when the edit mode
                // is CUT or MOMENT.
                binding.durationTv.text = "${player!!.duration / 1000}s"
                updateDurationText()
            }


        }

        // Every playback error, for a local file too, is logged and reported with the
        // network-disconnected toast.
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)


            LogUtils.w("onPlayerError--> ${error.message}")

            /*
             * 底层网络问题引发的播放失败
             */
            Toaster.show(com.xj.common.R.string.comm_network_disconnect)


        }
    }

    /**
     * Null until initPlayer runs and again after onDestroyView. Callers use ?. or check for null
     * first.
     */
    private var player: ExoPlayer? = null

    /**
     * 点击返回时：
     *      1 非剪辑模式下，把模式切换“回到剪辑模式”的状态
     *      2 否则，执行 EditorVideoActivity 的返回函数
     */
    private fun resetToEditMode() {
        // Outside mode 0, back returns to mode 0: it rewinds and pauses, hides the range and
        // duration labels and the cut button, disables the editor and restores the default
        // selection. Only in mode 0 does back reach the activity's handleBack.
        if (videoCutMode != 0) {
            LogUtils.w(tag, "videoCutMode!=0")
            videoCutMode = 0
            binding.videoCutModeBtn
                .setText(getString(R.string.llauncher_cut_to_edit_model))
            binding.playBtn.text = getString(R.string.llauncher_video_play)
            binding.playView.player?.seekTo(0)
            binding.playView.player?.pause()

            binding.durationRangTv.gone()
            binding.durationTv.gone()

            updateVideoCutButton()

            binding.audioViewEditor.setEditorState(2)
            binding.audioViewEditor.isEnabled = false
            resetAudioEditor()
        } else {
            binding.playView.player?.pause()

            (requireActivity() as EditorVideoActivity).handleBack()

        }
    }

    /**
     * Casts on each access, so it throws if the fragment is attached to any other activity.
     */
    val editorActivity: EditorVideoActivity
        get() = requireActivity() as EditorVideoActivity

    /**
     * Remote videos read through the cache data source factory, and local ones through
     * FileDataSource, so a local videoUri must point at a file.
     */
    private fun initPlayer() {

        val mediaItem = MediaItem.Builder()
            .setUri(editorActivity.videoUri)
            .build()
        val mediaSource =
            if (editorActivity.isRemoteVideo) {
                ProgressiveMediaSource.Factory(Media3CacheUtils.getCacheDataSourceFactory())
                    .createMediaSource(mediaItem)
            } else {
                ProgressiveMediaSource.Factory(FileDataSource.Factory()).createMediaSource(mediaItem)
            }

        // Arguments are min buffer, max buffer, buffer before first playback and buffer after a
        // rebuffer, all in milliseconds. Here the minimum and maximum are both 15 s, and playback
        // can start after 0.5 s.
        val loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(
            15 * 1000,
            15 * 1000,
            500, // 确保快速出首帧
            1000
        ).build()
        // 构建播放器
        player = ExoPlayer.Builder(requireContext())
            .setLoadControl(loadControl)
            .build()
            .apply {
                addListener(playerListener)
                // Loops the whole item, and playWhenReady is false, so nothing plays until the
                // play button is pressed.
                repeatMode = Player.REPEAT_MODE_ONE
                playWhenReady = false
                addMediaSource(0, mediaSource)
                binding.playView.player = this
                // 调用prepare()方法使播放器进入准备状态
                prepare()
            }

    }


    /**
     * Called from both initView and lazyLoadData. It also creates extractionFrameUtils, which
     * extractFrames needs, so it must run before computeFrameInterval.
     */
    override fun initListeners() {

        binding.audioViewEditor.setThumbListener(object : AudioViewEditor.ThumbListener {
            override fun onUpMinThumb(max: Number?, min: Number?) {
                /*
                 * 手指点击音频编辑器之后，抬起会触发事件
                 */
                LogUtils.w(tag, "onUpMinThumb  max :$max   min :$min")

            }

            override fun onCursorUp(cur: Number?) {

                LogUtils.w(tag, "onCursorUp  cur :$cur   ")
            }

            // Sets mode 2 and then clicks the mode button, whose toggle turns 2 into 1. Tapping
            // the start thumb therefore ends in mode 1, where the D-pad steps the min thumb. The
            // 0-branch setup in toggleVideoCutMode is skipped on this path.
            override fun onClickMinThumb(max: Number?, min: Number?) {
                /*
                 * 滑条点击触发
                 */
                LogUtils.w(tag, "onClickMinThumb  max :$max   min :$min")
                videoCutMode = 2
                binding.videoCutModeBtn.performClick()


            }

            override fun onMaxMove(max: Number?, min: Number?) {
                /*
                 * 滑条移动触发
                 */
                LogUtils.w(tag, "onMaxMove  max :$max   min :$min")
                // Seeks to the new end so the video preview shows the frame at the end point. The
                // moment limit is then applied by moving the start thumb.
                if (max != null) {
                    player?.seekTo(max.toLong())
                }

                updateDurationText()
                clampMinThumb()
                pausePlayback()

            }

            override fun onCursorMove(cur: Number?) {

                LogUtils.w(tag, "onCursorMove  cur :$cur   ")

            }

            // Sets mode 1 and then clicks the mode button, whose toggle turns 1 into 2, where the
            // D-pad steps the max thumb.
            override fun onClickMaxThumb() {

                LogUtils.w(tag, "onClickMaxThumb~~~~~~~")
                videoCutMode = 1
                binding.videoCutModeBtn.performClick()

            }

            override fun onUpMaxThumb(max: Number?, min: Number?) {
                LogUtils.w(
                    tag, "onUpMaxThumb  max :$max   min :$min"
                )

            }

            override fun onMinMove(max: Number?, min: Number?) {
                /*
                 * 滑条移动触发
                 */
                LogUtils.w(tag, "onMinMove  max :$max   min :$min")
                // Seeks to the new start for preview. The moment limit is then applied by moving
                // the end thumb.
                if (min != null) {
                    player?.seekTo(min.toLong())
                }


                updateDurationText()
                clampMaxThumb()
                pausePlayback()

            }
        })

        binding.backBtn.setThrottledClickListener {
            resetToEditMode()
        }

        /**
         * 该页面分为 剪辑模式 和 结束点模式，两种模式下点击播放按钮：
         *  |   首先判断是否正在播放
         *  |     |-- 否，直接播放
         *  |     |-- 是，执行暂停
         *  |         此时视频暂停 ，播放按钮文本回归初始化
         */
        binding.playBtn.setThrottledClickListener {
            // Null when there is no player. That counts as not playing, so the label switches to
            // pause while play() does nothing.
            val isPlaying = player?.isPlaying
            LogUtils.w(tag, "点击playBtn  isPlaying  $isPlaying")
            if (isPlaying == true) {

                binding.playBtn.text = getString(R.string.llauncher_video_play)

                player?.pause()

            } else {

                binding.playBtn.text = getString(R.string.llauncher_video_pause)

                // Editor state 4 is used while a range is being edited, and state 3 in mode 0. The
                // same 3 is set by D-pad seeking in mode 0.
                if (videoCutMode != 0) {
                    binding.audioViewEditor.setEditorState(4)
                } else {

                    binding.audioViewEditor.setEditorState(3)
                }
                binding.audioViewEditor.invalidate()

                player?.play()
                // Each start launches another 100 ms polling loop in lifecycleScope. Earlier loops
                // keep running until that scope is cancelled.
                startPtsSync()
            }
        }


        binding.videoCutModeBtn.setThrottledClickListener {

            // Pauses after the toggle, so entering or switching a range mode always leaves the
            // player paused.
            toggleVideoCutMode()


            pausePlayback()


        }

        binding.videoCutBtn.setThrottledClickListener {
            if (videoCutMode == 0) {
                // 剪辑模式下点裁剪无效
                return@setThrottledClickListener

            }

            /**
             * 裁剪模式下点击视频裁剪
             *
             * 1.暂停当前视频
             * 2.拿到裁剪的开始时间与结束时间
             * 3.按编辑模式跳转页面（剪辑 或 精彩时刻命名）
             */

            // 时间单位是 毫秒
            val startTimeSeconds = binding.audioViewEditor.getSelectedAbsoluteMinValue().toLong()

            // 时间单位是 毫秒
            val endTimeSeconds = binding.audioViewEditor.getSelectedAbsoluteMaxValue().toLong()

            player?.pause()

            // 使用 Bundle 传递数据
            val bundle = Bundle().apply {
                putLong(
                    "trimStartMs", startTimeSeconds
                )
                putLong(
                    "trimEndMs", endTimeSeconds
                )
                putString(
                    "videoAbsPath", editorActivity.videoUrl //获取正在编辑的视频绝对路径

                )
            }


            // Any other edit mode value starts no activity, although the player has already been
            // paused.
            when (editorActivity.videoEditMode) {
                "VIDEO_EDIT_MODE_CUT" -> {
                    ActivityUtils.startActivity(bundle, CutVideoActivity::class.java)
                }

                "VIDEO_EDIT_MODE_MOMENT" -> {
                    ActivityUtils.startActivity(
                        bundle, HighlightsNamingActivity::class.java
                    )
                }
            }


        }

        // Each extracted bitmap is appended to frameLl as an 82×46 dp center-cropped thumbnail, in
        // the order the callbacks arrive. The first one hides the loading popup, and dismissing an
        // already hidden popup is repeated for the rest.
        extractionFrameUtils =
            ExtractionFrameUtils(this.lifecycle, "${editorActivity.videoUrl}") { bitmap ->

                if (!isResumed && !isDetached) return@ExtractionFrameUtils

                bitmap?.let {
                    lifecycleScope.launch {
                        loadingPopup.dismiss()
                        LogUtils.w("onGetFrameBitmapCallback", "----------")
                        val imageView = ImageView(requireContext()).apply {
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        val frameW = 82.dpToPx()
                        val frameH = 46.dpToPx()
                        val lp = LinearLayout.LayoutParams(frameW, frameH)


                        GlideApp.with(requireContext()).load(bitmap).into(imageView)


                        binding.frameLl.addView(imageView, lp)
                    }
                }
            }
    }

    /**
     * 视频帧抽取的 工具类
     */
    private lateinit var extractionFrameUtils: ExtractionFrameUtils

    /**
     * The player is released before super.onDestroyView while binding is still reachable. Setting
     * player to null makes later callbacks and polling loops see no player.
     */
    override fun onDestroyView() {

        player?.stop()
        player?.removeListener(playerListener)
        player?.clearVideoSurface()
        player?.clearMediaItems()
        player?.release()
        player = null
        binding.playView.player = null


        loadingPopup.dismiss()
        super.onDestroyView()
    }

    /**
     * 0 is browse mode with the cut button hidden. In 1 the D-pad steps the min thumb, and in 2 it
     * steps the max thumb. Only toggleVideoCutMode, resetToEditMode and the thumb-click callbacks
     * change it.
     */
    private var videoCutMode = 0

    /**
     * 点击“模式切换”时切换到下一个模式：
     *      0（剪辑模式） -> 1（结束点模式）
     *      1 -> 2（开始点模式）
     *      2 -> 1
     * 点击左侧或右侧缩略框时，会先设置当前模式，再触发这里的切换
     */
    private fun toggleVideoCutMode() {

        LogUtils.w("videoCutMode", "before videoCutMode = ${videoCutMode}")

        // 0 -> 1 also enables the editor and shows the range and duration labels. 1 and 2 only
        // swap the thumb state and the label, and never return to 0; only resetToEditMode does
        // that.
        when (videoCutMode) {
            0 -> {
                binding.videoCutModeBtn.setText(getString(R.string.llauncher_cut_video_end_point))
                binding.playView.player?.pause()

                binding.audioViewEditor.setEditorState(1)
                binding.audioViewEditor.isEnabled = true
                binding.audioViewEditor.invalidate()


                binding.durationRangTv.visible()
                binding.durationTv.visible()
                videoCutMode = 1
            }

            1 -> {
                //进入剪辑开始点模式

                binding.audioViewEditor.setThumbState(false, true)
                binding.videoCutModeBtn.text = getString(R.string.llauncher_cut_video_start_point)
                videoCutMode = 2

            }

            2 -> {
                //进入剪辑结束点模式
                binding.audioViewEditor.setThumbState(true, true)

                binding.videoCutModeBtn.setText(getString(R.string.llauncher_cut_video_end_point))
                videoCutMode = 1
            }
        }
        LogUtils.w("videoCutMode", "after videoCutMode = ${videoCutMode}")


        // Runs after every transition, so the cut button becomes visible as soon as mode leaves 0.
        updateVideoCutButton()

    }


    /**
     * 精彩时刻模式下选择范围超过30秒时右移开始点，保证选择范围在有效范围内
     */
    private fun clampMinThumb() {

        val editor = binding.audioViewEditor
        var fixedDuration = 30 // 精彩时刻最长30秒

        // Example: the range is 10000–45000 ms, so seconds is 35, delta is 5 and the min moves to
        // 15000, giving exactly 30 s. In CUT mode only the 2 s minimum check applies.
        if (editorActivity.videoEditMode == "VIDEO_EDIT_MODE_MOMENT") {

            val selectDuration = editor.getSelectedAbsoluteMaxValue() - editor.getSelectedAbsoluteMinValue()
            val seconds = selectDuration / 1000

            if (seconds > fixedDuration) {
                val deltaSeconds = abs(seconds - fixedDuration)
                binding.audioViewEditor.setSelectedMinValue(binding.audioViewEditor.getSelectedAbsoluteMinValue() + deltaSeconds * 1000)
            }
        }

        // Runs after the 30 s clamp, so the minimum-length widening has the last say.
        ensureMinDuration()
    }

    /**
     * 精彩时刻模式下选择范围超过30秒时左移结束点，保证选择范围在有效范围内
     */
    private fun clampMaxThumb() {

        val editor = binding.audioViewEditor
        var fixedDuration = 30 // 精彩时刻最长30秒

        // Example: the range is 10000–45000 ms, so seconds is 35 and the max moves left by 5000 to
        // 40000.
        if (editorActivity.videoEditMode == "VIDEO_EDIT_MODE_MOMENT") {

            val selectDuration = editor.getSelectedAbsoluteMaxValue() - editor.getSelectedAbsoluteMinValue()
            val seconds = selectDuration / 1000

            if (seconds > fixedDuration) {
                val deltaSeconds = abs(seconds - fixedDuration)
                binding.audioViewEditor.setSelectedMaxValue(binding.audioViewEditor.getSelectedAbsoluteMaxValue() - deltaSeconds * 1000)
            }
        }

        ensureMinDuration()
    }

    // 初始化播放帧同步
    private fun startPtsSync() {
        // Every 100 ms while playing, moves the editor cursor to the player position. In modes 1
        // and 2 it also keeps playback inside the selection. Example: with a selection of
        // 5000–12000 ms, a position of 12050 seeks back to 5000, and a position at or before 5000
        // is seeked to 5000.
        lifecycleScope.launch {
            while (isActive) {
                if (!isUserSeeking && player?.isPlaying == true) {
                    val currentPosition = player!!.currentPosition
                    binding.audioViewEditor.setCursorValue(currentPosition.toFloat())

                    if (videoCutMode != 0 && currentPosition >= binding.audioViewEditor.getSelectedAbsoluteMaxValue()) {
                        player?.seekTo(binding.audioViewEditor.getSelectedAbsoluteMinValue().toLong())
                    }

                    if (videoCutMode != 0 && currentPosition <= binding.audioViewEditor.getSelectedAbsoluteMinValue()) {
                        player?.seekTo(binding.audioViewEditor.getSelectedAbsoluteMinValue().toLong())
                    }


                }
                delay(100)
            }
        }
    }

    /**
     * 1.编剪模式下 裁剪按钮不显示
     * 2.裁剪模式 裁剪按钮显示
     */
    private fun updateVideoCutButton() {

        // The cut button is shown only when a range mode (1 or 2) is active. This matches the
        // early return in its click handler.
        if (videoCutMode != 0) {
            binding.videoCutBtn.visible()
        } else {
            binding.videoCutBtn.gone()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun updateDurationText() {

        val editor = binding.audioViewEditor

        // calcDurationSeconds splits these strings on ':' and expects exactly minutes and seconds.
        // Any other formatTime output breaks the length calculation.
        val startTime = editor.formatTime(editor.getSelectedAbsoluteMinValue().toInt())
        val endTime = editor.formatTime(editor.getSelectedAbsoluteMaxValue().toInt())

        binding.durationRangTv.text = "$startTime - $endTime"

        // Example: "1:05" to "1:40" gives 35, shown as "35s" in CUT mode and "35s/30s" in MOMENT
        // mode.
        val areaSeconds = calcDurationSeconds(startTime, endTime).toInt()

        when (editorActivity.videoEditMode) {
            "VIDEO_EDIT_MODE_CUT" -> {

                binding.durationTv.text = "${areaSeconds}s".trim()

            }

            "VIDEO_EDIT_MODE_MOMENT" -> {
                binding.durationTv.text = "${areaSeconds}s/30s".trim()
            }

        }


    }

    /**
     * 计算两个 "分:秒" 格式时间之间相差的秒数
     */
    fun calcDurationSeconds(startTime: String, endTime: String): Int {
        // Example: "0:10" and "1:05" give 65 − 10 = 55. The result is negative if the end is
        // before the start, and a part that is not a number throws NumberFormatException.
        val start = startTime.split(":").map { it.toInt() }
        val startMinutes = start[0]
        val startSeconds = start[1]
        val end = endTime.split(":").map { it.toInt() }
        return end[0] * 60 + end[1] - (startMinutes * 60 + startSeconds)
    }

    /**
     * 步长左移右移：修改最大值（右拖柄）
     */
    private fun stepMaxThumb(keyCode: Int) {
        // Steps the end by 1000 ms and then calls onMaxMove, so key steps go through the same path
        // as a drag: seek, labels, clamp and pause.
        val edtor = binding.audioViewEditor
        // 步长以毫秒计
        val step = 1000
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // 左键让 maxThumb 左移
                Log.i("audioViewEditor", "left before-->${edtor.getSelectedAbsoluteMaxValue()}")

                val newMax = edtor.getSelectedAbsoluteMaxValue() - step
                Log.i("audioViewEditor", "left max-->${newMax}")
                edtor.setSelectedMaxValue(newMax)

                Log.i("audioViewEditor", "left after-->${edtor.getSelectedAbsoluteMaxValue()}")

            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                Log.i("audioViewEditor", "right before-->${edtor.getSelectedAbsoluteMaxValue()}")

                val newMax = edtor.getSelectedAbsoluteMaxValue() + step
                Log.i("audioViewEditor", "right max-->${newMax}")
                edtor.setSelectedMaxValue(newMax)

                Log.i("audioViewEditor", "right after-->${edtor.getSelectedAbsoluteMaxValue()}")

                // Only a rightward step can grow the range, so only that direction needs the 30 s
                // clamp here. onMaxMove applies it again.
                clampMinThumb()
            }
        }
        if (edtor.mThumbListener != null) {
            edtor.mThumbListener!!.onMaxMove(edtor.getSelectedAbsoluteMaxValue(), edtor.getSelectedAbsoluteMinValue())
        }
    }

    /**
     * 步长左移右移：修改最小值（左拖柄）
     */
    private fun stepMinThumb(keyCode: Int) {
        // Same as stepMaxThumb for the start thumb. Only a leftward step grows the range, so only
        // that direction clamps here before onMinMove clamps again.
        val edtor = binding.audioViewEditor
        val step = 1000
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                Log.i("audioViewEditor", "left before-->${edtor.getSelectedAbsoluteMinValue()}")

                val newMin = edtor.getSelectedAbsoluteMinValue() - step
                Log.i("audioViewEditor", "left min-->${newMin}")
                edtor.setSelectedMinValue(newMin)

                Log.i("audioViewEditor", "left after-->${edtor.getSelectedAbsoluteMinValue()}")

                clampMaxThumb()
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                Log.i("audioViewEditor", "right before-->${edtor.getSelectedAbsoluteMinValue()}")

                val newMin = edtor.getSelectedAbsoluteMinValue() + step
                Log.i("audioViewEditor", "right min-->${newMin}")
                edtor.setSelectedMinValue(newMin)
                Log.i("audioViewEditor", "right after-->${edtor.getSelectedAbsoluteMinValue()}")

            }
        }
        if (edtor.mThumbListener != null) {
            edtor.mThumbListener!!.onMinMove(edtor.getSelectedAbsoluteMaxValue(), edtor.getSelectedAbsoluteMinValue())
        }
    }

    /**
     * 当缩略框长度小于2秒时，执行调整超出缩略框范围,
     * 调整缩略框距离
     */
    private fun ensureMinDuration() {
        val editor = binding.audioViewEditor

        // Example: a range of 10000–11500 ms is 1.5 s, so both ends move out by 2000 ms to
        // 8000–13500, which is 5.5 s.
        val seconds = (editor.getSelectedAbsoluteMaxValue() - editor.getSelectedAbsoluteMinValue()) / 1000

        if (seconds < 2f) {
            editor.setSelectedMinValue(editor.getSelectedAbsoluteMinValue() - 2 * 1000)
            editor.setSelectedMaxValue(editor.getSelectedAbsoluteMaxValue() + 2 * 1000)
        }
        //TODO 当缩略框长度小于2秒时，执行错误提示 抖动以提示
    }

    /**
     * Number of thumbnails that fit across frameLl. It is set in computeFrameInterval and read by
     * extractFrames.
     */
    private var frameCount = 0

    /**
     * 每帧时间间隔（单位：毫秒）
     */
    private var frameInterval = 0L


    /**
     * 该函数是用来确定一共需要截取多少帧的视频
     *
     * 计算每帧的时间间隔
     */
    private fun computeFrameInterval() {


        // Needs the editor laid out wider than its padding. Otherwise frameCount is zero or less,
        // and the division below throws or gives a meaningless interval.
        LogUtils.w("getAllFrames", "audioViewEditor.width  ${binding.audioViewEditor.width}")

        /**
         *调整frameLl 总宽度

         * 思维逻辑：
         *
         * 1.音频编辑器的宽度
         *      - 音频编辑器的padding 得到 frameLlWidthPx
         * 2.frameLlWidthPx 再减去padding 设置给frameLl
         */
        val frameLlWidthPx = binding.audioViewEditor.width - binding.audioViewEditor.mWidthPadding
        // frameLl ends up narrower than the editor by twice mWidthPadding, while the thumbnail
        // count uses the width minus one padding.
        binding.frameLl.layoutParams.width = (frameLlWidthPx - binding.audioViewEditor.mWidthPadding).toInt()
        LogUtils.w("getAllFrames", "frameLlWidthPx  $frameLlWidthPx")

        var thumbnailWith = 82.dpToPx()
        LogUtils.w("getAllFrames", "thumbnailWith  $thumbnailWith")


        // Example: a width of 1000 px with 40 px padding and 164 px thumbnails (82 dp at density
        // 2) gives ceil(960/164) = 6 frames. For a 60000 ms video the interval is then 10000 ms.
        val pts = Math.ceil(frameLlWidthPx.toDouble() / thumbnailWith).toInt()


        /**
         * 1.计算一共能放多少个视频帧
         * 2.计算出 interval = editorActivity.durationMs / pts
         */

        frameCount = pts
        LogUtils.w("getAllFrames", "pts.pts  ${pts}")


        LogUtils.w("getAllFrames", "FFmpegCommand.duration  ${editorActivity.durationMs}")
        frameInterval = editorActivity.durationMs / frameCount
        LogUtils.w("getAllFrames", "interval  $frameInterval")


        extractFrames()

    }

    private fun extractFrames() {
        lifecycleScope.launch {

            // Clears old thumbnails on the main thread before extraction runs on IO. New
            // thumbnails are added back on the main thread through the extractor callback.
            binding.frameLl.removeAllViews()

            withContext(Dispatchers.IO) {
                repeat(frameCount) { i ->
                    val timeMillis = i * frameInterval * 1000
                    extractionFrameUtils.extractFrame(timeMillis)
                }
            }
        }
    }


    /**
     * Restores the default selection: an absolute scale of 0..durationMs, a start at 0, and an end
     * at the full length in CUT mode. In MOMENT mode the end is capped at 30000 ms, so a 45000 ms
     * video starts selected at 0–30000.
     */
    private fun resetAudioEditor() {

        val editor = binding.audioViewEditor
        editor.resetThumbs()
        editor.resetCursor()
        editor.resetRange()
        // 设置可视范围对应的绝对值
        editor.setAbsoluteMinValue(0.0) // 最小绝对值（例如0时间）
        editor.setAbsoluteMaxValue(editorActivity.durationMs.toDouble()) // 最大绝对值（例如视频时长）


        // 设置当前缩略框选中范围（可以是部分可见范围）
        editor.setSelectedMinValue(0f)
        val f = editorActivity.durationMs.toFloat()

        when (editorActivity.videoEditMode) {
            "VIDEO_EDIT_MODE_CUT" -> {
                editor.setSelectedMaxValue(f)
            }

            "VIDEO_EDIT_MODE_MOMENT" -> {
                if (f > 30000f) {
                    editor.setSelectedMaxValue(30000f)
                } else {
                    editor.setSelectedMaxValue(f) // 最大选中值

                }
            }
        }



        editor.setThumbState(true, true)
    }


    /**
     * The order matters: listeners create the extractor, the player is built before thumbs can
     * seek it, and the editor range is set before labels read it. Frame layout waits 1.5 s and
     * then posts to the editor so its measured width is available. The coroutine uses the view
     * lifecycle scope, so it is cancelled if the view is destroyed first.
     */
    override fun lazyLoadData() {
        initListeners()
        initPlayer()
        resetAudioEditor()
        viewLifecycleOwner.lifecycleScope.launch {
            loadingPopup.show()
            /*
             * 增加一个延时 确保能拿到正确的audioViewEditor.getWidth()
             */
            delay(1500)
            LogUtils.w("getAllFrames", "audioViewEditor.width  ${binding.audioViewEditor.width}")

            binding.audioViewEditor.post {
                computeFrameInterval()
            }
        }

    }


    /**
     * Also resets the play label, so playback stops whenever the fragment leaves the foreground,
     * for example when the cut or naming activity opens.
     */
    override fun onPause() {
        super.onPause()
        // 可以在这里暂停播放
        pausePlayback()
    }


}
