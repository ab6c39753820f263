/*
 * Gets the IPCStreamService from TheRouter and starts it; if the lookup returns null, nothing is
 * started.
 */
package com.xj.landscape.launcher.ui

import com.therouter.TheRouter
import com.xj.common.service.IPCStreamService

/**
 * 启动ipc通道
 */
internal class LandscapeLauncherMainActivityInitViewStartService {
    suspend operator fun invoke() {
        val streamService = TheRouter.get(IPCStreamService::class.java)
        streamService?.start()
    }

}
