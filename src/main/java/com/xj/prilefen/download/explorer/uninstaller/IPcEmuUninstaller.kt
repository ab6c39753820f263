package com.xj.prilefen.download.explorer.uninstaller

/** One part of the PC emulator's data that can be removed; success(true) when it is gone. */
interface IPcEmuUninstaller {
    suspend fun uninstall(): Result<Boolean>
}
