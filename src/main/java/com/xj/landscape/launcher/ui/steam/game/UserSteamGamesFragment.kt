/*
 * Shows one category of the user's Steam games in a three-column focus grid backed by a view
 * model's games LiveData. The category comes from the "game_type" argument written by newInstance
 * and read in initView. gamesAdapter is lateinit and assigned in initView, so onResume,
 * updateDownloadTask and the games observer rely on initView having run. Reloads happen on lazy
 * load, on resume with an empty list, on login, on account change or removal, and when a download
 * names an unlisted app. Download events update or reorder rows in place, and for HasDownload,
 * removal events drop rows.
 */
package com.xj.landscape.launcher.ui.steam.game

import android.os.Bundle
import android.view.View
import com.drake.channel.receiveEvent
import com.therouter.TheRouter
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.data.model.RemoveGameLibraryEvent
import com.xj.common.download.bean.CommonDownloadTask
import com.xj.common.router.PageRouterUtils
import com.xj.common.utils.LogA
import com.xj.common.view.FocusGridLayoutManager
import com.xj.common.view.UltraSpaceItemDecoration
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.data.model.entity.GameDetailEntity
import com.xj.landscape.launcher.data.model.entity.SteamGameEntity
import com.xj.landscape.launcher.data.model.entity.SteamGameType
import com.xj.landscape.launcher.data.model.entity.UserSteamGameState
import com.xj.landscape.launcher.databinding.LlauncherFragmentUserSteamGamesBinding
import com.xj.steam.api.ISteamService
import com.xj.steam.api.bean.SteamChangeAccountEvent
import com.xj.steam.api.bean.SteamLoginStateEvent
import com.xj.steam.api.bean.SteamRemoveAccountEvent

class UserSteamGamesFragment : BaseVmFragment<UserSteamGamesViewModel, LlauncherFragmentUserSteamGamesBinding>() {

    private lateinit var gamesAdapter: SteamGamesAdapter

    private var gameType: SteamGameType = SteamGameType.Steam_All

    companion object {

        /**
         * The caller's bundle is copied first and "game_type" is written after, so a "game_type"
         * key in the passed bundle is overwritten.
         */
        fun newInstance(gameType: SteamGameType, bundle: Bundle?): UserSteamGamesFragment {
            return UserSteamGamesFragment().apply {
                val bundleA = Bundle()
                bundle?.let { bundleA.putAll(bundle) }
                bundleA.putInt("game_type", gameType.type)
                this.arguments = bundleA
            }
        }
    }

    private fun loadGames() {
        viewModel.loadGamesByType(gameType)
    }

    fun updateDownloadTask(downloadTask: CommonDownloadTask) {
        // With no rows the method returns before searching, so a download event never triggers a
        // reload while the list is empty.
        if (gamesAdapter.itemCount <= 0) {
            return
        }
        // Matching compares steam_appid with the task's id as a string; a miss (-1) becomes null,
        // which sends control to loadGames.
        val position = gamesAdapter.indexOfFirstPosition {
            it.item.steam_appid == downloadTask.steamAppId.toString()
        }.takeIf { it != -1 }
        if (position != null) {
            val item = gamesAdapter.getItemByPosition(position)!!
            if (item.state == UserSteamGameState.Normal) {
                // 进入下载队列的游戏移到第一个不可玩条目的位置
                val endPosition = gamesAdapter.indexOfFirstPosition { !it.isCanPlayState() }
                // endPosition is taken before the row is removed. If the row sits ahead of it,
                // removal shifts later rows up by one. For example, a row at 0 with endPosition 2
                // is reinserted at index 2, after the row that was at 2.
                item.apply {
                    item.state = UserSteamGameState.InDownloadQueue
                    item.size = downloadTask.size
                    item.downloadedSize = downloadTask.downloadedSize
                }
                gamesAdapter.apply {
                    removeItemByPosition(position)
                    addItemByPosition(endPosition, item)
                }
            } else {
                // Rows already past Normal are not moved; they get a change notification with the
                // task as payload.
                gamesAdapter.notifyItemChangedByPosition(position, downloadTask)
            }
        } else {
            loadGames()
        }
    }

    fun openGameDetail(view: View, item: GameDetailEntity) {
        context?.let {
            PageRouterUtils.startGameDetailWithAnimation(it, view, item.cover_image, "0", "1", "", steamAppId = item.steam_appid)
        }
    }

    override fun getLayoutId(): Int = 0

    override fun getBindingVariable(): Int = BR.constantZero

