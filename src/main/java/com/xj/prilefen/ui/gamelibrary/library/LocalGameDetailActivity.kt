/*
 * Shows one locally imported PC game, looked up by gameId through the view model, and lets the
 * user launch it, edit its info or add it to or remove it from the game library. The game arrives
 * through the view model's game live data, and showGameDetail caches it in gameInfo. Every click
 * handler and event receiver reads or mutates that cached entity, so most actions do nothing until
 * the first load has finished. When the screen is destroyed, a game whose membership flag is false
 * has its record deleted.
 */
package com.xj.prilefen.ui.gamelibrary.library

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.drake.channel.receiveEventLive
import com.therouter.TheRouter
import com.xj.common.router.PageRouterUtils
import com.xj.common.service.ILandscapeLauncherNavService
import com.xj.common.utils.XjLog
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.bean.ImportedGameEntity
import com.xj.prilefen.data.bean.event.UpdatePcGameFilePathEvent
import com.xj.prilefen.databinding.PrilefenActivityLocalGameDetailBinding
import com.xj.prilefen.ext.doSafe
import com.xj.prilefen.ext.dp
import com.xj.prilefen.ext.isInvalidStr
import com.xj.prilefen.ext.resStr
import com.xj.prilefen.ui.dialog.EditImportedGameInfoDialog
import com.xj.prilefen.ui.gamelibrary.ImmersionBarActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocalGameDetailActivity :
    ImmersionBarActivity<LocalGameDetailViewModel, PrilefenActivityLocalGameDetailBinding>(),
    FuncButtonHelper.Provider {
    /**
     * Must be set before initView runs; a value that isInvalidStr rejects shows a toast and closes
     * the screen.
     */
    @JvmField
    var gameId: String  = ""
    private var gameInfo: GameInfoEntity? = null
    override fun initView(savedInstanceState: Bundle?) {

        mDataBind.ivSetting.setClickListenerWithDelay { _ ->
            gameInfo.doSafe {
                PageRouterUtils.openLocalGameDetail(gameId = localGameId!!, gameName = name)
            }
        }
        mDataBind.ivGameInfoEdit.setClickListenerWithDelay {
            gameInfo?.let { info -> showEditGameInfoDialog(info) }
        }
        mDataBind.btnPlayNow.setClickListenerWithDelay {
            startPcGame()
        }
        mDataBind.btnManageGame.setClickListenerWithDelay {
            toggleManageGame()
        }
        mViewModel.getGameLiveData().observe(this) { showGameDetail(it) }
        mViewModel.getInLibraryLiveData().observe(this) { setManageGameStyle(it) }
        // The edited fields are copied into the cached entity and the page is redrawn from it;
        // before the first load both steps do nothing.
        receiveEventLive<ImportedGameEntity> {
            applyImportedGameInfo(it)
            gameInfo?.let { info ->
                showGameDetail(info)
            }
        }
        // A new file path forces the executable info to be parsed again before the page is
        // redrawn.
        receiveEventLive<UpdatePcGameFilePathEvent> { event ->
            gameInfo.doSafe {
                filePath = event.newFilePath
                parseExeInfoIfNeed(force = true)
                showGameDetail(this)
            }
        }
        // Observers and receivers are already registered at this point, but returning here skips
        // the back button and the fetch. finish is deferred by 100 ms through lifecycleScope
        // instead of being called at once.
        if (gameId.isInvalidStr()) {
            CustomToastUtils.showToast(R.string.prilefen_game_info_invalid.resStr())
            lifecycleScope.launch {
                delay(100)
                finish()
            }
            return
        }
        FuncButtonHelper.create(
            show = true,
            provider = this
        ).updateBtn(
            key = 97,
            text = getString(R.string.prilefen_back)
        ) {
            finish()
        }

        // The result comes back through the game live data observer, which calls showGameDetail.
        mViewModel.fetchGameByLocalGameId(gameId)
    }

    override fun onDestroy() {
        // Only an explicit false deletes the record. A null value, meaning membership was never
        // reported, keeps it, as does true.
        gameInfo?.let { safeGameInfo->
            val inLibrary = mViewModel.getInLibraryLiveData().value
            if (inLibrary == false) {
                mViewModel.deleteGameRecord(info = safeGameInfo)
            }
        }
        super.onDestroy()
    }

    /**
     * A null emission means the lookup failed, so the screen shows a toast and closes instead of
     * rendering.
     */
    private fun showGameDetail(gameInfo: GameInfoEntity?) {
        if (gameInfo == null) {
            showGameInfoInvalidToast()
            finish()
            return
        }
        this.gameInfo = gameInfo
        XjLog.i(TAG, "showGameDetail : $gameInfo")
        mDataBind.ivGameCover.bindGameInfo(gameInfo, 8.dp)
        mDataBind.tvGameName.text = gameInfo.name
        mDataBind.tvDescription.text =
            gameInfo.description.ifEmpty { getString(R.string.prilefen_no_description) }
    }

    /**
     * A true value means the game is in the library, so the button offers management. A false
     * value offers adding it instead.
     */
    private fun setManageGameStyle(manageGame: Boolean) {
        mDataBind.btnManageGame.text = getString(
            if (manageGame) {
                R.string.prilefen_manage_game
            } else {
                R.string.prilefen_add_to_game_lib
            }
        )
    }

    private fun startPcGame() {
        val safeGameInfo = gameInfo
        XjLog.i(
            TAG,
            "startPcGame exeFilePath = ${safeGameInfo?.filePath},id = ${gameInfo?.id} , localGameId = ${gameInfo?.localGameId}"
        )
        // The game needs a usable file path and at least one identifier. For example, id 0 with a
        // blank localGameId is rejected, while id 5 with a null localGameId passes and launches
        // with an empty string as the local id.
        if (safeGameInfo == null || safeGameInfo.filePath.isInvalidStr()) {
            XjLog.e(TAG, "game info not ready or not found")
            showGameInfoInvalidToast()
            return
        }
        if (safeGameInfo.localGameId.isInvalidStr() && safeGameInfo.id <= 0) {
            showGameInfoInvalidToast()
            return
        }
        // If TheRouter has no implementation of the service, nothing is launched and no toast is
        // shown.
        TheRouter.get(ILandscapeLauncherNavService::class.java)?.launchPcGame(
            safeGameInfo.id.toInt(),
            safeGameInfo.localGameId ?: "",
            safeGameInfo.name,
            safeGameInfo.filePath
        )
    }

    /**
     * Mutates the cached entity in place, so a following showGameDetail call renders the imported
     * values.
     */
    private fun applyImportedGameInfo(imported: ImportedGameEntity) {
        val current = gameInfo ?: return
        current.name = imported.name
        current.description = imported.description
        current.coverImage = imported.cover
    }

    private fun showGameInfoInvalidToast() {
        Toaster.show(R.string.prilefen_game_info_invalid.resStr())
    }

    /**
     * Null filePath and localGameId become empty strings in the snapshot passed to the dialog.
     */
    private fun showEditGameInfoDialog(gameInfo: GameInfoEntity) {
        EditImportedGameInfoDialog.show(
            this,
            ImportedGameEntity(
                id = gameInfo.id.toString(),
                localGameId = gameInfo.localGameId.orEmpty(),
                name = gameInfo.name,
                filePath = gameInfo.filePath ?: "",
                cover = gameInfo.coverImage,
                description = gameInfo.description,
                size = gameInfo.size
            )
        )
    }

    /**
     * Does nothing until both the game and its membership flag are known; the membership observer
     * updates the button label after the view model changes it.
     */
    private fun toggleManageGame() {
        val currentGameInfo = gameInfo ?: return
        val isInLibrary = mViewModel.getInLibraryLiveData().value ?: return
        if (isInLibrary) {
            mViewModel.removeFormGameLib(currentGameInfo)
        } else {
            mViewModel.addToGameLib(currentGameInfo)
        }

    }

    companion object {
        private const val TAG = "LocalGameDetailActivity"
    }
}
