package com.xj.prilefen.ui.gamelibrary.env.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.arialyy.aria.core.download.DownloadEntity
import com.drake.channel.receiveEvent
import com.drake.channel.receiveEventLive
import com.xj.common.trace.PcEmuGameTraceEvent
import com.xj.common.utils.XjLog
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.utils.setupBlur
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.common.view.dialog.CommonVerifyDialogFragment
import com.xj.prilefen.BR
import com.xj.prilefen.EmuContainers
import com.xj.prilefen.EnvInstallEvent
import com.xj.prilefen.EnvInstallState
import com.xj.prilefen.R
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.databinding.PrilefenActivityEnvLayerDetailBinding
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.extendInfo
import com.xj.prilefen.download.isDownloadComplete
import com.xj.prilefen.ext.doSafe
import com.xj.prilefen.ext.dp2px
import com.xj.prilefen.ext.loadImage
import com.xj.prilefen.ext.toResString
import com.xj.prilefen.ui.dialog.LoadingProgressDialog
import com.xj.prilefen.ui.gamelibrary.ImmersionBarActivity
import com.xj.prilefen.ui.gamelibrary.env.state.CanUpgradeState
import com.xj.prilefen.ui.gamelibrary.env.state.DownloadedState
import com.xj.prilefen.ui.gamelibrary.env.state.FileStateManager
import com.xj.prilefen.ui.gamelibrary.env.state.ISoftwareState
import com.xj.prilefen.ui.gamelibrary.env.state.NoUpgradeState
import com.xj.prilefen.ui.gamelibrary.env.state.NormalState
import com.xj.prilefen.ui.gamelibrary.env.state.OnEnterStateListener
import com.xj.prilefen.ui.gamelibrary.env.ui.detail.BaseStateView
import com.xj.prilefen.ui.gamelibrary.env.ui.detail.ComponentStateView
import com.xj.prilefen.ui.gamelibrary.env.ui.detail.ImageFsStateView
import com.xj.prilefen.ui.gamelibrary.env.ui.detail.WineStateView
import com.xj.prilefen.ui.gamelibrary.env.vm.EnvDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnvLayerDetailActivity :
    ImmersionBarActivity<EnvDetailViewModel, PrilefenActivityEnvLayerDetailBinding>(),
    FuncButtonHelper.Provider,
    OnEnterStateListener {

    /**
     * [组件/大容器/镜像FS's id]
     */
    private var entityId = 0

    private var detail: EnvLayerEntity? = null

    private var stateView: BaseStateView? = null

    //加载对话框
    private var loadingDialog: LoadingProgressDialog? = null

    //已完成组件数量
    private var completedCount = 0

    //下载完成后是否自动安装
    private var installRequested = false

    //页面类型 0镜像fs 1wine 2组件
    private var pageType = 2

    //环境名称
    private var envName: String = ""

    /**
     * The activity is passed as the OnEnterStateListener, so the onNormal, onCanUpgrade,
     * onDownloaded and onNoUpgrade hooks below render whatever state this manager enters.
     */
    private val stateManager = FileStateManager(this)

    // 待下载的组件列表
    private var componentList = listOf<EnvLayerEntity>()

    companion object {
        private const val TAG = "EnvLayerDetailActivity"

        /**
         * 启动组件详情页面
         * @param context 上下文对象
         * @param id 组件ID
         * @param name 组件名称
         */
        fun startComponentPage(context: Context, id: Int, name: String) {
            launchPage(context, 2, id, name)
        }

        /**
         * 启动WINE详情页面
         * @param context 上下文对象
         * @param id WINE ID
         * @param name WINE名称
         */
        fun startWinePage(context: Context, id: Int, name: String) {
            launchPage(context, 1, id, name)
        }

        /**
         * 启动镜像FS详情页面
         * @param context 上下文对象
         * @param name 镜像FS名称
         */
        fun startImageFsPage(context: Context, name: String) {
            launchPage(context, 0, name = name)
        }

        // 统一处理页面启动逻辑
        fun launchPage(context: Context, pageType: Int, id: Int = 0, name: String = "") {
            // These extra keys must match the ones read back in initView.
            val intent = Intent(context, EnvLayerDetailActivity::class.java).apply {
                putExtra("key_page_type", pageType)
                putExtra("key_id", id)
                putExtra("key_name", name)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing page type falls back to 2, so a bare launch opens the component page; image FS
        // pages arrive with id 0 because they are looked up by name.
        pageType = intent.getIntExtra("key_page_type", 2)
        entityId = intent.getIntExtra("key_id", 0)
        envName = intent.getStringExtra("key_name") ?: ""
        stateView = when (pageType) {
            0 -> ImageFsStateView(mDataBind)
            1 -> WineStateView(entityId, mDataBind)
            else -> ComponentStateView(this, mDataBind)
        }
        mDataBind.btnAction.setClickListenerWithDelay {
            doHandleTopAction(detail)
        }

        mDataBind.blurUninstall.setClickListenerWithDelay {
            // Uninstall applies only to wine pages whose entity is installed (2) or upgradeable
            // (4).
            if (pageType != 1) return@setClickListenerWithDelay
            XjLog.d(TAG, "click status = ${detail?.status}")
            detail?.let {
                when (it.status) {
                    2, 4 -> {
                        showUninstallConfirmDialog(it)
                    }
                }
            }
        }
        mDataBind.blurUninstall.setOnFocusChangeListener { _, hasFocus ->
            mDataBind.btnUninstall.shapeDrawableBuilder.apply {
                setSolidColor(
                    resources.getColor(
                        if (hasFocus) com.xj.prilefen.R.color.white else com.xj.common.R.color.comm_transparent
                    )
                )
            }.intoBackground()
            mDataBind.ivDeleteIcon.setBackgroundResource(
                if (hasFocus) com.xj.prilefen.R.drawable.prilefen_ic_delect_focus else com.xj.prilefen.R.drawable.prilefen_ic_delect_default
            )
        }
        initBackFunctionButton()

    }

    override fun layoutId() = 0

    override fun initObserver() {

        mViewModel.detailInfoLiveData.observe(this, ::showDetailInfo)

        // The pair is (installed, components still to download): installed marks the entity as
        // status 2, otherwise a non-empty list replaces componentList and shows the counter; an
        // empty list changes nothing.
        mViewModel.getStatusLiveData().observe(this) {
            hideLoadingDialog()
            val isInstalled = it.first
            if (isInstalled) {
                val entity = detail ?: return@observe
                entity.status = 2
                bindStateView(entity)
            } else {
                val list = it.second
                if (list.isNotEmpty()) {
                    componentList = list
                    updateProgress()
                }
            }
        }

        mViewModel.queryDetailInfo(pageType, entityId, envName)

        receiveEvent<EnvInstallEvent> { event ->
            XjLog.d(TAG, "receive envInstallEvent ${event.state}")
            val envRepoItem = event.repo.entry
            // Install events are matched by name, so events for other environments are ignored.
            if (envRepoItem.name != detail?.name) {
                return@receiveEvent
            }
            when (event.state) {
                EnvInstallState.INSTALLING -> {
                    // Dialog and toast work runs in lifecycleScope on Main, so it is cancelled
                    // with the activity.
                    lifecycleScope.launch(Dispatchers.Main) {
                        showLoadingDialog(R.string.prilefen_installing.toResString())
                    }
                }

                EnvInstallState.INSTALL_FAIL -> {
                    lifecycleScope.launch(Dispatchers.Main) {
                        XjLog.d(TAG, "INSTALL_FAIL")
                        hideLoadingDialog()
                        // The toast is shown 50 ms after the loading dialog is dismissed.
                        delay(50)
                        CustomToastUtils.showError(R.string.prilefen_install_failure_retry.toResString())
                    }
                }

                EnvInstallState.INSTALL_COMPLETE -> {
                    XjLog.d(TAG, "INSTALL_COMPLETE")
                    lifecycleScope.launch(Dispatchers.Main) {
                        hideLoadingDialog()
                        delay(50)
                        CustomToastUtils.showSuccess(R.string.prilefen_install_success.toResString())
                        detail?.status = 2
                        showDetailInfo(detail)
                    }
                }
            }
        }

        receiveEventLive<DownloadEntity> { entity ->
            val detail = detail ?: return@receiveEventLive
            // Downloads of this page's own URL drive the button; other URLs only matter on the
            // wine page, where they are counted as its components.
            if (detail.downloadUrl == entity.url) {
                //如果是当前的页面则更新状态
                updateDownloadButton(entity)
                return@receiveEventLive
            }

            if (pageType != 1) {
                return@receiveEventLive
            }

            onDownloadEntityUpdate(entity)
        }
    }

    override fun setVariableId(): Int {
        return BR.ALL
    }

    private fun onDownloadEntityUpdate(entity: DownloadEntity) {
        if (componentList.isEmpty()) return
        when (entity.state) {
            // Per the updateDownloadButton states, 1 means download complete.
            1 -> {
                val hitComponent = componentList.any { it.downloadUrl == entity.url }
                if (hitComponent) {
                    completedCount++
                }
                updateProgress()
                // The install starts only when the count reaches exactly the list size and an
                // install was requested, e.g. with 3 components on the third completion.
                if (completedCount == componentList.size && installRequested) {
                    detail?.let {
                        showLoadingDialog(R.string.prilefen_installing.toResString())
                        mViewModel.startInstallComponent(it)
                    }
                }
            }
        }
    }

    override fun onNormal() {
        detail.doSafe {
            stateView?.showDownloadState(this)
        }
    }

    override fun onCanUpgrade() {
        detail.doSafe {
            stateView?.showUpgradeState(this)
        }
    }

    override fun onDownloaded() {
        detail.doSafe {
            stateView?.showInstallState(this)
        }
    }

    override fun onNoUpgrade() {
        detail.doSafe {
            stateView?.showUpToDateState(this)
        }
    }

    /**
     * Status values used on this page: 0 not downloaded, 1 downloaded, 2 installed, 4 upgrade
     * available; bindStateView maps them to states the same way.
     */
    private fun doHandleTopAction(detail: EnvLayerEntity?) {
        detail ?: return
        val downloadStatus = detail.status
        when (downloadStatus) {

            0 -> {
                //未下载
                startInstall(detail)
                return
            }

            1 -> {
                // The wine page refuses to install until the image FS is installed; on the
                // component page a status of 1 does nothing here.
                if (pageType == 1) {
                    if (!mViewModel.isImageFsInstall()) {
                        Toaster.show(R.string.prilefen_please_install_image_fs.toResString())
                        return
                    }
                    showLoadingDialog(R.string.prilefen_installing.toResString())
                    mViewModel.startInstallComponent(detail)
                }

                if (pageType == 0) {
                    showLoadingDialog(R.string.prilefen_installing.toResString())
                    mViewModel.startInstallImageFs(detail)
                    return
                }
            }

            //待更新状态
            4 -> {
                // Only the upgrade path sets this flag, so a first download just moves to status 1
                // and waits for another press, while an upgrade installs as soon as its download
                // completes.
                installRequested = true
                startInstall(detail)
            }
        }
    }

    private fun startInstall(entity: EnvLayerEntity) {
        // With no existing task, the view model creates one for this page type; an existing
        // finished task is restarted, one with some bytes downloaded and under 100 percent is
        // resumed, and any other is started.
        val currentEntity = PrileFenDownloadManager.getTasksByUrl(entity.downloadUrl).firstOrNull()
        if (currentEntity == null) {
            when (pageType) {
                0 -> mViewModel.upgradeImageFs(entity)
                1 -> mViewModel.upgradeEnv(entity)
                2 -> mViewModel.upgradeComponent(entity)
            }
            return
        }
        if (currentEntity.isDownloadComplete) {
            PrileFenDownloadManager.restartTask(currentEntity.id)
            return
        }
        if (currentEntity.currentProgress > 0L && currentEntity.percent < 100) {
            PrileFenDownloadManager.resumeTask(currentEntity.id)
        } else {
            PrileFenDownloadManager.startTask(currentEntity.id)
        }
    }

    private fun showDetailInfo(detail: EnvLayerEntity?) {
        // The field is updated before the null check, so a null detail clears it and closes the
        // page.
        this.detail = detail
        if (detail == null) {
            finish()
            return
        }
        mDataBind.ivLogo
            .loadImage(
                detail.logo,
                0,
                radius = 8.dp2px()
            )

        mDataBind.tvName.text = detail.name


        mDataBind.tvVersion.text = getString(R.string.prilefen_version_fmt).format(detail.version)

        mDataBind.tvSize.text = detail.fileSize.toString()

        mDataBind.tvSize.text = detail.fileSizeStr

        // A null or empty blurb shows the placeholder text.
        mDataBind.tvDescription.text = if (detail.blurb.isNullOrEmpty()) {
            getString(R.string.prilefen_no_description)
        } else {
            detail.blurb
        }

        mDataBind.ivBlurActionBtn.setupBlur(this, 20f)


        if (pageType == 1) {
            // Only the wine page uses the uninstall button, matching the guard in its click
            // listener.
            mDataBind.blurUninstall.setupBlur(this, 20f)
        }

        bindStateView(detail)
    }

    private fun showUninstallConfirmDialog(detail: EnvLayerEntity) {
        val dialogFragment = CommonVerifyDialogFragment(
            title = getString(R.string.prilefen_uninstall_container_title),
            content = " ${getString(R.string.prilefen_uninstall_container_tips)} ".trimIndent(),
            confirmText = getString(com.xj.common.R.string.comm_ok),
            cancelText = getString(com.xj.common.R.string.comm_cancel),
            onClick = {
                //1:确定
                if (it == 1) {
                    startUninstall(detail)
                }
            }
        )
        dialogFragment.show(supportFragmentManager, "showUninstallConfirmDialog")
    }

    /**
     * 开始卸载
     */
    private fun startUninstall(detail: EnvLayerEntity) {
        lifecycleScope.launch {
            showLoadingDialog(R.string.prilefen_uninstalling.toResString())
            val targetEnvName = envName
            // The container is found by the name the page was launched with, not by detail.name.
            val envRepo = EmuContainers.getInstance().findRepo(targetEnvName)
            XjLog.d(TAG, "卸载 -> ${envRepo?.name}")
            // A missing container counts as a failed uninstall; the 100 ms delay keeps the loading
            // dialog up briefly in that case.
            var uninstallResult = (envRepo != null)
            if (envRepo != null) {
                uninstallResult = EmuContainers.getInstance().uninstall(envRepo)
            }
            if (envRepo == null) {
                delay(100)
            }
            hideLoadingDialog()
            if (envRepo != null) {
                // Uninstall is traced only when a container was found.
                PcEmuGameTraceEvent.traceUninstall(envRepo.name, envRepo.version, uninstallResult)
            }
            if (uninstallResult) {
                // Resetting to status 0 and re-rendering returns the button to its download state.
                detail.status = 0
                showDetailInfo(detail)
                CustomToastUtils.showSuccess(R.string.prilefen_uninstall_success.toResString())
            } else {
                CustomToastUtils.showError(R.string.prilefen_uninstall_fail.toResString())
            }
        }
    }

    /**
     * 根据下载状态更新按钮
     * 0 下载失败 1 下载完成 2 暂停 4 下载中
     */
    private fun updateDownloadButton(entity: DownloadEntity) {
        val entityData = detail ?: return
        if (entity.state == 0) {
            val extInfo = entity.extendInfo
            // Failure labels are checked in order: network error, then low storage, else a plain
            // retry.
            mDataBind.btnAction.text = if (extInfo?.isNetErrorState == true) {
                com.xj.common.R.string.comm_network_err.toResString()
            } else if (extInfo?.isStorageNotEnough == true) {
                R.string.prilefen_storage_not_enough.toResString()
            } else {
                R.string.prilefen_re_download.toResString()
            }
        }
        if (entity.state == 4) {
            // An entity with status 4 is being upgraded, so its progress reads as upgrading rather
            // than downloading.
            if (entityData.status == 4) {
                mDataBind.btnAction.text =
                    "${R.string.prilefen_upgrading.toResString()} ${entity.percent}%"
            } else {
                mDataBind.btnAction.text =
                    "${R.string.prilefen_downloading.toResString()} ${entity.percent}%"
            }
        }
        if (entity.state == 1) {
            // Without a pending install request, completion only marks the entity downloaded; with
            // one, wine and image FS pages install at once, while the component page just shows
            // the tip.
            if (!installRequested) {
                entityData.status = 1 //已下载状态
                bindStateView(entityData)
            } else {
                mDataBind.btnAction.text = R.string.prilefen_setup_download_complete_tips.toResString()
                if (pageType == 1) {
                    //wine 页面直接安装
                    showLoadingDialog(R.string.prilefen_installing.toResString())
                    mViewModel.startInstallComponent(entityData)
                    return
                }

                if (pageType == 0) {
                    showLoadingDialog(R.string.prilefen_installing.toResString())
                    mViewModel.startInstallImageFs(entityData)
                }
            }
        }
        if (entity.state == 2) {
            mDataBind.btnAction.text = "${R.string.prilefen_paused.toResString()} ${entity.percent}%"
        }
    }

    private fun updateProgress() {
        mDataBind.btnAction.text =
            R.string.prilefen_downloading_b_component_fmt.toResString().format(completedCount, componentList.size)
        // Uses >= so reaching or passing the total re-enters the current state to redraw the
        // button.
        if (completedCount >= componentList.size) {
            stateManager.enterState()
        }
    }

    private fun bindStateView(entity: EnvLayerEntity) {
        val state: ISoftwareState = when (entity.status) {
            1 -> DownloadedState()
            2 -> NoUpgradeState()
            4 -> CanUpgradeState()
            else -> NormalState()
        }
        stateManager.setState(state)
        stateManager.enterState()
        // Focus is requested in a posted runnable so it runs after the current layout pass, and
        // only if the button can take focus.
        if (mDataBind.btnAction.isFocusable) {
            mDataBind.btnAction.post {
                mDataBind.btnAction.requestFocus()
            }
        }

    }

    private fun initBackFunctionButton(): Unit {
        // The gamepad B button closes the page.
        FuncButtonHelper.create(true, this).updateBtnB(getString(R.string.prilefen_back)) {
            finish()
        }
    }

    private fun showLoadingDialog(loadingText: String) {
        XjLog.d(
            TAG,
            "showLoadingDialog $loadingText , loadingProgressDialog?.isVisible = ${loadingDialog?.isVisible}"
        )
        // Only one loading dialog exists at a time; while one is showing, later calls and their
        // text are ignored.
        if (loadingDialog != null) {
            return
        }
        loadingDialog = LoadingProgressDialog.show(this, loadingText, false)
    }

    private fun hideLoadingDialog() {
        XjLog.d(TAG, "hideLoadingDialog")
        // Clearing the reference lets the next showLoadingDialog create a fresh dialog;
        // dismissAllowingStateLoss also works after the activity state has been saved.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }
}
