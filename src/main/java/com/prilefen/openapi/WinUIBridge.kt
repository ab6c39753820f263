/*
 * Bridges an Android activity to a Wine session drawn by an X server. attach() reads the container
 * path and Config from the launching intent, opens the control file, kills leftover processes and
 * routes touch, hover, motion and captured-pointer input through a TouchInputHandler into XServer.
 * boot() must follow attach(): it prepares the prefix drives and registry, builds the environment
 * variables, configures the program launchers and socket plugins, then starts XServer and the
 * ProgramEnvironment. Launchers start only from XServer's initialized and first-window callbacks,
 * and later calls pause, resume or end the session by suspending or killing every process outside
 * the app's own processes.
 */
package com.prilefen.openapi

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.ConditionVariable
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import com.kichik.pecoff4j.io.PEParser
import com.prilefen.core.Container
import com.prilefen.core.GamePad
import com.prilefen.core.IRemoteCallback
import com.prilefen.core.RegistryHelper
import com.prilefen.core.Wine
import com.prilefen.core.WineHelper
import com.prilefen.core.input.InputEventSender
import com.prilefen.core.input.InputStub
import com.prilefen.core.input.TouchInputHandler
import com.prilefen.core.server.XServer
import com.prilefen.core.server.environment.ImageFs
import com.prilefen.core.server.environment.ProgramEnvironment
import com.prilefen.core.server.environment.ProgramPlugin
import com.prilefen.core.server.environment.plugins.ALSAServerPlugin
import com.prilefen.core.server.environment.plugins.GamePadPlugin
import com.prilefen.core.server.environment.plugins.NetworkInfoUpdatePlugin
import com.prilefen.core.server.environment.plugins.PerfPlugin
import com.prilefen.core.server.environment.plugins.ProgramLauncher
import com.prilefen.core.server.environment.plugins.PulseAudioPlugin
import com.prilefen.core.server.environment.plugins.RenderDocPlugin
import com.prilefen.core.server.environment.plugins.SysVSharedMemoryPlugin
import com.prilefen.core.server.perf.PerfEventListener
import com.prilefen.core.server.socket.UnixSocketConfig
import com.prilefen.core.utils.Callback
import com.prilefen.core.utils.CpuInfoCollector
import com.prilefen.core.utils.EnvVars
import com.prilefen.core.utils.FileUtils
import com.prilefen.core.utils.ProcessHelper
import com.prilefen.core.utils.ProfilePuller
import com.prilefen.core.utils.RemoteFeature
import com.prilefen.core.utils.StorageManagerCompat
import com.prilefen.core.utils.WinUtils
import com.prilefen.ui.X11View
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.RandomAccessFile

class WinUIBridge {

    companion object

    /**
     * Found in attach(); its rootDir anchors the control file, the /tmp socket paths and the box64
     * and reshade config files.
     */
    private lateinit var imageFs: ImageFs
    private lateinit var container: Container
    private lateinit var wine: Wine
    private lateinit var environment: ProgramEnvironment
    /**
     * Passed to the session as GAMESCOPE_CONTROL_PATH; bytes 0–1 hold a 16-bit value and byte 2 a
     * flag.
     */
    private lateinit var controlFile: File
    /**
     * Opened read-write in attach() and kept open for the session, so each write seeks to a fixed
     * offset instead of reopening the file.
     */
    private lateinit var controlRandomAccessFile: RandomAccessFile
    private lateinit var x11View: X11View
    private lateinit var inputHandler: TouchInputHandler
    private lateinit var config: Config
    private lateinit var activity: Activity
    /**
     * Runs bin/gamescope-wm; it is added to the environment only 2000 ms after the first X window
     * is realized.
     */
    private lateinit var wmLauncher: ProgramLauncher
    private lateinit var programLauncher: ProgramLauncher
    /**
     * Stays null unless config.winePrefix is non-empty; launchSteam builds it with
     * programLauncher.copy() and then replaces the command and args.
     */
    private var steamLauncher: ProgramLauncher? = null
    private lateinit var perfPlugin: PerfPlugin
    private lateinit var shmPlugin: SysVSharedMemoryPlugin
    private lateinit var profilePuller: ProfilePuller
    /**
     * Set in addRemoteFileEnv; hasUserProcess counts a process only if its command line contains
     * this text, and while it is null the !! throws inside the try, so every pid is skipped.
     */
    private var exeMatchPath: String? = null
    private var dependencyInstaller = false
    private var remoteCallback: IRemoteCallback? = null
    /**
     * Non-null exactly while the session is suspended; it stops a second suspend from overwriting
     * the list and lets resume target the same pids.
     */
    private var savedProcesses: List<Int>? = null
    private var x11ContainerView: ViewGroup? = null
    private var onReady: (() -> Unit)? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Opened by onFirstWindowRealized; the watchdog thread waits on it for up to 5 s before
     * polling.
     */
    private val readyCondition = ConditionVariable()

