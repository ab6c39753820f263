package com.xj.prilefen.download.explorer.uninstaller

/** Removes the emulator itself: the image-fs and with it the containers and components. */
class PcEmuUninstaller : IPcEmuUninstaller {
    override suspend fun uninstall(): Result<Boolean> = uninstallPcEmu()
}
