/*
 * Shows a three-column grid of games whose source depends on a page type read from the arguments.
 * Type 0 loads all games. Type 1 loads PC emulator games and appends an import button that opens a
 * file selector. Type 2 loads mobile games and appends a button that opens the mobile app manager.
 * The view model's gameList LiveData drives the adapter, the empty layout and the loading view,
 * while event receivers patch single items in place for downloads, imports, removals and file-path
 * changes. Item clicks either start a PC stream or open the game detail page, and resume and pause
 * toggle the shared page buttons.
 */
package com.xj.prilefen.ui.gamelibrary.library

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.channel.receiveEventHandler
import com.drake.channel.receiveEventLive
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.scopeLife
import com.therouter.TheRouter
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.base.util.PageAnimConstant
import com.xj.common.data.model.AddGameLibraryEvent
import com.xj.common.data.model.GameType
import com.xj.common.data.model.RemoveGameLibraryEvent
import com.xj.common.download.bean.CommonDownloadTask
import com.xj.common.event.MobileAppListUpdateEvent
import com.xj.common.router.PageRouterUtils
import com.xj.common.service.ILandscapeLauncherNavService
import com.xj.common.utils.LogA
import com.xj.common.utils.XjLog
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.UltraSpaceItemDecoration
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.prilefen.BR
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.bean.ImportedGameEvent
import com.xj.prilefen.data.bean.event.UpdatePcGameFilePathEvent
import com.xj.prilefen.databinding.PrilefenFragmentGameLibListBinding
import com.xj.prilefen.ext.dp
import com.xj.prilefen.ext.str
import com.xj.prilefen.ui.dialog.EditImportedGameInfoDialog
import com.xj.prilefen.ui.dialog.OptionsListDialog
import com.xj.prilefen.ui.fselector.PrileFenFileSelectorActivity
import com.xj.prilefen.ui.gamelibrary.adapter.GameListAdapter
import com.xj.prilefen.ui.gamelibrary.adapter.ImportGameBtnAdapter
import com.xj.prilefen.ui.gamelibrary.mobile.MobileManagerDataHelper
import com.xj.prilefen.utils.ManageStoragePermissionUtil
import com.xj.prilefen.vm.GameLibListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File

class GameLibListFragment : BaseVmFragment<GameLibListViewModel, PrilefenFragmentGameLibListBinding>() {

    /**
     * Read from the "page_type" argument in initView; 0, 1 and 2 decide what is loaded and which
     * controls appear.
     */
    private var pageType = 0
    private val logTag = GameLibListFragment::class.java.simpleName
    /**
     * Set in initView and used by every event handler, which returns early while it is still null.
     */
    private var adapter: GameListAdapter? = null
    /**
     * Registered only when pageType is not 2; for type 2 it stays null, so the launch call in
     * requestFileSelect does nothing.
     */
    private var fileSelectorLauncher: ActivityResultLauncher<File?>? = null
    /**
     * Only read and cleared in onResume.
     */
    private var needsRefresh = false

