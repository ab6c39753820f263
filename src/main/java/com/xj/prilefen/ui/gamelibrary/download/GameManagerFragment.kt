/*
 * Shows the game-management page, where a storage summary list sits above the list of installed
 * games in one RecyclerView, and both are fed by LiveData from GameManageViewModel. Observers
 * update the storage figures, replace the game list, and patch a single game's size. When an
 * uninstall result arrives, they drop that game's row and move its size to available storage. An
 * event-bus subscription rewrites a game's file path when it changes elsewhere. The page X button
 * opens a sort menu, and the Y button is switched by showUninstallButton to start uninstalling the
 * chosen game. onResume and onPause turn the X button and the storage row's focusability on and
 * off.
 */
package com.xj.prilefen.ui.gamelibrary.download

import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import com.drake.channel.receiveEventLive
import com.therouter.TheRouter
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.common.service.ILandscapeLauncherNavService
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.prilefen.BR
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.bean.event.UpdatePcGameFilePathEvent
import com.xj.prilefen.databinding.PrilefenFragmentGameManageBinding
import com.xj.prilefen.ext.resString
import com.xj.prilefen.ui.dialog.LoadingProgressDialog
import com.xj.prilefen.ui.dialog.OptionsListDialog
import com.xj.prilefen.ui.gamelibrary.adapter.GameManageListAdapter
import com.xj.prilefen.ui.gamelibrary.adapter.GameManageStorageAdapter
import com.xj.prilefen.vm.GameManageViewModel
import com.xj.prilefen.widgets.FocusHelperLinearLayoutManager

