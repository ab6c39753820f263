package com.xj.common.loginfo.helper

/** Runs the command lines of the log capture (logcat) as child processes of the app. */
object RuntimeHelper {
    /** Starts the command, with its error output merged into its output. */
    @JvmStatic
    fun exec(command: List<String>): Process = ProcessBuilder(command).redirectErrorStream(true).start()

    /** Stops the process and closes its streams. */
    @JvmStatic
    fun destroy(process: Process) {
        runCatching { process.inputStream.close() }
        runCatching { process.outputStream.close() }
        process.destroy()
    }
}
