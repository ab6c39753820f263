package com.xj.landscape.launcher.ui.gamedetail

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.sendEvent
import com.hyy.highlightpro.util.dp
import com.xj.base.base.activity.BaseVmActivity
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.GameType
import com.xj.common.data.model.RemoveGameLibraryEvent
import com.xj.common.utils.GameLibraryTableHelper
import com.xj.common.utils.LogA
import com.xj.common.utils.formatDuration
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.ShareAnimViewDelegate
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.GameDetailFriendAdapter
import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityGamedetailBinding
import com.xj.landscape.launcher.event.SendChangDefaultListPosEvent
import com.xj.landscape.launcher.help.DetailSnapHelper
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder
import com.xj.landscape.launcher.ui.LandscapeLauncherMainActivity
import com.xj.landscape.launcher.ui.record.animator.PlayingVideoItemAnimator
import com.xj.landscape.launcher.vm.GameDetailVM
import com.xj.prilefen.utils.ImportPcGameHelper
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class GameDetailActivity : BaseVmActivity<GameDetailVM, LlauncherActivityGamedetailBinding>() {

    private var gameType = 0
    private var lastSnapOffset = 0
    private var lastGameId: String = ""
    private var isExpanded = false
    private var isSeeking = false
    private var player: ExoPlayer? = null
    private var hasLoadResult = false
    private var hasCapturedBackground = false
    private var isDownloading = false
    private val headEntity: GameDetailHeadEntity = GameDetailHeadEntity()
    private var snapHelper = DetailSnapHelper()
    private val dpadStateHolder = DpadHorizontalStateHolder()
    private var selectedIndex = -1
    private val itemAnimator = PlayingVideoItemAnimator()
    private var selectedHolderRef: WeakReference<PlayingVideoViewHolder>? = null
    private var friendPosition = -1
    private var dataCount: Int = 0
    private var shareAnimDelegate: ShareAnimViewDelegate? = null
    private var focusPos = -1
    private val friendAdapter: GameDetailFriendAdapter = GameDetailFriendAdapter(this, dpadStateHolder = dpadStateHolder)
    private val settingMenu: Lazy<GameDetailSettingMenu> = lazy { GameDetailSettingMenu(this,dataCount) }

    /**
     * The menu is built on first access, so it keeps the dataCount value of that moment; later
     * changes to dataCount do not reach it.
     */
    fun getSettingMenu(): GameDetailSettingMenu {
        return settingMenu.value
    }

    fun refreshDownloadStatus(packageName: String, donNotNotifyRefresh: Boolean = false) {
        lifecycleScope.launch {
            mViewModel.refreshDownloadStatusUI(this@GameDetailActivity, packageName, headEntity)
            detailAdapter.refreshHeadData(headEntity, donNotNotifyRefresh)
        }
    }
    fun getPlayPosition(): Int {
        return gameType
    }
    fun getDataCount(): Int {
        return dataCount
    }

    /**
     * Runs on the IO dispatcher and only updates headEntity's library flag and button text; the
     * head row shows them once refreshHeadData runs.
     */
    fun refreshManageGameStatus(packageName: String, launchType: Int, donNotNotifyRefresh: Boolean = false) {
        lifecycleScope.launch(Dispatchers.IO) {
            var gameBtnText = getString(R.string.llauncher_game_detail_add_lib)
            val gameLibraries = GameSirUxDB.getInstance().gameLibraryDao().getCurrentGameLibraryByUserIdAndPackageName(packageName)
            // A null result from the DAO counts as not in the library.
            if (gameLibraries?.isNotEmpty() == true) {
                gameBtnText = getString(R.string.llauncher_game_detail_manager_game)
                headEntity.inGameLibrary = true
            } else {
                headEntity.inGameLibrary = false
            }
            headEntity.gameLibraryStateText = gameBtnText
        }
    }

    fun snapToCenter(recyclerView: RecyclerView, donNotNotifyRefresh: Boolean) {
        val layoutManager = recyclerView.layoutManager!!
        val snapView = snapHelper.findSnapView(layoutManager)
        if (snapView != null) {
            val adapterViewIndex =
                recyclerView.layoutManager!!.getPosition(snapView)
            var distanceHeight = snapHelper
                .calculateDistanceToFinalSnap(recyclerView.layoutManager!!, snapView)
            // Only scroll when the snap distance differs from the last one, so a repeated call
            // with the same offset does not start another smooth scroll.
            if (lastSnapOffset != distanceHeight[1] && !donNotNotifyRefresh) {
                recyclerView.smoothScrollBy(distanceHeight[0], distanceHeight[1])
            }
            lastSnapOffset =  distanceHeight[1]
            // The 200 ms delay gives the smooth scroll time to settle before the holder at the
            // snapped position is handled.
            recyclerView.postDelayed({
                scrollToHolder(
                    this,
                    recyclerView,
                    adapterViewIndex,
                    donNotNotifyRefresh
                )
            }, 200)
        } else {
            // With no snap view there is nothing to center, so descendants of content go back to
            // FOCUS_AFTER_DESCENDANTS.
            setContentFocusable(false)
        }
    }

    fun removeGameFromLibrary(packageName: String, launchType: Int) {
        lifecycleScope.launch {
            //删除本地游戏
            ImportPcGameHelper.removeManifestBySteamId(headEntity.steam_appid)
            //本地的游戏以localId为主，其他的以服务器ID field为主
            var field = if (headEntity.isNoSrvInfoLocalPcGame) {
                headEntity.localGameId ?: ""
            } else {
                headEntity.id.toString()
            }
            // Installed mobile apps have no server id here, so "-1" is passed with an empty local
            // id and the package name identifies the row.
            val sId = if (headEntity.gameType == GameType.MOBILE_INSTALL_APP.value) "-1" else headEntity.id.toString()
            val localId =
                if (headEntity.gameType != GameType.MOBILE_INSTALL_APP.value) headEntity.localGameId.toString() else ""
            val list =
                GameLibraryTableHelper.removeFromGameLib(sId, localId, headEntity.pkg)
            // An empty list means no library row was removed; then no toast, refresh or event is
            // sent.
            if (list.isNotEmpty()) {
                Log.e("GameDetailActivity", "delete success")
                Toaster.show(
                    getString(
                        R.string.llauncher_game_detail_remove_game_hint,
                        headEntity.name
                    )
                )
                refreshManageGameStatus(packageName, launchType)
                refreshDownloadStatus(packageName)
                sendEvent(SendChangDefaultListPosEvent(pos = LandscapeLauncherMainActivity.defaultGameListCurType))
                val event = RemoveGameLibraryEvent(field, list, packageName, headEntity.gameType)
                event.removeInGameDetail = true
                sendEvent(
                    event
                )

            } else {
                Log.e("GameDetailActivity", "delete failed")
            }


        }
    }

    fun setContentFocusable(focusable: Boolean) {
        if (focusable) {
            // The value is compared first so an unchanged mode is not assigned again.
            if (mDataBind.content.descendantFocusability != ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
                mDataBind.content.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
        } else {
            if (mDataBind.content.descendantFocusability != ViewGroup.FOCUS_AFTER_DESCENDANTS) {
                mDataBind.content.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            }
        }

    }

    fun playEntryAnimation() {
        // The flag is cleared right away, so the entry animation plays only once per captured
        // background.
        if (hasCapturedBackground) {
            hasCapturedBackground = false
            if (headEntity.video_url.isNullOrEmpty()) {
                mDataBind.ivBg.alpha = 0f
                mDataBind.ivBg.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .start()
                mDataBind.ivBgBlur.alpha = 1f
                mDataBind.ivBgBlur.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .start()

                // Reset after the same 300 ms the fades take, so the reset does not cut them
                // short.
                mDataBind.ivBg.postDelayed({
                    resetBackgroundAlpha(
                        this
                    )
                }, 300)
            } else {
                // With a video the overlay alpha runs from 98 down to 0 over 300 ms instead of the
                // image crossfade.
                val alphaAnimator = ValueAnimator.ofInt(98, 0)
                alphaAnimator.apply {
                    duration = 300
                    addUpdateListener { onBlockAlphaUpdate(this@GameDetailActivity, it) }
                    start()
                }
                setBlurAutoUpdateDelayed(false)
            }
        }
    }


    fun updatePlayTime(currentPos: Long) {
        // Positions are in milliseconds and formatted in whole seconds, e.g. 125400 ms becomes 125
        // s.
        val currentTime = formatDuration(currentPos / 1000)
        mDataBind.playTimeTv.text = currentTime
        // Requires player to be set. ExoPlayer reports a negative duration while it is unknown,
        // which shows as "00:00".
        var totalDuration = player!!.getDuration()
        if (totalDuration >= 0L) {
            val totalTime = formatDuration(totalDuration / 1000)
            mDataBind.playTimeDurationTv.text = totalTime
        } else {
            mDataBind.playTimeDurationTv.text = "00:00"
        }
    }


    fun startProgressUpdates() {
        // Each call starts another loop in lifecycleScope and registers the slider listeners
        // again; the loop ends when the activity's lifecycle is destroyed.
        lifecycleScope.launch {
            while (isActive) {
                // 检查 seekbar 是否已经准备好
                if (!isCoverVisible(this@GameDetailActivity)) {
                    player?.takeIf { it!=null }?.let { nPlayer->
                        this@GameDetailActivity.mDataBind.playSeekbar.valueFrom = 0f
                        // valueTo is set only once the duration is over one second, so an unknown
                        // or negative duration never becomes the slider range.
                        if (nPlayer.duration > 1000) {
                            mDataBind.playSeekbar.setValueTo(nPlayer.duration.toFloat())
                            setLoadedFlag(this@GameDetailActivity, true)
                        }
                    }
                }

                // While the user drags the seekbar, the position is not pushed into it, so the
                // drag is not overwritten.
                if (!isSeeking(this@GameDetailActivity)
                    && player !=null
                    && player!!.isPlaying
                ) {
                    val currentPos: Long =
                        player!!.currentPosition
                    // 更新 seekBar 进度
                    if (currentPos >= 0) {
                        updateElapsedTime(this@GameDetailActivity,currentPos)
                        mDataBind.playSeekbar.setValue(currentPos.toFloat())
                    }
                    if (mDataBind.playSeekbar.isFocused) {
                        mDataBind.playSeekbar.setThumbSize(
                            6.dp, 22.dp,
                            30.dp
                        )
                    }
                    LogUtils.w("currentPosition progress--------")
                }
                // 每1秒更新一次
                delay(1000)
            }
        }

        mDataBind.playSeekbar.setOnSliderTouchStartListener { slider ->
            onSeekbarDragStart(this@GameDetailActivity, slider)
        }
        mDataBind.playSeekbar.setOnSliderTouchStopListener { slider ->
            onSeekbarDragEnd(this@GameDetailActivity, slider)
        }
        mDataBind.playSeekbar.setOnIntValueChangeListener { slider, value, fromUser ->
            onSeekChanged(this@GameDetailActivity, slider, value, fromUser)
        }
    }
    /*
     * 截取播放界面的图片
     */
    fun captureVideoFrame() {
        // Guards against a second capture; the flag is set before any early return.
        if (isDownloading) return
        isDownloading = true
        // Without a video there is no frame to copy, so the background zooms and the content moves
        // up instead.
        if (headEntity.video_url.isNullOrEmpty()) {
            mDataBind.ivBg.animate().scaleX(2f).scaleY(2f).setDuration(300).start()
            animateContentUp()
            return
        }
        val videoSurfaceView = mDataBind.playView.videoSurfaceView
        val surface = (videoSurfaceView as? SurfaceView)?.holder?.surface
        if (surface == null || !surface.isValid) {
            LogA.log("Surface is not valid")
            return
        }
        surface.let {
            // The bitmap matches the player view's size so PixelCopy fills the whole frame.
            val bitmap = Bitmap.createBitmap(
                mDataBind.playView.width,
                mDataBind.playView.height,
                Bitmap.Config.ARGB_8888
            )
            // 使用 PixelCopy 捕获 Surface
            PixelCopy.request(
                (mDataBind.playView.videoSurfaceView as SurfaceView),
                bitmap,
                { copyResult -> onCaptureResult(bitmap,this@GameDetailActivity,copyResult) },
                Handler(Looper.getMainLooper())
            )
        }
    }

}
