/*
 * Keeps the current user's game library in step with launches and builds the PC streaming screen's
 * menus. The library helpers do their database work on Dispatchers.IO and then, on
 * Dispatchers.Main, call showLandscapeNav on the launcher nav service so the launcher redraws.
 * Removing a game and refreshing its date both chain a lookup flow into a write flow with
 * flatMapLatest. The write flows emit only after they have written a row, so a missing or blank
 * package causes no write and no redraw. The menu helpers map fixed integer ids to entries and
 * route each chosen id to a server call or a confirmation dialog.
 */
package com.teldalio

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.teldalio.utils.ServerHelper
import com.therouter.TheRouter
import com.xj.base.ext.gone
import com.xj.base.ext.invisible
import com.xj.base.ext.visible
import com.xj.common.data.dao.GameLibraryDao
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.table.GameLibraryTable
import com.xj.common.service.ILandscapeLauncherNavService
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcAdapterStreamSliderItemBinding
import com.xj.module_pcstream.mode.entity.PcListTitleMenuEntity
import com.xj.module_pcstream.view.PcStreamConfirmDialog
import com.xj.module_pcstream.view.PcStreamDescFocusDialog
import com.xj.module_pcstream.view.PcStreamListTitleMenuFocusDialog
import java.sql.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * One slider entry: id is passed to the click callback unchanged, and an icon of 0 selects the
 * text-only layout in onBind.
 */
private data class Menu(val id: Int, val icon: Int, val title: String)

/** The current user's library row of this package and launch type, or null when it has none. */
private fun GameLibraryDao.gameRecordFlow(packageName: String?, launchType: Int): Flow<GameLibraryTable?> = flow {
    /**
     * A null or empty package emits null without querying the DAO, so the next flow stops at its
     * null check.
     */
    emit(if (packageName.isNullOrEmpty()) null else findByPkgAndLaunchType(packageName, launchType))
}

/** Takes the row out of the user's library; emits true once it is gone, nothing when there is none. */
private fun removeGameLaunchFlow(record: GameLibraryTable?): Flow<Boolean> = flow {
    if (record == null) return@flow
    // The delete is keyed on the found row's own packageName and gameType, not on the caller's
    // arguments.
    GameSirUxDB.getInstance().gameLibraryDao().removeByGameTypeAndPkg(record.packageName, record.gameType)
    emit(true)
}

/** Dates the row now; emits true once it is written, nothing when there is none. */
private fun updateDateFlow(record: GameLibraryTable?): Flow<Boolean> = flow {
    if (record == null) return@flow
    // The found row is stamped with the current time and written back through insert. Setting time
    // before the insert is what lets the new date reach the database.
    record.time = Date(System.currentTimeMillis())
    GameSirUxDB.getInstance().gameLibraryDao().insert(record)
    emit(true)
}

fun AppCompatActivity.applyImmersionBar(
    statusBarDarkFont: Boolean,
    barHide: BarHide
) {
    // applySystemFits(true) keeps content clear of the system bars, statusBarDarkFont is handed to
    // fullScreen, and barHide picks which bars hide; init applies all of this to this activity.
    ImmersionBar.with(this)
        .applySystemFits(true)
        .fullScreen(statusBarDarkFont)
        .hideBar(barHide)
        .init()
}

/**
 * 将游戏添加到游戏库（如果不存在的话）
 */
suspend fun addGameFromLibrary(
    gameRealName: String?,
    gamePackageName: String?,
    gameType: Int,
    launchInfoJson: String?,
    showToast: Boolean
) {
    // A null or empty package returns before any database access, so no row is added and no toast
    // is shown.
    if (gamePackageName.isNullOrEmpty()) {
        return
    }

    // 在IO线程中检查游戏库中是否存在该游戏
    withContext(Dispatchers.IO) {
        val appDao = GameSirUxDB.getInstance().gameLibraryDao()
        // The existence check uses findByPackageName, while removal and date updates look rows up
        // through findByPkgAndLaunchType. When a row is already found, the function does nothing
        // at all.
        val existingGame = appDao.findByPackageName(gamePackageName, gameType)

        // 如果游戏不存在，添加到游戏库
        if (existingGame == null) {
            // The new row holds the current uid as a string, the given type and package, the
            // launch info or an empty string when it is null, and the current time. Rows are only
            // ever added here, never overwritten.
            val addGameFlow = GameSirUxDB.getInstance().gameLibraryDao().observeScreenRecordInsert(
                GameLibraryTable(
                    UserManager.getUid().toString(),
                    gameType,
                    gamePackageName,
                    launchInfoJson ?: "",
                    Date(System.currentTimeMillis())
                )
            )

            // Each true emission shows the toast when showToast is set, then switches to Main to
            // redraw the launcher. A false emission is ignored.
            addGameFlow.collect {
                if (it) {
                    if (showToast) {
                        val desc =
                            StringUtils.getString(R.string.pc_game_detail_add_game_hint, gameRealName)
                        Toaster.show(desc)
                    }

                    // 在主线程中更新UI
                    withContext(Dispatchers.Main) {
                        // Refresh launcher view
                        TheRouter.get(ILandscapeLauncherNavService::class.java)?.showLandscapeNav()
                    }
                }
            }
        }
    }
}

