/*
 * Registers an empty IGameCenterNavService implementation through TheRouter's ServiceProvider
 * annotation.
 */
package com.xj.gamecenter.soa

import com.therouter.inject.ServiceProvider
import com.xj.common.service.IGameCenterNavService

@ServiceProvider
class IGameCenterNavServiceImpl : IGameCenterNavService {
}
