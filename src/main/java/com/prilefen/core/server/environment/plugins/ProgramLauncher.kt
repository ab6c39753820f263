/*
 * Builds an environment and command line for one program and starts it through Android's linker64,
 * adding box64 in front when the configured Wine build is not arm64. launch() gathers fixed
 * environment values, preload libraries, PATH and library paths, then lays the caller's envVars
 * over them. It hands everything to ProcessHelper.exec and returns the new pid. restart, stop,
 * suspend, resume and the exit callback all read or write pid under one companion-level lock. That
 * lock is shared by every launcher instance.
 */
package com.prilefen.core.server.environment.plugins

import com.prilefen.core.Wine
import com.prilefen.core.server.environment.ProgramPlugin
import com.prilefen.core.trans_layer.Box64DynarecConfig
import com.prilefen.core.utils.Callback
import com.prilefen.core.utils.EnvVars
import com.prilefen.core.utils.ProcessHelper
import com.prilefen.openapi.WinAPI

import java.io.File

class ProgramLauncher: ProgramPlugin() {
    var command: String? =  null
    var args: List<String>? = null
    var envVars: EnvVars? = null
    var name: String? = null
    var exitCallback: Callback? = null
    var outputCallback: Callback? = null
    var errorCallback: Callback? = null
    var wine: Wine? = null
    var box64Path: String? = null
    /**
     * When true, libsandboxfs.so from the image root is preloaded after libvfs.so.
     */
    var sandbox = false
    /**
     * -1 means no tracked process. restart stores a new value, and both stop and the exit callback
     * put it back to -1.
     */
    var pid = -1
    /**
     * Applied after the fixed BOX64_* values, and only when box64 is used.
     */
    val box64Config = Box64DynarecConfig()

    companion object {
        // Lives in the companion, so all launchers serialize on the same monitor, not one per
        // instance.
        private val lock = Any()
    }

    /**
     * launch runs while the lock is held, so an exit callback from the killed process cannot clear
     * the new pid before it is stored.
     */
    override fun restart() {
        synchronized(lock) {
            stop()
            pid = launch()
        }
    }

    override fun stop() {
        synchronized(lock) {
            if (pid != -1) {
                // Killing the process does not run the exit callback here; pid is reset directly.
                android.os.Process.killProcess(pid)
                pid = -1
            }
        }
    }

    fun applyBox64Env(vars: EnvVars) {
        vars.put("BOX64_NOBANNER", "1")
        vars.put("BOX64_DYNAREC", "1")
        vars.put("BOX64_X11GLX", "1")
        vars.put("BOX64_NORCFILES", "1")
        vars.put("BOX64_MMAP32", "1")
        box64Config.applyTo(vars)
    }

    /**
     * The copy gets a new EnvVars built from this one, while args, callbacks and wine are shared
     * references. pid and box64Config are not carried over, so the copy starts at -1 with a fresh
     * config.
     */
    fun copy(): ProgramLauncher {
        val launcher = ProgramLauncher()
        launcher.command = command
        launcher.args = args
        launcher.envVars = EnvVars(envVars)
        launcher.name = name
        launcher.exitCallback = exitCallback
        launcher.outputCallback = outputCallback
        launcher.errorCallback = errorCallback
        launcher.wine = wine
        launcher.box64Path = box64Path
        launcher.sandbox = sandbox
        return launcher
    }