    companion object {
        fun newInstance(): GameLibListFragment {
            return create(0)
        }

        fun newMobileInstance(): GameLibListFragment {
            return create(2)
        }

        fun newPcInstance(): GameLibListFragment {
            return create(1)
        }

        /**
         * Stores pageType under "page_type" in the arguments, so it is kept when the fragment is
         * recreated; initView falls back to 0 when the argument is absent.
         */
        fun create(pageType: Int): GameLibListFragment {
            val fragment = GameLibListFragment()
            val bundle = Bundle()
            bundle.putInt("page_type", pageType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = 0

    override fun getBindingVariable(): Int = BR.ALL

    /**
     * Only page type 2 reloads here; the loading view it shows is hidden by the gameList observer
     * once fetchMobileGames delivers a list.
     */
    override fun refreshData() {
        if (pageType == 2) {
            binding.loadingView.show()
            viewModel.fetchMobileGames()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must come first in initView because the launcher registration and the adapter choice
        // below both depend on it.
        pageType = arguments?.getInt("page_type", 0) ?: 0

        if (!isImportPage()) {
            fileSelectorLauncher =
                registerForActivityResult(PrileFenFileSelectorActivity.SelectFileActivityContract()) { file ->
                    XjLog.debug(logTag, "selectFileLauncher ,selected -> ${file?.absolutePath}")
                    if (file != null) {
                        showEditImportDialog(file.absolutePath)
                    }
                }
        }

        val gameAdapter = GameListAdapter(requireActivity(), this)
        adapter = gameAdapter
        gameAdapter.setOnItemClickListener { v, _, item ->
            openGame(item, v)
        }

        // Types 1 and 2 place an import button after the games, so it is the last cell of the
        // grid; type 0 uses the game adapter alone.
        val concatAdapter = when (pageType) {
            1 -> {
                val importBtnAdapter = ImportGameBtnAdapter(requireActivity())
                importBtnAdapter.setOnItemClickBlock { _ ->
                    requestFileSelect()
                }
                ConcatAdapter(gameAdapter, importBtnAdapter)
            }

            2 -> {
                val importBtnAdapter = ImportGameBtnAdapter(requireActivity())
                importBtnAdapter.setOnItemClickBlock { _ ->
                    PageRouterUtils.toMobileAppManager()
                }
                ConcatAdapter(gameAdapter, importBtnAdapter)
            }

            else -> {
                gameAdapter
            }
        }

        // Three columns per row, with 18dp spacing set through the item decoration below.
        binding.rvLibGames.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvLibGames.adapter = concatAdapter
        binding.rvLibGames.setCanOutOfFront(true)

        val itemDecoration =
            UltraSpaceItemDecoration.Builder().setSpacing(18.dp, 18.dp).build()
        binding.rvLibGames.addItemDecoration(itemDecoration)
    }

    override fun initObserver() {
        val gl = viewModel.gameList
        // Each emission replaces the whole list. Only page type 0 shows the empty layout and
        // disables the list for an empty result; other types always hide it and keep the list
        // enabled.
        gl.observe(this) { gameList ->
            adapter?.setItems(gameList)
            if (isLibraryPage()) {
                if (gameList.isEmpty()) {
                    showEmptyLayout()
                    binding.rvLibGames.isEnabled = false
                } else {
                    hideEmptyLayout()
                    binding.rvLibGames.isEnabled = true
                }
            } else {
                hideEmptyLayout()
                binding.rvLibGames.isEnabled = true
            }
            // Focus is requested in a coroutine bound to the RecyclerView, so the request is
            // dropped if the view goes away first.
            binding.rvLibGames.scopeLife {
                binding.rvLibGames.requestFocus()
            }
            binding.loadingView.hide()
        }

        // Page type 2 loads nothing here; its data comes from refreshData and from
        // MobileAppListUpdateEvent.
        loadDataByPageType()

        receiveEventLive<RemoveGameLibraryEvent> { event ->
            handleRemoveGame(event)
        }

        // These receivers are skipped for page type 2, the same type for which no file selector
        // launcher exists.
        if (!isImportPage()) {
            receiveEventLive<CommonDownloadTask> { task ->
                updateDownloadProgress(task)
            }
            receiveEventLive<ImportedGameEvent> { recGame ->
                handleImportedGame(recGame)
            }
            // Any library addition triggers a full reload rather than the insertion of one item.
            receiveEventLive<AddGameLibraryEvent> { loadDataByPageType() }
            receiveEventLive<UpdatePcGameFilePathEvent> { event ->
                val targetPosition =
                    adapter?.indexOfFirstPosition { item ->
                        item.checkIsCurrentGameInfo(event.id)
                    } ?: -1
                adapter?.runWithItemAt(targetPosition) { adapter, item ->
                    item.filePath = event.newFilePath
                    item.parseExeInfoIfNeed(force = event.isLocalGame)
                    adapter.setItemByPosition(targetPosition, item)
                }
            }
        }

        binding.emptyGameGoHomeTv.setOnClickListener {
            requireActivity().finish()
        }

        // Unlike the receiveEventLive calls, this handler checks view itself before touching
        // binding, and it acts only for page type 2.
        receiveEventHandler<MobileAppListUpdateEvent> {
            // 只有移动端才处理此事件
            if (pageType == 2 && view != null) {
                binding.loadingView.show()
                viewModel.fetchMobileGames()
            }
        }
    }

    /**
     * Type 2 is a no-op here because mobile games are fetched through refreshData.
     */
    fun loadDataByPageType() {
        when (pageType) {
            1 -> viewModel.fetchPcEmuGames()
            2 -> Unit
            else -> viewModel.fetchAllGames()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the page buttons when leaving; onResume shows them again.
        postRefreshButtons(false)
    }

    override fun onResume() {
        super.onResume()
        postRefreshButtons(isShow = true)
        // Only for type 1 and only while visible: waits 300 ms, then posts refreshOnResume to the
        // list. The view is checked after each delay because it may be destroyed in between.
        if (pageType == 1 && isVisible) {
            scopeNetLife {
                delay(300)
                if (view == null) return@scopeNetLife
                binding.rvLibGames.post {
                    if (view == null) return@post
                    refreshOnResume()
                }
            }
        }
        // 刷新之前标记为需要刷新的数据
        if (needsRefresh) {
            // A pending refresh for type 2 reloads only if install-list permission is granted. The
            // flag is cleared either way, so a missing permission does not cause a retry on the
            // next resume.
            if (pageType == 2 && MobileManagerDataHelper.hasInstallListPermission(requireContext())) {
                refreshData()
            }
            needsRefresh = false
        }
    }

    private fun refreshOnResume() {
    }

    private fun postRefreshButtons(isShow: Boolean) {
        // Posted so that it runs on the view's message queue. It bails out if the fragment has
        // lost its view or activity, or when the adapter has no items, and then leaves the buttons
        // untouched.
        view?.post {
            if (view == null || activity == null || isDetached) return@post
            val gameAdapter = adapter ?: return@post
            if (gameAdapter.itemCount <= 0) return@post
            FuncButtonHelper.refreshPageButtons(activity) {
                showButtons(isShow)
                // The extra import button is shown only for page type 1 while resumed. Otherwise
                // its click is set to null, so a hidden button cannot start a file selection.
                val showImport = isMobilePage() && isShow
                setBtnXVisible(showImport)
                updateBtnXText(str(R.string.prilefen_import_game))
                if (showImport) {
                    updateBtnXClick { requestFileSelect() }
                } else {
                    updateBtnXClick(null)
                }
            }
        }
    }

    fun requestFileSelect() {
        // Requires manage-storage permission first. The selector starts only if the fragment is
        // still attached when the permission callback arrives, and a denial shows a toast instead.
        if (!isVisible) return
        if (context == null) return
        ManageStoragePermissionUtil.checkManageStoragePermission(requireContext()) { allowed ->
            if (allowed) {
                XjLog.info(
                    logTag,
                    "to select game file , and fragment status = $isAdded,$isDetached,${activity == null}"
                )
                if (isAdded && !isDetached && activity != null) {
                    // Launches with null input; the result callback registered in initView opens
                    // the edit dialog only for a non-null file.
                    fileSelectorLauncher?.launch(null)
                    activity?.let { PageAnimConstant.setEnterAnim(it) }
                }
            } else {
                Toaster.show(str(R.string.prilefen_import_game_permission_tips))
            }
        }
    }

    /**
     * Lets a host forward a confirm key: on page type 0, if the go-home text has focus, clicking
     * it finishes the activity.
     */
    fun clickEmptyGoHomeIfFocused() {
        if (!isLibraryPage()) return
        if (binding.emptyGameGoHomeTv.isFocused) {
            binding.emptyGameGoHomeTv.performClick()
        }
    }

    override fun onDestroyView() {
        // initView registers a new launcher for every view it sets up, so the current one is
        // released together with the view.
        fileSelectorLauncher?.unregister()
        fileSelectorLauncher = null
        super.onDestroyView()
    }

    /**
     * The predicates below map to page types 0, 1 and 2; isImportPageAlias performs the same test
     * as isImportPage.
     */
    fun isLibraryPage() = pageType == 0

    fun isMobilePage() = pageType == 1

    fun isImportPage() = pageType == 2

    fun isImportPageAlias() = pageType == 2

    fun openGame(gameInfo: GameInfoEntity?, view: View) {
        if (gameInfo == null) return
        // 1402: the game is started through the PC stream launcher
        if (gameInfo.launchType == 1402) {
            // The stream launcher receives the cover image and the description field, under the
            // key pcStreamParamsJson, in one JSON string. Nothing happens if TheRouter returns no
            // ILandscapeLauncherNavService.
            val json = JSONObject()
            json.put("coverImage", gameInfo.coverImage)
            json.put("pcStreamParamsJson", gameInfo.description)
            val service = TheRouter.get(ILandscapeLauncherNavService::class.java)
            service?.launchPcStream(json.toString())
        } else {
            openGameDetail(gameInfo, view)
        }
    }

    fun openGameDetail(gameInfo: GameInfoEntity?, sharedElement: View) {
        gameInfo ?: return
        // Mobile installed apps pass an empty icon URL; other games pass their cover, or an empty
        // string when the cover is null.
        val isMobile = gameInfo.gameType == GameType.MOBILE_INSTALL_APP.value
        val gameIconUrl = if (isMobile) {
            ""
        } else {
            gameInfo.coverImage
        } ?: ""

        val isLanLocal = gameInfo.exeFileBgType

        // steamAppId prefers steamInfo's id, then steam_appid, then an empty string; isLAN is
        // always "1".
        PageRouterUtils.toGameDetail(
            activity = activity,
            sharedElement = sharedElement,
            gameIconUrl = gameIconUrl,
            id = gameInfo.id.toString(),
            isLAN = "1",
            gameDownloadId = gameInfo.localGameId ?: "",
            isLanLocal = isLanLocal,
            steamAppId = gameInfo.steamInfo?.steamAppId?.toString()
                ?: gameInfo.steam_appid ?: "",
            name = gameInfo.name,
            packageName = gameInfo.package_str,
            gameType = gameInfo.gameType
        )
    }

    /** 展示游戏选项菜单 */
    fun showGameOptions(view: View, gameInfo: GameInfoEntity?) {
        // Silently ignored for a null game, or when the fragment is hidden or has no activity.
        if (gameInfo == null) return
        if (!isVisible) return
        if (activity == null) return
        val optionsList = arrayListOf(
            str(R.string.prilefen_remove_game_from_library),
            str(R.string.prilefen_check_game_detail),
        )
        OptionsListDialog.show(
            requireActivity(), optionsList, 0
        ).setOnSelectListener { _, position ->
            when (position) {
                // Removal goes through the service's confirm step, and viewModel.removeGame is
                // called only from its callback.
                0 -> {
                    val hostActivity = activity
                    if (hostActivity != null) {
                        val service = TheRouter.get(ILandscapeLauncherNavService::class.java)
                        service?.confirmRemoveGame(
                            hostActivity,
                            gameInfo.name,
                            gameInfo.id.toString(),
                            gameInfo.localGameId,
                            gameInfo.steam_appid
                        ) {
                            viewModel.removeGame(gameInfo)
                        }
                    }
                }

                // Goes through openGame, so an entry with launchType 1402 starts a stream instead
                // of opening its details.
                1 -> openGame(gameInfo, view)
            }
            true
        }
    }

    /** 显示编辑导入的游戏信息对话框 */
    fun showEditImportDialog(filePath: String) {
        // Does nothing when the fragment has no activity.
        EditImportedGameInfoDialog.showForNewImport(activity ?: return, filePath)
    }

    /** 显示空布局 */
    fun showEmptyLayout() {
        binding.emptyGameLayout.show()
    }

    /** 隐藏空布局 */
    internal fun hideEmptyLayout() {
        binding.emptyGameLayout.hide()
    }

    private fun updateDownloadProgress(task: CommonDownloadTask) {
        val myAdapter = adapter ?: return
        // A game matches by downloadId when the task's aria id is positive, or by steam_appid when
        // the task's steamAppId is positive. For example, steamAppId 730 matches a game whose
        // steam_appid is "730". A task with both ids at zero matches nothing.
        val position = myAdapter.indexOfFirstPosition { game ->
            val matchesAriaTask = task.ariaTaskId > 0L && game.downloadId == task.ariaTaskId
            val matchesSteamApp =
                task.steamAppId > 0 && game.steam_appid == task.steamAppId.toString()
            matchesAriaTask || matchesSteamApp
        }
        if (position == -1) return
        val item = myAdapter.getItemByPosition(position)
        item?.let {
            it.downloadProgress = task.percent
            // The percent is passed along with the change notification for that single position.
            myAdapter.notifyItemChangedByPosition(position, task.percent)
        }
    }

    private fun handleImportedGame(recGame: ImportedGameEvent) {
        val localAdapter = adapter
        val game = recGame.game
        XjLog.debug(logTag, "onReceiveImportedGame = $game")
        if (game == null) return
        if (localAdapter == null) return
        // Imports are matched by file path. With ignoreRepeat set, a path that is already listed
        // leaves the list unchanged.
        val position = localAdapter.indexOfFirstPosition { item ->
            game.filePath == item.filePath
        }
        if (recGame.ignoreRepeat && position != -1) {
            LogA.debug("忽略重复内容的刷新")
            return
        }
        // runWithItemAt replaces the matched entry, and the chained runIfInRange block inserts the
        // game at the top and hides the empty layout. Both updates are launched on the main thread
        // through lifecycleScope.
        localAdapter.runWithItemAt(position) { adapter, _ ->
            lifecycleScope.launch(Dispatchers.Main) {
                adapter.setItemByPosition(position, game)
            }
        }.runIfInRange(position) { adapter ->
            lifecycleScope.launch(Dispatchers.Main) {
                adapter.addItemByPosition(0, game)
                hideEmptyLayout()
            }
        }
    }

    private fun handleRemoveGame(event: RemoveGameLibraryEvent) {
        val localAdapter = adapter ?: return
        // Ids that are null, empty, "-1" or "0", and any mobile installed app, are matched by
        // package name. Otherwise the event id is compared with both the numeric id and
        // localGameId.
        val position = if (event.id.isNullOrEmpty()
            || TextUtils.equals("-1", event.id)
            || TextUtils.equals("0", event.id)
            || event.gameType == GameType.MOBILE_INSTALL_APP.value
        ) {
            localAdapter.indexOfFirstPosition { item ->
                TextUtils.equals(item.package_str, event.pkg)
            }
        } else {
            localAdapter.indexOfFirstPosition { item ->
                event.id == item.id.toString() || event.id == item.localGameId
            }
        }
        XjLog.debug(logTag, "onRemoveGameFileEvent $position $event")
        localAdapter.runWithItemAt(position) { adapter, _ ->
            adapter.removeItemByPosition(position)
            // Only page type 0 shows the empty layout once the last game has been removed.
            if (isLibraryPage() && localAdapter.itemCount == 0) {
                showEmptyLayout()
            }
        }
    }

}
