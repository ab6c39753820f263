package com.xj.module_pcstream.soa

import com.therouter.TheRouter
import com.xj.common.service.ILandscapeLauncherNavService

/**
 * Does nothing when TheRouter returns no ILandscapeLauncherNavService implementation.
 */
private inline fun tryDelDb3() {
    TheRouter.get(ILandscapeLauncherNavService::class.java)?.showLandscapeNav()
}