    override fun initData() {
        viewModel.games.observe(this) { games: List<SteamGameEntity> ->
            LogA.instance.debug("user steam games change , page ${gameType} , size = ${games.size}")
            // An empty list never hides the grid here; only a logout event or the initial login
            // check does.
            if (games.isNotEmpty()) {
                binding.rvSteamGames.visible()
            }
            if (gameType == SteamGameType.HasDownload) {
                if (games.isEmpty()) {
                    val iSteamService = TheRouter.get(ISteamService::class.java)
                    // The guide shows only when this category is empty and no Steam service is
                    // found or it is not logged in.
                    if (iSteamService == null || !iSteamService.isLoggedIn()) {
                        binding.viewLoginGuide.visible()
                    } else {
                        binding.viewLoginGuide.gone()
                    }
                } else {
                    binding.viewLoginGuide.gone()
                }
                // Both branches set the items; only HasDownload also toggles the login guide.
                gamesAdapter.setItems(games)
            } else {
                gamesAdapter.setItems(games)
            }
        }
        val iSteamService = TheRouter.get(ISteamService::class.java)
        // The grid starts visible only with a logged-in service; a null service counts as logged
        // out.
        binding.rvSteamGames.setVisibility(if (iSteamService?.isLoggedIn() == true) View.VISIBLE else View.GONE)

        // 使用协程收听 SteamLoginStateEvent
        receiveEvent<SteamLoginStateEvent> { event ->
            if (event.isLoginOn) {
                // Login reveals the grid and reloads. Logout only hides the grid and leaves the
                // adapter's rows in place.
                binding.rvSteamGames.visible()
                loadGames()
            } else {
                binding.rvSteamGames.gone()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val args = arguments
        // Missing arguments or a missing key fall back to Steam_All, and so does a type that
        // fromType cannot map.
        val tab = args?.getInt("game_type", SteamGameType.Steam_All.type) ?: SteamGameType.Steam_All.type
        gameType = SteamGameType.fromType(tab) ?: SteamGameType.Steam_All

        if (gameType == SteamGameType.HasDownload) {
            binding.viewLoginGuide.gone()
        }
        LogA.instance.debug("UserSteamGamesFragment type = (${tab},${gameType})")

        val adapter = SteamGamesAdapter()
        adapter.setOnItemClickListener { v, _, data ->
            openGameDetail(v, data.item)
        }
        gamesAdapter = adapter

        binding.rvSteamGames.setLayoutManager(FocusGridLayoutManager(requireContext(), 3))
        binding.rvSteamGames.setAdapter(gamesAdapter)
        binding.rvSteamGames.setCanOutOfFront(true)
        binding.rvSteamGames.setLimitLongKeyDown(true)
        binding.rvSteamGames.setDLogEnable(false)
        // This check keeps a second spacing decoration from stacking if initView runs again on the
        // same RecyclerView.
        if (binding.rvSteamGames.itemDecorationCount <= 0) {
            val spacing = resources.getDimensionPixelOffset(com.xj.base.R.dimen.dp_18)
            binding.rvSteamGames.addItemDecoration(
                UltraSpaceItemDecoration.Builder()
                    .setSpacing(spacing, spacing)
                    .build()
            )
        }

        // 使用协程收听 CommonDownloadTask
        receiveEvent<CommonDownloadTask> { event ->
            if (isVisible) {
                // Download events that arrive while the fragment is not visible are dropped;
                // onResume reloads only if the list is empty.
                updateDownloadTask(event)
            }
        }

        // 使用协程收听 RemoveGameLibraryEvent
        if (gameType == SteamGameType.HasDownload) {
            receiveEvent<RemoveGameLibraryEvent> { event ->
                val indexOfFirst = gamesAdapter.indexOfFirstPosition { (it.item.id.toString() == event.id) || (it.item.localGameId == event.id) }
                if (indexOfFirst != -1) {
                    gamesAdapter.removeItemByPosition(indexOfFirst)
                }
            }
        }

        // Steam_切换账号
        receiveEvent<SteamChangeAccountEvent> {
            LogA.instance.debug("切换账号 SteamChangeAccountEvent")
            loadGames()
        }

        // Steam_删除账号
        receiveEvent<SteamRemoveAccountEvent> {
            loadGames()
        }
    }

    /**
     * Lazy loading defers the first fetch to loadData, which performs the same request as
     * loadGames.
     */
    override fun shouldLoadLazily(): Boolean = true

    override fun loadData() {
        viewModel.loadGamesByType(gameType)
    }

    override fun onResume() {
        super.onResume()
        // With an empty adapter, the list is reloaded. Otherwise rows exist, so any visible login
        // guide is hidden.
        if (gamesAdapter.itemCount <= 0) {
            loadGames()
        } else {
            if (binding.viewLoginGuide.getVisibility() == View.VISIBLE) {
                binding.viewLoginGuide.gone()
            }
        }
    }
}