    /**
     * Does not store pid itself; restart does that with the returned value.
     */
    fun launch(): Int {
        val fs = environment.imageFs
        val rootFs = fs.rootDir
        val tmpDir = environment.tmpDir
        val wineLocal = wine

        // Wine builds that are not arm64 run through box64
        val bOverrideWithBox64 = wineLocal != null && (!wineLocal.isArm64)
        val envVars = EnvVars()
        if (bOverrideWithBox64) {
            applyBox64Env(envVars)
        }

        val libvfs = File(WinAPI.getInstance().context.applicationInfo.nativeLibraryDir, "libvfs.so")

        envVars.put("PRILEFEN_ROOT_FS", WinAPI.getInstance().dataDirPath)
        if (sandbox) {
            val libsandbox = File(fs.rootDir, "/lib/libsandboxfs.so")
            envVars.put("LD_PRELOAD", libvfs.absolutePath + ":" + libsandbox)
        } else {
            envVars.put("LD_PRELOAD", libvfs.absolutePath)
        }
        envVars.put("PRILEFEN_VFS", libvfs.absolutePath)

        envVars.put("PRILEFEN_PRELOADER", "/system/bin/linker64")
        envVars.put("HOME", fs.homeDir.path)
        envVars.put("XDG_DATA_HOME", fs.homeDir.path)
        envVars.put("XDG_RUNTIME_DIR", tmpDir.path)
        envVars.put("USER", "steamuser")
        envVars.put("TMPDIR", tmpDir.path)
        envVars.put("DISPLAY", ":0")

        // Example with rootFs "/r", Wine path "/w" and box64 in use: PATH becomes
        // "/r/bin:/w/x86_64/bin/".
        val pathBuilder = StringBuilder()
        pathBuilder.append(rootFs.toString() + "/bin")
        if (wineLocal != null) {
            val winePath = wineLocal.path
            pathBuilder.append(":" + winePath + "/")
            if (bOverrideWithBox64) {
                pathBuilder.append("x86_64/bin/")
            } else {
                pathBuilder.append("arm64-v8a:arm64-v8a/bin")
            }
        }
        envVars.put("PATH", pathBuilder.toString())
        envVars.put("LD_LIBRARY_PATH", rootFs.toString() + "/lib:" + rootFs.toString() + "/lib/x86_64-bionic:/system/lib64")
        envVars.put("ANDROID_SYSVSHM_SERVER", rootFs.toString() + "/tmp/.sysvshm/SM0")

        // The property must be written with this. because the local envVars shadows it; the
        // caller's values are merged after every built-in value.
        this.envVars?.let { envVars.putAll(it) }

        val cmd = mutableListOf<String>()
        cmd.add("/system/bin/linker64")
        if (bOverrideWithBox64) {
            // A null or empty box64Path falls back to the box64 in the image's bin directory.
            val resolvedBox64 = box64Path?.takeIf { it.isNotEmpty() } ?: (rootFs.toString() + "/bin/box64")
            cmd.add(resolvedBox64)
        }

        this.command?.let { binary ->
            if (!bOverrideWithBox64 && wineLocal != null) {
                // For an arm64 Wine, the command is resolved under its arm64-v8a/bin. For example,
                // "wine explorer" becomes "/w/arm64-v8a/bin/wine explorer" before splitting.
                cmd.addAll(ProcessHelper.splitCommand("${wineLocal.path}/arm64-v8a/bin/$binary"))
            } else {
                cmd.addAll(ProcessHelper.splitCommand(binary))
            }
        }

        this.args?.let { cmd.addAll(it) }

        // Declared before exec so the exit lambda can compare against the pid this call produced.
        var launchedPid = -1
        launchedPid = ProcessHelper.exec(
            cmd.toTypedArray(),
            envVars.toArray(),
            rootFs,
            { exitCode ->
                synchronized(lock) {
                    // pid is cleared under the lock before exitCallback runs, so the callback
                    // already sees no running process; a pid that a restart has stored since is
                    // left alone.
                    if (pid == launchedPid) {
                        pid = -1
                    }
                }
                exitCallback?.call(exitCode)
            },
            outputCallback,
            errorCallback
        )
        return launchedPid
    }

    /**
     * Does nothing when no process is tracked; resume below follows the same rule.
     */
    fun suspend() {
        synchronized(lock) {
            if (pid != -1) {
                ProcessHelper.suspendProcess(pid)
            }
        }
    }

    fun resume() {
        synchronized(lock) {
            if (pid != -1) {
                ProcessHelper.resumeProcess(pid)
            }
        }
    }
}
