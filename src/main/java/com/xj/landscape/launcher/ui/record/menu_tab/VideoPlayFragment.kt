/*
 * Plays one video inside EditorVideoActivity with ExoPlayer and drives the on-screen controls from
 * both touch and remote-control key events. preparePlayer builds the player from the activity's
 * URI, picking a cache-backed source for remote videos or a plain file source for local ones. When
 * the player first becomes ready, its listener sizes the slider to the duration and starts a
 * once-per-second loop that copies the position into the slider and the time labels. The
 * isPlaying, isSeeking and isPrepared flags are shared between that loop, the listener and the
 * button handlers. Buttons pause playback and hand off to the activity for editing, save the video
 * to the media store, or delete it locally or on the server after confirmation, while a timer
 * hides the controller panel and is restarted by touches and key releases.
 */
package com.xj.landscape.launcher.ui.record.menu_tab

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.FileDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.time.Interval
import com.drake.net.utils.scopeNetLife
import com.litao.slider.NiftySlider
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.goneView
import com.xj.base.ext.hideView
import com.xj.base.ext.showView
import com.xj.common.http.EggDownloadRepository
import com.xj.common.user.UserManager
import com.xj.common.utils.formatDuration
import com.xj.common.utils.setDrawableTop
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityPlayingVideoBinding
import com.xj.landscape.launcher.event.CusKeyEvent
import com.xj.landscape.launcher.screen.record.ScreenRecordDataManager
import com.xj.landscape.launcher.ui.record.EditorVideoActivity
import com.xj.landscape.launcher.ui.record.animator.PlayingVideoItemAnimator
import com.xj.landscape.launcher.utils.dp
import com.xj.landscape.launcher.utils.saveVideoToMediaStore
import com.xj.landscape.launcher.view.popup.ConfirmDialogFragment
import com.xj.common.data.model.ScreenRecordEntity
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.Media3CacheUtils

/**
 * 视频播放fragment
 */
class VideoPlayFragment : BaseVmFragment<BaseViewModel,LlauncherActivityPlayingVideoBinding>() {

    /**
     * 返回按钮
     */
    private lateinit var backBtn: LinearLayout

    /**
     * 播放时间指示器
     */
    private lateinit var playTimeTv: TextView

    /**
     * 播放时长指示器
     */
    private lateinit var playTimeDurationTv: TextView

    /**
     * 删除按钮
     */
    private lateinit var videoDeleteBtn: TextView

    /**
     * 精彩瞬间按钮
     */
    private lateinit var videoMomentsBtn: TextView

    /**
     * 剪辑按钮
     */
    private lateinit var videoCutBtn: TextView

    /**
     * 播放|暂停按钮
     */
    private lateinit var videoPlayBtn: TextView

    /**
     * 视频下载到本地
     */
    private lateinit var videoDownloadBtn: TextView

    /**
     * 播放进度条控制器
     */
    private lateinit var playSeekbar: NiftySlider

    // 视频是否已准备完毕
    private var isPrepared = false

    // 播放/暂停
    private var isPlaying = false

    // 拖动中,拖动进度条时播放更新进程的标志
    private var isSeeking = false

    // 播放器
    private var player: ExoPlayer? = null

    // 记录删除操作的锁,防止重复点击
    private var isDeleting = false

    /**
     * 播放监听
     */
    private val playerListener = object: Player.Listener{
        // The flag mirrors the player's own state and is what videoPlayBtn's click handler reads
        // to choose between pause and resume.
        override fun onIsPlayingChanged(playing: Boolean) {
            super.onIsPlayingChanged(playing)
            isPlaying = playing
        }

        // isPrepared makes this run only on the first STATE_READY. Later ready states, after
        // seeks, buffering or each loop of REPEAT_MODE_ONE, do not start another tracking loop or
        // register the slider listeners again.
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            if (playbackState == Player.STATE_READY && !isPrepared) {
                // 标记视频资源准备完毕
                isPrepared = true
                playSeekbar.valueFrom = 0f
                // While the duration is not yet known it is not positive, so the range falls back
                // to 0..1 instead of an empty or negative one. For a 90-second clip the range is
                // 0..90000, so slider values are milliseconds and can be passed straight to
                // seekTo.
                playSeekbar.valueTo = player!!.duration.toFloat().takeIf { it > 0f } ?: 1f
                startProgressTracking()
                restartHideTimer()
            }
        }

