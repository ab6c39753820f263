/*
 * Plays one video full screen with ExoPlayer, optionally growing out of and shrinking back into
 * the cover view that launched it. The companion helpers pack the path, id, like state, notice
 * flag and, for launch, the cover and the source view's screen bounds into extras. initView reads
 * them, builds the like and back buttons, prepares the player paused, then reads the media
 * duration off the main thread to size the seek bar before starting playback and a once-per-second
 * progress loop. isPlaying mirrors the player's callback, isSeeking mutes progress updates while
 * the slider is dragged, and play or pause re-arm or cancel hideControlsTask.
 */
package com.xj.landscape.launcher.ui.gamedetail

import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.annotation.OptIn
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.sendEvent
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.gone
import com.xj.base.ext.show
import com.xj.base.sdkconfig.GlideApp
import com.xj.base.util.PageAnimConstant
import com.xj.common.data.model.ViewArgs
import com.xj.common.utils.VUiKit
import com.xj.common.utils.formatDuration
import com.xj.common.utils.setDrawableTop
import com.xj.common.utils.setOnThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.BlurButton
import com.xj.common.view.ShareAnimViewDelegate
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityGameVideoBinding
import com.xj.landscape.launcher.event.SendVideoLikeStateEvent
import com.xj.landscape.launcher.ui.record.animator.PlayingVideoItemAnimator
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.landscape.launcher.utils.dp
import com.xj.landscape.launcher.vm.VideoDetailVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Media3CacheUtils

class GameVideoActivity : BaseVmActivity<VideoDetailVM, LlauncherActivityGameVideoBinding>() {

    var videoId: Int = 0
    /**
     * 1 means liked: the like button then shows the unlike icon, and toggleLike flips 1 to 2 and
     * any other value to 1.
     */
    var videoLike: Int = 0
    /**
     * When true, no like button is created and mButtonClick_X is never assigned here.
     */
    var isNotice: Boolean = false
    /**
     * Set once on the main thread by the duration coroutine, which returns early if it is already
     * set.
     */
    var isPrepared = false
    /**
     * Written only by onIsPlayingChanged, so it follows what the player reports rather than the
     * last play() or pause() call.
     */
    var isPlaying = false
    /**
     * True between slider touch start and stop; the progress loop skips updates meanwhile so it
     * does not fight the drag.
     */
    var isSeeking = false
    var player: ExoPlayer? = null
    /**
     * Non-null only when both a cover and ViewArgs arrived; closing, back and finish's page
     * animation all branch on it.
     */
    private var shareAnimDelegate: ShareAnimViewDelegate? = null
    var videoPath: String? = ""
    private val itemAnimator = PlayingVideoItemAnimator()
    private val hideDelayMs = 2000L  // 2秒后自动隐藏
    /**
     * Kept as one instance so removeCallbacks can cancel the same pending hide that postDelayed
     * queued.
     */
    private val hideControlsTask = Runnable { hideControls() }
    /**
     * Key 1 holds the like button, which toggleLike reads back; key -1 holds the back button.
     */
    private val buttonMap = hashMapOf<Int, View?>()
    /**
     * D-pad step in milliseconds, the same unit as the seek bar values set from the duration.
     */
    var seekStepMs = 1000     // 左右键每次调整 1 秒

    override fun layoutId() =R.layout.llauncher_activity_game_video

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        addButtonViewGroup()