class GameManagerFragment :
    BaseVmFragment<GameManageViewModel, PrilefenFragmentGameManageBinding>() {
    /**
     * Index of the last chosen sort (0 launch date, 1 file size, 2 letter) and the preselected row
     * of the options dialog; it starts at 0, and the cancel row (3) is never stored here.
     */
    private var sortOption = 0

    private var storageAdapter: GameManageStorageAdapter? = null

    private var listAdapter: GameManageListAdapter? = null

    private var loadingDialog: LoadingProgressDialog? = null

    override fun layoutId(): Int = 0

    override fun bindingVariable(): Int = BR.ALL

    override fun initViews(savedInstanceState: Bundle?) {
        storageAdapter = GameManageStorageAdapter()
        listAdapter = GameManageListAdapter(this)
        binding.rvManageGames.layoutManager = FocusHelperLinearLayoutManager(requireContext())
        // Storage rows come first in the combined list, so game rows always appear below the
        // storage summary.
        binding.rvManageGames.adapter = ConcatAdapter(storageAdapter, listAdapter)
        binding.rvManageGames.focusCanOutSideFront = true

        storageAdapter?.refresh()
    }

    override fun initData() {
        viewModel.fetchPageInfos()
    }

    override fun initObserver() {
        viewModel.getStorageInfo().observe(this) {
            storageAdapter?.updateStorageInfo(it)
            // Focus is only enabled while the fragment is visible, matching onResume and onPause,
            // so a hidden page does not take D-pad focus.
            storageAdapter?.takeIf { isVisible }?.setFirstChildFocusable(true)
        }

        viewModel.getGames().observe(this) {
            listAdapter?.setItems(it)
        }

        viewModel.getGameUpdates().observe(this) { update ->
            update ?: return@observe
            val position = listAdapter?.indexOfFirstPosition {
                it.id == update.id || it.localGameId == update.localGameId
            } ?: -1
            listAdapter?.onValidPosition(position) {
                // A negative size is stored as 0 (for example -1 becomes 0), while the raw
                // update.size is still passed as the change payload.
                listAdapter?.getItemByPosition(position)?.size = if (update.size >= 0L) update.size else 0L
                notifyItemChangedByPosition(position, update.size)
            }
        }

        viewModel.getRemoveResult().observe(this) { result ->
            when {
                // On success the row with the same filePath is removed, Y is hidden and the game's
                // size is credited back to free storage; on failure only a tip is shown. In both
                // cases the loading dialog is dismissed afterwards.
                result.isSuccess -> {
                    val adapter = listAdapter ?: return@observe
                    val item = result.getOrThrow()
                    val position = adapter.indexOfFirstPosition { it.filePath == item.filePath }
                    adapter.removeItemByPosition(position)
                    // The removed cover's focus loss has no item to report, so Y is hidden here.
                    showUninstallButton(item, false)
                    Toaster.show(resString(R.string.prilefen_uninstall_success))
                    storageAdapter?.moveGameSizeToAvailable(item.size)
                }
                else -> Toaster.show(resString(R.string.prilefen_remove_import_game_tips))
            }
            dismissLoadingDialog()
        }

        receiveEventLive<UpdatePcGameFilePathEvent> { event ->
            val position = listAdapter?.indexOfFirstPosition {
                // The row is found with checkIsCurrentGameInfo. Its exe info is reparsed with
                // force only when the event is for a local game, and setItemByPosition then
                // redraws that row.
                it.checkIsCurrentGameInfo(event.id)
            } ?: -1
            listAdapter?.onValidPosition(position) { item ->
                item.filePath = event.newFilePath
                item.parseExeInfoIfNeed(force = event.isLocalGame)
                setItemByPosition(position, item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The X button is shown while the page is resumed and hidden with its click cleared on
        // pause.
        updateFuncButtons(true)
        storageAdapter?.setFirstChildFocusable(true)
    }

    override fun onPause() {
        super.onPause()
        updateFuncButtons(false)
        storageAdapter?.setFirstChildFocusable(false)
    }

    private fun updateFuncButtons(on: Boolean) {
        // Runs after the view's pending layout work; if the view is already gone, nothing is
        // refreshed.
        view?.post {
            FuncButtonHelper.refreshPageButtons(activity) {
                setBtnXVisible(on)
                updateBtnX(getString(R.string.prilefen_options)) {
                    showOptionsDialog()
                }
                if (!on) {
                    updateBtnXClick(null)
                }
            }
        }
    }

    private fun showOptionsDialog() {
        val list = arrayListOf(
            getString(R.string.prilefen_last_launch_date),
            getString(R.string.prilefen_file_size),
            getString(R.string.prilefen_sort_by_letter),
            getString(R.string.prilefen_cancel)
        )
        OptionsListDialog.show(
            activity!!,
            list,
            sortOption
        ).setOnSelectListener { _, position ->
            // The last option only closes the dialog and is not remembered as sort order
            if (position != 3) {
                sortOption = position
            }
            // Position 3 matches no branch, so picking cancel keeps both the list order and
            // sortOption unchanged.
            when (position) {
                0 -> viewModel.sortByTime()
                1 -> viewModel.sortBySize()
                2 -> viewModel.sortByName()
            }
            true
        }
    }

    /**
     * With show true, Y is bound to confirmUninstall for this item; with show false, Y is hidden
     * and its click set to null, so a stale item cannot be uninstalled.
     */
    fun showUninstallButton(item: GameInfoEntity, show: Boolean) {
        FuncButtonHelper.refreshPageButtons(activity) {
            setBtnYVisible(show)
            updateBtnY(
                getString(R.string.prilefen_uninstall),
                if (show) {
                    { confirmUninstall(item) }
                } else null
            )
        }
    }

    private fun confirmUninstall(item: GameInfoEntity) {
        // Returns quietly when detached. If the nav service is not registered, the safe call skips
        // it, no callback runs and no removal is started. Otherwise the trailing lambda passes the
        // item to setRemoveResult, and its outcome comes back through the getRemoveResult
        // observer.
        val activity = activity ?: return
        val gameName = item.name
        val gameId = item.id
        val refGameId = item.localGameId
        val steamAppId = item.steam_appid
        TheRouter.get(ILandscapeLauncherNavService::class.java)?.startGameWithCallback(
            activity,
            gameName,
            gameId.toString(),
            refGameId,
            steamAppId
        ) {
            viewModel.setRemoveResult(item)
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
    }

    companion object
}