        // Errors are only logged and shown as a toast; playback is not retried here.
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            LogUtils.w("onPlayerError--> ${error.message}")
            Toaster.show(error.message)
        }
    }

    /**
     * item动画
     */
    private val itemAnimator = PlayingVideoItemAnimator()

    // 播放控制器隐藏计时器
    private val hideControlsTimer =
        com.drake.net.time.Interval(5, 1, TimeUnit.SECONDS, 0).life(this)

    /**
     * 开始播放进度跟踪
     */
    private fun startProgressTracking() {
        // The loop is tied to the fragment's lifecycleScope and wakes every 1000 ms. It skips
        // updates while the user drags or while playback is paused, so a drag in progress is not
        // overwritten by the player position.
        lifecycleScope.launch {
            while (isActive) {
                player?.let {
                    if (!isSeeking && it.isPlaying) {
                        val pos = it.currentPosition
                        updateTimeLabels(pos)
                        playSeekbar.setValue(pos.toFloat())
                        // While the slider has focus, the thumb is set to its focused size again
                        // on each tick, matching what its focus listener sets.
                        if (playSeekbar.isFocused) {
                            playSeekbar.setThumbSize(dp(6), dp(22), dp(30))
                        }
                        LogUtils.w("currentPosition progress--------")
                    }
                }
                delay(1000L)
            }
        }
        // Dragging pauses playback so the frame follows the thumb. Touch stop hides the thumb and
        // always resumes, even if the video was paused before the drag.
        playSeekbar.setOnSliderTouchStartListener {
            playSeekbar.setThumbSize(dp(6), dp(22), dp(30))
            isSeeking = true
            pausePlayback()
        }
        playSeekbar.setOnSliderTouchStopListener {
            playSeekbar.setThumbSize(dp(0), dp(0), dp(0))
            isSeeking = false
            resumePlayback()
        }
        // The fromUser check keeps the setValue calls made by the tracking loop and seekByKey from
        // seeking the player a second time.
        playSeekbar.setOnIntValueChangeListener { _, value, fromUser ->
            // 拖动滑块跳转
            if (fromUser) {
                player?.seekTo(value.toLong())
            }
        }
    }

    /**
     * 暂停播放
     */
    private fun pausePlayback() {
        // Does nothing when the player is null, e.g. after onDestroyView. The button switches to
        // the resume icon and label, while isPlaying itself is updated later by
        // onIsPlayingChanged.
        player?.apply {
            pause()
            videoPlayBtn.setDrawableTop(R.drawable.llauncher_icon_video_resume)
            videoPlayBtn.text = getString(R.string.llauncher_guide_pursue)
        }
    }

    /**
     * 恢复播放
     */
    private fun resumePlayback() {
        // Counterpart of pausePlayback: play() plus the pause icon and label, so the button offers
        // the opposite action.
        player?.apply {
            play()
            videoPlayBtn.setDrawableTop(R.drawable.llauncher_icon_video_pause)
            videoPlayBtn.text = getString(R.string.llauncher_video_pause)
        }
    }

    /**
     * 播放进度修改
     */
    private fun updateTimeLabels(pos: Long) {
        // Both values are cut to whole seconds before formatting: a position of 65400 ms and a
        // duration of 90000 ms become 65 and 90. The player must be non-null because the duration
        // is read with !!.
        val sPos = formatDuration(pos / 1000)
        val sDuration = formatDuration(player!!.duration / 1000)

        playTimeTv.text = sPos
        playTimeDurationTv.text = sDuration
    }

    /**
     * 重启播放控制器隐藏定时器
     */
    private fun restartHideTimer() {
        // Resetting before starting restarts the countdown from the beginning. Every touch or key
        // release therefore gives the controller a full interval before the finish callback set in
        // bindListeners hides it.
        hideControlsTimer.reset()
        hideControlsTimer.start()
    }

    /**
     * 删除云端视频
     */
    private fun requestDeleteVideo(ids: String) {
        // The flag is cleared only after the request returns or fails, so taps made during the
        // request are dropped.
        if (isDeleting) return // 防止重复点击

        isDeleting = true

        // The request sends the user token and the id as a JSON body. handleBack is reached only
        // if await returns; a failed request throws before it, so the screen stays open.
        scopeNetLife {
            Post<Any>("/uc/game/userDeleteVideo") {
                val params = HashMap<String, Any?>()
                params["token"] = UserManager.getToken()
                params["id"] = ids
                json(params)
            }.await() // 等待结果
            editorActivityInstance.handleBack()
        }.finally {
            // finally runs after both success and failure, so the delete action becomes available
            // again.
            isDeleting = false
        }
    }

    /**
     * 停下播放控制器隐藏定时器
     */
    private fun stopHideTimer() {
        // Cancelling keeps the controller visible while a key is held down; the matching ACTION_UP
        // in initObserver restarts the timer.
        hideControlsTimer.cancel()
    }

    private fun preparePlayer() {

        val mediaItem = MediaItem.Builder()
            .setUri(editorActivityInstance.videoUri)
            .build()

        // Remote videos go through the cache data source factory so fetched data can be cached.
        // Local recordings are read with FileDataSource, which needs videoUri to point at a local
        // file.
        val mediaSource: ProgressiveMediaSource = if (editorActivityInstance.isRemoteVideo) {
            ProgressiveMediaSource.Factory(Media3CacheUtils.getCacheDataSourceFactory()) // 预缓存_缓存设置
                .createMediaSource(mediaItem)
        } else {
            ProgressiveMediaSource.Factory(FileDataSource.Factory())
                .createMediaSource(mediaItem)
        }

        // The minimum and maximum buffer are both 15 s. Playback starts once 500 ms is buffered,
        // and resumes after a rebuffer once 1000 ms is buffered.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(15000, 15000, 500, 1000)
            .build()

        // A new player is built for each view and released in onDestroyView, which also clears
        // this field.
        player = ExoPlayer.Builder(requireContext()).setLoadControl(loadControl).build()
        player?.apply {
            // 播放监听
            addListener(playerListener)
            // 播放模式，循环播放当前视频
            repeatMode = Player.REPEAT_MODE_ONE
            // 是否 立即播放
            playWhenReady = false
            // The single source is inserted at index 0. With playWhenReady false, playback
            // actually begins from the resumePlayback call that initData makes right after
            // preparePlayer.
            addMediaSource(0, mediaSource)
        }

        // 绑定 ExoPlayer 到 PlayerView
        binding.playView.setPlayer(player)

        // Prepare the player
        player?.prepare()
    }

    private fun bindListeners() {

        // 根据来源页面显示或隐藏剪辑与精彩瞬间按钮
        when (editorActivityInstance.videoFrom) {
            // The source page is compared by class simple name. For any other value, the two
            // buttons keep the visibility set in the layout.
            HighlightsFragment::class.java.simpleName -> {
                binding.videoCutBtn.goneView()
                binding.videoMomentsBtn.goneView()
            }
            RecordVideoFragment::class.java.simpleName -> {
                binding.videoCutBtn.showView()
                binding.videoMomentsBtn.showView()
            }
        }

        backBtn.setThrottledClickListener {
            // 处理返回按钮点击事件
            editorActivityInstance.handleBack()
        }

        // Each button's touch listener only moves focus to that button so its focus animation
        // follows touch. It returns false, so the touch is not consumed and the click still fires.
        videoMomentsBtn.setOnTouchListener{_,_->
            videoMomentsBtn.requestFocus()
            false
        }

        // Playback is paused before the activity switches into moment-edit mode, so the player is
        // not left running behind the editor.
        videoMomentsBtn.setThrottledClickListener {
            pausePlayback()
            editorActivityInstance.setVideoEditMode("VIDEO_EDIT_MODE_MOMENT")
        }
        videoMomentsBtn.setOnFocusChangeListener { view, b ->
            if (b){
                itemAnimator.animateFocus(view)
            }else{
                itemAnimator.animateUnfocus(view)
            }
        }

        videoCutBtn.setOnTouchListener{_,_->
            videoCutBtn.requestFocus()
            false
        }

        // Same flow as the moments button, but switching to cut mode.
        videoCutBtn.setThrottledClickListener {
            pausePlayback()
            editorActivityInstance.setVideoEditMode("VIDEO_EDIT_MODE_CUT")
        }
        videoCutBtn.setOnFocusChangeListener { view, b ->
            if (b){
                itemAnimator.animateFocus(view)
            }else{
                itemAnimator.animateUnfocus(view)
            }
        }

        videoPlayBtn.setOnTouchListener{_,_->
            videoPlayBtn.requestFocus()
            false
        }

        // The choice uses isPlaying from the player listener, not the button's current label.
        videoPlayBtn.setThrottledClickListener {
            if (isPlaying) {
                pausePlayback()
            } else {
                resumePlayback()
            }
        }
        videoPlayBtn.setOnFocusChangeListener { view, b ->
            if (b){
                itemAnimator.animateFocus(view)
            }else{
                itemAnimator.animateUnfocus(view)
            }
        }

        videoDownloadBtn.setOnTouchListener{_,_->
            videoDownloadBtn.requestFocus()
            false
        }

        videoDownloadBtn.setThrottledClickListener {
            // 使用下载后名
            val downloadFileName = "eggvideo" + System.currentTimeMillis()

            // The "saving" toast appears at once. The result toast comes later from the download
            // callback, or right after the local save.
            Toaster.showCustomToast(
                requireContext(),
                resId = com.xj.common.R.layout.comm_toast_custom_view_buble_bg,
                getString(R.string.llauncher_record_video_saving)
            )

            if (editorActivityInstance.isRemoteVideo){
                // The callback keeps the application context, so it never calls requireContext,
                // which throws once the fragment is detached.
                val appContext = requireContext().applicationContext
                // The downloaded file arrives in the callback, which copies it into the media
                // store under the timestamped name.
                EggDownloadRepository.download(
                    editorActivityInstance.videoUri.toString(),
                    "",
                    downloadFileName,
                    { file ->
                        val insertUri = saveVideoToMediaStore(
                            context = appContext,
                            mimeType = "video/mp4",
                            title = downloadFileName,
                            description = "A video saved from my app.",
                            file = file
                        )

                        if (insertUri != null) {
                            Toaster.showCustomToast(
                                appContext,
                                resId = com.xj.common.R.layout.comm_toast_custom_view_buble_bg,
                                appContext.getString(R.string.llauncher_record_video_saving_success)
                            )
                            // After a successful insert only the downloaded copy is deleted. On
                            // failure the file is left in place.
                            FileUtils.delete(file)
                        } else {
                            Toaster.showCustomToast(
                                appContext,
                                resId = com.xj.common.R.layout.comm_toast_custom_view_buble_bg,
                                appContext.getString(R.string.llauncher_record_video_saving_fail)
                            )
                        }
                    }
                )
            }else{
                // For local videos the URI string is used as a file path, and the recording stays
                // where it is. The success text here also differs from the remote case.
                val file = File(editorActivityInstance.videoUri.toString())
                val insertUri = saveVideoToMediaStore(
                    context = requireContext(),
                    mimeType = "video/mp4",
                    title = downloadFileName,
                    description = "A video saved from my app.",
                    file = file
                )

                if (insertUri != null) {
                    Toaster.showCustomToast(
                        requireContext(),
                        resId = com.xj.common.R.layout.comm_toast_custom_view_buble_bg,
                        getString(R.string.llauncher_record_video_saving_config_success)
                    )
                } else {
                    Toaster.showCustomToast(
                        requireContext(),
                        resId = com.xj.common.R.layout.comm_toast_custom_view_buble_bg,
                        getString(R.string.llauncher_record_video_saving_fail)
                    )
                }
            }
        }

        videoDownloadBtn.setOnFocusChangeListener { view, b ->
            if (b){
                itemAnimator.animateFocus(view)
            }else{
                itemAnimator.animateUnfocus(view)
            }
        }

        videoDeleteBtn.setOnTouchListener{_,_->
            videoDeleteBtn.requestFocus()
            false
        }

        videoDeleteBtn.setThrottledClickListener {
            // Videos without a positive id are ignored, so no dialog is shown for them.
            if (editorActivityInstance.videoId <= 0) return@setThrottledClickListener
            val userDeleteVideoDialog = ConfirmDialogFragment(
                title = getString(R.string.llauncher_record_video_delete_dialog_title),
                confirmText = getString(R.string.llauncher_setting_confirm),
                cancelText = getString(R.string.llauncher_setting_cancel)
            ) { which ->
                // which 为 1 表示确认
                if (which == 1) {
                    // Remote videos are deleted on the server, and the screen closes only after
                    // the response. Local ones are removed in a launched coroutine, while
                    // handleBack runs at once without waiting for the removal.
                    if (editorActivityInstance.isRemoteVideo){
                        requestDeleteVideo(editorActivityInstance.videoId.toString())
                    }else{
                        lifecycleScope.launch {
                            ScreenRecordDataManager.removeScreenRecordFile(
                                ScreenRecordEntity(editorActivityInstance.videoId.toLong(), null, "", false)
                            )
                        }
                        editorActivityInstance.handleBack()
                    }
                }
            }
            userDeleteVideoDialog.show(childFragmentManager, "userDeleteVideoDialogFragment")
        }

        videoDeleteBtn.setOnFocusChangeListener { view, b ->
            if (b){
                itemAnimator.animateFocus(view)
            }else{
                itemAnimator.animateUnfocus(view)
            }
        }

        // The thumb is drawn only while the slider has focus, whether focus came from the D-pad or
        // from a drag.
        playSeekbar.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                playSeekbar.setThumbSize(dp(6), dp(22), dp(30))
            } else {
                playSeekbar.setThumbSize(dp(0), dp(0), dp(0))
            }
        }

        // 点击切换播放控制器的显示
        binding.rootView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Each ACTION_DOWN on the root toggles the controller. Returning false leaves the
                // event unconsumed, so the root view's own touch handling continues.
                if (binding.playControllerCl.visibility == View.VISIBLE) {
                    binding.playControllerCl.hideView()
                } else {
                    binding.playControllerCl.showView()
                }
                // The timer restarts on every toggle, so a panel that was just shown stays up for
                // a full interval.
                restartHideTimer()
            }
            false
        }

        // 定时隐藏控制器
        hideControlsTimer.finish {
            // This is the only place where the controller is hidden automatically.
            binding.playControllerCl.hideView()
        }
    }

    /**
     * The back button is left out, so it keeps its focusability. seekByKey makes the five buttons
     * unfocusable so D-pad presses stay on the slider, and DPAD_DOWN in initObserver makes them
     * focusable again.
     */
    private fun setButtonsFocusableState(focusable: Boolean) {
        videoMomentsBtn.apply {
            isFocusable = focusable
            isFocusableInTouchMode = focusable
        }

        videoCutBtn.apply {
            isFocusable = focusable
            isFocusableInTouchMode = focusable
        }

        videoPlayBtn.apply {
            isFocusable = focusable
            isFocusableInTouchMode = focusable
        }

        videoDownloadBtn.apply {
            isFocusable = focusable
            isFocusableInTouchMode = focusable
        }

        videoDeleteBtn.apply {
            isFocusable = focusable
            isFocusableInTouchMode = focusable
        }
    }

    fun seekByKey(keyCode: Int) {
        // Does nothing unless the slider holds focus; elsewhere left and right presses move focus
        // as usual.
        if (playSeekbar.isFocused) {
            playSeekbar.setThumbSize(dp(6), dp(22), dp(30))

            // 设置为暂停
            isPlaying = false
            // isPlaying is set directly instead of waiting for the listener, so a following A
            // press on the play button resumes playback.
            pausePlayback()

            setButtonsFocusableState(false)

            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                // 快退
                val curPos = player!!.currentPosition
                // Seeks one second back: from 3500 ms the target is 2500 ms. The position is then
                // read back from the player and used for both the slider and the labels.
                player?.seekTo(curPos - 1000) // seek 的参数是毫秒
                val newPos = player!!.currentPosition
                // seekbar 设置一下也更新进度
                playSeekbar.setValue(newPos.toFloat())
                updateTimeLabels(newPos)
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // 快进
                val curPos = player!!.currentPosition
                // Seeks one second forward: from 3500 ms the target is 4500 ms.
                player?.seekTo(curPos + 1000) // seek 的参数是毫秒
                val newPos = player!!.currentPosition
                // seekbar 设置一下也更新进度
                playSeekbar.setValue(newPos.toFloat())
                updateTimeLabels(newPos)
            }
        }
    }

    /**
     * 获取当前Activity
     */
    private val editorActivityInstance: EditorVideoActivity
        get() = requireActivity() as EditorVideoActivity

    override fun getTitleBarId(): Int {
        return -1
    }

    override fun initData() {
        // The player is prepared and play() is called right away, so the video starts as soon as
        // it is ready.
        preparePlayer()
        resumePlayback()

        // 布局完成后设置初始焦点
        binding.root.post {
            // This runs after layout because it is posted to the root view. The thumb is hidden,
            // every button except play is shown unfocused, and the play button takes focus.
            playSeekbar.setThumbSize(dp(0), dp(0), dp(0))
            itemAnimator.animateUnfocus(videoMomentsBtn)
            itemAnimator.animateUnfocus(videoDownloadBtn)
            itemAnimator.animateUnfocus(videoCutBtn)
            itemAnimator.animateUnfocus(videoDeleteBtn)
            itemAnimator.animateFocus(videoPlayBtn)
            videoPlayBtn.requestFocus()
        }
    }

    override fun onDestroyView() {
        // Teardown stops playback, detaches the listener and surface, clears the items, then
        // releases the player. Setting player to null turns later pause, resume and tracking-loop
        // calls into no-ops.
        player?.stop()
        player?.removeListener(playerListener)
        player?.clearVideoSurface()
        player?.clearMediaItems()
        player?.release()
        player = null
        // 解除 PlayerView 与播放器的绑定
        binding.playView.setPlayer(null)

        // The PlayerView is unbound before super.onDestroyView, while the binding can still be
        // read.
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen pauses playback, and the play button then offers the resume action.
        pausePlayback()
    }

    override fun initObserver() {
        // Click, focus and touch listeners are registered before any key events are handled.
        bindListeners()

        // 接收遥控器的key
        receiveEvent<CusKeyEvent> { event ->
            if (isVisible && isResumed) {
                // Keys are handled only while the fragment is visible and resumed. A key down
                // stops the hide timer and shows the controller; the later key up restarts the
                // timer.
                if (event.keyAction == KeyEvent.ACTION_DOWN) {
                    stopHideTimer()
                    binding.playControllerCl.showView()
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_BUTTON_A -> {// A键
                            // A clicks whichever of the five buttons holds focus. If none does,
                            // for example while the slider is focused, nothing happens.
                            if (binding.videoPlayBtn.isFocused) binding.videoPlayBtn.performClick()
                            if (binding.videoCutBtn.isFocused) binding.videoCutBtn.performClick()
                            if (binding.videoMomentsBtn.isFocused) binding.videoMomentsBtn.performClick()
                            if (binding.videoDownloadBtn.isFocused) binding.videoDownloadBtn.performClick()
                            if (binding.videoDeleteBtn.isFocused) binding.videoDeleteBtn.performClick()

                        }
                        KeyEvent.KEYCODE_BUTTON_B -> {// B键
                            // B leaves the screen through the same activity path as the back
                            // button.
                            editorActivityInstance.handleBack()
                        }
                        KeyEvent.KEYCODE_DPAD_DOWN -> {// down_key
                            // Down makes the buttons that seekByKey had made unfocusable focusable
                            // again, then moves focus to the play button.
                            setButtonsFocusableState(true)
                            videoPlayBtn.requestFocus()
                        }
                        KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            seekByKey(event.keyCode)
                        }
                    }
                }
                if (event.keyAction == KeyEvent.ACTION_UP) {
                    restartHideTimer()
                }
            }
        }
    }

    override fun bindViews(savedInstanceState: Bundle?) {
        // These lateinit fields are assigned only here; reading any of them before bindViews runs
        // throws UninitializedPropertyAccessException.
        backBtn = binding.backBtn
        playTimeTv = binding.playTimeTv
        playTimeDurationTv = binding.playTimeDurationTv
        videoCutBtn = binding.videoCutBtn
        videoDeleteBtn = binding.videoDeleteBtn
        videoPlayBtn = binding.videoPlayBtn
        videoDownloadBtn = binding.videoDownloadBtn
        videoMomentsBtn = binding.videoMomentsBtn
        playSeekbar = binding.playSeekbar
    }

    override fun getLayoutId(): Int {
        return R.layout.llauncher_activity_playing_video
    }

}
