/*
 * Receives dependency component download and install callbacks for a PC emulator setup dialog and
 * turns each one into tip text and progress bar updates on that dialog. Download events arrive
 * through the OnDepComponentDownloadListener methods, and each is handed to VUiKit.post, which
 * calls a private show helper. When every download is done, onAllDepsDownloaded installs the
 * config's components one after another inside the dialog's coroutine scope. It counts down the
 * components that remain and shows a success or failure tip for each. Errors show a toast, report
 * a trace event and clear the dialog's busy flag, while a fully successful install sets that flag
 * again.
 */
package com.xj.prilefen

import com.therouter.TheRouter
import com.prilefen.core.DependencyManager
import com.xj.common.trace.PcEmuGameTraceEvent
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.api.bean.IPrileFenService
import com.xj.prilefen.data.bean.GameEnvConfigEntity
import com.xj.prilefen.download.listener.OnDepComponentDownloadListener
import com.xj.prilefen.ext.getStringRes
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * des：依赖组件下载及安装的回调
 */
class PcEmuDownloadListener(private val dialog: PcEmuSetupDialog,private val entity: GameEnvConfigEntity):OnDepComponentDownloadListener {
    override fun onStart() {
        VUiKit.post {
            showDownloadStart(dialog)
        }
    }

    override fun onChildProgress(
        component: EnvLayerEntity,
        entry: DependencyManager.Companion.DownloadEntry,
        current: Long,
        total: Int
    ) {
        // Only the entry and the total value are passed on; total is shown as the percentage and
        // also drives the progress bar.
        VUiKit.post {
            showChildDownloadProgress(entry, total, dialog)
        }

    }

    override fun onChildComplete(
        component: EnvLayerEntity,
        entry: DependencyManager.Companion.DownloadEntry,
        file: File
    ) {
        VUiKit.post {
            showChildDownloadComplete(component, dialog)
        }
    }

    override fun onComponentComplete(entity: EnvLayerEntity) {
        VUiKit.post {
            showComponentDownloadComplete(entity, dialog)
        }
    }

    override fun onComponentProgress(entity: EnvLayerEntity, current: Long, progress: Int) {
        VUiKit.post {
            showComponentDownloadProgress(entity, dialog, progress)
        }
    }

    override fun onAllComplete() {
        // Returns without posting anything if the dialog has no binding, because
        // onAllDepsDownloaded reads binding without null checks.
        if (dialog.binding==null) return
        VUiKit.post {
            onAllDepsDownloaded(dialog,entity)
        }
    }

    override fun onError(e: Throwable?, netErr: Boolean) {
        VUiKit.post {
            showDownloadError(netErr, e, dialog)
        }
    }


    // 显示下载开始信息
    private fun showDownloadStart(dialog: PcEmuSetupDialog) {
        // 更新UI显示下载开始
        dialog.binding?.tvPbTips?.setText(R.string.prilefen_setup_download_dep_component_tips)
        // 初始化进度条
        dialog.setProgress(0)
    }

    private fun showChildDownloadComplete(
        component: EnvLayerEntity,
        dialog: PcEmuSetupDialog
    ) {
        LogA.instance.debug("依赖组件子文件下载完成 ${component.name}" )
        // The finished child file is shown at 100% under its component's name rather than its file
        // name, and the bar is set full.
        dialog.binding?.tvPbTips?.setText("${dialog.localize(R.string.prilefen_setup_download_dep_child_component_complete_tips)} ${component.name}...100%")
        // 更新总进度
        dialog.setProgress(100)
    }

    private fun showChildDownloadProgress(
        entry: DependencyManager.Companion.DownloadEntry,
        total: Int,
        dialog: PcEmuSetupDialog
    ) {
        LogA.instance.debug("依赖组件子文件下载中 ${entry.fileName} $total" )
        // The total argument is used directly as the percentage, both in the tip text and for
        // setProgress.
        dialog.binding?.tvPbTips?.setText("${dialog.localize(R.string.prilefen_setup_downloading_dep_child_component_tips)} ${entry.fileName}...${total}%")
        // 更新总进度
        dialog.setProgress(total)
    }



    /**
     * 显示下载完成信息
     * @param entity 完成下载的依赖项
     */
    private fun showComponentDownloadComplete(entity: EnvLayerEntity, dialog: PcEmuSetupDialog) {
        LogA.instance.debug("依赖组件下载完成 ${entity.name}")
        // The prefix is resolved through VUiKit.getString here, while the child-file helpers
        // resolve theirs through dialog.localize.
        dialog.binding?.tvPbTips?.setText("${VUiKit.getString(R.string.prilefen_setup_download_dep_component_complete_tips)} ${entity.name}...100%")
        // 更新总进度
        dialog.setProgress(100)
    }


    /**
     * 更新下载进度UI
     * @param entity 当前下载的组件
     * @param progress  当前进度
     */
    private fun showComponentDownloadProgress(entity: EnvLayerEntity, dialog: PcEmuSetupDialog,progress:Int) {
        LogA.instance.debug("依赖组件下载中 ${entity.name}")
        dialog.binding?.tvPbTips?.setText("${VUiKit.getString(R.string.prilefen_setup_downloading_dep_component_tips)} ${entity.name}...${progress}%")
        // 更新总进度
        dialog.setProgress(progress)
    }

