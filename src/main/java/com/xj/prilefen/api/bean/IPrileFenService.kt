package com.xj.prilefen.api.bean

import com.prilefen.core.Container

/**
 * PC-game (Windows runtime) module service, found through TheRouter.get(IPrileFenService::class.java).
 */
interface IPrileFenService {
    /** Installs the downloaded component [name] into the container of [gameId]; true on success. */
    fun installComponent(gameId: String, name: String, force: Boolean): Boolean

    /** Installs the downloaded dependency [name] into container [containerId]; true on success. */
    fun installDependency(containerId: String, name: String, force: Boolean): Boolean

    /** Installs the downloaded dependency [depName] into the container of [gameId]. */
    fun installDep(gameId: String, depName: String, force: Boolean): Boolean

    fun getEmuContainer(gameId: String): Container?

    fun startWineActivity(data: WineActivityData)

    /** Starts the game session; [onResult] gets false when it cannot be started. */
    fun launchWineActivity(data: WineActivityData, onResult: (Boolean) -> Unit)

    /** True while a game session (":wine" process) runs. */
    fun isPlaying(): Boolean

    fun canResumeVideo(): Boolean

    /** Drops what the service holds about emulator data after that data was removed. */
    fun clearEmuCache()
}