/**
 * 从游戏库中删除游戏（如果存在的话）
 * @param gamePackageName 游戏包名
 * @param gameType 游戏类型
 */
suspend fun removeGameFromLibrary(gamePackageName: String?, gameType: Int) {
    withContext(Dispatchers.IO) {
        val appDao: GameLibraryDao = GameSirUxDB.getInstance().gameLibraryDao()

        // The lookup emits once, so flatMapLatest simply feeds its row into removeGameLaunchFlow.
        // collect runs, and the launcher redraws, only when a row was actually deleted.
        appDao.gameRecordFlow(gamePackageName, gameType)
            .flatMapLatest {
                removeGameLaunchFlow(it)
            }
            .collect {
                withContext(Dispatchers.Main) {
                    // Refresh launcher view to remove the game from launcher
                    TheRouter.get(ILandscapeLauncherNavService::class.java)?.showLandscapeNav()
                }
            }
    }
}

fun setupPcStreamSlider(recyclerView: RecyclerView, itemClick: (id: Int) -> Unit) {
    // Three fixed entries with ids 1 to 3, each with a drawable, so each one binds with its icon
    // visible.
    val mutable = mutableListOf<Menu>().apply {
        add(Menu(1, R.drawable.pc_keypad, StringUtils.getString(R.string.pc_keyboard)))
        add(Menu(2, R.drawable.pc_show_desktop, StringUtils.getString(R.string.pc_show_desktop)))
        add(Menu(3, R.drawable.pc_all_windows, StringUtils.getString(R.string.pc_all_windows)))
    }

    // Uses a vertical linear layout and one item type; the models are assigned after setup, and
    // binding fills in each row.
    recyclerView.linear().setup {
        addType<Menu>(R.layout.pc_adapter_stream_slider_item)
        onBind {
            val itemMenu = getModel<Menu>()
            val itemBinding = getBinding<PcAdapterStreamSliderItemBinding>()

            // A non-zero icon shows iconIv and titleTv and hides titleTv2. Icon 0 makes iconIv
            // invisible, which still keeps its space, and swaps to titleTv2.
            if (itemMenu.icon != 0) {
                itemBinding.iconIv.visible()
                itemBinding.iconIv.setImageResource(itemMenu.icon)
                itemBinding.titleTv.visible()
                itemBinding.titleTv2.gone()
            } else {
                itemBinding.iconIv.invisible()
                itemBinding.titleTv2.visible()
                itemBinding.titleTv.gone()
            }

            itemBinding.titleTv.text = itemMenu.title

            // The listener is set again on every bind, so a recycled row always reports the id of
            // the model it currently shows.
            itemView.setThrottledClickListener {
                itemClick(itemMenu.id)
            }
        }
    }.models = mutable
}

