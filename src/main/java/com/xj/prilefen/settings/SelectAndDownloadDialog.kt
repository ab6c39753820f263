/*
 * A full-screen picker that lists the options for one setting content type, lets the user choose
 * an installed option, and for install types installs a missing dependency in place. onCreate
 * binds the list and then calls loadItems, which asks the view model for rows and shows them. A
 * click runs on the IO scope: an installed row is saved to the container's preferences, marked
 * selected, passed to the callback, and the dialog closes. An uninstalled install-type row goes
 * through installDependency instead. canDismiss is the shared flag that dismiss checks, and the
 * rotation animator lives in the progress view's tag so that onBind and installDependency use the
 * same instance.
 */
package com.xj.prilefen.settings

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.withMain
import com.hjq.shape.layout.ShapeRelativeLayout
import com.therouter.TheRouter
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.common.view.dialog.CommFullScreenDialog
import com.xj.prilefen.EmuComponents
import com.xj.prilefen.EmuContainers
import com.xj.prilefen.R
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.api.bean.IPrileFenService
import com.xj.prilefen.bean.AddInstalledDepEvent
import com.xj.prilefen.bean.DialogSettingListItemEntity
import com.xj.prilefen.bean.PcSettingDataEntity
import com.xj.prilefen.bean.PcSettingItemEntity
import com.xj.prilefen.databinding.DialogListSecletBinding
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.PrileFenFileExplorer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * contentType chooses which list is loaded, how isInstalled checks a row and which preference key
 * saveSetting writes. callback receives the chosen row after it has been saved.
 */
