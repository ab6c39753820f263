/*
 * Runs three uninstallers in a fixed order and keeps going after any of them fails.
 */
package com.xj.prilefen.download.explorer.uninstaller

class PcEmuAllDataUninstaller : IPcEmuUninstaller {

    private val uninstallers = listOf<IPcEmuUninstaller>(
        PcEmuUninstaller(),
        PcEmuDownloadFilesUninstaller(),
        PcGamesUninstaller(),
    )

    override suspend fun uninstall(): Result<Boolean> {
        var lastErr: Result<Boolean>? = null
        uninstallers.forEach {
            val result = it.uninstall()
            if (result.isFailure || result.getOrNull() == false) {
                // A false result (data left behind) is returned as a failure, which the caller reports.
                lastErr = if (result.isFailure) result else Result.failure(IllegalStateException("${it.javaClass.simpleName} left data behind"))
            }
        }
        // When several uninstallers fail, only the last failure is returned.
        return lastErr ?: Result.success(true)
    }
}
