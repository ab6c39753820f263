package com.xj.landscape.launcher.ui.gamedetail

import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import com.drake.net.time.Interval
import com.lxj.xpopup.XPopup
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.util.PageAnimConstant
import com.xj.common.router.PageRouterUtils
import com.xj.common.utils.XjLog
import com.xj.common.utils.setDrawableTop
import com.xj.common.view.BlurButton
import com.xj.common.view.ShareAnimViewDelegate
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.GameDetailAdapter
import com.xj.landscape.launcher.adapter.GameDetailFriendAdapter
import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity
import com.xj.landscape.launcher.data.model.entity.HomeInfoEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityGamedetailBinding
import com.xj.landscape.launcher.ui.record.animator.PlayingVideoItemAnimator
import com.xj.landscape.launcher.view.popup.GameEntityFocusDialog
import com.xj.landscape.launcher.vm.GameDetailVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameDetailActivity : BaseVmActivity<GameDetailVM, LlauncherActivityGamedetailBinding>() {

    var primaryBlurButton: BlurButton? = null
    var secondaryBlurButton: BlurButton? = null
    var btnShowVideoOffset = 0f
    var isDownloading = false
    var player: ExoPlayer? = null
    var refreshSwitch = false
    var shareAnimDelegate: ShareAnimViewDelegate? = null

    var dp64Px = 0f
    var cardInfo: HomeInfoEntity.CardInfo? = null

    val headEntity = GameDetailHeadEntity()
    var selectedIndex = -1
    val playingVideoAnimator = PlayingVideoItemAnimator()

    val recyclerOffsetY: Float
    var scrollIndex = -1
    var focusPos = -1
    var lastFocusPos = -1

    val delayedRunnable: Runnable
    val countdownInterval: Interval
    val detailAdapter = GameDetailAdapter(this)
    val friendAdapter = GameDetailFriendAdapter(this, dpadStateHolder)

    fun addGameFromLibrary(
        nativeGameId: String?,
        emuType: Int,
        name: String?,
        isRunAfterAdd: Boolean,
        isIntentAdd: Boolean = false,
    ) {
        // A null or empty id returns without launching any work.
        if (nativeGameId.isNullOrEmpty()) {
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
        }
    }

    fun pauseVideo() {
        // With no player, nothing happens and the button keeps its icon and text.
        player?.apply {
            pause()
            mDataBind.videoPlayBtn.setDrawableTop(R.drawable.llauncher_icon_video_resume)
            mDataBind.videoPlayBtn.text = getString(R.string.llauncher_guide_pursue)
        }
    }

    fun playVideo() {
        player?.apply {
            play()
            mDataBind.videoPlayBtn.setDrawableTop(R.drawable.llauncher_icon_video_pause)
            mDataBind.videoPlayBtn.text = getString(R.string.llauncher_video_pause)
        }
    }

    fun launchGame() {
        // 打开方式为1406时按id跳转详情
        if (headEntity.currentOpenType == 1406) {
            PageRouterUtils.openGameDetailById(headEntity.id.toString(), headEntity.name)
        } else {
            // A positive server id wins; otherwise localGameId is used, or an empty string when
            // both are missing.
            val gameId =
                if (headEntity.id > 0) headEntity.id.toString() else headEntity.localGameId ?: ""
            PageRouterUtils.openGameWithSteamAppId(
                gameId, headEntity.name, steamAppId = headEntity.steam_appid
            )
        }
    }

    fun handleBackPress() {
        // When rvMain is hidden, back restores the list and controls instead of leaving the page.
        if (mDataBind.rvMain.isVisible) {
            if (shareAnimDelegate != null) {
                // The video is paused and the background image shown at full opacity before the
                // exit animation runs.
                if (player?.isPlaying == true) {
                    player?.pause()
                    mDataBind.ivBg.isVisible = true
                    mDataBind.ivBg.alpha = 1f
                }
                shareAnimDelegate?.exitWithAnim()
            } else {
                finish()
                PageAnimConstant.overrideExitAnim(this)
            }
        } else {
            // rvMain is hidden in this branch, so the toggle always makes it visible.
            mDataBind.rvMain.isVisible = !mDataBind.rvMain.isVisible
            cancelInterval()
            setVideoControlsVisible(false)
            mDataBind.btnShowVideo.isVisible = true
            primaryBlurButton?.isVisible = true
            secondaryBlurButton?.isVisible = true
        }
    }

    fun openTypeSelectDialog() {
        XPopup.Builder(this@GameDetailActivity)
            .hasNavigationBar(false)
            .popupWidth(
                resources?.getDimensionPixelSize(
                    com.xj.base.R.dimen.dp_460
                ) ?: ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .hasStatusBar(false)
            .isViewMode(false)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : OpenTypeSelectDialogListener() {})
            .asCustom(
                GameEntityFocusDialog(
                    this@GameDetailActivity, getString(
                        R.string.llauncher_game_detail_open_type,
                        headEntity.game_startup_params.size
                    ), headEntity.game_startup_params
                ) { onStartupParamsSelected(this@GameDetailActivity, it) }
            ).show()
    }

    fun cancelInterval() {
        countdownInterval.cancel()
    }

    fun checkNoSvrInfoLocalEmuPcGame(gameId: String, localGameId: String?): Boolean {
        var result = false
        if (!localGameId.isNullOrEmpty() && TextUtils.isDigitsOnly(gameId)) {
            val idResult = runCatching { gameId.toInt() }
            if (idResult.isFailure) {
                XjLog.d(
                    "checkNoSvrInfoLocalEmuPcGame",
                    "msg =  , err = " + idResult.exceptionOrNull()
                )
            }
            // 无服务端id的本地游戏
            if (idResult.getOrDefault(0) <= 0 && localGameId.startsWith("local_")) {
                result = true
            }
        }
        return result
    }

    fun openVideo() {
        if (headEntity.game_video_list.isNotEmpty()) {
            // focusPos must be a valid index into game_video_list here; only emptiness is checked,
            // and focusPos starts at -1.
            headEntity.game_video_list[focusPos].apply {
                GameVideoActivity.startFromBundle(video_url, id, is_like)
            }
        }
    }

    fun restoreLayout() {
        // translationYBy is relative, so this runs only while isDownloading is set and clears it
        // at the end; a second call would shift the views again.
        if (!isDownloading) return
        if (headEntity.video_url?.isNotEmpty() == true) {
            // 有视频: 恢复ivBackImageBlock和playView
            mDataBind.ivBackImageBlock.animate().scaleX(1f).scaleY(1f).alpha(0f)
                .setDuration(300).start()
            mDataBind.playView.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
        } else {
            // 无视频: 只需恢复ivBg
            mDataBind.ivBg.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
        }
        // 恢复rvMain
        mDataBind.rvMain.animate().translationYBy(-recyclerOffsetY).setDuration(300).start()
        mDataBind.btnShowVideo.animate().translationYBy(btnShowVideoOffset).setDuration(300).start()
        getViewGroupLayout()?.animate()?.translationYBy(-dp64Px)?.setDuration(300)?.start()
        isDownloading = false
    }

    companion object

}
