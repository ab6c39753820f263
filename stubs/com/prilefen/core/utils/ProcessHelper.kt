// Stands in for the runtime's process helper: starts a program with its environment, forwards
// its output lines and exit code, lists the programs it started that still run, and stops and
// continues them by signal (the host's kill, as android.os.Process.sendSignal does on a device).
// The runtime starts Windows programs through Android's linker, box64 and Wine, none of which runs
// here: those leading parts of a command are left out and the program itself runs as a plain
// process. A Windows program (a file starting with `MZ`), which only Wine could run, is stood for
// by a plain process that runs until it is ended (stopped and continued by signal like any other).
// A program that cannot be started ends at once with code 127, as under Wine.
package com.prilefen.core.utils

import android.util.Log
import java.io.File
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

object ProcessHelper {
    private const val TAG = "ProcessHelper"
    private val started = ConcurrentHashMap<Int, Process>()

    /** Logs each line a program writes. */
    val logCallback = Callback { line -> Log.i(TAG, line.toString()) }

    /** Pids of the started programs that are still running. */
    val processes: List<Int> get() = started.filterValues { it.isAlive }.keys.toList()

    /** Splits a command line at spaces, keeping quoted parts whole. */
    fun splitCommand(command: String): List<String> =
        Regex("\"([^\"]*)\"|'([^']*)'|(\\S+)").findAll(command)
            .map { it.groupValues[1].ifEmpty { it.groupValues[2].ifEmpty { it.groupValues[3] } } }.toList()

    private fun isLoader(part: String): Boolean =
        part == "/system/bin/linker64" || File(part).name == "box64" || File(part).name == "wine"

    /** Starts [cmd]; the pid, or -1 when it could not start. */
    fun exec(
        cmd: Array<String>,
        env: Array<String>,
        dir: File,
        exitCallback: (Int) -> Unit,
        outputCallback: Callback?,
        errorCallback: Callback?
    ): Int {
        var program = cmd.dropWhile { isLoader(it) }.toTypedArray()
        if (program.isEmpty()) return -1
        if (isWindowsProgram(program[0])) {
            outputCallback?.call("running ${program[0]} (a Windows program: held until it is ended)")
            program = arrayOf("/bin/cat")
        }
        val process = runCatching { Runtime.getRuntime().exec(program, env, dir) }.getOrNull()
        if (process == null) {
            // As Wine does for a program it cannot find: it says so and ends with a failure code.
            errorCallback?.call("cannot start ${program[0]}")
            thread(isDaemon = true) { exitCallback(127) }
            return -1
        }
        val pid = process.pid().toInt()
        started[pid] = process
        forward(process.inputStream, outputCallback)
        forward(process.errorStream, errorCallback)
        thread(isDaemon = true) {
            val code = process.waitFor()
            started.remove(pid)
            exitCallback(code)
        }
        return pid
    }

    private fun isWindowsProgram(path: String): Boolean =
        runCatching { File(path).inputStream().use { it.readNBytes(2) }.contentEquals(byteArrayOf(0x4D, 0x5A)) }.getOrDefault(false)

    private fun forward(stream: InputStream, callback: Callback?) {
        thread(isDaemon = true) {
            stream.bufferedReader().useLines { lines -> lines.forEach { callback?.call(it) } }
        }
    }

    private fun signal(pid: Int, name: String) {
        runCatching { Runtime.getRuntime().exec(arrayOf("kill", "-$name", pid.toString())).waitFor() }
    }

    fun suspendProcess(pid: Int) = signal(pid, "STOP")

    fun resumeProcess(pid: Int) = signal(pid, "CONT")
}
