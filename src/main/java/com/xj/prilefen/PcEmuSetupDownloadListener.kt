/*
 * Turns download callbacks for a game's environment config into progress text and progress-bar
 * updates on a setup dialog. Each override logs, then hands the work through VUiKit.post to a
 * companion helper that takes the dialog as a parameter. A start resets the bar to 0. Per-entity
 * progress and completion show the entity name with a percent. An error ends setup as failed. When
 * everything is downloaded, the dialog moves to installation and then finishes in a coroutine.
 */
package com.xj.prilefen

import com.xj.common.trace.PcEmuGameTraceEvent
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.data.bean.GameEnvConfigEntity
import com.xj.prilefen.download.listener.OnGameConfigDownloadListener
import com.xj.prilefen.settings.PcGameSettingDataHelper
import kotlinx.coroutines.launch

internal class PcEmuSetupDownloadListener(
    private val dialog: PcEmuSetupDialog,
) : OnGameConfigDownloadListener {

    companion object {
        private fun onEntityDownloadComplete(dialog: PcEmuSetupDialog, entity: EnvLayerEntity) {
            // Always shows 100% on per-entity completion, whatever percent the last progress
            // callback reported.
            dialog.binding()?.tvPbTips?.text = "${dialog.context.getString(R.string.prilefen_setup_download_complete_tips)} ${entity.name}...100%"
            dialog.updateProgress(100)
        }

        private fun onAllComplete(dialog: PcEmuSetupDialog, entity: GameEnvConfigEntity) {
            dialog.binding()?.tvPbTips?.setText(R.string.prilefen_setup_download_base_complete_tips)
            LogA.d("当前${dialog.launchData.containerId()}选中的容器为 ${PcGameSettingDataHelper.getGameContainerEntity(dialog.launchData.containerId())}")
            // Set in the same posted block as the base-complete text above, so this install tip
            // replaces it.
            dialog.binding()?.tvPbTips?.setText(R.string.prilefen_setup_install_env_tips)
            // startInstall runs before the coroutine launch, so it still runs when
            // coroutineScope() returns null.
            dialog.startInstall()
            // If coroutineScope() is null, runAllComplete is never launched for this download.
            dialog.coroutineScope()?.launch {
                PcEmuSetupDialog.runAllComplete(dialog, entity)
            }
        }

        private fun onDownloadFailed(e: Throwable?, dialog: PcEmuSetupDialog) {
            LogA.d("配置文件下载失败 ${e?.localizedMessage}")
            dialog.binding()?.tvPbTips?.text = "${
                VUiKit.getString(R.string.prilefen_download_fail_tips)
            } ${e?.localizedMessage}"
            CustomToastUtils.show("${VUiKit.getString(R.string.prilefen_download_fail_tips)} ${e?.localizedMessage}")
            // Records a failed setup result with code 601 for this container and game.
            PcEmuGameTraceEvent.reportSetupResult(dialog.launchData.containerId(), false, 601, dialog.launchData.gameId())
            // Called after the failure text and toast, ending setup with a false result.
            dialog.finishSetup(false)
        }

        private fun onEntityDownloadProgress(dialog: PcEmuSetupDialog, entity: EnvLayerEntity, progress: Int) {
            dialog.binding()?.tvPbTips?.text = "${dialog.context.getString(R.string.prilefen_setup_downloading_tips)} ${entity.name}...${progress}%"
            dialog.updateProgress(progress)
        }

        private fun onDownloadStarted(dialog: PcEmuSetupDialog) {
            dialog.binding()?.tvPbTips?.text = "${dialog.context.getString(R.string.prilefen_setup_download_base_tips)}..."
            dialog.updateProgress(0)
        }
    }

    override fun onDownloadProgress(entity: EnvLayerEntity, bytes: Long, progress: Int) {
        LogA.d("组件的下载进度回调 ${entity.name} $progress")
        // binding() may be null, so the tip text can be skipped while updateProgress still runs.
        VUiKit.post { onEntityDownloadProgress(dialog, entity, progress) }
    }

    override fun onEntityDownloaded(entity: EnvLayerEntity) {
        LogA.d("单个配置文件下载完成 ${entity.name}")
        VUiKit.post { onEntityDownloadComplete(dialog, entity) }
    }

    override fun onDownloadError(e: Throwable?) {
        VUiKit.post { onDownloadFailed(e, dialog) }
    }

    override fun onDownloadStart() {
        LogA.d("配置文件开始下载中")
        VUiKit.post { onDownloadStarted(dialog) }
    }

    override fun onAllDownloaded(entity: GameEnvConfigEntity) {
        LogA.d("所有配置文件下载完成 $entity")
        VUiKit.post { onAllComplete(dialog, entity) }
    }
}
