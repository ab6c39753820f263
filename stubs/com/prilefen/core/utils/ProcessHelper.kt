// Stands in for the runtime's process helper: starts a program with its environment, forwards
// its output lines and exit code, and stops and continues it by pid.
package com.prilefen.core.utils

import java.io.File
import java.io.InputStream
import kotlin.concurrent.thread

object ProcessHelper {
    private const val SIGNAL_CONTINUE = 18
    private const val SIGNAL_STOP = 19

    /** Splits a command line at spaces, keeping quoted parts whole. */
    fun splitCommand(command: String): List<String> =
        Regex("\"([^\"]*)\"|'([^']*)'|(\\S+)").findAll(command)
            .map { it.groupValues[1].ifEmpty { it.groupValues[2].ifEmpty { it.groupValues[3] } } }.toList()

    /** Starts [cmd]; the pid, or -1 when it could not start. */
    fun exec(
        cmd: Array<String>,
        env: Array<String>,
        dir: File,
        exitCallback: (Int) -> Unit,
        outputCallback: Callback?,
        errorCallback: Callback?
    ): Int {
        val process = runCatching { Runtime.getRuntime().exec(cmd, env, dir) }.getOrNull() ?: return -1
        forward(process.inputStream, outputCallback)
        forward(process.errorStream, errorCallback)
        thread(isDaemon = true) { exitCallback(process.waitFor()) }
        return process.pid().toInt()
    }

    private fun forward(stream: InputStream, callback: Callback?) {
        thread(isDaemon = true) {
            stream.bufferedReader().useLines { lines -> lines.forEach { callback?.call(it) } }
        }
    }

    fun suspendProcess(pid: Int) = android.os.Process.sendSignal(pid, SIGNAL_STOP)

    fun resumeProcess(pid: Int) = android.os.Process.sendSignal(pid, SIGNAL_CONTINUE)
}
