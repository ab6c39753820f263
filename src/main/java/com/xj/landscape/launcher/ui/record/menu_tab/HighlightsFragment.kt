/*
 * Shows the user's recorded game videos in a three-column grid, reloads them from the server on
 * every resume, and lets the user play, share or delete them by touch or by mapped controller
 * keys. Loaded data goes into the adapter, which calls back showItemMenu on focus changes and
 * onItemClick on clicks; both set selectedPosition, which shareVideo reads. Deleting takes two
 * steps: the delete button enters select mode with the focused item checked, then the
 * permanent-delete button opens the confirm dialog, whose result becomes a comma-joined id list
 * for userDeleteVideo. A successful delete or mark-read request reloads the list.
 */
package com.xj.landscape.launcher.ui.record.menu_tab

import com.xj.dpadrecyclerview.layoutmanager.PivotLayoutManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.user.UserManager
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.dpadrecyclerview.spacing.DpadGridSpacingDecoration
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.UserVideoListEntity
import com.xj.landscape.launcher.databinding.LlauncherFragmentRecordHighlightsBinding
import com.xj.landscape.launcher.event.ActivityDestroyEvent
import com.xj.landscape.launcher.event.CusKeyEvent
import com.xj.landscape.launcher.event.ManualClicksRecordMenuEvent
import com.xj.landscape.launcher.event.RecordRightFragmentDataNullEvent
import com.xj.landscape.launcher.event.RecordUserVideoNumEvent
import com.xj.landscape.launcher.ui.record.EditorVideoActivity
import com.xj.landscape.launcher.ui.record.adapter.HighlightsFragmentAdapter
import com.xj.landscape.launcher.view.popup.ConfirmDialogFragment
import com.xj.landscape.launcher.vm.RecordMainMenuVM
import kotlinx.coroutines.launch

/**
 * 主页-录播-游戏视频
 */
class HighlightsFragment : BaseVmFragment<BaseViewModel, LlauncherFragmentRecordHighlightsBinding>() {

    /**
     * Shared with the host activity; its focusEvent reports whether a grid item currently holds
     * focus.
     */
    private val menuViewModel by activityViewModels<RecordMainMenuVM>()
    /**
     * Created in initView, so showDeleteConfirm before initView would throw.
     */
    private lateinit var delVideoFocusDialog: ConfirmDialogFragment
    /**
     * Set by showItemMenu and onItemClick and read by shareVideo; it can go stale when a reload
     * shrinks the list.
     */
    private var selectedPosition = 0
    /**
     * Set before the request starts and cleared in a finally block, so a second call while one is
     * in flight is dropped, not queued.
     */
    private var isDeleting = false  // 防止重复请求
    private var isReading = false  // 防止重复请求
    /**
     * The first callback receives the menu's visibility and position, the second receives the
     * clicked position.
     */
    private val adapter: HighlightsFragmentAdapter =
        HighlightsFragmentAdapter({ visible, pos -> showItemMenu(visible, pos) }, { pos -> this@HighlightsFragment.onItemClick(pos) })

    override fun getDefaultTabIndex(): Int = -1

    /**
     * 退出选择模式
     */
    private fun exitSelectMode() {
        // Acts only in edit mode, so repeated calls, such as from ManualClicksRecordMenuEvent, do
        // nothing extra.
        if (adapter.editMode) {
            binding.openBtn.visible()// 显示打开按钮
            binding.delBtn.visible()// 显示删除按钮
            binding.shareBtn.visible()// 显示分享按钮
            binding.cancelSelectBtn.gone()// 隐藏取消选择按钮
            binding.permanentDelBtn.gone()// 隐藏永久删除按钮
            adapter.editMode = false
            // Every check is cleared, so the next entry into select mode starts with only the
            // focused item checked; each row is notified so it redraws out of edit mode.
            adapter.items.forEachIndexed { idx, entity ->
                entity.isCheck = false
                adapter.notifyItemChanged(idx, entity)
            }
        }
    }

    /**
     * 进入选择模式
     */
    private fun enterSelectMode(view: View) {
        binding.cancelSelectBtn.visible()  // 显示取消选择按钮
        binding.permanentDelBtn.visible()  // 显示永久删除按钮
        binding.openBtn.gone()           // 隐藏打开按钮
        binding.delBtn.gone()            // 隐藏删除按钮
        binding.shareBtn.gone()          // 隐藏分享按钮
        adapter.editMode = true
        // Only the index equal to adapter.focusedPosition is checked and records that index in
        // preSelectPosition; every row is notified so all of them redraw in edit mode.
        adapter.items.forEachIndexed { idx, entity ->
            if (idx == adapter.focusedPosition) {
                entity.preSelectPosition = adapter.focusedPosition
                entity.isCheck = true
            }
            adapter.notifyItemChanged(idx, entity)
        }
    }