        // With no extras, none of the buttons, player or progress tracking are set up; only the
        // play button listeners below are.
        intent.extras?.let {
            videoId = (it.getInt("video_id"))
            videoLike = (it.getInt("video_like"))
            videoPath = (it.getString("video_path"))
            isNotice = (it.getBoolean("video_is_notice",false))
            val args: ViewArgs? = intent.getParcelableExtra("ViewArgs")
            val cover: String? = it.getString("video_cover", "")
            // Without a cover or ViewArgs the content and player view show at once and no shared
            // animation is created.
            if (cover==null||cover.isEmpty()||args==null){
                mDataBind.content.visibility = View.VISIBLE
                mDataBind.ivCover.visibility = View.GONE
                mDataBind.playView.visibility = View.VISIBLE
            }else{
                GlideApp.with(mDataBind.ivCover).load(cover).into(mDataBind.ivCover)
                startShareAnimation(mDataBind.root,args)
                shareAnimDelegate?.startEnterAnim()
            }

            if (!isNotice){
                // The icon reflects the current state: videoLike 1 shows the unlike drawable,
                // anything else the like drawable.
                var likeButton: BlurButton? = ButtonGroupUtil.createBlurButton(
                    this, viewGroupLayout!!, "", R.drawable.llauncher_white_bg_btn_x,
                    true, null,
                    if (videoLike == 1) {
                        R.drawable.llauncher_white_bg_btn_unlike
                    } else {
                        R.drawable.llauncher_white_bg_btn_like
                    }
                )
                buttonMap[1] = likeButton
                viewGroupLayout?.addView(likeButton)
                likeButton?.run {
                    setOnThrottledClickListener {
                        // Reads mButtonClick_X at click time, so assigning the handler just below
                        // still takes effect.
                        mButtonClick_X?.invoke()
                    }
                }
                mButtonClick_X = {
                    toggleLike()
                }
            }

            val closeView =  ButtonGroupUtil.createBlurButton(
                this, viewGroupLayout!!,
                getString(com.xj.common.R.string.comm_back),
                R.drawable.llauncher_white_bg_btn_b
            ).also {
                it.isFocusable = false
                viewGroupLayout?.addView(it)
                it.setOnThrottledClickListener {
                    mButtonClick_B?.invoke()
                }
            }
            buttonMap[-1] = closeView
            mButtonClick_B = {
                closeActivity()
            }

            // A null path becomes the text "null" through toString, and that string is handed to
            // both the player and the retriever.
            val url = videoPath.toString()
            preparePlayer(url)
            // extractDuration does blocking I/O through MediaMetadataRetriever, so it runs on
            // Default and only the UI update moves to Main.
            lifecycleScope.launch(Dispatchers.Default) {
                // 1. 提取时长（毫秒）
                val duration = extractDuration(url)
                if (isPrepared) return@launch
                withContext(Dispatchers.Main) {
                    isPrepared = true
                    mDataBind.playSeekbar.setValueFrom(0f)
                    // A null duration leaves the seek bar's upper bound unchanged and starts
                    // neither playback nor progress tracking from here.
                    duration?.let {
                        mDataBind.playSeekbar.valueTo = it.toFloat()
                        startPlayback()
                        startProgressTracking()
                    }
                }
            }
        }
        mButtonClick_A = {
            // 播放/暂停 切换
            if (isPlaying) pausePlayback() else startPlayback()
        }

        // Returning false lets the touch still reach the click listener after focus moves to the
        // button.
        mDataBind.videoPlayBtn.setOnTouchListener { v, event ->
            v.requestFocus()
            return@setOnTouchListener false
        }
        mDataBind.videoPlayBtn.setOnThrottledClickListener {
            // 播放/暂停 切换
            if (isPlaying) pausePlayback() else startPlayback()
        }

