/*
 * Implements the launcher navigation service and registers it with TheRouter through
 * @ServiceProvider, so callers can reach it through the interface. Most methods pass their work on
 * to RouterUtils, UserSteamGamesFragment, the uninstall helpers or AppLauncher. PC streams go
 * through openNavRoute, which wraps the caller's params in a type-1402 LauncherConfig.
 * openGameWebPage builds a home-screen shortcut whose intent reopens LandscapeLauncherMainActivity
 * with startup type 1401. The result callbacks for that shortcut go to the lazily created
 * PsStreamShortcutAction, which is the only state the service holds.
 */
package com.xj.landscape.launcher.soa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.sendEvent
import com.therouter.inject.ServiceProvider
import com.zenverex.module.psstream.R
import com.xj.adb.wifiui.showXjaInjectControl
import com.xj.common.service.ILandscapeLauncherNavService
import com.xj.landscape.launcher.data.model.entity.GameStartupParams
import com.xj.landscape.launcher.data.model.entity.SteamGameType
import com.xj.landscape.launcher.event.SendChangDefaultListPosEvent
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import com.xj.landscape.launcher.router.RouterUtils
import com.xj.landscape.launcher.ui.LandscapeLauncherMainActivity
import com.xj.landscape.launcher.ui.steam.game.UserSteamGamesFragment
import com.xj.landscape.launcher.utils.UninstallGameConfirmHelper
import com.xj.landscape.launcher.utils.UninstallGameHelper
import com.xj.muugi.shortcut.core.Shortcut
import com.xj.muugi.shortcut.core.ShortcutAction
import com.xj.muugi.shortcut.core.setActionIntent
import com.xj.muugi.shortcut.core.setIconRes

@ServiceProvider
class ILandscapeLauncherNavServiceImpl : ILandscapeLauncherNavService {

    /**
     * The intent's context is whichever activity is on top when this is called. The target is
     * always the main launcher activity.
     */
    override fun getLaunchIntent(): Intent {
        return Intent(ActivityUtils.getTopActivity(), LandscapeLauncherMainActivity::class.java)
    }

    override fun createLauncherFragment(bundle: Bundle?): Fragment {
        // Uses the same fragment as createNavFragment, but with the Steam_All type instead of
        // HasDownload. The bundle is passed through unchanged.
        return UserSteamGamesFragment.newInstance(SteamGameType.Steam_All, bundle)
    }

    override fun openLandscapeLauncher() {
        // Shows the inject control over the current top activity instead of starting a new
        // activity.
        showXjaInjectControl(ActivityUtils.getTopActivity())
    }

    override fun createNavFragment(bundle: Bundle?): Fragment {
        return UserSteamGamesFragment.newInstance(SteamGameType.HasDownload, bundle)
    }

    override fun showLandscapeNav() {
        // Sends a channel event carrying ENTER_SERVER rather than touching views directly.
        // Whichever receiver handles the event decides what is shown.
        sendEvent(SendChangDefaultListPosEvent(LandscapeLauncherMainActivity.ENTER_SERVER))
    }

    override fun hideLandscapeNav() {
        RouterUtils.hideLandscapeNav()
    }

    /**
     * Uninstalls the game (server id, local id, Steam app id) and removes it from the library;
     * playBack gets true once the helper returns.
     */
    override suspend fun requestGameLaunch(
        gameId: String?,
        gameSvrId: String?,
        moduleId: String?,
        playBack: ((Any?) -> Unit)?
    ) {
        // playBack is called only after this returns. If it throws, the callback never runs.
        val result = UninstallGameHelper.uninstallGame(
            gameId,
            gameSvrId,
            moduleId,
            true,
        )
        // The callback gets true only for a full uninstall, whose result holds Unit.
        playBack?.invoke(result.getOrNull() == Unit)
    }

    override fun openGameDetail(id: Int, localGameId: String, name: String, exePath: String) {
        RouterUtils.openGameDetail(id, localGameId, name, exePath)
    }

    /**
     * Starts an installed PC game (launch type 1403): the same path as openGameDetail.
     */
    override fun launchPcGame(id: Int, localGameId: String, name: String, exePath: String) {
        openGameDetail(id, localGameId, name, exePath)
    }

    /**
     * Starts a PC stream game (launch type 1402) from its JSON parameters.
     */
    override fun launchPcStream(params: String?) {
        openNavRoute(params)
    }

    /**
     * Asks the user to confirm removing a game from the library; the callback runs once removed.
     */
    override fun confirmRemoveGame(
        activity: FragmentActivity,
        name: String,
        gameSvrId: String,
        path: String?,
        startPath: String?,
        callback: (() -> Unit)?
    ) {
        // All the work happens in startGameWithCallback, which shows the remove-game confirmation
        // dialog.
        startGameWithCallback(activity, name, gameSvrId, path, startPath, callback)
    }

    override fun startGameWithCallback(
        activity: FragmentActivity,
        name: String,
        gameSvrId: String,
        path: String?,
        startPath: String?,
        callback: (() -> Unit)?
    ) {
        // Passes null as the sixth dialog argument. The callback is forwarded as is, so it runs
        // only if the dialog helper calls it.
        UninstallGameConfirmHelper().showRemoveGameConfirmDialog(
            activity,
            name,
            gameSvrId,
            path,
            startPath,
            null,
            callback
        )
    }

    override fun openGameWebPage(context: Context?, shortcutId: String?, shortLabel: String?, iconType: String?) {
        // Returns without doing anything if there is no context or no shortcut id. The id is used
        // both as the shortcut id and as the "id" extra.
        context ?: return
        shortcutId ?: return
        // The PS4 icon is the default. Only the exact string "PS5" switches to the PS5 icon; null,
        // "ps5" or any other value keeps PS4.
        var iconResId = R.drawable.ps_ic_ps4
        when (iconType) {
            "PS5" -> {
                iconResId = R.drawable.ps_ic_ps5
            }
        }
        val builder = ShortcutInfoCompat.Builder(context, shortcutId)
            .setShortLabel(shortLabel ?: "")
            .setAlwaysBadged()
        builder.setIconRes(iconResId, context)

        val intent = Intent(context, LandscapeLauncherMainActivity::class.java).apply {
            putExtra("isShortcut", true)
            // Startup type 1401 marks a shortcut launch. This is a different value from the 1402
            // stream type that openNavRoute uses.
            putExtra("startup_type", 1401)
            putExtra("id", shortcutId)
        }
        builder.setActionIntent(intent, Intent.ACTION_VIEW)
        val info = builder.build()
        // shortcutAction receives the submission, update and permission-denied callbacks for this
        // request.
        Shortcut.getInstance().createShortcut(context, info, true, true, shortcutAction)
    }

    override fun openLandscapeSettings(context: Context?) {
        RouterUtils.openLandscapeSettings(context)
    }

    override fun openNavRoute(params: String?) {
        // launchType and packageName carry the same 1402 value. The caller's params are handed to the
        // PC stream launcher.
        val launchConfig = LauncherConfig(
            launchType = 1402,
            launcherParams = GameStartupParams(),
            packageName = "1402",
            gameName = "",
            params = params ?: ""
        )
        // AppLauncher chooses the launch path from the config's launch type.
        AppLauncher.launch(launchConfig)
    }

    /**
     * Created lazily, so one action with this log tag is built per service instance, on its first
     * shortcut request, and reused after that.
     */
    val shortcutAction: ShortcutAction by lazy {
        PsStreamShortcutAction("createPSStreamShortcut")
    }
}
