package com.xj.landscape.launcher.ui.gamedetail

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dylanc.activityresult.launcher.context
import com.xj.base.R
import com.xj.base.ext.hide
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.data.model.GameType
import com.xj.common.utils.XjLog
import com.xj.common.view.BlurTransformation
import com.xj.landscape.launcher.data.model.entity.GameDetailEntity
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.LauncherHelper
import com.xj.landscape.launcher.view.DetailCenterOffsetItemDecoration
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.PrileFenFileExplorer
import com.xj.prilefen.download.PrileFenFilePaths
import com.xj.prilefen.download.downloadExtendInfo
import com.xj.prilefen.ui.gamelibrary.mobile.MobileManagerDataHelper
import com.xj.prilefen.utils.ExeFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lookups run on the IO dispatcher and only view work switches to Main. Each later setSourceTag
 * call overrides the one before, so the last branch that runs decides the tag.
 */
internal suspend fun GameDetailActivity.loadGameDetail(entity: GameDetailEntity) = withContext(Dispatchers.IO) {
    val installedGamePackage = AppLauncher.findInstalledPackage(LauncherHelper.collectPkgNames(entity.package_str, entity.game_channel_params))
    // Falls back to the entity's package string when no installed package matches.
    setSourceTag(installedGamePackage.ifEmpty { entity.package_str })
    XjLog.c("GameDetailActivity", "gameId = ${entity.id} , steam_appid = ${entity.steam_appid}")
    mViewModel.applyHeadDecorator(entity, headEntity)
    val headEntityCurrentOpenType = headEntity.currentOpenType

    if (headEntityCurrentOpenType == 1403) {
        // For open type 1403, pkg is the package string for local games and the game directory
        // path for all others.
        headEntity.pkg = if (headEntity.isLocalGame) entity.package_str else PrileFenFilePaths.getGameDirPath(headEntity.id.toString())
        //读取是否下载安装
        var isInstalled = PrileFenFileExplorer.isGameReady(headEntity.id.toString(), headEntity.name, "")
        XjLog.c("GameDetailActivity", "isInstalled = ${isInstalled || headEntity.isLocalGame}")
        headEntity.showGameSettingMenu = isInstalled || headEntity.isLocalGame
        setSourceTag(headEntity.pkg)

        // Only non-local games pick up download progress. The loop does not stop at a match, so if
        // several downloads share the game's name, the last one in the list wins.
        if (!headEntity.isLocalGame) {
            val downingList = PrileFenDownloadManager.allDownloads
            // When allDownloads is null, the download fields keep whatever values they already
            // had.
            if (downingList != null) {
                for (downing in downingList) {
                    if (TextUtils.equals(downing.fileName, headEntity.name)) {
                        headEntity.downloadState = downing.state
                        headEntity.downloadPercent = downing.percent
                        headEntity.downloadFileSize = downing.fileSize
                        headEntity.downloadCurSize = downing.currentProgress
                        headEntity.downloadExtendInfo = downing.downloadExtendInfo()
                    }
                }
            }
        }
    }

    XjLog.c("GameDetailActivity", "currentOpenType = ${headEntity.currentOpenType}")
    // This check runs after the 1403 branch, so for 1406 pkg becomes the game id.
    if (headEntity.currentOpenType == 1406) {
        headEntity.pkg = headEntity.id.toString()
        setSourceTag(headEntity.pkg)
        headEntity.showGameSettingMenu = true
    }
    headEntity.game_video_list = entity.game_video_list ?: ArrayList()
    // Runs only after pkg is settled, so the state refresh sees the final value.
    refreshDownloadStatus(headEntity.pkg)

    withContext(Dispatchers.Main) {
        if (headEntity.cover_image.isNullOrEmpty()) {
            val headEntityPkg = headEntity.pkg
            if (!headEntityPkg.isNullOrEmpty() && headEntity.currentOpenType == 1301) {
                headEntity.cover_image = MobileManagerDataHelper.getIconPath(headEntity.name)
            } else {
                mDataBind.ivSmallIcon.visibility = View.VISIBLE
                mDataBind.ivSmallIcon.setImageDrawable(MobileManagerDataHelper.getAppIcon(headEntity.name))
            }
        }

        // Adds the decoration only once. Without this check, every reload would stack another
        // offset.
        if (mDataBind.rvMain.itemDecorationCount <= 0) {
            mDataBind.rvMain.addItemDecoration(
                DetailCenterOffsetItemDecoration(
                    this@loadGameDetail, resources.getDimensionPixelOffset(R.dimen.dp_24), 0, 0
                )
            )
        }
        detailAdapter.bindHeadEntity(headEntity)

        if (entity.video_url.isNullOrEmpty()) {
            if (getPlayPosition() == GameType.MOBILE_INSTALL_APP.value) {
                // The cover comes from dataCount rather than the entity, and disk caching is
                // turned off for it.
                val coverFileName = ExeFileUtils.coverBackgroundFor(dataCount)
                GlideApp.with(context).load(coverFileName).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(mDataBind.ivBg)
                GlideApp.with(context).load(coverFileName).transform(
                    BlurTransformation(
                        0.3F, 25F
                    )
                ).into(mDataBind.ivBgBlur)
            } else {
                GlideApp.with(context).load(headEntity.cover_image).centerCrop().into(mDataBind.ivBg)
                GlideApp.with(context).load(headEntity.cover_image).transform(
                    BlurTransformation(
                        0.3F, 25F
                    )
                ).into(mDataBind.ivBgBlur)
            }
            // With no video URL, the player and the show-video button stay hidden.
            mDataBind.playView.hide()
            mDataBind.btnShowVideo.visibility = View.GONE
        } else {
            setupVideoPlayer(entity.video_url)
        }

        onRefreshRequested()

        onDetailLoaded()
    }
}
