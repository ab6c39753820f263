package com.xj.prilefen

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.prilefen.core.Container
import com.prilefen.openapi.Config
import com.prilefen.openapi.WinAPI
import com.therouter.inject.ServiceProvider
import com.xj.common.utils.LogA
import com.xj.prilefen.api.bean.IPrileFenService
import com.xj.prilefen.api.bean.WineActivityData
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.PrileFenFileExplorer
import com.xj.prilefen.download.PrileFenFilePaths
import java.io.File

/**
 * The module's IPrileFenService: each game runs in a Wine container named by its game id;
 * components and dependencies are installed into that container from their download folders.
 */
@ServiceProvider
class PrileFenServiceImpl : IPrileFenService {

    override fun installComponent(gameId: String, name: String, force: Boolean): Boolean {
        val container = getEmuContainer(gameId) ?: return false
        // Without force, a component that is already there and not broken is not installed again.
        if (!force && container.getComponents().any { it.name == name && !it.broken }) return true
        return WinAPI.getInstance().installComponent(
            File(container.path),
            File(WinAPI.getInstance().getComponentsDir(), name)
        )
    }

    override fun installDependency(containerId: String, name: String, force: Boolean): Boolean {
        val container = getEmuContainer(containerId) ?: return false
        if (!force && container.getComponents().any { it.name == name && !it.broken }) return true
        return runCatching {
            val manager = WinAPI.getInstance()
                .createDependencyManager(File(PrileFenFilePaths.getDependencyDir(name)), container)
                ?: return false
            manager.install()
            true
        }.onFailure {
            LogA.log("installDependency $name failed: $it")
        }.getOrDefault(false)
    }

    override fun installDep(gameId: String, depName: String, force: Boolean): Boolean =
        installDependency(gameId, depName, force)

    override fun getEmuContainer(gameId: String): Container? =
        containers.getOrPut(gameId) {
            WinAPI.getInstance().getContainers().firstOrNull { it.name == gameId } ?: return null
        }

    override fun startWineActivity(data: WineActivityData) {
        launchWineActivity(data) {
            if (!it) LogA.log("startWineActivity failed for game ${data.gameId}")
        }
    }

    override fun launchWineActivity(data: WineActivityData, onResult: (Boolean) -> Unit) {
        val api = WinAPI.getInstance()
        val container = getEmuContainer(data.gameId)
        val activityClass = api.activityClass
        // Without the image-fs or the game's container the setup fetches and installs them first,
        // then starts the game itself (PcEmuSetupDialog.startGame).
        val host = ActivityUtils.getTopActivity()
        if ((!api.isImageFsInstalled() || container == null) && host != null) {
            val dialog = PcEmuSetupDialog(host, data).apply { show() }
            PrileFenFileExplorer.checkGameConfigIsDownloaded(data.gameId, PcEmuSetupDownloadListener(dialog))
            return
        }
        if (container == null || activityClass == null) {
            onResult(false)
            return
        }
        val config = Config(data.gameName).apply {
            exePath = data.exeName
            gameDir = File(data.exeName).parent ?: ""
        }
        val result = runCatching {
            api.startContainerActivity(Utils.getApp(), container, config, activityClass)
        }
        onResult(result.isSuccess)
    }

    override fun isPlaying(): Boolean {
        val manager = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.any { it.processName.endsWith(":wine") } == true
    }

    /** Video in the launcher pauses while a game session runs. */
    override fun canResumeVideo(): Boolean = !isPlaying()

    override fun clearEmuCache() {
        containers.clear()
    }

    companion object {
        private val containers = mutableMapOf<String, Container>()

        /** WinAPI starts games in WineActivity, the game session screen. */
        fun initMainProcess(application: Application) {
            WinAPI.getInstance().init(application, WineActivity::class.java)
            // Downloads left from an earlier run are followed too (their rows, pages and unzip).
            PrileFenDownloadManager.ensureStarted()
        }

        fun initWineProcess(application: Application) {
            WinAPI.getInstance().init(application, WineActivity::class.java)
        }
    }
}