    /**
     * 显示下载错误信息
     */
    private fun showDownloadError(netErr: Boolean, e: Throwable?, dialog: PcEmuSetupDialog) {
        // A network error gets a fixed message. Otherwise the failure text is followed by the
        // exception's localized message, or by nothing when e or its message is null, and then a
        // request to retry.
        val msg = if (netErr) {
            getStringRes(R.string.prilefen_current_net_can_not_connect_to_resource)
        } else {
            "${VUiKit.getString(R.string.prilefen_download_fail_tips)} ${e?.localizedMessage ?: ""},请重试"
        }
        CustomToastUtils.instance.showError(msg)
        // 埋点上报
        dialog.gameInfo.gameId.let {
            // Reports a failed entry with reason code 607, using this game's id and name.
            PcEmuGameTraceEvent.instance.report(
                gameId = it,
                entry = false,
                reason = 607,
                gameName = dialog.gameInfo.gameName
            )
        }
        // Clears the dialog's busy flag once the error has been shown and reported.
        dialog.setBusy(false)
    }

    /**
     * 处理所有依赖下载完成后的安装流程
     */
    private fun onAllDepsDownloaded(dialog: PcEmuSetupDialog,entity: GameEnvConfigEntity) {
        LogA.instance.debug("所有依赖组件下载完成")
        // Switches the dialog to its installing view. The first tip then fills the format with an
        // empty component name and the full component count.
        dialog.showInstalling()
        dialog.binding.tvPbTips.setText(String.format(getStringRes(R.string.prilefen_setup_install_depcomponent_remaining_tips),"",entity.component.size))
        // The install loop runs in the dialog's scope. If scopeOf returns null, nothing is
        // installed and no further tip appears.
        dialog.scopeOf()?.launch {
            // remain starts at the component count and drops only when an install succeeds, so a
            // failed component keeps it above zero for the rest of the loop.
            var remain = entity.component.size
            entity.component.forEach { env->
                withContext(Dispatchers.Main) {
                    // Because this tip goes through withContext(Dispatchers.Main), the loop waits
                    // for it before the install starts, unlike the result tips below, which are
                    // only posted.
                    showRemainingTip(dialog, env, remain)
                }
                // 安装组件，取不到服务时按失败处理
                val isInstall = TheRouter.get(IPrileFenService::class.java)?.installComponent(dialog.gameInfo.gameId, env.name,false) ?: false
                if (isInstall) {
                    remain--
                    LogA.instance.debug("依赖组件${env.name}安装成功,剩余$remain")
                    VUiKit.post {
                        showInstallSuccessTip(dialog, env, remain)
                    }
                }else{
                    LogA.instance.debug("依赖组件${env.name}安装失败,剩余$remain")
                    VUiKit.post {
                        showInstallFailTip(dialog, env, remain)

                    }
                }
                // Example: if all three of three components succeed, remain goes 2, 1, 0, and the
                // final tip appears after the third. If any one fails, remain never reaches 0 and
                // the final tip is never shown.
                if (remain == 0) {
                    LogA.instance.debug("全部安装完成 启动游戏")
                    VUiKit.post {
                        showAllInstalledTip(dialog)
                    }
                }
            }
        }
    }

    /**
     * 显示正在安装的组件及剩余数量
     */
    private fun showRemainingTip(dialog: PcEmuSetupDialog, env: EnvLayerEntity, remain: Int) {
        // remain here is the count before this component's install result is known.
        dialog.binding?.tvPbTips?.setText(String.format(getStringRes(R.string.prilefen_setup_install_depcomponent_remaining_tips),env.name,remain))
    }

    /**
     * 显示安装成功信息
     */
    private fun showInstallSuccessTip(dialog: PcEmuSetupDialog, env: EnvLayerEntity, remain: Int) {
        // remain has already been decremented for this component when the success tip is built.
        dialog.binding?.tvPbTips?.setText(String.format(getStringRes(R.string.prilefen_setup_install_depcomponent_complete_remainint_tips),env.name,remain))
    }

    /**
     * 显示安装失败信息
     */
    private fun showInstallFailTip(dialog: PcEmuSetupDialog, env: EnvLayerEntity, remain: Int) {
        // On failure remain is unchanged, so the shown count still includes the component that
        // failed.
        dialog.binding?.tvPbTips?.setText(String.format(getStringRes(R.string.prilefen_setup_install_depcomponent_fail_remainint_tips),env.name,remain))
    }

    /**
     * 显示全部安装完成信息
     */
    private fun showAllInstalledTip(dialog: PcEmuSetupDialog) {
        dialog.binding?.tvPbTips?.setText(R.string.prilefen_setup_install_depcomponent_all_succ_tips)
        // Sets the busy flag to true only after every component has reported success, the opposite
        // of the error path in showDownloadError.
        dialog.setBusy(true)
    }
}
