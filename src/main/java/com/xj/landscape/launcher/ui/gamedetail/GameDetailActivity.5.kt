package com.xj.landscape.launcher.ui.gamedetail

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.receiveEvent
import com.xj.base.base.activity.BaseVmActivity
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.common.data.model.RemoveGameLibraryEvent
import com.xj.common.data.model.UnzipEvent
import com.xj.common.download.bean.CommonDownloadTask
import com.xj.common.download.bean.DownloaderType
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.view.BlurButton
import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity
import com.xj.landscape.launcher.data.model.entity.LauncherGameInfo
import com.xj.landscape.launcher.databinding.LlauncherActivityGamedetailBinding
import com.xj.landscape.launcher.event.ClearFocusButtonEvent
import com.xj.landscape.launcher.event.ClickCardItemEvent
import com.xj.landscape.launcher.event.ScrollCardItemEvent
import com.xj.landscape.launcher.event.ScrollToNewFriend
import com.xj.landscape.launcher.event.ScrollToNewInfo
import com.xj.landscape.launcher.event.ScrollToNewPic
import com.xj.landscape.launcher.event.ScrollToNewVideo
import com.xj.landscape.launcher.event.SendClearButtonAEvent
import com.xj.landscape.launcher.event.SendClickAddGameEvent
import com.xj.landscape.launcher.event.SendClickDscEvent
import com.xj.landscape.launcher.event.SendClickMoreInfoEvent
import com.xj.landscape.launcher.event.SendClickPic
import com.xj.landscape.launcher.event.SendClickSelectTypeEvent
import com.xj.landscape.launcher.event.SendClickSettingPopupWindowEvent
import com.xj.landscape.launcher.event.SendClickStartGameEvent
import com.xj.landscape.launcher.event.SendClickUserInfo
import com.xj.landscape.launcher.event.SendClickVideoItemEvent
import com.xj.landscape.launcher.event.SendVideoLikeStateEvent
import com.xj.landscape.launcher.help.DetailSnapHelper
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.LauncherHelper
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import com.xj.landscape.launcher.ui.menu.MenuUserInfoActivity
import com.xj.landscape.launcher.vm.GameDetailVM
import com.xj.prilefen.data.bean.ImportedGameEntity

/**
 * Game detail screen. Item 0 of detailAdapter is the header, driven by headEntity; bus events keep
 * its download, unzip and launch state current, and the scroll events decide what the A button
 * does.
 */