fun AppView.showAppMenu(selectedApp: AppView.AppObject, iconImageView: ImageView?) {
    val data: MutableList<PcListTitleMenuEntity> = mutableListOf()
    // With no app running (runningAppId 0), neither resume, quit nor quit-and-start is offered.
    // For the running app the menu gains 1 (resume) and 2 (quit); for any other app it gains 4
    // (quit and start). No id 3 is ever added.
    if (runningAppId != 0) {
        if (runningAppId == selectedApp.app.appId) {
            data.add(
                PcListTitleMenuEntity(
                    1,
                    resources.getString(R.string.applist_menu_resume)
                )
            )
            data.add(
                PcListTitleMenuEntity(
                    2,
                    resources.getString(R.string.applist_menu_quit)
                )
            )
        } else {
            data.add(
                PcListTitleMenuEntity(
                    4,
                    resources.getString(R.string.applist_menu_quit_and_start)
                )
            )
        }
    }
    data.add(PcListTitleMenuEntity(5, resources.getString(R.string.applist_menu_details)))

    // The shortcut entry (6) appears only when the icon view holds a drawable with a bitmap.
    iconImageView?.let {
        val icon = iconImageView.drawable as BitmapDrawable?
        if (icon != null && icon.bitmap != null) {
            data.add(
                PcListTitleMenuEntity(
                    6,
                    resources.getString(R.string.applist_menu_scut)
                )
            )
        }
    }

    // Delete (7) is offered unless the app is the one running and not hidden. For example, with
    // app 12 running and app 12 selected and not hidden, the menu is 1, 2, 5, perhaps 6, and has
    // no 7.
    if (runningAppId != selectedApp.app.appId || selectedApp.isHidden) {
        data.add(PcListTitleMenuEntity(7, StringUtils.getString(R.string.pc_delete)))
    }

    PcStreamListTitleMenuFocusDialog(data) {
        val appView = this
        // The title menu is found by the tag it was shown under and dismissed before the chosen
        // action opens its own dialog or call.
        val prevDialog =
            supportFragmentManager.findFragmentByTag("DesktopPcStreamListTitleMenuFocusDialog")
                as DialogFragment?
        prevDialog?.dismiss()

        when (it) {
            1 -> ServerHelper.doStart(appView, selectedApp.app, appView.computer, appView.managerBinder)
            2 -> PcStreamConfirmDialog(
                desc = resources.getString(R.string.applist_quit_confirmation),
                confirmStr = resources.getString(R.string.yes),
                cancelStr = resources.getString(R.string.no),
            ) { position ->
                when (position) {
                    1 -> {
                        // isQuittingApp stays true until doQuit's completion callback clears it.
                        // That callback then asks the poller for an immediate refresh, if there is
                        // a poller.
                        appView.isQuittingApp = true
                        ServerHelper.doQuit(
                            appView,
                            appView.computer,
                            selectedApp.app,
                            appView.managerBinder
                        ) {
                            appView.isQuittingApp = false
                            appView.poller?.pollNow()
                        }
                    }
                }
            }.show(supportFragmentManager, "PcStreamConfirmDialog")

            // Quit and start shows the quit confirmation text, and on position 1 it only calls
            // doStart with the selected app.
            4 -> PcStreamConfirmDialog(
                desc = resources.getString(R.string.applist_quit_confirmation),
                confirmStr = resources.getString(R.string.yes),
                cancelStr = resources.getString(R.string.no),
            ) { position ->
                when (position) {
                    1 -> {
                        ServerHelper.doStart(appView, selectedApp.app, appView.computer, appView.managerBinder)
                    }
                }
            }.show(supportFragmentManager, "PcStreamConfirmDialog")

            5 -> PcStreamDescFocusDialog(
                title = resources.getString(R.string.title_details),
                desc = selectedApp.app.toString(),
            ).show(supportFragmentManager, "DesktopPcStreamBulletinFocusDialog")

            6 -> {
                // The drawable is read again at click time. If it has no bitmap, nothing happens;
                // a failed createAppShortcut shows a toast.
                val icon = iconImageView?.drawable as BitmapDrawable?
                if (icon != null) {
                    val bmp = icon.bitmap
                    if (bmp != null && !shortcutHelper.createAppShortcut(
                            appView.computer,
                            selectedApp.app,
                            bmp
                        )
                    ) {
                        Toaster.show(
                            resources.getString(
                                R.string.unable_to_pin_shortcut
                            )
                        )
                    }
                }
            }

            7 -> PcStreamConfirmDialog(
                desc = StringUtils.getString(R.string.pc_confirm_delete) + selectedApp.app.appName,
                confirmStr = resources.getString(R.string.yes),
                cancelStr = resources.getString(R.string.no),
            ) { position ->
                when (position) {
                    1 -> {
                        // The id is added to hiddenApps before the reload, so the reloaded list
                        // already treats the app as hidden.
                        hiddenApps.add(selectedApp.app.appId)
                        cleanupAndLoadAppsSuspend(true)
                    }
                }
            }.show(supportFragmentManager, "PcStreamConfirmDialog")
        }
    }.show(supportFragmentManager, "DesktopPcStreamListTitleMenuFocusDialog")
}

suspend fun updateDateForPackageNameSuspend(gamePackageName: String?, gameType: Int) {
    withContext(Dispatchers.IO) {
        val appDao: GameLibraryDao = GameSirUxDB.getInstance().gameLibraryDao()

        // The lookup row passes into updateDateFlow, and the redraw runs only after a date is
        // written. For example, a null package makes the lookup emit null, so updateDateFlow emits
        // nothing and collect never runs.
        appDao.gameRecordFlow(gamePackageName, gameType)
            .flatMapLatest {
                updateDateFlow(it)
            }
            .collect {
                withContext(Dispatchers.Main) {
                    // Refresh launcher view
                    TheRouter.get(ILandscapeLauncherNavService::class.java)?.showLandscapeNav()
                }
            }
    }
}

fun updateDateForPackageName(packageName: String, gameType: Int, activity: AppCompatActivity) {
    // Runs in the activity's scopeLife scope. Any failure is logged under the tag
    // addGameFromLibrary with its message and is not rethrown to the caller.
    activity.scopeLife {
        updateDateForPackageNameSuspend(packageName, gameType)
    }.catch {
        LogA.logInfo("addGameFromLibrary", "Failed to update date screen record: ${it.message}")
    }
}
