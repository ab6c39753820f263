/*
 * Shows saved screen captures as a three-column grid that can be driven by a gamepad, with a
 * select mode for deleting pictures, sharing of the focused picture and a full-screen preview.
 * ScreenCaptureDataManager pushes every change of the capture list into
 * onScreenCaptureListChanged, which rebuilds the adapter items and switches the empty layout. The
 * adapter reports focus and menu changes and preview requests back through its two lambdas. The B,
 * X and Y keys click the same buttons a touch user would, so the button listeners hold the real
 * behaviour, and adapter.selectMode decides which button each key reaches.
 */
package com.xj.landscape.launcher.ui.record.menu_tab

import com.xj.dpadrecyclerview.layoutmanager.PivotLayoutManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.angcyo.widget.span.SpanClickMethod
import com.angcyo.widget.span.span
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.data.model.ScreenCaptureEntity
import com.xj.common.utils.VUiKit
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.spacing.DpadGridSpacingDecoration
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.vo.RecordVideoFragmentVo
import com.xj.landscape.launcher.databinding.LlauncherFragmentRecordPhotographsBinding
import com.xj.landscape.launcher.event.ActivityDestroyEvent
import com.xj.landscape.launcher.event.CusKeyEvent
import com.xj.landscape.launcher.event.ManualClicksRecordMenuEvent
import com.xj.landscape.launcher.event.RecordRightFragmentDataNullEvent
import com.xj.landscape.launcher.screen.capture.ScreenCaptureDataManager
import com.xj.landscape.launcher.ui.record.adapter.PhotographsFragmentAdapter
import com.xj.landscape.launcher.view.popup.ConfirmDialogFragment
import com.xj.landscape.launcher.view.popup.CustomImageViewerPopup
import com.xj.landscape.launcher.vm.RecordMainMenuVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhotographsFragment :
    BaseVmFragment<BaseViewModel, LlauncherFragmentRecordPhotographsBinding>() {
    private val menuViewModel by activityViewModels<RecordMainMenuVM>()//菜单viewmodel
    private lateinit var delPicFocusDialog: ConfirmDialogFragment//删除确认对话框
    /**
     * The first lambda receives the menu flag and an item position, which is forwarded as
     * updateMenuVisibility's position. The second lambda opens the preview for
     * adapter.selectedPosition.
     */
    private val adapter = PhotographsFragmentAdapter(
        { showMenu, id -> updateMenuVisibility(showMenu, id) },
        { showImagePreview() }
    )
    var job: Job? = null
    private var imageViewerPopup: CustomImageViewerPopup? = null//自定义的图片预览popup

    override fun getLayoutId(): Int {
        return R.layout.llauncher_fragment_record_photographs
    }

    override fun getTitleBarLayoutId(): Int {
        return -1
    }

    override fun initData() {
        // The collector runs in the view lifecycle scope, so it stops with the view. Each emission
        // carries the whole list and replaces every item rather than patching single rows.
        ScreenCaptureDataManager.observeAllCaptures(viewLifecycleOwner.lifecycleScope) { data ->
            onScreenCaptureListChanged(data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.w("------------------>>PhotographsFragment onDestroyView")

    }

    override fun onDetach() {
        super.onDetach()
        job?.cancel()
    }

    override fun initObserver() {
        // exitSelectMode checks selectMode itself, so this event does nothing when the grid is not
        // in select mode.
        receiveEvent<ManualClicksRecordMenuEvent> {
            exitSelectMode()
        }

        receiveEvent<CusKeyEvent> { event ->

            if (!(this@PhotographsFragment.isVisible && this@PhotographsFragment.isResumed)) {
                return@receiveEvent
            }
            // For B the order matters: select mode is left first, then an open preview is closed,
            // and only if neither applies is ActivityDestroyEvent sent.
            when (event.keyCodeFlag) {
                "B" -> {//返回键
                    if (adapter.selectMode) {
                        binding.cancelSelectBtn.performClick()
                    } else {
                        // 处理预览弹窗关闭
                        if (imageViewerPopup != null && imageViewerPopup!!.isShow()) {
                            imageViewerPopup!!.dismiss()
                        } else {
                            //返回按钮了
                            sendEvent(ActivityDestroyEvent())
                        }

                    }
                }

                "X" -> { //X 按下
                    if (adapter.selectMode) {
                        binding.cancelSelectBtn.performClick()
                    } else {
                        binding.shareBtn.performClick()
                    }
                }

                "Y" -> { //Y 按下
                    // Y in select mode asks to delete the checked pictures. Outside select mode it
                    // clicks delBtn, which only enters select mode.
                    if (adapter.selectMode) {
                        binding.permanentDelBtn.performClick()
                    } else {
                        binding.delBtn.performClick()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val recyclerResources = binding.photographsRecyclerView.resources
        // If resources are null, -2 is passed for each spacing instead of a pixel size.
        val spacingDecoration = DpadGridSpacingDecoration.create(
            spacing = recyclerResources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_16) ?: -2,
            startSpacing = recyclerResources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_10) ?: -2,
            endSpacing = recyclerResources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_47) ?: -2
        )
        binding.photographsRecyclerView.apply {
            spanCount = 3
            addItemDecoration(spacingDecoration)
            adapter = this@PhotographsFragment.adapter
        }
        binding.emptyTipTv.text = span {
            SpanClickMethod.install(binding.emptyTipTv)
            append(getString(R.string.llauncher_video_get_screen_photo))
            appendSpace(VUiKit.dpToPx(8))
            // The record-screen drawable follows an 8dp gap and is centred vertically against the
            // text line.
            appendDrawable(
                requireContext().resources.getDrawable(
                    R.drawable.llauncher_white_bg_btn_record_screen
                ), Gravity.CENTER_VERTICAL
            )
        }

        delPicFocusDialog = ConfirmDialogFragment(
            title = getString(R.string.llauncher_record_photo_delete_dialog_title),
            confirmText = getString(R.string.llauncher_setting_confirm),
            cancelText = getString(R.string.llauncher_setting_cancel),
            onBtnClick = { result ->
                // 1 表示点击了确认
                if (result == 1) {
                    // The checked items are filtered when the user confirms, and each one starts
                    // its own delete in lifecycleScope. The grid is not edited here; it is
                    // refreshed when observeAllCaptures emits the shorter list.
                    lifecycleScope.launch {
                        adapter.items.filter { it.isCheck }.forEach { item ->
                            ScreenCaptureDataManager.deleteScreenCapture(
                                lifecycleScope, item.id
                            )
                        }
                    }
                }
            },
        )

        binding.delBtn.setThrottledClickListener {
            //进入选择模式
            binding.cancelSelectBtn.visible()
            binding.permanentDelBtn.visible()
            binding.delBtn.gone()
            adapter.selectMode = true
            // Only the item at selectedPosition, the focused one, starts out checked, and its
            // position is kept in preSelectPosition. Every row is notified with the item as
            // payload, so all cells redraw in select mode.
            adapter.items.forEachIndexed { index, item ->
                if (adapter.selectedPosition == index) {
                    item.preSelectPosition = adapter.selectedPosition
                    item.isCheck = true
                }

                adapter.notifyItemChanged(index, item)
            }

        }

        binding.shareBtn.setThrottledClickListener {
            // the focused picture, by its media store URI, to the system's share sheet
            adapter.items.getOrNull(adapter.selectedPosition)?.uriString?.let { uri ->
                val intent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
                startActivity(Intent.createChooser(intent, getString(R.string.llauncher_video_share)))
            }
        }

        binding.cancelSelectBtn.setThrottledClickListener {
            //退出选择模式
            exitSelectMode()

        }
        // The dialog deletes only after a confirm, that is, when its callback result is 1.
        binding.permanentDelBtn.setThrottledClickListener {
            delPicFocusDialog.show(childFragmentManager, "delPicFocusDialog")

        }

        // In select mode the back button only leaves select mode. Otherwise it hands back handling
        // to the activity.
        binding.backBtn.setThrottledClickListener {
            if (adapter.selectMode) {
                exitSelectMode()
            } else {
                requireActivity().onBackPressed()
            }

        }
    }

    private fun exitSelectMode() {
        if (adapter.selectMode) {
            binding.backBtn.visible()
            binding.delBtn.visible()
            binding.permanentDelBtn.gone()
            binding.cancelSelectBtn.gone()
            adapter.selectMode = false
            // Every check is cleared, not just the pre-checked one, so the next select mode starts
            // from the focused item alone.
            adapter.items.forEachIndexed { index, item ->
                item.isCheck = false
                adapter.notifyItemChanged(index, item)
            }
        }
    }
    /**
     * Scans the visible range of the layout manager for a focused cell and publishes the result in
     * the shared menu view model. For example, with visible positions 3..8 it stops at the first
     * focused view in that range. When nothing is laid out, both ends are -1,
     * findViewByPosition(-1) gives null and false is published.
     */
    private fun updateMenuVisibility(showMenu: Boolean, position: Int) {
        var isFocus = false
        for (i in (binding.photographsRecyclerView.layoutManager as PivotLayoutManager).findFirstVisibleItemPosition()..(binding.photographsRecyclerView.layoutManager as PivotLayoutManager).findLastVisibleItemPosition()) {
            if (binding.photographsRecyclerView.layoutManager?.findViewByPosition(i)?.isFocused == true) {
                isFocus = true
                break
            }
        }
        menuViewModel.focusEvent.value = isFocus

        if (showMenu) {
            binding.menuRoot.visible()
        } else {
            binding.menuRoot.gone()
        }
    }

    private fun showImagePreview() {
        // The item at selectedPosition is read three times. If it has not been shown yet, it is
        // marked as shown in storage before the preview opens.
        val isShow = adapter.getItem(adapter.selectedPosition).isShow
        val absPath = adapter.getItem(adapter.selectedPosition).absPath
        if (!isShow) {
            val id = adapter.getItem(adapter.selectedPosition).id
            ScreenCaptureDataManager.setDaoEntityShow(
                viewLifecycleOwner.lifecycleScope,
                id
            )
        }
        // A null absPath skips the preview, but the item has still been marked as shown.
        absPath?.let {
            val context = requireContext()
            imageViewerPopup = CustomImageViewerPopup(context, it)
            // The preview fills the screen and is destroyed on dismiss. onShow moves focus into
            // the popup so key events reach it. onDismiss gives focus back to the grid cell at
            // selectedPosition, if that cell is still bound.
            XPopup.Builder(context).isDestroyOnDismiss(true).isViewMode(true).popupWidth(ScreenUtils.getScreenWidth())
                .popupHeight(ScreenUtils.getScreenHeight())
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        imageViewerPopup?.requestFocus()
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        imageViewerPopup?.clearFocus()
                        binding.photographsRecyclerView.findViewHolderForAdapterPosition(
                            adapter.selectedPosition
                        )?.itemView?.requestFocus()
                    }

                })
                .asCustom(imageViewerPopup).show()
        }
    }

    private fun onScreenCaptureListChanged(list: List<ScreenCaptureEntity>) {
        // Each entity is copied field by field into a view object; the check and selection fields
        // keep their defaults, so a refresh drops earlier checks.
        val videoList = list.map {
            RecordVideoFragmentVo().apply {
                id = it.id
                isShow = it.isShow
                absPath = it.absPath
                uriString = it.uriString
            }
        }
        adapter.replaceItems(ArrayList(videoList))
        // When the list is empty, the grid reports no focus, shows the empty tip and disables
        // focus search so the D-pad cannot move into the empty grid.
        // RecordRightFragmentDataNullEvent tells other receivers that there is nothing to show.
        if (adapter.items.isEmpty()) {
            menuViewModel.focusEvent.value = false
            binding.emptyLayout.visible()
            binding.photographsRecyclerView.setFocusSearchDisabled(true)
            sendEvent(RecordRightFragmentDataNullEvent())
        } else {
            binding.emptyLayout.gone()
            binding.photographsRecyclerView.setFocusSearchDisabled(false)
        }
    }

}