    /**
     * 显示删除确认弹窗
     */
    private fun showDeleteConfirm(view: View) {
        delVideoFocusDialog.show(childFragmentManager, "delVideoFocusDialog")
    }


    /**
     * 分享视频
     */
    private fun shareVideo(view: View) {
        // Guards a stale index: with selectedPosition 5 and 3 items after a reload, nothing is
        // shared.
        if (selectedPosition !in adapter.items.indices) return
        val url = adapter.getItem(selectedPosition).video_url
        // An item with no URL is not shared.
        if (url.isEmpty()) return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.llauncher_video_share)))
    }

    /**
     * 取消选择按钮点击
     */
    private fun onCancelSelectClick(view: View) = exitSelectMode()

    /**
     * 返回按钮点击
     */
    private fun onBackClick(view: View) {
        // Back first leaves select mode; only a press outside edit mode leaves the activity.
        if (adapter.editMode) {
            exitSelectMode()
        } else {
            requireActivity().onBackPressed()
        }
    }

    /**
     * 删除确认弹窗结果回调
     */
    private fun onDialogResult(result: Int) {
        // Only result 1 proceeds; any other button value ends here.
        if (result != 1) return
        lifecycleScope.launch {
            // Checked ids 12 and 40 give "12,40"; with nothing checked the string is empty and
            // only a hint toast is shown.
            val ids = adapter.items.filter { it.isCheck }.joinToString(",") { it.id.toString() }
            when {
                ids.isEmpty() -> Toaster.show(getString(R.string.llauncher_video_delete_hint))
                else -> userDeleteVideo(ids)
            }
        }
    }


    /**
     * 显示当前item的菜单
     */
    private fun showItemMenu(visible: Boolean, pos: Int) {
        // 根据当前焦点对应的item，显示对应的菜单，找到焦点对应的viewholder
        val startPosition = (binding.highlightsRecyclerView.layoutManager as PivotLayoutManager).findFirstVisibleItemPosition()//当前页面的第一个item的下标
        // Both ends come from the pivot layout manager, so the scan below covers only items on
        // screen.
        val endPosition = (binding.highlightsRecyclerView.layoutManager as PivotLayoutManager).findLastVisibleItemPosition()//当前页面的最后一个item的下标
        var isFocused = false
        // Stops at the first visible item view that has focus; if none has, isFocused stays false.
        for (i in startPosition..endPosition) {
            isFocused = binding.highlightsRecyclerView.layoutManager?.findViewByPosition(i)?.isFocused ?: false
            if (isFocused) break
        }
        // Publishes the focus state before the menu is shown or hidden, whatever the visible flag
        // is.
        menuViewModel.focusEvent.value = isFocused
        selectedPosition = pos
        if (visible) binding.menuRoot.visible() else binding.menuRoot.gone()
    }


    /**
     * 列表项目点击
     */
    private fun onItemClick(pos: Int) {
        // Records the position, but playSelectedVideo looks up the item by
        // adapter.focusedPosition.
        selectedPosition = pos
        playSelectedVideo()
    }


    /**
     * 播放选中的视频
     */
    private fun playSelectedVideo() {
        // 获取焦点在recyclerView中的item位置
        val focusedItemPosition = adapter.focusedPosition
        // 点击播放
        val dto = adapter.getItem(focusedItemPosition)
        // A value other than 1 triggers the mark-read request, which runs alongside opening the
        // player and reloads the list when it succeeds.
        val isReading = dto.is_reading
        val videoId = dto.id
        // 调用接口查看视频
        if (isReading != 1) {
            userVideoReading(videoId.toString())
        }
        // Extras for EditorVideoActivity; VIDEO_FROM carries this class's simple name as the
        // source.
        val bundle = Bundle().apply {
            putString("VIDEO_URL", dto.video_url)
            putString("VIDEO_FROM", HighlightsFragment::class.java.simpleName)
            putInt("VIDEO_ID", videoId)
        }
        ActivityUtils.startActivity(bundle, EditorVideoActivity::class.java)
    }


    /**
     * 删除视频
     */
    private fun userDeleteVideo(ids: String) {
        // A delete already in flight makes this call a no-op.
        if (isDeleting) return
        isDeleting = true
        scopeNetLife {
            try {
                // All selected videos go in one request as the comma-joined id string.
                Post<Any>("/uc/game/userDeleteVideo") {
                    val params = HashMap<String, Any?>()
                    params["token"] = UserManager.getToken()
                    params["id"] = ids
                    json(params)
                }.await()
            } finally {
                // The flag is reset even on failure; in that case the exception leaves the block
                // and the reload below is skipped.
                isDeleting = false
            }
            userVideoList()
        }
    }


    /**
     * 加载录播 - 游戏视频数据
     */
    fun userVideoList() {
        // Runs in a lifecycle-bound network scope, so it is tied to this fragment's lifecycle.
        scopeNetLife {
            val list = Post<MutableList<UserVideoListEntity>>("/uc/game/userVideoList") {
                val params = HashMap<String, Any?>()
                params["token"] = UserManager.getToken()
                json(params)
            }.await()
            // Clears any pre-selection marker so no freshly loaded item looks pre-selected.
            list.forEach { it.preSelectPosition = -1 }
            adapter.replaceItems(list)
            // For an empty list, focus search is disabled so the D-pad cannot move into the empty
            // grid, no focus is reported, and the right-hand page is told there is no data.
            if (adapter.items.isEmpty()) {
                binding.emptyLayout.visible()// 显示空布局
                binding.highlightsRecyclerView.setFocusSearchDisabled(true)
                menuViewModel.focusEvent.value = false
                sendEvent(RecordRightFragmentDataNullEvent())//通知右侧页面数据为空
            } else {
                binding.emptyLayout.gone()// 隐藏空布局
                binding.highlightsRecyclerView.setFocusSearchDisabled(false)
            }
            // Sent after every successful load, empty or not.
            sendEvent(RecordUserVideoNumEvent())//通知更新视频数量
        }
    }


    /**
     * 标记视频已读
     */
    private fun userVideoReading(id: String) {
        // Same in-flight guard as deleting; a second mark-read while one runs is dropped.
        if (isReading) return
        isReading = true
        scopeNetLife {
            try {
                Post<Any>("/uc/game/userVideoReading") {
                    val params = HashMap<String, Any?>()
                    params["token"] = UserManager.getToken()
                    params["id"] = id
                    json(params)
                }.await()
            } finally {
                isReading = false
            }
            userVideoList()
        }
    }


    override fun onLazyInit() {}

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.w("------------------>>HighlightsFragment onDestroyView")
    }

    /**
     * Reloading on each resume makes read state and deletions show after returning from the
     * player.
     */
    override fun onResume() {
        super.onResume()
        userVideoList()
    }

    override fun initObserver() {
        // Keys below call performClick on these same buttons, so touch and controller input share
        // one throttled path.
        binding.delBtn.setThrottledClickListener { v -> enterSelectMode(v) }
        binding.shareBtn.setThrottledClickListener { v ->  shareVideo(v)}
        binding.cancelSelectBtn.setThrottledClickListener { v -> onCancelSelectClick(v)}
        binding.backBtn.setThrottledClickListener { v -> onBackClick(v)}
        binding.permanentDelBtn.setThrottledClickListener { v -> showDeleteConfirm(v)}

        // 接收事件
        receiveEvent<ManualClicksRecordMenuEvent> {
            exitSelectMode()
        }
        // 按键事件处理
        receiveEvent<CusKeyEvent> { event ->
            if (isVisible && isResumed) {
                // Only a visible, resumed fragment handles keys, so a hidden tab ignores them.
                when (event.keyCodeFlag) {
                    // 删除键
                    "Y" -> {
                        // 如果是选择状态，则删除所有选择的视频
                        if (adapter.editMode) binding.permanentDelBtn.performClick()
                        else binding.delBtn.performClick()
                    }
                    // 分享-取消选择键
                    "X" -> {
                        // 如果是选择状态，则取消选择
                        if (adapter.editMode) binding.cancelSelectBtn.performClick()
                        else binding.shareBtn.performClick()
                    }
                    // 返回键
                    "B" -> {
                        // 如果是选择状态，则退出选择模式
                        if (adapter.editMode) binding.cancelSelectBtn.performClick()
                        else sendEvent(ActivityDestroyEvent())
                    }
                }
            }
        }
    }




    override fun initView(saved: Bundle?) {
        binding.highlightsRecyclerView.run {
            // Three columns per row.
            spanCount = 3
            // Horizontal, vertical and edge spacing come from dimension resources, with -2 used
            // when resources is null.
            addItemDecoration(
                DpadGridSpacingDecoration.create(
                    resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_16) ?: -2,
                    resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_10) ?: -2,
                    resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_47) ?: -2
                )
            )
            adapter = this@HighlightsFragment.adapter
        }
        // Built here so it exists before any delete; its button result is routed to
        // onDialogResult.
        delVideoFocusDialog = ConfirmDialogFragment(
            getString(R.string.llauncher_record_video_delete_dialog_title),
            confirmText = getString(R.string.llauncher_setting_confirm),
            cancelText = getString(R.string.llauncher_setting_cancel),
            onBtnClick = this::onDialogResult
        )
    }


    override fun getLayoutId() = R.layout.llauncher_fragment_record_highlights
}
