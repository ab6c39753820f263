package com.xj.module_pcstream.soa

import com.therouter.TheRouter
import com.xj.common.service.ILandscapeLauncherNavService

/**
 * Yields null when no nav service is found, otherwise Unit.
 */
private inline fun tryDelDb3ShowAndReturn(): Unit? {
    return TheRouter.get(ILandscapeLauncherNavService::class.java)?.showLandscapeNav()
}