    /**
     * Time of the previous fps read; the interval since then is what XServer.getFps receives.
     */
    private var lastFpsTime = System.currentTimeMillis()
    /**
     * Names read from /proc/<pid>/comm that hasUserProcess ignores, so these background processes
     * never count as the running program.
     */
    private val systemProcessNames = setOf(
        "wineserver",
        "linker64",
        "start.exe",
        "services.exe",
        "winedevice.exe",
        "plugplay.exe",
        "svchost.exe",
        "rpcss.exe",
        "explorer.exe",
        "steam.exe",
        "tabtip.exe",
        "steamwebhelper.exe",
    )

    /**
     * Volume and back keys return false so the activity's default handling still runs; events
     * matching the Xbox gamepad layout are reported as consumed without reaching the X server, and
     * all other keys go to inputHandler.
     */
    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> return false
            KeyEvent.KEYCODE_BACK -> return false
            else -> {}
        }
        if (GamePad.matchesLayout(event, GamePad.Layout.LAYOUT_XBOX)) {
            return true
        }
        return inputHandler.handleKey(x11View, event)
    }

    fun dispatchPointerCaptureEvent(event: MotionEvent?): Boolean {
        // Forwards only while x11View holds pointer capture; otherwise it returns false so the
        // caller can route the event elsewhere.
        if (x11View.hasPointerCapture()) {
            return inputHandler.handleTouch(x11ContainerView, x11View, event)
        }
        return false
    }

    /**
     * Teardown order: kill session processes, stop the environment if boot() created it, stop
     * XServer, finish the activity, report the code to the remote callback (null becomes 0), then
     * kill this process. A failing callback is only logged, so the final kill still happens.
     */
    fun exitApp(exitCode: Int? = 0) {
        for (pid in getUserProcessIds()) {
            Process.killProcess(pid)
        }

        if (::environment.isInitialized) {
            environment.stop()
        }

        XServer.stop()
        activity.finish()
        Log.e("EmuWindowContext", "Bye!")
        if (remoteCallback != null) {
            Log.d("EmuWindowContext", "Complete remote callback with code $exitCode")
            try {
                remoteCallback?.onCompleted(exitCode ?: 0)
            } catch (ex: Exception) {
                Log.e("EmuWindowContext", "Error completing remote callback", ex)
            }
        }
        // Nothing after this call runs, so the callback above must come first.
        Process.killProcess(Process.myPid())
    }

    fun getConfig(): Config {
        return config
    }

    /**
     * Synchronized so two readers can't interleave the read and update of lastFpsTime; each read
     * restarts the interval, e.g. reads 500 ms apart pass 500 to XServer.getFps.
     */
    @get:Synchronized
    val fps: Int
        get() {
            val previousFpsTime = lastFpsTime
            lastFpsTime = System.currentTimeMillis()
            return XServer.getFps(lastFpsTime - previousFpsTime)
        }

    val profileValue: Float
        get() = profilePuller.value

    /**
     * Returns the raw /proc cmdline text, whose arguments are separated by NUL bytes; trim()
     * removes only whitespace. Null when the file is missing or the text is empty.
     */
    fun getProcessCmdline(pid: Int): String? {
        val cmdlineFile = File("/proc/${pid}/cmdline")
        if (cmdlineFile.exists()) {
            val cmd = cmdlineFile.readText().trim()
            if (cmd.isNotEmpty()) {
                return cmd
            }
        }

        return null
    }

    /**
     * Returns the first line of /proc/<pid>/comm, trimmed; null when the file is missing or the
     * line is blank.
     */
    fun getProcessName(pid: Int): String? {
        val statFile = File("/proc/${pid}/comm")
        if (statFile.exists()) {
            // 读取第一行
            val name = statFile.readLines().firstOrNull()
            if (name.isNullOrBlank()) {
                return null
            }
            return name.trim()
        }

        return null
    }

    /**
     * runningAppProcesses lists this app's own processes; every other pid from
     * ProcessHelper.processes, except PulseAudio, counts as a session process to kill, suspend or
     * inspect.
     */
    fun getUserProcessIds(): List<Int> {
        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val activityPids = am.runningAppProcesses.map { it.pid }
        // Get processes not related to activity process ids
        return ProcessHelper.processes.filterNot { pid ->
            activityPids.contains(pid) || isPulseAudioProcess(pid)
        }
    }

    /**
     * A pid counts only if its comm name is not in systemProcessNames and its cmdline contains
     * exeMatchPath. Any null read hits a !! and throws into the catch, so a process that exits
     * between listing and reading is skipped, not fatal.
     */
    fun hasUserProcess(): Boolean {
        for (pid in getUserProcessIds()) {
            try {
                val name = getProcessName(pid)!!
                if (systemProcessNames.contains(name)) {
                    // pass system process
                    continue
                }
                val cmd = getProcessCmdline(pid)!!
                if (cmd.contains(exeMatchPath!!)) {
                    return true
                }
            } catch (e: Throwable) {
                // processes that cannot be read are skipped
            }
        }
        return false
    }

    fun isDependencyInstaller(): Boolean {
        return dependencyInstaller
    }

    /**
     * Any read error, such as a process that has already exited, gives false, so that pid stays in
     * getUserProcessIds.
     */
    fun isPulseAudioProcess(pid: Int): Boolean {
        return try {
            FileReader(File("/proc/${pid}/cmdline")).use { reader ->
                val cmdline = reader.readText()
                // 检查是否包含 pulseaudio
                cmdline.contains("/usr/bin/pulseaudio")
            }
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * With an empty baseSystem, only the default d:, e: and z: links are created under
     * containerRoot and the method returns. Otherwise baseSystem is a prefix directory that is
     * extracted if absent and initialized or updated against containerRoot. The d:, e: and z:
     * links are then deleted under containerRoot, while removable drives and x: are linked under
     * baseSystem.
     */
    fun prepareContainer(baseSystem: String, containerRoot: String) {
        // Binding storage.
        if (baseSystem.isEmpty()) {
            val dosDevices = File(containerRoot, "/dosdevices")
            val dDrive = File(dosDevices, "d:")
            val eDrive = File(dosDevices, "e:")
            val zDrive = File(dosDevices, "z:")
            FileUtils.createSymlink(File("/sdcard/Download"), dDrive)
            FileUtils.createSymlink(File("/sdcard"), eDrive)
            FileUtils.createSymlink(File("/"), zDrive)
            return
        }

        if (!File(baseSystem).exists()) {
            WinAPI.instance.extractArchive(baseSystem, containerRoot)
        }

        // install base system if not
        val baseContainerFile = File(baseSystem, ".base-container")
        // .base-container records the containerRoot the prefix was built from. A different root
        // triggers updateBaseContainer with the old and new roots, a missing marker triggers
        // initBaseContainer, and in both cases the marker is rewritten; an equal root skips both.
        if (baseContainerFile.exists()) {
            val oldBaseContainer = baseContainerFile.reader().use { it.readText() }
            if (!TextUtils.equals(oldBaseContainer, containerRoot)) {
                Log.w("WinUIBridge", "Base container changed!")
                WinAPI.instance.containerManager.updateBaseContainer(baseSystem, oldBaseContainer, containerRoot)
                FileUtils.delete(baseContainerFile)
                baseContainerFile.writer().use { it.write(containerRoot) }
            }

        } else {
            WinAPI.instance.containerManager.initBaseContainer(baseSystem, containerRoot)
            FileUtils.delete(baseContainerFile)
            baseContainerFile.writer().use { it.write(containerRoot) }
        }

        // mark the prefix's update timestamp as disabled
        File(baseSystem, ".update-timestamp").writeText("disable")

        val dosDevices = File(containerRoot, "/dosdevices")
        val dDrive = File(dosDevices, "d:")
        val eDrive = File(dosDevices, "e:")
        val zDrive = File(dosDevices, "z:")
        FileUtils.delete(dDrive)
        FileUtils.delete(eDrive)
        FileUtils.delete(zDrive)

        mountStorageDevices(baseSystem)

        // x: is linked only when config.name is "explorer.exe" and wineVersion is set; in every
        // other case an x: link left by an earlier run is removed.
        if (config.wineVersion.isNotEmpty() && config.name == "explorer.exe") {
            mountSteamAppDir(baseSystem, config.wineVersion)
        } else {
            unmountPrefixDrive(baseSystem)
        }
    }

    /**
     * Internal shared storage (/storage/emulated/0, /sdcard) is skipped. The remaining directories
     * get drive letters from f upward in list order, and i advances only for linked drives, so
     * skipped entries leave no gaps. A null list links nothing.
     */
    fun mountStorageDevices(baseSystem: String) {
        val drives = StorageManagerCompat.getStorageDirs(WinAPI.instance.context)

        if (drives != null) {
            var i = 0
            for (drive in drives) {
                if (drive.startsWith("/storage/emulated/0") || drive.startsWith("/sdcard")) {
                    continue
                }

                val dosDevices = File(baseSystem, "/dosdevices")
                // e.g. the first linked drive has i = 0, giving 'f'.code 102, so the link is "f:";
                // the second gets "g:".
                val driveSymlink = File(dosDevices, "${(i + 'f'.code).toChar()}:")
                FileUtils.createSymlink(File(drive), driveSymlink)
                i++
            }
        }
    }

    /**
     * Links x: in the prefix to the wineVersion path, used here as a directory.
     */
    fun mountSteamAppDir(baseSystem: String, wineVersion: String) {
        val dosDevices = File(baseSystem, "/dosdevices")
        val gameDir = File(dosDevices, "x:")
        FileUtils.createSymlink(File(wineVersion), gameDir)
    }

    fun exitDefault() {
        exitApp(0)
    }

    /**
     * The condition is opened first so the watchdog stops waiting. The window manager is added and
     * restarted 2000 ms later on the main thread, while onReady runs right away on the calling
     * thread.
     */
    fun onFirstWindowRealized() {
        readyCondition.open()
        mainHandler.postDelayed({
            environment.addLauncher(wmLauncher)
            wmLauncher.restart()
        }, 2000)
        onReady?.invoke()
    }

    /**
     * The environment check lets pause arrive before boot() has created it; processes are
     * suspended either way.
     */
    fun pauseSession() {
        if (::environment.isInitialized) {
            environment.pause()
        }
        suspendProcesses()
    }

    fun resumeSession() {
        if (::environment.isInitialized) {
            environment.resume()
        }
        resumeProcesses()
    }

    fun requestX11Focus() {
        x11View.requestFocus()
    }

    fun sendKey(scanCode: Int, vk: Int, pressed: Boolean) {
        XServer.sendKeyEvent(scanCode, vk, pressed)
    }

    fun sendMouse(x: Float, y: Float, eventName: Int, x2: Boolean, y2: Boolean) {
        XServer.sendMouseEvent(x, y, eventName, x2, y2)
    }

    /**
     * Returns early when already suspended, so repeated pauses don't replace the saved list and
     * lose pids suspended earlier.
     */
    fun suspendProcesses() {
        if (savedProcesses != null) {
            return
        }

        val userProcesses = getUserProcessIds()
        savedProcesses = userProcesses

        for (pid in userProcesses) {
            ProcessHelper.suspendProcess(pid)
        }
    }

    /**
     * Does nothing unless a suspend happened. It resumes exactly the saved pids, then clears the
     * list so the next suspend takes a fresh snapshot.
     */
    fun resumeProcesses() {
        val userProcesses = savedProcesses ?: return

        for (pid in userProcesses) {
            ProcessHelper.resumeProcess(pid)
        }

        savedProcesses = null
    }

    fun writeControlFlag(enabled: Boolean) {
        // Byte 2 holds the flag (1 enabled, 0 disabled); bytes 0–1 belong to writeControlValue.
        controlRandomAccessFile.seek(2)
        controlRandomAccessFile.write(if (enabled) 0x1 else 0x0)
    }

    fun setForceFullScreen(forceFullScreen: Boolean) {
        x11View.setForceFullScreen(forceFullScreen)
    }

    fun setTouchEnabled(enabled: Boolean) {
        // The handler's parameter is a disabled flag.
        inputHandler.setTouchEnabled(!enabled)
    }

    /**
     * Writes the low byte at offset 0 and the next byte at offset 1, little-endian; higher bits
     * are dropped, e.g. 0x1234 gives 0x34, 0x12 and 70000 (0x11170) gives 0x70, 0x11.
     */
    fun writeControlValue(value: Int) {
        controlRandomAccessFile.seek(0)
        controlRandomAccessFile.write(
            byteArrayOf(
                (value and 0xFF).toByte(),
                (value shr 8 and 0xFF).toByte()
            )
        )
    }

    fun addPerfListener(listener: PerfEventListener) {
        perfPlugin.addListener(listener)
    }

    /**
     * The stored callback runs every time onFirstWindowRealized is called.
     */
    fun setOnReady(ready: (() -> Unit)?) {
        onReady = ready
    }

    /**
     * The gamescope driver takes priority, and an empty driverPath falls back to
     * libvulkan_freedreno.so. Otherwise a non-empty driverPath must be an existing directory, or
     * the IOException stops boot(). config.touchscreen turns on RenderDoc capture and creates
     * /sdcard/gpu_captures.
     */
    fun addGraphicsEnv(envVars: EnvVars) {
        if (config.gpuDriver.useGamescopeDriver) {
            envVars.put("GAMESCOPE_DRIVER_PATH", config.gpuDriver.driverPath.ifEmpty { "libvulkan_freedreno.so" })
            envVars.put("TU_DEBUG", "sysmem,noconform")
        } else if (!config.gpuDriver.driverPath.isNullOrEmpty()) {
            val dir = File(config.gpuDriver.driverPath)
            if (!dir.isDirectory()) {
                throw IOException("Illegal driver dir!")
            }
            envVars.put("PRILEFEN_REPLACED_DRIVER", config.gpuDriver.driverPath)
        }

        envVars.put("ENABLE_VULKAN_RENDERDOC_CAPTURE", if (config.touchscreen) "1" else "0")
        if (config.touchscreen) {
            val capturePath = File("/sdcard/", "gpu_captures")
            if (!capturePath.exists()) {
                capturePath.mkdirs()
            }

            envVars.put("RENDERDOC_CAPTURE_PATH", capturePath.path)
        }
    }

    /**
     * DXVK_HUD is set only for FPS and FULL; other HUD values leave it unset. dxvk.conf is
     * rewritten only when there is content, so with videoMemory ≤ 0 an existing file stays and
     * DXVK_CONFIG_FILE is not set.
     */
    fun addDxvkEnv(gameDir: String, envVars: EnvVars) {
        envVars.put("DXVK_ASYNC", "1")
        envVars.put("DXVK_STATE_CACHE_PATH", WinAPI.instance.getDxvkCacheDir(gameDir))
        if (config.inGameHud == Config.InGameHud.FPS) {
            envVars.put("DXVK_HUD", "fps,gpuload")
        } else if (config.inGameHud == Config.InGameHud.FULL) {
            envVars.put("DXVK_HUD", "scale=0.8,version,fps,api,devinfo,gpuload,frametimes")
        }
        var dxvkConf = ""
        if (config.deviceInfo.videoMemory > 0) {
            // Divided by 1024 * 1024, e.g. 1073741824 becomes 1024, written to both dxgi limits.
            val gpuMemory = config.deviceInfo.videoMemory / (1024 * 1024)
            dxvkConf += "dxgi.maxDeviceMemory = ${gpuMemory}\n"
            dxvkConf += "dxgi.maxSharedMemory = ${gpuMemory}\n"
        }

        if (dxvkConf.isNotEmpty()) {
            val dxvkConfFile = File(gameDir, "dxvk.conf")
            FileUtils.delete(dxvkConfFile)
            FileUtils.writeText(dxvkConfFile, dxvkConf)
            envVars.put("DXVK_CONFIG_FILE", "$gameDir/dxvk.conf")
        }
    }

    /**
     * Mutates programLauncher, so boot() must create it first. A non-empty gameDir becomes
     * WINEPREFIX, with the container as WINEPREFIX_BASE, and the program runs sandboxed. A box64
     * install failure is only logged, and the launcher keeps the path it already had.
     */
    fun buildEnvironment(rootDir: String): EnvVars {
        val envVars = EnvVars()
        if (config.gameDir.isNotEmpty()) {
            envVars.put("WINEPREFIX", config.gameDir)
            envVars.put("WINEPREFIX_BASE", container.path)
            programLauncher.sandbox = true
        } else {
            envVars.put("WINEPREFIX", container.path)
        }

        if (config.box64Config != null) {
            programLauncher.box64Config.copyFrom(config.box64Config!!)
            if (config.box64Config!!.box64Path.isNotEmpty()) {
                // A path ending in /box64 is used directly, any other one is installed first.
                if (config.box64Config!!.box64Path.endsWith("/box64")) {
                    programLauncher.box64Path = config.box64Config!!.box64Path
                } else {
                    val success = WinAPI.instance.installBox64(config.box64Config!!.box64Path)
                    if (!success) {
                        Log.e("WinUIBridge", "box64 install failed!!!!")
                    }
                }
            }
        }
        envVars.put("WINEUSERNAME", "steamuser")
        envVars.put("WINEDEBUG", "-all")
        envVars.put("WINE_DISABLE_FULLSCREEN_HACK", "1")
        envVars.put("PROTON_DISABLE_LSTEAMCLIENT", "1")
        envVars.put("GST_PLUGIN_PATH", "$rootDir/lib/gstreamer-1.0")
        envVars.put("WINEESYNC", "1")
        // Audio driver
        if (config.audioDriver == Config.AudioDriver.Pulse) {
            // These socket paths must match the PS0 and AS0 sockets that boot() gives the
            // PulseAudio and ALSA plugins, or audio clients can't connect.
            val pulseSoundDirPath = File(rootDir, "/tmp/.sound/PS0").path
            envVars.put("PULSE_SERVER", pulseSoundDirPath)
            envVars.put("PULSE_LATENCY_MSEC", "60")
        } else {
            envVars.put("ALSA_CONFIG_PATH", File(imageFs.rootDir, "etc/alsa.conf").path)
            envVars.put("ALSA_PLUGIN_DIR", File(imageFs.rootDir, "lib/alsa-lib").path)
            val alsaServerDirPath = File(rootDir, "/tmp/.sound/AS0").path
            envVars.put("ANDROID_ALSA_SERVER", alsaServerDirPath)
            envVars.put("ANDROID_ASERVER_USE_SHM", "true")
        }
        // GamePad
        envVars.put("GAMEPAD_SERVER_PATH", File(rootDir, "/tmp/.gamepad/V0").path)
        // Perf Monitor server socket native path
        envVars.put("PERF_SERVER_PATH", File(rootDir, "/tmp/.perf/V0").path)
        // RenderDoc server
        if (config.touchscreen) {
            // Set under the same touchscreen condition that adds RenderDocPlugin on this socket in
            // boot().
            envVars.put("RDC_SERVER_PATH", File(rootDir, "/tmp/.rdc/V0").path)
        }
        // gamescope
        envVars.put("GAMESCOPE_CONTROL_PATH", controlFile.path)
        envVars.put("DXVK_LOG_LEVEL", "warn")
        envVars.put("VKD3D_DEBUG", "err")
        envVars.put("VKD3D_FEATURE_LEVEL", "12_0")
        envVars.put("VKD3D_SHADER_MODEL", "6_6")
        envVars.put("BOX64_LOG", "info")
        envVars.put("BOX64_SHOWBT", "1")
        envVars.put("BOX64_RCFILE", File(rootDir, "etc/box64.box64rc").path)
        envVars.put("LC_ALL", config.locale)
        envVars.put("LC_CTYPE", config.locale)
        envVars.put("LC_MESSAGES", config.locale)
        // vsync on disables ReShade; vsync off enables it with the ini that configureReshade
        // writes.
        if (config.vsync) {
            envVars.put("DISABLE_RESHADE", "1")
        } else {
            envVars.put("ENABLE_RESHADE", "1")
            envVars.put("RESHADE_CONFIG_FILE", File(rootDir, "etc/reshade.ini").path)
            envVars.put("RESHADE_CONTEXT_PATH", File(rootDir, "etc/reshade").path)
        }
        // cpuAffinity is the number of cores to keep. With 8 cores and cpuAffinity 6,
        // disabledCount is 2, (1 shl 2) - 1 = 3, and inv() gives -4, clearing bits 0 and 1. If
        // cpuAffinity is at least the core count, nothing is set.
        if (config.cpuAffinity > 0) {
            val cpuCores = CpuInfoCollector.coreCount()
            val disabledCount = cpuCores - config.cpuAffinity
            if (disabledCount > 0) {
                // Mask out the lowest cores, leaving the rest usable
                envVars.put("PRILEFEN_CPU_AFFINITY", ((1 shl disabledCount) - 1).inv())
            }
        }
        return envVars
    }

    fun launchWineProcess() {
        // Virtual desktop mode wraps the program in a wine explorer desktop sized to x11View, e.g.
        // "/desktop=shell,1280x720"; both branches pass the same program arguments.
        if (config.virtualDesktop) {
            val screenSize = x11View.screenSize
            programLauncher.command = "wine explorer /desktop=shell," + screenSize.x + "x" + screenSize.y
            programLauncher.args =
                WineHelper.buildCommand(config.exePath, config.exeArgs, config.gameDir.ifEmpty { container.path })
        } else {
            programLauncher.command = "wine"
            programLauncher.args =
                WineHelper.buildCommand(config.exePath, config.exeArgs, config.gameDir.ifEmpty { container.path })
        }
        // stdout and stderr share ProcessHelper's logging callback.
        val outputCallback = ProcessHelper.logCallback
        programLauncher.outputCallback = outputCallback
        programLauncher.errorCallback = outputCallback
        // When the program ends: exit with its status in desktop mode, else run the dependency setup
        programLauncher.exitCallback = Callback { status ->
            if (config.virtualDesktop) {
                // In desktop mode the program's exit status becomes the app's exit code; in the
                // other branch launchDependencySetup runs and later exits with 0.
                exitApp(status as Int?)
            } else {
                launchDependencySetup()
            }
        }
    }

    /**
     * Registry changes go to the game prefix when gameDir is set, matching the WINEPREFIX choice
     * in buildEnvironment; the account is written only when sdkVersion is positive.
     */
    fun applyRegistrySettings() {
        var registryContainer = container
        if (config.gameDir.isNotEmpty()) {
            registryContainer = Container(config.gameDir)
        }
        val helper = RegistryHelper(registryContainer)
        helper.setPulseAudioEnabled(config.audioDriver == Config.AudioDriver.Pulse)
        helper.setGpuName(config.deviceInfo.gpuName)
        if (config.sdkVersion > 0) {
            helper.setSteamAccount(config.steamAccount)
        }
    }

    /**
     * Walks the wineVersion directory and lists every 64-bit PE .exe relative to that directory's
     * parent, comma-joined; e.g. /a/Game/bin/x.exe under /a/Game gives "/Game/bin/x.exe". Files
     * that fail to parse are logged and skipped.
     */
    fun addRemoteFileEnv(envVars: EnvVars) {
        if (!config.wineVersion.isNullOrEmpty()) {
            // The Kotlin literal "\\\\" is two backslashes, so doubled separators in the converted
            // Windows path collapse to one before hasUserProcess matches against it.
            exeMatchPath = WinUtils.convertToWinPath(config.wineVersion, config.gameDir.ifEmpty { container.path }).replace("\\\\", "\\")
            val stringBuilder = StringBuilder()
            val wineDir = File(config.wineVersion)
            wineDir.walk().forEach { child ->
                if (child.isDirectory) {
                    return@forEach
                }
                val filename = child.name
                if (filename.endsWith(".exe")) {
                    try {
                        val pe = PEParser.parse(child)
                        if (pe != null && pe.is64()) {
                            // find relative path
                            val absPrefix = wineDir.parentFile?.absolutePath ?: return@forEach
                            val absPath = child.absolutePath
                            val relPath = absPath.replace(absPrefix, "")
                            if (stringBuilder.isEmpty()) {
                                stringBuilder.append(relPath)
                            } else {
                                stringBuilder.append(",$relPath")
                            }
                        }
                    } catch (e: Throwable) {
                        Log.w("WinUIBridge", "Failed load $child")
                    }
                }
            }

            if (stringBuilder.isNotEmpty()) {
                envVars.put("PRILEFEN_REMOTE_FILES", stringBuilder.toString())
            }
        }
        // The same positive sdkVersion that gates the registry account is exported as SteamGameId.
        if (config.sdkVersion > 0) {
            envVars.put("SteamGameId", config.sdkVersion)
        }
        if (config.fullscreen) {
            envVars.put("PRILEFEN_DISABLE_BUILTIN_ST_API", "1")
        }
    }

    /**
     * Only prepares steamLauncher; it is started later by XServer's initialized callback. boot()
     * calls this after assigning programLauncher.envVars, so the copy is made from the fully
     * configured launcher.
     */
    fun launchSteam() {
        val winePrefix = config.winePrefix
        if (!winePrefix.isNullOrEmpty()) {
            steamLauncher = programLauncher.copy()
            steamLauncher?.command = "wine"
            val prefix = config.gameDir.ifEmpty { container.path }
            steamLauncher?.args = WineHelper.buildCommand(winePrefix, "", prefix)
        }
    }

    /**
     * Waits up to 5 s for the first window, continuing even if it never comes, then polls each
     * second. exitAt moves forward whenever a user process is seen. e.g. last seen at 10 s, the
     * poll near 13 s finds 3000 ms elapsed and the loop ends. The thread only logs and stops.
     */
    fun launchWatchDogThread() {
        Thread {
            readyCondition.block(5000)
            var exitAt = System.currentTimeMillis()
            // Stop watching once no user process has been seen for 3 seconds
            while (true) {
                Thread.sleep(1000)
                if (hasUserProcess()) {
                    exitAt = System.currentTimeMillis()
                } else if (System.currentTimeMillis() - exitAt >= 3000) {
                    Log.w("WatchDog", "exit due to no user process!")
                    break
                }
            }
        }.start()
    }

    fun configureReshade(reshadeConfig: ReshadeConfig) {
        // Writes the same etc/reshade.ini that buildEnvironment exports as RESHADE_CONFIG_FILE,
        // since boot() passes imageFs.rootDir as rootDir.
        val reshadeFile = File(imageFs.rootDir, "etc/reshade.ini")
        reshadeConfig.writeTo(reshadeFile)
    }

    /**
     * Removes the x: link created by mountSteamAppDir.
     */
    fun unmountPrefixDrive(containerRoot: String) {
        val dosDevices = File(containerRoot, "/dosdevices")
        val driveSymlink = File(dosDevices, "x:")
        FileUtils.delete(driveSymlink)
    }

    /**
     * Must run before every other method, because it sets most lateinit fields. The container path
     * and the Config parcel are required, and the !! calls throw if either is missing. The touch,
     * hover and generic-motion listeners capture inputHandler, which is assigned at the end,
     * before any event can call them.
     */
    fun attach(activity: Activity, x11ContainerView: ViewGroup) {
        this.activity = activity
        this.x11ContainerView = x11ContainerView
        val intent = activity.intent
        val containerPath = intent.getStringExtra("container_path")
        Log.d("EmuWindowContext", "Attach container: $containerPath")
        imageFs = ImageFs.find(activity)
        controlFile = File(imageFs.rootDir, "etc/gamescope.control")
        controlRandomAccessFile = RandomAccessFile(controlFile, "rw")
        // The control value and flag start at zero before any session process reads the file.
        writeControlValue(0)
        writeControlFlag(false)
        // Leftover processes from an earlier session are killed before the new container loads.
        for (pid in getUserProcessIds()) {
            Process.killProcess(pid)
        }

        container = Container(containerPath!!)
        container!!.load()
        wine = WinAPI.instance.getWineForContainer(container!!)!!
        config = intent.getParcelableExtra<Config>("container_config")!!
        dependencyInstaller = intent.getBooleanExtra("is_dependency_installer", false)
        Log.d("EmuWindowContext", "exePath: ${config.exePath}, isDependencyInstaller: $dependencyInstaller")
        x11View = X11View(activity)
        profilePuller = ProfilePuller.getInstance()
        remoteCallback = RemoteFeature.fromIntent(intent)
        x11ContainerView.addView(x11View)
        x11ContainerView.setOnTouchListener { _: View?, event: MotionEvent? ->
            inputHandler.handleTouch(x11ContainerView, x11View, event)
        }
        x11ContainerView.setOnHoverListener { _: View?, event: MotionEvent? ->
            inputHandler.handleTouch(x11ContainerView, x11View, event)
        }
        x11ContainerView.setOnGenericMotionListener { _: View?, event: MotionEvent? ->
            inputHandler.handleTouch(x11ContainerView, x11View, event)
        }
        x11View.setCallback(object : X11View.Callback {
            override fun onSurfaceChanged(surface: Surface, realWidth: Int, realHeight: Int, visibleWidth: Int, visibleHeight: Int) {
                Log.d("EmuWindowContext", "Windows Changed: $realWidth x $realHeight $visibleWidth x $visibleHeight")
                inputHandler.setRenderSize(realWidth, realHeight)
                inputHandler.setVisibleSize(visibleWidth, visibleHeight)
            }
        })
        // Android drops pointer capture when the window loses focus, so each focus gain
        // re-registers the listener, resets sensitivity to 1 and requests capture again.
        x11View.viewTreeObserver.addOnWindowFocusChangeListener { hasFocus: Boolean ->
            if (hasFocus) {
                x11View.setOnCapturedPointerListener { _: View?, event: MotionEvent? ->
                    inputHandler.handleTouch(x11ContainerView, x11View, event)
                }
                inputHandler.setSensitivity(1f)
                x11View.requestPointerCapture()
            }
        }
        val onScreenRenderer = TouchInputHandler.RenderStub.NullStub()
        val inputEventSender = InputEventSender(object : InputStub {
            override fun sendMouse(x: Float, y: Float, eventName: Int, x2: Boolean, y2: Boolean) {
                XServer.sendMouseEvent(x, y, eventName, x2, y2)
            }

            override fun sendKey(scanCode: Int, vk: Int, pressed: Boolean): Boolean {
                XServer.sendKeyEvent(scanCode, vk, pressed)
                return true
            }

            override fun sendTouch(eventType: Int, event: Int, x: Int, y: Int) {
                XServer.sendTouchEvent(eventType, event, x, y)
            }

            override fun sendText(utf8Bytes: ByteArray) {
                XServer.sendTextEvent(utf8Bytes)
            }

            override fun sendScroll(x: Float, y: Float) {
                sendMouse(x, y, 4, false, true)
            }
        })
        inputHandler = TouchInputHandler(activity, onScreenRenderer, inputEventSender)
    }

    /**
     * Runs helper.prepare on a background thread, then always exits with code 0.
     */
    fun launchDependencySetup() {
        Thread {
            val helper = WineHelper.create(wine)
            helper.prepare(activity, container!!.path, config.gameDir)
            exitApp(0)
        }.start()
    }

    /**
     * Order matters: the launchers exist before buildEnvironment mutates programLauncher, the
     * environment is finished before launchSteam copies it, and the plugins and XServer callbacks
     * are registered before XServer.start and environment.start.
     */
    fun boot() {
        x11View.setScreenSize(config.resolution.width, config.resolution.height)
        environment = ProgramEnvironment(activity!!, imageFs!!)

        programLauncher = ProgramLauncher()
        wmLauncher = ProgramLauncher()
        wmLauncher.command = imageFs.rootDir.path + "/bin/gamescope-wm"
        programLauncher.wine = wine

        val rootDir = imageFs.rootDir.path
        // Clearing tmp removes socket files from an earlier run before the plugins recreate them
        // under /tmp.
        FileUtils.clearDirectory(imageFs.tmpDir)
        val machineIdDir = File(rootDir, "etc/machine-id")
        // Written only when missing, so an existing id survives across runs.
        if (!machineIdDir.exists()) {
            machineIdDir.writeText("1475DB08659F48ADA4EE1A12075C1382")
        }
        // gameDir is passed as baseSystem, so an empty gameDir makes prepareContainer create only
        // the default drive links in the container.
        prepareContainer(config.gameDir!!, container!!.path)
        applyRegistrySettings()
        val envVars = buildEnvironment(rootDir)
        // FEX settings are added only when the selected Wine build needs FEX and a fexConfig is
        // present.
        if (wine.needsFex()) {
            val fexConfig = config.fexConfig
            fexConfig?.applyTo(envVars)
        }

        addGraphicsEnv(envVars)
        addDxvkEnv(config.gameDir!!, envVars)
        addRemoteFileEnv(envVars)
        // The config's own variables are added after every computed key.
        envVars.putAll(config.envVars)

        programLauncher.envVars = envVars
        launchSteam()
        launchWineProcess()
        val perfServerConfig = UnixSocketConfig.create(rootDir, "/tmp/.perf/V0")
        perfPlugin = PerfPlugin(perfServerConfig)
        val sharedMemoryServerConfig = UnixSocketConfig.create(rootDir, "/tmp/.sysvshm/SM0")
        shmPlugin = SysVSharedMemoryPlugin(sharedMemoryServerConfig)
        environment.addPlugin(perfPlugin)
        var soundEmulatorPlugin: ProgramPlugin
        if (config.audioDriver == Config.AudioDriver.Pulse) {
            val pulseAudioServerConfig = UnixSocketConfig.create(rootDir, "/tmp/.sound/PS0")
            soundEmulatorPlugin = PulseAudioPlugin(pulseAudioServerConfig)
        } else {
            val alsaServerConfig = UnixSocketConfig.create(rootDir, "/tmp/.sound/AS0")
            soundEmulatorPlugin = ALSAServerPlugin(alsaServerConfig)
        }
        environment.addPlugin(soundEmulatorPlugin)

        val gamepadPlugin = GamePadPlugin(UnixSocketConfig.create(rootDir, "/tmp/.gamepad/V0"))
        environment.addPlugin(gamepadPlugin)
        if (config.touchscreen) {
            environment.addPlugin(RenderDocPlugin(UnixSocketConfig.create(rootDir, "/tmp/.rdc/V0")))
        }

        environment.addPlugin(shmPlugin)
        environment.addPlugin(NetworkInfoUpdatePlugin())
        XServer.setOnFirstWindowRealized { onFirstWindowRealized() }
        // On XServer init, steamLauncher starts first if it was prepared, and the watchdog runs
        // only when it started and the program is not explorer.exe with a wineVersion set;
        // programLauncher is added and restarted in every case.
        XServer.setOnInitialized {
            if (steamLauncher != null) {
                environment.addLauncher(steamLauncher!!)
                steamLauncher!!.restart()
                if (config.name != "explorer.exe" && config.wineVersion.isNotEmpty()) {
                    launchWatchDogThread()
                }
            }
            environment.addLauncher(programLauncher)
            programLauncher!!.restart()
        }
        // XServer gets the same socket path that shmPlugin serves.
        XServer.setShmPath(shmPlugin.socketConfig.path)
        XServer.start(rootDir, arrayOf<String>())
        environment.start()
    }

    fun isGamePadEvent(event: MotionEvent?): Boolean {
        return GamePad.isGamePadMotion(event)
    }
}
