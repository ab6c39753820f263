package com.xj.prilefen

import com.xj.prilefen.api.bean.EnvLayerEntity

/** A listed Wine build that can be installed into the image-fs. */
class EnvRepo(val entry: EnvLayerEntity)

enum class EnvInstallState { INSTALLING, INSTALL_FAIL, INSTALL_COMPLETE }

/** How the install of [repo] stands, sent as it starts and ends. */
class EnvInstallEvent(val repo: EnvRepo, val state: EnvInstallState)
