/*
 * Shows the user's screen recordings in a three-column grid, and lets them open a recording in the
 * editor, save it to the system gallery or delete it. ScreenRecordDataManager delivers entities to
 * onScreenRecordListLoaded, which maps each one to a RecordVideoFragmentVo with a formatted
 * duration and a resolution label before replacing the adapter's items. The adapter's selectMode
 * and currentPosition are shared state that every button handler and key handler reads. The
 * fragment switches between a normal button set (open, save, delete) and a select-mode set
 * (cancel, permanent delete). Save and permanent delete only open confirm dialogs, and those
 * dialogs are created in initView, so initView must run before either button is clicked.
 */
package com.xj.landscape.launcher.ui.record.menu_tab

import com.xj.dpadrecyclerview.layoutmanager.PivotLayoutManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.angcyo.widget.span.DslSpan
import com.angcyo.widget.span.SpanClickMethod
import com.angcyo.widget.span.span
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.hideView
import com.xj.base.ext.showView
import com.xj.common.data.model.ScreenRecordEntity
import com.xj.common.utils.VUiKit
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.dpadrecyclerview.spacing.DpadGridSpacingDecoration
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.vo.RecordVideoFragmentVo
import com.xj.landscape.launcher.databinding.LlauncherFragmentRecordRvideoBinding
import com.xj.landscape.launcher.event.ActivityDestroyEvent
import com.xj.landscape.launcher.event.CusKeyEvent
import com.xj.landscape.launcher.event.ManualClicksRecordMenuEvent
import com.xj.landscape.launcher.event.RecordRightFragmentDataNullEvent
import com.xj.landscape.launcher.screen.record.ScreenRecordDataManager
import com.xj.landscape.launcher.ui.record.EditorVideoActivity
import com.xj.landscape.launcher.ui.record.adapter.RecordVideoFragmentAdapter
import com.xj.landscape.launcher.utils.saveToMediaStore
import com.xj.landscape.launcher.view.popup.ConfirmDialogFragment
import com.xj.landscape.launcher.vm.RecordMainMenuVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecordVideoFragment : BaseVmFragment<BaseViewModel, LlauncherFragmentRecordRvideoBinding>() {

    /**
     * Assigned in initView; clicking save or permanent delete before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var saveVideoFocusDialog: ConfirmDialogFragment
    private lateinit var delVideoFocusDialog: ConfirmDialogFragment

    /**
     * Activity-scoped, so sibling fragments see the same instance; focusEvent is set here to
     * whether a grid child currently holds focus.
     */
    private val menuViewModel by activityViewModels<RecordMainMenuVM>()

    /**
     * Created with the fragment itself, but both callbacks touch binding, so they are only usable
     * while the view exists.
     */
    private val adapter = RecordVideoFragmentAdapter(
        hasFocusInv = ::onSelectModeChanged,
        clickItemInv = ::onItemClick
    )


    /**
     * The returned Job is kept in listJob so onDestroy can cancel the request; the callback runs
     * on the view lifecycle scope.
     */
    override fun initData() {
        //初始化Data数据
        listJob = ScreenRecordDataManager.requestScreenRecordDaoList(viewLifecycleOwner.lifecycleScope) { list ->
            onScreenRecordListLoaded(list)
        }

    }

    private var listJob: Job? = null

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers the case where initData never ran and listJob is still null.
        listJob?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.w("------------------>>RecordVideoFragment onDestroyView")
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化View
        binding.recordVideoRecycleView.spanCount = 3
        // The three spacing values come from dimension resources, with -2 passed if resources is
        // null.
        binding.recordVideoRecycleView.addItemDecoration(
            DpadGridSpacingDecoration.create(
                binding.recordVideoRecycleView.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_16) ?: -2,
                binding.recordVideoRecycleView.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_10) ?: -2,
                binding.recordVideoRecycleView.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_47) ?: -2
            )
        )
        binding.recordVideoRecycleView.setAdapter(adapter)
        binding.recordVideoRecycleView.setFocusOutAllowed(false, false)
        binding.emptyTipTv.text = span {
            buildEmptyTipSpan(this)
        }

        // The callback receives a result id, and onSaveDialogResult acts only when it is 1.
        saveVideoFocusDialog = ConfirmDialogFragment(
            title = getString(R.string.llauncher_record_video_save_dialog_title),
            confirmText = getString(R.string.llauncher_setting_confirm),
            cancelText = getString(R.string.llauncher_setting_cancel)
        ) {
            onSaveDialogResult(it)
        }
        delVideoFocusDialog = ConfirmDialogFragment(
            title = getString(R.string.llauncher_record_video_delete_dialog_title),
            confirmText = getString(R.string.llauncher_setting_confirm),
            cancelText = getString(R.string.llauncher_setting_cancel)
        ) {
            onDeleteDialogResult(it)
        }
    }

    override fun initObserver() {

        // Controller keys below trigger these same buttons through performClick, so each action
        // has a single handler whether it comes from touch or keys.
        binding.openBtn.setThrottledClickListener { onOpenClick(it) }
        binding.delBtn.setThrottledClickListener { onDelClick(it) }
        binding.cancelSelectBtn.setThrottledClickListener { onCancelSelectClick(it) }
        binding.backBtn.setThrottledClickListener { onBackClick(it) }
        binding.permanentDelBtn.setThrottledClickListener { onPermanentDeleteClick(it) }
        binding.saveBtn.setThrottledClickListener { onSaveClick(it) }

        //处理手动点击菜单
        receiveEvent<ManualClicksRecordMenuEvent> {
            handleManualClickMenu()
        }

        receiveEvent<CusKeyEvent> {
            // Key events are ignored unless this fragment is visible and resumed, so a hidden tab
            // does not react to them.
            if (isVisible && isResumed) {
                when (it.keyCodeFlag) {
                    "X" -> {
                        // X cancels the selection in select mode and otherwise asks to save the
                        // current video.
                        if (getVideoAdapter().selectMode) {
                            binding.cancelSelectBtn.performClick()
                        } else {
                            binding.saveBtn.performClick()
                        }
                    }

                    "Y" -> {
                        // Y asks for permanent deletion in select mode and otherwise enters select
                        // mode through delBtn.
                        if (getVideoAdapter().selectMode) {
                            binding.permanentDelBtn.performClick()
                        } else {
                            binding.delBtn.performClick()
                        }
                    }

                    "B" -> {
                        // B leaves select mode if active, otherwise sends ActivityDestroyEvent.
                        if (getVideoAdapter().selectMode) {
                            binding.cancelSelectBtn.performClick()
                        } else {
                            sendEvent(ActivityDestroyEvent())
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理手动点击菜单
     */
    private fun handleManualClickMenu() {
        // A manual click on the record menu always drops any active selection.
        exitSelectMode()
    }

    /**
     * 取消选择按钮点击
     */
    private fun onCancelSelectClick(view: View) {
        exitSelectMode()
    }

    /**
     * 返回按钮点击
     */
    private fun onBackClick(view: View) {
        if (adapter.selectMode) {
            exitSelectMode()
        } else {
            // Outside select mode, back is delegated to the activity; inside it, back only exits
            // selection.
            requireActivity().onBackPressed()
        }
    }

    /**
     * 永久删除按钮点击
     */
    private fun onPermanentDeleteClick(view: View) {
        // Nothing is deleted here; the files are removed only when the dialog returns 1 in
        // onDeleteDialogResult.
        delVideoFocusDialog.show(childFragmentManager, "delVideoFocusDialog")
    }

    /**
     * 保存按钮点击
     */
    private fun onSaveClick(view: View) {
        saveVideoFocusDialog.show(childFragmentManager, "saveVideoFocusDialog")
    }

    /**
     * 点击打开按钮
     */
    private fun onOpenClick(view: View) {
        openVideoEditor()
    }

    /**
     * 点击删除按钮
     */
    private fun onDelClick(view: View) {
        //更新控件显示逻辑
        binding.cancelSelectBtn.showView()
        // Swaps the normal button set for the select-mode set; exitSelectMode reverses exactly
        // these five calls.
        binding.permanentDelBtn.showView()
        binding.openBtn.hideView()
        binding.saveBtn.hideView()
        binding.delBtn.hideView()

        //更新adapter选择逻辑
        adapter.selectMode = true

        //更新item的状态，默认选中前一次item
        adapter.items.forEachIndexed { index, recordVideoFragmentVo ->
            if (adapter.currentPosition == index) {
                // Only the item at currentPosition is pre-checked, and its index is stored in
                // preSelectPosition.
                recordVideoFragmentVo.preSelectPosition = adapter.currentPosition
                recordVideoFragmentVo.isCheck = true
            }
            // Every row is notified with the item as payload, not just the checked one, so each
            // row rebinds under the new selectMode.
            adapter.notifyItemChanged(index, recordVideoFragmentVo)
        }
    }

    /**
     * 退出选择状态
     * 1、更新控件显示逻辑
     * 2、更新adapter选择逻辑
     * 3、更新item的状态，还原未选中
     */
    private fun exitSelectMode() {
        // Guarding on selectMode makes repeated calls, such as several menu events, do nothing
        // once selection has ended.
        if (adapter.selectMode) {
            //更新控件显示逻辑
            binding.openBtn.showView()
            binding.saveBtn.showView()
            binding.delBtn.showView()
            binding.cancelSelectBtn.hideView()
            binding.permanentDelBtn.hideView()
            //更新adapter选择逻辑
            adapter.selectMode = false
            //更新item的状态，还原未选中
            adapter.items.forEachIndexed { index, recordVideoFragmentVo ->
                recordVideoFragmentVo.isCheck = false
                // Every item's isCheck is cleared before the rows are notified, so no stale checks
                // survive into the next select session.
                adapter.notifyItemChanged(index, recordVideoFragmentVo)
            }
        }
    }

    /**
     * 构建空视频提示的文本
     */
    private fun buildEmptyTipSpan(it: DslSpan) {
        // SpanClickMethod is installed on the TextView before the span content is appended.
        SpanClickMethod.install(binding.emptyTipTv)
        it.append(getString(R.string.llauncher_record_video_tip_title))
        it.appendSpace(VUiKit.dpToPx(8))
        it.appendDrawable(requireContext().resources.getDrawable(R.drawable.llauncher_white_bg_btn_record_screen), 16)
        it.appendSpace(VUiKit.dpToPx(8))
        it.append(getString(R.string.llauncher_record_video_tip_desc))
    }

    /**
     * 保存视频对话框结果
     * 保存到系統相册
     */
    private fun onSaveDialogResult(id: Int) {
        when (id) {
            1 -> {
                // Returns without a toast when currentPosition is outside the list, for example
                // when the list is empty.
                val pathVo = adapter.items.getOrNull(adapter.currentPosition) ?: return
                val videoFile = java.io.File(pathVo.absPath)
                if (videoFile.exists()) {
                    // Every save uses the same output name and description; a null URI is treated
                    // as failure.
                    val uri = saveToMediaStore(
                        context = requireContext(),
                        fileMimeType = "video/mp4",                // MIME 类型
                        outputFileName = "MySavedVideo.mp4",       // 自定义文件名
                        description = "A video saved from my app.",// 自定义描述
                        sourceFile = videoFile                     // 原始文件
                    )
                    if (null != uri) {
                        Toaster.show(getString(R.string.llauncher_record_video_save_dialog_success))
                    } else {
                        Toaster.show(getString(R.string.llauncher_record_video_save_dialog_fail))
                    }
                } else {
                    // Shown when the recorded file no longer exists at absPath.
                    Toaster.show(getString(R.string.llauncher_record_video_save_dialog_file_empty))
                }
            }
        }
    }


    /**
     * 删除视频对话框结果
     */
    private fun onDeleteDialogResult(id: Int) {
        when (id) {
            1 -> {
                // filter copies the checked items into a new list, so changes to adapter.items
                // while the coroutine suspends do not affect the loop.
                lifecycleScope.launch {
                    val list = adapter.items.filter { it.isCheck }
                    for (item in list) {
                        // A null absPath is passed as an empty string; the entity is rebuilt from
                        // the item's id and path only.
                        ScreenRecordDataManager.removeScreenRecordFile(
                            ScreenRecordEntity(item.id, null, item.absPath ?: "", false)
                        )
                    }

                }
            }
        }

    }

    /**
     * adapter指公共能被选中逻辑修改后
     */
    private fun onSelectModeChanged(selectMode: Boolean, position: Int) {
        val recyclerView = binding.recordVideoRecycleView
        var isHasChildFocus = false
        // The cast assumes the grid's layout manager is a PivotLayoutManager; any other layout
        // manager throws ClassCastException here.
        val startIndex = (recyclerView.layoutManager as PivotLayoutManager).findFirstVisibleItemPosition()
        val endIndex = (recyclerView.layoutManager as PivotLayoutManager).findLastVisibleItemPosition()
        // Only visible positions are scanned, and the loop stops at the first focused child.
        for (i in startIndex..endIndex) {
            val childView = recyclerView.layoutManager?.findViewByPosition(i)
            if (childView?.isFocused == true) {
                isHasChildFocus = true
                break
            }
        }
        // Publishes the focus result to the activity-wide view model before the menu is toggled.
        menuViewModel.focusEvent.value = isHasChildFocus
        if (selectMode) {
            binding.menuRoot.showView()
        } else {
            binding.menuRoot.hideView()
        }
    }

    /**
     * 点击全屏
     */
    private fun onItemClick(position: Int) {
        openVideoEditor()
    }

    //打开视频编辑
    private fun openVideoEditor() {
        val recordVideoFragmentVo = adapter.getItem(adapter.currentPosition)
        // A recording not yet marked as shown is updated asynchronously; the editor is started
        // without waiting for that update.
        val isShow = recordVideoFragmentVo.isShow
        val videoId = recordVideoFragmentVo.id
        if (!isShow) {
            //执行更新操作
            ScreenRecordDataManager.setDaoEntityShow(viewLifecycleOwner.lifecycleScope, videoId)
        }
        val bundle = Bundle()
        bundle.putString("VIDEO_URL", recordVideoFragmentVo.absPath)
        bundle.putString("VIDEO_FROM", RecordVideoFragment::class.java.simpleName)
        // The id is converted to Int for the extra, alongside the path and this fragment's simple
        // class name as the source.
        bundle.putInt("VIDEO_ID", videoId.toInt())
        ActivityUtils.startActivity(bundle, EditorVideoActivity::class.java)
    }

    /**
     * 请求列表
     * [com.xj.landscape.launcher.screen.record.ScreenRecordDataManager.requestScreenRecordDaoList]
     */
    private fun onScreenRecordListLoaded(list: List<ScreenRecordEntity>) {
        val newList = ArrayList<RecordVideoFragmentVo>()
        list.forEach {
            val item = RecordVideoFragmentVo().apply {
                id = it.id
                isShow = it.isShow
                coverPath = it.coverPath
                absPath = it.absPath
                // duration is converted to Int milliseconds before formatting; see formatDuration
                // for worked values.
                durationStr = formatDuration(it.duration.toInt())
                resolution = getResolutionLabel(it.width, it.height)
            }
            newList.add(item)
        }
        LogUtils.w("RecordVideoFragment requestScreenRecordDaoList"+" list ${list.size}")
        // The whole list is replaced on every callback, so stale items never mix with new ones.
        adapter.replaceItems(newList)
        if (adapter.items.isEmpty()) {
            binding.emptyLayout.showView()
            // With no items, focus search in the grid is disabled, the view model is told nothing
            // holds focus, and the sibling is notified through RecordRightFragmentDataNullEvent.
            binding.recordVideoRecycleView.setFocusSearchDisabled(true)
            menuViewModel.focusEvent.value = false
            sendEvent(RecordRightFragmentDataNullEvent())
        } else {
            binding.emptyLayout.hideView()
            // Re-enables focus search in case an earlier empty result disabled it.
            binding.recordVideoRecycleView.setFocusSearchDisabled(false)
        }
    }

    //分辨率对照
    private val resolutionNames = mapOf(
        (2560 to 1440) to "2K",
        (1920 to 1080) to "1080p",
        (1280 to 720) to "720p",
        (720 to 480) to "480p"
    )

    //根据 width 和 height 获取对应的分辨率
    private fun getResolutionLabel(width: Int, height: Int): String {
        // An unmatched size yields a null key, the map lookup returns null and the label becomes
        // an empty string.
        val resolutionKey = resolutionNames.keys.firstOrNull { it.first == width && it.second == height }
        return resolutionNames[resolutionKey] ?: ""
    }


    //格式化时长
    private fun formatDuration(duration: Int): String {
        // Input is in milliseconds and the remainder below one second is dropped, so 500 gives
        // "00:00".
        return if (duration == 0) {
            "00:00"
        } else {
            val durationInSeconds = duration / 1000
            val minutes = durationInSeconds / 60
            val seconds = durationInSeconds % 60
            // For 3725000 ms: 3725 s gives 62 min 5 s, which becomes 1 h 2 min and formats as
            // "1:02:05"; the hours are not zero-padded.
            if (minutes >= 60) {
                val hours = minutes / 60
                val minutesLeft = minutes % 60
                val minutesStr = if (minutesLeft > 9) "$minutesLeft" else "0$minutesLeft"
                val secondsStr = if (seconds > 9) "$seconds" else "0$seconds"
                "$hours:$minutesStr:$secondsStr"
            } else {
                // For 65000 ms: 65 s gives 1 min 5 s, formatted as "01:05".
                val minuteStr = if (minutes > 9) "$minutes" else "0$minutes"
                val secondStr = if (seconds > 9) "$seconds" else "0$seconds"
                "$minuteStr:$secondStr"
            }

        }
    }

    /**
     * 获取视频适配器
     */
    private fun getVideoAdapter() = adapter

    override fun getLayoutId(): Int {
        return R.layout.llauncher_fragment_record_rvideo
    }

    override fun getTabIndex(): Int {
        return -1
    }
}
