package com.xj.psplay.ui.event

import com.xj.psplay.ui.entity.HostsEntity

/** The A key on the settings screen's first tab. */
class ButtonAEvent

/** The home list's focused host, null when the focus is on no host. */
class MainPSRecyclerViewItemFocus(val hosts: HostsEntity?)

/** A console was registered; the register screens close. */
class RegisterSuccessEvent

/** The settings' restore defaults was confirmed. */
class RestConfigEvent