        // 4. 焦点动画
        mDataBind.videoPlayBtn.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) itemAnimator.animateFocus(v)
            else itemAnimator.animateUnfocus(v)
        }
    }

    override fun setVariableId()= BR.constantEight

    /**
     * The listener is removed before release so no late callback touches the binding, then the
     * PlayerView is detached from the released player.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.run {
            stop()
            removeListener(playerListener)
            clearVideoSurface()
            clearMediaItems()
            release()
        }
        player = null
        //释放 PlayerView（避免 Surface 泄漏）
        mDataBind.playView.player = null
    }
    override fun onPause() {
        super.onPause()
        // pausePlayback also cancels the auto-hide and shows the controls, so they are visible on
        // return.
        pausePlayback()
    }

    override fun finish() {
        super.finish()
        // The flag is true only when no shared animation exists, letting the page animation differ
        // from the exit animation path.
        PageAnimConstant.applyPageAnim(this,shareAnimDelegate == null)
    }

    override fun onBackPressed() {
        // With a shared animation, back runs the exit animation, whose end callback calls finish.
        if (shareAnimDelegate != null) {
            closeActivity()
        } else {
            super.onBackPressed()
        }
    }

    override fun initObserver() {
    }

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            this@GameVideoActivity.isPlaying = isPlaying
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // The cover stays over the player until the first ready state, then the player view
            // replaces it.
            if (playbackState == Player.STATE_READY){
                mDataBind.playView.visibility = View.VISIBLE
                mDataBind.ivCover.visibility = View.GONE
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            LogUtils.w("onPlayerError--> ${error.message}")
            // Errors are only logged and shown; the player is not re-prepared here.
            Toaster.show(error.message)
        }
    }

    @OptIn(UnstableApi::class)
    private fun preparePlayer(url: String) {
        // 3. 准备播放
        val mediaItem = MediaItem.Builder()
            .setUri(url)
            .build()
        // Progressive source reading through the cache data source factory from Media3CacheUtils.
        val dataSourceFactory = ProgressiveMediaSource.Factory(
            Media3CacheUtils
                .getCacheDataSourceFactory()
        )
        val mediaSource = dataSourceFactory.createMediaSource(mediaItem)


        // 1) 构建更宽松的缓冲参数
        // 如果你的网络/编码慢，可适当加大
        val loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(
            15_000, // minBufferMs 最小缓冲时长（ms）
            15_000, // maxBufferMs  最大缓冲时长（ms）
            500,    // bufferForPlaybackMs 开始播放前要求的缓冲（ms）
            1_000   // bufferForPlaybackAfterRebufferMs 重新缓冲后继续播放需要的缓冲（ms）
        ).build()

        player =  ExoPlayer.Builder(this)
            .setLoadControl(loadControl)
            .build()

        player?.run {
            //设置监听器
            addListener(playerListener)
            //播放模式
            repeatMode = Player.REPEAT_MODE_ONE // ONE / OFF / ALL
            //准备好后不自动播放
            playWhenReady = false

            // playWhenReady is false, so prepare only buffers; nothing plays until startPlayback
            // calls play().
            addMediaSource(0,mediaSource)
            // 4. 绑定 PlayerView
            mDataBind.playView.player = this
            // 5. 准备
            prepare()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies before the window and layout are
        // created.
        setTheme(R.style.llauncher_TranslucentStyle)
        super.onCreate(savedInstanceState)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only left and right are handled; other keys evaluate the inner when's true without
        // returning, so they fall through to super.
        when (event.action) {
            KeyEvent.ACTION_DOWN -> {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        showControls()
                        // 基于当前 slider value 获取当前毫秒
                        val current =  mDataBind.playSeekbar.value
                        // Example: at 5000 ms one press targets 4000; at 500 ms it would be -500,
                        // clamped to valueFrom 0.
                        val target = clamp(
                            current - seekStepMs,
                            mDataBind.playSeekbar.valueFrom,
                            mDataBind.playSeekbar.valueTo
                        )
                        mDataBind.playSeekbar.setValue(target)
                        // The slider is set programmatically, so the fromUser listener does not
                        // seek again; this explicit seekTo does.
                        player?.seekTo(target.toLong())
                        return true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        showControls()
                        val current =  mDataBind.playSeekbar.value
                        val target = clamp(
                            current + seekStepMs,
                            mDataBind.playSeekbar.valueFrom,
                            mDataBind.playSeekbar.valueTo
                        )
                        mDataBind.playSeekbar.setValue(target)
                        player?.seekTo(target.toLong())
                        return true
                    }
                    else -> true
                }
            }

            KeyEvent.ACTION_UP -> {
                // 抬起左右键时恢复播放
                when (event.keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // Releasing either arrow resumes playback and re-arms the auto-hide, even
                        // if the video was paused before the key press.
                        startPlayback()
                        return true
                    }
                    else -> true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    fun toggleLike(){
        // The view model call is made first, but the icon change and event below do not wait for
        // its result.
        mViewModel.loadVideoDetail(videoLike,videoId)
            /*接口未返回结果，默认成功*/
            val likeButton = buttonMap[1] as BlurButton?
            val xIcon: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.llauncher_white_bg_btn_x, theme)
            val likeIcon: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.llauncher_white_bg_btn_like, theme)
            val unlikeIcon: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.llauncher_white_bg_btn_unlike, theme)
            // Example: videoLike 0 takes the else branch, shows the unlike icon, sends true and
            // then becomes 1.
            if (videoLike==1){
                VUiKit.post {
                    /*取消点赞*/
                    likeButton?.setCompoundDrawablesWithIntrinsicBounds(xIcon, null, likeIcon, null)
                    sendEvent(SendVideoLikeStateEvent(false, videoId))
                }
            }else{
                VUiKit.post {
                    /*点赞*/
                    likeButton?.setCompoundDrawablesWithIntrinsicBounds(xIcon, null, unlikeIcon, null)
                    sendEvent(SendVideoLikeStateEvent(true, videoId))
                }
            }
        videoLike = if (videoLike==1){
            2
        }else{
            1
        }
    }

    /**
     * Returns v bounded to [min, max], e.g. clamp(70000, 0, 60000) gives 60000.
     */
    fun clamp(v: Float, min: Float, max: Float) = maxOf(min, minOf(max, v))

    /**
     * Returns the container's duration in milliseconds, or null if the source fails to open or the
     * key is missing or not numeric; finally releases the retriever on every path.
     */
    fun extractDuration(url: String): Long? {
        val mmr = MediaMetadataRetriever()
        return try {
            // The map-taking overload lets a network URL be opened; the map passed is empty.
            mmr.setDataSource(url, HashMap())
            val dur = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            dur?.toLongOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            mmr.release()
        }
    }

    fun closeActivity() {
        // With a shared animation, the player is paused and the cover is shown again before the
        // exit animation, whose end callback finishes the page.
        if (shareAnimDelegate!=null){
            player?.run {
                if (this.isPlaying){
                    pause()
                }
            }
            mDataBind.ivCover.visibility = View.VISIBLE
            shareAnimDelegate?.startExitAnim()
        }else{
            finish()
        }
    }



    // 展示控件并取消自动隐藏计时器
    fun showControls() {
        // Cancelling the pending hide keeps the controls on screen until startPlayback or a player
        // view tap re-arms it.
        VUiKit.removeCallbacks(hideControlsTask)
        mDataBind.flPlaySeekbar.show()
        mDataBind.videoMenuLl.show()
    }

    // 隐藏控件
    private fun hideControls() {
        mDataBind.flPlaySeekbar.gone()
        mDataBind.videoMenuLl.gone()
    }  // 暂停播放

    private fun pausePlayback() {
        // With a null player the button label is left as is, but the controls are still shown and
        // kept visible.
        player?.run {
            pause()
            setDrawableTop(mDataBind.videoPlayBtn, R.drawable.llauncher_icon_video_resume)
            mDataBind.videoPlayBtn.text = "继续"
        }

        VUiKit.removeCallbacks(hideControlsTask)
        mDataBind.flPlaySeekbar.show()
        mDataBind.videoMenuLl.show()
    }

    // 开始播放
    private fun startPlayback() {
        // The auto-hide is re-armed even when player is null, so the controls disappear after
        // hideDelayMs regardless.
        player?.run {
            play()
            setDrawableTop(mDataBind.videoPlayBtn, R.drawable.llauncher_icon_video_pause)
            mDataBind.videoPlayBtn.text = "暂停"
        }
        VUiKit.removeCallbacks(hideControlsTask)
        // 启动自动隐藏计时器
        VUiKit.postDelayed(hideDelayMs, hideControlsTask)
    }

    private fun updateTimeLabels(positionMs: Long) {
        // Integer division truncates, e.g. 65432 ms gives 65 s before formatting.
        val curSec = positionMs / 1000
        val totalSec = (player!!.duration) / 1000
        val curStr = formatDuration(curSec)
        val totalStr = formatDuration(totalSec)
        mDataBind.playTimeTv.text = curStr
        mDataBind.playTimeDurationTv.text = totalStr
    }
    // 每 1000ms 更新一次进度
    private fun startProgressTracking() {

        // Bound to lifecycleScope, so the loop stops when the activity is destroyed; it polls
        // every 1000 ms and only while the player reports playing.
        lifecycleScope.launch {
            while (isActive) {
                player?.run {
                    if (!isSeeking && this.isPlaying) {
                        val pos = currentPosition
                        updateTimeLabels(pos)
                        mDataBind.playSeekbar.setValue(pos.toFloat())
                        // Enlarges the thumb only while the slider has focus; touch stop shrinks
                        // it back to zero.
                        if (mDataBind.playSeekbar.isFocused) {
                            mDataBind.playSeekbar.setThumbSize(dp(6), dp(22), dp(30))
                        }
                        LogUtils.w("currentPosition progress--------")
                    }
                }
                delay(1000)
            }
        }

        mDataBind.playSeekbar.setOnSliderTouchStartListener { slider ->
            // 开始拖动：暂停播放
            mDataBind.playSeekbar.setThumbSize(dp(6), dp(22), dp(30))
            isSeeking = true
            // Pausing also cancels the auto-hide, so controls stay visible during the drag.
            pausePlayback()
        }

        mDataBind.playSeekbar.setOnSliderTouchStopListener { slider ->
            // 结束拖动：恢复播放
            mDataBind.playSeekbar.setThumbSize(dp(0), dp(0), dp(0))
            isSeeking = false
            startPlayback()
        }
        // Only user changes seek, so the loop's and D-pad's own setValue calls do not trigger a
        // second seek.
        mDataBind.playSeekbar.setOnIntValueChangeListener { slider, value, fromUser ->
            if (fromUser) {
                player?.seekTo(value.toInt().toLong())
            }
        }
        mDataBind.playView.setOnThrottledClickListener {
            // A tap while paused does nothing here, since pausePlayback already keeps the controls
            // shown.
            if (player?.isPlaying == true) {
                // 重置隐藏计时器并显示控件
                VUiKit.removeCallbacks(hideControlsTask)
                VUiKit.postDelayed(hideDelayMs, hideControlsTask)
                mDataBind.flPlaySeekbar.show()
                mDataBind.videoMenuLl.show()
            }
        }
    }

    private fun startShareAnimation(
        coverView: View,
        args: ViewArgs,
        ) {
        // Returns early if a delegate already exists, so repeated calls do not stack animations.
        if (shareAnimDelegate != null) return  // 已经在执行中，避免重复调用
        // The root stays hidden until the delegate's ready callback makes it and the player view
        // visible.
        coverView.visibility = View.GONE
        val delegate = ShareAnimViewDelegate(
            args,
            coverView
        )
        shareAnimDelegate =  delegate
        shareAnimDelegate?.onReady {
                mDataBind.root.visibility = View.VISIBLE
                mDataBind.playView.visibility = View.VISIBLE
            }?.onAnimStart { setShow ->
                if (!setShow) {
                    viewGroupLayout?.visibility = View.GONE
                }
            }?.onAnimEnd { show ->
                if (!show) {
                    finish()
                }
            }
    }

    companion object {
          /**
           * Carries no cover or ViewArgs, so the activity opens without the shared animation.
           */
          fun startFromBundle(
            videoPath: String?,
            videoId: Int, videoLike: Int, isNotice: Boolean? = false,
        ) {
              val bundle = Bundle().apply {
                  putString("video_path", videoPath)
                  putInt("video_like", videoLike)
                  putInt("video_id", videoId)
                  putBoolean("video_is_notice", isNotice ?: false)
              }
              bundle.run {
                  ActivityUtils.startActivity(this,GameVideoActivity::class.java)
              }
        }

          fun launch(
            videoPath: String?,
            videoId: Int, videoLike: Int, isNotice: Boolean? = false,
            cover :String,
            view: View?
        ) {
              val bundle = Bundle().apply {
                  putString("video_path",videoPath)
                  putInt("video_like",videoLike)
                  putInt("video_id", videoId)
                  putBoolean("video_is_notice", isNotice?:false)
                  putString("video_cover", cover)

                  // Records the view's on-screen position and size so the enter animation can
                  // start from its bounds; a null view leaves the animation off.
                  if (view != null) {
                      val loc = IntArray(2)
                      view.getLocationOnScreen(loc)
                      putParcelable(
                          "ViewArgs", ViewArgs(
                              cover,
                              loc[0],
                              loc[1], view.width, view.height
                          )
                      )
                  }

              }

              // Starts from the top activity as context; if there is none, nothing is launched.
              ActivityUtils.getTopActivity()?.run {
                  val intent = Intent(this, GameVideoActivity::class.java).apply {
                      putExtras(bundle)
                  }
                  startActivity(intent)
                  PageAnimConstant.applyPageAnim(this,false)
              }
        }

    }
}