class SelectAndDownloadDialog(
    context: Context,
    private val viewModel: PcSettingItemViewModel,
    val contentType: Int,
    private val callback: (DialogSettingListItemEntity) -> Unit
) : CommFullScreenDialog(context, R.layout.dialog_list_seclet) {
    /**
     * Assigned at the end of onCreate, and loadItems, installDependency and selectEntity all use
     * it, so calling them before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogListSecletBinding
    private var job: Job? = null
    /**
     * Set to false at the start of installDependency and back to true in its posted cleanup. While
     * it is false, every dismiss, including a tap on the root layout, shows a toast instead of
     * closing.
     */
    private var canDismiss = true
    private val supervisorJob = SupervisorJob()
    /**
     * The supervisor job keeps one failing click coroutine from cancelling the others. All of them
     * are cancelled together in onDetachedFromWindow.
     */
    private val scope = CoroutineScope(Dispatchers.IO + supervisorJob)
    override fun dismiss() {
        if (canDismiss) {
            super.dismiss()
        } else {
            CustomToastUtils.showToast(R.string.prilefen_setting_install_not_exit_tips)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogLayout = findViewById<View>(R.id.dialog_layout)
        val binding = DialogListSecletBinding.bind(dialogLayout)
        binding.dialogLayout.setOnClickListener {
            dismiss()
        }
        // With no item animator, the notifyItemChanged calls in selectEntity redraw rows in place
        // without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.linear().setup {
            addType<DialogSettingListItemEntity>(R.layout.dialog_list_item_text)
            onBind {
                val item = getModel<DialogSettingListItemEntity>()
                val selectView = findView<ImageView>(R.id.iv_select_tag)
                val title = findView<TextView>(R.id.tv_title)
                val layout = findView<ShapeRelativeLayout>(R.id.layout)
                val progress = findView<CircleProgressView>(R.id.progress)
                // Rows that are not downloaded are dimmed. Downloaded rows get the dark text when
                // focused and white otherwise, and the focus listener below keeps the same scheme
                // when focus moves.
                if (!item.isDownloaded) {
                    title.setTextColor(0xFF888E99.toInt())
                } else {
                    if (layout.hasFocus()) {
                        title.setTextColor(0xFF252525.toInt())
                    } else {
                        title.setTextColor(0xFFFFFFFF.toInt())
                    }
                }
                // Install types show a spinning ring while PrileFenDownloadManager reports the
                // entity downloading. Other types show the determinate downloadPercent when
                // downloadState is 4.
                if (isInstallType(contentType)) {
                    if (item.envLayerEntity == null) {
                        progress.gone()
                        selectView.visibility = if (item.isSelected) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    } else if (PrileFenDownloadManager.isDownloading(item.envLayerEntity!!)) {
                        selectView.gone()
                        progress.visible()
                        progress.setFocus(layout.hasFocus())
                        startProgressAnimation(progress)
                    } else {
                        progress.gone()
                        selectView.visibility = if (item.isSelected) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                } else {
                    if (item.downloadState == 4) {
                        selectView.gone()
                        progress.visible()
                        progress.setFocus(layout.hasFocus())
                        progress.setProgress(item.downloadPercent)
                    } else {
                        progress.gone()
                        selectView.visibility = if (item.isSelected) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
                // Setting the listener replaces the one left by an earlier bind of this recycled
                // view. It captures this bind's item and progress, so colours follow the row now
                // shown.
                layout.setOnFocusChangeListener { _, hasFocus ->
                    if (progress.isVisible) {
                        progress.setFocus(hasFocus)
                    }
                    if (hasFocus) {
                        layout.shapeDrawableBuilder
                            .setSolidColor("#ffffff".toColorInt())
                            .setRadius(VUiKit.dpToPx(6).toFloat())
                            .intoBackground()
                        title.setTextColor("#252525".toColorInt())
                    } else {
                        layout.shapeDrawableBuilder
                            .setSolidColor("#00ffffff".toColorInt())
                            .intoBackground()
                        if (item.isDownloaded) {
                            title.setTextColor("#ffffff".toColorInt())
                        } else {
                            title.setTextColor("#FF888E99".toColorInt())
                        }
                    }
                }
                // Focusing the selected row fires the listener above, which paints the white
                // rounded background on the current choice.
                if (item.isSelected) {
                    layout.requestFocus()
                }
                title.text = item.title
                layout.setOnClickListener {
                    // Click work runs on Dispatchers.IO, so view changes must hop to Main. Only
                    // install types start an install; other content types only select installed rows.
                    scope.launch {
                        val envLayerEntity = item.envLayerEntity
                        // Trace: a container-list row whose title no longer needs a download goes
                        // to onEntityClicked. An uninstalled install-type row with an
                        // envLayerEntity shows the spinner and installs. An uninstalled row of any
                        // other type, or one with no envLayerEntity, does nothing.
                        if (isInstalled(item)) {
                            onEntityClicked(item)
                        } else if (isInstallType(contentType)) {
                            if (envLayerEntity != null) {
                                withContext(Dispatchers.Main) {
                                    progress.visible()
                                    selectView.gone()
                                    startProgressAnimation(progress)
                                }
                                installDependency(progress, envLayerEntity)
                            }
                        }
                    }
                }
            }
        }
        mBinding = binding
        loadItems()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both cancels stop only coroutines and work that suspend. After supervisorJob is
        // cancelled, scope can no longer launch new click work.
        job?.cancel()
        job = null
        supervisorJob.cancel()
    }

    /**
     * The preference is written on IO before any UI change. After that, the selection, the
     * callback and the close run on Main, and dismiss here still honours canDismiss.
     */
    private suspend fun onEntityClicked(item: DialogSettingListItemEntity) {
        saveSetting(contentType, viewModel.getContainerId(), item)
        withContext(Dispatchers.Main) {
            selectEntity(item)
            callback.invoke(item)
            dismiss()
        }
    }

    /**
     * On code 200 the models are replaced on the main thread. Data that is not a List gives null
     * models, and elements of other types are filtered out, which lets selectEntity cast every
     * non-null model. On failure, the message toast and stopLoading run on whatever thread invoked
     * the callback.
     */
    fun loadItems() {
        mBinding.commonLoading.startLoading()
        viewModel.loadSettingData(contentType) {
            if (it.code == 200) {
                MainScope().launch {
                    mBinding.recyclerView.models =
                        (it.data as? List<*>)?.filterIsInstance<DialogSettingListItemEntity>()
                    mBinding.commonLoading.stopLoading()
                }
            } else {
                CustomToastUtils.showMessage(it.msg)
                mBinding.commonLoading.stopLoading()
            }
        }
    }

    /**
     * Steps: block dismissal, show the overlay that covers the dialog, run the install and wait
     * for its result, then queue the cleanup.
     */
    private suspend fun installDependency(
        view: CircleProgressView,
        item: EnvLayerEntity
    ) {
        canDismiss = false
        withMain {
            mBinding.viewGlobalOverlay.visible()
        }
        // A missing router service or a null result both compare unequal to true, so either counts
        // as a failed install.
        val simpleResult = TheRouter.get(
            IPrileFenService::class.java
        )?.installDependency(viewModel.getContainerId(), item.name, true) == true
        LogA.log(item.name + "依赖安装结果: " + simpleResult)
        // Pausing keeps the animator in the view tag for startProgressAnimation to reuse. The
        // toast and AddInstalledDepEvent follow only a successful component install, not
        // dependency management, but the cleanup runs in every case.
        VUiKit.post {
            val animator =
                view.getTag(R.id.progressAnimator) as ObjectAnimator?
            animator?.pause()
            view.gone()
            mBinding.viewGlobalOverlay.gone()
            canDismiss = true
            if (simpleResult && contentType == PcSettingItemEntity.CONTENT_TYPE_COMPONET_INSTALL) {
                CustomToastUtils.showToast(R.string.prilefen_install_dep_installed_tips)
                sendEvent(AddInstalledDepEvent(item.name))
            }
        }
    }

    /**
     * Containers and components are checked by row title, and install types by the row's
     * envLayerEntity. A row of an install type without an entity, or of any other content type,
     * counts as not installed.
     */
    private suspend fun isInstalled(item: DialogSettingListItemEntity): Boolean {
        return if (contentType == PcSettingItemEntity.CONTENT_TYPE_CONTAINER_LIST) {
            !EmuContainers.getInstance().needsDownload(item.title)
        } else if (contentType == PcSettingItemEntity.CONTENT_TYPE_GPU_DRIVER || contentType == PcSettingItemEntity.CONTENT_TYPE_DXVK ||
            contentType == PcSettingItemEntity.CONTENT_TYPE_VKD3D || contentType == PcSettingItemEntity.CONTENT_TYPE_TRANSLATOR
        ) {
            !EmuComponents.getInstance().needsDownload(item.title)
        } else if ((contentType == PcSettingItemEntity.CONTENT_TYPE_COMPONET_INSTALL ||
                    contentType == PcSettingItemEntity.CONTENT_TYPE_DEPENDENCY_MANAGEMENT) && item.envLayerEntity != null
        ) {
            PrileFenFileExplorer.areDependenciesReady(
                listOf(item.envLayerEntity!!)
            )
        } else {
            false
        }
    }

    /**
     * One JSON entry is stored per content type key in the container's preferences, so saving
     * again overwrites the earlier choice. With no envLayerEntity, framework is saved as "" and
     * subData as null.
     */
    fun saveSetting(
        contentType: Int,
        containerId: String,
        item: DialogSettingListItemEntity
    ) {
        val sp = PcGameSettingDataHelper.getGameSp(containerId)
        val key = PcGameSettingDataHelper.getSettingKey(
            contentType
        )
        val settingData = PcSettingDataEntity().apply {
            id = item.id
            name = item.title
            version = item.version
            versionCode = item.versionCode
            fileMd5 = item.fileMd5
            fileName = item.fileName
            framework = item.envLayerEntity?.framework ?: ""
            subData = item.envLayerEntity?.subData
        }
        sp.put(
            key, GsonUtils.toJson(settingData)
        )
    }

    /**
     * The animator is created once per view and kept in the tag. If it is already running, the
     * call does nothing, so repeated binds do not restart the rotation.
     */
    private fun startProgressAnimation(progressView: CircleProgressView) {
        var animator =
            progressView.getTag(R.id.progressAnimator) as ObjectAnimator?
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(progressView, "rotation", 0f, 360f).apply {
                duration = 2000
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
            // 将动画实例存储到View的Tag中
            progressView.setTag(R.id.progressAnimator, animator)
        }
        if (!animator.isRunning) {
            // The ring gets a fixed progress of 80 before each start, replacing any
            // downloadPercent left from an earlier bind. It then turns once every 2000 ms,
            // linearly and forever.
            progressView.setProgress(80)
            animator.start()
        }
    }

    /**
     * Returns the constructor callback unchanged.
     */
    fun getCallback(): (DialogSettingListItemEntity) -> Unit {
        return callback
    }

    /**
     * Only these two types start installs on click and use the spinner while
     * PrileFenDownloadManager reports downloading.
     */
    private fun isInstallType(contentType: Int): Boolean {
        return contentType == PcSettingItemEntity.CONTENT_TYPE_COMPONET_INSTALL ||
                contentType == PcSettingItemEntity.CONTENT_TYPE_DEPENDENCY_MANAGEMENT
    }

    /**
     * Every selected flag is cleared and the last cleared position is kept; the row whose id
     * matches is then marked. Both positions default to 0. Example: with rows A, B and C, B
     * selected, and a click on C, index is 1 and targetIndex is 2. If nothing was selected, row 0
     * is rebound as well.
     */
    private fun selectEntity(entity: DialogSettingListItemEntity) {
        var index = 0
        var targetIndex = 0
        mBinding.recyclerView.models?.forEachIndexed { indexOf, any ->
            if (any != null) {
                any as DialogSettingListItemEntity
                if (any.isSelected) {
                    any.isSelected = false
                    index = indexOf
                }
                if (any.id == entity.id) {
                    targetIndex = indexOf
                }
            }
        }
        mBinding.recyclerView.adapter?.notifyItemChanged(index)
        entity.isSelected = true
        mBinding.recyclerView.adapter?.notifyItemChanged(targetIndex)
    }
}