class GameDetailActivity :
    BaseVmActivity<GameDetailVM, LlauncherActivityGamedetailBinding>() {

    companion object {
    }

    private var primaryBlurButton: BlurButton? = null
    private var secondaryBlurButton: BlurButton? = null
    private var hasLoadResult = false
    private var isExpanded = false
    private var isSeeking = false
    private var player: ExoPlayer? = null

    private var hasCapturedBackground = false
    private var isResumed = false
    private var lastGameId: String = ""
    private val headEntity = GameDetailHeadEntity()
    private val dpadStateHolder = DpadHorizontalStateHolder()
    private var snapHelper = DetailSnapHelper()
    var selectedIndex: Int = -1
    var focusPos = -1
    var columnIndex = -1
    var scrollIndex = -1
    private lateinit var delayedRunnable: Runnable

    /**
     * Most click and scroll handlers below do nothing until isBlurReady is true.
     * ClearFocusButtonEvent, removal, import, download and unzip updates are handled at any time.
     */
    override fun initObserver() {
        mViewModel.priceText.observe(this) { price ->
            onGameStateChanged(price)
        }

        mViewModel.gameDetail.observe(this) {
            handleDetailLoaded(it)
        }

        receiveEvent<RemoveGameLibraryEvent> {
            // Ids arrive as strings, so the numeric header id is compared in string form. A
            // removal flagged isRemoveInGameDetail leaves the header untouched here.
            if (headEntity.id.toString() == it.id) {
                if (!(it.isRemoveInGameDetail)){
                    headEntity.downloadState = -1
                    headEntity.unzipState = 0
                    detailAdapter.notifyItemChanged(0)
                    headEntity.isInGameLibrary = false
                }
            }
        }

        receiveEvent<ImportedGameEntity> {
            if (headEntity.id.toString() == it.id){
                mViewModel.refreshSteamGameImportedStatus(headEntity.id.toString())
            }
        }

        receiveEvent<CommonDownloadTask> {
            // A task matches on either its Steam app id or its key equal to the game id, so one
            // game can be tracked by both kinds of download.
            val isSame = it.steamAppId.toString() == headEntity.steam_appid
            val b = it.key == headEntity.id.toString()
            if ((isSame) || b){
                LogA.debug("下载信息 名称 :${it.name} 下载进度 :${it.percent} 下载状态 :${it.state}  下载文件大小 :${it.size} 当前下载大小 :${it.downloadedSize} 下载拓展信息 :")
                // Any download update resets the unzip state, so a fresh download hides earlier
                // unzip progress.
                headEntity.unzipState = 0
                headEntity.commonDownloadState = it.state
                headEntity.downloadPercent   = it.percent
                headEntity.downloadFileSize  = it.size
                headEntity.downloadCurSize   = it.downloadedSize
                headEntity.downloadFailCode  = it.failCode
                headEntity.steamDownload = it.downloaderType == DownloaderType.Steam
                // Passing headEntity as the payload asks the adapter for a partial rebind of the
                // header.
                detailAdapter.notifyItemChanged(0, headEntity)
            }
        }

        receiveEvent<UnzipEvent> {
            if (it.fileId == headEntity.id) {
                // Maps the unzip event onto the header's unzip state
                headEntity.unzipState = when {
                    it.isError -> 3
                    it.isFinish -> 2
                    it.isRunning -> 1
                    it.unzipState == 3 -> 4
                    it.unzipState == 4 -> 5
                    it.unzipState == 5 -> 6
                    it.unzipState == 6 -> 7
                    else -> 0
                }
                headEntity.unzipPercent = it.progress.toInt()
                LogA.debug("解压信息 ${it.downloadTaskId} ${it.progress} ${headEntity.unzipState}")
                detailAdapter.updateHeadState(headEntity, true)
                detailAdapter.notifyItemChanged(0, headEntity)
                if (it.isFinish){
                    headEntity.showGameSettingMenu = true
                }
            }
        }

        receiveEvent<SendClickStartGameEvent> {
            if (!isBlurReady) return@receiveEvent
            // Captured before any launch, so it reflects library membership at click time.
            val hasClearBtn = !headEntity.isInGameLibrary
            val openType = headEntity.currentOpenType
            // Types 1403 and 1407 only refresh a section and return before the local id check, so
            // they work even without localGameId2.
            if (openType == 1403) {
                refreshHeader()
                return@receiveEvent
            }
            if (openType == 1407) {
                refreshFooter()
                return@receiveEvent
            }
            // Every launch path below needs the local game id; a null or empty id ends the click
            // here.
            if (localGameId2.isNullOrEmpty()) {
                return@receiveEvent
            }
            // An explicitly chosen startup param wins. Otherwise the first entry whose start_type
            // equals the current open type is used, or null if none matches.
            val startupParam = headEntity.currentStartupParams
                ?: headEntity.game_startup_params.find { it.start_type == headEntity.currentOpenType }

            // A successful direct launch ends the click; a missing start_res is passed as "".
            if (AppLauncher.launchDirectly(
                    this@GameDetailActivity,
                    localGameId2,
                    headEntity.currentOpenType,
                    startupParam?.start_ext?.start_res ?: ""
                ) is AppLauncher.Result.Success
            ) {
                return@receiveEvent
            }

            // Playback restarts whether or not the whitelist request succeeds, and type 1302 never
            // reaches the generic launch.
            if (headEntity.currentOpenType == 1302) {
                DeviceWhiteListManager.requestDeviceWhiteList(
                    successCallBacK = {
                        restartPlayback()
                    },
                    failCallBack = {
                        restartPlayback()
                    }
                )
                return@receiveEvent
            }
            // Type 1406 gets its startup state before launching and may get it again from the
            // delayed step below.
            if (headEntity.currentOpenType == 1406) {
                applyStartupState(localGameId2, headEntity.currentOpenType)
            }

            // With no matching startup param the launch is skipped, but the installed check below
            // still runs.
            if (startupParam != null) {
                setOpenTypeState(0)
                val result = AppLauncher.launch(
                    LauncherConfig(
                        headEntity.currentOpenType,
                        startupParam,
                        localGameId2,
                        headEntity.name,
                        startupParam.start_ext?.start_res ?: "",
                        headEntity.game_startup_params,
                        headEntity.game_channel_params,
                        LauncherGameInfo(
                            headEntity.id,
                            headEntity.name,
                            headEntity.cover_image,
                            "",
                            "",
                            steamAppId = headEntity.steam_appid
                        ),
                    )
                )
                when (result) {
                    is AppLauncher.Result.Success -> {
                        applyUiState(hasClearBtn, false, true)
                    }
                    is AppLauncher.Result.Failure -> {
                        Log.e("AppLauncher", "Failed to launch or redirect: ${result.exception.message}", result.exception)
                    }
                }
            }

            // Runs whatever the launch result was. Types 1 and 2 apply the startup state even if
            // no package is installed.
            if (AppLauncher.checkInstalled(
                    LauncherHelper.collectPkgNames(localGameId2, headEntity.game_channel_params)
                ) ||
                headEntity.currentOpenType == 1  ||
                headEntity.currentOpenType == 2
            ) {
                // The lambda reads localGameId2 and currentOpenType when the 300 ms delay fires,
                // not at click time.
                VUiKit.postDelayed(300L) {
                    applyStartupState(localGameId2, headEntity.currentOpenType)
                }
            }
        }

        receiveEvent<SendClickAddGameEvent> {
            lifecycleScope.launchWhenStarted {
                addGameFlow(this@GameDetailActivity)
            }
        }

        receiveEvent<ScrollToNewFriend> {
            if (isBlurReady) {
                setRowIndex(it.position)
                mButtonClick_A = { onPlayStateRequested() }
            }
        }

        receiveEvent<ScrollToNewVideo> {
            if (isBlurReady) {
                setItemIndex(it.position)
                mButtonClick_A = { openSelectedVideo() }
            }
        }

        receiveEvent<ScrollToNewPic> {
            if (isBlurReady) {
                setCardIndex(it.position)
                mButtonClick_A = { resetPlayback() }
            }
        }

        receiveEvent<ScrollToNewInfo> {
            if (isBlurReady) {
                setColumnIndex(it.position)
                // With friendIndex 0 the A button opens more info; any other value opens the
                // detail view.
                if (friendIndex == 0) {
                    mButtonClick_A = { showMoreInfo() }
                } else {
                    mButtonClick_A = { onShowDetailRequested() }
                }
            }
        }

        // Only the A action is cleared; B, X and Y stay bound.
        receiveEvent<SendClearButtonAEvent> {
            if (isBlurReady) {
                if (mButtonClick_A != null) {
                    mButtonClick_A = null
                }
            }
        }

        receiveEvent<SendClickVideoItemEvent> {
            if (isBlurReady) {
                GameVideoActivity.startFromBundle(it.video.video_url,it.video.id,it.video.is_like())
            }
        }

        receiveEvent<SendClickSelectTypeEvent> {
            if (isBlurReady) {
                DeviceWhiteListManager.requestDeviceWhiteList(
                    successCallBacK = { showSelectType() },
                    failCallBack = { showSelectType() }
                )
            }
        }

        receiveEvent<SendClickDscEvent> {
            if (isBlurReady) {
                onShowDetailRequested()
            }
        }

        receiveEvent<SendClickMoreInfoEvent> {
            if (isBlurReady) {
                showMoreInfo()
            }
        }

        receiveEvent<ClickCardItemEvent> {
            if (isBlurReady) {
                // Cards of type 3 and 4 are not opened on click.
                if (it.card.type == 4 || it.card.type == 3){
                    return@receiveEvent
                }
                onCardClick(it.card,it.view)
            }
        }

        receiveEvent <SendClickPic>{
           if (isBlurReady){
               val extras = Bundle()
               val picStrings = mutableListOf<String>()
               // URLs are kept in screenshot order, so key_pos indexes into key_pic.
               headEntity.screenshot.forEach {
                it.screenShort.also {picStrings.add(it)}
               }
               extras.putStringArray("key_pic", picStrings.toTypedArray())
               extras.putInt("key_pos", it.position)
               ActivityUtils.startActivity(extras, PreviewPictureActivity::class.java)
           }
        }

        receiveEvent<SendClickUserInfo> {
            if (isBlurReady) {
                val friends = friendAdapter.items
                if (friends.isNotEmpty()) {
                    // The event position must be a valid index into the current friend list; only
                    // an empty list is skipped.
                    val friend = friends[it.position]
                    val extras = Bundle().apply {
                        putString("uid", friend.id.toString())
                    }
                    ActivityBlurBgUtils.startActivityWithBlur(this@GameDetailActivity,
                        MenuUserInfoActivity::class.java,extras)
                }
            }
        }

        receiveEvent<SendVideoLikeStateEvent> {
            if (isBlurReady) {
                headEntity.game_video_list.forEach { video ->
                    if (video.id == it.videoId) {
                        // A like is stored as 1 and an unlike as 2.
                        if (it.like) {
                            video.set_like(1)
                        } else {
                            video.set_like(2)
                        }
                    }
                }
            }
        }

        receiveEvent<ScrollCardItemEvent> {
            if (isBlurReady) {
                // A copy is stored, so the saved card is a separate object from the one in the
                // event. The A action fetches the stored card when pressed.
                setCardInfo(it.card.copy())
                mButtonClick_A = { onCardClick(getCardInfo()!!,it.view) }
            }
        }

        receiveEvent<ClearFocusButtonEvent> {
            mButtonClick_A = null
            mButtonClick_B = null
            mButtonClick_X = null
            mButtonClick_Y = null
        }

        receiveEvent<SendClickSettingPopupWindowEvent> {
            if (isBlurReady){
                onViewFocusChanged(it.view)
            }
        }
    }
}
