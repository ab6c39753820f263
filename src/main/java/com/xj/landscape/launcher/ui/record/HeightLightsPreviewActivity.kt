/*
 * Plays a locally recorded video in a looping preview and lets the user upload it or return to the
 * record screen. The extras read in initView feed initPlayer, which builds an ExoPlayer that reads
 * from a file. The player's first READY state sets the seek bar range and starts a one-second
 * coroutine that moves the seek bar and the time labels. Upload and cancel both end in
 * openRecordMain, which brings the record screen forward and finishes this activity, and onDestroy
 * releases the player before the base teardown runs.
 */
package com.xj.landscape.launcher.ui.record

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.FileDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.blankj.utilcode.util.LogUtils
import com.drake.net.time.Interval
import com.xj.common.http.GsonConverter
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.common.utils.formatDuration
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.VideoTagListEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityHightlightsPreviewBinding
import com.xj.landscape.launcher.event.UploadVideoEvent
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.landscape.launcher.utils.dp
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class HeightLightsPreviewActivity : BaseVmActivity<BaseViewModel, LlauncherActivityHightlightsPreviewBinding>() {
    companion object {

    }
    /**
     * Bound to this activity's lifecycle through life(this), and reset and started once when
     * playback first becomes ready.
     */
    private val progressInterval = Interval(5, 1, TimeUnit.SECONDS, 0).life(this)
    private var player: ExoPlayer? = null

    private var videoPath: String = ""
    private var title: String = ""
    private var videoTag: String = ""
    private var framePath: String = ""
    /**
     * Guards the one-time setup in onPlaybackStateChanged. READY can be reported again after
     * buffering or a seek, and without this flag each report would launch another progress
     * coroutine and register the slider listeners again.
     */
    private var prepared: Boolean = false
    private var playing: Boolean = false
    /**
     * While true, the progress loop leaves the slider and the time labels alone.
     */
    private var seeking: Boolean = false

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            playing = isPlaying
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            if (playbackState == Player.STATE_READY && !prepared) {
                prepared = true
                getMDataBind().playSeekbar.valueFrom = 0f
                // Slider values are in milliseconds, so a 90-second clip gives valueTo 90000, and
                // seekTo later receives the slider value unchanged.
                getMDataBind().playSeekbar.valueTo = player!!.duration.toFloat()
                startProgressLoop()
                restartProgressIntervalTimer()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            LogUtils.w("onPlayerError--> ${error.message}")
            Toaster.show(com.xj.common.R.string.comm_network_disconnect)
        }
    }

    private fun updateTimeText(currentPosition: Long) {
        // Integer division truncates, so a position of 65400 ms is formatted as 65 seconds.
        val currentPlayTimeStr = (currentPosition / 1000).toLong().formatDuration()
        val totalDurationStr = (player!!.duration / 1000).toLong().formatDuration()
        getMDataBind().playTimeTv.text = currentPlayTimeStr
        getMDataBind().playTimeDurationTv.text = totalDurationStr
    }

    private fun startProgressLoop() {
        // Runs in lifecycleScope, so it is cancelled with the activity. Every 1000 ms it updates
        // the labels only while the player exists, is playing, and no seek is in progress.
        lifecycleScope.launch {
            while (isActive) {
                if (!seeking && player != null && player!!.isPlaying) {
                    val currentPosition = player!!.currentPosition
                    updateTimeText(currentPosition)
                    getMDataBind().playSeekbar.setValue(
                        currentPosition.toFloat()
                    )
                    // A focused slider, for example one reached by D-pad, keeps its enlarged thumb
                    // on every tick.
                    if (getMDataBind().playSeekbar.isFocused) {
                        getMDataBind().playSeekbar.setThumbSize(
                            6.dp,
                            22.dp,
                            30.dp
                        )
                    }
                    LogUtils.w("currentPosition progress--------")
                }
                delay(1000)
            }
        }
        // The thumb appears at touch start and shrinks to zero at touch stop, so it is visible
        // only while the slider is being touched or is focused.
        getMDataBind().playSeekbar.setOnSliderTouchStartListener { slider ->
            getMDataBind().playSeekbar.setThumbSize(
                6.dp,
                22.dp,
                30.dp
            )
        }

        getMDataBind().playSeekbar.setOnSliderTouchStopListener {
            getMDataBind().playSeekbar.setThumbSize(
                0.dp,
                0.dp,
                0.dp
            )
        }
        // The fromUser check keeps the loop's own setValue calls from seeking the player back to
        // where it already is.
        getMDataBind().playSeekbar.setOnIntValueChangeListener { slider, value, fromUser ->
            if (fromUser) {
                player?.seekTo(value.toLong())
            }
        }
    }

    override fun layoutId() = R.layout.llauncher_activity_hightlights_preview

    override fun setVariableId(): Int {
        return -1
    }

    private fun restartProgressIntervalTimer() {
        progressInterval.reset()
        progressInterval.start()
    }

    private fun startPlayback() {
        player?.play()
    }

    fun initPlayer() {
        val mediaItem = MediaItem.Builder()
            .setUri(videoPath)
            .build()

        // FileDataSource reads local files, so videoPath must be a file path. Other sources fail,
        // and the failure reaches onPlayerError.
        val mediaSource = ProgressiveMediaSource.Factory(FileDataSource.Factory())
            .createMediaSource(mediaItem)

        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                15_000, // 最小缓冲区：15秒
                15_000, // 最大缓冲区：15秒
                500,   // 播放开始缓冲：500ms
                1_000   // 重新缓冲：1秒
            )
            .build()

        // 初始化播放器
        player = ExoPlayer.Builder(this)
            .setLoadControl(loadControl)
            .build()

        player!!.addListener(playerListener)
        // Loops the single clip endlessly.
        player!!.repeatMode = Player.REPEAT_MODE_ONE
        // prepare does not start playback on its own; startPlayback calls play() right after
        // initPlayer.
        player!!.playWhenReady = false
        player!!.addMediaSource(0, mediaSource)

        getMDataBind().playView.player = player
        // 准备播放
        player!!.prepare()
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // Without extras no player is built, and every player?. call below does nothing.
        intent.extras?.let { bundle ->
            videoPath = bundle.getString("video_path").toString()
            title = bundle.getString("title").toString()
            videoTag = bundle.getString("video_tag").toString()
            framePath = bundle.getString("frame_path").toString()
            getMDataBind().tvTitle.text = title
            getMDataBind().tvUserName.text = UserManager.username
            initPlayer()
            startPlayback()
        }


        getMDataBind().buttonBack.setThrottledClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        getMDataBind().buttonCancel.setThrottledClickListener {
            openRecordMain(null)

        }
        addButtonViewGroup()
        // The upload button is not focusable and is stored in defaultButtonMap under the key -1.
        val buttonA = ButtonGroupUtil.createShapeButton(
            this,
            viewGroupLayout!!,
            "上传",
            R.drawable.llauncher_white_bg_btn_a,
            mirrorIcon = false,
            textColor = ContextCompat.getColor(this, R.color.llauncher_755A6375)
        )
        buttonA.isFocusable = false
        viewGroupLayout?.addView(buttonA)
        buttonA.setThrottledClickListener {
            uploadVideo()
        }
        defaultButtonMap[-1] = (buttonA)

        // The gamepad A button uploads and B goes back. X does nothing through this callback, but
        // dispatchKeyEvent maps it to cancel.
        mButtonClick_A = {
            uploadVideo()
        }
        mButtonClick_X = {
        }
        mButtonClick_B = {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun initObserver() {
    }

    // ui事件映射
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only key-down is consumed for X; key-up and all other keys go to the base class.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_BUTTON_X -> {
                    //触发点击事件
                    getMDataBind().buttonCancel.performClick()
                    return true
                }
                else -> {
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps playback from continuing while the activity is not in the foreground.
        player?.pause()
    }

    override fun onDestroy() {
        // The listener is removed before release so no callbacks fire during teardown. The field
        // is then nulled, so the progress loop's null check stops it from touching a released
        // player.
        player?.stop()
        player?.removeListener(playerListener)
        player?.clearVideoSurface()
        player?.clearMediaItems()
        player?.release()
        player = null
        getMDataBind().playView.player = null
        super.onDestroy()
    }

    fun uploadVideo() {
        // A blank tag gives an event without a game id. Otherwise the tag is parsed as JSON into
        // VideoTagListEntity, and its id is passed as text, or null when the id is absent.
        val event = if (videoTag.isBlank()) {
            UploadVideoEvent(videoPath, framePath, gameTile = title)
        } else {
            val entity = GsonConverter.gson.fromJson(
                videoTag, VideoTagListEntity::class.java
            )
            UploadVideoEvent(videoPath, framePath, entity.id?.toString(), title)
        }
        openRecordMain(event)
    }

    fun openRecordMain(event: UploadVideoEvent?) {
        val intent = Intent(this, RecordMainActivity::class.java)
        // If RecordMainActivity is already in the task, the activities above it are cleared, and
        // it receives this intent through onNewIntent instead of being recreated.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Cancel passes null, so the record screen receives an intent with no extras.
        if (event != null) {
            intent.putExtra("videoPath", event.videoPath)
            intent.putExtra("framePath", event.framePath)
            intent.putExtra("gameTile", event.gameTile)
            intent.putExtra("gameId", event.gameId)
        }
        startActivity(intent)
        // Finishing ensures the preview is not left in the back stack behind the record screen.
        finish()
    }
}
