// Stands in for the runtime's program environment: the image file system its programs run in, its
// temporary directory, and the plugins (helper servers) and launchers of a session, which it
// starts, stops, and pauses and resumes (the launchers' processes, by signal).
package com.prilefen.core.server.environment

import android.content.Context
import com.prilefen.core.server.environment.plugins.ProgramLauncher
import java.io.File

class ProgramEnvironment(val context: Context, val imageFs: ImageFs) {
    val tmpDir: File get() = File(imageFs.rootDir, "tmp")

    private val plugins = mutableListOf<ProgramPlugin>()
    private val launchers = mutableListOf<ProgramLauncher>()

    fun addPlugin(plugin: ProgramPlugin) {
        plugin.environment = this
        plugins.add(plugin)
    }

    /** Launchers are started by their own restart, not by [start]. */
    fun addLauncher(launcher: ProgramLauncher) {
        launcher.environment = this
        if (launcher !in launchers) launchers.add(launcher)
    }

    fun start() {
        tmpDir.mkdirs()
        plugins.forEach { it.restart() }
    }

    fun stop() {
        launchers.forEach { it.stop() }
        plugins.forEach { it.stop() }
    }

    fun pause() = launchers.forEach { it.suspend() }

    fun resume() = launchers.forEach { it.resume() }
}
